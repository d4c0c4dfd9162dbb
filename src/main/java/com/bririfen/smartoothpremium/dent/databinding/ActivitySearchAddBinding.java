/*
 * Binds the activity_search_add layout, a RelativeLayout root holding two ConstraintLayout
 * sections, six EditText inputs, four Buttons, an ImageButton, four LinearLayouts, two ImageViews,
 * four RadioButtons, two RadioGroups and nine TextViews. inflate builds the tree from the layout
 * resource and hands it to bind, the one place instances are made. bind looks up thirty-four
 * children in a fixed order and stops at the first that is absent. The private constructor only
 * stores the results in public final fields.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivitySearchAddBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed view to it; getRoot() returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These two ConstraintLayouts are bound by IDs with capitalised names, and the field names keep
   * that spelling as it stands.
   */
  @NonNull
  public final ConstraintLayout SearchParentActivity;

  @NonNull
  public final ConstraintLayout SearchRegActivity;

  /**
   * The six EditText fields are only references; the binding never reads, checks or changes their
   * text.
   */
  @NonNull
  public final EditText boxParentName;

  @NonNull
  public final EditText boxParentPhone;

  @NonNull
  public final EditText boxRegBirthday;

  @NonNull
  public final EditText boxRegId;

  @NonNull
  public final EditText boxRegName;

  @NonNull
  public final EditText boxRegPhone;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBirthday;

  @NonNull
  public final Button btnCheckId;

  /**
   * btnConnectPhone is an ImageButton, an ImageView subclass, so unlike btnBack, btnBirthday,
   * btnCheckId and btnReg it offers no Button text methods.
   */
  @NonNull
  public final ImageButton btnConnectPhone;

  /**
   * btnHomeFotter, btnRegisterFooter and btnSettingFooter are LinearLayouts despite their prefix,
   * so they expose ViewGroup methods and no Button methods. The ID btn_home_fotter is used as
   * spelled and must match the layout exactly.
   */
  @NonNull
  public final LinearLayout btnHomeFotter;

  @NonNull
  public final Button btnReg;

  @NonNull
  public final LinearLayout btnRegisterFooter;

  @NonNull
  public final LinearLayout btnSettingFooter;

  @NonNull
  public final ImageView imgBgParent;

  @NonNull
  public final ImageView imgBgRegister;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * The four RadioButtons and the two groups are bound separately, and the binding records no link
   * between a button and a group, so selection state has to be read from the views themselves.
   */
  @NonNull
  public final RadioButton rdo14minus;

  @NonNull
  public final RadioButton rdo14plus;

  @NonNull
  public final RadioButton rdoFemale;

  @NonNull
  public final RadioButton rdoMale;

  /**
   * A RadioGroup reports its checked child through getCheckedRadioButtonId(), which returns -1
   * when nothing in the group is checked.
   */
  @NonNull
  public final RadioGroup rdogroup01;

  @NonNull
  public final RadioGroup rdogroup03;

  /**
   * The nine TextViews, from txtInvalidBirthday through txtLoginName2, are plain references; the
   * binding itself never changes their text or visibility.
   */
  @NonNull
  public final TextView txtInvalidBirthday;

  @NonNull
  public final TextView txtInvalidName;

  @NonNull
  public final TextView txtInvalidNumber;

  @NonNull
  public final TextView txtInvalidParent;

  @NonNull
  public final TextView txtInvalidParent01;

  @NonNull
  public final TextView txtInvalidParent02;

  @NonNull
  public final TextView txtInvalidPhone;

  @NonNull
  public final TextView txtInvalidSex;

  @NonNull
  public final TextView txtLoginName2;

  /**
   * Private, so every instance comes from bind after all thirty-four lookups succeed. The
   * parameter order here and the argument order in bind's return must match exactly: many
   * neighbours share a type, so a swap would still compile.
   */
  private ActivitySearchAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout SearchParentActivity, @NonNull ConstraintLayout SearchRegActivity,
      @NonNull EditText boxParentName, @NonNull EditText boxParentPhone,
      @NonNull EditText boxRegBirthday, @NonNull EditText boxRegId, @NonNull EditText boxRegName,
      @NonNull EditText boxRegPhone, @NonNull Button btnBack, @NonNull Button btnBirthday,
      @NonNull Button btnCheckId, @NonNull ImageButton btnConnectPhone,
      @NonNull LinearLayout btnHomeFotter, @NonNull Button btnReg,
      @NonNull LinearLayout btnRegisterFooter, @NonNull LinearLayout btnSettingFooter,
      @NonNull ImageView imgBgParent, @NonNull ImageView imgBgRegister,
      @NonNull LinearLayout layoutFooter, @NonNull RadioButton rdo14minus,
      @NonNull RadioButton rdo14plus, @NonNull RadioButton rdoFemale, @NonNull RadioButton rdoMale,
      @NonNull RadioGroup rdogroup01, @NonNull RadioGroup rdogroup03,
      @NonNull TextView txtInvalidBirthday, @NonNull TextView txtInvalidName,
      @NonNull TextView txtInvalidNumber, @NonNull TextView txtInvalidParent,
      @NonNull TextView txtInvalidParent01, @NonNull TextView txtInvalidParent02,
      @NonNull TextView txtInvalidPhone, @NonNull TextView txtInvalidSex,
      @NonNull TextView txtLoginName2) {
    this.rootView = rootView;
    this.SearchParentActivity = SearchParentActivity;
    this.SearchRegActivity = SearchRegActivity;
    this.boxParentName = boxParentName;
    this.boxParentPhone = boxParentPhone;
    this.boxRegBirthday = boxRegBirthday;
    this.boxRegId = boxRegId;
    this.boxRegName = boxRegName;
    this.boxRegPhone = boxRegPhone;
    this.btnBack = btnBack;
    this.btnBirthday = btnBirthday;
    this.btnCheckId = btnCheckId;
    this.btnConnectPhone = btnConnectPhone;
    this.btnHomeFotter = btnHomeFotter;
    this.btnReg = btnReg;
    this.btnRegisterFooter = btnRegisterFooter;
    this.btnSettingFooter = btnSettingFooter;
    this.imgBgParent = imgBgParent;
    this.imgBgRegister = imgBgRegister;
    this.layoutFooter = layoutFooter;
    this.rdo14minus = rdo14minus;
    this.rdo14plus = rdo14plus;
    this.rdoFemale = rdoFemale;
    this.rdoMale = rdoMale;
    this.rdogroup01 = rdogroup01;
    this.rdogroup03 = rdogroup03;
    this.txtInvalidBirthday = txtInvalidBirthday;
    this.txtInvalidName = txtInvalidName;
    this.txtInvalidNumber = txtInvalidNumber;
    this.txtInvalidParent = txtInvalidParent;
    this.txtInvalidParent01 = txtInvalidParent01;
    this.txtInvalidParent02 = txtInvalidParent02;
    this.txtInvalidPhone = txtInvalidPhone;
    this.txtInvalidSex = txtInvalidSex;
    this.txtLoginName2 = txtLoginName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have nothing to resolve against until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root, not parent. Attaching
    // happens just below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_search_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives a break and can be
    // named in the exception.
    int id;
    // Every lookup follows one pattern: set id, search rootView's descendants with
    // ViewBindings.findChildViewById, and break on null. Only the first missing ID in this order
    // is reported; for example, if box_reg_id and txt_invalid_sex are both absent, only box_reg_id
    // appears in the message.
    missingId: {
      id = R.id.SearchParentActivity;
      // The generic lookup result is assigned to ConstraintLayout, so a view with this ID of
      // another class throws ClassCastException here instead of reaching the null check.
      ConstraintLayout SearchParentActivity = ViewBindings.findChildViewById(rootView, id);
      if (SearchParentActivity == null) {
        break missingId;
      }

      id = R.id.SearchRegActivity;
      ConstraintLayout SearchRegActivity = ViewBindings.findChildViewById(rootView, id);
      if (SearchRegActivity == null) {
        break missingId;
      }

      id = R.id.box_parent_name;
      EditText boxParentName = ViewBindings.findChildViewById(rootView, id);
      if (boxParentName == null) {
        break missingId;
      }

      id = R.id.box_parent_phone;
      EditText boxParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (boxParentPhone == null) {
        break missingId;
      }

      id = R.id.box_reg_birthday;
      EditText boxRegBirthday = ViewBindings.findChildViewById(rootView, id);
      if (boxRegBirthday == null) {
        break missingId;
      }

      id = R.id.box_reg_id;
      EditText boxRegId = ViewBindings.findChildViewById(rootView, id);
      if (boxRegId == null) {
        break missingId;
      }

      id = R.id.box_reg_name;
      EditText boxRegName = ViewBindings.findChildViewById(rootView, id);
      if (boxRegName == null) {
        break missingId;
      }

      id = R.id.box_reg_phone;
      EditText boxRegPhone = ViewBindings.findChildViewById(rootView, id);
      if (boxRegPhone == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_birthday;
      Button btnBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_check_id;
      Button btnCheckId = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckId == null) {
        break missingId;
      }

      id = R.id.btn_connect_phone;
      // If a view's class changes in the layout, the matching field, constructor parameter and
      // local type here must change with it, or this assignment fails with ClassCastException.
      ImageButton btnConnectPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectPhone == null) {
        break missingId;
      }

      id = R.id.btn_home_fotter;
      LinearLayout btnHomeFotter = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeFotter == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      Button btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.btn_register_footer;
      LinearLayout btnRegisterFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterFooter == null) {
        break missingId;
      }

      id = R.id.btn_setting_footer;
      LinearLayout btnSettingFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingFooter == null) {
        break missingId;
      }

      id = R.id.img_bg_parent;
      ImageView imgBgParent = ViewBindings.findChildViewById(rootView, id);
      if (imgBgParent == null) {
        break missingId;
      }

      id = R.id.img_bg_register;
      ImageView imgBgRegister = ViewBindings.findChildViewById(rootView, id);
      if (imgBgRegister == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // The radio button lookups run before the group lookups, so when a button and a group are
      // both missing, the button's ID is the one reported.
      id = R.id.rdo_14minus;
      RadioButton rdo14minus = ViewBindings.findChildViewById(rootView, id);
      if (rdo14minus == null) {
        break missingId;
      }

      id = R.id.rdo_14plus;
      RadioButton rdo14plus = ViewBindings.findChildViewById(rootView, id);
      if (rdo14plus == null) {
        break missingId;
      }

      id = R.id.rdo_female;
      RadioButton rdoFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdoFemale == null) {
        break missingId;
      }

      id = R.id.rdo_male;
      RadioButton rdoMale = ViewBindings.findChildViewById(rootView, id);
      if (rdoMale == null) {
        break missingId;
      }

      id = R.id.rdogroup_01;
      RadioGroup rdogroup01 = ViewBindings.findChildViewById(rootView, id);
      if (rdogroup01 == null) {
        break missingId;
      }

      id = R.id.rdogroup_03;
      RadioGroup rdogroup03 = ViewBindings.findChildViewById(rootView, id);
      if (rdogroup03 == null) {
        break missingId;
      }

      // The nine TextView lookups close the sequence; txt_login_name2 is last, so it is reported
      // only when every other view was found.
      id = R.id.txt_invalid_birthday;
      TextView txtInvalidBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidBirthday == null) {
        break missingId;
      }

      id = R.id.txt_invalid_name;
      TextView txtInvalidName = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidName == null) {
        break missingId;
      }

      id = R.id.txt_invalid_number;
      TextView txtInvalidNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidNumber == null) {
        break missingId;
      }

      id = R.id.txt_invalid_parent;
      TextView txtInvalidParent = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidParent == null) {
        break missingId;
      }

      id = R.id.txt_invalid_parent_01;
      TextView txtInvalidParent01 = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidParent01 == null) {
        break missingId;
      }

      id = R.id.txt_invalid_parent_02;
      TextView txtInvalidParent02 = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidParent02 == null) {
        break missingId;
      }

      id = R.id.txt_invalid_phone;
      TextView txtInvalidPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidPhone == null) {
        break missingId;
      }

      id = R.id.txt_invalid_sex;
      TextView txtInvalidSex = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidSex == null) {
        break missingId;
      }

      id = R.id.txt_login_name2;
      TextView txtLoginName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginName2 == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups returned non-null. The cast assumes the layout
      // root is a RelativeLayout and throws ClassCastException for any other root.
      return new ActivitySearchAddBinding((RelativeLayout) rootView, SearchParentActivity,
          SearchRegActivity, boxParentName, boxParentPhone, boxRegBirthday, boxRegId, boxRegName,
          boxRegPhone, btnBack, btnBirthday, btnCheckId, btnConnectPhone, btnHomeFotter, btnReg,
          btnRegisterFooter, btnSettingFooter, imgBgParent, imgBgRegister, layoutFooter, rdo14minus,
          rdo14plus, rdoFemale, rdoMale, rdogroup01, rdogroup03, txtInvalidBirthday, txtInvalidName,
          txtInvalidNumber, txtInvalidParent, txtInvalidParent01, txtInvalidParent02,
          txtInvalidPhone, txtInvalidSex, txtLoginName2);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so the message ends like ":id/box_reg_name" instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view; callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
