/*
 * Binds the views of the activity_calibration2 layout to typed, final fields so callers avoid
 * repeated ID lookups. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind fetches each required child by ID in a fixed order and
 * builds the instance through the private constructor. The root ConstraintLayout is stored twice:
 * as the private root returned by getRoot and as the public CalibrationActivity field. A missing
 * child stops binding with a NullPointerException naming that view's resource ID.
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

public final class ActivityCalibration2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both; this is the layout's
   * top-level container, not a child.
   */
  @NonNull
  public final ConstraintLayout CalibrationActivity;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ImageView imgCali1;

  @NonNull
  public final ImageView imgCali1Over;

  @NonNull
  public final ImageView imgCali2;

  @NonNull
  public final ImageView imgCali21;

  @NonNull
  public final ImageView imgCali2Over;

  @NonNull
  public final ImageView imgCali3;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView txtTestValue;

  /**
   * Private, so instances only come from bind, after every child has been found non-null.
   */
  private ActivityCalibration2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CalibrationActivity, @NonNull Button btnClose,
      @NonNull Button btnHome, @NonNull Button btnNext, @NonNull Button btnTest,
      @NonNull ImageView imgCali1, @NonNull ImageView imgCali1Over, @NonNull ImageView imgCali2,
      @NonNull ImageView imgCali21, @NonNull ImageView imgCali2Over, @NonNull ImageView imgCali3,
      @NonNull ImageView imgGif, @NonNull RelativeLayout layoutBg, @NonNull TextView txtTestValue) {
    this.rootView = rootView;
    this.CalibrationActivity = CalibrationActivity;
    this.btnClose = btnClose;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnTest = btnTest;
    this.imgCali1 = imgCali1;
    this.imgCali1Over = imgCali1Over;
    this.imgCali2 = imgCali2;
    this.imgCali21 = imgCali21;
    this.imgCali2Over = imgCali2Over;
    this.imgCali3 = imgCali3;
    this.imgGif = imgGif;
    this.layoutBg = layoutBg;
    this.txtTestValue = txtTestValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibration2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards, so
    // parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.activity_calibration2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibration2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the code after the block can name whichever one was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout CalibrationActivity = (ConstraintLayout) rootView;
      id = R.id.btn_close;
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in
      // field order, so if both btn_close and img_gif were absent the error would name btn_close.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.img_cali_1;
      ImageView imgCali1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCali1 == null) {
        break missingId;
      }

      id = R.id.img_cali_1_over;
      ImageView imgCali1Over = ViewBindings.findChildViewById(rootView, id);
      if (imgCali1Over == null) {
        break missingId;
      }

      id = R.id.img_cali_2;
      ImageView imgCali2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCali2 == null) {
        break missingId;
      }

      id = R.id.img_cali_2_1;
      ImageView imgCali21 = ViewBindings.findChildViewById(rootView, id);
      if (imgCali21 == null) {
        break missingId;
      }

      id = R.id.img_cali_2_over;
      ImageView imgCali2Over = ViewBindings.findChildViewById(rootView, id);
      if (imgCali2Over == null) {
        break missingId;
      }

      id = R.id.img_cali_3;
      ImageView imgCali3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCali3 == null) {
        break missingId;
      }

      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.txt_test_value;
      TextView txtTestValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTestValue == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found.
      return new ActivityCalibration2Binding((ConstraintLayout) rootView, CalibrationActivity,
          btnClose, btnHome, btnNext, btnTest, imgCali1, imgCali1Over, imgCali2, imgCali21,
          imgCali2Over, imgCali3, imgGif, layoutBg, txtTestValue);
    }
    // getResourceName returns the full package:type/entry form of the failing ID, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
