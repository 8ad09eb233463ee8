/*
 * Gives typed access to the menu button, notification button and header text inside the
 * content_custom_nav layout. Both inflate overloads funnel into bind, which finds each child under
 * the supplied root and fails fast on the first absent ID, so a returned holder never contains
 * null views.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentCustomNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnNavMenu;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final AppCompatTextView tvNavHeader1;

  private ContentCustomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnNavMenu, @NonNull ImageButton imgBtnNavNotification,
      @NonNull AppCompatTextView tvNavHeader1) {
    this.rootView = rootView;
    this.imgBtnNavMenu = imgBtnNavMenu;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.tvNavHeader1 = tvNavHeader1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent supply layout params
    // while the call still returns the inflated root, not the parent; attaching happens next.
    View root = inflater.inflate(R.layout.content_custom_nav, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView runs on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomNavBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first missing view, checked in the order shown.
    missingId: {
      id = R.id.img_btn_nav_menu;
      ImageButton imgBtnNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavMenu == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.tv_nav_header1;
      AppCompatTextView tvNavHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeader1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here even
      // after all children were found.
      return new ContentCustomNavBinding((ConstraintLayout) rootView, imgBtnNavMenu,
          imgBtnNavNotification, tvNavHeader1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
