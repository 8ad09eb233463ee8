/*
 * Binds the single label of a policy row to a PoliciesViewHolder and clears it on unbind.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PoliciesViewHolder_ViewBinding implements Unbinder {
  private PoliciesViewHolder target;

  public PoliciesViewHolder_ViewBinding(PoliciesViewHolder target, View source) {
    this.target = target;

    // The label comes from tv_label_acc_pin, so the policy row layout must contain a TextView with
    // that id.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_label_acc_pin, "field 'textViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    PoliciesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
  }
}
