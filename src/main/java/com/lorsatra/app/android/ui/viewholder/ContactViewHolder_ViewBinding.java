/*
 * Resolves five views of a contact row (profile image, name, description, the imageViewLorsaTra
 * marker and a selection image) and assigns them to a ContactViewHolder. Unbind nulls all five and
 * refuses a second call.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  public ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'textViewName'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.tv_label_desc, "field 'textViewDescription'", TextView.class);
    target.imageViewLorsaTra = Utils.findRequiredViewAsType(source, R.id.img_is_lorsatra, "field 'imageViewLorsaTra'", ImageView.class);
    // Requires the btn_friend_cancel view to be an AppCompatImageView here; a layout that holds a
    // plain Button under that id makes construction throw.
    target.imageViewSelect = Utils.findRequiredViewAsType(source, R.id.btn_friend_cancel, "field 'imageViewSelect'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind sees null and throws.
    this.target = null;

    target.imageViewProfile = null;
    target.textViewName = null;
    target.textViewDescription = null;
    target.imageViewLorsaTra = null;
    target.imageViewSelect = null;
  }
}
