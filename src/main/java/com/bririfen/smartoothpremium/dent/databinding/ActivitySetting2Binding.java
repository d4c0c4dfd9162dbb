/*
 * Holds typed references to the views of the activity_setting2 layout, created through inflate or
 * directly through bind. bind looks up six views by id and either returns a binding with every
 * field set or throws naming the first missing id. The root itself is taken by a cast, not by a
 * lookup.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivitySetting2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by cast. The
   * layout's outermost element must therefore be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout SettingActivity;

  @NonNull
  public final ImageView btnGuideBefore;

  @NonNull
  public final ImageView btnGuideExit;

  @NonNull
  public final Button btnGuideExit2;

  @NonNull
  public final ImageView btnGuideNext;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RelativeLayout layoutGuideBg;

  private ActivitySetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SettingActivity, @NonNull ImageView btnGuideBefore,
      @NonNull ImageView btnGuideExit, @NonNull Button btnGuideExit2,
      @NonNull ImageView btnGuideNext, @NonNull RelativeLayout layoutGuide,
      @NonNull RelativeLayout layoutGuideBg) {
    this.rootView = rootView;
    this.SettingActivity = SettingActivity;
    this.btnGuideBefore = btnGuideBefore;
    this.btnGuideExit = btnGuideExit;
    this.btnGuideExit2 = btnGuideExit2;
    this.btnGuideNext = btnGuideNext;
    this.layoutGuide = layoutGuide;
    this.layoutGuideBg = layoutGuideBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView so that bind always receives the layout's own root.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is not looked up by id, because the lookup helper searches the views under the
      // root. If the root is of another type, binding fails here with a ClassCastException before
      // any lookup runs.
      ConstraintLayout SettingActivity = (ConstraintLayout) rootView;

      id = R.id.btn_guide_before;
      ImageView btnGuideBefore = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideBefore == null) {
        break missingId;
      }

      id = R.id.btn_guide_exit;
      ImageView btnGuideExit = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideExit == null) {
        break missingId;
      }

      id = R.id.btn_guide_exit2;
      Button btnGuideExit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideExit2 == null) {
        break missingId;
      }

      id = R.id.btn_guide_next;
      ImageView btnGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideNext == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_guide_bg;
      RelativeLayout layoutGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideBg == null) {
        break missingId;
      }

      // Both the first and second arguments are the root, so getRoot and SettingActivity return
      // the same view.
      return new ActivitySetting2Binding((ConstraintLayout) rootView, SettingActivity,
          btnGuideBefore, btnGuideExit, btnGuideExit2, btnGuideNext, layoutGuide, layoutGuideBg);
    }
    // id holds the last id tried, which is the one whose lookup returned null. The message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
