/*
 * Binds the view_search_top layout: inflate creates the view tree and passes its root to bind,
 * which resolves each required child by id into a typed public field. The root must be a
 * RelativeLayout, and unlike the children it is kept only privately and returned by getRoot().
 * Lookups stop at the first missing id and raise a NullPointerException naming it; otherwise one
 * immutable holder with all fifteen children is built.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ViewSearchTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout SearchConstActivity;

  @NonNull
  public final EditText boxSearchName;

  @NonNull
  public final EditText boxSearchNumber;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final Button btnLogoutTop;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSearch2;

  @NonNull
  public final Button btnSeleb;

  /**
   * The RecyclerView is only bound here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final TextView txtLoginName;

  @NonNull
  public final TextView txtNodata;

  @NonNull
  public final TextView txtSearchName;

  @NonNull
  public final TextView txtSearchNumber;

  @NonNull
  public final TextView txtSearchTitle;

  /**
   * Called only from bind after all fifteen lookups succeeded; it just stores the references.
   */
  private ViewSearchTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout SearchConstActivity, @NonNull EditText boxSearchName,
      @NonNull EditText boxSearchNumber, @NonNull Button btnAdd, @NonNull Button btnLanguage,
      @NonNull Button btnLogoutTop, @NonNull Button btnSearch, @NonNull Button btnSearch2,
      @NonNull Button btnSeleb, @NonNull RecyclerView myRecyclerView, @NonNull TextView txtLoginName,
      @NonNull TextView txtNodata, @NonNull TextView txtSearchName,
      @NonNull TextView txtSearchNumber, @NonNull TextView txtSearchTitle) {
    this.rootView = rootView;
    this.SearchConstActivity = SearchConstActivity;
    this.boxSearchName = boxSearchName;
    this.boxSearchNumber = boxSearchNumber;
    this.btnAdd = btnAdd;
    this.btnLanguage = btnLanguage;
    this.btnLogoutTop = btnLogoutTop;
    this.btnSearch = btnSearch;
    this.btnSearch2 = btnSearch2;
    this.btnSeleb = btnSeleb;
    this.myRecyclerView = myRecyclerView;
    this.txtLoginName = txtLoginName;
    this.txtNodata = txtNodata;
    this.txtSearchName = txtSearchName;
    this.txtSearchNumber = txtSearchNumber;
    this.txtSearchTitle = txtSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens before bind inspects the children, so a layout missing an id throws after
   * the root may already sit inside parent; attachToParent true requires parent to be non-null.
   */
  @NonNull
  public static ViewSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere; only the children listed below are required, and
   * any extra views under the root are ignored.
   */
  @NonNull
  public static ViewSearchTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Every failed lookup leaves this block early; only a full set of views reaches the return at
    // its end, so the code after the block handles the missing case alone.
    missingId: {
      id = R.id.SearchConstActivity;
      // findChildViewById searches beneath the root and casts the match to the declared type, so a
      // view with this id but another class throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout SearchConstActivity = ViewBindings.findChildViewById(rootView, id);
      if (SearchConstActivity == null) {
        break missingId;
      }

      // Each following step sets id before the lookup; only the first missing view in this order
      // is reported, so reordering changes the message when several are absent.
      id = R.id.box_search_name;
      EditText boxSearchName = ViewBindings.findChildViewById(rootView, id);
      if (boxSearchName == null) {
        break missingId;
      }

      id = R.id.box_search_number;
      EditText boxSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxSearchNumber == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_language;
      Button btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_logout_top;
      Button btnLogoutTop = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutTop == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search2;
      Button btnSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch2 == null) {
        break missingId;
      }

      id = R.id.btn_seleb;
      Button btnSeleb = ViewBindings.findChildViewById(rootView, id);
      if (btnSeleb == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_login_name;
      TextView txtLoginName = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginName == null) {
        break missingId;
      }

      id = R.id.txt_nodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      id = R.id.txt_search_name;
      TextView txtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchName == null) {
        break missingId;
      }

      id = R.id.txt_search_number;
      TextView txtSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchNumber == null) {
        break missingId;
      }

      id = R.id.txt_search_title;
      TextView txtSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTitle == null) {
        break missingId;
      }

      // The root is cast here for the first time, so a root that is not a RelativeLayout fails
      // with ClassCastException only after every child lookup has passed.
      return new ViewSearchTopBinding((RelativeLayout) rootView, SearchConstActivity,
          boxSearchName, boxSearchNumber, btnAdd, btnLanguage, btnLogoutTop, btnSearch, btnSearch2,
          btnSeleb, myRecyclerView, txtLoginName, txtNodata, txtSearchName, txtSearchNumber,
          txtSearchTitle);
    }
    // id still holds the lookup that failed, because every break follows its own assignment. The
    // message then carries the full resource name, such as
    // "com.bririfen.smartoothpremium.dent:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break, because the block ends in a return, so this exception always names
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
