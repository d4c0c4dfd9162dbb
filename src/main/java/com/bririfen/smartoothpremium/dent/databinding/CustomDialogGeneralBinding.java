/*
 * Binds the custom_dialog_general layout: a RelativeLayout root with one button, a close layout,
 * title and message text views, a LinearLayout named layoutFastRegBtns and a RelativeLayout named
 * line. Either inflate path ends in bind. bind finds the six children in order and returns a
 * binding holding all of them, or throws a NullPointerException with the resource name of the
 * first child that is absent.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

/**
 * A view binding class for the layout file R.layout.custom_dialog_general.
 */
public final class CustomDialogGeneralBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final RelativeLayout btnCloseLayout;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutFastRegBtns;

  @NonNull
  public final RelativeLayout line;

  /**
   * Private, so a binding exists only after bind has checked each of the six views for null.
   */
  private CustomDialogGeneralBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull RelativeLayout btnCloseLayout, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layoutFastRegBtns,
      @NonNull RelativeLayout line) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btnCloseLayout = btnCloseLayout;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.layoutFastRegBtns = layoutFastRegBtns;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static CustomDialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always given to the inflater, so attaching, if asked for, is done by the explicit
   * addView call, which needs a non-null parent.
   */
  @NonNull
  public static CustomDialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn1 is looked up first, so a layout lacking both btn1 and line reports btn1.
   */
  @NonNull
  public static CustomDialogGeneralBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_close_layout;
      RelativeLayout btnCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLayout == null) {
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

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, the root type this binding assumes; another root type
      // throws ClassCastException.
      return new CustomDialogGeneralBinding((RelativeLayout) rootView, btn1, btnCloseLayout,
          dialogMessage, dialogTitle, layoutFastRegBtns, line);
    }
    // The id left from the failed check becomes a resource name, such as one ending in
    // id/layout_fast_reg_btns, and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
