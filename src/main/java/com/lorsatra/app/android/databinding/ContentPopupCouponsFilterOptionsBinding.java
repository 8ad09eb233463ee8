/*
 * Inflates the content_popup_coupons_filter_options layout and keeps typed references to eight of
 * its children: four buttons, an inner ConstraintLayout, an image button, a LinearLayout and a
 * plain View. Callers either call inflate, which creates the view tree and hands it to bind, or
 * call bind directly on a tree inflated elsewhere. Either way an instance holds non-null
 * references to every child, or bind throws.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentPopupCouponsFilterOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClaimed;

  @NonNull
  public final Button btnExpired;

  @NonNull
  public final Button btnReserved;

  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View touchOutsideView;

  /**
   * Stores references only; no lookups or checks happen here, which is why only bind may call it.
   */
  private ContentPopupCouponsFilterOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClaimed, @NonNull Button btnExpired, @NonNull Button btnReserved,
      @NonNull Button btnShowAll, @NonNull ConstraintLayout constLayTop,
      @NonNull ImageButton imgBtnNavNotification, @NonNull LinearLayout linearLayout,
      @NonNull View touchOutsideView) {
    this.rootView = rootView;
    this.btnClaimed = btnClaimed;
    this.btnExpired = btnExpired;
    this.btnReserved = btnReserved;
    this.btnShowAll = btnShowAll;
    this.constLayTop = constLayTop;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.linearLayout = linearLayout;
    this.touchOutsideView = touchOutsideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPopupCouponsFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopupCouponsFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps the inflater from attaching the view, leaving that to the
    // explicit addView so it never happens twice.
    View root = inflater.inflate(R.layout.content_popup_coupons_filter_options, parent, false);
    if (attachToParent) {
      // parent may only be null when attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPopupCouponsFilterOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // IDs are checked in alphabetical order. The first lookup that returns null ends the block,
    // and the remaining IDs are never checked.
    missingId: {
      id = R.id.btn_claimed;
      Button btnClaimed = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimed == null) {
        break missingId;
      }

      id = R.id.btn_expired;
      Button btnExpired = ViewBindings.findChildViewById(rootView, id);
      if (btnExpired == null) {
        break missingId;
      }

      id = R.id.btn_reserved;
      Button btnReserved = ViewBindings.findChildViewById(rootView, id);
      if (btnReserved == null) {
        break missingId;
      }

      id = R.id.btn_showAll;
      Button btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.touch_outside_view;
      View touchOutsideView = ViewBindings.findChildViewById(rootView, id);
      if (touchOutsideView == null) {
        break missingId;
      }

      // Only reached with all eight views found. A root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view message.
      return new ContentPopupCouponsFilterOptionsBinding((ConstraintLayout) rootView, btnClaimed,
          btnExpired, btnReserved, btnShowAll, constLayTop, imgBtnNavNotification, linearLayout,
          touchOutsideView);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing btn_reserved
    // produces a message ending in :id/btn_reserved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
