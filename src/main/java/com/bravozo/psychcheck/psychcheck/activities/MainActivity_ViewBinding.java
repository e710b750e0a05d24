/*
 * Binds each view field of a MainActivity to the view with the matching resource id inside a root
 * view, and clears those fields again on unbind. The one-argument constructor takes the activity
 * window's decor view as that root. The two-argument constructor resolves every field with
 * Utils.findRequiredViewAsType. unbind works once, because it nulls the stored target before
 * resetting the fields, so any second call fails the null check.
 */
package com.bravozo.psychcheck.psychcheck.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ryanharter.android.tooltips.ToolTipLayout;
import com.bravozo.psychcheck.psychcheck.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null means the bindings have been cleared, and unbind
   * uses that to reject repeat calls.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's root, so views anywhere in it, such as the toolbar and
    // drawer, can be found. The lookups only succeed once the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the requested
    // class, and uses the quoted field description in that error. The first failure stops the
    // constructor, leaving the fields assigned above it set and the rest untouched.
    target.definitionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.definitionsRecyclerView, "field 'definitionsRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.taValueEt = Utils.findRequiredViewAsType(source, R.id.taValueEt, "field 'taValueEt'", EditText.class);
    target.rhValueEt = Utils.findRequiredViewAsType(source, R.id.rhValueEt, "field 'rhValueEt'", EditText.class);
    target.gppValueEt = Utils.findRequiredViewAsType(source, R.id.gppValueEt, "field 'gppValueEt'", EditText.class);
    target.vpValueEt = Utils.findRequiredViewAsType(source, R.id.vpValueEt, "field 'vpValueEt'", EditText.class);
    target.dpValueEt = Utils.findRequiredViewAsType(source, R.id.dpValueEt, "field 'dpValueEt'", EditText.class);
    target.pValueEt = Utils.findRequiredViewAsType(source, R.id.pValueEt, "field 'pValueEt'", EditText.class);
    target.tmValueEt = Utils.findRequiredViewAsType(source, R.id.tmValueEt, "field 'tmValueEt'", EditText.class);
    target.erhValueEt = Utils.findRequiredViewAsType(source, R.id.erhValueEt, "field 'erhValueEt'", EditText.class);
    target.vpmValueEt = Utils.findRequiredViewAsType(source, R.id.vpmValueEt, "field 'vpmValueEt'", EditText.class);
    target.vpdValueEt = Utils.findRequiredViewAsType(source, R.id.vpdValueEt, "field 'vpdValueEt'", EditText.class);
    target.dpdValueEt = Utils.findRequiredViewAsType(source, R.id.dpdValueEt, "field 'dpdValueEt'", EditText.class);
    target.basicPopupTxt = Utils.findRequiredViewAsType(source, R.id.basicPopupTxt, "field 'basicPopupTxt'", TextView.class);
    target.advancedPopupTxt = Utils.findRequiredViewAsType(source, R.id.advancedPopupTxt, "field 'advancedPopupTxt'", TextView.class);
    target.clearTxt = Utils.findRequiredViewAsType(source, R.id.clearTxt, "field 'clearTxt'", TextView.class);
    target.okTxt = Utils.findRequiredViewAsType(source, R.id.okTxt, "field 'okTxt'", TextView.class);
    target.fahrenheitTxt = Utils.findRequiredViewAsType(source, R.id.fahrenheitTxt, "field 'fahrenheitTxt'", TextView.class);
    target.celsiusTxt = Utils.findRequiredViewAsType(source, R.id.celsiusTxt, "field 'celsiusTxt'", TextView.class);
    target.legalRightsTxt = Utils.findRequiredViewAsType(source, R.id.legalRightsTxt, "field 'legalRightsTxt'", TextView.class);
    target.logoNameTxt = Utils.findRequiredViewAsType(source, R.id.logoNameTxt, "field 'logoNameTxt'", TextView.class);
    target.footerYearText = Utils.findRequiredViewAsType(source, R.id.footerYearTxt, "field 'footerYearText'", TextView.class);
    // The view carrying this id in the layout must be a ToolTipLayout from the tooltips library,
    // or this lookup fails.
    target.tooltipContainer = Utils.findRequiredViewAsType(source, R.id.tooltip_container, "field 'tooltipContainer'", ToolTipLayout.class);
    target.definitionImg = Utils.findRequiredViewAsType(source, R.id.definitionImg, "field 'definitionImg'", ImageView.class);
    target.taImg = Utils.findRequiredViewAsType(source, R.id.taImg, "field 'taImg'", ImageView.class);
    target.rhImg = Utils.findRequiredViewAsType(source, R.id.rhImg, "field 'rhImg'", ImageView.class);
    target.gppImg = Utils.findRequiredViewAsType(source, R.id.gppImg, "field 'gppImg'", ImageView.class);
    target.vpImg = Utils.findRequiredViewAsType(source, R.id.vpImg, "field 'vpImg'", ImageView.class);
    target.dpImg = Utils.findRequiredViewAsType(source, R.id.dpImg, "field 'dpImg'", ImageView.class);
    target.pImg = Utils.findRequiredViewAsType(source, R.id.pImg, "field 'pImg'", ImageView.class);
    target.tmImg = Utils.findRequiredViewAsType(source, R.id.tmImg, "field 'tmImg'", ImageView.class);
    target.erhImg = Utils.findRequiredViewAsType(source, R.id.erhImg, "field 'erhImg'", ImageView.class);
    target.vpmImg = Utils.findRequiredViewAsType(source, R.id.vpmImg, "field 'vpmImg'", ImageView.class);
    target.vpdImg = Utils.findRequiredViewAsType(source, R.id.vpdImg, "field 'vpdImg'", ImageView.class);
    target.dpdImg = Utils.findRequiredViewAsType(source, R.id.dpdImg, "field 'dpdImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the fields can still be reset after this.target is
    // nulled just below.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets means any later call to unbind hits the check
    // above and throws.
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be garbage-collected even while
    // the activity object lives on. From here on, code in MainActivity that reads these fields
    // gets null.
    target.definitionsRecyclerView = null;
    target.toolbar = null;
    target.drawerLayout = null;
    target.taValueEt = null;
    target.rhValueEt = null;
    target.gppValueEt = null;
    target.vpValueEt = null;
    target.dpValueEt = null;
    target.pValueEt = null;
    target.tmValueEt = null;
    target.erhValueEt = null;
    target.vpmValueEt = null;
    target.vpdValueEt = null;
    target.dpdValueEt = null;
    target.basicPopupTxt = null;
    target.advancedPopupTxt = null;
    target.clearTxt = null;
    target.okTxt = null;
    target.fahrenheitTxt = null;
    target.celsiusTxt = null;
    target.legalRightsTxt = null;
    target.logoNameTxt = null;
    target.footerYearText = null;
    target.tooltipContainer = null;
    target.definitionImg = null;
    target.taImg = null;
    target.rhImg = null;
    target.gppImg = null;
    target.vpImg = null;
    target.dpImg = null;
    target.pImg = null;
    target.tmImg = null;
    target.erhImg = null;
    target.vpmImg = null;
    target.vpdImg = null;
    target.dpdImg = null;
  }
}
