/*
 * Fills a CouponViewHolder with the coupon card's image, its free and validity labels, the card
 * containers and two click targets, then clears them on unbind. The constructor must run against
 * the coupon item's inflated view, because every lookup is mandatory. Unbind can be called once; a
 * second call throws IllegalStateException.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class CouponViewHolder_ViewBinding implements Unbinder {
  private CouponViewHolder target;

  public CouponViewHolder_ViewBinding(CouponViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or the view is not of the given class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
    target.textViewFree = Utils.findRequiredViewAsType(source, R.id.tv_is_free, "field 'textViewFree'", TextView.class);
    target.textViewValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'textViewValidity'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.t1, "field 'cardView'", CardView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cons_lay, "field 'constraintLayout'", ConstraintLayout.class);
    target.cardViewMore = Utils.findRequiredViewAsType(source, R.id.card_view_more, "field 'cardViewMore'", CardView.class);
    // The two click targets use findRequiredView, so they are typed only as View and get no class
    // check, unlike the lookups above.
    target.cardViewClick = Utils.findRequiredView(source, R.id.view_clickable, "field 'cardViewClick'");
    target.cardViewMoreClick = Utils.findRequiredView(source, R.id.view_coupon_view_all, "field 'cardViewMoreClick'");
  }

  @Override
  public void unbind() {
    CouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewFree = null;
    target.textViewValidity = null;
    target.cardView = null;
    target.constraintLayout = null;
    target.cardViewMore = null;
    target.cardViewClick = null;
    target.cardViewMoreClick = null;
  }
}
