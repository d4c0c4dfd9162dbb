/*
 * Binds the views of the view_temp_add layout, whose root is a ScrollView, to typed final fields
 * so callers can use each input box, button, radio control and label without their own lookups.
 * Callers either call one of the inflate overloads, which pass the new root on to bind, or hand an
 * already inflated root straight to bind. bind looks up all 29 required children by ID in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws, naming the first
 * ID it could not find. Once built, the object only holds these references and keeps no other
 * state.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ViewTempAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ScrollView because bind casts the root
   * it is given to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout SearchRegActivity;

  @NonNull
  public final ConstraintLayout TempParentActivity;

  @NonNull
  public final EditText boxTempBirthday1;

  @NonNull
  public final EditText boxTempBirthday2;

  @NonNull
  public final EditText boxTempId;

  @NonNull
  public final EditText boxTempName;

  @NonNull
  public final EditText boxTempParentName;

  @NonNull
  public final EditText boxTempParentPhone;

  @NonNull
  public final EditText boxTempPhone;

  /**
   * Declared as an ImageView rather than a Button, so clicks on it are handled with the plain View
   * listener methods.
   */
  @NonNull
  public final ImageView btnConnectPhone;

  @NonNull
  public final Button btnTempBirthday;

  @NonNull
  public final Button btnTempCheckId;

  @NonNull
  public final Button btnTempSave;

  @NonNull
  public final Button btnTempTurn;

  @NonNull
  public final ImageView imgPBg;

  @NonNull
  public final RadioButton rdo14minus;

  @NonNull
  public final RadioButton rdo14plus;

  @NonNull
  public final RadioButton rdoFemale;

  @NonNull
  public final RadioButton rdoMale;

  @NonNull
  public final RadioGroup rdogroup01;

  @NonNull
  public final RadioGroup rdogroup03;

  @NonNull
  public final TextView txtTempBirthday;

  @NonNull
  public final TextView txtTempName;

  @NonNull
  public final TextView txtTempNumber;

  @NonNull
  public final TextView txtTempParent;

  @NonNull
  public final TextView txtTempParent01;

  @NonNull
  public final TextView txtTempParent02;

  @NonNull
  public final TextView txtTempPhone;

  @NonNull
  public final TextView txtTempSex;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a view here only after
   * its null check has succeeded; the constructor itself checks nothing.
   */
  private ViewTempAddBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout SearchRegActivity, @NonNull ConstraintLayout TempParentActivity,
      @NonNull EditText boxTempBirthday1, @NonNull EditText boxTempBirthday2,
      @NonNull EditText boxTempId, @NonNull EditText boxTempName, @NonNull EditText boxTempParentName,
      @NonNull EditText boxTempParentPhone, @NonNull EditText boxTempPhone,
      @NonNull ImageView btnConnectPhone, @NonNull Button btnTempBirthday,
      @NonNull Button btnTempCheckId, @NonNull Button btnTempSave, @NonNull Button btnTempTurn,
      @NonNull ImageView imgPBg, @NonNull RadioButton rdo14minus, @NonNull RadioButton rdo14plus,
      @NonNull RadioButton rdoFemale, @NonNull RadioButton rdoMale, @NonNull RadioGroup rdogroup01,
      @NonNull RadioGroup rdogroup03, @NonNull TextView txtTempBirthday,
      @NonNull TextView txtTempName, @NonNull TextView txtTempNumber, @NonNull TextView txtTempParent,
      @NonNull TextView txtTempParent01, @NonNull TextView txtTempParent02,
      @NonNull TextView txtTempPhone, @NonNull TextView txtTempSex) {
    this.rootView = rootView;
    this.SearchRegActivity = SearchRegActivity;
    this.TempParentActivity = TempParentActivity;
    this.boxTempBirthday1 = boxTempBirthday1;
    this.boxTempBirthday2 = boxTempBirthday2;
    this.boxTempId = boxTempId;
    this.boxTempName = boxTempName;
    this.boxTempParentName = boxTempParentName;
    this.boxTempParentPhone = boxTempParentPhone;
    this.boxTempPhone = boxTempPhone;
    this.btnConnectPhone = btnConnectPhone;
    this.btnTempBirthday = btnTempBirthday;
    this.btnTempCheckId = btnTempCheckId;
    this.btnTempSave = btnTempSave;
    this.btnTempTurn = btnTempTurn;
    this.imgPBg = imgPBg;
    this.rdo14minus = rdo14minus;
    this.rdo14plus = rdo14plus;
    this.rdoFemale = rdoFemale;
    this.rdoMale = rdoMale;
    this.rdogroup01 = rdogroup01;
    this.rdogroup03 = rdogroup03;
    this.txtTempBirthday = txtTempBirthday;
    this.txtTempName = txtTempName;
    this.txtTempNumber = txtTempNumber;
    this.txtTempParent = txtTempParent;
    this.txtTempParent01 = txtTempParent01;
    this.txtTempParent02 = txtTempParent02;
    this.txtTempPhone = txtTempPhone;
    this.txtTempSex = txtTempSex;
  }

  /**
   * Returns the view given to bind, which is what a caller attaches or passes to setContentView
   * when it used the single-argument inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the root element,
   * and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewTempAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTempAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout's own root
    // rather than the parent; when parent is non-null its layout params are still applied to the
    // root.
    View root = inflater.inflate(R.layout.view_temp_add, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent reaches addView
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTempAddBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the ID of the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below. Because lookups run in a fixed order, only the first absent ID is reported: if
    // box_temp_id and txt_temp_sex are both missing, the message names box_temp_id, because it is
    // checked earlier.
    missingId: {
      id = R.id.SearchRegActivity;
      // findChildViewById searches below rootView and returns null when no view has the ID. If a
      // view with the ID exists but is of another class, the assignment to the declared type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout SearchRegActivity = ViewBindings.findChildViewById(rootView, id);
      if (SearchRegActivity == null) {
        break missingId;
      }

      id = R.id.TempParentActivity;
      ConstraintLayout TempParentActivity = ViewBindings.findChildViewById(rootView, id);
      if (TempParentActivity == null) {
        break missingId;
      }

      id = R.id.box_temp_birthday1;
      EditText boxTempBirthday1 = ViewBindings.findChildViewById(rootView, id);
      if (boxTempBirthday1 == null) {
        break missingId;
      }

      id = R.id.box_temp_birthday2;
      EditText boxTempBirthday2 = ViewBindings.findChildViewById(rootView, id);
      if (boxTempBirthday2 == null) {
        break missingId;
      }

      id = R.id.box_temp_id;
      EditText boxTempId = ViewBindings.findChildViewById(rootView, id);
      if (boxTempId == null) {
        break missingId;
      }

      id = R.id.box_temp_name;
      EditText boxTempName = ViewBindings.findChildViewById(rootView, id);
      if (boxTempName == null) {
        break missingId;
      }

      id = R.id.box_temp_parent_name;
      EditText boxTempParentName = ViewBindings.findChildViewById(rootView, id);
      if (boxTempParentName == null) {
        break missingId;
      }

      id = R.id.box_temp_parent_phone;
      EditText boxTempParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (boxTempParentPhone == null) {
        break missingId;
      }

      id = R.id.box_temp_phone;
      EditText boxTempPhone = ViewBindings.findChildViewById(rootView, id);
      if (boxTempPhone == null) {
        break missingId;
      }

      id = R.id.btn_connect_phone;
      ImageView btnConnectPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectPhone == null) {
        break missingId;
      }

      id = R.id.btn_temp_birthday;
      Button btnTempBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnTempBirthday == null) {
        break missingId;
      }

      id = R.id.btn_temp_check_id;
      Button btnTempCheckId = ViewBindings.findChildViewById(rootView, id);
      if (btnTempCheckId == null) {
        break missingId;
      }

      id = R.id.btn_temp_save;
      Button btnTempSave = ViewBindings.findChildViewById(rootView, id);
      if (btnTempSave == null) {
        break missingId;
      }

      id = R.id.btn_temp_turn;
      Button btnTempTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnTempTurn == null) {
        break missingId;
      }

      id = R.id.img_p_bg;
      ImageView imgPBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPBg == null) {
        break missingId;
      }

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

      id = R.id.txt_temp_birthday;
      TextView txtTempBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtTempBirthday == null) {
        break missingId;
      }

      id = R.id.txt_temp_name;
      TextView txtTempName = ViewBindings.findChildViewById(rootView, id);
      if (txtTempName == null) {
        break missingId;
      }

      id = R.id.txt_temp_number;
      TextView txtTempNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTempNumber == null) {
        break missingId;
      }

      id = R.id.txt_temp_parent;
      TextView txtTempParent = ViewBindings.findChildViewById(rootView, id);
      if (txtTempParent == null) {
        break missingId;
      }

      id = R.id.txt_temp_parent_01;
      TextView txtTempParent01 = ViewBindings.findChildViewById(rootView, id);
      if (txtTempParent01 == null) {
        break missingId;
      }

      id = R.id.txt_temp_parent_02;
      TextView txtTempParent02 = ViewBindings.findChildViewById(rootView, id);
      if (txtTempParent02 == null) {
        break missingId;
      }

      id = R.id.txt_temp_phone;
      TextView txtTempPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtTempPhone == null) {
        break missingId;
      }

      id = R.id.txt_temp_sex;
      TextView txtTempSex = ViewBindings.findChildViewById(rootView, id);
      if (txtTempSex == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // given root is not a ScrollView, even though all children were found.
      return new ViewTempAddBinding((ScrollView) rootView, SearchRegActivity, TempParentActivity,
          boxTempBirthday1, boxTempBirthday2, boxTempId, boxTempName, boxTempParentName,
          boxTempParentPhone, boxTempPhone, btnConnectPhone, btnTempBirthday, btnTempCheckId,
          btnTempSave, btnTempTurn, imgPBg, rdo14minus, rdo14plus, rdoFemale, rdoMale, rdogroup01,
          rdogroup03, txtTempBirthday, txtTempName, txtTempNumber, txtTempParent, txtTempParent01,
          txtTempParent02, txtTempPhone, txtTempSex);
    }
    // getResourceName gives the full "package:type/entry" form for the message, e.g.
    // com.bririfen.smartoothpremium.dent:id/box_temp_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout missing a view must catch NullPointerException, since
    // that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
