/*
 * Exposes the views of the activity_file_tree layout as typed fields. Its ConstraintLayout root
 * holds a toolbar, a list, two text views, a button, a close image and two RelativeLayout
 * sections. Either inflate overload builds the tree and passes its root to bind, which finds the
 * eight children in a fixed order and only then calls the private constructor. If any child is
 * absent, no binding is made and a NullPointerException names the first missing id. The references
 * are final, and getRoot hands back the ConstraintLayout root.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivityFileTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ListView lvListView;

  /**
   * This is the AppCompat Toolbar, so a layout declaring the platform Toolbar under this id would
   * fail the typed lookup with a ClassCastException.
   */
  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTitle;

  private ActivityFileTreeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChange,
      @NonNull ImageView btnClose, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ListView lvListView, @NonNull Toolbar tbToolbar,
      @NonNull TextView tvPath, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnClose = btnClose;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.lvListView = lvListView;
    this.tbToolbar = tbToolbar;
    this.tvPath = tvPath;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; the parent, when
    // given, only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_file_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileTreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // findChildViewById searches beneath rootView but not rootView itself, so each id must belong
    // to a descendant; a failed search breaks out to the error path with id still set.
    missingId: {
      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lvListView;
      ListView lvListView = ViewBindings.findChildViewById(rootView, id);
      if (lvListView == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a ConstraintLayout, for example a
      // view inflated from a different layout that contains the same ids.
      return new ActivityFileTreeBinding((ConstraintLayout) rootView, btnChange, btnClose,
          layoutBottom, layoutTop, lvListView, tbToolbar, tvPath, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
