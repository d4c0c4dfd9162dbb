/*
 * Wraps the inflated custom_dialog5 layout and keeps direct references to its close layout, three
 * buttons and two text views. Instances come from inflate, which builds the view tree and passes
 * its root to bind, or from bind on a tree that is already inflated. The private constructor is
 * reached only through bind. Because bind throws a NullPointerException naming the first child it
 * cannot find, a returned binding has every field set.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

/**
 * A view binding class for the layout file R.layout.custom_dialog5.
 */
public final class CustomDialog5Binding implements ViewBinding {
  /**
   * Root of the inflated tree, held privately and returned by getRoot with its RelativeLayout type
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCloseLayout;

  @NonNull
  public final Button closeBtn1;

  @NonNull
  public final Button closeBtn2;

  @NonNull
  public final Button closeBtn3;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Called only from bind, after every lookup has returned a view, so each argument is non-null.
   */
  private CustomDialog5Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCloseLayout, @NonNull Button closeBtn1, @NonNull Button closeBtn2,
      @NonNull Button closeBtn3, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnCloseLayout = btnCloseLayout;
    this.closeBtn1 = closeBtn1;
    this.closeBtn2 = closeBtn2;
    this.closeBtn3 = closeBtn3;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static CustomDialog5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets matching layout params. Attaching
   * happens separately through addView, and attachToParent true with a null parent makes that call
   * throw.
   */
  @NonNull
  public static CustomDialog5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialog5Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_close_layout;
      RelativeLayout btnCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn1;
      Button closeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn1 == null) {
        break missingId;
      }

      id = R.id.closeBtn2;
      Button closeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn2 == null) {
        break missingId;
      }

      id = R.id.closeBtn3;
      Button closeBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn3 == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new CustomDialog5Binding((RelativeLayout) rootView, btnCloseLayout, closeBtn1,
          closeBtn2, closeBtn3, dialogMessage, dialogTitle);
    }
    // Converts the failed id into its resource name, for example one ending in id/closeBtn2 when
    // the third button is absent, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
