/*
 * Holds typed references to the views of the activity_setting_2023 layout, so callers can use
 * fields instead of repeated id lookups. A caller gets an instance through inflate, which builds
 * the view tree and passes its root to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up every required view by id in a fixed order. It either returns a binding
 * whose fields are all set, or throws naming the first id it could not find. The object keeps no
 * state beyond these final references, all taken from one view tree.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

/**
 * Instances come only from bind, since the constructor is private. Every field then points into
 * the same view tree that getRoot returns, and none is null because bind builds the object only
 * after every lookup has succeeded.
 */
public final class ActivitySetting2023Binding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it receives to RelativeLayout, so the layout's
   * outermost element must be of that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike in the activity_setting2 binding, this ConstraintLayout is found by id as a descendant
   * of the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout SettingActivity;

  @NonNull
  public final ImageView bgSetting;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout btnHomeFotter;

  @NonNull
  public final LinearLayout btnRegisterFooter;

  @NonNull
  public final Button btnSetCali;

  @NonNull
  public final Button btnSetCvs;

  @NonNull
  public final Button btnSetCvs2;

  @NonNull
  public final Button btnSetDentist;

  @NonNull
  public final Button btnSetGuide;

  @NonNull
  public final Button btnSetKakao;

  @NonNull
  public final Button btnSetKakao2;

  @NonNull
  public final Button btnSetLanguage;

  @NonNull
  public final Button btnSetLogout;

  @NonNull
  public final Button btnSetNotice;

  @NonNull
  public final Button btnSetPassword;

  @NonNull
  public final Button btnSetUpdateCheck;

  @NonNull
  public final Button btnSetVersion;

  @NonNull
  public final LinearLayout btnSettingFooter;

  @NonNull
  public final Switch btnSwitchGuide;

  @NonNull
  public final Switch btnSwitchGuide2;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final RelativeLayout layout03;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutGroup01;

  @NonNull
  public final LinearLayout layoutGroup02;

  @NonNull
  public final LinearLayout layoutGroup03;

  /**
   * Typed as RelativeLayout while the neighbouring group containers are LinearLayout. The type
   * follows the layout element, so changing one means changing the other.
   */
  @NonNull
  public final RelativeLayout layoutGroup04;

  @NonNull
  public final LinearLayout layoutGroup05;

  @NonNull
  public final LinearLayout layoutGroup06;

  @NonNull
  public final LinearLayout layoutGroup07;

  @NonNull
  public final LinearLayout layoutGroup08;

  @NonNull
  public final LinearLayout layoutGroup09;

  @NonNull
  public final LinearLayout layoutTitlename;

  @NonNull
  public final RelativeLayout line01;

  @NonNull
  public final RelativeLayout line02;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewUserId;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Stores each reference as given, without checks; bind is the only caller and passes a non-null
   * view for every parameter. The parameter order must match the argument order in bind: many
   * parameters share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private ActivitySetting2023Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout SettingActivity, @NonNull ImageView bgSetting,
      @NonNull Button btnBack, @NonNull LinearLayout btnHomeFotter,
      @NonNull LinearLayout btnRegisterFooter, @NonNull Button btnSetCali,
      @NonNull Button btnSetCvs, @NonNull Button btnSetCvs2, @NonNull Button btnSetDentist,
      @NonNull Button btnSetGuide, @NonNull Button btnSetKakao, @NonNull Button btnSetKakao2,
      @NonNull Button btnSetLanguage, @NonNull Button btnSetLogout, @NonNull Button btnSetNotice,
      @NonNull Button btnSetPassword, @NonNull Button btnSetUpdateCheck,
      @NonNull Button btnSetVersion, @NonNull LinearLayout btnSettingFooter,
      @NonNull Switch btnSwitchGuide, @NonNull Switch btnSwitchGuide2,
      @NonNull ImageView imgUserIcon, @NonNull RelativeLayout layout01,
      @NonNull RelativeLayout layout02, @NonNull RelativeLayout layout03,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutGroup01,
      @NonNull LinearLayout layoutGroup02, @NonNull LinearLayout layoutGroup03,
      @NonNull RelativeLayout layoutGroup04, @NonNull LinearLayout layoutGroup05,
      @NonNull LinearLayout layoutGroup06, @NonNull LinearLayout layoutGroup07,
      @NonNull LinearLayout layoutGroup08, @NonNull LinearLayout layoutGroup09,
      @NonNull LinearLayout layoutTitlename, @NonNull RelativeLayout line01,
      @NonNull RelativeLayout line02, @NonNull ScrollView scroll, @NonNull TextView textTitle,
      @NonNull TextView textViewUserId, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.SettingActivity = SettingActivity;
    this.bgSetting = bgSetting;
    this.btnBack = btnBack;
    this.btnHomeFotter = btnHomeFotter;
    this.btnRegisterFooter = btnRegisterFooter;
    this.btnSetCali = btnSetCali;
    this.btnSetCvs = btnSetCvs;
    this.btnSetCvs2 = btnSetCvs2;
    this.btnSetDentist = btnSetDentist;
    this.btnSetGuide = btnSetGuide;
    this.btnSetKakao = btnSetKakao;
    this.btnSetKakao2 = btnSetKakao2;
    this.btnSetLanguage = btnSetLanguage;
    this.btnSetLogout = btnSetLogout;
    this.btnSetNotice = btnSetNotice;
    this.btnSetPassword = btnSetPassword;
    this.btnSetUpdateCheck = btnSetUpdateCheck;
    this.btnSetVersion = btnSetVersion;
    this.btnSettingFooter = btnSettingFooter;
    this.btnSwitchGuide = btnSwitchGuide;
    this.btnSwitchGuide2 = btnSwitchGuide2;
    this.imgUserIcon = imgUserIcon;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layoutFooter = layoutFooter;
    this.layoutGroup01 = layoutGroup01;
    this.layoutGroup02 = layoutGroup02;
    this.layoutGroup03 = layoutGroup03;
    this.layoutGroup04 = layoutGroup04;
    this.layoutGroup05 = layoutGroup05;
    this.layoutGroup06 = layoutGroup06;
    this.layoutGroup07 = layoutGroup07;
    this.layoutGroup08 = layoutGroup08;
    this.layoutGroup09 = layoutGroup09;
    this.layoutTitlename = layoutTitlename;
    this.line01 = line01;
    this.line02 = line02;
    this.scroll = scroll;
    this.textTitle = textTitle;
    this.textViewUserId = textViewUserId;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySetting2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters for the root can be generated from it,
    // and attach is always false here. If attach were true, LayoutInflater would return the parent
    // instead of the layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_setting_2023, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The new tree goes through the same checks as any tree passed to bind, so an id missing from
    // the layout file surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2023Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit. break jumps straight to the error code
    // after the block, while success returns from inside it, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.SettingActivity;
      // The helper searches the views under rootView and returns null when none has the id. Its
      // result type is inferred from the variable, so a view of another class with this id fails
      // here with a ClassCastException instead of taking the null path.
      ConstraintLayout SettingActivity = ViewBindings.findChildViewById(rootView, id);
      if (SettingActivity == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so the exception reports only the earliest missing id
      // in this order, and any later missing ids go unreported until that one is present.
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

      id = R.id.btn_home_fotter;
      LinearLayout btnHomeFotter = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeFotter == null) {
        break missingId;
      }

      id = R.id.btn_register_footer;
      LinearLayout btnRegisterFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterFooter == null) {
        break missingId;
      }

      id = R.id.btn_set_cali;
      Button btnSetCali = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCali == null) {
        break missingId;
      }

      id = R.id.btn_set_cvs;
      Button btnSetCvs = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCvs == null) {
        break missingId;
      }

      id = R.id.btn_set_cvs2;
      Button btnSetCvs2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCvs2 == null) {
        break missingId;
      }

      id = R.id.btn_set_dentist;
      Button btnSetDentist = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDentist == null) {
        break missingId;
      }

      id = R.id.btn_set_guide;
      Button btnSetGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnSetGuide == null) {
        break missingId;
      }

      id = R.id.btn_set_kakao;
      Button btnSetKakao = ViewBindings.findChildViewById(rootView, id);
      if (btnSetKakao == null) {
        break missingId;
      }

      id = R.id.btn_set_kakao2;
      Button btnSetKakao2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSetKakao2 == null) {
        break missingId;
      }

      id = R.id.btn_set_language;
      Button btnSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLanguage == null) {
        break missingId;
      }

      id = R.id.btn_set_logout;
      Button btnSetLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLogout == null) {
        break missingId;
      }

      id = R.id.btn_set_notice;
      Button btnSetNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetNotice == null) {
        break missingId;
      }

      id = R.id.btn_set_password;
      Button btnSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPassword == null) {
        break missingId;
      }

      id = R.id.btn_set_update_check;
      Button btnSetUpdateCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnSetUpdateCheck == null) {
        break missingId;
      }

      id = R.id.btn_set_version;
      Button btnSetVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnSetVersion == null) {
        break missingId;
      }

      id = R.id.btn_setting_footer;
      LinearLayout btnSettingFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingFooter == null) {
        break missingId;
      }

      id = R.id.btn_switch_guide;
      // The element with this id must be a Switch, not a Button like the surrounding controls, for
      // the typed assignment to succeed.
      Switch btnSwitchGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchGuide == null) {
        break missingId;
      }

      id = R.id.btn_switch_guide2;
      // Example: if btn_switch_guide2 were missing from the layout, btn_switch_guide would still
      // be found, this check would break out with id set to btn_switch_guide2, and the message
      // would name that id.
      Switch btnSwitchGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchGuide2 == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_01;
      RelativeLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout_02;
      RelativeLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout_03;
      RelativeLayout layout03 = ViewBindings.findChildViewById(rootView, id);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_group_01;
      LinearLayout layoutGroup01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup01 == null) {
        break missingId;
      }

      id = R.id.layout_group_02;
      LinearLayout layoutGroup02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup02 == null) {
        break missingId;
      }

      id = R.id.layout_group_03;
      LinearLayout layoutGroup03 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup03 == null) {
        break missingId;
      }

      id = R.id.layout_group_04;
      RelativeLayout layoutGroup04 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup04 == null) {
        break missingId;
      }

      id = R.id.layout_group_05;
      LinearLayout layoutGroup05 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup05 == null) {
        break missingId;
      }

      id = R.id.layout_group_06;
      LinearLayout layoutGroup06 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup06 == null) {
        break missingId;
      }

      id = R.id.layout_group_07;
      LinearLayout layoutGroup07 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup07 == null) {
        break missingId;
      }

      id = R.id.layout_group_08;
      LinearLayout layoutGroup08 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup08 == null) {
        break missingId;
      }

      id = R.id.layout_group_09;
      LinearLayout layoutGroup09 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup09 == null) {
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

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      // Reached only after all 42 lookups have succeeded. The cast of rootView to RelativeLayout
      // is the only place the root's type is checked.
      return new ActivitySetting2023Binding((RelativeLayout) rootView, SettingActivity, bgSetting,
          btnBack, btnHomeFotter, btnRegisterFooter, btnSetCali, btnSetCvs, btnSetCvs2,
          btnSetDentist, btnSetGuide, btnSetKakao, btnSetKakao2, btnSetLanguage, btnSetLogout,
          btnSetNotice, btnSetPassword, btnSetUpdateCheck, btnSetVersion, btnSettingFooter,
          btnSwitchGuide, btnSwitchGuide2, imgUserIcon, layout01, layout02, layout03, layoutFooter,
          layoutGroup01, layoutGroup02, layoutGroup03, layoutGroup04, layoutGroup05, layoutGroup06,
          layoutGroup07, layoutGroup08, layoutGroup09, layoutTitlename, line01, line02, scroll,
          textTitle, textViewUserId, textViewUserName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, ending in the
    // id's entry name such as btn_back, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
