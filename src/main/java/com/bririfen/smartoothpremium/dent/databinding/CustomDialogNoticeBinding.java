/*
 * Binds the custom_dialog_notice layout: two buttons, an image view, a title text view and a
 * LinearLayout named layoutDetail, inside a RelativeLayout root. inflate builds the tree and calls
 * bind, which looks for the five children in order and constructs the binding only if it finds
 * each. Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

/**
 * A view binding class for the layout file R.layout.custom_dialog_notice.
 */
public final class CustomDialogNoticeBinding implements ViewBinding {
  /**
   * Root held privately and returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutDetail;

  /**
   * Only bind calls this, passing the five children after each has been checked against null.
   */
  private CustomDialogNoticeBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull ImageView dialogImage, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutDetail) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching.
   */
  @NonNull
  public static CustomDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, supplies layout params during inflation. Attaching is done only by the
   * addView call when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static CustomDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn1 and btn2 are checked before dialog_image, so if btn2 and layout_detail are both missing,
   * the exception names btn2.
   */
  @NonNull
  public static CustomDialogNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException after
      // all five lookups pass.
      return new CustomDialogNoticeBinding((RelativeLayout) rootView, btn1, btn2, dialogImage,
          dialogTitle, layoutDetail);
    }
    // The id from the failed check is turned into its resource name, such as one ending in
    // id/layout_detail, and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
