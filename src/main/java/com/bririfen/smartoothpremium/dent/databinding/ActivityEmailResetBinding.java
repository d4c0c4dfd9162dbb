/*
 * Gives typed, non-null access to the views of the activity_email_reset layout: a RelativeLayout
 * root holding two email fields, a reset button, three text views and a ConstraintLayout. Both
 * inflate overloads build the view tree and then defer to bind. That makes bind the one place
 * where views are looked up, checked and handed to the private constructor. A binding comes back
 * complete or is never created, because the first missing view aborts construction with an
 * exception naming it. getRoot returns the root layout.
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

public final class ActivityEmailResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name mirrors the layout's id as written; the view it holds is a ConstraintLayout
   * inside the root, not an activity.
   */
  @NonNull
  public final ConstraintLayout LoginActivity;

  @NonNull
  public final EditText boxTextEmail;

  @NonNull
  public final EditText boxTextEmail2;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityEmailResetBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout LoginActivity, @NonNull EditText boxTextEmail,
      @NonNull EditText boxTextEmail2, @NonNull Button btnReset, @NonNull TextView txtDescription,
      @NonNull TextView txtSubject, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.LoginActivity = LoginActivity;
    this.boxTextEmail = boxTextEmail;
    this.boxTextEmail2 = boxTextEmail2;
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
  public static ActivityEmailResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that inflate returns the layout root rather
    // than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_email_reset, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailResetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.LoginActivity;
      ConstraintLayout LoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (LoginActivity == null) {
        break missingId;
      }

      id = R.id.box_text_email;
      EditText boxTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (boxTextEmail == null) {
        break missingId;
      }

      id = R.id.box_text_email2;
      EditText boxTextEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (boxTextEmail2 == null) {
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

      return new ActivityEmailResetBinding((RelativeLayout) rootView, LoginActivity, boxTextEmail,
          boxTextEmail2, btnReset, txtDescription, txtSubject, txtTitle);
    }
    // Reached only through a break, with id set to the first view that was not found; if
    // box_text_email2 is absent, the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
