/*
 * Attaches a group member row's profile image, name and role labels to a GroupFriendViewHolder,
 * and clears them on a single unbind call.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class GroupFriendViewHolder_ViewBinding implements Unbinder {
  private GroupFriendViewHolder target;

  public GroupFriendViewHolder_ViewBinding(GroupFriendViewHolder target, View source) {
    this.target = target;

    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'textViewName'", TextView.class);
    // The role text reuses the tv_label_desc id that other rows bind as a description, so this
    // row's layout only needs to supply that shared id as a TextView.
    target.textViewRole = Utils.findRequiredViewAsType(source, R.id.tv_label_desc, "field 'textViewRole'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupFriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProfile = null;
    target.textViewName = null;
    target.textViewRole = null;
  }
}
