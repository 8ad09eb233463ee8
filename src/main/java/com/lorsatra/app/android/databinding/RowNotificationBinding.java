/*
 * Turns the row_notification layout into an object with typed references to a banner ImageView,
 * three TextViews and a CardView background. Both inflate overloads end in bind, which looks up
 * the five children in a fixed order and builds the binding only when all are present. The root is
 * a ConstraintLayout and is reachable only through getRoot(); unlike some sibling rows, it is not
 * exposed as a field.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNotifBanner;

  /**
   * imgNotifDate, imgNotifDesc and imgNotifTitle are all TextViews; bind assigns them from the
   * img_notif_date, img_notif_desc and img_notif_title IDs.
   */
  @NonNull
  public final TextView imgNotifDate;

  @NonNull
  public final TextView imgNotifDesc;

  @NonNull
  public final TextView imgNotifTitle;

  /**
   * vwBgNotification is a CardView found as a child by ID; it is not the root.
   */
  @NonNull
  public final CardView vwBgNotification;

  private RowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNotifBanner, @NonNull TextView imgNotifDate,
      @NonNull TextView imgNotifDesc, @NonNull TextView imgNotifTitle,
      @NonNull CardView vwBgNotification) {
    this.rootView = rootView;
    this.imgNotifBanner = imgNotifBanner;
    this.imgNotifDate = imgNotifDate;
    this.imgNotifDesc = imgNotifDesc;
    this.imgNotifTitle = imgNotifTitle;
    this.vwBgNotification = vwBgNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens below, so a null parent
    // with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order (banner, date, desc, title, background) decides which ID is reported when
    // several are absent. For example, with both date and title missing, only img_notif_date
    // appears in the message.
    missingId: {
      id = R.id.img_notif_banner;
      ImageView imgNotifBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifBanner == null) {
        break missingId;
      }

      id = R.id.img_notif_date;
      TextView imgNotifDate = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifDate == null) {
        break missingId;
      }

      id = R.id.img_notif_desc;
      TextView imgNotifDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifDesc == null) {
        break missingId;
      }

      id = R.id.img_notif_title;
      TextView imgNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifTitle == null) {
        break missingId;
      }

      id = R.id.vw_bg_notification;
      CardView vwBgNotification = ViewBindings.findChildViewById(rootView, id);
      if (vwBgNotification == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children have been found, so a
      // wrong root type surfaces only in a layout whose children are all present.
      return new RowNotificationBinding((ConstraintLayout) rootView, imgNotifBanner, imgNotifDate,
          imgNotifDesc, imgNotifTitle, vwBgNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
