/*
 * Exposes the views of the activity_contractagree layout as typed public fields, each checked
 * present before an instance exists. inflate builds the tree from the layout, adds it to a parent
 * when asked, and passes it to bind; bind may also be called on an existing tree. bind searches
 * for the eleven required ids one after another, stops at the first one absent and throws with its
 * resource name. Callers can therefore read every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityContractagreeBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it; it is not the same object as
   * layoutPreview or layoutSign, which are found below it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText boxHospitalAddress;

  @NonNull
  public final EditText boxHospitalName;

  @NonNull
  public final EditText boxOwnerName;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final RelativeLayout layoutPreview;

  @NonNull
  public final RelativeLayout layoutSign;

  @NonNull
  public final LinearLayout layoutSize;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after all eleven lookups returned a view.
   */
  private ActivityContractagreeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText boxHospitalAddress, @NonNull EditText boxHospitalName,
      @NonNull EditText boxOwnerName, @NonNull Button btnPreview, @NonNull Button btnSign,
      @NonNull ImageView imgSign, @NonNull RelativeLayout layoutPreview,
      @NonNull RelativeLayout layoutSign, @NonNull LinearLayout layoutSize,
      @NonNull TextView txtTerms, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxHospitalAddress = boxHospitalAddress;
    this.boxHospitalName = boxHospitalName;
    this.boxOwnerName = boxOwnerName;
    this.btnPreview = btnPreview;
    this.btnSign = btnSign;
    this.imgSign = imgSign;
    this.layoutPreview = layoutPreview;
    this.layoutSign = layoutSign;
    this.layoutSize = layoutSize;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractagreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the tree is built but attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root, which bind searches; when
    // true was given, attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_contractagree, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractagreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so a layout lacking both btn_sign and txt_title stops at
    // btn_sign, and only that id appears in the error.
    missingId: {
      id = R.id.box_hospital_address;
      EditText boxHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (boxHospitalAddress == null) {
        break missingId;
      }

      id = R.id.box_hospital_name;
      EditText boxHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (boxHospitalName == null) {
        break missingId;
      }

      id = R.id.box_owner_name;
      EditText boxOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (boxOwnerName == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      RelativeLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      RelativeLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_size;
      LinearLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every local is non-null here; the cast requires the root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ActivityContractagreeBinding((RelativeLayout) rootView, boxHospitalAddress,
          boxHospitalName, boxOwnerName, btnPreview, btnSign, imgSign, layoutPreview, layoutSign,
          layoutSize, txtTerms, txtTitle);
    }
    // getResourceName gives the full name of the id left in id by the break, so the message names
    // the exact missing view, such as one ending in id/box_owner_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
