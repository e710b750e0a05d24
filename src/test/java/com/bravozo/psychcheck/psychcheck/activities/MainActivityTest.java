/*
 * Each test builds a fresh MainActivity under Robolectric, types into input fields by setting
 * their text, and clicks views as a user would. It then reads back field text, text colours and
 * background colours. The helpers share the activity field: calculate fills the four inputs and
 * presses ok, click idles the main looper so posted work runs before any assertion, and settle
 * draws frames so the drawer's slide completes. Advice checks compare both the message string and
 * the popup background colour, so a change to either the wording or the severity colour fails a
 * test.
 */
package com.bravozo.psychcheck.psychcheck.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.psychcheck.psychcheck.R;
import com.bravozo.psychcheck.psychcheck.adapters.DefinitionsAdapter;
import com.bravozo.psychcheck.psychcheck.manager.CalculatorManagerImpl;
import com.ryanharter.android.tooltips.ToolTipLayout;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives each job of the calculator screen through MainActivity as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Background colours of the advice popups, named by severity; the threshold tests pair each
     * input row with one of them.
     */
    private static final int NORMAL = R.color.basic_popup_color;
    private static final int WARNING = R.color.advanced_warning_popup_color;
    private static final int DANGER = R.color.advanced_danger_popup_color;

    /**
     * Replaced in setUp before every test, and once within a test to get a new screen; every
     * helper reads the current value.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume and makes the activity visible, so views are laid
        // out and listeners attached before any test clicks.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchShowsTheFahrenheitScreen() {
        assertEquals(activity.getString(R.string.psychrometric_calculator), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // The expected year comes from the device clock when the assertion runs, so the footer is
        // checked against the current year rather than a fixed one.
        assertEquals(activity.getString(R.string.logo_date, String.valueOf(Calendar.getInstance().get(Calendar.YEAR))), text(R.id.footerYearTxt));
        for (int id : new int[]{R.id.legalRightsTxt, R.id.logoNameTxt}) {
            TextView link = activity.findViewById(id);
            // Each link view must carry exactly one URLSpan; applying its draw state to a fresh
            // paint checks that the span turns underlining off.
            URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
            assertEquals(1, spans.length);
            assertTrue(spans[0].getURL().startsWith("https://example.com"));
            TextPaint paint = new TextPaint();
            spans[0].updateDrawState(paint);
            assertFalse(paint.isUnderlineText());
        }
        // At launch Fahrenheit is selected and its pressure value and definitions are in place,
        // while the advanced advice shows the prompt to fill the material fields.
        assertUnit(R.id.fahrenheitTxt, R.id.celsiusTxt, "29.9", R.array.fahrenheit_definitions_values);
        assertEquals(activity.getString(R.string.enter_a_value_in_the_material_temperature_tm_field_and_equilibrium_rh_erh_field_to_activate_this_tool), text(R.id.advancedPopupTxt));
    }

    @Test
    public void unitSwitchClearsFieldsAndSwapsDefaultsAndDefinitions() {
        // A value is typed before switching units so the test proves the switch clears user input,
        // not merely that the field starts empty.
        setText(R.id.taValueEt, "70");
        click(R.id.celsiusTxt);
        assertEquals("", text(R.id.taValueEt));
        assertUnit(R.id.celsiusTxt, R.id.fahrenheitTxt, "101.3", R.array.celsius_definitions_values);
        click(R.id.fahrenheitTxt);
        assertUnit(R.id.fahrenheitTxt, R.id.celsiusTxt, "29.9", R.array.fahrenheit_definitions_values);
    }

    @Test
    public void aNewScreenCalculatesInFahrenheitAfterCelsiusWasChosen() {
        click(R.id.celsiusTxt);
        // A second activity is built after Celsius was chosen; the Fahrenheit inputs 70 and 50
        // must give the same results as in basicCalculationInFahrenheit, so the unit choice does
        // not carry over.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        calculate("70", "50", "", "");
        assertResults("54", "0.4", "51");
    }

    @Test
    public void basicCalculationInFahrenheit() {
        // Blank tm and erh leave the advanced tool idle, so vpm stays empty while the basic
        // results and advice fill in.
        calculate("70", "50", "", "");
        assertResults("54", "0.4", "51");
        assertAdvice(R.id.basicPopupTxt, R.string.r3_basic_fahrenheit, NORMAL);
        assertEquals("", text(R.id.vpmValueEt));
        // Pressing ok gives that button the selected background.
        assertEquals(color(R.color.result_selected_color), background(R.id.okTxt));
    }

    @Test
    public void basicCalculationInCelsius() {
        click(R.id.celsiusTxt);
        calculate("21", "50", "", "");
        assertResults("8", "1.2", "10");
        assertAdvice(R.id.basicPopupTxt, R.string.r3_basic_celsius, NORMAL);
    }

    @Test
    public void advancedCalculationInFahrenheit() {
        // ta and rh match the basic case, so the basic results are unchanged; the material inputs
        // add vpm, vpd and dpd.
        calculate("70", "50", "100", "90");
        assertResults("54", "0.4", "51");
        assertEquals("2.2", text(R.id.vpmValueEt));
        assertEquals("1.8", text(R.id.vpdValueEt));
        assertEquals("49", text(R.id.dpdValueEt));
        assertAdvice(R.id.advancedPopupTxt, R.string.r4_advanced_fahrenheit, NORMAL);
    }

    @Test
    public void advancedCalculationInCelsius() {
        click(R.id.celsiusTxt);
        calculate("21", "50", "40", "90");
        assertEquals("8.6", text(R.id.vpmValueEt));
        assertEquals("7.4", text(R.id.vpdValueEt));
        assertEquals("29.9", text(R.id.dpdValueEt));
        assertAdvice(R.id.advancedPopupTxt, R.string.r4_advanced_celsius, NORMAL);
    }

    @Test
    public void missingInputTellsTheUser() {
        // A blank ta blocks the calculation: a toast with the basic error text appears and no
        // result field is written.
        calculate("", "50", "", "");
        assertEquals(activity.getString(R.string.can_not_calculate_basic), ShadowToast.getTextOfLatestToast());
        assertResults("", "", "");
    }

    @Test
    public void clearResetsEveryFieldForTheUnit() {
        // Celsius is chosen first so the reset is shown to restore the Celsius pressure value,
        // 101.3, rather than the Fahrenheit one.
        click(R.id.celsiusTxt);
        calculate("10", "50", "40", "90");
        click(R.id.clearTxt);
        // basicPopupTxt is listed because clear empties the basic advice text along with the
        // fields.
        for (int id : new int[]{R.id.taValueEt, R.id.rhValueEt, R.id.gppValueEt, R.id.vpValueEt, R.id.dpValueEt, R.id.tmValueEt,
                R.id.erhValueEt, R.id.vpmValueEt, R.id.vpdValueEt, R.id.dpdValueEt, R.id.basicPopupTxt}) {
            assertEquals("", text(id));
        }
        assertEquals("101.3", text(R.id.pValueEt));
        assertAdvice(R.id.advancedPopupTxt, R.string.enter_a_value_in_the_material_temperature_tm_field_and_equilibrium_rh_erh_field_to_activate_this_tool, NORMAL);
        // Clear also moves the selected background from ok to clear.
        assertEquals(color(R.color.basic_popup_color), background(R.id.basicPopupTxt));
        assertEquals(color(R.color.result_selected_color), background(R.id.clearTxt));
        assertEquals(color(R.color.result_unselected_color), background(R.id.okTxt));
    }

    @Test
    public void infoIconsShowTheDefinitionForTheUnit() {
        // The ta icon shows entry 0 of the Fahrenheit definitions; after the switch, the dpd icon
        // shows entry 10 of the Celsius list, the last of the 11 that assertUnit counts.
        click(R.id.taImg);
        assertEquals(definition(R.array.fahrenheit_definitions_values, 0), tooltipText());
        click(R.id.celsiusTxt);
        click(R.id.dpdImg);
        assertEquals(definition(R.array.celsius_definitions_values, 10), tooltipText());
        // An unrecognised key falls back to the not-available message; the manager is built
        // directly here with the activity passed as both arguments.
        assertEquals(activity.getString(R.string.info_is_not_available_now), new CalculatorManagerImpl(activity, activity).getInfoMessage("unknown", 1));
    }

    @Test
    public void definitionsDrawerOpensClosesAndBackClosesItFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Each click on definitionImg toggles the end drawer; settle after each click lets the
        // slide finish before isDrawerOpen is read.
        click(R.id.definitionImg);
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        click(R.id.definitionImg);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        click(R.id.definitionImg);
        settle();
        // With the drawer open, the first back press only closes it and the activity keeps
        // running; the second, with the drawer closed, finishes the activity.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void basicAdviceFollowsTheThresholdsOfEachUnit() {
        // Each pair is {ta, rh} with tm and erh blank; index i of the inputs, the advice array and
        // colors describes one case, e.g. row 2 (70, 100) expects r1 on the danger colour.
        String[][] fahrenheit = {{"50", "50"}, {"110", "50"}, {"70", "100"}, {"70", "80"}, {"70", "50"}, {"70", "20"}};
        int[] fahrenheitAdvice = {R.string.r6_basic_fahrenheit, R.string.r5_basic_fahrenheit, R.string.r1_basic_fahrenheit,
                R.string.r2_basic_fahrenheit, R.string.r3_basic_fahrenheit, R.string.r4_basic_fahrenheit};
        String[][] celsius = {{"10", "50"}, {"45", "50"}, {"21", "100"}, {"21", "80"}, {"21", "50"}, {"21", "20"}};
        int[] celsiusAdvice = {R.string.r6_basic_celsius, R.string.r5_basic_celsius, R.string.r1_basic_celsius,
                R.string.r2_basic_celsius, R.string.r3_basic_celsius, R.string.r4_basic_celsius};
        // One colour list serves both units because each Celsius row is chosen to land in the same
        // band as its Fahrenheit row.
        int[] colors = {WARNING, WARNING, DANGER, WARNING, NORMAL, NORMAL};
        for (int i = 0; i < colors.length; i++) {
            calculate(fahrenheit[i][0], fahrenheit[i][1], "", "");
            assertAdvice(R.id.basicPopupTxt, fahrenheitAdvice[i], colors[i]);
        }
        click(R.id.celsiusTxt);
        for (int i = 0; i < colors.length; i++) {
            calculate(celsius[i][0], celsius[i][1], "", "");
            assertAdvice(R.id.basicPopupTxt, celsiusAdvice[i], colors[i]);
        }
    }

    @Test
    public void advancedAdviceFollowsTheThresholdsOfEachUnit() {
        // Each pair is {tm, erh}; ta and rh stay fixed at 70/50 (21/50 in Celsius) so only the
        // material inputs vary between rows.
        String[][] fahrenheit = {{"130", "90"}, {"0", "50"}, {"60", "50"}, {"75", "60"}, {"100", "90"}};
        int[] fahrenheitAdvice = {R.string.r5_advanced_fahrenheit, R.string.r1_advanced_fahrenheit, R.string.r2_advanced_fahrenheit,
                R.string.r3_advanced_fahrenheit, R.string.r4_advanced_fahrenheit};
        String[][] celsius = {{"55", "90"}, {"0", "50"}, {"15", "50"}, {"25", "60"}, {"40", "90"}};
        int[] celsiusAdvice = {R.string.r5_advanced_celsius, R.string.r1_advanced_celsius, R.string.r2_advanced_celsius,
                R.string.r3_advanced_celsius, R.string.r4_advanced_celsius};
        int[] colors = {DANGER, NORMAL, DANGER, WARNING, NORMAL};
        for (int i = 0; i < colors.length; i++) {
            calculate("70", "50", fahrenheit[i][0], fahrenheit[i][1]);
            assertAdvice(R.id.advancedPopupTxt, fahrenheitAdvice[i], colors[i]);
            // Only row 1, with tm 0, must show "NA" in both vpd and dpd; on every other row at
            // least one of them must hold something else.
            assertEquals(i == 1, text(R.id.vpdValueEt).equals("NA") && text(R.id.dpdValueEt).equals("NA"));
        }
        click(R.id.celsiusTxt);
        for (int i = 0; i < colors.length; i++) {
            calculate("21", "50", celsius[i][0], celsius[i][1]);
            assertAdvice(R.id.advancedPopupTxt, celsiusAdvice[i], colors[i]);
            assertEquals(i == 1, text(R.id.vpdValueEt).equals("NA") && text(R.id.dpdValueEt).equals("NA"));
        }
    }

    /** The selected unit's toggle half, pressure default and definitions list. */
    private void assertUnit(int selected, int unselected, String pressure, int definitions) {
        // The two unit labels differ only in text colour, which marks the selected one.
        assertEquals(color(R.color.text_selected_color), ((TextView) activity.findViewById(selected)).getCurrentTextColor());
        assertEquals(color(R.color.text_unselected_color), ((TextView) activity.findViewById(unselected)).getCurrentTextColor());
        assertEquals(pressure, text(R.id.pValueEt));
        RecyclerView list = activity.findViewById(R.id.definitionsRecyclerView);
        DefinitionsAdapter adapter = (DefinitionsAdapter) list.getAdapter();
        assertEquals(11, adapter.getItemCount());
        // Creating and binding a holder by hand tests the adapter's data without depending on
        // which rows the RecyclerView has laid out; position 2 must be titled gpp and take its
        // text from the current unit's array.
        DefinitionsAdapter.MyViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 2);
        assertEquals(activity.getString(R.string.gpp), holder.definitionTitleTxt.getText().toString());
        assertEquals(definition(definitions, 2), holder.definitionValueTxt.getText().toString());
    }

    private void assertResults(String gpp, String vp, String dp) {
        assertEquals(gpp, text(R.id.gppValueEt));
        assertEquals(vp, text(R.id.vpValueEt));
        assertEquals(dp, text(R.id.dpValueEt));
    }

    private void assertAdvice(int box, int advice, int backgroundColor) {
        assertEquals(activity.getString(advice), text(box));
        assertEquals(color(backgroundColor), background(box));
    }

    /**
     * All four inputs are set on every call, so blanks or values from an earlier call are
     * overwritten and each call stands alone.
     */
    private void calculate(String ta, String rh, String tm, String erh) {
        setText(R.id.taValueEt, ta);
        setText(R.id.rhValueEt, rh);
        setText(R.id.tmValueEt, tm);
        setText(R.id.erhValueEt, erh);
        click(R.id.okTxt);
    }

    private String tooltipText() {
        ToolTipLayout container = activity.findViewById(R.id.tooltip_container);
        // ToolTipLayout adds each tooltip's content view and then its pointer, so the
        // second-to-last child is the content of the most recently added tooltip.
        TextView content = (TextView) container.getChildAt(container.getChildCount() - 2);
        return content.getText().toString();
    }

    private String definition(int array, int index) {
        return activity.getResources().getStringArray(array)[index];
    }

    private void click(int id) {
        // Idling the main looper runs anything the click handler posted before the test reads the
        // views.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs a second of frames, drawing each, so that the drawer's slide finishes. */
    private void settle() {
        View decor = activity.getWindow().getDecorView();
        // Drawing into a bitmap the size of the decor view makes each frame's draw pass run; 60
        // steps of 16 ms advance the clock by 960 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    private void setText(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int background(int id) {
        // The cast requires every view checked this way to have a plain colour background; any
        // other drawable throws ClassCastException.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    private int color(int id) {
        // Resolves a resource id to its colour value so it can be compared with colours read from
        // views.
        return activity.getColor(id);
    }
}
