/*
 * Gives typed access to the views of the activity_connect layout. Either inflate method builds the
 * tree from that layout, optionally adds it to a parent, and hands it to bind. bind can also be
 * called on a tree the caller already holds. bind looks up the eight required children by id in a
 * fixed order. It either returns an instance holding all of them or throws naming the first id it
 * could not find, so no field of a returned instance is null.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityConnectBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the view it is given to RelativeLayout, so a
   * root of any other type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id below the root like the other fields, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout ConnectActivity;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgDevice1;

  @NonNull
  public final ImageView imgDevice2;

  @NonNull
  public final TextView textViewConnectE;

  @NonNull
  public final TextView textViewConnectS;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private ActivityConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ConnectActivity, @NonNull Button btnCancel,
      @NonNull Button btnLogout, @NonNull ImageView imgCircle, @NonNull ImageView imgDevice1,
      @NonNull ImageView imgDevice2, @NonNull TextView textViewConnectE,
      @NonNull TextView textViewConnectS) {
    this.rootView = rootView;
    this.ConnectActivity = ConnectActivity;
    this.btnCancel = btnCancel;
    this.btnLogout = btnLogout;
    this.imgCircle = imgCircle;
    this.imgDevice1 = imgDevice1;
    this.imgDevice2 = imgDevice2;
    this.textViewConnectE = textViewConnectE;
    this.textViewConnectS = textViewConnectS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent, which is the view bind must search; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: if both btn_cancel and img_circle are absent,
    // id still holds R.id.btn_cancel when the block is left.
    missingId: {
      id = R.id.ConnectActivity;
      ConstraintLayout ConnectActivity = ViewBindings.findChildViewById(rootView, id);
      if (ConnectActivity == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.img_circle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_device_1;
      ImageView imgDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice1 == null) {
        break missingId;
      }

      id = R.id.img_device_2;
      ImageView imgDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice2 == null) {
        break missingId;
      }

      id = R.id.textView_ConnectE;
      TextView textViewConnectE = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectE == null) {
        break missingId;
      }

      id = R.id.textView_ConnectS;
      TextView textViewConnectS = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectS == null) {
        break missingId;
      }

      return new ActivityConnectBinding((RelativeLayout) rootView, ConnectActivity, btnCancel,
          btnLogout, imgCircle, imgDevice1, imgDevice2, textViewConnectE, textViewConnectS);
    }
    // Only reached by a break; getResourceName turns the numeric id into its full resource name,
    // so the message ends in a form like id/btn_cancel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
