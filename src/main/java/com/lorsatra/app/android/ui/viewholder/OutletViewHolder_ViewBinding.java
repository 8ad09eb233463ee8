/*
 * Attaches the seven views of an outlet card to an OutletViewHolder and detaches them on unbind.
 * Lookups run in the order shown against the same source view. The first missing or wrongly typed
 * id aborts the constructor, and the fields after it stay unset.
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

public final class OutletViewHolder_ViewBinding implements Unbinder {
  private OutletViewHolder target;

  public OutletViewHolder_ViewBinding(OutletViewHolder target, View source) {
    this.target = target;

    target.imageViewOutlet = Utils.findRequiredViewAsType(source, R.id.img_outlet_main, "field 'imageViewOutlet'", ImageView.class);
    // img_user_image, tv_place_card_title, tv_place_card_rate_val and tv_place_card_distance are
    // the same ids Outlet2ViewHolder_ViewBinding reads. Both card layouts must define them with
    // matching widget types.
    target.imageViewMerchant = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewMerchant'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_place_card_title, "field 'textViewName'", TextView.class);
    target.textViewRate = Utils.findRequiredViewAsType(source, R.id.tv_place_card_rate_val, "field 'textViewRate'", TextView.class);
    target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.tv_place_card_distance, "field 'textViewDistance'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cons_lay, "field 'constraintLayout'", ConstraintLayout.class);
    target.cardViewMore = Utils.findRequiredViewAsType(source, R.id.card_view_more, "field 'cardViewMore'", CardView.class);
  }

  @Override
  public void unbind() {
    OutletViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the card's views once the bindings are
    // released.
    target.imageViewOutlet = null;
    target.imageViewMerchant = null;
    target.textViewName = null;
    target.textViewRate = null;
    target.textViewDistance = null;
    target.constraintLayout = null;
    target.cardViewMore = null;
  }
}
