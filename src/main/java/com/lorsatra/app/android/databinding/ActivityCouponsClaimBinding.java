/*
 * Wraps the activity_coupons_claim layout in typed fields covering twenty-one children, including
 * a WalletsRecyclerView and a nested ConstraintLayout. The inflate overloads create the view tree
 * and pass its root to bind, and bind can also wrap a tree inflated by other means. Lookups run
 * one after another, each narrowing the view to the field's declared class, and the constructor is
 * reached only after all succeed. On the first missing id, the method reports that id's resource
 * name in a NullPointerException instead of returning a binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

/**
 * All state is final and assigned once by the private constructor, which only bind calls.
 */
public final class ActivityCouponsClaimBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  /**
   * A ConstraintLayout found below the root by id; it is a separate view from rootView, which bind
   * receives directly and never searches for.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CardView couponCardClaim;

  @NonNull
  public final CardView couponCardTop;

  @NonNull
  public final ImageButton imgBtnNavClose;

  @NonNull
  public final AppCompatImageView imgCoupon;

  @NonNull
  public final ImageView imgUserImage1;

  @NonNull
  public final LinearLayout lyPaymentOptions;

  /**
   * Typed as the project widget WalletsRecyclerView, so the layout must use that class or a
   * subclass under recyclerView_wallet, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WalletsRecyclerView recyclerViewWallet;

  @NonNull
  public final RelativeLayout rlySlideShow;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final AppCompatTextView tvCouponDetailText1;

  @NonNull
  public final AppCompatTextView tvCouponDetailTextFree;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvIsFreeCoupon;

  @NonNull
  public final TextView tvLabelSelectPayment;

  @NonNull
  public final AppCompatTextView tvPointBalance;

  @NonNull
  public final AppCompatTextView tvPointUsd;

  @NonNull
  public final View viewSpaceReducer;

  /**
   * Takes the root and twenty-one children already null-checked by bind and assigns them without
   * further checks.
   */
  private ActivityCouponsClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constraintLayout3, @NonNull CardView couponCardClaim,
      @NonNull CardView couponCardTop, @NonNull ImageButton imgBtnNavClose,
      @NonNull AppCompatImageView imgCoupon, @NonNull ImageView imgUserImage1,
      @NonNull LinearLayout lyPaymentOptions, @NonNull WalletsRecyclerView recyclerViewWallet,
      @NonNull RelativeLayout rlySlideShow, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCouponDesc, @NonNull AppCompatTextView tvCouponDetailText1,
      @NonNull AppCompatTextView tvCouponDetailTextFree, @NonNull TextView tvCouponName,
      @NonNull TextView tvIsFreeCoupon, @NonNull TextView tvLabelSelectPayment,
      @NonNull AppCompatTextView tvPointBalance, @NonNull AppCompatTextView tvPointUsd,
      @NonNull View viewSpaceReducer) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constraintLayout3 = constraintLayout3;
    this.couponCardClaim = couponCardClaim;
    this.couponCardTop = couponCardTop;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgCoupon = imgCoupon;
    this.imgUserImage1 = imgUserImage1;
    this.lyPaymentOptions = lyPaymentOptions;
    this.recyclerViewWallet = recyclerViewWallet;
    this.rlySlideShow = rlySlideShow;
    this.tvCardTitle = tvCardTitle;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDetailText1 = tvCouponDetailText1;
    this.tvCouponDetailTextFree = tvCouponDetailTextFree;
    this.tvCouponName = tvCouponName;
    this.tvIsFreeCoupon = tvIsFreeCoupon;
    this.tvLabelSelectPayment = tvLabelSelectPayment;
    this.tvPointBalance = tvPointBalance;
    this.tvPointUsd = tvPointUsd;
    this.viewSpaceReducer = viewSpaceReducer;
  }

  /**
   * Hands back the same ConstraintLayout passed to bind, typed narrower than the interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityCouponsClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_coupons_claim, parent, false);
    if (attachToParent) {
      // Manual attach, which requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Lookup happens after attaching, so a failure here leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsClaimBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If the lookups for buttonNext, card_user_image and constraintLayout3 succeed but
    // coupon_card_claim fails, the break leaves id at R.id.coupon_card_claim and the error path
    // names it.
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById returns a generic type, so the assignment casts to Button, and a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      id = R.id.img_btn_nav_close;
      ImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavClose == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      AppCompatImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.img_user_image1;
      // Declared as ImageView, so any ImageView subclass under img_user_image1 passes.
      ImageView imgUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage1 == null) {
        break missingId;
      }

      id = R.id.ly_payment_options;
      LinearLayout lyPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (lyPaymentOptions == null) {
        break missingId;
      }

      id = R.id.recyclerView_wallet;
      WalletsRecyclerView recyclerViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWallet == null) {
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
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_is_free_coupon;
      TextView tvIsFreeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFreeCoupon == null) {
        break missingId;
      }

      id = R.id.tv_label_select_payment;
      TextView tvLabelSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectPayment == null) {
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

      id = R.id.view_space_reducer;
      // Plain View type, so only absence, not class, can fail this lookup.
      View viewSpaceReducer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceReducer == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups, then casts the root, throwing ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityCouponsClaimBinding((ConstraintLayout) rootView, buttonNext, cardUserImage,
          constraintLayout3, couponCardClaim, couponCardTop, imgBtnNavClose, imgCoupon, imgUserImage1,
          lyPaymentOptions, recyclerViewWallet, rlySlideShow, tvCardTitle, tvCouponDesc,
          tvCouponDetailText1, tvCouponDetailTextFree, tvCouponName, tvIsFreeCoupon,
          tvLabelSelectPayment, tvPointBalance, tvPointUsd, viewSpaceReducer);
    }
    // Builds the message from the id's full resource name; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
