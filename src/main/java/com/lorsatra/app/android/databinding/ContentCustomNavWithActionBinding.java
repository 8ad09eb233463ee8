/*
 * Binds the content_custom_nav_with_action layout, whose root is a FrameLayout holding an action
 * button and a menu image button. Callers inflate or pass an existing view; either way bind
 * resolves both children and throws if one is absent, naming it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentCustomNavWithActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNavAction;

  @NonNull
  public final ImageButton imgBtnNavMenu;

  private ContentCustomNavWithActionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNavAction, @NonNull ImageButton imgBtnNavMenu) {
    this.rootView = rootView;
    this.btnNavAction = btnNavAction;
    this.imgBtnNavMenu = imgBtnNavMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomNavWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root element's layout_ attributes, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomNavWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_custom_nav_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomNavWithActionBinding bind(@NonNull View rootView) {
    int id;
    // The action button is checked before the menu button; if both are absent, the exception names
    // btnNavAction because that lookup breaks first.
    missingId: {
      id = R.id.btnNavAction;
      Button btnNavAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNavAction == null) {
        break missingId;
      }

      id = R.id.imgBtnNavMenu;
      ImageButton imgBtnNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavMenu == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; a root that is not a FrameLayout fails on this
      // cast.
      return new ContentCustomNavWithActionBinding((FrameLayout) rootView, btnNavAction,
          imgBtnNavMenu);
    }
    // The resource name of whichever ID broke the block becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
