/*
 * Holds typed references to fifteen descendant views of R.layout.activity_newlogin, among them a
 * SwitchCompat, two EditText fields, a ScrollView and eight ImageViews. Either inflate overload
 * inflates the layout without letting the inflater attach it, optionally adds it to the given
 * parent, and passes the root to bind. bind looks up each id in turn and returns a binding only
 * when every lookup succeeded; otherwise it throws with the name of the first missing id. The root
 * is cast to RelativeLayout only when the binding is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityNewloginBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. It is not one of the fifteen looked-up views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as the AppCompat SwitchCompat rather than the platform Switch, so code using this field
   * works with the SwitchCompat API.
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
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityNewloginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull SwitchCompat btnSwitchLogin, @NonNull EditText editTextId,
      @NonNull EditText editTextPwd, @NonNull ImageView imgBgLogin,
      @NonNull ImageView imgBgLoginWhite, @NonNull ImageView imgIconEmail,
      @NonNull ImageView imgIconPassword, @NonNull ImageView imgLine1, @NonNull ImageView imgLine2,
      @NonNull ImageView imgTitle01, @NonNull ImageView imgTitle02, @NonNull ScrollView scroll,
      @NonNull TextView txtEmail, @NonNull TextView txtPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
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

  /**
   * Returns the root as RelativeLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityNewloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it. The
   * view is added only after inflation, so bind still receives the layout's root.
   */
  @NonNull
  public static ActivityNewloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewloginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup leaves this labelled block early, and id keeps the value that failed for the
    // error path below.
    missingId: {
      // The order of these lookups decides which id is named when more than one is missing; here
      // btn_login is checked first.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      // findChildViewById searches every descendant of the root. So this lookup and the later ones
      // succeed whether or not a view sits inside another container such as this one.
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

      // ClassCastException is raised here if the root is not a RelativeLayout, even though all
      // fifteen lookups succeeded.
      return new ActivityNewloginBinding((RelativeLayout) rootView, btnLogin, btnSwitchLogin,
          editTextId, editTextPwd, imgBgLogin, imgBgLoginWhite, imgIconEmail, imgIconPassword,
          imgLine1, imgLine2, imgTitle01, imgTitle02, scroll, txtEmail, txtPassword);
    }
    // Turns the failed numeric id into its resource name. For example, a missing txt_password
    // yields a name ending in id/txt_password, appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
