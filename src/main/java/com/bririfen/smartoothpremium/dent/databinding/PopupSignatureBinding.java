/*
 * Wraps the popup_signature layout, a RelativeLayout root holding two buttons, a title TextView, a
 * SignatureView and several nested layouts, and exposes them as final typed fields. The two
 * inflate overloads inflate the layout and hand the root to bind. bind looks up all eight children
 * by id and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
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
import com.bririfen.smartoothpremium.dent.Utility.SignatureView;

/**
 * Built only through inflate or bind; the private constructor stores the looked-up views
 * unchanged.
 */
public final class PopupSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final LinearLayout layout03;

  @NonNull
  public final LinearLayout layoutButtonset;

  @NonNull
  public final RelativeLayout layoutMemo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as SignatureView, so the view with this id in the layout must be that class, or the
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SignatureView viewSignature;

  private PopupSignatureBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull RelativeLayout layout02, @NonNull LinearLayout layout03,
      @NonNull LinearLayout layoutButtonset, @NonNull RelativeLayout layoutMemo,
      @NonNull TextView txtTitle, @NonNull SignatureView viewSignature) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layoutButtonset = layoutButtonset;
    this.layoutMemo = layoutMemo;
    this.txtTitle = txtTitle;
    this.viewSignature = viewSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned root is the layout itself. A true
    // attachToParent adds it to parent afterwards, and then parent must not be null.
    View root = inflater.inflate(R.layout.popup_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignatureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // On any null lookup, the break skips the return, and id holds the id of the missing view for
    // the message below.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_02;
      RelativeLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout_03;
      LinearLayout layout03 = ViewBindings.findChildViewById(rootView, id);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout_buttonset;
      LinearLayout layoutButtonset = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonset == null) {
        break missingId;
      }

      id = R.id.layout_memo;
      RelativeLayout layoutMemo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_signature;
      SignatureView viewSignature = ViewBindings.findChildViewById(rootView, id);
      if (viewSignature == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Arguments follow the
      // constructor's parameter order, where both buttons and two of the layouts share a type.
      return new PopupSignatureBinding((RelativeLayout) rootView, btnCancel, btnSave, layout02,
          layout03, layoutButtonset, layoutMemo, txtTitle, viewSignature);
    }
    // This runs only after a break. The numeric id is turned into its resource name so the error
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
