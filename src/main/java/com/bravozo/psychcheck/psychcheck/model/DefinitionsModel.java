package com.bravozo.psychcheck.psychcheck.model;

/**
 * A mutable title/value pair. The second field keeps its "get" prefix, so its accessors are
 * getGetDefinitionValue and setGetDefinitionValue.
 */
public class DefinitionsModel {
    private String definitionTitle;
    private String getDefinitionValue;

    public DefinitionsModel(String definitionTitle, String getDefinitionValue) {
        this.definitionTitle = definitionTitle;
        this.getDefinitionValue = getDefinitionValue;
    }

    public String getDefinitionTitle() {
        return definitionTitle;
    }

    public void setDefinitionTitle(String definitionTitle) {
        this.definitionTitle = definitionTitle;
    }

    public String getGetDefinitionValue() {
        return getDefinitionValue;
    }

    public void setGetDefinitionValue(String getDefinitionValue) {
        this.getDefinitionValue = getDefinitionValue;
    }
}
