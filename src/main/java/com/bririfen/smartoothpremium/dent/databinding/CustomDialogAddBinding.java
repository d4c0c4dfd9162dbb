/*
 * Holds typed references to the views of the custom_dialog_add layout: a close layout, a title, a
 * RelativeLayout named line, and two groups (FastReg and NormalReg), each made of an ImageView, a
 * LinearLayout and a TextView. inflate builds the view tree and hands its root to bind. bind
 * searches for nine ids in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it misses. The fields are public and final, so callers
 * reach the views directly but cannot replace them once bind returns.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

/**
 * A view binding class for the layout file R.layout.custom_dialog_add.
 */
public final class CustomDialogAddBinding implements ViewBinding {
  /**
   * The inflated root, typed as RelativeLayout; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCloseLayout;

  @NonNull
  public final ImageView btnFastReg;

  @NonNull
  public final ImageView btnNormalReg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutFastReg;

  @NonNull
  public final LinearLayout layoutNormalReg;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final TextView textFastReg;

  @NonNull
  public final TextView textNormalReg;

  /**
   * Reachable only from bind, which supplies the nine children in field order after each has been
   * found.
   */
  private CustomDialogAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCloseLayout, @NonNull ImageView btnFastReg,
      @NonNull ImageView btnNormalReg, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutFastReg, @NonNull LinearLayout layoutNormalReg,
      @NonNull RelativeLayout line, @NonNull TextView textFastReg, @NonNull TextView textNormalReg) {
    this.rootView = rootView;
    this.btnCloseLayout = btnCloseLayout;
    this.btnFastReg = btnFastReg;
    this.btnNormalReg = btnNormalReg;
    this.dialogTitle = dialogTitle;
    this.layoutFastReg = layoutFastReg;
    this.layoutNormalReg = layoutNormalReg;
    this.line = line;
    this.textFastReg = textFastReg;
    this.textNormalReg = textNormalReg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: no layout params are taken from a parent and
   * nothing is attached.
   */
  @NonNull
  public static CustomDialogAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, since false is passed to the inflater. A true
   * attachToParent adds the root afterwards with addView, which requires parent to be non-null.
   */
  @NonNull
  public static CustomDialogAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in the order written, and that order decides the report when several are
   * absent: with btn_fast_reg and line both missing, only btn_fast_reg is named.
   */
  @NonNull
  public static CustomDialogAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_close_layout;
      RelativeLayout btnCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLayout == null) {
        break missingId;
      }

      id = R.id.btn_fast_reg;
      ImageView btnFastReg = ViewBindings.findChildViewById(rootView, id);
      if (btnFastReg == null) {
        break missingId;
      }

      id = R.id.btn_normal_reg;
      ImageView btnNormalReg = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalReg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_fast_reg;
      LinearLayout layoutFastReg = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastReg == null) {
        break missingId;
      }

      id = R.id.layout_normal_reg;
      LinearLayout layoutNormalReg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalReg == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_fast_reg;
      TextView textFastReg = ViewBindings.findChildViewById(rootView, id);
      if (textFastReg == null) {
        break missingId;
      }

      id = R.id.text_normal_reg;
      TextView textNormalReg = ViewBindings.findChildViewById(rootView, id);
      if (textNormalReg == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout's root is that type; a different
      // root would throw ClassCastException here, after all nine lookups succeed.
      return new CustomDialogAddBinding((RelativeLayout) rootView, btnCloseLayout, btnFastReg,
          btnNormalReg, dialogTitle, layoutFastReg, layoutNormalReg, line, textFastReg,
          textNormalReg);
    }
    // getResourceName turns the numeric id kept from the failed lookup into a readable name, such
    // as one ending in id/text_normal_reg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
