/*
 * Attaches the claimed-coupon details screen's views to the activity and wires its clicks. The
 * constructor looks up each view under a root and assigns it to a field on the activity. It also
 * routes the close button and the transfer button to the activity's onButtonClick. unbind reverses
 * this and may run only once per binding.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

/**
 * Binds the activity's views into its fields and routes the close and transfer buttons to onButtonClick. Every
 * lookup is required, so a layout missing any of these ids throws here instead of leaving a null
 * field.
 */
public final class ClaimedCouponDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ClaimedCouponDetailsActivity target;

  /**
   * Kept so unbind can remove the close button's listener.
   */
  private View view7f0a03f8;

  private View viewButtonTransfer;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window.
   */
  public ClaimedCouponDetailsActivity_ViewBinding(ClaimedCouponDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimedCouponDetailsActivity_ViewBinding(final ClaimedCouponDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView, so the activity never sees a
    // missing or miscast field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvDesc'", TextView.class);
    target.tvTermsAndConditionTitle = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_condition_title, "field 'tvTermsAndConditionTitle'", TextView.class);
    target.tvTermsAndConditionDec = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_condition_desc, "field 'tvTermsAndConditionDec'", TextView.class);
    target.tvCouponId = Utils.findRequiredViewAsType(source, R.id.txt_coupon_id, "field 'tvCouponId'", TextView.class);
    target.imgBarCode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'imgBarCode'", ImageView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'imgQrCode'", ImageView.class);
    target.imgMerchant = Utils.findRequiredViewAsType(source, R.id.img_user_image1, "field 'imgMerchant'", ImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvMerchantName'", TextView.class);
    target.cardViewQr = Utils.findRequiredViewAsType(source, R.id.coupon_card_claim, "field 'cardViewQr'", CardView.class);
    target.tvExpDate = Utils.findRequiredViewAsType(source, R.id.tv_exp_date, "field 'tvExpDate'", TextView.class);
    target.buttonTransfer = Utils.findRequiredViewAsType(source, R.id.buttonTransfer, "field 'buttonTransfer'", MaterialButton.class);
    target.tvBarCodeNumber = Utils.findRequiredViewAsType(source, R.id.tv_bar_code_number, "field 'tvBarCodeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_close, "method 'onButtonClick'");
    view7f0a03f8 = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before they reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // Relies on buttonTransfer having been assigned above; moving this before that lookup would
    // read a null field and fail when the listener is set.
    viewButtonTransfer = target.buttonTransfer;
    viewButtonTransfer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimedCouponDetailsActivity target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvCouponName = null;
    target.tvDesc = null;
    target.tvTermsAndConditionTitle = null;
    target.tvTermsAndConditionDec = null;
    target.tvCouponId = null;
    target.imgBarCode = null;
    target.imgQrCode = null;
    target.imgMerchant = null;
    target.tvMerchantName = null;
    target.cardViewQr = null;
    target.tvExpDate = null;
    target.buttonTransfer = null;
    target.tvBarCodeNumber = null;

    // Removing the listeners drops the anonymous classes' references to the old activity, so they
    // cannot call into it after unbind.
    view7f0a03f8.setOnClickListener(null);
    view7f0a03f8 = null;
    viewButtonTransfer.setOnClickListener(null);
    viewButtonTransfer = null;
  }
}
