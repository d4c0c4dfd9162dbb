/*
 * Binds the eighteen child views of the activity_login layout under a RelativeLayout root. They
 * are two EditText fields with their labels, icons and divider images, three buttons, a switch,
 * background and title images, a scroll view and a ConstraintLayout. Both inflate overloads build
 * the tree and hand it to bind, which resolves every child by id in a fixed order before calling
 * the private constructor. The first child not found aborts with a NullPointerException naming its
 * id, so a binding exists only when all eighteen views were found. getRoot returns the root
 * RelativeLayout.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The name mirrors the layout id; the view is a ConstraintLayout child of the root, not an
   * activity.
   */
  @NonNull
  public final ConstraintLayout LoginActivity;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  /**
   * This is AppCompat's SwitchCompat, so the layout must declare that class or a subclass under
   * btn_switch_login, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat btnSwitchLogin;

  @NonNull
  public final EditText editTextId;

  @NonNull
  public final EditText editTextPwd;

  @NonNull
  public final ImageView imgBgLogin;

  @NonNull
  public final ImageView imgBgLoginWhite;

  @NonNull
  public final ImageView imgIconEmail;

  @NonNull
  public final ImageView imgIconPassword;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgTitle01;

  @NonNull
  public final ImageView imgTitle02;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPassword;

  /**
   * Parameter order must match the return statement in bind. Swapping two same-typed arguments,
   * such as imgLine1 and imgLine2, would still compile but wire the wrong views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout LoginActivity, @NonNull Button btnForgotPassword,
      @NonNull Button btnLogin, @NonNull Button btnSignup,
      @NonNull SwitchCompat btnSwitchLogin, @NonNull EditText editTextId,
      @NonNull EditText editTextPwd, @NonNull ImageView imgBgLogin,
      @NonNull ImageView imgBgLoginWhite, @NonNull ImageView imgIconEmail,
      @NonNull ImageView imgIconPassword, @NonNull ImageView imgLine1, @NonNull ImageView imgLine2,
      @NonNull ImageView imgTitle01, @NonNull ImageView imgTitle02, @NonNull ScrollView scroll,
      @NonNull TextView txtEmail, @NonNull TextView txtPassword) {
    this.rootView = rootView;
    this.LoginActivity = LoginActivity;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.btnSwitchLogin = btnSwitchLogin;
    this.editTextId = editTextId;
    this.editTextPwd = editTextPwd;
    this.imgBgLogin = imgBgLogin;
    this.imgBgLoginWhite = imgBgLoginWhite;
    this.imgIconEmail = imgIconEmail;
    this.imgIconPassword = imgIconPassword;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgTitle01 = imgTitle01;
    this.imgTitle02 = imgTitle02;
    this.scroll = scroll;
    this.txtEmail = txtEmail;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so it can be passed wherever a View root
    // is expected.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the optional parent supplies layout
    // params, and the addView below attaches it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only the first absent view is reported. If both img_line_2 and txt_password are missing, the
    // block breaks at img_line_2, and txt_password is never searched.
    missingId: {
      id = R.id.LoginActivity;
      ConstraintLayout LoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (LoginActivity == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btn_switch_login;
      SwitchCompat btnSwitchLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLogin == null) {
        break missingId;
      }

      id = R.id.edit_text_id;
      EditText editTextId = ViewBindings.findChildViewById(rootView, id);
      if (editTextId == null) {
        break missingId;
      }

      id = R.id.edit_text_pwd;
      EditText editTextPwd = ViewBindings.findChildViewById(rootView, id);
      if (editTextPwd == null) {
        break missingId;
      }

      id = R.id.img_bg_login;
      ImageView imgBgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgBgLogin == null) {
        break missingId;
      }

      id = R.id.img_bg_login_white;
      ImageView imgBgLoginWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgBgLoginWhite == null) {
        break missingId;
      }

      id = R.id.img_icon_email;
      ImageView imgIconEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgIconEmail == null) {
        break missingId;
      }

      id = R.id.img_icon_password;
      ImageView imgIconPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPassword == null) {
        break missingId;
      }

      id = R.id.img_line_1;
      ImageView imgLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine1 == null) {
        break missingId;
      }

      id = R.id.img_line_2;
      ImageView imgLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.img_title_01;
      ImageView imgTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle01 == null) {
        break missingId;
      }

      id = R.id.img_title_02;
      ImageView imgTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle02 == null) {
        break missingId;
      }

      // Views nested inside the scroll view or the ConstraintLayout are still found, because each
      // search descends through the whole subtree below the root.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityLoginBinding((RelativeLayout) rootView, LoginActivity, btnForgotPassword,
          btnLogin, btnSignup, btnSwitchLogin, editTextId, editTextPwd, imgBgLogin, imgBgLoginWhite,
          imgIconEmail, imgIconPassword, imgLine1, imgLine2, imgTitle01, imgTitle02, scroll,
          txtEmail, txtPassword);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; a
    // missing txt_password, for example, is reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
