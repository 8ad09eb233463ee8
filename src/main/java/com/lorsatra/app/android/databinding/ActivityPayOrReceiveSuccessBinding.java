/*
 * Wraps the inflated activity_pay_or_receive_success layout and keeps direct references to 23 of
 * its views, so callers can reach them without their own lookups. The inflate overloads create the
 * view tree and pass it to bind. bind looks up each required id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. Because the constructor is private
 * and bind is its only caller, every instance has passed all 23 checks, and its fields never
 * change afterward.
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

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 */
public final class ActivityPayOrReceiveSuccessBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is private so it is only reached through getRoot, and it is
   * typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the root for the matching id; ids written
   * with underscores become camel-case names, so R.id.card_user_image is held in cardUserImage.
   */
  @NonNull
  public final MaterialButton buttonFav;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView cardUserImageSub;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final LinearLayout layRemarks;

  @NonNull
  public final LinearLayout lyPaidFrom;

  @NonNull
  public final LinearLayout lySavedAmount;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvPayExtra;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvPointsEarned;

  @NonNull
  public final TextView tvRewardsValue;

  @NonNull
  public final TextView tvTransRemark;

  @NonNull
  public final TextView tvTransRemarkDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletValue;

  @NonNull
  public final TextView txtBankName;

  /**
   * Private, so bind is the only way to build one; it only stores the views it is given and does
   * no checking of its own.
   */
  private ActivityPayOrReceiveSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFav, @NonNull Button buttonNext,
      @NonNull CardView cardUserImage, @NonNull CardView cardUserImageSub,
      @NonNull ImageView imgArrowDown, @NonNull ImageButton imgBtnNavNotification,
      @NonNull ImageView imgSuccess, @NonNull ImageView imgUserImage,
      @NonNull ImageView imgUserImageSub, @NonNull LinearLayout layRemarks,
      @NonNull LinearLayout lyPaidFrom, @NonNull LinearLayout lySavedAmount,
      @NonNull TextView tvDatetime, @NonNull TextView tvLabelSuccess, @NonNull TextView tvPayExtra,
      @NonNull TextView tvPayValue, @NonNull TextView tvPointsEarned,
      @NonNull TextView tvRewardsValue, @NonNull TextView tvTransRemark,
      @NonNull TextView tvTransRemarkDesc, @NonNull TextView tvUserName,
      @NonNull TextView tvWalletValue, @NonNull TextView txtBankName) {
    this.rootView = rootView;
    this.buttonFav = buttonFav;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.cardUserImageSub = cardUserImageSub;
    this.imgArrowDown = imgArrowDown;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgSuccess = imgSuccess;
    this.imgUserImage = imgUserImage;
    this.imgUserImageSub = imgUserImageSub;
    this.layRemarks = layRemarks;
    this.lyPaidFrom = lyPaidFrom;
    this.lySavedAmount = lySavedAmount;
    this.tvDatetime = tvDatetime;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvPayExtra = tvPayExtra;
    this.tvPayValue = tvPayValue;
    this.tvPointsEarned = tvPointsEarned;
    this.tvRewardsValue = tvRewardsValue;
    this.tvTransRemark = tvTransRemark;
    this.tvTransRemarkDesc = tvTransRemarkDesc;
    this.tvUserName = tvUserName;
    this.tvWalletValue = tvWalletValue;
    this.txtBankName = txtBankName;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use layout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's own layout attributes have no parent to
   * resolve against, and the caller must add the returned root to a window or parent itself.
   */
  @NonNull
  public static ActivityPayOrReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is used directly in addView;
   * when attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityPayOrReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater take layout parameters from parent while leaving
    // the attach step to the explicit addView below, so the tree is never attached twice.
    View root = inflater.inflate(R.layout.activity_pay_or_receive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing any required id throws here
    // rather than returning a partly filled binding.
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere; rootView must be a LinearLayout, or the cast when
   * building the binding fails with ClassCastException, and only after all lookups succeed.
   */
  @NonNull
  public static ActivityPayOrReceiveSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Assigning id before each search is what makes the break report the right view; moving an
    // assignment after its search would report the previous id instead.
    missingId: {
      id = R.id.buttonFav;
      // findChildViewById returns null rather than throwing when the id is absent under rootView,
      // which is what each null check here relies on.
      MaterialButton buttonFav = ViewBindings.findChildViewById(rootView, id);
      if (buttonFav == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Order matters only for error reports: checks stop at the first gap, so if both
      // card_user_image and tv_datetime were missing, only card_user_image would be named, and
      // fixing it would then expose tv_datetime on the next run.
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

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      id = R.id.lay_remarks;
      LinearLayout layRemarks = ViewBindings.findChildViewById(rootView, id);
      if (layRemarks == null) {
        break missingId;
      }

      id = R.id.ly_paid_from;
      LinearLayout lyPaidFrom = ViewBindings.findChildViewById(rootView, id);
      if (lyPaidFrom == null) {
        break missingId;
      }

      id = R.id.ly_saved_amount;
      LinearLayout lySavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (lySavedAmount == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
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

      id = R.id.tv_pay_value;
      TextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_points_earned;
      TextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tv_rewards_value;
      TextView tvRewardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsValue == null) {
        break missingId;
      }

      id = R.id.tv_trans_remark;
      TextView tvTransRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTransRemark == null) {
        break missingId;
      }

      id = R.id.tv_trans_remark_desc;
      TextView tvTransRemarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransRemarkDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views, so each field of the new binding
      // is non-null as its annotation states.
      return new ActivityPayOrReceiveSuccessBinding((LinearLayout) rootView, buttonFav, buttonNext,
          cardUserImage, cardUserImageSub, imgArrowDown, imgBtnNavNotification, imgSuccess,
          imgUserImage, imgUserImageSub, layRemarks, lyPaidFrom, lySavedAmount, tvDatetime,
          tvLabelSuccess, tvPayExtra, tvPayValue, tvPointsEarned, tvRewardsValue, tvTransRemark,
          tvTransRemarkDesc, tvUserName, tvWalletValue, txtBankName);
    }
    // Turns the int id into its resource name for a readable message; for example, a missing
    // card_user_image yields a name of the form <package>:id/card_user_image, and the exception
    // then reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning null, so callers of bind or inflate never receive a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
