/*
 * Fills an Outlet2ViewHolder's fields from the views of its item layout and later clears them.
 * Four views are cast to ImageView or TextView, while the clickable container is kept as a plain
 * View.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class Outlet2ViewHolder_ViewBinding implements Unbinder {
  private Outlet2ViewHolder target;

  public Outlet2ViewHolder_ViewBinding(Outlet2ViewHolder target, View source) {
    this.target = target;

    target.imageViewMerchant = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewMerchant'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_place_card_title, "field 'textViewName'", TextView.class);
    target.textViewRate = Utils.findRequiredViewAsType(source, R.id.tv_place_card_rate_val, "field 'textViewRate'", TextView.class);
    target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.tv_place_card_distance, "field 'textViewDistance'", TextView.class);
    // findRequiredView checks only that the id exists, so any widget type may carry
    // view_clickable.
    target.viewContainer = Utils.findRequiredView(source, R.id.view_clickable, "field 'viewContainer'");
  }

  @Override
  public void unbind() {
    Outlet2ViewHolder target = this.target;
    // The target is read and nulled before the fields are cleared, so a second unbind finds null
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewMerchant = null;
    target.textViewName = null;
    target.textViewRate = null;
    target.textViewDistance = null;
    target.viewContainer = null;
  }
}
