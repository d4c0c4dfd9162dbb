/*
 * Wraps the measure_select_btns layout so callers reach its 52 tooth image views, imgTeeth0
 * through imgTeeth51, as typed fields instead of repeated id lookups. Either inflate overload
 * inflates the layout and passes the root to bind, which looks up each child ImageView by id. bind
 * builds the object only after every lookup succeeds; the first missing id instead ends in a
 * NullPointerException that names that id. Every field is final and set once in the private
 * constructor, so a binding keeps the views it found when it was built.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class MeasureSelectBtnsBinding implements ViewBinding {
  /**
   * The layout's root is held as a ConstraintLayout because bind casts it to that type; a root of
   * any other view type fails with a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The 52 image fields are declared in string order of their numeric suffix (0, 1, 10 to 19, 2,
   * 20 and so on), not numeric order. The same order is used by the constructor's parameters and
   * the bind argument list, so keep all three in step when adding or removing a tooth view.
   */
  @NonNull
  public final ImageView imgTeeth0;

  @NonNull
  public final ImageView imgTeeth1;

  @NonNull
  public final ImageView imgTeeth10;

  @NonNull
  public final ImageView imgTeeth11;

  @NonNull
  public final ImageView imgTeeth12;

  @NonNull
  public final ImageView imgTeeth13;

  @NonNull
  public final ImageView imgTeeth14;

  @NonNull
  public final ImageView imgTeeth15;

  @NonNull
  public final ImageView imgTeeth16;

  @NonNull
  public final ImageView imgTeeth17;

  @NonNull
  public final ImageView imgTeeth18;

  @NonNull
  public final ImageView imgTeeth19;

  @NonNull
  public final ImageView imgTeeth2;

  @NonNull
  public final ImageView imgTeeth20;

  @NonNull
  public final ImageView imgTeeth21;

  @NonNull
  public final ImageView imgTeeth22;

  @NonNull
  public final ImageView imgTeeth23;

  @NonNull
  public final ImageView imgTeeth24;

  @NonNull
  public final ImageView imgTeeth25;

  @NonNull
  public final ImageView imgTeeth26;

  @NonNull
  public final ImageView imgTeeth27;

  @NonNull
  public final ImageView imgTeeth28;

  @NonNull
  public final ImageView imgTeeth29;

  @NonNull
  public final ImageView imgTeeth3;

  @NonNull
  public final ImageView imgTeeth30;

  @NonNull
  public final ImageView imgTeeth31;

  @NonNull
  public final ImageView imgTeeth32;

  @NonNull
  public final ImageView imgTeeth33;

  @NonNull
  public final ImageView imgTeeth34;

  @NonNull
  public final ImageView imgTeeth35;

  @NonNull
  public final ImageView imgTeeth36;

  @NonNull
  public final ImageView imgTeeth37;

  @NonNull
  public final ImageView imgTeeth38;

  @NonNull
  public final ImageView imgTeeth39;

  @NonNull
  public final ImageView imgTeeth4;

  @NonNull
  public final ImageView imgTeeth40;

  @NonNull
  public final ImageView imgTeeth41;

  @NonNull
  public final ImageView imgTeeth42;

  @NonNull
  public final ImageView imgTeeth43;

  @NonNull
  public final ImageView imgTeeth44;

  @NonNull
  public final ImageView imgTeeth45;

  @NonNull
  public final ImageView imgTeeth46;

  @NonNull
  public final ImageView imgTeeth47;

  @NonNull
  public final ImageView imgTeeth48;

  @NonNull
  public final ImageView imgTeeth49;

  @NonNull
  public final ImageView imgTeeth5;

  @NonNull
  public final ImageView imgTeeth50;

  @NonNull
  public final ImageView imgTeeth51;

  @NonNull
  public final ImageView imgTeeth6;

  @NonNull
  public final ImageView imgTeeth7;

  @NonNull
  public final ImageView imgTeeth8;

  /**
   * This field is last because "9" sorts after "8" and every two-digit suffix; imgTeeth9 is not
   * the highest-numbered view.
   */
  @NonNull
  public final ImageView imgTeeth9;

  /**
   * Parameters are positional and all share the type ImageView, so swapping two arguments still
   * compiles and leaves two fields pointing at each other's views. The only caller is bind, which
   * passes the views in the same string order.
   */
  private MeasureSelectBtnsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTeeth0,
      @NonNull ImageView imgTeeth1, @NonNull ImageView imgTeeth10, @NonNull ImageView imgTeeth11,
      @NonNull ImageView imgTeeth12, @NonNull ImageView imgTeeth13, @NonNull ImageView imgTeeth14,
      @NonNull ImageView imgTeeth15, @NonNull ImageView imgTeeth16, @NonNull ImageView imgTeeth17,
      @NonNull ImageView imgTeeth18, @NonNull ImageView imgTeeth19, @NonNull ImageView imgTeeth2,
      @NonNull ImageView imgTeeth20, @NonNull ImageView imgTeeth21, @NonNull ImageView imgTeeth22,
      @NonNull ImageView imgTeeth23, @NonNull ImageView imgTeeth24, @NonNull ImageView imgTeeth25,
      @NonNull ImageView imgTeeth26, @NonNull ImageView imgTeeth27, @NonNull ImageView imgTeeth28,
      @NonNull ImageView imgTeeth29, @NonNull ImageView imgTeeth3, @NonNull ImageView imgTeeth30,
      @NonNull ImageView imgTeeth31, @NonNull ImageView imgTeeth32, @NonNull ImageView imgTeeth33,
      @NonNull ImageView imgTeeth34, @NonNull ImageView imgTeeth35, @NonNull ImageView imgTeeth36,
      @NonNull ImageView imgTeeth37, @NonNull ImageView imgTeeth38, @NonNull ImageView imgTeeth39,
      @NonNull ImageView imgTeeth4, @NonNull ImageView imgTeeth40, @NonNull ImageView imgTeeth41,
      @NonNull ImageView imgTeeth42, @NonNull ImageView imgTeeth43, @NonNull ImageView imgTeeth44,
      @NonNull ImageView imgTeeth45, @NonNull ImageView imgTeeth46, @NonNull ImageView imgTeeth47,
      @NonNull ImageView imgTeeth48, @NonNull ImageView imgTeeth49, @NonNull ImageView imgTeeth5,
      @NonNull ImageView imgTeeth50, @NonNull ImageView imgTeeth51, @NonNull ImageView imgTeeth6,
      @NonNull ImageView imgTeeth7, @NonNull ImageView imgTeeth8, @NonNull ImageView imgTeeth9) {
    // Fields are only assigned here and are final, so the view references never change after
    // construction.
    this.rootView = rootView;
    this.imgTeeth0 = imgTeeth0;
    this.imgTeeth1 = imgTeeth1;
    this.imgTeeth10 = imgTeeth10;
    this.imgTeeth11 = imgTeeth11;
    this.imgTeeth12 = imgTeeth12;
    this.imgTeeth13 = imgTeeth13;
    this.imgTeeth14 = imgTeeth14;
    this.imgTeeth15 = imgTeeth15;
    this.imgTeeth16 = imgTeeth16;
    this.imgTeeth17 = imgTeeth17;
    this.imgTeeth18 = imgTeeth18;
    this.imgTeeth19 = imgTeeth19;
    this.imgTeeth2 = imgTeeth2;
    this.imgTeeth20 = imgTeeth20;
    this.imgTeeth21 = imgTeeth21;
    this.imgTeeth22 = imgTeeth22;
    this.imgTeeth23 = imgTeeth23;
    this.imgTeeth24 = imgTeeth24;
    this.imgTeeth25 = imgTeeth25;
    this.imgTeeth26 = imgTeeth26;
    this.imgTeeth27 = imgTeeth27;
    this.imgTeeth28 = imgTeeth28;
    this.imgTeeth29 = imgTeeth29;
    this.imgTeeth3 = imgTeeth3;
    this.imgTeeth30 = imgTeeth30;
    this.imgTeeth31 = imgTeeth31;
    this.imgTeeth32 = imgTeeth32;
    this.imgTeeth33 = imgTeeth33;
    this.imgTeeth34 = imgTeeth34;
    this.imgTeeth35 = imgTeeth35;
    this.imgTeeth36 = imgTeeth36;
    this.imgTeeth37 = imgTeeth37;
    this.imgTeeth38 = imgTeeth38;
    this.imgTeeth39 = imgTeeth39;
    this.imgTeeth4 = imgTeeth4;
    this.imgTeeth40 = imgTeeth40;
    this.imgTeeth41 = imgTeeth41;
    this.imgTeeth42 = imgTeeth42;
    this.imgTeeth43 = imgTeeth43;
    this.imgTeeth44 = imgTeeth44;
    this.imgTeeth45 = imgTeeth45;
    this.imgTeeth46 = imgTeeth46;
    this.imgTeeth47 = imgTeeth47;
    this.imgTeeth48 = imgTeeth48;
    this.imgTeeth49 = imgTeeth49;
    this.imgTeeth5 = imgTeeth5;
    this.imgTeeth50 = imgTeeth50;
    this.imgTeeth51 = imgTeeth51;
    this.imgTeeth6 = imgTeeth6;
    this.imgTeeth7 = imgTeeth7;
    this.imgTeeth8 = imgTeeth8;
    this.imgTeeth9 = imgTeeth9;
  }

  /**
   * getRoot returns the layout's root view, narrowed from View to ConstraintLayout by the
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container, and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static MeasureSelectBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * be non-null, because it is dereferenced at addView.
   */
  @NonNull
  public static MeasureSelectBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching. Given a parent, the inflater uses it only
    // to build the root's layout params, so inflate returns the layout's root rather than parent,
    // and that root is what bind needs.
    View root = inflater.inflate(R.layout.measure_select_btns, parent, false);
    // Attaching here, after inflation, keeps the result of inflate pointing at the layout root
    // while still placing it under parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the child views; bind does, and it throws if the layout lacks
    // any of them.
    return bind(root);
  }

  /**
   * Binds to an already inflated view, for example one from a layout include. rootView must be a
   * ConstraintLayout and must contain all 52 tooth ids among its descendants, each resolving to an
   * ImageView.
   */
  @NonNull
  public static MeasureSelectBtnsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The labelled block works as a single failure exit. Each lookup that comes back null breaks
    // out of it and skips the return, so the code after the block runs only on failure. id then
    // still holds the id that was just looked up.
    missingId: {
      // id is reassigned before every lookup. For example, if img_teeth_1 is the first id not
      // found, the break leaves id equal to R.id.img_teeth_1, and the exception message names that
      // resource.
      id = R.id.img_teeth_0;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. The result is typed by the variable it is assigned to, so a view with this id that
      // is not an ImageView throws ClassCastException here rather than breaking out.
      ImageView imgTeeth0 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth0 == null) {
        break missingId;
      }

      id = R.id.img_teeth_1;
      ImageView imgTeeth1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth1 == null) {
        break missingId;
      }

      id = R.id.img_teeth_10;
      ImageView imgTeeth10 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth10 == null) {
        break missingId;
      }

      id = R.id.img_teeth_11;
      ImageView imgTeeth11 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth11 == null) {
        break missingId;
      }

      id = R.id.img_teeth_12;
      ImageView imgTeeth12 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth12 == null) {
        break missingId;
      }

      id = R.id.img_teeth_13;
      ImageView imgTeeth13 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth13 == null) {
        break missingId;
      }

      id = R.id.img_teeth_14;
      ImageView imgTeeth14 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth14 == null) {
        break missingId;
      }

      id = R.id.img_teeth_15;
      ImageView imgTeeth15 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth15 == null) {
        break missingId;
      }

      id = R.id.img_teeth_16;
      ImageView imgTeeth16 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth16 == null) {
        break missingId;
      }

      id = R.id.img_teeth_17;
      ImageView imgTeeth17 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth17 == null) {
        break missingId;
      }

      id = R.id.img_teeth_18;
      ImageView imgTeeth18 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth18 == null) {
        break missingId;
      }

      id = R.id.img_teeth_19;
      ImageView imgTeeth19 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth19 == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields. When several views are missing, the
      // one reported is the first in this order, so img_teeth_10 is reported before img_teeth_2.
      id = R.id.img_teeth_2;
      ImageView imgTeeth2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth2 == null) {
        break missingId;
      }

      id = R.id.img_teeth_20;
      ImageView imgTeeth20 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth20 == null) {
        break missingId;
      }

      id = R.id.img_teeth_21;
      ImageView imgTeeth21 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth21 == null) {
        break missingId;
      }

      id = R.id.img_teeth_22;
      ImageView imgTeeth22 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth22 == null) {
        break missingId;
      }

      id = R.id.img_teeth_23;
      ImageView imgTeeth23 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth23 == null) {
        break missingId;
      }

      id = R.id.img_teeth_24;
      ImageView imgTeeth24 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth24 == null) {
        break missingId;
      }

      id = R.id.img_teeth_25;
      ImageView imgTeeth25 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth25 == null) {
        break missingId;
      }

      id = R.id.img_teeth_26;
      ImageView imgTeeth26 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth26 == null) {
        break missingId;
      }

      id = R.id.img_teeth_27;
      ImageView imgTeeth27 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth27 == null) {
        break missingId;
      }

      id = R.id.img_teeth_28;
      ImageView imgTeeth28 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth28 == null) {
        break missingId;
      }

      id = R.id.img_teeth_29;
      ImageView imgTeeth29 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth29 == null) {
        break missingId;
      }

      id = R.id.img_teeth_3;
      ImageView imgTeeth3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth3 == null) {
        break missingId;
      }

      id = R.id.img_teeth_30;
      ImageView imgTeeth30 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth30 == null) {
        break missingId;
      }

      id = R.id.img_teeth_31;
      ImageView imgTeeth31 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth31 == null) {
        break missingId;
      }

      id = R.id.img_teeth_32;
      ImageView imgTeeth32 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth32 == null) {
        break missingId;
      }

      id = R.id.img_teeth_33;
      ImageView imgTeeth33 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth33 == null) {
        break missingId;
      }

      id = R.id.img_teeth_34;
      ImageView imgTeeth34 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth34 == null) {
        break missingId;
      }

      id = R.id.img_teeth_35;
      ImageView imgTeeth35 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth35 == null) {
        break missingId;
      }

      id = R.id.img_teeth_36;
      ImageView imgTeeth36 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth36 == null) {
        break missingId;
      }

      id = R.id.img_teeth_37;
      ImageView imgTeeth37 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth37 == null) {
        break missingId;
      }

      id = R.id.img_teeth_38;
      ImageView imgTeeth38 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth38 == null) {
        break missingId;
      }

      id = R.id.img_teeth_39;
      ImageView imgTeeth39 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth39 == null) {
        break missingId;
      }

      id = R.id.img_teeth_4;
      ImageView imgTeeth4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth4 == null) {
        break missingId;
      }

      id = R.id.img_teeth_40;
      ImageView imgTeeth40 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth40 == null) {
        break missingId;
      }

      id = R.id.img_teeth_41;
      ImageView imgTeeth41 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth41 == null) {
        break missingId;
      }

      id = R.id.img_teeth_42;
      ImageView imgTeeth42 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth42 == null) {
        break missingId;
      }

      id = R.id.img_teeth_43;
      ImageView imgTeeth43 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth43 == null) {
        break missingId;
      }

      id = R.id.img_teeth_44;
      ImageView imgTeeth44 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth44 == null) {
        break missingId;
      }

      id = R.id.img_teeth_45;
      ImageView imgTeeth45 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth45 == null) {
        break missingId;
      }

      id = R.id.img_teeth_46;
      ImageView imgTeeth46 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth46 == null) {
        break missingId;
      }

      id = R.id.img_teeth_47;
      ImageView imgTeeth47 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth47 == null) {
        break missingId;
      }

      id = R.id.img_teeth_48;
      ImageView imgTeeth48 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth48 == null) {
        break missingId;
      }

      id = R.id.img_teeth_49;
      ImageView imgTeeth49 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth49 == null) {
        break missingId;
      }

      id = R.id.img_teeth_5;
      ImageView imgTeeth5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth5 == null) {
        break missingId;
      }

      id = R.id.img_teeth_50;
      ImageView imgTeeth50 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth50 == null) {
        break missingId;
      }

      id = R.id.img_teeth_51;
      ImageView imgTeeth51 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth51 == null) {
        break missingId;
      }

      id = R.id.img_teeth_6;
      ImageView imgTeeth6 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth6 == null) {
        break missingId;
      }

      id = R.id.img_teeth_7;
      ImageView imgTeeth7 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth7 == null) {
        break missingId;
      }

      id = R.id.img_teeth_8;
      ImageView imgTeeth8 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth8 == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 52 views are known to be non-null, which
      // matches the @NonNull fields.
      id = R.id.img_teeth_9;
      ImageView imgTeeth9 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth9 == null) {
        break missingId;
      }

      // The cast narrows rootView to the ConstraintLayout the constructor takes. The argument
      // order must match the constructor's parameter order exactly, since every view argument is
      // an ImageView.
      return new MeasureSelectBtnsBinding((ConstraintLayout) rootView, imgTeeth0, imgTeeth1,
          imgTeeth10, imgTeeth11, imgTeeth12, imgTeeth13, imgTeeth14, imgTeeth15, imgTeeth16,
          imgTeeth17, imgTeeth18, imgTeeth19, imgTeeth2, imgTeeth20, imgTeeth21, imgTeeth22,
          imgTeeth23, imgTeeth24, imgTeeth25, imgTeeth26, imgTeeth27, imgTeeth28, imgTeeth29,
          imgTeeth3, imgTeeth30, imgTeeth31, imgTeeth32, imgTeeth33, imgTeeth34, imgTeeth35,
          imgTeeth36, imgTeeth37, imgTeeth38, imgTeeth39, imgTeeth4, imgTeeth40, imgTeeth41,
          imgTeeth42, imgTeeth43, imgTeeth44, imgTeeth45, imgTeeth46, imgTeeth47, imgTeeth48,
          imgTeeth49, imgTeeth5, imgTeeth50, imgTeeth51, imgTeeth6, imgTeeth7, imgTeeth8,
          imgTeeth9);
    }
    // This is reached only through a break, so id is the failing lookup's id. getResourceName
    // turns it into a readable package, type and name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null, so
    // inflate and bind never hand back a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
