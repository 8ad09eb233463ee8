/*
 * Binds content_coupon_card_more: a ConstraintLayout root holding a CardView, an icon, a text and
 * a plain View, all found by ID. Besides its own inflate, it is reached through bind from both
 * coupon card bindings, which pass it the included view found under R.id.sub. That included root
 * must therefore also be a ConstraintLayout.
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

public final class ContentCouponCardMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewMore;

  @NonNull
  public final ImageView imgIcShowMore;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Typed as View, so bind applies no narrower cast to it.
   */
  @NonNull
  public final View viewCouponViewAll;

  private ContentCouponCardMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewMore, @NonNull ImageView imgIcShowMore,
      @NonNull TextView tvShowMore, @NonNull View viewCouponViewAll) {
    this.rootView = rootView;
    this.cardViewMore = cardViewMore;
    this.imgIcShowMore = imgIcShowMore;
    this.tvShowMore = tvShowMore;
    this.viewCouponViewAll = viewCouponViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCouponCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached with addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_coupon_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCouponCardMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are resolved in the order card, icon, text, then view. id is set before each
      // lookup, so the exception names the first one missing.
      id = R.id.card_view_more;
      CardView cardViewMore = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMore == null) {
        break missingId;
      }

      id = R.id.img_ic_show_more;
      ImageView imgIcShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imgIcShowMore == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.view_coupon_view_all;
      View viewCouponViewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponViewAll == null) {
        break missingId;
      }

      // The root cast comes only after all four lookups succeed. A root of the wrong type
      // therefore shows up as ClassCastException only when every child is present; otherwise the
      // missing-ID error comes first.
      return new ContentCouponCardMoreBinding((ConstraintLayout) rootView, cardViewMore,
          imgIcShowMore, tvShowMore, viewCouponViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
