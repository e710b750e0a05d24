/*
 * Turns psychrometric inputs from an IMainView into derived values and text responses, in either a
 * Fahrenheit or a Celsius mode, and sends the results back to the view. Each view event reaches
 * one handler. The handler first resets colours or buttons on the view, then either loads string
 * arrays from Context resources or runs the calculation. onOKButtonSelected checks which input
 * strings are present and picks basic or advanced mode. getCalculationResult then parses the
 * inputs, calls the formula methods for the chosen unit and packs their string results into a
 * CalculationModel. Because the formula methods return strings, later steps parse them back to
 * doubles, and the response methods map threshold bands to resource strings.
 */
package com.bravozo.psychcheck.psychcheck.manager;

import android.content.Context;

import com.bravozo.psychcheck.psychcheck.R;
import com.bravozo.psychcheck.psychcheck.model.CalculationModel;
import com.bravozo.psychcheck.psychcheck.model.DefinitionsModel;
import com.bravozo.psychcheck.psychcheck.view.IMainView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class CalculatorManagerImpl implements ICalculatorManager {
    /**
     * Receives every UI update; it is set once, by the constructor.
     */
    private IMainView mView;
    /**
     * Supplies the resource arrays and strings for definitions, error text and responses.
     */
    private Context mContext;

    public CalculatorManagerImpl(IMainView view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void onCreate() {
        mView.init();
    }

    @Override
    public void onDefinitionTypeButtonSelected(int selection, String inputText) {
        mView.clearButton();
        mView.changeTextColor(selection);

        List<String> titles = new ArrayList<>();
        List<String> values = new ArrayList<>();
        List<DefinitionsModel> definitionModels = new ArrayList<>();

        // A selection other than the two modes leaves both lists empty, so the view receives an
        // empty definitions list.
        switch (selection) {
            case IMainView.FAHRENHEIT_DEFINITION:
                titles = Arrays.asList(mContext.getResources().getStringArray(R.array.fahrenheit_definitions_titles));
                values = Arrays.asList(mContext.getResources().getStringArray(R.array.fahrenheit_definitions_values));
                break;
            case IMainView.CELSIUS_DEFINITION:
                titles = Arrays.asList(mContext.getResources().getStringArray(R.array.celsius_definitions_titles));
                values = Arrays.asList(mContext.getResources().getStringArray(R.array.celsius_definitions_values));
                break;
        }
        // titles and values are parallel arrays, where entry i of values belongs to title i, so
        // values must be at least as long as titles.
        for (int i = 0; i < titles.size(); i++) {
            definitionModels.add(new DefinitionsModel(titles.get(i), values.get(i)));
        }


        mView.setDefinitionDataList(definitionModels);
        // A default value is pushed only when the input field is empty, so text the user has
        // already typed is kept.
        if (StringUtils.isEmpty(inputText)) {
            mView.setDefaultValue(selection);
        }

    }

    @Override
    public String getInfoMessage(String selectedTitle, int chosenItem) {
        String message = "";
        List<String> titles = new ArrayList<>();
        List<String> values = new ArrayList<>();

        switch (chosenItem) {
            case IMainView.FAHRENHEIT_DEFINITION:
                titles = Arrays.asList(mContext.getResources().getStringArray(R.array.fahrenheit_definitions_titles));
                values = Arrays.asList(mContext.getResources().getStringArray(R.array.fahrenheit_definitions_values));
                break;
            case IMainView.CELSIUS_DEFINITION:
                titles = Arrays.asList(mContext.getResources().getStringArray(R.array.celsius_definitions_titles));
                values = Arrays.asList(mContext.getResources().getStringArray(R.array.celsius_definitions_values));
                break;
        }
        // indexOf needs an exact title match; an unknown chosenItem leaves titles empty, so the
        // lookup gives -1 and the fallback message is returned.
        int position = titles.indexOf(selectedTitle);
        if (position > -1) {
            message = values.get(position);
        } else {
            message = mContext.getString(R.string.info_is_not_available_now);
        }
        return message;
    }

    @Override
    public void onClearButtonSelected(int selection) {
        mView.changeTextColor(selection);
        mView.clearButton();
    }

    @Override
    public void onOKButtonSelected(int selection, CalculationModel data, int colorSelection) {
        String airTemp = data.getTa();
        String rh = data.getRh();
        String sp = data.getP();
        String materialTemperature = data.getTm();
        String equilibriumRelativeHumidity = data.getErh();

        mView.changeTextColor(colorSelection);

        // Air temperature, humidity and pressure are required. With those present, any empty
        // material field gives basic-only output, and all five present gives advanced output.
        if (StringUtils.isAnyEmpty(airTemp, rh, sp)) {
            mView.onFailure(mContext.getString(R.string.can_not_calculate_basic));
        } else if (!StringUtils.isAnyEmpty(airTemp, rh, sp) && StringUtils.isAnyEmpty(materialTemperature, equilibriumRelativeHumidity)) {
            data = getCalculationResult(selection, new CalculationModel(airTemp, rh, sp, materialTemperature, equilibriumRelativeHumidity), true);
            // The boolean given to onSuccess matches isBasicOnly, so the view can tell which
            // result fields are filled.
            mView.onSuccess(data, true);
        } else if (!StringUtils.isAnyEmpty(airTemp, rh, sp, materialTemperature, equilibriumRelativeHumidity)) {
            data = getCalculationResult(selection, data, false);
            mView.onSuccess(data, false);
        } else {
            mView.onFailure(mContext.getString(R.string.can_not_calculate_basic_or_advanced));
        }
    }

    private CalculationModel getCalculationResult(int selectedItem, CalculationModel inputData, boolean isBasicOnly) {
        CalculationModel outputData = null;
        // Strings that NumberUtils cannot parse, such as "abc", become 0, and a material
        // temperature of 0 then selects the r1 advanced response.
        double airTemperature = NumberUtils.isParsable(inputData.getTa()) ? Double.parseDouble(inputData.getTa()) : 0;
        double relativeHumidity = NumberUtils.isParsable(inputData.getRh()) ? Double.parseDouble(inputData.getRh()) : 0;
        double pressure = NumberUtils.isParsable(inputData.getP()) ? Double.parseDouble(inputData.getP()) : 0;
        double materialTemperature = NumberUtils.isParsable(inputData.getTm()) ? Double.parseDouble(inputData.getTm()) : 0;
        double equilibriumRelativeHumidity = NumberUtils.isParsable(inputData.getErh()) ? Double.parseDouble(inputData.getErh()) : 0;

        switch (selectedItem) {
            case IMainView.FAHRENHEIT_DEFINITION:
                // Each Fahrenheit formula works from the raw inputs, and vp and dp are parsed back
                // from their strings for the advanced and response steps.
                String gpp = calculateFahrenheitGPP(airTemperature, relativeHumidity);
                String vp = calculateFahrenheitVP(airTemperature, relativeHumidity, pressure);
                String dp = calculateFahrenheitDP(airTemperature, relativeHumidity);
                String vpd, dpd;
                if (!isBasicOnly) {
                    String vpm = calculateFahrenheitVPM(materialTemperature, equilibriumRelativeHumidity, pressure);
                    // vpd is material vapour pressure minus air vapour pressure, e.g. vpm 0.9 and
                    // vp 0.6 give about 0.3.
                    vpd = calculateFahrenheitVPD(materialTemperature, equilibriumRelativeHumidity, pressure, airTemperature, relativeHumidity, Double.parseDouble(vpm), Double.parseDouble(vp));
                    // dpd is material temperature minus dew point, e.g. tm 70 and dp 58 give 12.
                    dpd = calculateFahrenheitDPD(materialTemperature, airTemperature, relativeHumidity, Double.parseDouble(dp));

                    // A material temperature of 0 or below shows "NA", but the advanced response is
                    // still computed from the parsed vpd.
                    outputData = new CalculationModel(gpp, vp, dp,
                            vpm, materialTemperature > 0 ? vpd : "NA", materialTemperature > 0 ? dpd : "NA",
                            calculateFahrenheitBasicResponse(airTemperature, Double.parseDouble(dp)),
                            calculateFahrenheitAdvancedResponse(materialTemperature, Double.parseDouble(vpd)));
                } else {
                    outputData = new CalculationModel(gpp, vp, dp,
                            calculateFahrenheitBasicResponse(airTemperature, Double.parseDouble(dp)));
                }


                break;
            case IMainView.CELSIUS_DEFINITION:
                // vp is computed first because the Celsius gpp and dp formulas take it as input.
                vp = calculateCelsiusVP(airTemperature, relativeHumidity, pressure);
                gpp = calculateCelsiusGPP(airTemperature, relativeHumidity, Double.parseDouble(vp));
                dp = calculateCelsiusDP(airTemperature, relativeHumidity, Double.parseDouble(vp));

                if (!isBasicOnly) {
                    String vpm = calculateCelsiusVPM(materialTemperature, equilibriumRelativeHumidity, pressure);
                    vpd = calculateCelsiusVPD(materialTemperature, equilibriumRelativeHumidity, pressure, airTemperature, relativeHumidity, Double.parseDouble(vpm), Double.parseDouble(vp));
                    dpd = calculateCelsiusDPD(materialTemperature, airTemperature, relativeHumidity, Double.parseDouble(dp));

                    outputData = new CalculationModel(gpp, vp, dp,
                            vpm, materialTemperature > 0 ? vpd : "NA", materialTemperature > 0 ? dpd : "NA",
                            calculateCelsiusBasicResponse(airTemperature, Double.parseDouble(dp)),
                            calculateCelsiusAdvancedResponse(materialTemperature, Double.parseDouble(vpd)));
                } else {
                    outputData = new CalculationModel(gpp, vp, dp,
                            calculateCelsiusBasicResponse(airTemperature, Double.parseDouble(dp)));
                }
                break;
        }
        return outputData;
    }


    private String calculateFahrenheitGPP(double at, double rh) {
        double sp = 14.696;
        // temperature in Rankine
        at = at + 459.67;
        // The exponential fit is evaluated in Rankine and multiplied by rh * 0.01, so rh is read
        // as a percentage.
        double vp = Math.exp(-10443.97 / at + -11.29465 + -0.027022355 * at + Math.pow(at, 2.0) * 1.289036e-05 + Math.pow(at, 3.0) * -2.478068e-09 + Math.log(at) * 6.5459673) * rh * 0.01;
        return String.valueOf(vp / (sp - vp) * 0.62198 * 7000.0);
    }

    private String calculateFahrenheitVP(double at, double rh, double sp) {
        // The input is Fahrenheit and atCelsius converts it, e.g. 86 gives 54 / 1.8 = 30.
        double atDiff = at - 32.0;
        double atCelsius = atDiff / 1.8;
        // tmx is a polynomial in Celsius temperature and rh. The later * 1.8 + 32 - 32 and *
        // 0.5555… steps cancel each other, so tmx stays in Celsius.
        double tmx = ((0.672 * atCelsius + -5.806 - 0.006 * atCelsius * atCelsius + (0.004 * atCelsius + 0.061 + 9.9e-05 * atCelsius * atCelsius) * rh
                + (-3.3e-05 - 5e-06 * atCelsius - 1e-07 * atCelsius * atCelsius) * rh * rh) * 1.8 + 32.0 - 32.0) * 0.5555555555555556;
        // atDiff * 0.5555… equals atCelsius, so the second term uses the gap between air
        // temperature and tmx, and the whole result is scaled by 0.02953.
        double vp = (Math.exp(17.67 * tmx / (243.5 + tmx)) * 6.112
                - 33.8639 * sp * (atDiff * 0.5555555555555556 - tmx) * 0.00066 * (tmx * 0.00115 + 1.0)) * 0.02953;
        return String.valueOf(vp);
    }

    private String calculateFahrenheitDP(double at, double rh) {
        double tmpx = (at - 30.0) / 100.0;
        double bx = (tmpx * 0.33256 + 0.08169 + Math.pow(tmpx, 2.0) * 0.60297 + Math.pow(tmpx, 3.0) * 0.62055
                + Math.pow(tmpx, 4.0) * 0.4075 + Math.pow(tmpx, 5.0) * 0.15795 + Math.pow(tmpx, 6.0) * 0.02049) * (rh / 100.0);
        // The * 7000.0 / 7000.0 cancels, leaving 0.622·bx / (14.696 − bx); the next line turns
        // that ratio back into a pressure using 0.62198.
        double vp = bx / (14.696 - bx) * 0.622 * 7000.0 / 7000.0;
        vp = 14.696 * vp / (vp + 0.62198);
        // The dew point is a polynomial in ln(vp) plus a power term. vp must be positive, so an rh
        // of 0 makes the result non-finite.
        double dp = Math.log(vp) * 33.193 + Math.pow(Math.log(vp), 2.0) * 2.319
                + Math.pow(Math.log(vp), 3.0) * 0.17074 + 100.45 + Math.pow(vp, 0.1984) * 1.2603;
        return String.valueOf(dp);
    }

    private String calculateFahrenheitVPM(double tm, double erh, double sp) {
        double tmDiff = tm - 32.0;
        double tmCelsius = tmDiff / 1.8;
        // Applies the same steps as calculateFahrenheitVP, with material temperature and
        // equilibrium humidity in place of air temperature and rh.
        double tmx = ((0.672 * tmCelsius + -5.806 - 0.006 * tmCelsius * tmCelsius + (0.004 * tmCelsius + 0.061 + 9.9e-05 * tmCelsius * tmCelsius) * erh
                + (-3.3e-05 - 5e-06 * tmCelsius - 1e-07 * tmCelsius * tmCelsius) * erh * erh) * 1.8 + 32.0 - 32.0) * 0.5555555555555556;
        double vp = (Math.exp(17.67 * tmx / (243.5 + tmx)) * 6.112
                - 33.8639 * sp * (tmDiff * 0.5555555555555556 - tmx) * 0.00066 * (tmx * 0.00115 + 1.0)) * 0.02953;
        return String.valueOf(vp);
    }

    private String calculateFahrenheitVPD(double tm, double erh, double sp, double at, double rh, double vpm, double vp) {
        double vpd = vpm - vp;
        return String.valueOf(vpd);
    }

    private String calculateFahrenheitDPD(double tm, double at, double rh, double dp) {
        return String.valueOf(tm - dp);
    }

    private String calculateFahrenheitBasicResponse(double at, double dp) {
        String r = "";
        // The checks run in order, so the temperature limits win before the dew-point gap is
        // tested; e.g. at 75 and dp 70 give a gap of 5, which selects r2.
        if (at < 60) {
            r = mContext.getString(R.string.r6_basic_fahrenheit);
        } else if (at > 104) {
            r = mContext.getString(R.string.r5_basic_fahrenheit);
        } else if (at - dp < 1) {
            r = mContext.getString(R.string.r1_basic_fahrenheit);
        } else if (at - dp < 10) {
            r = mContext.getString(R.string.r2_basic_fahrenheit);
        } else if (at - dp < 20) {
            r = mContext.getString(R.string.r3_basic_fahrenheit);
        } else if (at - dp > 20) {
            r = mContext.getString(R.string.r4_basic_fahrenheit);
        }
        return r;
    }

    private String calculateFahrenheitAdvancedResponse(double tm, double vpd) {
        String r = "";
        // Order matters: tm above 129 wins first, then a tm of exactly 0 (empty or unparsable
        // input), then the vpd bands; e.g. tm 80 and vpd 0.5 select r3.
        if (tm > 129) {
            r = mContext.getString(R.string.r5_advanced_fahrenheit);
        } else if (tm == 0) {
            r = mContext.getString(R.string.r1_advanced_fahrenheit);
        } else if (vpd < 0) {
            r = mContext.getString(R.string.r2_advanced_fahrenheit);
        } else if (vpd < 1) {
            r = mContext.getString(R.string.r3_advanced_fahrenheit);
        } else if (vpd > 1) {
            r = mContext.getString(R.string.r4_advanced_fahrenheit);
        }
        return r;
    }

    private String calculateCelsiusGPP(double at, double rh, double vp) {
        double sp = 101.325;
        // e.g. vp 3 gives 0.622 · 3 / 98.325 · 1000 ≈ 18.98.
        return String.valueOf(0.622 * vp / (sp - vp) * 1000.0);
    }

    private String calculateCelsiusVP(double at, double rh, double sp) {
        // Uses the same tmx fit as the Fahrenheit version, applied directly to the Celsius air
        // temperature with no conversion.
        double tmx = 0.672 * at + -5.806 - 0.006 * at * at + (0.004 * at + 0.061 + 9.9e-05 * at * at) * rh
                + (-3.3e-05 - 5e-06 * at - 1e-07 * at * at) * rh * rh;
        // Unlike the Fahrenheit version, no 0.02953 factor is applied; the pressure is multiplied
        // by 10 and the result divided by 10.
        double vp = (Math.exp(17.67 * tmx / (243.5 + tmx)) * 6.112 - sp * 10.0 * (at - tmx) * 0.00066 * (tmx * 0.00115 + 1.0)) / 10.0;
        return String.valueOf(vp);
    }

    private String calculateCelsiusDP(double at, double rh, double vp) {
        // Uses a polynomial in ln(vp) with its own coefficients; a zero or negative vp makes the
        // logarithm non-finite.
        return String.valueOf(Math.log(vp) * 14.526 + 6.54 + Math.pow(Math.log(vp), 2.0) * 0.7389
                + Math.pow(Math.log(vp), 3.0) * 0.09486 + Math.pow(vp, 0.1984) * 0.4569);
    }

    private String calculateCelsiusVPM(double tm, double erh, double sp) {
        double tmx = 0.672 * tm + -5.806 - 0.006 * tm * tm + (0.004 * tm + 0.061 + 9.9e-05 * tm * tm) * erh
                + (-3.3e-05 - 5e-06 * tm - 1e-07 * tm * tm) * erh * erh;
        // Applies the same fit as calculateCelsiusVP, with material temperature and equilibrium
        // humidity in place of air temperature and rh.
        double vpm = (Math.exp(17.67 * tmx / (243.5 + tmx)) * 6.112 - sp * 10.0 * (tm - tmx) * 0.00066 * (tmx * 0.00115 + 1.0)) / 10.0;
        return String.valueOf(vpm);
    }


    private String calculateCelsiusVPD(double tm, double erh, double sp, double at, double rh, double vpm, double vp) {
        double vpd = vpm - vp;
        return String.valueOf(vpd);
    }

    private String calculateCelsiusDPD(double tm, double at, double rh, double dp) {
        return String.valueOf(tm - dp);
    }

    private String calculateCelsiusBasicResponse(double at, double dp) {
        String r = "";
        // The thresholds follow the Fahrenheit ones in Celsius; e.g. at 25 and dp 22 give a gap of
        // 3, which is under 5.55 and selects r2.
        if (at < 15.55) {
            r = mContext.getString(R.string.r6_basic_celsius);
        } else if (at > 40) {
            r = mContext.getString(R.string.r5_basic_celsius);
        } else if (at - dp < 0.55) {
            r = mContext.getString(R.string.r1_basic_celsius);
        } else if (at - dp < 5.55) {
            r = mContext.getString(R.string.r2_basic_celsius);
        } else if (at - dp < 11.11) {
            r = mContext.getString(R.string.r3_basic_celsius);
        } else if (at - dp > 11.11) {
            r = mContext.getString(R.string.r4_basic_celsius);
        }
        return r;
    }

    private String calculateCelsiusAdvancedResponse(double tm, double vpd) {
        String r = "";
        // The order matches the Fahrenheit version; e.g. tm 30 and vpd 2, being below 3.39, select
        // r3.
        if (tm > 53.89) {
            r = mContext.getString(R.string.r5_advanced_celsius);
        } else if (tm == 0) {
            r = mContext.getString(R.string.r1_advanced_celsius);
        } else if (vpd < 0) {
            r = mContext.getString(R.string.r2_advanced_celsius);
        } else if (vpd < 3.39) {
            r = mContext.getString(R.string.r3_advanced_celsius);
        } else if (vpd > 3.39) {
            r = mContext.getString(R.string.r4_advanced_celsius);
        }
        return r;
    }
}
