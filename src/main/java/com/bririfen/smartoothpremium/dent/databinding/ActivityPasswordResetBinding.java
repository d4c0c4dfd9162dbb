/*
 * Holds typed references to seven descendant views of R.layout.activity_password_reset: a
 * ConstraintLayout, two EditText fields, a button and three TextViews. Either inflate overload
 * inflates the layout, attaches it only on request, and passes its root to bind. bind finds each
 * id below the root in a fixed order and returns a binding, or throws with the first missing id's
 * name. The root itself is treated as a RelativeLayout.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityPasswordResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root-aliased containers in the other bindings here, this one is a descendant found
   * by its own id, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout LoginActivity;

  @NonNull
  public final EditText boxTextPwd;

  @NonNull
  public final EditText boxTextPwd2;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only creator, and every argument has already been null-checked.
   */
  private ActivityPasswordResetBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout LoginActivity, @NonNull EditText boxTextPwd,
      @NonNull EditText boxTextPwd2, @NonNull Button btnReset, @NonNull TextView txtDescription,
      @NonNull TextView txtSubject, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.LoginActivity = LoginActivity;
    this.boxTextPwd = boxTextPwd;
    this.boxTextPwd2 = boxTextPwd2;
    this.btnReset = btnReset;
    this.txtDescription = txtDescription;
    this.txtSubject = txtSubject;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // This container is checked first, so if it is missing, its id is reported ahead of any
      // missing child it may hold.
      id = R.id.LoginActivity;
      ConstraintLayout LoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (LoginActivity == null) {
        break missingId;
      }

      id = R.id.box_text_pwd;
      EditText boxTextPwd = ViewBindings.findChildViewById(rootView, id);
      if (boxTextPwd == null) {
        break missingId;
      }

      id = R.id.box_text_pwd2;
      EditText boxTextPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (boxTextPwd2 == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all seven lookups succeeded. A root of
      // another type then fails with ClassCastException.
      return new ActivityPasswordResetBinding((RelativeLayout) rootView, LoginActivity, boxTextPwd,
          boxTextPwd2, btnReset, txtDescription, txtSubject, txtTitle);
    }
    // Turns the failed id into its resource name. For example, a missing btn_reset yields a name
    // ending in id/btn_reset, appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
