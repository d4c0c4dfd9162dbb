/*
 * Binds the activity_search layout, whose root RelativeLayout doubles as the layout_box container
 * and holds two included sub-layouts. bind finds each include's view by ID and hands it to the
 * matching binding's own bind. Callers reach those children through layoutRegister and
 * layoutSearchTop, not through fields on this class.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBox;

  @NonNull
  public final ViewRegisterBinding layoutRegister;

  @NonNull
  public final ViewSearchTopBinding layoutSearchTop;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBox, @NonNull ViewRegisterBinding layoutRegister,
      @NonNull ViewSearchTopBinding layoutSearchTop) {
    this.rootView = rootView;
    this.layoutBox = layoutBox;
    this.layoutRegister = layoutRegister;
    this.layoutSearchTop = layoutSearchTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the layout_box container.
      RelativeLayout layoutBox = (RelativeLayout) rootView;

      id = R.id.layout_register;
      View layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }
      // Only the include's root ID is checked here; its own children are left to
      // ViewRegisterBinding.bind.
      ViewRegisterBinding binding_layoutRegister = ViewRegisterBinding.bind(layoutRegister);

      id = R.id.layout_search_top;
      View layoutSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTop == null) {
        break missingId;
      }
      // Same pattern as the register include: this method checks only the include root's ID, and
      // ViewSearchTopBinding.bind takes the found view.
      ViewSearchTopBinding binding_layoutSearchTop = ViewSearchTopBinding.bind(layoutSearchTop);

      // rootView is passed twice, as the root and as layoutBox, so getRoot() and layoutBox return
      // the same object.
      return new ActivitySearchBinding((RelativeLayout) rootView, layoutBox, binding_layoutRegister,
          binding_layoutSearchTop);
    }
    // Reached only through a break, with id naming the include that was not found. getResourceName
    // gives a name ending in something like ":id/layout_search_top" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
