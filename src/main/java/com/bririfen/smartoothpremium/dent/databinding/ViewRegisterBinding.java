/*
 * Connects the view_register layout to typed fields: inflate turns the layout into views and hands
 * the root to bind, which looks up each required child by id and builds one immutable holder. The
 * root must be a RelativeLayout, and it is stored twice, as rootView and as SearchRegLayout.
 * Lookups run in a fixed order and stop at the first child that is missing, which is then named in
 * a NullPointerException. Callers reach the widgets through the public final fields once inflate
 * or bind has returned.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

/**
 * Instances exist only through bind, so each field below refers to a view that was present under
 * the root when the binding was made.
 */
public final class ViewRegisterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(); it is the same object as SearchRegLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout SearchParentActivity;

  @NonNull
  public final ConstraintLayout SearchRegActivity;

  /**
   * Not found by id: bind assigns the root itself here, so changing this field's type means
   * changing the root's type too.
   */
  @NonNull
  public final RelativeLayout SearchRegLayout;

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
  public final Button btnBirthday;

  @NonNull
  public final Button btnCheckId;

  @NonNull
  public final Button btnReg;

  @NonNull
  public final ImageView imgBgParent;

  @NonNull
  public final ImageView imgBgRegister;

  /**
   * Radio buttons and groups are each looked up by their own id from the root; bind does not check
   * which group holds which button.
   */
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
  public final RadioGroup rdogroup02;

  /**
   * The txtInvalid fields are plain TextView references; bind only requires them to exist and
   * checks nothing about their text or visibility.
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
   * Only stores the references; bind checks presence and type before it calls this.
   */
  private ViewRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout SearchParentActivity,
      @NonNull ConstraintLayout SearchRegActivity, @NonNull RelativeLayout SearchRegLayout,
      @NonNull EditText boxParentName, @NonNull EditText boxParentPhone,
      @NonNull EditText boxRegBirthday, @NonNull EditText boxRegId, @NonNull EditText boxRegName,
      @NonNull EditText boxRegPhone, @NonNull Button btnBirthday, @NonNull Button btnCheckId,
      @NonNull Button btnReg, @NonNull ImageView imgBgParent, @NonNull ImageView imgBgRegister,
      @NonNull RadioButton rdo14minus, @NonNull RadioButton rdo14plus,
      @NonNull RadioButton rdoFemale, @NonNull RadioButton rdoMale, @NonNull RadioGroup rdogroup01,
      @NonNull RadioGroup rdogroup02, @NonNull TextView txtInvalidBirthday,
      @NonNull TextView txtInvalidName, @NonNull TextView txtInvalidNumber,
      @NonNull TextView txtInvalidParent, @NonNull TextView txtInvalidParent01,
      @NonNull TextView txtInvalidParent02, @NonNull TextView txtInvalidPhone,
      @NonNull TextView txtInvalidSex, @NonNull TextView txtLoginName2) {
    this.rootView = rootView;
    this.SearchParentActivity = SearchParentActivity;
    this.SearchRegActivity = SearchRegActivity;
    this.SearchRegLayout = SearchRegLayout;
    this.boxParentName = boxParentName;
    this.boxParentPhone = boxParentPhone;
    this.boxRegBirthday = boxRegBirthday;
    this.boxRegId = boxRegId;
    this.boxRegName = boxRegName;
    this.boxRegPhone = boxRegPhone;
    this.btnBirthday = btnBirthday;
    this.btnCheckId = btnCheckId;
    this.btnReg = btnReg;
    this.imgBgParent = imgBgParent;
    this.imgBgRegister = imgBgRegister;
    this.rdo14minus = rdo14minus;
    this.rdo14plus = rdo14plus;
    this.rdoFemale = rdoFemale;
    this.rdoMale = rdoMale;
    this.rdogroup01 = rdogroup01;
    this.rdogroup02 = rdogroup02;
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

  /**
   * Returns the RelativeLayout root, narrowing the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ViewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens before bind checks the children, so a missing view throws after the root is
   * already in parent.
   */
  @NonNull
  public static ViewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params generated by parent without
    // attaching it yet; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout, whether inflated here or by a caller;
   * if the root is not one, the cast that assigns SearchRegLayout throws ClassCastException after
   * the first two lookups succeed.
   */
  @NonNull
  public static ViewRegisterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block gives a single exit path: each missing view breaks out to the shared error
    // code after the block, and only a complete set reaches the return inside it.
    missingId: {
      id = R.id.SearchParentActivity;
      // findChildViewById looks through the root's descendants and returns the match cast to the
      // declared type, so a view with the right id but another class fails with ClassCastException
      // here, not with the missing-view message.
      ConstraintLayout SearchParentActivity = ViewBindings.findChildViewById(rootView, id);
      if (SearchParentActivity == null) {
        break missingId;
      }

      id = R.id.SearchRegActivity;
      ConstraintLayout SearchRegActivity = ViewBindings.findChildViewById(rootView, id);
      if (SearchRegActivity == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup; if the root is not a RelativeLayout, this cast
      // fails before any later id is tried.
      RelativeLayout SearchRegLayout = (RelativeLayout) rootView;

      // From here on each step repeats the same pattern: set id first, look up, break on null.
      // Reordering these steps changes which view is reported when several are missing, since only
      // the first miss in this order is named.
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

      id = R.id.btn_reg;
      Button btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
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

      id = R.id.rdogroup_02;
      RadioGroup rdogroup02 = ViewBindings.findChildViewById(rootView, id);
      if (rdogroup02 == null) {
        break missingId;
      }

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

      // Reached only when all 28 lookups returned non-null; the root is cast again for the
      // rootView parameter, which is the same object as SearchRegLayout.
      return new ViewRegisterBinding((RelativeLayout) rootView, SearchParentActivity,
          SearchRegActivity, SearchRegLayout, boxParentName, boxParentPhone, boxRegBirthday, boxRegId,
          boxRegName, boxRegPhone, btnBirthday, btnCheckId, btnReg, imgBgParent, imgBgRegister, rdo14minus,
          rdo14plus, rdoFemale, rdoMale, rdogroup01, rdogroup02, txtInvalidBirthday, txtInvalidName,
          txtInvalidNumber, txtInvalidParent, txtInvalidParent01, txtInvalidParent02, txtInvalidPhone,
          txtInvalidSex, txtLoginName2);
    }
    // Each break comes right after id is assigned, so id is always the view that failed. For a
    // missing box_reg_id, the name would look like "com.bririfen.smartoothpremium.dent:id/box_reg_id".
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches here only through a break, since the block's last statement returns, so this
    // exception always reports a missing view and never a type mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
