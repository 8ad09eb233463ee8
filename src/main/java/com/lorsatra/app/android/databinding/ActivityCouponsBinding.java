/*
 * Gives typed access to the children of the activity_coupons layout so callers need no
 * findViewById of their own. Both inflate overloads end in bind, and bind may also be called
 * directly on a root inflated elsewhere. bind looks up twenty-one ids in a fixed order and
 * constructs the binding only if every one is found. The first missing id ends the search and is
 * reported in a NullPointerException. The root view must be a ConstraintLayout, since bind casts
 * it before construction.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * Instances are fixed once built: every field is final and set only by the private constructor,
 * which bind alone calls.
 */
public final class ActivityCouponsBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the matching R.id, and none is null once the
   * constructor has run.
   */
  @NonNull
  public final Button btnClaim;

  @NonNull
  public final CardView cardMerchantActions;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView couponCardClaim;

  @NonNull
  public final CardView couponCardTop;

  @NonNull
  public final FrameLayout frameLayoutNearbyOutlets;

  @NonNull
  public final AppCompatImageButton imgBtnNavClose;

  @NonNull
  public final AppCompatImageView imgCoupon;

  @NonNull
  public final AppCompatImageView imgUserImage1;

  @NonNull
  public final RelativeLayout rlySlideShow;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvCouponDesc;

  @NonNull
  public final AppCompatTextView tvCouponDetailText1;

  @NonNull
  public final AppCompatTextView tvCouponDetailTextFree;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvIsFreeCoupon;

  @NonNull
  public final AppCompatTextView tvPointBalance;

  @NonNull
  public final AppCompatTextView tvPointUsd;

  @NonNull
  public final TextView tvTermsAndConditionDesc;

  @NonNull
  public final TextView tvTermsAndConditionTitle;

  @NonNull
  public final View viewSpaceReducer;

  /**
   * Stores its arguments without checking them; the null checks already happened in bind, the only
   * caller.
   */
  private ActivityCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClaim,
      @NonNull CardView cardMerchantActions, @NonNull CardView cardUserImage,
      @NonNull CardView couponCardClaim, @NonNull CardView couponCardTop,
      @NonNull FrameLayout frameLayoutNearbyOutlets, @NonNull AppCompatImageButton imgBtnNavClose,
      @NonNull AppCompatImageView imgCoupon, @NonNull AppCompatImageView imgUserImage1,
      @NonNull RelativeLayout rlySlideShow, @NonNull TextView tvCardTitle,
      @NonNull AppCompatTextView tvCouponDesc, @NonNull AppCompatTextView tvCouponDetailText1,
      @NonNull AppCompatTextView tvCouponDetailTextFree, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvIsFreeCoupon, @NonNull AppCompatTextView tvPointBalance,
      @NonNull AppCompatTextView tvPointUsd, @NonNull TextView tvTermsAndConditionDesc,
      @NonNull TextView tvTermsAndConditionTitle, @NonNull View viewSpaceReducer) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.cardMerchantActions = cardMerchantActions;
    this.cardUserImage = cardUserImage;
    this.couponCardClaim = couponCardClaim;
    this.couponCardTop = couponCardTop;
    this.frameLayoutNearbyOutlets = frameLayoutNearbyOutlets;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgCoupon = imgCoupon;
    this.imgUserImage1 = imgUserImage1;
    this.rlySlideShow = rlySlideShow;
    this.tvCardTitle = tvCardTitle;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDetailText1 = tvCouponDetailText1;
    this.tvCouponDetailTextFree = tvCouponDetailTextFree;
    this.tvCouponName = tvCouponName;
    this.tvIsFreeCoupon = tvIsFreeCoupon;
    this.tvPointBalance = tvPointBalance;
    this.tvPointUsd = tvPointUsd;
    this.tvTermsAndConditionDesc = tvTermsAndConditionDesc;
    this.tvTermsAndConditionTitle = tvTermsAndConditionTitle;
    this.viewSpaceReducer = viewSpaceReducer;
  }

  /**
   * Returns the exact view bind received, with the narrower ConstraintLayout return type the
   * ViewBinding interface permits.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the inflater has no parent to build
   * its layout params from.
   */
  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: it is given parent only to create fitting layout
    // params, and attaching is done by hand below so that the inflated root, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException before any
      // view lookup.
      parent.addView(root);
    }
    // Runs after attaching, so a missing child still throws even though the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view as root; only the children found beneath it and the final cast decide whether
   * a binding is returned.
   */
  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if btn_claim is found but card_merchant_actions is not, the break leaves id
    // equal to R.id.card_merchant_actions and the later lookups never run.
    missingId: {
      id = R.id.btn_claim;
      // The generic lookup is cast to the declared local type, so a view carrying this id but of
      // another class throws ClassCastException here instead of reaching the missing-view error.
      Button btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.card_merchant_actions;
      CardView cardMerchantActions = ViewBindings.findChildViewById(rootView, id);
      if (cardMerchantActions == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.coupon_card_claim;
      CardView couponCardClaim = ViewBindings.findChildViewById(rootView, id);
      if (couponCardClaim == null) {
        break missingId;
      }

      id = R.id.coupon_card_top;
      CardView couponCardTop = ViewBindings.findChildViewById(rootView, id);
      if (couponCardTop == null) {
        break missingId;
      }

      id = R.id.frameLayoutNearbyOutlets;
      FrameLayout frameLayoutNearbyOutlets = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNearbyOutlets == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_close;
      AppCompatImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavClose == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      AppCompatImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.img_user_image1;
      AppCompatImageView imgUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage1 == null) {
        break missingId;
      }

      id = R.id.rly_slide_show;
      RelativeLayout rlySlideShow = ViewBindings.findChildViewById(rootView, id);
      if (rlySlideShow == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      AppCompatTextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_text_1;
      AppCompatTextView tvCouponDetailText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailText1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_text_Free;
      AppCompatTextView tvCouponDetailTextFree = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailTextFree == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_is_free_coupon;
      AppCompatTextView tvIsFreeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFreeCoupon == null) {
        break missingId;
      }

      id = R.id.tv_point_balance;
      AppCompatTextView tvPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBalance == null) {
        break missingId;
      }

      id = R.id.tv_point_usd;
      AppCompatTextView tvPointUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUsd == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_condition_desc;
      TextView tvTermsAndConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionDesc == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_condition_title;
      TextView tvTermsAndConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionTitle == null) {
        break missingId;
      }

      id = R.id.view_space_reducer;
      // Declared as plain View, so any widget class under view_space_reducer is accepted.
      View viewSpaceReducer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceReducer == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCouponsBinding((ConstraintLayout) rootView, btnClaim, cardMerchantActions,
          cardUserImage, couponCardClaim, couponCardTop, frameLayoutNearbyOutlets, imgBtnNavClose,
          imgCoupon, imgUserImage1, rlySlideShow, tvCardTitle, tvCouponDesc, tvCouponDetailText1,
          tvCouponDetailTextFree, tvCouponName, tvIsFreeCoupon, tvPointBalance, tvPointUsd,
          tvTermsAndConditionDesc, tvTermsAndConditionTitle, viewSpaceReducer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and itself throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built partly: any missing child ends the call with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
