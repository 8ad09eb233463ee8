/*
 * Binds a ConstraintLayout-rooted layout holding an auto-complete text field, an image button and
 * an image view. inflate builds the tree, and bind finds the three children by id. bind also
 * exposes the root a second time as constrainSearchLay. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ViewV3HomeContentLandingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvSearchNav;

  /**
   * Same object as the private rootView, not a nested layout; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constrainSearchLay;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageView imgBtnNavSearch;

  private ViewV3HomeContentLandingSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvSearchNav,
      @NonNull ConstraintLayout constrainSearchLay, @NonNull ImageButton imgBtnClose,
      @NonNull ImageView imgBtnNavSearch) {
    this.rootView = rootView;
    this.actvSearchNav = actvSearchNav;
    this.constrainSearchLay = constrainSearchLay;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnNavSearch = imgBtnNavSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewV3HomeContentLandingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewV3HomeContentLandingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root view, not parent, is returned and bound. attachToParent
    // true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_v3_home_content_landing_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewV3HomeContentLandingSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is auto-complete field, then close button, then search image. id is set before
    // each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.actv_search_nav;
      AutoCompleteTextView actvSearchNav = ViewBindings.findChildViewById(rootView, id);
      if (actvSearchNav == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field, so id still holds the actv_search_nav
      // value but no break can follow from this step. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout constrainSearchLay = (ConstraintLayout) rootView;

      id = R.id.img_btn_close;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_search;
      ImageView imgBtnNavSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavSearch == null) {
        break missingId;
      }

      return new ViewV3HomeContentLandingSearchBinding((ConstraintLayout) rootView,
          actvSearchNav, constrainSearchLay, imgBtnClose, imgBtnNavSearch);
    }
    // Example: if actvSearchNav and imgBtnClose exist but imgBtnNavSearch does not, id is
    // R.id.img_btn_nav_search. The message then ends in its package:id/img_btn_nav_search name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
