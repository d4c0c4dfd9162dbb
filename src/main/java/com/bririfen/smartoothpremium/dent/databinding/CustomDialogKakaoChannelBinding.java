/*
 * Gives typed access to this dialog's views: a close layout, three image views, a title and two
 * message text views, all under a RelativeLayout root. inflate produces the tree and hands it to
 * bind. bind checks seven ids in order and either returns a binding whose public final fields
 * point at those views or throws a NullPointerException naming the first id missing. bind can also
 * be applied to a tree inflated elsewhere, as long as it has these ids and root type.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

/**
 * A view binding class for the layout file R.layout.custom_dialog_kakao_channel.
 */
public final class CustomDialogKakaoChannelBinding implements ViewBinding {
  /**
   * Root of the tree, stored privately and returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCloseLayout;

  @NonNull
  public final ImageView btnKakaoChannel;

  @NonNull
  public final ImageView btnKakaoIcon;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogMessage2;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imgKakaoLine;

  /**
   * Takes the root and seven children in field order; bind is its only caller and passes nothing
   * null.
   */
  private CustomDialogKakaoChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCloseLayout, @NonNull ImageView btnKakaoChannel,
      @NonNull ImageView btnKakaoIcon, @NonNull TextView dialogMessage,
      @NonNull TextView dialogMessage2, @NonNull TextView dialogTitle,
      @NonNull ImageView imgKakaoLine) {
    this.rootView = rootView;
    this.btnCloseLayout = btnCloseLayout;
    this.btnKakaoChannel = btnKakaoChannel;
    this.btnKakaoIcon = btnKakaoIcon;
    this.dialogMessage = dialogMessage;
    this.dialogMessage2 = dialogMessage2;
    this.dialogTitle = dialogTitle;
    this.imgKakaoLine = imgKakaoLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, producing a detached root.
   */
  @NonNull
  public static CustomDialogKakaoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added
   * afterwards by addView. So parent may be null only when attachToParent is false.
   */
  @NonNull
  public static CustomDialogKakaoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_kakao_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks matters for the report: dialog_message is checked before dialog_message_2,
   * so if both are missing only dialog_message is named.
   */
  @NonNull
  public static CustomDialogKakaoChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a miss leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_close_layout;
      RelativeLayout btnCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLayout == null) {
        break missingId;
      }

      id = R.id.btn_kakao_channel;
      ImageView btnKakaoChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoChannel == null) {
        break missingId;
      }

      id = R.id.btn_kakao_icon;
      ImageView btnKakaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoIcon == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_message_2;
      TextView dialogMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage2 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.img_kakao_line;
      ImageView imgKakaoLine = ViewBindings.findChildViewById(rootView, id);
      if (imgKakaoLine == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // after every lookup has passed.
      return new CustomDialogKakaoChannelBinding((RelativeLayout) rootView, btnCloseLayout,
          btnKakaoChannel, btnKakaoIcon, dialogMessage, dialogMessage2, dialogTitle, imgKakaoLine);
    }
    // Builds the message from the resource name of the id left by the failed check, for example
    // one ending in id/dialog_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
