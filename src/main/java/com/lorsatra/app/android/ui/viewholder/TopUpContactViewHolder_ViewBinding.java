/*
 * Binds the name, phone number, invite button, avatar and root layout of a contact row to a
 * TopUpContactViewHolder and clears them on unbind.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class TopUpContactViewHolder_ViewBinding implements Unbinder {
  private TopUpContactViewHolder target;

  public TopUpContactViewHolder_ViewBinding(TopUpContactViewHolder target, View source) {
    this.target = target;

    // tv_label_name and tv_label_desc are the same ids PinkPackHistoryViewHolder_ViewBinding
    // reads, so any layout used with either holder needs both as TextViews. Here the second fills
    // textViewPhoneNumber.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'textViewName'", TextView.class);
    target.textViewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_label_desc, "field 'textViewPhoneNumber'", TextView.class);
    target.buttonInvite = Utils.findRequiredViewAsType(source, R.id.btn_friend_invite, "field 'buttonInvite'", Button.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", ImageView.class);
    // clMain is also the root id read by TopUpOptionViewHolder_ViewBinding, and in both it must be
    // a ConstraintLayout.
    target.constraintLayoutMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'constraintLayoutMain'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TopUpContactViewHolder target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewPhoneNumber = null;
    target.buttonInvite = null;
    target.imageViewProfile = null;
    target.constraintLayoutMain = null;
  }
}
