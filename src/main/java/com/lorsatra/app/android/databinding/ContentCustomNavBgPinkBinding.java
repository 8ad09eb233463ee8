/*
 * Binds content_custom_nav_bg_pink, which carries the same four child IDs as the accent nav
 * layout. Here all three buttons are typed as ImageButton. inflate creates the views and calls
 * bind. bind finds the children in the order menu, more, notification, then header, and either
 * returns the binding or throws naming the first missing ID.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentCustomNavBgPinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnNavMenu;

  @NonNull
  public final ImageButton imgBtnNavMore;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final TextView tvNavHeader1;

  private ContentCustomNavBgPinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnNavMenu, @NonNull ImageButton imgBtnNavMore,
      @NonNull ImageButton imgBtnNavNotification, @NonNull TextView tvNavHeader1) {
    this.rootView = rootView;
    this.imgBtnNavMenu = imgBtnNavMenu;
    this.imgBtnNavMore = imgBtnNavMore;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.tvNavHeader1 = tvNavHeader1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomNavBgPinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomNavBgPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView runs just when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_custom_nav_bg_pink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomNavBgPinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so the error path reports exactly the view whose
      // lookup failed.
      id = R.id.img_btn_nav_menu;
      ImageButton imgBtnNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavMenu == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_more;
      ImageButton imgBtnNavMore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavMore == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.tv_nav_header1;
      TextView tvNavHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeader1 == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root that is not a ConstraintLayout
      // then throws ClassCastException instead of returning a binding.
      return new ContentCustomNavBgPinkBinding((ConstraintLayout) rootView, imgBtnNavMenu,
          imgBtnNavMore, imgBtnNavNotification, tvNavHeader1);
    }
    // Reached only through a break, with id holding the last ID attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
