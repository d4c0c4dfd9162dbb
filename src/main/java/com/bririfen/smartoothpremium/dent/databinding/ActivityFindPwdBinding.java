/*
 * Binds the views of the activity_find_pwd layout: a RelativeLayout root with an id field, an
 * email field, a send button, three text views and a ConstraintLayout. Both inflate overloads end
 * in bind, which resolves the seven children in declaration order. It constructs the binding only
 * when all seven are present. A missing child stops construction with a NullPointerException
 * naming its resource, so callers never receive a partly filled binding. getRoot returns the
 * RelativeLayout root.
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

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after the layout id as it stands; the view is a ConstraintLayout child. The email reset
   * binding also binds this id name, which does not clash because each search is limited to its
   * own root.
   */
  @NonNull
  public final ConstraintLayout LoginActivity;

  @NonNull
  public final EditText boxTextEmail;

  @NonNull
  public final EditText boxTextId;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTitle;

  private ActivityFindPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout LoginActivity, @NonNull EditText boxTextEmail,
      @NonNull EditText boxTextId, @NonNull Button btnSend, @NonNull TextView txtDescription,
      @NonNull TextView txtSubject, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.LoginActivity = LoginActivity;
    this.boxTextEmail = boxTextEmail;
    this.boxTextId = boxTextId;
    this.btnSend = btnSend;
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
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching, when requested,
    // is done separately by addView.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing id is
    // reported even when several are absent.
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

      id = R.id.box_text_id;
      EditText boxTextId = ViewBindings.findChildViewById(rootView, id);
      if (boxTextId == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityFindPwdBinding((RelativeLayout) rootView, LoginActivity, boxTextEmail,
          boxTextId, btnSend, txtDescription, txtSubject, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
