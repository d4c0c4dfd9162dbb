/*
 * Binds the views of the R.layout.activity_setting layout to typed final fields, so callers reach
 * each one without their own lookups and casts. A caller either calls inflate, which inflates the
 * layout and passes its root to bind, or calls bind on a view tree it already has. bind looks up
 * each expected id under the root in a fixed order. Only if every lookup succeeds does it pass all
 * the results to the private constructor; the first absent id ends the search and becomes a
 * NullPointerException naming that id. The object holds no other state than these view references
 * and the root that getRoot returns.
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
 * Every field is final and is set only by the private constructor, which only bind calls after all
 * its null checks pass, so an instance never holds a null view reference.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a layout whose
   * top element is another type fails there with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout found by the id SettingActivity inside the tree; it is a child view, not
   * the root, which is held separately in rootView.
   */
  @NonNull
  public final ConstraintLayout SettingActivity;

  @NonNull
  public final ImageView bgSetting;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnFolderLoc;

  /**
   * Typed as LinearLayout although named like a button, so only View and LinearLayout methods are
   * available on it; the same holds for btnRegisterFooter and btnSettingFooter.
   */
  @NonNull
  public final LinearLayout btnHomeFotter;

  @NonNull
  public final LinearLayout btnRegisterFooter;

  @NonNull
  public final Button btnSetBle;

  @NonNull
  public final Button btnSetBleCheck;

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

  /**
   * An ImageView, not a Switch, so it has no checked state of its own; any on or off state shown
   * here has to be tracked outside the view, and the same applies to btnSwitchGuide.
   */
  @NonNull
  public final ImageView btnSwitchAutoconnect;

  @NonNull
  public final ImageView btnSwitchGuide;

  /**
   * The only Switch in this binding, so it is the only field that offers isChecked and
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final Switch btnSwitchGuide2;

  @NonNull
  public final ImageView imgUserIcon;

  /**
   * layout01 through layout04 are RelativeLayout while layout05 is a LinearLayout, so code
   * treating the five alike can only rely on View or ViewGroup methods.
   */
  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final RelativeLayout layout03;

  @NonNull
  public final RelativeLayout layout04;

  @NonNull
  public final LinearLayout layout05;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * layoutGroup01 through layoutGroup12 are all LinearLayout and bind looks them up in numeric
   * order.
   */
  @NonNull
  public final LinearLayout layoutGroup01;

  @NonNull
  public final LinearLayout layoutGroup02;

  @NonNull
  public final LinearLayout layoutGroup03;

  @NonNull
  public final LinearLayout layoutGroup04;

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
  public final LinearLayout layoutGroup10;

  @NonNull
  public final LinearLayout layoutGroup11;

  @NonNull
  public final LinearLayout layoutGroup12;

  @NonNull
  public final LinearLayout layoutTitlename;

  @NonNull
  public final LinearLayout layoutUserBottom;

  @NonNull
  public final RelativeLayout line01;

  /**
   * A ScrollView accepts only one direct child, so views meant to scroll must sit inside that
   * single child rather than beside it.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewUserAutoConnect;

  @NonNull
  public final TextView textViewUserGuide;

  @NonNull
  public final TextView textViewUserId;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView txtFirmwareversion;

  /**
   * Private, so instances come only from bind or the inflate methods that call it. Many parameters
   * share a type, so a swapped pair here or in the call in bind would still compile; the two lists
   * must stay in the same order.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout SettingActivity, @NonNull ImageView bgSetting,
      @NonNull Button btnBack, @NonNull Button btnFolderLoc, @NonNull LinearLayout btnHomeFotter,
      @NonNull LinearLayout btnRegisterFooter, @NonNull Button btnSetBle,
      @NonNull Button btnSetBleCheck, @NonNull Button btnSetCali, @NonNull Button btnSetCvs,
      @NonNull Button btnSetCvs2, @NonNull Button btnSetDentist, @NonNull Button btnSetGuide,
      @NonNull Button btnSetKakao, @NonNull Button btnSetKakao2, @NonNull Button btnSetLanguage,
      @NonNull Button btnSetLogout, @NonNull Button btnSetNotice, @NonNull Button btnSetPassword,
      @NonNull Button btnSetUpdateCheck, @NonNull Button btnSetVersion,
      @NonNull LinearLayout btnSettingFooter,
      @NonNull ImageView btnSwitchAutoconnect,
      @NonNull ImageView btnSwitchGuide, @NonNull Switch btnSwitchGuide2,
      @NonNull ImageView imgUserIcon, @NonNull RelativeLayout layout01,
      @NonNull RelativeLayout layout02, @NonNull RelativeLayout layout03,
      @NonNull RelativeLayout layout04, @NonNull LinearLayout layout05,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutGroup01,
      @NonNull LinearLayout layoutGroup02, @NonNull LinearLayout layoutGroup03,
      @NonNull LinearLayout layoutGroup04, @NonNull LinearLayout layoutGroup05,
      @NonNull LinearLayout layoutGroup06, @NonNull LinearLayout layoutGroup07,
      @NonNull LinearLayout layoutGroup08, @NonNull LinearLayout layoutGroup09,
      @NonNull LinearLayout layoutGroup10, @NonNull LinearLayout layoutGroup11,
      @NonNull LinearLayout layoutGroup12, @NonNull LinearLayout layoutTitlename,
      @NonNull LinearLayout layoutUserBottom, @NonNull RelativeLayout line01,
      @NonNull ScrollView scroll, @NonNull TextView textTitle,
      @NonNull TextView textViewUserAutoConnect, @NonNull TextView textViewUserGuide,
      @NonNull TextView textViewUserId, @NonNull TextView textViewUserName,
      @NonNull TextView txtFirmwareversion) {
    // Plain reference assignments: the binding neither copies nor changes the views, so anything
    // done through a field acts directly on the view in the tree under rootView.
    this.rootView = rootView;
    this.SettingActivity = SettingActivity;
    this.bgSetting = bgSetting;
    this.btnBack = btnBack;
    this.btnFolderLoc = btnFolderLoc;
    this.btnHomeFotter = btnHomeFotter;
    this.btnRegisterFooter = btnRegisterFooter;
    this.btnSetBle = btnSetBle;
    this.btnSetBleCheck = btnSetBleCheck;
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
    this.btnSwitchAutoconnect = btnSwitchAutoconnect;
    this.btnSwitchGuide = btnSwitchGuide;
    this.btnSwitchGuide2 = btnSwitchGuide2;
    this.imgUserIcon = imgUserIcon;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layout05 = layout05;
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
    this.layoutGroup10 = layoutGroup10;
    this.layoutGroup11 = layoutGroup11;
    this.layoutGroup12 = layoutGroup12;
    this.layoutTitlename = layoutTitlename;
    this.layoutUserBottom = layoutUserBottom;
    this.line01 = line01;
    this.scroll = scroll;
    this.textTitle = textTitle;
    this.textViewUserAutoConnect = textViewUserAutoConnect;
    this.textViewUserGuide = textViewUserGuide;
    this.textViewUserId = textViewUserId;
    this.textViewUserName = textViewUserName;
    this.txtFirmwareversion = txtFirmwareversion;
  }

  /**
   * Returns the same view object that was passed to bind, typed as RelativeLayout; callers that
   * display the layout use this view, for example with setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false: with true and a null parent, the addView
   * call below throws NullPointerException after inflation.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params and returns the layout root itself, not parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing, the exception is
      // thrown while the root already sits inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and that holds every id below, wherever it
   * came from; it inflates nothing itself.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets a failed check jump past the constructor call straight to the error
    // code below, with id still holding the failed lookup, instead of repeating the throw at every
    // check.
    missingId: {
      id = R.id.SettingActivity;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException rather than reaching the
      // missing-view error.
      ConstraintLayout SettingActivity = ViewBindings.findChildViewById(rootView, id);
      if (SettingActivity == null) {
        break missingId;
      }

      id = R.id.bg_setting;
      ImageView bgSetting = ViewBindings.findChildViewById(rootView, id);
      if (bgSetting == null) {
        break missingId;
      }

      // Worked case: if btn_back is absent, id holds R.id.btn_back when the break runs, so the
      // error names btn_back even if views checked later, such as btn_folder_loc, are absent too.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_folder_loc;
      Button btnFolderLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnFolderLoc == null) {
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

      id = R.id.btn_set_ble;
      Button btnSetBle = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBle == null) {
        break missingId;
      }

      id = R.id.btn_set_ble_check;
      Button btnSetBleCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBleCheck == null) {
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

      id = R.id.btn_switch_autoconnect;
      ImageView btnSwitchAutoconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchAutoconnect == null) {
        break missingId;
      }

      id = R.id.btn_switch_guide;
      ImageView btnSwitchGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchGuide == null) {
        break missingId;
      }

      // The one lookup typed as Switch; the element with this id must be a Switch or a subclass,
      // or the assignment fails with ClassCastException.
      id = R.id.btn_switch_guide2;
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

      id = R.id.layout_04;
      RelativeLayout layout04 = ViewBindings.findChildViewById(rootView, id);
      if (layout04 == null) {
        break missingId;
      }

      id = R.id.layout_05;
      LinearLayout layout05 = ViewBindings.findChildViewById(rootView, id);
      if (layout05 == null) {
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
      LinearLayout layoutGroup04 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_group_10;
      LinearLayout layoutGroup10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup10 == null) {
        break missingId;
      }

      id = R.id.layout_group_11;
      LinearLayout layoutGroup11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup11 == null) {
        break missingId;
      }

      id = R.id.layout_group_12;
      LinearLayout layoutGroup12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup12 == null) {
        break missingId;
      }

      id = R.id.layout_titlename;
      LinearLayout layoutTitlename = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlename == null) {
        break missingId;
      }

      id = R.id.layout_user_bottom;
      LinearLayout layoutUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserBottom == null) {
        break missingId;
      }

      id = R.id.line_01;
      RelativeLayout line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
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

      id = R.id.textView_user_auto_connect;
      TextView textViewUserAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserAutoConnect == null) {
        break missingId;
      }

      id = R.id.textView_user_guide;
      TextView textViewUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserGuide == null) {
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

      // Last lookup. A view added to this binding needs a field, a constructor parameter, a lookup
      // here and an argument in the call below, all in matching positions.
      id = R.id.txt_firmwareversion;
      TextView txtFirmwareversion = ViewBindings.findChildViewById(rootView, id);
      if (txtFirmwareversion == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the arguments follow the
      // constructor's parameter order one for one.
      return new ActivitySettingBinding((RelativeLayout) rootView, SettingActivity, bgSetting,
          btnBack, btnFolderLoc, btnHomeFotter, btnRegisterFooter, btnSetBle, btnSetBleCheck,
          btnSetCali, btnSetCvs, btnSetCvs2, btnSetDentist, btnSetGuide, btnSetKakao, btnSetKakao2,
          btnSetLanguage, btnSetLogout, btnSetNotice, btnSetPassword, btnSetUpdateCheck,
          btnSetVersion, btnSettingFooter,
          btnSwitchAutoconnect,
          btnSwitchGuide, btnSwitchGuide2, imgUserIcon, layout01, layout02, layout03, layout04,
          layout05, layoutFooter, layoutGroup01, layoutGroup02, layoutGroup03, layoutGroup04,
          layoutGroup05, layoutGroup06, layoutGroup07, layoutGroup08, layoutGroup09, layoutGroup10,
          layoutGroup11, layoutGroup12, layoutTitlename, layoutUserBottom, line01, scroll,
          textTitle, textViewUserAutoConnect, textViewUserGuide, textViewUserId, textViewUserName,
          txtFirmwareversion);
    }
    // The name has the form package:type/entry, for example
    // "com.bririfen.smartoothpremium.dent:id/btn_back", so the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
