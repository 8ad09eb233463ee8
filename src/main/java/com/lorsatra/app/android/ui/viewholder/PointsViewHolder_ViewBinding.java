/*
 * Binds the date, balance and expiry labels of a points row to a PointsViewHolder and clears them
 * on unbind.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PointsViewHolder_ViewBinding implements Unbinder {
  private PointsViewHolder target;

  public PointsViewHolder_ViewBinding(PointsViewHolder target, View source) {
    this.target = target;

    // All three fields are TextViews looked up in one pass. If tv_expired is absent, the first two
    // are already set when the exception leaves the constructor.
    target.textViewPointDate = Utils.findRequiredViewAsType(source, R.id.tv_point_date, "field 'textViewPointDate'", TextView.class);
    target.textViewPointBalance = Utils.findRequiredViewAsType(source, R.id.tv_points_balance, "field 'textViewPointBalance'", TextView.class);
    target.textViewExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'textViewExpired'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPointDate = null;
    target.textViewPointBalance = null;
    target.textViewExpired = null;
  }
}
