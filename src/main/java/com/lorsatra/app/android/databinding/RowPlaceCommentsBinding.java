/*
 * Wraps the row_place_comments layout: a user image card and image, a RatingBar and three text
 * views under a ConstraintLayout root. Either inflate overload ends in bind, which resolves all
 * six children by id before calling the private constructor, so a half-built object is never
 * returned; a layout lacking any of them fails in bind with an exception naming the id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowPlaceCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final AppCompatImageView imgCommentedUserImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvCommentDesc;

  @NonNull
  public final AppCompatTextView tvCommentedTime;

  @NonNull
  public final AppCompatTextView tvCommentedUserName;

  /**
   * The constructor is private, so instances come only from bind, with views it has already
   * checked for null.
   */
  private RowPlaceCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUserImage, @NonNull AppCompatImageView imgCommentedUserImage,
      @NonNull RatingBar ratingBar, @NonNull AppCompatTextView tvCommentDesc,
      @NonNull AppCompatTextView tvCommentedTime,
      @NonNull AppCompatTextView tvCommentedUserName) {
    this.rootView = rootView;
    this.cardUserImage = cardUserImage;
    this.imgCommentedUserImage = imgCommentedUserImage;
    this.ratingBar = ratingBar;
    this.tvCommentDesc = tvCommentDesc;
    this.tvCommentedTime = tvCommentedTime;
    this.tvCommentedUserName = tvCommentedUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlaceCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller adds the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlaceCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only produces layout parameters for root here; attaching happens below so that it
    // is done once, by addView.
    View root = inflater.inflate(R.layout.row_place_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlaceCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check compares one lookup with null and breaks out at the first failure, leaving the
    // later lookups undone.
    missingId: {
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.img_commented_user_image;
      AppCompatImageView imgCommentedUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentedUserImage == null) {
        break missingId;
      }

      // Each assignment takes its view type from the variable, so a view with this id of another
      // class throws ClassCastException instead of returning null.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_desc;
      AppCompatTextView tvCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDesc == null) {
        break missingId;
      }

      id = R.id.tv_commented_time;
      AppCompatTextView tvCommentedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentedTime == null) {
        break missingId;
      }

      id = R.id.tv_commented_user_name;
      AppCompatTextView tvCommentedUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentedUserName == null) {
        break missingId;
      }

      return new RowPlaceCommentsBinding((ConstraintLayout) rootView, cardUserImage,
          imgCommentedUserImage, ratingBar, tvCommentDesc, tvCommentedTime, tvCommentedUserName);
    }
    // Reached only through a break; if tv_commented_time were absent after the first four were
    // found, id would be R.id.tv_commented_time and the message would carry its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
