/*
 * Exposes the views of the activity_main layout, a RelativeLayout root with two images and two
 * text views, as typed fields. Inflation funnels into bind, which looks up four children and takes
 * mainBg from the root itself. It constructs the binding only if every lookup succeeds; otherwise
 * a NullPointerException names the first missing id.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplashLogo;

  /**
   * Refers to the same object as rootView, so getRoot and mainBg are interchangeable.
   */
  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final ImageView splashSmartooth;

  @NonNull
  public final TextView txtCopy01;

  @NonNull
  public final TextView txtCopy02;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSplashLogo,
      @NonNull RelativeLayout mainBg, @NonNull ImageView splashSmartooth,
      @NonNull TextView txtCopy01, @NonNull TextView txtCopy02) {
    this.rootView = rootView;
    this.imgSplashLogo = imgSplashLogo;
    this.mainBg = mainBg;
    this.splashSmartooth = splashSmartooth;
    this.txtCopy01 = txtCopy01;
    this.txtCopy02 = txtCopy02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; attachment, if asked for, happens
    // through addView next.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_splash_logo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      // mainBg is the root view itself, taken by cast rather than by search, so it cannot be
      // missing. The cast throws ClassCastException, before the remaining lookups run, if the root
      // is not a RelativeLayout.
      RelativeLayout mainBg = (RelativeLayout) rootView;

      id = R.id.splash_smartooth;
      ImageView splashSmartooth = ViewBindings.findChildViewById(rootView, id);
      if (splashSmartooth == null) {
        break missingId;
      }

      id = R.id.txt_copy_01;
      TextView txtCopy01 = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy01 == null) {
        break missingId;
      }

      id = R.id.txt_copy_02;
      TextView txtCopy02 = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy02 == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, imgSplashLogo, mainBg,
          splashSmartooth, txtCopy01, txtCopy02);
    }
    // Reachable only from the four searched ids, never for mainBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
