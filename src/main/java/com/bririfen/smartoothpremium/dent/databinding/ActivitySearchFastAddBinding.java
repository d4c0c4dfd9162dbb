/*
 * Binds the activity_search_fast_add layout: two EditText inputs, confirm and measure Buttons,
 * title and message TextViews, and several container layouts, all under a RelativeLayout root.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves fourteen
 * child IDs in a fixed order and either builds the binding or throws, naming the first ID it could
 * not find.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivitySearchFastAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText boxFastRegDate;

  @NonNull
  public final EditText boxTempName;

  /**
   * btnCloseLayout is a RelativeLayout, not a Button, so it offers only View and ViewGroup
   * methods.
   */
  @NonNull
  public final RelativeLayout btnCloseLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnMeasure;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutFastRegBtns;

  @NonNull
  public final LinearLayout layoutFastRegName;

  @NonNull
  public final LinearLayout layoutFastRegPhone;

  /**
   * line and line01 are RelativeLayouts that the binding only exposes; it attaches no behaviour to
   * them.
   */
  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final RelativeLayout line01;

  @NonNull
  public final TextView textFastReg;

  @NonNull
  public final TextView textFastRegPhone;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument. The
   * parameter order must match the argument list in bind's return.
   */
  private ActivitySearchFastAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText boxFastRegDate, @NonNull EditText boxTempName,
      @NonNull RelativeLayout btnCloseLayout, @NonNull Button btnConfirm,
      @NonNull Button btnMeasure, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutFastRegBtns, @NonNull LinearLayout layoutFastRegName,
      @NonNull LinearLayout layoutFastRegPhone, @NonNull RelativeLayout line,
      @NonNull RelativeLayout line01, @NonNull TextView textFastReg,
      @NonNull TextView textFastRegPhone) {
    this.rootView = rootView;
    this.boxFastRegDate = boxFastRegDate;
    this.boxTempName = boxTempName;
    this.btnCloseLayout = btnCloseLayout;
    this.btnConfirm = btnConfirm;
    this.btnMeasure = btnMeasure;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.layoutFastRegBtns = layoutFastRegBtns;
    this.layoutFastRegName = layoutFastRegName;
    this.layoutFastRegPhone = layoutFastRegPhone;
    this.line = line;
    this.line01 = line01;
    this.textFastReg = textFastReg;
    this.textFastRegPhone = textFastRegPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFastAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFastAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the root is added below only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_fast_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFastAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id pointing at the
    // missing view. For example, if dialog_message and line are both absent, the message names
    // dialog_message because it is checked first.
    missingId: {
      id = R.id.box_fast_reg_date;
      // The generic lookup result is assigned to EditText, so a view with this ID of another type
      // fails with ClassCastException here, not at the null check.
      EditText boxFastRegDate = ViewBindings.findChildViewById(rootView, id);
      if (boxFastRegDate == null) {
        break missingId;
      }

      id = R.id.box_temp_name;
      EditText boxTempName = ViewBindings.findChildViewById(rootView, id);
      if (boxTempName == null) {
        break missingId;
      }

      id = R.id.btn_close_layout;
      RelativeLayout btnCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      Button btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_fast_reg_btns;
      LinearLayout layoutFastRegBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastRegBtns == null) {
        break missingId;
      }

      id = R.id.layout_fast_reg_name;
      LinearLayout layoutFastRegName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastRegName == null) {
        break missingId;
      }

      id = R.id.layout_fast_reg_phone;
      LinearLayout layoutFastRegPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastRegPhone == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_01;
      RelativeLayout line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.text_fast_reg;
      TextView textFastReg = ViewBindings.findChildViewById(rootView, id);
      if (textFastReg == null) {
        break missingId;
      }

      id = R.id.text_fast_reg_phone;
      TextView textFastRegPhone = ViewBindings.findChildViewById(rootView, id);
      if (textFastRegPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; calling bind on any other view
      // type throws ClassCastException.
      return new ActivitySearchFastAddBinding((RelativeLayout) rootView, boxFastRegDate, boxTempName,
          btnCloseLayout, btnConfirm, btnMeasure, dialogMessage, dialogTitle, layoutFastRegBtns,
          layoutFastRegName, layoutFastRegPhone, line, line01, textFastReg, textFastRegPhone);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/dialog_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
