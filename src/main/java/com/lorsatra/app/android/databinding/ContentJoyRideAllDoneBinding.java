/*
 * Binds content_joy_ride_all_done: a ConstraintLayout root with a Button, a CardView, an
 * ImageButton, an ImageView and two TextViews. inflate builds the tree and calls bind, which looks
 * up the six children in a fixed order. bind stops at the first missing one, so the
 * NullPointerException names only that id. The root and all six children are stored once by the
 * private constructor and are never null.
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

public final class ContentJoyRideAllDoneBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all six views already found.
   */
  private ContentJoyRideAllDoneBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentJoyRideAllDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentJoyRideAllDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_joy_ride_all_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentJoyRideAllDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps to the throw after this block; success leaves only through the return at
    // its end.
    missingId: {
      id = R.id.btn_got_it;
      // Lookups search the subtree under the root, not the root; a view with this id that is not a
      // Button throws ClassCastException.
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
      // If both tv_popup_desc and tv_popup_title are missing, control has already broken out at
      // tv_popup_desc, so only that id is reported.
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The root cast follows the lookups and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ContentJoyRideAllDoneBinding((ConstraintLayout) rootView, btnGotIt, cardView3,
          imgBtnNavNotification, ivPopupImg, tvPopupDesc, tvPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
