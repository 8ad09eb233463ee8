/*
 * Gives callers typed references to the six views of the upgrade-confirmed layout. inflate loads
 * R.layout.content_upgrade_confirmed and passes the root to bind. bind looks up each of the six
 * ids in field order and constructs the binding only if all are present; otherwise it throws,
 * naming the first absent id. All fields are final, so the binding keeps the views found at bind
 * time.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentUpgradeConfirmedBinding implements ViewBinding {
  /**
   * bind casts the received root to ConstraintLayout, so the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView ivPopupImg;

  @NonNull
  public final TextView tvPopupDesc;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * The constructor is private, so every instance comes through bind with all six views already
   * checked non-null.
   */
  private ContentUpgradeConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotIt, @NonNull CardView cardView3,
      @NonNull ImageButton imgBtnNavNotification, @NonNull ImageView ivPopupImg,
      @NonNull TextView tvPopupDesc, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.cardView3 = cardView3;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.ivPopupImg = ivPopupImg;
    this.tvPopupDesc = tvPopupDesc;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUpgradeConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUpgradeConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself for bind. The parent still
    // shapes its layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_upgrade_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUpgradeConfirmedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if only iv_popup_img were missing, the fourth lookup breaks with id equal to
    // R.id.iv_popup_img, and tv_popup_desc and tv_popup_title are never looked up.
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.iv_popup_img;
      ImageView ivPopupImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupImg == null) {
        break missingId;
      }

      id = R.id.tv_popup_desc;
      TextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. tvPopupDesc and tvPopupTitle share a type, so
      // swapping their positions would compile yet wire the wrong views.
      return new ContentUpgradeConfirmedBinding((ConstraintLayout) rootView, btnGotIt, cardView3,
          imgBtnNavNotification, ivPopupImg, tvPopupDesc, tvPopupTitle);
    }
    // The full resource name makes the exception message identify the missing view by its XML id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
