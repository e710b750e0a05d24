/*
 * Holds the values of one calculation as unparsed strings, both inputs (air and material
 * temperature, humidity, pressure) and results (grains per pound, vapor pressure, dew point,
 * deficits, popup texts). Each constructor fills one subset of fields and leaves the rest null.
 * There are no setters, so an instance never changes after it is built. Callers read it back
 * through the short-named getters.
 */
package com.bravozo.psychcheck.psychcheck.model;

public class CalculationModel {
    /**
     * No constructor checks the text, so an empty or non-numeric string is stored and returned
     * unchanged.
     */
    private String airTemperature;
    private String relativeHumidity;

    private String pressure;
    private String materialTemperature;
    private String equilibriumRelativeHumidity;
    private String grainsPerPound;
    private String vaporPressure;
    private String dewPoint;
    private String basicPopup;
    private String materialVaporPressure;
    private String vaporPressureDeficit;
    private String dewPointDepression;
    private String advancedPopup;

    /**
     * Leaves every field null, so every getter returns null.
     */
    public CalculationModel() {
    }

    /**
     * Only the air pair is set. Material inputs, results and popups stay null.
     */
    public CalculationModel(String airTemperature, String relativeHumidity) {
        this.airTemperature = airTemperature;
        this.relativeHumidity = relativeHumidity;
    }

    /**
     * Every parameter is a String, so Java picks a constructor by argument count alone. Any
     * three-string call lands here and is read as pressure, material temperature and equilibrium
     * humidity, in that order.
     */
    public CalculationModel(String pressure, String materialTemperature, String equilibriumRelativeHumidity) {
        this.pressure = pressure;
        this.materialTemperature = materialTemperature;
        this.equilibriumRelativeHumidity = equilibriumRelativeHumidity;
    }

    /**
     * Sets the three basic results and their popup text. The material-based results and
     * advancedPopup stay null.
     */
    public CalculationModel(String grainsPerPound, String vaporPressure, String dewPoint, String basicPopup) {
        this.grainsPerPound = grainsPerPound;
        this.vaporPressure = vaporPressure;
        this.dewPoint = dewPoint;
        this.basicPopup = basicPopup;
    }


    /**
     * Sets all five inputs. The order is the two-argument constructor's followed by the
     * three-argument one's.
     */
    public CalculationModel(String airTemperature, String relativeHumidity, String pressure, String materialTemperature, String equilibriumRelativeHumidity) {
        this.airTemperature = airTemperature;
        this.relativeHumidity = relativeHumidity;
        this.pressure = pressure;
        this.materialTemperature = materialTemperature;
        this.equilibriumRelativeHumidity = equilibriumRelativeHumidity;
    }

    /**
     * Sets the six results but not the popup texts, so getBasicPopup and getAdvancedPopup return
     * null.
     */
    public CalculationModel(String grainsPerPound, String vaporPressure, String dewPoint, String materialVaporPressure, String vaporPressureDeficit, String dewPointDepression) {
        this.grainsPerPound = grainsPerPound;
        this.vaporPressure = vaporPressure;
        this.dewPoint = dewPoint;
        this.materialVaporPressure = materialVaporPressure;
        this.vaporPressureDeficit = vaporPressureDeficit;
        this.dewPointDepression = dewPointDepression;
    }

    /**
     * Sets all eight result fields. A wrong argument order still compiles because every type is
     * String. For example, passing dew point second and vapor pressure third makes getVp return
     * the dew point.
     */
    public CalculationModel(String grainsPerPound, String vaporPressure, String dewPoint, String materialVaporPressure, String vaporPressureDeficit, String dewPointDepression, String basicPopup, String advancedPopup) {
        this.grainsPerPound = grainsPerPound;
        this.vaporPressure = vaporPressure;
        this.dewPoint = dewPoint;
        this.materialVaporPressure = materialVaporPressure;
        this.vaporPressureDeficit = vaporPressureDeficit;
        this.dewPointDepression = dewPointDepression;
        this.basicPopup = basicPopup;
        this.advancedPopup = advancedPopup;
    }

    /**
     * Getter names do not follow the field names; for example, getTm returns materialTemperature.
     * Any getter returns null if the chosen constructor did not set its field.
     */
    public String getTa() {
        return airTemperature;
    }

    public String getRh() {
        return relativeHumidity;
    }

    public String getGpp() {
        return grainsPerPound;
    }

    public String getVp() {
        return vaporPressure;
    }

    public String getDp() {
        return dewPoint;
    }

    public String getP() {
        return pressure;
    }

    public String getTm() {
        return materialTemperature;
    }

    public String getErh() {
        return equilibriumRelativeHumidity;
    }

    public String getVpm() {
        return materialVaporPressure;
    }

    public String getVpd() {
        return vaporPressureDeficit;
    }

    public String getDpd() {
        return dewPointDepression;
    }

    public String getBasicPopup() {
        return basicPopup;
    }

    public String getAdvancedPopup() {
        return advancedPopup;
    }
}
