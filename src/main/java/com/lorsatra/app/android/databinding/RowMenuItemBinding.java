/*
 * Turns the row_menu_item layout into an object with typed references to its icon and two
 * AppCompatTextViews. The root ConstraintLayout is also exposed as clickView. Both inflate
 * overloads end in bind, which checks the three child IDs in order and throws on the first one it
 * cannot find. Callers keep the binding and read its public fields directly.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickView;

  /**
   * This field is typed as AppCompatTextView, and bind assigns whatever view the layout holds
   * under img_btn_nav_notification1 to it.
   */
  @NonNull
  public final AppCompatTextView imgBtnNavNotification1;

  @NonNull
  public final AppCompatImageView ivMenuIcon;

  @NonNull
  public final AppCompatTextView tvMenuItem1;

  private RowMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickView, @NonNull AppCompatTextView imgBtnNavNotification1,
      @NonNull AppCompatImageView ivMenuIcon, @NonNull AppCompatTextView tvMenuItem1) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.imgBtnNavNotification1 = imgBtnNavNotification1;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuItem1 = tvMenuItem1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to the parent separately
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // clickView is the root itself, not a child lookup, so it cannot be missing and is the same
      // object getRoot() returns.
      ConstraintLayout clickView = (ConstraintLayout) rootView;

      id = R.id.img_btn_nav_notification1;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment.
      // A view of another class under this ID fails with a ClassCastException, not the
      // missing-view exception.
      AppCompatTextView imgBtnNavNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification1 == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      AppCompatImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_item1;
      AppCompatTextView tvMenuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItem1 == null) {
        break missingId;
      }

      return new RowMenuItemBinding((ConstraintLayout) rootView, clickView, imgBtnNavNotification1,
          ivMenuIcon, tvMenuItem1);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
