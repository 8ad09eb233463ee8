/*
 * Binds a popup layout whose ConstraintLayout root holds six required views: a button, a card,
 * images and two texts. The inflate overloads build the tree and pass its root to bind. bind
 * resolves every child by id in a fixed order and constructs the binding only when all of them are
 * found. Otherwise it throws, so a returned binding never carries a null field.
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

public final class ContentBusinessSetupConfirmedBinding implements ViewBinding {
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

  private ContentBusinessSetupConfirmedBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentBusinessSetupConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBusinessSetupConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's ConstraintLayout root rather than the parent;
    // attaching happens separately through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.content_business_setup_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBusinessSetupConfirmedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the order btn_got_it, cardView3, img_btn_nav_notification, iv_popup_img,
    // tv_popup_desc, tv_popup_title, and the first null ends the block. For example, if only
    // tv_popup_desc were missing, the four earlier lookups succeed and id is left as
    // R.id.tv_popup_desc for the message below.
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

      // Reaching this line means all six lookups returned views, which keeps the @NonNull promise
      // on every public field; the cast expects the layout root to be a ConstraintLayout.
      return new ContentBusinessSetupConfirmedBinding((ConstraintLayout) rootView, btnGotIt,
          cardView3, imgBtnNavNotification, ivPopupImg, tvPopupDesc, tvPopupTitle);
    }
    // getResourceName maps the int id left by the failed lookup back to its resource name, so in
    // the example above the message ends in id/tv_popup_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
