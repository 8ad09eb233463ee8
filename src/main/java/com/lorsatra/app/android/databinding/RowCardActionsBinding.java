/*
 * Wraps the row_card_actions layout: a ConstraintLayout root with two image buttons, two text
 * views and two plain separator views, each exposed as a typed field. inflate creates the tree and
 * calls bind, which resolves all six children by id in field order before calling the private
 * constructor. Any child not found stops bind with a NullPointerException naming it, so a binding
 * either has every field set or does not exist.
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

public final class RowCardActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imgBtnUxCardFav;

  @NonNull
  public final TextView tvUxCardDistance;

  @NonNull
  public final TextView tvUxCardFav;

  /**
   * Typed only as View, so any view class in the layout with this id satisfies the lookup; the
   * same holds for viewSeparator.
   */
  @NonNull
  public final View viewSepDot1;

  @NonNull
  public final View viewSeparator;

  private RowCardActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButton, @NonNull ImageButton imgBtnUxCardFav,
      @NonNull TextView tvUxCardDistance, @NonNull TextView tvUxCardFav, @NonNull View viewSepDot1,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imgBtnUxCardFav = imgBtnUxCardFav;
    this.tvUxCardDistance = tvUxCardDistance;
    this.tvUxCardFav = tvUxCardFav;
    this.viewSepDot1 = viewSepDot1;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. Attachment to parent, which
    // must then be non-null, happens below.
    View root = inflater.inflate(R.layout.row_card_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardActionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // All six lookups share id, and a break leaves it at the first missing one. For example, if
    // view_sep_dot1 is absent, the four lookups before it succeed and view_separator is never
    // searched.
    missingId: {
      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.img_btn_ux_card_fav;
      ImageButton imgBtnUxCardFav = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnUxCardFav == null) {
        break missingId;
      }

      id = R.id.tv_ux_card_distance;
      TextView tvUxCardDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUxCardDistance == null) {
        break missingId;
      }

      id = R.id.tv_ux_card_fav;
      TextView tvUxCardFav = ViewBindings.findChildViewById(rootView, id);
      if (tvUxCardFav == null) {
        break missingId;
      }

      id = R.id.view_sep_dot1;
      View viewSepDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSepDot1 == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowCardActionsBinding((ConstraintLayout) rootView, imageButton, imgBtnUxCardFav,
          tvUxCardDistance, tvUxCardFav, viewSepDot1, viewSeparator);
    }
    // getResourceName yields the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
