/*
 * Attaches a contact-group row's profile image, name label and close button to a
 * ContactGroupViewHolder, and lets unbind release them once.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ContactGroupViewHolder_ViewBinding implements Unbinder {
  private ContactGroupViewHolder target;

  public ContactGroupViewHolder_ViewBinding(ContactGroupViewHolder target, View source) {
    this.target = target;

    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewProfile'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'textViewName'", TextView.class);
    // The close button is read from btn_friend_cancel as a Button. ContactViewHolder reads the
    // same id as an AppCompatImageView, so each holder depends on the layout it is created from.
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.btn_friend_cancel, "field 'buttonClose'", Button.class);
  }

  @Override
  public void unbind() {
    ContactGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProfile = null;
    target.textViewName = null;
    target.buttonClose = null;
  }
}
