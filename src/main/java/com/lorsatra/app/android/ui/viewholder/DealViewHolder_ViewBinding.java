/*
 * Connects thirteen views of a deal card to a DealViewHolder: the card and its layout, the deal
 * and merchant images, the title, like count and distance labels, the loading progress bar, the
 * like and favourite buttons, and the views used for clicks and the view-all card. Every lookup is
 * required, so the inflated layout must contain all thirteen ids with matching types or the
 * constructor throws. Unbind releases the holder first and then nulls each field, which makes it a
 * one-time call.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class DealViewHolder_ViewBinding implements Unbinder {
  private DealViewHolder target;

  public DealViewHolder_ViewBinding(DealViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardView'", CardView.class);
    target.imageViewDeal = Utils.findRequiredViewAsType(source, R.id.img_deal_main, "field 'imageViewDeal'", ImageView.class);
    target.imageViewMerchant = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewMerchant'", ImageView.class);
    target.textViewDealName = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_title, "field 'textViewDealName'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cons_lay, "field 'constraintLayout'", ConstraintLayout.class);
    target.cardViewMore = Utils.findRequiredViewAsType(source, R.id.card_view_more, "field 'cardViewMore'", CardView.class);
    // cardViewMoreClick and cardViewClick below are plain Views found without a type check, unlike
    // the typed widgets around them.
    target.cardViewMoreClick = Utils.findRequiredView(source, R.id.view_deal_view_all, "field 'cardViewMoreClick'");
    target.textViewLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_fav, "field 'textViewLikeCount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_for_img_loading, "field 'progressBar'", ProgressBar.class);
    // The like button is looked up under the generic imageButton id, while the favourite button
    // uses img_btn_ux_card_fav. Swapping these ids would swap the two buttons' roles in the
    // holder.
    target.imageButtonLike = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'imageButtonLike'", ImageButton.class);
    target.imageButtonFavourite = Utils.findRequiredViewAsType(source, R.id.img_btn_ux_card_fav, "field 'imageButtonFavourite'", ImageButton.class);
    target.textViewDealDistance = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_distance, "field 'textViewDealDistance'", TextView.class);
    target.cardViewClick = Utils.findRequiredView(source, R.id.view_card_click, "field 'cardViewClick'");
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method null this.target before clearing the holder's
    // fields.
    DealViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.imageViewDeal = null;
    target.imageViewMerchant = null;
    target.textViewDealName = null;
    target.constraintLayout = null;
    target.cardViewMore = null;
    target.cardViewMoreClick = null;
    target.textViewLikeCount = null;
    target.progressBar = null;
    target.imageButtonLike = null;
    target.imageButtonFavourite = null;
    target.textViewDealDistance = null;
    target.cardViewClick = null;
  }
}
