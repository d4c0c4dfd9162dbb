/*
 * Holds typed references to the root and fifteen descendant views of the
 * R.layout.activity_measurevaluestandard layout, so callers can reach them without repeated id
 * lookups. Either inflate overload inflates the layout and hands its root to bind. bind can also
 * be called directly on a view that was inflated elsewhere. bind resolves each id in a fixed order
 * and either returns a binding whose lookups all succeeded or throws. Instances hold only these
 * view references and never change after construction.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityMeasurevaluestandardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout SettingActivity;

  @NonNull
  public final ImageView bgSetting12;

  @NonNull
  public final EditText boxRefScore;

  @NonNull
  public final EditText boxValue1;

  @NonNull
  public final EditText boxValue2;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout layoutTitlename;

  @NonNull
  public final RelativeLayout line01;

  @NonNull
  public final RelativeLayout line02;

  @NonNull
  public final RelativeLayout line03;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtRefScore;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityMeasurevaluestandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SettingActivity, @NonNull ImageView bgSetting12,
      @NonNull EditText boxRefScore, @NonNull EditText boxValue1, @NonNull EditText boxValue2,
      @NonNull Button btnAdd, @NonNull Button btnBack, @NonNull Button btnDone,
      @NonNull LinearLayout layoutTitlename, @NonNull RelativeLayout line01,
      @NonNull RelativeLayout line02, @NonNull RelativeLayout line03, @NonNull TextView textTitle,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView txtRefScore) {
    this.rootView = rootView;
    this.SettingActivity = SettingActivity;
    this.bgSetting12 = bgSetting12;
    this.boxRefScore = boxRefScore;
    this.boxValue1 = boxValue1;
    this.boxValue2 = boxValue2;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.layoutTitlename = layoutTitlename;
    this.line01 = line01;
    this.line02 = line02;
    this.line03 = line03;
    this.textTitle = textTitle;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtRefScore = txtRefScore;
  }

  /**
   * Narrows the View return type of ViewBinding to the concrete ConstraintLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached anywhere and gets no layout params from
   * a parent; this suits a view that is later set as an activity's content.
   */
  @NonNull
  public static ActivityMeasurevaluestandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can build matching layout params. If attachToParent is
   * true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityMeasurevaluestandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, so root is the layout's own
    // root and not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_measurevaluestandard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurevaluestandardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path, skipping
    // the constructor. id still holds the id that failed.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout SettingActivity = (ConstraintLayout) rootView;

      // The lookups follow this order, so when several ids are absent, only the earliest one in
      // this sequence is reported.
      id = R.id.bg_setting12;
      ImageView bgSetting12 = ViewBindings.findChildViewById(rootView, id);
      if (bgSetting12 == null) {
        break missingId;
      }

      id = R.id.box_ref_score;
      EditText boxRefScore = ViewBindings.findChildViewById(rootView, id);
      if (boxRefScore == null) {
        break missingId;
      }

      id = R.id.box_value1;
      EditText boxValue1 = ViewBindings.findChildViewById(rootView, id);
      if (boxValue1 == null) {
        break missingId;
      }

      id = R.id.box_value2;
      EditText boxValue2 = ViewBindings.findChildViewById(rootView, id);
      if (boxValue2 == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.layout_titlename;
      LinearLayout layoutTitlename = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlename == null) {
        break missingId;
      }

      id = R.id.line_01;
      RelativeLayout line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line_02;
      RelativeLayout line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.line_03;
      RelativeLayout line03 = ViewBindings.findChildViewById(rootView, id);
      if (line03 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_ref_score;
      TextView txtRefScore = ViewBindings.findChildViewById(rootView, id);
      if (txtRefScore == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityMeasurevaluestandardBinding((ConstraintLayout) rootView, SettingActivity,
          bgSetting12, boxRefScore, boxValue1, boxValue2, btnAdd, btnBack, btnDone, layoutTitlename,
          line01, line02, line03, textTitle, textView1, textView2, txtRefScore);
    }
    // Converts the numeric id into its resource name, so the message names the view rather than a
    // number. For example, a missing btn_done yields a name ending in id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
