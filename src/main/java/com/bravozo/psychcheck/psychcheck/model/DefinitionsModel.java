/*
 * Pairs a definition title with its text. Either part can be replaced later through its setter,
 * and IMainView receives a list of these pairs for display.
 */
package com.bravozo.psychcheck.psychcheck.model;

/**
 * A mutable title/value pair.
 */
public class DefinitionsModel {
    private String definitionTitle;
    private String definitionValue;

    /**
     * Neither argument is checked, so a null is stored and returned as given.
     */
    public DefinitionsModel(String definitionTitle, String definitionValue) {
        this.definitionTitle = definitionTitle;
        this.definitionValue = definitionValue;
    }

    public String getDefinitionTitle() {
        return definitionTitle;
    }

    public void setDefinitionTitle(String definitionTitle) {
        this.definitionTitle = definitionTitle;
    }

    public String getDefinitionValue() {
        return definitionValue;
    }

    public void setDefinitionValue(String definitionValue) {
        this.definitionValue = definitionValue;
    }
}
