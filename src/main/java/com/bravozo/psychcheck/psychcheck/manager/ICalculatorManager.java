/*
 * Defines the events a main view forwards to its calculator: creation, mode and button selections,
 * and definition info lookups.
 */
package com.bravozo.psychcheck.psychcheck.manager;

import com.bravozo.psychcheck.psychcheck.model.CalculationModel;

public interface ICalculatorManager {
    void onCreate();

    String getInfoMessage(String selectedTitle, int chosenItem);

    void onDefinitionTypeButtonSelected(int selection, String inputText);

    void onClearButtonSelected(int which);

    void onOKButtonSelected(int selection, CalculationModel model, int colorSelection);
}
