/*
 * Exposes the views of the activity_doctorlist layout as typed public fields so callers need no
 * lookups of their own. inflate builds the tree from the layout, optionally adds it to a parent,
 * and passes it to bind; bind can also be called on an existing tree. bind uses the root itself as
 * one field and looks up fourteen more by id in a fixed order. The first id not found stops it
 * with an exception naming that id, so a returned instance has a view in each field.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityDoctorlistBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the same cast as rootView rather than from a lookup, so the two fields hold one
   * object.
   */
  @NonNull
  public final ConstraintLayout SettingActivity;

  @NonNull
  public final ImageView bgSetting;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final LinearLayout layoutTitlename;

  @NonNull
  public final RelativeLayout line01;

  /**
   * Handed over exactly as found; bind sets no adapter or other state on this or any other view.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalCount;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewUserId;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView txtNodata;

  /**
   * Private, so bind is the only caller, and only once all fourteen lookups returned a view.
   */
  private ActivityDoctorlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SettingActivity, @NonNull ImageView bgSetting,
      @NonNull Button btnAdd, @NonNull Button btnBack, @NonNull ImageView imgUserIcon,
      @NonNull RelativeLayout layoutList, @NonNull LinearLayout layoutTitlename,
      @NonNull RelativeLayout line01, @NonNull RecyclerView myRecyclerView,
      @NonNull TextView textTitle, @NonNull TextView textTotalCount, @NonNull TextView textView1,
      @NonNull TextView textViewUserId, @NonNull TextView textViewUserName,
      @NonNull TextView txtNodata) {
    this.rootView = rootView;
    this.SettingActivity = SettingActivity;
    this.bgSetting = bgSetting;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.imgUserIcon = imgUserIcon;
    this.layoutList = layoutList;
    this.layoutTitlename = layoutTitlename;
    this.line01 = line01;
    this.myRecyclerView = myRecyclerView;
    this.textTitle = textTitle;
    this.textTotalCount = textTotalCount;
    this.textView1 = textView1;
    this.textViewUserId = textViewUserId;
    this.textViewUserName = textViewUserName;
    this.txtNodata = txtNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's root, not the parent, which is the
    // view bind expects; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_doctorlist, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The search order fixes which id is reported: if my_recycler_view and txt_nodata are both
    // absent, the break happens at my_recycler_view.
    missingId: {
      // The root gets no id lookup; the cast runs first, so a root of another type throws
      // ClassCastException before any view is searched.
      ConstraintLayout SettingActivity = (ConstraintLayout) rootView;

      id = R.id.bg_setting;
      ImageView bgSetting = ViewBindings.findChildViewById(rootView, id);
      if (bgSetting == null) {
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

      id = R.id.img_user_icon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_list;
      RelativeLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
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

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_count;
      TextView textTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCount == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView_user_id;
      TextView textViewUserId = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserId == null) {
        break missingId;
      }

      id = R.id.textView_user_name;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.txt_nodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed twice, as rootView and as
      // SettingActivity.
      return new ActivityDoctorlistBinding((ConstraintLayout) rootView, SettingActivity, bgSetting,
          btnAdd, btnBack, imgUserIcon, layoutList, layoutTitlename, line01, myRecyclerView,
          textTitle, textTotalCount, textView1, textViewUserId, textViewUserName, txtNodata);
    }
    // getResourceName expands the id left by the break into its full resource name, so the message
    // ends in a form like id/txt_nodata instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
