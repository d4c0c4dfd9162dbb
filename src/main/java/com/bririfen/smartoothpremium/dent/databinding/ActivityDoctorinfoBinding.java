/*
 * Exposes the views of the activity_doctorinfo layout as typed public fields so callers need no
 * lookups of their own. inflate builds the tree from the layout, optionally adds it to a parent,
 * and passes it to bind; bind may also be given an existing tree. bind takes the root itself as
 * one field and searches below it for seventeen more by id, in a fixed order. The first missing id
 * ends the search with an exception naming it, so a returned instance holds a non-null view in
 * each field.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityDoctorinfoBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the given view to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same cast as rootView, not from an id lookup, so both fields refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout SettingActivity;

  @NonNull
  public final ImageView bgSetting;

  @NonNull
  public final EditText boxDoctorEmail;

  @NonNull
  public final EditText boxDoctorMajorNm;

  @NonNull
  public final EditText boxDoctorName;

  @NonNull
  public final EditText boxDoctorTelno;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDel1;

  @NonNull
  public final Button btnDel2;

  @NonNull
  public final Button btnDel3;

  @NonNull
  public final Button btnDel4;

  @NonNull
  public final LinearLayout layoutTitlename;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so bind is the only caller, and it passes the root both as rootView and as
   * SettingActivity.
   */
  private ActivityDoctorinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SettingActivity, @NonNull ImageView bgSetting,
      @NonNull EditText boxDoctorEmail, @NonNull EditText boxDoctorMajorNm,
      @NonNull EditText boxDoctorName, @NonNull EditText boxDoctorTelno, @NonNull Button btnBack,
      @NonNull Button btnConfirm, @NonNull Button btnDel1, @NonNull Button btnDel2,
      @NonNull Button btnDel3, @NonNull Button btnDel4, @NonNull LinearLayout layoutTitlename,
      @NonNull TextView textTitle, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.SettingActivity = SettingActivity;
    this.bgSetting = bgSetting;
    this.boxDoctorEmail = boxDoctorEmail;
    this.boxDoctorMajorNm = boxDoctorMajorNm;
    this.boxDoctorName = boxDoctorName;
    this.boxDoctorTelno = boxDoctorTelno;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnDel1 = btnDel1;
    this.btnDel2 = btnDel2;
    this.btnDel3 = btnDel3;
    this.btnDel4 = btnDel4;
    this.layoutTitlename = layoutTitlename;
    this.textTitle = textTitle;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is built but added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than the parent;
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_doctorinfo, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view exception below.
      ConstraintLayout SettingActivity = (ConstraintLayout) rootView;

      id = R.id.bg_setting;
      ImageView bgSetting = ViewBindings.findChildViewById(rootView, id);
      if (bgSetting == null) {
        break missingId;
      }

      id = R.id.box_doctor_email;
      EditText boxDoctorEmail = ViewBindings.findChildViewById(rootView, id);
      if (boxDoctorEmail == null) {
        break missingId;
      }

      id = R.id.box_doctor_major_nm;
      EditText boxDoctorMajorNm = ViewBindings.findChildViewById(rootView, id);
      if (boxDoctorMajorNm == null) {
        break missingId;
      }

      id = R.id.box_doctor_name;
      EditText boxDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (boxDoctorName == null) {
        break missingId;
      }

      id = R.id.box_doctor_telno;
      EditText boxDoctorTelno = ViewBindings.findChildViewById(rootView, id);
      if (boxDoctorTelno == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The four delete buttons are required separately: a layout with btn_del_1 and btn_del_2 but
      // no btn_del_3 stops here at the third and reports btn_del_3.
      id = R.id.btn_del_1;
      Button btnDel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDel1 == null) {
        break missingId;
      }

      id = R.id.btn_del_2;
      Button btnDel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDel2 == null) {
        break missingId;
      }

      id = R.id.btn_del_3;
      Button btnDel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDel3 == null) {
        break missingId;
      }

      id = R.id.btn_del_4;
      Button btnDel4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDel4 == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again and passed
      // twice, once as rootView and once as SettingActivity.
      return new ActivityDoctorinfoBinding((ConstraintLayout) rootView, SettingActivity, bgSetting,
          boxDoctorEmail, boxDoctorMajorNm, boxDoctorName, boxDoctorTelno, btnBack, btnConfirm,
          btnDel1, btnDel2, btnDel3, btnDel4, layoutTitlename, textTitle, textView1, textView2,
          textView3, textView4);
    }
    // getResourceName turns the id left by the break into its full resource name, so the message
    // ends in a form like id/btn_confirm rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
