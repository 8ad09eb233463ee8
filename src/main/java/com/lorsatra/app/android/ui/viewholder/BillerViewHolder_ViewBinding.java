/*
 * Wires the name, description and image views of a biller row onto a BillerViewHolder when
 * constructed, and clears all three on unbind. Construction must come before unbind, and unbind
 * throws if called a second time.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class BillerViewHolder_ViewBinding implements Unbinder {
  private BillerViewHolder target;

  public BillerViewHolder_ViewBinding(BillerViewHolder target, View source) {
    this.target = target;

    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'textViewName'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'textViewDescription'", TextView.class);
    // The image comes from img_user_image, an id that several other holders in this package also
    // look up.
    target.imageViewBiller = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewBiller'", ImageView.class);
  }

  @Override
  public void unbind() {
    BillerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewDescription = null;
    target.imageViewBiller = null;
  }
}
