/*
 * Holds typed references to the views of the activity_card_pin_input layout. Both inflate
 * overloads inflate that layout and hand its root to bind, which looks up five required children
 * by id and builds an instance only when all are found. If any is absent, bind throws and names
 * the first missing id. Every field is final and set once in the private constructor, so an
 * instance stays tied to one view tree.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityCardPinInputBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the view it is
   * given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout lytPinMask;

  @NonNull
  public final ConstraintLayout lytTopWithoutInfo;

  @NonNull
  public final TableLayout tblKeys;

  private ActivityCardPinInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imgBtnClose, @NonNull ImageView imgLock,
      @NonNull LinearLayout lytPinMask, @NonNull ConstraintLayout lytTopWithoutInfo,
      @NonNull TableLayout tblKeys) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.imgLock = imgLock;
    this.lytPinMask = lytPinMask;
    this.lytTopWithoutInfo = lytTopWithoutInfo;
    this.tblKeys = tblKeys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, while still
    // returning the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_card_pin_input, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPinInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report it.
    missingId: {
      id = R.id.imgBtnClose;
      AppCompatImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.lytPinMask;
      LinearLayout lytPinMask = ViewBindings.findChildViewById(rootView, id);
      if (lytPinMask == null) {
        break missingId;
      }

      id = R.id.lytTopWithoutInfo;
      ConstraintLayout lytTopWithoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytTopWithoutInfo == null) {
        break missingId;
      }

      id = R.id.tblKeys;
      TableLayout tblKeys = ViewBindings.findChildViewById(rootView, id);
      if (tblKeys == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new ActivityCardPinInputBinding((ConstraintLayout) rootView, imgBtnClose, imgLock,
          lytPinMask, lytTopWithoutInfo, tblKeys);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing imgLock gives a
    // message ending in ":id/imgLock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
