/*
 * Collects the views of the activity_qr_pay_enter_amount layout, with a LinearLayout root, into
 * twenty final fields. Inflation and binding follow one path: either inflate overload builds the
 * tree from the layout and passes its root to bind. bind looks up each child by id in a fixed
 * order. Each of the five included layouts is found as a plain View and converted with its own
 * binding class's bind, so their views are reached through nested binding objects. The first id
 * not found ends binding with a NullPointerException naming it; otherwise the private constructor
 * stores the roots, views and nested bindings together.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

public final class ActivityQrPayEnterAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a CardView here, while the same id is an image view in ActivityQrExceedPinBinding;
   * the declared type must match the view in this layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constDynamicQr;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ImageView imgWarning;

  /**
   * The four inc fields and layoutPointOption hold nested binding objects rather than views; use
   * their getRoot for the included view itself.
   */
  @NonNull
  public final ContentEnterAmountBinding incAmount;

  @NonNull
  public final ContentCustomNavAccentBinding incMainNav;

  @NonNull
  public final ContentBottomPrimaryButtonBinding incPrimaryButton;

  @NonNull
  public final ContentEnterRemarkBinding incRemark;

  /**
   * Bound from R.id.layout_point_option, a separate id from the LinearLayout in lytPointOption;
   * the two fields come from different lookups.
   */
  @NonNull
  public final ContentQrPayDropdownBinding layoutPointOption;

  @NonNull
  public final FrameLayout lytMainNav;

  @NonNull
  public final LinearLayout lytPointOption;

  @NonNull
  public final FrameLayout lytRemarks;

  @NonNull
  public final FrameLayout lytStaticQr;

  /**
   * Uses the app's own WalletsRecyclerView type, so the view behind R.id.recycler_view must be
   * that class or one derived from it.
   */
  @NonNull
  public final WalletsRecyclerView recyclerView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes twenty views and bindings plus the root; it is private so instances come only from bind,
   * after every lookup has succeeded.
   */
  private ActivityQrPayEnterAmountBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardUserImage, @NonNull ConstraintLayout constDynamicQr,
      @NonNull ConstraintLayout constLayQrTop, @NonNull ImageView imgUserImage,
      @NonNull ImageView imgWarning, @NonNull ContentEnterAmountBinding incAmount,
      @NonNull ContentCustomNavAccentBinding incMainNav,
      @NonNull ContentBottomPrimaryButtonBinding incPrimaryButton,
      @NonNull ContentEnterRemarkBinding incRemark,
      @NonNull ContentQrPayDropdownBinding layoutPointOption, @NonNull FrameLayout lytMainNav,
      @NonNull LinearLayout lytPointOption, @NonNull FrameLayout lytRemarks,
      @NonNull FrameLayout lytStaticQr, @NonNull WalletsRecyclerView recyclerView,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvMerchantName, @NonNull TextView tvUserPhone, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardUserImage = cardUserImage;
    this.constDynamicQr = constDynamicQr;
    this.constLayQrTop = constLayQrTop;
    this.imgUserImage = imgUserImage;
    this.imgWarning = imgWarning;
    this.incAmount = incAmount;
    this.incMainNav = incMainNav;
    this.incPrimaryButton = incPrimaryButton;
    this.incRemark = incRemark;
    this.layoutPointOption = layoutPointOption;
    this.lytMainNav = lytMainNav;
    this.lytPointOption = lytPointOption;
    this.lytRemarks = lytRemarks;
    this.lytStaticQr = lytStaticQr;
    this.recyclerView = recyclerView;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvMerchantName = tvMerchantName;
    this.tvUserPhone = tvUserPhone;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrPayEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrPayEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_pay_enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrPayEnterAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow this order, so with several ids missing only the earliest one is reported.
    missingId: {
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_dynamic_qr;
      ConstraintLayout constDynamicQr = ViewBindings.findChildViewById(rootView, id);
      if (constDynamicQr == null) {
        break missingId;
      }

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.incAmount;
      // Included layouts are found as plain Views because their root type belongs to the included
      // file, and are checked for null before their binding is made.
      View incAmount = ViewBindings.findChildViewById(rootView, id);
      if (incAmount == null) {
        break missingId;
      }
      // Nested bindings are created as soon as each include is found; if a later lookup fails,
      // those already created are discarded along with the exception.
      ContentEnterAmountBinding binding_incAmount = ContentEnterAmountBinding.bind(incAmount);

      id = R.id.incMainNav;
      View incMainNav = ViewBindings.findChildViewById(rootView, id);
      if (incMainNav == null) {
        break missingId;
      }
      ContentCustomNavAccentBinding binding_incMainNav = ContentCustomNavAccentBinding.bind(incMainNav);

      id = R.id.incPrimaryButton;
      View incPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (incPrimaryButton == null) {
        break missingId;
      }
      ContentBottomPrimaryButtonBinding binding_incPrimaryButton = ContentBottomPrimaryButtonBinding.bind(incPrimaryButton);

      id = R.id.incRemark;
      View incRemark = ViewBindings.findChildViewById(rootView, id);
      if (incRemark == null) {
        break missingId;
      }
      ContentEnterRemarkBinding binding_incRemark = ContentEnterRemarkBinding.bind(incRemark);

      id = R.id.layout_point_option;
      View layoutPointOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointOption == null) {
        break missingId;
      }
      ContentQrPayDropdownBinding binding_layoutPointOption = ContentQrPayDropdownBinding.bind(layoutPointOption);

      // lytMainNav and incMainNav come from different ids, so one does not stand in for the other.
      id = R.id.lytMainNav;
      FrameLayout lytMainNav = ViewBindings.findChildViewById(rootView, id);
      if (lytMainNav == null) {
        break missingId;
      }

      id = R.id.lytPointOption;
      LinearLayout lytPointOption = ViewBindings.findChildViewById(rootView, id);
      if (lytPointOption == null) {
        break missingId;
      }

      id = R.id.lytRemarks;
      FrameLayout lytRemarks = ViewBindings.findChildViewById(rootView, id);
      if (lytRemarks == null) {
        break missingId;
      }

      id = R.id.lytStaticQr;
      FrameLayout lytStaticQr = ViewBindings.findChildViewById(rootView, id);
      if (lytStaticQr == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WalletsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several arguments share a type
      // (three FrameLayouts, five TextViews), so a swap compiles and silently binds views to the
      // wrong fields.
      return new ActivityQrPayEnterAmountBinding((LinearLayout) rootView, cardUserImage,
          constDynamicQr, constLayQrTop, imgUserImage, imgWarning, binding_incAmount,
          binding_incMainNav, binding_incPrimaryButton, binding_incRemark, binding_layoutPointOption,
          lytMainNav, lytPointOption, lytRemarks, lytStaticQr, recyclerView, tvDiscount,
          tvDiscountValue, tvMerchantName, tvUserPhone, tvValue);
    }
    // Example: if incRemark is absent, the lookups through incPrimaryButton succeed, id holds
    // R.id.incRemark, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
