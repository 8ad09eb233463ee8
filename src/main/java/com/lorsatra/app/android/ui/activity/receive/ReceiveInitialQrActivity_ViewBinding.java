/*
 * Binds twelve views of the initial QR layout to a ReceiveInitialQrActivity's fields and attaches
 * click listeners to six views, releasing both in unbind. Each required lookup resolves under a
 * single root view and fails at construction if an id is missing or has the wrong view type. Five
 * of the clickable views report to the target's onClick, and the business profile row reports to
 * onSetupBusinessProfile. The private view fields exist only so that unbind can later strip those
 * listeners, and unbind may run just once.
 */
package com.lorsatra.app.android.ui.activity.receive;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ReceiveInitialQrActivity_ViewBinding implements Unbinder {
  private ReceiveInitialQrActivity target;

  /**
   * Together with the five fields below, holds each view that got a listener; the download and
   * share buttons have no target field and are reachable only through these.
   */
  private View notificationView;

  private View addAmountView;

  private View resetAmountView;

  private View businessProfileView;

  private View downloadView;

  private View shareView;

  public ReceiveInitialQrActivity_ViewBinding(ReceiveInitialQrActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveInitialQrActivity_ViewBinding(final ReceiveInitialQrActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTermsConditions = Utils.findRequiredViewAsType(source, R.id.tv_desc_terms, "field 'textViewTermsConditions'", TextView.class);
    // The nav menu button is bound only as a field here; this binding attaches no click listener
    // to it.
    target.imgNavMenu = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_menu, "field 'imgNavMenu'", ImageButton.class);
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgNavNotification' and method 'onClick'");
    target.imgNavNotification = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgNavNotification'", ImageButton.class);
    notificationView = view;
    // Five views share the target's onClick, so any difference in behaviour has to come from the
    // view passed in, for example its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same lookup fills the field and gets the click listener, and the description names both
    // so an error for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.lin_lay_add_amount, "field 'layAddAmount' and method 'onClick'");
    target.layAddAmount = Utils.castView(view, R.id.lin_lay_add_amount, "field 'layAddAmount'", LinearLayout.class);
    addAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound as fields only and receive no listeners from this binding.
    target.layAddedAmount = Utils.findRequiredViewAsType(source, R.id.lin_lay_added_amount, "field 'layAddedAmount'", LinearLayout.class);
    target.tvAddedAmount = Utils.findRequiredViewAsType(source, R.id.tv_added_amount, "field 'tvAddedAmount'", TextView.class);
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_reset_amount, "field 'imgResetAmt' and method 'onClick'");
    target.imgResetAmt = Utils.castView(view, R.id.img_btn_reset_amount, "field 'imgResetAmt'", ImageButton.class);
    resetAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_bp, "field 'layBusinessProfile' and method 'onSetupBusinessProfile'");
    target.layBusinessProfile = Utils.castView(view, R.id.ll_setup_bp, "field 'layBusinessProfile'", LinearLayout.class);
    businessProfileView = view;
    // Unlike the other clickable views, this row calls onSetupBusinessProfile, which receives the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetupBusinessProfile(p0);
      }
    });
    target.mTvBusinessProfile = Utils.findRequiredViewAsType(source, R.id.tv_setup_buss_profile, "field 'mTvBusinessProfile'", TextView.class);
    target.tvBussProfName = Utils.findRequiredViewAsType(source, R.id.tv_name_buss_profile, "field 'tvBussProfName'", TextView.class);
    // Bound only for its click, so the description mentions just the onClick method if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_pay_download, "method 'onClick'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_share1, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveInitialQrActivity target = this.target;
    // Nulling this.target before anything else means a repeated unbind fails at this check instead
    // of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its hold on these views.
    target.textViewTermsConditions = null;
    target.imgNavMenu = null;
    target.tvNavHeader1 = null;
    target.imgNavNotification = null;
    target.layAddAmount = null;
    target.layAddedAmount = null;
    target.tvAddedAmount = null;
    target.imgQr = null;
    target.imgResetAmt = null;
    target.layBusinessProfile = null;
    target.mTvBusinessProfile = null;
    target.tvBussProfName = null;

    // Each view that got a listener has it removed before the stored reference is dropped, so no
    // click can reach the activity after unbind.
    notificationView.setOnClickListener(null);
    notificationView = null;
    addAmountView.setOnClickListener(null);
    addAmountView = null;
    resetAmountView.setOnClickListener(null);
    resetAmountView = null;
    businessProfileView.setOnClickListener(null);
    businessProfileView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
