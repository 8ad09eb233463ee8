/*
 * Wires a history row's profile image, account label, transaction date, amount, click view and
 * user card onto a HistoryViewHolder, then nulls all six fields on unbind. Each lookup must
 * succeed, so the layout has to contain every id with the expected widget type.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryViewHolder target;

  public HistoryViewHolder_ViewBinding(HistoryViewHolder target, View source) {
    this.target = target;

    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", ImageView.class);
    target.textViewLabelAccount = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'textViewLabelAccount'", TextView.class);
    target.textViewTxnDate = Utils.findRequiredViewAsType(source, R.id.tv_label_desc, "field 'textViewTxnDate'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'textViewAmount'", TextView.class);
    // The click target is a plain View with no type check. friend_user_image below must be a
    // CardView, not an ImageView, or that lookup throws.
    target.viewCardClick = Utils.findRequiredView(source, R.id.view_card_click, "field 'viewCardClick'");
    target.cardViewUser = Utils.findRequiredViewAsType(source, R.id.friend_user_image, "field 'cardViewUser'", CardView.class);
  }

  @Override
  public void unbind() {
    HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProfile = null;
    target.textViewLabelAccount = null;
    target.textViewTxnDate = null;
    target.textViewAmount = null;
    target.viewCardClick = null;
    target.cardViewUser = null;
  }
}
