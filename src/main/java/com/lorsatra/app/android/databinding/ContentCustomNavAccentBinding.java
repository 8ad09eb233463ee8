/*
 * Binds content_custom_nav_accent: a ConstraintLayout root holding a menu button, a more button, a
 * notification button and a header text. inflate produces the view tree and calls bind. bind
 * resolves the four children by ID in that order and throws a NullPointerException naming the
 * first one absent. The returned binding only holds references and adds no behaviour.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentCustomNavAccentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageButton, so the view under img_btn_nav_menu must be of that type.
   * ContentCustomNavBgPinkBinding looks up the same ID as a plain ImageButton.
   */
  @NonNull
  public final AppCompatImageButton imgBtnNavMenu;

  @NonNull
  public final ImageButton imgBtnNavMore;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final TextView tvNavHeader1;

  private ContentCustomNavAccentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imgBtnNavMenu, @NonNull ImageButton imgBtnNavMore,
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
  public static ContentCustomNavAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomNavAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The root joins it through addView only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.content_custom_nav_accent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomNavAccentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the child that returned null.
      // With the menu button and the header both absent, the message names img_btn_nav_menu,
      // because it is checked first.
      id = R.id.img_btn_nav_menu;
      AppCompatImageButton imgBtnNavMenu = ViewBindings.findChildViewById(rootView, id);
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

      return new ContentCustomNavAccentBinding((ConstraintLayout) rootView, imgBtnNavMenu,
          imgBtnNavMore, imgBtnNavNotification, tvNavHeader1);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
