/*
 * Binds the upload preview, placeholder card, upload button and remove button of a photo-ID item
 * to a PhotoIdViewHolder, and clears them on unbind.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class PhotoIdViewHolder_ViewBinding implements Unbinder {
  private PhotoIdViewHolder target;

  public PhotoIdViewHolder_ViewBinding(PhotoIdViewHolder target, View source) {
    this.target = target;

    target.imageViewUpload = Utils.findRequiredViewAsType(source, R.id.img_view_uploaded, "field 'imageViewUpload'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_photo_placeholder, "field 'cardView'", CardView.class);
    // imageButtonUpload and buttonRemove are checked as ImageButton and Button. Giving either id
    // to a widget that is not of that class makes this lookup throw.
    target.imageButtonUpload = Utils.findRequiredViewAsType(source, R.id.img_btn_upload, "field 'imageButtonUpload'", ImageButton.class);
    target.buttonRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'buttonRemove'", Button.class);
  }

  @Override
  public void unbind() {
    PhotoIdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all four fields here releases the holder's references, and any later use of them by
    // the holder would meet null.
    target.imageViewUpload = null;
    target.cardView = null;
    target.imageButtonUpload = null;
    target.buttonRemove = null;
  }
}
