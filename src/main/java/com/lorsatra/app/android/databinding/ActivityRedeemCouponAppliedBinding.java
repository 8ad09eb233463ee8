/*
 * Connects the views of the redeem-coupon-applied layout to typed final fields, so an activity can
 * use them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty views by id in a fixed order. It builds the object through the private
 * constructor only when every view is found. Otherwise it throws a NullPointerException that names
 * the first id it could not find. The layout root must be a ConstraintLayout, and getRoot returns
 * it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

public final class ActivityRedeemCouponAppliedBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and handed out only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayCouponInfo;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton imgBtnNavClose;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * Declared as the app's own WalletsRecyclerView, so the view carrying recycler_view in the
   * layout must be that class or a subclass. Any other class fails with a ClassCastException
   * inside bind, not with the missing-view error.
   */
  @NonNull
  public final WalletsRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvBtnApplyCoupon;

  @NonNull
  public final TextView tvBtnRemoveCoupon;

  @NonNull
  public final TextView tvCouponText1;

  @NonNull
  public final TextView tvCouponText2;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLabelSelectPayment;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final EditText txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputLayAmount;

  private ActivityRedeemCouponAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayCouponInfo, @NonNull ConstraintLayout constLayQrTop,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imgBtnNavClose,
      @NonNull ImageView imgUserImage, @NonNull WalletsRecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvBtnApplyCoupon,
      @NonNull TextView tvBtnRemoveCoupon, @NonNull TextView tvCouponText1,
      @NonNull TextView tvCouponText2, @NonNull TextView tvCurrency,
      @NonNull TextView tvLabelSelectPayment, @NonNull TextView tvMerchantName,
      @NonNull TextView tvUserPhone, @NonNull TextView tvValue1, @NonNull EditText txtInputAmount,
      @NonNull TextInputLayout txtInputLayAmount) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayCouponInfo = constLayCouponInfo;
    this.constLayQrTop = constLayQrTop;
    this.constraintLayout = constraintLayout;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgUserImage = imgUserImage;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.tvBtnApplyCoupon = tvBtnApplyCoupon;
    this.tvBtnRemoveCoupon = tvBtnRemoveCoupon;
    this.tvCouponText1 = tvCouponText1;
    this.tvCouponText2 = tvCouponText2;
    this.tvCurrency = tvCurrency;
    this.tvLabelSelectPayment = tvLabelSelectPayment;
    this.tvMerchantName = tvMerchantName;
    this.tvUserPhone = tvUserPhone;
    this.tvValue1 = tvValue1;
    this.txtInputAmount = txtInputAmount;
    this.txtInputLayAmount = txtInputLayAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemCouponAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must add getRoot to a hierarchy itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_redeem_coupon_applied, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemCouponAppliedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each failed lookup breaks out while id still holds the id it was looking for,
    // so the code after the block knows which view was absent. Lookups run in the order listed and
    // stop at the first miss.
    missingId: {
      // id is assigned before each lookup for that reason. Moving the assignment after the lookup
      // would make the error name the previous view instead of the missing one.
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_coupon_info;
      ConstraintLayout constLayCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (constLayCouponInfo == null) {
        break missingId;
      }

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_close;
      ImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavClose == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WalletsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_apply_coupon;
      TextView tvBtnApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_btn_remove_coupon;
      TextView tvBtnRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_text_1;
      TextView tvCouponText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponText1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_text_2;
      TextView tvCouponText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponText2 == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_label_select_payment;
      TextView tvLabelSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectPayment == null) {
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

      id = R.id.tv_value_1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.txt_input_amount;
      EditText txtInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAmount == null) {
        break missingId;
      }

      id = R.id.txt_input_lay_amount;
      TextInputLayout txtInputLayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayAmount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout, and any other root fails with a ClassCastException.
      return new ActivityRedeemCouponAppliedBinding((ConstraintLayout) rootView, buttonNext,
          cardUserImage, constLayCouponInfo, constLayQrTop, constraintLayout, imgBtnNavClose,
          imgUserImage, recyclerView, relativeLayout, tvBtnApplyCoupon, tvBtnRemoveCoupon,
          tvCouponText1, tvCouponText2, tvCurrency, tvLabelSelectPayment, tvMerchantName,
          tvUserPhone, tvValue1, txtInputAmount, txtInputLayAmount);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // tv_currency is the first view not found, the message ends with id/tv_currency instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
