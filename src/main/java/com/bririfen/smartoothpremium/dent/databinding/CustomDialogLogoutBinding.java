/*
 * Binds the custom_dialog_logout layout, which has cancel and confirm buttons, a close layout,
 * title and message text views, a LinearLayout named layoutFastRegBtns and a RelativeLayout named
 * line under a RelativeLayout root. The path is inflate, then bind, then the private constructor.
 * bind looks up seven ids in sequence and either returns the binding or throws a
 * NullPointerException with the resource name of the first missing id.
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
 * A view binding class for the layout file R.layout.custom_dialog_logout.
 */
public final class CustomDialogLogoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its RelativeLayout type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RelativeLayout btnCloseLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutFastRegBtns;

  @NonNull
  public final RelativeLayout line;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private CustomDialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull RelativeLayout btnCloseLayout, @NonNull Button btnConfirm,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutFastRegBtns, @NonNull RelativeLayout line) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseLayout = btnCloseLayout;
    this.btnConfirm = btnConfirm;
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
   * Inflates detached: no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static CustomDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps attaching separate; with attachToParent true the root is
   * added by addView, which requires parent to be non-null.
   */
  @NonNull
  public static CustomDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_cancel is checked first and line last, so a layout lacking both reports btn_cancel.
   */
  @NonNull
  public static CustomDialogLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // Casts rootView on the assumption that the layout's root is a RelativeLayout; any other
      // root type throws ClassCastException here.
      return new CustomDialogLogoutBinding((RelativeLayout) rootView, btnCancel, btnCloseLayout,
          btnConfirm, dialogMessage, dialogTitle, layoutFastRegBtns, line);
    }
    // Resolves the id kept from the failed lookup to its resource name, for example one ending in
    // id/btn_confirm if only the confirm button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
