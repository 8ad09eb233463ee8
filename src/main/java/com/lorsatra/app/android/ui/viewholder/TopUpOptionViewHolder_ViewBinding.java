/*
 * Binds the label, icon and root layout of a top-up option to a TopUpOptionViewHolder and clears
 * them on unbind.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class TopUpOptionViewHolder_ViewBinding implements Unbinder {
  private TopUpOptionViewHolder target;

  public TopUpOptionViewHolder_ViewBinding(TopUpOptionViewHolder target, View source) {
    this.target = target;

    // tv_pay_type and img_user_image match the ids PaymentTypeViewHolder_ViewBinding reads for its
    // label and icon. Here the label fills textViewName.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'textViewName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageView'", ImageView.class);
    // The root is stored in the field spelled contraintLayout, which unbind also clears.
    target.contraintLayout = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'contraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TopUpOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.imageView = null;
    target.contraintLayout = null;
  }
}
