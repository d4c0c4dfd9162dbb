/*
 * Holds typed references to the root and fourteen descendant views of
 * R.layout.activity_noticelist, among them a RecyclerView, a ScrollView and several TextViews.
 * Either inflate overload inflates the layout, attaches it to a parent only on request, and passes
 * its root to bind. bind checks the root type first, then resolves each id in a fixed order. It
 * returns a binding only when every lookup found a view and otherwise throws with the first
 * missing id's name.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityNoticelistBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. SettingActivity refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns it from the root itself, because findChildViewById searches
   * only below the root and would not match it.
   */
  @NonNull
  public final ConstraintLayout SettingActivity;

  @NonNull
  public final ImageView bgSetting;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final LinearLayout layoutTitlename;

  @NonNull
  public final RelativeLayout line01;

  /**
   * Only the view is exposed; nothing here sets an adapter or layout manager, so callers must
   * configure it before it shows any items.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtNodata;

  @NonNull
  public final TextView txtNoticeContent;

  @NonNull
  public final TextView txtNoticeTitle;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtUsername;

  /**
   * Private, so bind is the only creator, and each argument has passed its null check by then.
   */
  private ActivityNoticelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SettingActivity, @NonNull ImageView bgSetting,
      @NonNull Button btnBack, @NonNull ImageView imgContent, @NonNull RelativeLayout layoutList,
      @NonNull LinearLayout layoutTitlename, @NonNull RelativeLayout line01,
      @NonNull RecyclerView myRecyclerView, @NonNull ScrollView scrollContent,
      @NonNull TextView textTitle, @NonNull TextView txtNodata,
      @NonNull TextView txtNoticeContent, @NonNull TextView txtNoticeTitle,
      @NonNull TextView txtPeriod, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.SettingActivity = SettingActivity;
    this.bgSetting = bgSetting;
    this.btnBack = btnBack;
    this.imgContent = imgContent;
    this.layoutList = layoutList;
    this.layoutTitlename = layoutTitlename;
    this.line01 = line01;
    this.myRecyclerView = myRecyclerView;
    this.scrollContent = scrollContent;
    this.textTitle = textTitle;
    this.txtNodata = txtNodata;
    this.txtNoticeContent = txtNoticeContent;
    this.txtNoticeTitle = txtNoticeTitle;
    this.txtPeriod = txtPeriod;
    this.txtUsername = txtUsername;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityNoticelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build matching layout params. A true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityNoticelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment left to the code below, the inflater returns the layout's own root, which
    // bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_noticelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticelistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, and id keeps the
    // failed value.
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist.
      ConstraintLayout SettingActivity = (ConstraintLayout) rootView;

      // The checks run in this order, so if both bg_setting and txt_username were absent, only
      // bg_setting would be reported.
      id = R.id.bg_setting;
      ImageView bgSetting = ViewBindings.findChildViewById(rootView, id);
      if (bgSetting == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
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

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_nodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      id = R.id.txt_notice_content;
      TextView txtNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeContent == null) {
        break missingId;
      }

      id = R.id.txt_notice_title;
      TextView txtNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeTitle == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The root is passed twice: once as
      // rootView and once as SettingActivity.
      return new ActivityNoticelistBinding((ConstraintLayout) rootView, SettingActivity, bgSetting,
          btnBack, imgContent, layoutList, layoutTitlename, line01, myRecyclerView, scrollContent,
          textTitle, txtNodata, txtNoticeContent, txtNoticeTitle, txtPeriod, txtUsername);
    }
    // Converts the failed id into its resource name, so the message reads, for example, with a
    // name ending in id/txt_nodata rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
