/*
 * Binds the image view and text view of the activity_calibration_popup layout to typed fields.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind, which
 * looks both children up by ID and throws if either is absent.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityCalibrationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDevice2;

  @NonNull
  public final TextView textView5;

  private ActivityCalibrationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDevice2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imgDevice2 = imgDevice2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached first; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_calibration_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationPopupBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the thrown message names the view that was missing;
    // img_device_2 is checked before textView5.
    int id;
    missingId: {
      id = R.id.img_device_2;
      ImageView imgDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when both children exist.
      return new ActivityCalibrationPopupBinding((ConstraintLayout) rootView, imgDevice2,
          textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
