/*
 * Inflates the content_pop_up_point_search_option layout and keeps typed references to seven of
 * its children, three buttons among them. Both inflate overloads finish in bind. bind finds each
 * child by ID in a fixed order and calls the private constructor only after all are found, so
 * every public field of an instance is non-null.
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

public final class ContentPopUpPointSearchOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEarned;

  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final Button btnSpent;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View touchOutsideView;

  /**
   * Private, so only bind builds instances, and only once all lookups have succeeded.
   */
  private ContentPopUpPointSearchOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEarned, @NonNull Button btnShowAll, @NonNull Button btnSpent,
      @NonNull ConstraintLayout constLayTop, @NonNull ImageButton imgBtnNavNotification,
      @NonNull LinearLayout linearLayout, @NonNull View touchOutsideView) {
    this.rootView = rootView;
    this.btnEarned = btnEarned;
    this.btnShowAll = btnShowAll;
    this.btnSpent = btnSpent;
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
  public static ContentPopUpPointSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopUpPointSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added only once, by the addView below, while the
    // parent still supplies layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.content_pop_up_point_search_option, parent, false);
    if (attachToParent) {
      // Happens before bind, so a missing child leaves the root attached when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPopUpPointSearchOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each lookup runs only if the previous one succeeded, so only the first absent ID is reported
    // even if several are missing.
    missingId: {
      id = R.id.btn_earned;
      Button btnEarned = ViewBindings.findChildViewById(rootView, id);
      if (btnEarned == null) {
        break missingId;
      }

      id = R.id.btn_showAll;
      Button btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.btn_spent;
      Button btnSpent = ViewBindings.findChildViewById(rootView, id);
      if (btnSpent == null) {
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

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ContentPopUpPointSearchOptionBinding((ConstraintLayout) rootView, btnEarned,
          btnShowAll, btnSpent, constLayTop, imgBtnNavNotification, linearLayout, touchOutsideView);
    }
    // For example, a missing btn_showAll leaves id at that ID and yields a name ending in
    // id/btn_showAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
