/*
 * Binds nine views of a friend list row to a FriendListViewHolder: the profile image, name and
 * description, the reject, accept and cancel buttons, a border view, the root ConstraintLayout and
 * a new-messages label. The constructor resolves each id in the row's view and fails on the first
 * one that is missing or of the wrong class. Unbind nulls the holder reference and then every
 * field, so it works only once.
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

public final class FriendListViewHolder_ViewBinding implements Unbinder {
  private FriendListViewHolder target;

  public FriendListViewHolder_ViewBinding(FriendListViewHolder target, View source) {
    this.target = target;

    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'textViewName'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.tv_label_desc, "field 'textViewDescription'", TextView.class);
    target.buttonReject = Utils.findRequiredViewAsType(source, R.id.btn_friend_reject, "field 'buttonReject'", Button.class);
    target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.btn_friend_accept, "field 'buttonAccept'", Button.class);
    // btn_friend_cancel must be a Button here, so this layout differs from the contact row's,
    // where the same id is an AppCompatImageView.
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.btn_friend_cancel, "field 'buttonCancel'", Button.class);
    target.viewBorder = Utils.findRequiredView(source, R.id.view_boder, "field 'viewBorder'");
    target.constraintLayoutMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'constraintLayoutMain'", ConstraintLayout.class);
    // This is the same tv_new_messages id that the chat list row uses for its message label.
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.tv_new_messages, "field 'textViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProfile = null;
    target.textViewName = null;
    target.textViewDescription = null;
    target.buttonReject = null;
    target.buttonAccept = null;
    target.buttonCancel = null;
    target.viewBorder = null;
    target.constraintLayoutMain = null;
    target.textViewMessage = null;
  }
}
