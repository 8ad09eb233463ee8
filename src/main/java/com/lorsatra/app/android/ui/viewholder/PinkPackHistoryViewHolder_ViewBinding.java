/*
 * Binds six views of a history row to a PinkPackHistoryViewHolder and clears them on unbind. Each
 * view is cast to the class passed with its lookup.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PinkPackHistoryViewHolder_ViewBinding implements Unbinder {
  private PinkPackHistoryViewHolder target;

  public PinkPackHistoryViewHolder_ViewBinding(PinkPackHistoryViewHolder target, View source) {
    this.target = target;

    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", ImageView.class);
    // textViewGroupCount is read from img_btn_nav_notification, so that id must name a TextView in
    // this row's layout or construction throws.
    target.textViewGroupCount = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_notification, "field 'textViewGroupCount'", TextView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'textViewUserName'", TextView.class);
    // tv_label_name and tv_label_desc are also read by TopUpContactViewHolder_ViewBinding, there
    // as name and phone number. Here the second fills textViewDate.
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.tv_label_desc, "field 'textViewDate'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'textViewAmount'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.friend_user_image, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    PinkPackHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProfile = null;
    target.textViewGroupCount = null;
    target.textViewUserName = null;
    target.textViewDate = null;
    target.textViewAmount = null;
    target.cardView = null;
  }
}
