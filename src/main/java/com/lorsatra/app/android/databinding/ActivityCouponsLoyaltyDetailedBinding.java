/*
 * Binds the views of one inflated screen layout to typed, final fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind, or
 * a caller passes an existing tree to bind directly. bind looks up twenty-one required child views
 * by id, one after another, and hands them all to the private constructor. If any lookup returns
 * null, bind throws instead of returning a partly filled object, so every public field of a
 * returned instance is set. getRoot returns the top view, which bind casts to ConstraintLayout.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityCouponsLoyaltyDetailedBinding implements ViewBinding {
  /**
   * The tree's top view. It is private, so it is reached only through getRoot, which returns it
   * with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind has already checked
   * every one against null, so callers can use them without null checks.
   */
  @NonNull
  public final MaterialButton buttonTransfer;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constraintLayoutBarcode;

  @NonNull
  public final CardView couponCardClaim;

  @NonNull
  public final CardView couponCardTop;

  @NonNull
  public final FrameLayout frameLayoutNearbyOutlets;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageButton imgBtnNavClose;

  @NonNull
  public final AppCompatImageView imgUserImage1;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final RelativeLayout rlySlideShow;

  @NonNull
  public final AppCompatTextView tvBarCodeNumber;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvCouponDesc;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvExpDate;

  @NonNull
  public final AppCompatTextView tvTermsAndConditionDesc;

  @NonNull
  public final AppCompatTextView tvTermsAndConditionTitle;

  @NonNull
  public final AppCompatTextView txtCouponId;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSpaceReducer;

  /**
   * Private, so bind is the only way to build an instance. It only stores its arguments and does
   * no checks of its own.
   */
  private ActivityCouponsLoyaltyDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTransfer, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constraintLayoutBarcode, @NonNull CardView couponCardClaim,
      @NonNull CardView couponCardTop, @NonNull FrameLayout frameLayoutNearbyOutlets,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageButton imgBtnNavClose,
      @NonNull AppCompatImageView imgUserImage1, @NonNull AppCompatImageView ivBarcode,
      @NonNull AppCompatImageView ivQrCode, @NonNull RelativeLayout rlySlideShow,
      @NonNull AppCompatTextView tvBarCodeNumber, @NonNull TextView tvCardTitle,
      @NonNull AppCompatTextView tvCouponDesc, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvExpDate, @NonNull AppCompatTextView tvTermsAndConditionDesc,
      @NonNull AppCompatTextView tvTermsAndConditionTitle, @NonNull AppCompatTextView txtCouponId,
      @NonNull View viewSpaceReducer) {
    this.rootView = rootView;
    this.buttonTransfer = buttonTransfer;
    this.cardUserImage = cardUserImage;
    this.constraintLayoutBarcode = constraintLayoutBarcode;
    this.couponCardClaim = couponCardClaim;
    this.couponCardTop = couponCardTop;
    this.frameLayoutNearbyOutlets = frameLayoutNearbyOutlets;
    this.img = img;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgUserImage1 = imgUserImage1;
    this.ivBarcode = ivBarcode;
    this.ivQrCode = ivQrCode;
    this.rlySlideShow = rlySlideShow;
    this.tvBarCodeNumber = tvBarCodeNumber;
    this.tvCardTitle = tvCardTitle;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvExpDate = tvExpDate;
    this.tvTermsAndConditionDesc = tvTermsAndConditionDesc;
    this.tvTermsAndConditionTitle = tvTermsAndConditionTitle;
    this.txtCouponId = txtCouponId;
    this.viewSpaceReducer = viewSpaceReducer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no parent from which to
   * build layout params for the root view.
   */
  @NonNull
  public static ActivityCouponsLoyaltyDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsLoyaltyDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on. The inflater always gets false, so it can still use
    // parent to build the root's layout params while attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_coupons_loyalty_detailed, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the lookups run on the same tree either way.
    return bind(root);
  }

  /**
   * Does no inflating of its own. rootView must be the top of a tree built from this layout with a
   * ConstraintLayout at its root, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCouponsLoyaltyDetailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both tv_coupon_name
      // and txt_coupon_id are absent, only tv_coupon_name is reported, because id is overwritten
      // before each lookup and no longer changes after the break.
      id = R.id.buttonTransfer;
      // The generic result is cast at this assignment, so a view found under this id but of
      // another class throws ClassCastException instead of counting as missing.
      MaterialButton buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBarcode;
      ConstraintLayout constraintLayoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBarcode == null) {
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

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_close;
      AppCompatImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavClose == null) {
        break missingId;
      }

      id = R.id.img_user_image1;
      AppCompatImageView imgUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage1 == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      AppCompatImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rly_slide_show;
      RelativeLayout rlySlideShow = ViewBindings.findChildViewById(rootView, id);
      if (rlySlideShow == null) {
        break missingId;
      }

      id = R.id.tv_bar_code_number;
      AppCompatTextView tvBarCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCodeNumber == null) {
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

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      AppCompatTextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_condition_desc;
      AppCompatTextView tvTermsAndConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionDesc == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_condition_title;
      AppCompatTextView tvTermsAndConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionTitle == null) {
        break missingId;
      }

      id = R.id.txt_coupon_id;
      AppCompatTextView txtCouponId = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponId == null) {
        break missingId;
      }

      id = R.id.view_space_reducer;
      View viewSpaceReducer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceReducer == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The root's type is checked
      // only by this cast, so a wrong root type shows up after every child was found.
      return new ActivityCouponsLoyaltyDetailedBinding((ConstraintLayout) rootView, buttonTransfer,
          cardUserImage, constraintLayoutBarcode, couponCardClaim, couponCardTop,
          frameLayoutNearbyOutlets, img, imgBtnNavClose, imgUserImage1, ivBarcode, ivQrCode,
          rlySlideShow, tvBarCodeNumber, tvCardTitle, tvCouponDesc, tvCouponName, tvExpDate,
          tvTermsAndConditionDesc, tvTermsAndConditionTitle, txtCouponId, viewSpaceReducer);
    }
    // Reached only through a break, with id still holding the failed lookup. The id is turned into
    // its full resource name for the message, e.g. "com.lorsatra.app.android:id/img".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the view's resource name, instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
