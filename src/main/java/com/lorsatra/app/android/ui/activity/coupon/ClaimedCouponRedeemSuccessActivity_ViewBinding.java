/*
 * Binds the redeem-result activity's merchant image, merchant name, result label and coupon name.
 * It sends both the notification-id button and the next button to onButtonClick, which tells them
 * apart by view id. unbind nulls the fields and detaches both listeners. It throws if it is called
 * again.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ClaimedCouponRedeemSuccessActivity_ViewBinding implements Unbinder {
  private ClaimedCouponRedeemSuccessActivity target;

  /**
   * Holds the close control so unbind can clear its listener.
   */
  private View view7f0a03fc;

  /**
   * Holds the next button so unbind can clear its listener.
   */
  private View view7f0a0184;

  public ClaimedCouponRedeemSuccessActivity_ViewBinding(
      ClaimedCouponRedeemSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimedCouponRedeemSuccessActivity_ViewBinding(
      final ClaimedCouponRedeemSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.imgMerchant = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imgMerchant'", ImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvMerchantName'", TextView.class);
    target.tvIsRedeemSuccess = Utils.findRequiredViewAsType(source, R.id.tv_label_success, "field 'tvIsRedeemSuccess'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvCouponName'", TextView.class);
    // This lookup serves only the click listener, so no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "method 'onButtonClick'");
    view7f0a03fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onButtonClick'");
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimedCouponRedeemSuccessActivity target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMerchant = null;
    target.tvMerchantName = null;
    target.tvIsRedeemSuccess = null;
    target.tvCouponName = null;

    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
