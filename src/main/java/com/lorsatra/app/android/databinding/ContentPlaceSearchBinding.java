/*
 * Wraps content_place_search, a ConstraintLayout-rooted layout exposing six children with the same
 * ids as ContentPlaceCardBinding's card image, user image, three text views and clickable view.
 * inflate creates the tree and passes its root to bind, which finds the children by id in a fixed
 * order and builds the immutable holder only if all exist. The two holder classes share no type
 * beyond ViewBinding, so code that fills both must handle each class on its own.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceImage;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final TextView tvPlaceCardDistance;

  @NonNull
  public final TextView tvPlaceCardRateVal;

  @NonNull
  public final TextView tvPlaceCardTitle;

  @NonNull
  public final View viewClickable;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private ContentPlaceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceImage, @NonNull ImageView imgUserImage,
      @NonNull TextView tvPlaceCardDistance, @NonNull TextView tvPlaceCardRateVal,
      @NonNull TextView tvPlaceCardTitle, @NonNull View viewClickable) {
    this.rootView = rootView;
    this.cardPlaceImage = cardPlaceImage;
    this.imgUserImage = imgUserImage;
    this.tvPlaceCardDistance = tvPlaceCardDistance;
    this.tvPlaceCardRateVal = tvPlaceCardRateVal;
    this.tvPlaceCardTitle = tvPlaceCardTitle;
    this.viewClickable = viewClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped because no LayoutParams can be
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the add happens only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPlaceSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only a break leaves this block without returning; at that point id names the view that was
    // not found.
    missingId: {
      id = R.id.card_place_image;
      // Looks only below the root; a found view of another class fails the cast with
      // ClassCastException rather than the missing-view message.
      CardView cardPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceImage == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.tv_place_card_distance;
      TextView tvPlaceCardDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCardDistance == null) {
        break missingId;
      }

      id = R.id.tv_place_card_rate_val;
      TextView tvPlaceCardRateVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCardRateVal == null) {
        break missingId;
      }

      id = R.id.tv_place_card_title;
      TextView tvPlaceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCardTitle == null) {
        break missingId;
      }

      id = R.id.view_clickable;
      View viewClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewClickable == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ContentPlaceSearchBinding((ConstraintLayout) rootView, cardPlaceImage, imgUserImage,
          tvPlaceCardDistance, tvPlaceCardRateVal, tvPlaceCardTitle, viewClickable);
    }
    // If the first five children exist but view_clickable does not, id is R.id.view_clickable and
    // the message carries its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
