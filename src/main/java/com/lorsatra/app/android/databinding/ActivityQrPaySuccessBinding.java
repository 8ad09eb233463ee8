/*
 * Holds final references to the views of the activity_qr_pay_success layout, so calling code
 * reaches each one without its own lookups. Either inflate overload builds the tree, may add it to
 * a parent, and passes the root to bind. bind finds every required view under that root by id and
 * only then calls the private constructor. A missing view, or a root that is not a
 * ConstraintLayout, makes bind throw instead of returning, so a returned binding never has a null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

/**
 * Implements ViewBinding, whose getRoot gives callers the top of the bound tree.
 */
public final class ActivityQrPaySuccessBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and reached through getRoot; bind casts the view it is given
   * to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the root for the matching id, for example
   * buttonNext for R.id.buttonNext.
   */
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constLayMiddle;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final LinearLayout lyPaidFrom;

  @NonNull
  public final LinearLayout lySavedAmount;

  @NonNull
  public final TextView tvLabelSuccess;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvPointsEarned;

  @NonNull
  public final TextView tvRewardsValue;

  @NonNull
  public final TextView tvSavedAmount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletValue;

  @NonNull
  public final TextView txtPaidFrom;

  /**
   * Private, so the only way in is bind, which checks every argument for null first; the body only
   * stores them.
   */
  private ActivityQrPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
      @NonNull CardView cardUserImage, @NonNull ConstraintLayout constLayBottom,
      @NonNull ConstraintLayout constLayMiddle, @NonNull ConstraintLayout constLayTop,
      @NonNull ImageButton imgBtnNavNotification, @NonNull ImageView imgUserImage,
      @NonNull LinearLayout lyPaidFrom, @NonNull LinearLayout lySavedAmount,
      @NonNull TextView tvLabelSuccess, @NonNull TextView tvPayValue,
      @NonNull TextView tvPointsEarned, @NonNull TextView tvRewardsValue,
      @NonNull TextView tvSavedAmount, @NonNull TextView tvUserName,
      @NonNull TextView tvWalletValue, @NonNull TextView txtPaidFrom) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayBottom = constLayBottom;
    this.constLayMiddle = constLayMiddle;
    this.constLayTop = constLayTop;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgUserImage = imgUserImage;
    this.lyPaidFrom = lyPaidFrom;
    this.lySavedAmount = lySavedAmount;
    this.tvLabelSuccess = tvLabelSuccess;
    this.tvPayValue = tvPayValue;
    this.tvPointsEarned = tvPointsEarned;
    this.tvRewardsValue = tvRewardsValue;
    this.tvSavedAmount = tvSavedAmount;
    this.tvUserName = tvUserName;
    this.tvWalletValue = tvWalletValue;
    this.txtPaidFrom = txtPaidFrom;
  }

  /**
   * Returns the view passed to bind; after inflate this is the inflated layout root, not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityQrPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivityQrPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params from it while
    // returning the inflated root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_qr_pay_success, parent, false);
    // Attaching by hand afterwards puts the root last among the parent's children and leaves the
    // binding wrapping the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, buttonNext first and txt_paid_from last, so when several are
   * absent the message names only the first; findViewById also matches the root itself and
   * descendants at any depth.
   */
  @NonNull
  public static ActivityQrPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that came back null.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = rootView.findViewById(id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_bottom;
      ConstraintLayout constLayBottom = rootView.findViewById(id);
      if (constLayBottom == null) {
        break missingId;
      }

      id = R.id.const_lay_middle;
      ConstraintLayout constLayMiddle = rootView.findViewById(id);
      if (constLayMiddle == null) {
        break missingId;
      }

      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = rootView.findViewById(id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = rootView.findViewById(id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = rootView.findViewById(id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.ly_paid_from;
      LinearLayout lyPaidFrom = rootView.findViewById(id);
      if (lyPaidFrom == null) {
        break missingId;
      }

      id = R.id.ly_saved_amount;
      LinearLayout lySavedAmount = rootView.findViewById(id);
      if (lySavedAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_success;
      TextView tvLabelSuccess = rootView.findViewById(id);
      if (tvLabelSuccess == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      TextView tvPayValue = rootView.findViewById(id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_points_earned;
      TextView tvPointsEarned = rootView.findViewById(id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tv_rewards_value;
      TextView tvRewardsValue = rootView.findViewById(id);
      if (tvRewardsValue == null) {
        break missingId;
      }

      id = R.id.tv_saved_amount;
      TextView tvSavedAmount = rootView.findViewById(id);
      if (tvSavedAmount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = rootView.findViewById(id);
      if (tvWalletValue == null) {
        break missingId;
      }

      id = R.id.txt_paid_from;
      TextView txtPaidFrom = rootView.findViewById(id);
      if (txtPaidFrom == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new ActivityQrPaySuccessBinding((ConstraintLayout) rootView, buttonNext, cardUserImage,
          constLayBottom, constLayMiddle, constLayTop, imgBtnNavNotification, imgUserImage,
          lyPaidFrom, lySavedAmount, tvLabelSuccess, tvPayValue, tvPointsEarned, tvRewardsValue,
          tvSavedAmount, tvUserName, tvWalletValue, txtPaidFrom);
    }
    // Turns the numeric id into package:type/entry form for the message, for example
    // "com.lorsatra.app.android:id/buttonNext".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required id at bind time, with its resource name, rather than
    // as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
