/*
 * Wraps an inflated content_merchant_review layout, whose root is a CardView, and keeps direct
 * references to six of its child views so callers need not look them up again. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child id in a fixed
 * order and constructs the holder only when every lookup succeeds. The instance is immutable and
 * holds only view references.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.PageIndicatorView;

public final class ContentMerchantReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnWriteReview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final PageIndicatorView recyclerViewPagerIndicator;

  @NonNull
  public final RecyclerView recyclerViewPlaceComments;

  @NonNull
  public final TextView tvLabelReviews;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ContentMerchantReviewBinding(@NonNull CardView rootView, @NonNull Button btnWriteReview,
      @NonNull RatingBar ratingBar, @NonNull PageIndicatorView recyclerViewPagerIndicator,
      @NonNull RecyclerView recyclerViewPlaceComments, @NonNull TextView tvLabelReviews,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btnWriteReview = btnWriteReview;
    this.ratingBar = ratingBar;
    this.recyclerViewPagerIndicator = recyclerViewPagerIndicator;
    this.recyclerViewPlaceComments = recyclerViewPlaceComments;
    this.tvLabelReviews = tvLabelReviews;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMerchantReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMerchantReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while the add is done separately below; when attachToParent is true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_merchant_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMerchantReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every successful path returns from inside this block, so code after it runs only after a
    // break, with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_write_review;
      // findChildViewById searches below the root, not the root itself; a view of the wrong class
      // fails the cast into Button with ClassCastException instead of taking the missing-view
      // path.
      Button btnWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteReview == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_pager_indicator;
      PageIndicatorView recyclerViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view_place_comments;
      RecyclerView recyclerViewPlaceComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaceComments == null) {
        break missingId;
      }

      id = R.id.tv_label_reviews;
      TextView tvLabelReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReviews == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; any other root type throws ClassCastException
      // here, after all children were found.
      return new ContentMerchantReviewBinding((CardView) rootView, btnWriteReview, ratingBar,
          recyclerViewPagerIndicator, recyclerViewPlaceComments, tvLabelReviews, tvRate);
    }
    // getResourceName yields the full name, so if only tv_rate is absent the message ends with a
    // name of the form package:id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
