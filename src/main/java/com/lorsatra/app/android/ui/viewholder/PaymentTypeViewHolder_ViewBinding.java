/*
 * Binds the icon and label of a payment-type row to a PaymentTypeViewHolder and clears them on
 * unbind.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PaymentTypeViewHolder_ViewBinding implements Unbinder {
  private PaymentTypeViewHolder target;

  public PaymentTypeViewHolder_ViewBinding(PaymentTypeViewHolder target, View source) {
    this.target = target;

    // The icon is read from img_user_image, the id several other holders here also use for an
    // image.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentTypeViewHolder target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
