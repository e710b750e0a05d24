/*
 * Declares what the main screen offers: setup steps, info popups, defaults, clearing, and results.
 * onSuccess receives a CalculationModel plus an isBasicCalculate flag, and onFailure receives a
 * message.
 */
package com.bravozo.psychcheck.psychcheck.view;

import android.view.View;

import com.bravozo.psychcheck.psychcheck.model.CalculationModel;
import com.bravozo.psychcheck.psychcheck.model.DefinitionsModel;

import java.util.List;

public interface IMainView {

    /**
     * Interface constants are implicitly public static final. The two unit codes are distinct
     * ints.
     */
    int FAHRENHEIT_DEFINITION = 1;
    int CELSIUS_DEFINITION = 2;

    void init();

    void setInfoPopUp(String message, View view, int gravity);

    void changeTextColor(int textViewId);

    void setDefaultValue(int calculationType);

    void setUpToolbar();

    void setRecyclerView();

    void clearButton();

    void onSuccess(CalculationModel calculationModel, boolean isBasicCalculate);

    void onFailure(String errorMessage);

    void setDefinitionDataList(List<DefinitionsModel> definitionsList);
}
