/*
 * Wraps the content_custom_search layout: a ConstraintLayout root with a close button, a search
 * button and an editable search field. bind resolves the three children and exposes the root
 * twice, as getRoot() and as constrainSearchLay, so both names always refer to the same view
 * object.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentCustomSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainSearchLay;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgBtnNavSearch;

  @NonNull
  public final EditText tvSearchNav;

  private ContentCustomSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainSearchLay, @NonNull ImageButton imgBtnClose,
      @NonNull ImageButton imgBtnNavSearch, @NonNull EditText tvSearchNav) {
    this.rootView = rootView;
    this.constrainSearchLay = constrainSearchLay;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnNavSearch = imgBtnNavSearch;
    this.tvSearchNav = tvSearchNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the value handed to bind is always the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.content_custom_search, parent, false);
    // Passing true with a null parent fails at addView, so a parent is needed whenever attachment
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constrainSearchLay is taken from the root by cast rather than searched for, because
      // findChildViewById only looks inside the root's children and would never match the root's
      // own ID. A non-ConstraintLayout root throws ClassCastException here, before any lookup.
      ConstraintLayout constrainSearchLay = (ConstraintLayout) rootView;

      // id is set ahead of each search so that a break reports exactly which child was missing.
      id = R.id.img_btn_close;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_search;
      ImageButton imgBtnNavSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_nav;
      EditText tvSearchNav = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNav == null) {
        break missingId;
      }

      return new ContentCustomSearchBinding((ConstraintLayout) rootView, constrainSearchLay,
          imgBtnClose, imgBtnNavSearch, tvSearchNav);
    }
    // Only a break reaches this line; successful binding returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
