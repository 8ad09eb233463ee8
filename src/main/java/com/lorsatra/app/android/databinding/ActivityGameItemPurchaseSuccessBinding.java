/*
 * Holds typed references to the views of the activity_game_item_purchase_success layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, which looks up twenty child
 * views by id in a fixed order and passes them all to the private constructor. An instance
 * therefore exists only once every reference has been found. The first lookup that returns null
 * stops the sequence, and bind throws a NullPointerException naming that id, so nothing is ever
 * partly bound.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityGameItemPurchaseSuccessBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind receives it as a plain View and casts
   * it only in its return statement, so a root that is not a LinearLayout fails with a
   * ClassCastException, and only after all twenty lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMyWallet;

  @NonNull
  public final MaterialButton btnSaveShortcut;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView cardUserImageSub;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final LinearLayout lyPaidFrom;

  @NonNull
  public final LinearLayout lytCode;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvPayExtra;

  @NonNull
  public final TextView tvRewardsValue;

  @NonNull
  public final TextView tvWalletValue;

  @NonNull
  public final TextView txtAccountInfo;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them and
   * relies on bind having rejected nulls. Argument order must match the call in bind, because
   * neighbouring parameters share a type, such as the nine TextViews, and a swap would still
   * compile.
   */
  private ActivityGameItemPurchaseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMyWallet, @NonNull MaterialButton btnSaveShortcut,
      @NonNull CardView cardUserImage, @NonNull CardView cardUserImageSub,
      @NonNull ImageView imgArrowDown, @NonNull ImageButton imgClose, @NonNull ImageView imgSuccess,
      @NonNull ImageView imgThumbnail, @NonNull ImageView imgUserImageSub,
      @NonNull LinearLayout lyPaidFrom, @NonNull LinearLayout lytCode,
      @NonNull TextView tvLabelSuccess, @NonNull TextView tvPayExtra,
      @NonNull TextView tvRewardsValue, @NonNull TextView tvWalletValue,
      @NonNull TextView txtAccountInfo, @NonNull TextView txtCode, @NonNull TextView txtGameName,
      @NonNull TextView txtItemName, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnMyWallet = btnMyWallet;
    this.btnSaveShortcut = btnSaveShortcut;
    this.cardUserImage = cardUserImage;
    this.cardUserImageSub = cardUserImageSub;
    this.imgArrowDown = imgArrowDown;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.imgThumbnail = imgThumbnail;
    this.imgUserImageSub = imgUserImageSub;
    this.lyPaidFrom = lyPaidFrom;
    this.lytCode = lytCode;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvPayExtra = tvPayExtra;
    this.tvRewardsValue = tvRewardsValue;
    this.tvWalletValue = tvWalletValue;
    this.txtAccountInfo = txtAccountInfo;
    this.txtCode = txtCode;
    this.txtGameName = txtGameName;
    this.txtItemName = txtItemName;
    this.txtPrice = txtPrice;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityGameItemPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameItemPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater uses parent only to build layout params for
    // the root. Attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.activity_game_item_purchase_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup then fails, the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids. ViewBindings.findChildViewById searches
   * below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityGameItemPurchaseSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks to the code after the
    // block, so one throw site serves all twenty checks, and the return inside is reached only
    // when all of them succeed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, with both btnMyWallet and txtPrice missing, the message names
      // btnMyWallet.
      id = R.id.btnMyWallet;
      Button btnMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWallet == null) {
        break missingId;
      }

      id = R.id.btnSaveShortcut;
      MaterialButton btnSaveShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveShortcut == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.card_user_image_sub;
      CardView cardUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImageSub == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      // The result must be an ImageButton. A view of another class under this id fails with a
      // ClassCastException at this assignment, not with the missing-view error.
      id = R.id.imgClose;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      id = R.id.ly_paid_from;
      LinearLayout lyPaidFrom = ViewBindings.findChildViewById(rootView, id);
      if (lyPaidFrom == null) {
        break missingId;
      }

      id = R.id.lytCode;
      LinearLayout lytCode = ViewBindings.findChildViewById(rootView, id);
      if (lytCode == null) {
        break missingId;
      }

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_pay_extra;
      TextView tvPayExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvPayExtra == null) {
        break missingId;
      }

      id = R.id.tv_rewards_value;
      TextView tvRewardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsValue == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      id = R.id.txtAccountInfo;
      TextView txtAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountInfo == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtGameName;
      TextView txtGameName = ViewBindings.findChildViewById(rootView, id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Every reference is non-null at this point. The list must follow the constructor's
      // parameter order.
      return new ActivityGameItemPurchaseSuccessBinding((LinearLayout) rootView, btnMyWallet,
          btnSaveShortcut, cardUserImage, cardUserImageSub, imgArrowDown, imgClose, imgSuccess,
          imgThumbnail, imgUserImageSub, lyPaidFrom, lytCode, tvLabelSuccess, tvPayExtra,
          tvRewardsValue, tvWalletValue, txtAccountInfo, txtCode, txtGameName, txtItemName,
          txtPrice);
    }
    // Reached only through a break, so id holds the lookup that failed. It is turned into its full
    // resource name, such as com.lorsatra.app.android:id/txtPrice, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat puts the fixed prefix before the resource name. This is the only exception
    // bind throws itself; a wrong view class shows up as a ClassCastException from a lookup
    // assignment instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
