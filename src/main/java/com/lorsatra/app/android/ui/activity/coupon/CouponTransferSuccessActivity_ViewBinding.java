/*
 * Binds the transfer-success activity's close button, user image, name, phone and coupon button.
 * The close and coupon buttons are each found once, cast into their fields and sent to
 * onButtonClick through a debouncing listener. unbind nulls every field and removes both
 * listeners. It throws if the bindings were already cleared.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class CouponTransferSuccessActivity_ViewBinding implements Unbinder {
  private CouponTransferSuccessActivity target;

  /**
   * Holds the close button as a plain View so unbind can detach its listener.
   */
  private View view7f0a03fc;

  private View view7f0a0184;

  /**
   * Binds against the window's decor view, so every id must exist somewhere in the activity's
   * window.
   */
  public CouponTransferSuccessActivity_ViewBinding(CouponTransferSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponTransferSuccessActivity_ViewBinding(
      final CouponTransferSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once here and then used both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'mBtnClose' and method 'onButtonClick'");
    // Throws if this id resolves to something other than an ImageButton.
    target.mBtnClose = Utils.castView(view, R.id.img_btn_nav_notification, "field 'mBtnClose'", ImageButton.class);
    view7f0a03fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mIvUserImage = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'mIvUserImage'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // Same single-lookup pattern for the coupon button, cast to Button.
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'mBtnCoupon' and method 'onButtonClick'");
    target.mBtnCoupon = Utils.castView(view, R.id.buttonNext, "field 'mBtnCoupon'", Button.class);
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
    CouponTransferSuccessActivity target = this.target;
    // A repeat unbind fails fast here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
    target.mIvUserImage = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mBtnCoupon = null;

    // Removes the listeners, which hold the old activity, so they cannot call it after unbind.
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
