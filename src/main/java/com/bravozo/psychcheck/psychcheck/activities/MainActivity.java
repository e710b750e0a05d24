/*
 * Drives the single screen of a psychrometric calculator. It binds the input and result fields,
 * sends raw field text and the chosen temperature unit to CalculatorManagerImpl, and renders what
 * the manager reports back through the IMainView callbacks. The manager is built with this
 * activity as both of its arguments and is started from onCreate, and init must bind the views
 * before any other method touches them. The unit lives in calculationType, which every OK press,
 * info popup and clear reads. Results arrive in onSuccess, which colours the two popup banners by
 * their warning or danger wording and fills the derived fields.
 */
package com.bravozo.psychcheck.psychcheck.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ryanharter.android.tooltips.ToolTip;
import com.ryanharter.android.tooltips.ToolTipLayout;
import com.bravozo.psychcheck.psychcheck.R;
import com.bravozo.psychcheck.psychcheck.adapters.DefinitionsAdapter;
import com.bravozo.psychcheck.psychcheck.manager.CalculatorManagerImpl;
import com.bravozo.psychcheck.psychcheck.model.CalculationModel;
import com.bravozo.psychcheck.psychcheck.model.DefinitionsModel;
import com.bravozo.psychcheck.psychcheck.utils.TextViewUtils;
import com.bravozo.psychcheck.psychcheck.view.IMainView;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class MainActivity extends AppCompatActivity implements IMainView, View.OnClickListener {

    /**
     * Size of the arrow on each info tooltip, passed unchanged to ToolTip.Builder.pointerSize in
     * setInfoPopUp.
     */
    private static final int POINTER_SIZE = 15;

    // 1 = Fahrenheit, 2 = Celsius
    private int calculationType = FAHRENHEIT_DEFINITION;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Replaced by a new adapter on each setDefinitionDataList call rather than updated in place.
     */
    private DefinitionsAdapter mAdapter;

    /**
     * ButterKnife fills every bound field in init, and until then each is null; these info icons
     * each open their field's tooltip from onClick.
     */
    @BindView(R.id.taImg)
    ImageView taImg;
    @BindView(R.id.rhImg)
    ImageView rhImg;
    @BindView(R.id.gppImg)
    ImageView gppImg;
    @BindView(R.id.vpImg)
    ImageView vpImg;
    @BindView(R.id.dpImg)
    ImageView dpImg;
    @BindView(R.id.pImg)
    ImageView pImg;
    @BindView(R.id.tmImg)
    ImageView tmImg;
    @BindView(R.id.erhImg)
    ImageView erhImg;
    @BindView(R.id.vpmImg)
    ImageView vpmImg;
    @BindView(R.id.vpdImg)
    ImageView vpdImg;
    @BindView(R.id.dpdImg)
    ImageView dpdImg;
    @BindView(R.id.definitionImg)
    ImageView definitionImg;

    /**
     * Footer texts; setUpToolbar makes their links tappable and writes the year.
     */
    @BindView(R.id.footerYearTxt)
    TextView footerYearText;
    @BindView(R.id.legalRightsTxt)
    TextView legalRightsTxt;
    @BindView(R.id.logoNameTxt)
    TextView logoNameTxt;
    /**
     * Result banners: onSuccess writes the basic and advanced popup texts and colours here, and
     * clearButton resets them.
     */
    @BindView(R.id.basicPopupTxt)
    TextView basicPopupTxt;
    @BindView(R.id.advancedPopupTxt)
    TextView advancedPopupTxt;

    /**
     * Only ta, rh, p, tm and erh are read when OK is pressed; gpp, vp, dp, vpm, vpd and dpd are
     * written by onSuccess.
     */
    @BindView(R.id.taValueEt)
    EditText taValueEt;
    @BindView(R.id.rhValueEt)
    EditText rhValueEt;
    @BindView(R.id.gppValueEt)
    EditText gppValueEt;
    @BindView(R.id.vpValueEt)
    EditText vpValueEt;
    @BindView(R.id.dpValueEt)
    EditText dpValueEt;
    @BindView(R.id.pValueEt)
    EditText pValueEt;
    @BindView(R.id.tmValueEt)
    EditText tmValueEt;
    @BindView(R.id.erhValueEt)
    EditText erhValueEt;
    @BindView(R.id.vpmValueEt)
    EditText vpmValueEt;
    @BindView(R.id.vpdValueEt)
    EditText vpdValueEt;
    @BindView(R.id.dpdValueEt)
    EditText dpdValueEt;

    /**
     * Unit toggles and action buttons, all handled by onClick and styled by changeTextColor.
     */
    @BindView(R.id.fahrenheitTxt)
    TextView fahrenheitTxt;
    @BindView(R.id.celsiusTxt)
    TextView celsiusTxt;
    @BindView(R.id.okTxt)
    TextView okTxt;
    @BindView(R.id.clearTxt)
    TextView clearTxt;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.definitionsRecyclerView)
    RecyclerView definitionsRecyclerView;
    /**
     * Container that setInfoPopUp adds each new tooltip to.
     */
    @BindView(R.id.tooltip_container)
    ToolTipLayout tooltipContainer;

    /**
     * Assigned in onCreate and used by every logEvent call.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created during field initialisation, before onCreate runs, with this activity as both
     * constructor arguments.
     */
    private CalculatorManagerImpl calculatorManager = new CalculatorManagerImpl(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before anything binds to or reads its views.
        setContentView(R.layout.activity_main);
        calculatorManager.onCreate();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * This method is a init method of this class.
     */
    @Override
    public void init() {
        // Binding must come first, because the two setup calls and every listener below
        // dereference bound fields.
        ButterKnife.bind(MainActivity.this);
        setUpToolbar();
        setRecyclerView();
        // The activity handles all of these clicks itself, and onClick tells them apart by view
        // id.
        fahrenheitTxt.setOnClickListener(MainActivity.this);
        celsiusTxt.setOnClickListener(MainActivity.this);
        clearTxt.setOnClickListener(MainActivity.this);
        okTxt.setOnClickListener(MainActivity.this);
        definitionImg.setOnClickListener(MainActivity.this);
        taImg.setOnClickListener(MainActivity.this);
        rhImg.setOnClickListener(MainActivity.this);
        gppImg.setOnClickListener(MainActivity.this);
        vpImg.setOnClickListener(MainActivity.this);
        dpImg.setOnClickListener(MainActivity.this);
        pImg.setOnClickListener(MainActivity.this);
        tmImg.setOnClickListener(MainActivity.this);
        erhImg.setOnClickListener(MainActivity.this);
        vpmImg.setOnClickListener(MainActivity.this);
        vpdImg.setOnClickListener(MainActivity.this);
        dpdImg.setOnClickListener(MainActivity.this);

    }

    /**
     * This method is used to set the tool bar, copyright, footer year text.
     */
    @Override
    public void setUpToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.psychrometric_calculator);

        // LinkMovementMethod lets link spans in these texts respond to taps.
        legalRightsTxt.setMovementMethod(LinkMovementMethod.getInstance());
        TextViewUtils.stripUnderlines(legalRightsTxt);

        logoNameTxt.setMovementMethod(LinkMovementMethod.getInstance());
        TextViewUtils.stripUnderlines(logoNameTxt);

        // The current calendar year, formatted with %d, fills the logo_date placeholder, so the
        // footer year follows the device clock.
        String logoYearText = getString(R.string.logo_date, String.format("%d", Calendar.getInstance().get(Calendar.YEAR)));
        footerYearText.setText(logoYearText);
    }

    /**
     * This method is used to set the recycler view, list of definitions.
     */
    @Override
    public void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        definitionsRecyclerView.setLayoutManager(layoutManager);
        definitionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Asks the manager for the Fahrenheit definitions at start-up, passing the current
        // pressure text; the list shows nothing until setDefinitionDataList supplies an adapter.
        calculatorManager.onDefinitionTypeButtonSelected(FAHRENHEIT_DEFINITION, pValueEt.getText().toString());
    }

    /**
     * This method is used for setting the information messages related to edit text fields
     *
     * @param message Information message.
     * @param view    Target view
     * @param gravity return [Gravity]
     */
    @Override
    public void setInfoPopUp(String message, View view, int gravity) {
        // The tooltip body is black text on the basic popup colour, the same colour given to the
        // pointer below, so arrow and body match.
        View toolTipLayout = createToolTipView(message, Color.BLACK, getResources().getColor(R.color.basic_popup_color));
        // Width is the popup_width dimension in pixels, truncated to int; height wraps the
        // message.
        toolTipLayout.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.popup_width), ViewGroup.LayoutParams.WRAP_CONTENT));
        ToolTip tip = new ToolTip.Builder(this)
                .anchor(view)
                .gravity(gravity)
                .color(getResources().getColor(R.color.basic_popup_color))
                .pointerSize(POINTER_SIZE)
                .contentView(toolTipLayout)
                .build();
        // Each tap builds and adds a new tip, and this method removes none.
        tooltipContainer.addTooltip(tip);
    }

    private View createToolTipView(String message, int textColor, int backgroundColor) {
        // The same padding on all four sides, converted from the dimension resource to whole
        // pixels.
        final int padding = (int) getResources().getDimension(R.dimen.popup_padding);
        TextView textView = new TextView(this);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(message);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTextColor(textColor);
        textView.setBackgroundColor(backgroundColor);
        return textView;
    }

    /**
     * This method is used to set the list of definitions related to selected top label of each edit text fields.
     *
     * @param definitionsModels List of definitions.
     */
    @Override
    public void setDefinitionDataList(List<DefinitionsModel> definitionsModels) {
        // A fresh adapter replaces any previous one, and the notify call then refreshes the list.
        mAdapter = new DefinitionsAdapter(definitionsModels);
        definitionsRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This method is used to clear all edit text fields.
     */
    @Override
    public void clearButton() {
        // All eleven fields are emptied, pressure included, and pressure is refilled at the end.
        taValueEt.setText("");
        rhValueEt.setText("");
        gppValueEt.setText("");
        vpValueEt.setText("");
        dpValueEt.setText("");
        pValueEt.setText("");
        tmValueEt.setText("");
        erhValueEt.setText("");
        vpmValueEt.setText("");
        vpdValueEt.setText("");
        dpdValueEt.setText("");
        basicPopupTxt.setText("");
        // The advanced banner goes back to its prompt text in black on the basic colour, the same
        // colours onSuccess uses when neither warning nor danger appears.
        advancedPopupTxt.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        advancedPopupTxt.setText(R.string.enter_a_value_in_the_material_temperature_tm_field_and_equilibrium_rh_erh_field_to_activate_this_tool);
        advancedPopupTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.basic_popup_color));
        basicPopupTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.basic_popup_color));
        // Passes the field calculationType, so pressure comes back in the current unit: 29.9 after
        // Fahrenheit was chosen, 101.3 after Celsius.
        setDefaultValue(calculationType);
    }

    /**
     * This method is used to log the events.
     *
     * @param eventName  event name.
     * @param actionName event action.
     */
    private void logEvent(String eventName, String actionName) {
        // The event name goes under ITEM_NAME and the action under CONTENT_TYPE, and every call is
        // logged as SELECT_CONTENT; onSuccess sends two per result, one for calculation type and
        // one for unit.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, actionName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * This method is used to display the calculation results.
     *
     * @param calculationModel Calculation values.
     * @param isBasicCalculate Toggle basic/advanced.
     */
    @Override
    public void onSuccess(CalculationModel calculationModel, boolean isBasicCalculate) {
        String basicPopup = calculationModel.getBasicPopup();
        // For a basic calculation the advanced text stays a single space, which holds neither
        // keyword, so the checks below give the advanced banner default colours and blank text.
        String advancedPopup = " ";
        if (isBasicCalculate) {
            logEvent("calculation-type", "basic");
        } else {
            advancedPopup = calculationModel.getAdvancedPopup();
            logEvent("calculation-type", "advanced");
        }
        if (calculationType == CELSIUS_DEFINITION) {
            logEvent("temperature-unit", "celsius");
        } else {
            logEvent("temperature-unit", "fahrenheit");
        }
        // Warning is checked before danger, so text holding both words ends with the danger
        // colours; the third check restores black on the basic colour only when neither word
        // occurs. StringUtils.contains returns false for a null string, which leads to the default
        // branch.
        if (StringUtils.contains(basicPopup, getString(R.string.warning))) {
            basicPopupTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.advanced_warning_popup_color));
            basicPopupTxt.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        }
        if (StringUtils.contains(basicPopup, getString(R.string.danger))) {
            basicPopupTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.advanced_danger_popup_color));
            basicPopupTxt.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        }
        if ((!StringUtils.contains(basicPopup, getString(R.string.warning)) && (!StringUtils.contains(basicPopup, getString(R.string.danger))))) {
            basicPopupTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.basic_popup_color));
            basicPopupTxt.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        }
        // The same three-way colouring is applied to the advanced banner.
        if (StringUtils.contains(advancedPopup, getString(R.string.warning))) {
            advancedPopupTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.advanced_warning_popup_color));
            advancedPopupTxt.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        }
        if (StringUtils.contains(advancedPopup, getString(R.string.danger))) {
            advancedPopupTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.advanced_danger_popup_color));
            advancedPopupTxt.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        }
        if ((!StringUtils.contains(advancedPopup, getString(R.string.warning)) && (!StringUtils.contains(advancedPopup, getString(R.string.danger))))) {
            advancedPopupTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.basic_popup_color));
            advancedPopupTxt.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        }
        // From Android N the two-argument fromHtml with compact mode is used; older releases have
        // only the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            basicPopupTxt.setText(Html.fromHtml(basicPopup, Html.FROM_HTML_MODE_COMPACT));
            advancedPopupTxt.setText(Html.fromHtml(advancedPopup, Html.FROM_HTML_MODE_COMPACT));
        } else {
            //noinspection deprecation
            basicPopupTxt.setText(Html.fromHtml(basicPopup));
            //noinspection deprecation
            advancedPopupTxt.setText(Html.fromHtml(advancedPopup));
        }
        // Each derived value is shown only when NumberUtils.isParsable accepts the returned
        // string, and otherwise NA. gpp and dp round half up to whole numbers and vp to one
        // decimal, so a gpp of 55.5 shows 56 and a vp of 0.44 shows 0.4. String.format uses the
        // default locale.
        gppValueEt.setText(NumberUtils.isParsable(calculationModel.getGpp()) ? String.format("%.0f", Double.parseDouble(calculationModel.getGpp())) : "NA");
        vpValueEt.setText(NumberUtils.isParsable(calculationModel.getVp()) ? String.format("%.1f", Double.parseDouble(calculationModel.getVp())) : "NA");
        dpValueEt.setText(NumberUtils.isParsable(calculationModel.getDp()) ? String.format("%.0f", Double.parseDouble(calculationModel.getDp())) : "NA");
        // Advanced outputs are written only for an advanced calculation; after a basic one, vpm,
        // vpd and dpd keep whatever text they held.
        if (!isBasicCalculate) {
            vpmValueEt.setText(NumberUtils.isParsable(calculationModel.getVpm()) ? String.format("%.1f", Double.parseDouble(calculationModel.getVpm())) : "NA");
            vpdValueEt.setText(NumberUtils.isParsable(calculationModel.getVpd()) ? String.format("%.1f", Double.parseDouble(calculationModel.getVpd())) : "NA");
            // Dew point difference precision follows the unit: 3.46 shows 3 in Fahrenheit mode and
            // 3.5 otherwise.
            if (calculationType == FAHRENHEIT_DEFINITION)
                dpdValueEt.setText(NumberUtils.isParsable(calculationModel.getDpd()) ? String.format("%.0f", Double.parseDouble(calculationModel.getDpd())) : "NA");
            else
                dpdValueEt.setText(NumberUtils.isParsable(calculationModel.getDpd()) ? String.format("%.1f", Double.parseDouble(calculationModel.getDpd())) : "NA");
        }
    }

    @Override
    public void onFailure(String message) {
        // Shows the manager's message as a long toast and changes no field.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setDefaultValue(int calculationType) {
        // This parameter hides the field. Any value other than 1 gets the second default
        // pressure text.
        if (calculationType == FAHRENHEIT_DEFINITION)
            pValueEt.setText("29.9");
        else
            pValueEt.setText("101.3");
    }

    /**
     * This is a callback method for button click listeners.
     *
     * @param view Target view.
     */
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id, and an id with no case does nothing.
        switch (view.getId()) {
            case R.id.fahrenheitTxt:
                // The unit is set before the manager call, so later OK presses and info
                // popups use the new unit.
                calculationType = FAHRENHEIT_DEFINITION;
                calculatorManager.onDefinitionTypeButtonSelected(FAHRENHEIT_DEFINITION, pValueEt.getText().toString());
                break;
            case R.id.celsiusTxt:
                calculationType = CELSIUS_DEFINITION;
                calculatorManager.onDefinitionTypeButtonSelected(CELSIUS_DEFINITION, pValueEt.getText().toString());
                break;
            case R.id.okTxt:
                // CalculationModel receives the five raw input texts, unparsed, in the order ta,
                // rh, p, tm, erh; the button id is passed too, matching the okTxt and clearTxt
                // cases in changeTextColor.
                calculatorManager.onOKButtonSelected(calculationType, new CalculationModel(taValueEt.getText().toString(),
                                rhValueEt.getText().toString(), pValueEt.getText().toString(),
                                tmValueEt.getText().toString(), erhValueEt.getText().toString()),
                        view.getId());
                break;
            case R.id.clearTxt:
                // Clearing goes through the manager rather than calling clearButton directly.
                calculatorManager.onClearButtonSelected(view.getId());
                break;
            case R.id.definitionImg:
                // The definitions drawer sits at the END edge, and this icon toggles it.
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                } else
                    drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.taImg:
                // Each info icon asks the manager for the message for its field's label string in
                // the current unit; popups for ta, rh, p, tm and erh open to the right of their
                // icon, the others to the left.
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.ta), calculationType), taImg, Gravity.RIGHT);
                break;
            case R.id.rhImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.rh), calculationType), rhImg, Gravity.RIGHT);
                break;
            case R.id.gppImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.gpp), calculationType), gppImg, Gravity.LEFT);
                break;
            case R.id.vpImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.vp), calculationType), vpImg, Gravity.LEFT);
                break;
            case R.id.dpImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.dp), calculationType), dpImg, Gravity.LEFT);
                break;
            case R.id.pImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.p), calculationType), pImg, Gravity.RIGHT);
                break;
            case R.id.tmImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.tm), calculationType), tmImg, Gravity.RIGHT);
                break;
            case R.id.erhImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.erh), calculationType), erhImg, Gravity.RIGHT);
                break;
            case R.id.vpmImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.vpm), calculationType), vpmImg, Gravity.LEFT);
                break;
            case R.id.vpdImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.vpd), calculationType), vpdImg, Gravity.LEFT);
                break;
            case R.id.dpdImg:
                setInfoPopUp(calculatorManager.getInfoMessage(getString(R.string.dpd), calculationType), dpdImg, Gravity.LEFT);
                break;
        }
    }

    /**
     * This method is used for providing different colors to selected buttons of [celsiusTxt],[fahrenheitTxt],[okTxt],[clearTxt].
     *
     * @param textViewId Focused view.
     */
    @Override
    public void changeTextColor(int textViewId) {
        // Unit constants and view ids share this switch, and Java rejects duplicate case labels,
        // so all four values must differ. Unit cases restyle the two unit toggles, id cases the OK
        // and Clear pair, and any other value changes nothing.
        switch (textViewId) {
            case FAHRENHEIT_DEFINITION:
                fahrenheitTxt.setBackgroundResource(R.drawable.rounded_rectnagle_fill_blue_color_left);
                celsiusTxt.setBackgroundResource(R.drawable.rounded_rectnagle_fill_white_color_right);
                fahrenheitTxt.setTextColor(ContextCompat.getColor(this, R.color.text_selected_color));
                celsiusTxt.setTextColor(ContextCompat.getColor(this, R.color.text_unselected_color));
                break;
            case CELSIUS_DEFINITION:
                celsiusTxt.setBackgroundResource(R.drawable.rounded_rectnagle_fill_blue_color_right);
                fahrenheitTxt.setBackgroundResource(R.drawable.rounded_rectnagle_fill_white_color_left);
                celsiusTxt.setTextColor(ContextCompat.getColor(this, R.color.text_selected_color));
                fahrenheitTxt.setTextColor(ContextCompat.getColor(this, R.color.text_unselected_color));
                break;
            case R.id.clearTxt:
                clearTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.result_selected_color));
                okTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.result_unselected_color));
                break;
            case R.id.okTxt:
                okTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.result_selected_color));
                clearTxt.setBackgroundColor(ContextCompat.getColor(this, R.color.result_unselected_color));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open definitions drawer first, and leaves the screen only when the drawer
        // is already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }
}
