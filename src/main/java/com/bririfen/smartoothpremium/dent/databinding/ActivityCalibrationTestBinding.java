/*
 * Holds typed references to the views of the activity_calibration_test layout: three buttons, two
 * images, two containers and three text views, plus the root ConstraintLayout. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind. bind
 * resolves each child by ID in a fixed order and breaks to a shared throw on the first one absent.
 * Only then does it call the private constructor, so every public field is non-null on any
 * returned instance.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityCalibrationTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout CalibrationActivity;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ImageView imgCal;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutTitlename;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtTestResult;

  @NonNull
  public final TextView txtTestValue;

  /**
   * Only bind calls this, once all ten children are resolved.
   */
  private ActivityCalibrationTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CalibrationActivity, @NonNull Button btnClose,
      @NonNull Button btnHome, @NonNull Button btnTest, @NonNull ImageView imgCal,
      @NonNull ImageView imgGif, @NonNull RelativeLayout layoutBg,
      @NonNull LinearLayout layoutTitlename, @NonNull TextView textTitle,
      @NonNull TextView txtTestResult, @NonNull TextView txtTestValue) {
    this.rootView = rootView;
    this.CalibrationActivity = CalibrationActivity;
    this.btnClose = btnClose;
    this.btnHome = btnHome;
    this.btnTest = btnTest;
    this.imgCal = imgCal;
    this.imgGif = imgGif;
    this.layoutBg = layoutBg;
    this.layoutTitlename = layoutTitlename;
    this.textTitle = textTitle;
    this.txtTestResult = txtTestResult;
    this.txtTestValue = txtTestValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calibration_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationTestBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    missingId: {
      // Cast up front; a root of another type throws ClassCastException before any child is
      // checked.
      ConstraintLayout CalibrationActivity = (ConstraintLayout) rootView;
      id = R.id.btn_close;
      // Returns null when no descendant of the root has this ID, which triggers the break.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.img_cal;
      ImageView imgCal = ViewBindings.findChildViewById(rootView, id);
      if (imgCal == null) {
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

      id = R.id.layout_titlename;
      LinearLayout layoutTitlename = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlename == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_test_result;
      TextView txtTestResult = ViewBindings.findChildViewById(rootView, id);
      if (txtTestResult == null) {
        break missingId;
      }

      id = R.id.txt_test_value;
      TextView txtTestValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTestValue == null) {
        break missingId;
      }

      // Control reaches here only if none of the ten lookups broke out of the block.
      return new ActivityCalibrationTestBinding((ConstraintLayout) rootView, CalibrationActivity,
          btnClose, btnHome, btnTest, imgCal, imgGif, layoutBg, layoutTitlename, textTitle,
          txtTestResult, txtTestValue);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the message; for
    // example, a missing txt_test_result is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
