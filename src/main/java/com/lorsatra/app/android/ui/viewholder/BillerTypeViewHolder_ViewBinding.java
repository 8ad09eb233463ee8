/*
 * Finds the single name text view of a BillerTypeViewHolder row and stores it on the holder.
 * Unbind clears it and works only once.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class BillerTypeViewHolder_ViewBinding implements Unbinder {
  private BillerTypeViewHolder target;

  public BillerTypeViewHolder_ViewBinding(BillerTypeViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming textViewName if the layout lacks tv_tag_1 or the view there
    // is not a TextView.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'textViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    BillerTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
  }
}
