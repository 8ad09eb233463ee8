/*
 * Binds five views of a chat list row to a ChatListViewHolder: the profile image, name,
 * description, the root ConstraintLayout and the new-messages label. The constructor resolves each
 * id in the given source view and writes the holder's fields directly. Unbind drops the holder
 * reference first and then nulls every field, so a repeated unbind throws.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ChatListViewHolder_ViewBinding implements Unbinder {
  private ChatListViewHolder target;

  public ChatListViewHolder_ViewBinding(ChatListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not the requested class; the
    // quoted field name appears in that error.
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'textViewName'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.tv_label_desc, "field 'textViewDescription'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'constraintLayout'", ConstraintLayout.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.tv_new_messages, "field 'textViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProfile = null;
    target.textViewName = null;
    target.textViewDescription = null;
    target.constraintLayout = null;
    target.textViewMessage = null;
  }
}
