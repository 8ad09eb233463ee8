/*
 * Binds the views of one notification item to the public fields of a NotificationViewHolder and
 * releases them again. The constructor fills five fields from the source view, and unbind nulls
 * the same five and may run only once.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationViewHolder target;

  public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or its view is
    // not of the given class. A layout missing any of these ids therefore fails here rather than
    // later.
    target.imageViewNotification = Utils.findRequiredViewAsType(source, R.id.img_notif_banner, "field 'imageViewNotification'", ImageView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.img_notif_date, "field 'textViewDate'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.img_notif_title, "field 'textViewTitle'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.img_notif_desc, "field 'textViewDescription'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.vw_bg_notification, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewNotification = null;
    target.textViewDate = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.cardView = null;
  }
}
