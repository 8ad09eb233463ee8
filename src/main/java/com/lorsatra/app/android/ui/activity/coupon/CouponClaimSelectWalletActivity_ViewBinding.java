/*
 * Binds the wallet-selection screen for claiming a coupon. The back and next buttons are each
 * looked up once; that single view is cast into an activity field and given a listener that calls
 * onClick. The wallet list, coupon image, merchant details and value labels are plain field
 * lookups. unbind nulls every field and detaches both listeners, and it is valid only once.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class CouponClaimSelectWalletActivity_ViewBinding implements Unbinder {
  private CouponClaimSelectWalletActivity target;

  private View view7f0a03f8;

  private View view7f0a0184;

  /**
   * Searches the activity's full window starting at the decor view.
   */
  public CouponClaimSelectWalletActivity_ViewBinding(CouponClaimSelectWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponClaimSelectWalletActivity_ViewBinding(
      final CouponClaimSelectWalletActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_close, "field 'btn_back' and method 'onClick'");
    // castView throws if the view found is not an ImageButton, before any listener is attached.
    target.btn_back = Utils.castView(view, R.id.img_btn_nav_close, "field 'btn_back'", ImageButton.class);
    view7f0a03f8 = view;
    // Each click is debounced and then passed to the activity's onClick, which receives the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the back button: look up the view once, cast it into btnNext, then attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.buttonNext, "field 'btnNext'", Button.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no click handling, so they need only typed required lookups.
    target.rv_wallet = Utils.findRequiredViewAsType(source, R.id.recyclerView_wallet, "field 'rv_wallet'", RecyclerView.class);
    target.tvIsFeeCoupon = Utils.findRequiredViewAsType(source, R.id.tv_is_free_coupon, "field 'tvIsFeeCoupon'", TextView.class);
    target.imgCoupon = Utils.findRequiredViewAsType(source, R.id.img_coupon, "field 'imgCoupon'", ImageView.class);
    target.merchantLogo = Utils.findRequiredViewAsType(source, R.id.img_user_image1, "field 'merchantLogo'", ImageView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'merchantName'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponValueDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_detail_text_1, "field 'tvCouponValueDesc'", TextView.class);
    target.tvCouponCurrencyValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_detail_text_Free, "field 'tvCouponCurrencyValue'", TextView.class);
    target.rlyImage = Utils.findRequiredViewAsType(source, R.id.rly_slide_show, "field 'rlyImage'", RelativeLayout.class);
    target.tvCouponPointValue = Utils.findRequiredViewAsType(source, R.id.tv_point_usd, "field 'tvCouponPointValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponClaimSelectWalletActivity target = this.target;
    // Calling unbind twice throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.btnNext = null;
    target.rv_wallet = null;
    target.tvIsFeeCoupon = null;
    target.imgCoupon = null;
    target.merchantLogo = null;
    target.merchantName = null;
    target.tvCouponName = null;
    target.tvCouponValueDesc = null;
    target.tvCouponCurrencyValue = null;
    target.rlyImage = null;
    target.tvCouponPointValue = null;

    // Clears the listeners so the activity can no longer be reached through these views.
    view7f0a03f8.setOnClickListener(null);
    view7f0a03f8 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
