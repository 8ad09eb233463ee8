/*
 * Binds the views of a QuickPayActivity to its fields and routes their clicks to its single
 * onClick method, following ButterKnife's Unbinder contract. The constructor looks up each
 * required view in the source hierarchy and casts it to the field's type. It attaches a debouncing
 * click listener to the five clickable views and keeps a reference to each so the listener can be
 * removed later. unbind reverses all of this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.lorsatra.app.android.ui.activity.quickPay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class QuickPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it also serves as the guard against a second unbind.
   */
  private QuickPayActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other four View fields below serve
   * the same purpose for their views.
   */
  private View navCloseView;

  private View btnScanNPayView;

  private View ivBarcodeView;

  private View ivQrCodeView;

  private View ibHelpBtnView;

  public QuickPayActivity_ViewBinding(QuickPayActivity target) {
    // Searches from the window's decor view, so every id bound below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public QuickPayActivity_ViewBinding(final QuickPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_menu, "field 'mIbBack'", ImageButton.class);
    // Clickable views are first found as a plain View, so the same reference can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'navClose' and method 'onClick'");
    target.navClose = Utils.castView(view, R.id.img_btn_nav_notification, "field 'navClose'", ImageButton.class);
    navCloseView = view;
    // All five listeners forward to the same target.onClick, which must tell the views apart by
    // the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'mTvHeader'", TextView.class);
    target.switchEnableQuickPay = Utils.findRequiredViewAsType(source, R.id.swtch_acc_pinless, "field 'switchEnableQuickPay'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_n_pay, "field 'btnScanNPay' and method 'onClick'");
    target.btnScanNPay = Utils.castView(view, R.id.btn_scan_n_pay, "field 'btnScanNPay'", Button.class);
    btnScanNPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast and no click listener.
    target.viewQuickPayDisable = Utils.findRequiredView(source, R.id.view_quickpay_dissable, "field 'viewQuickPayDisable'");
    target.tvQuickPatGuide = Utils.findRequiredViewAsType(source, R.id.tv_quickpay_guide, "field 'tvQuickPatGuide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_barcode, "field 'ivQuickPayBarcode' and method 'onClick'");
    target.ivQuickPayBarcode = Utils.castView(view, R.id.iv_barcode, "field 'ivQuickPayBarcode'", ImageView.class);
    ivBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQuickPayQrCode' and method 'onClick'");
    target.ivQuickPayQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQuickPayQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton3, "field 'ibHelpBtn' and method 'onClick'");
    target.ibHelpBtn = Utils.castView(view, R.id.imageButton3, "field 'ibHelpBtn'", ImageView.class);
    ibHelpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTapToDisplayBarCode = Utils.findRequiredViewAsType(source, R.id.tv_pinless_show_merchant, "field 'tvTapToDisplayBarCode'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickPayActivity target = this.target;
    // The field is read into a local and then nulled, so a repeated call fails here before
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.navClose = null;
    target.mTvHeader = null;
    target.switchEnableQuickPay = null;
    target.btnScanNPay = null;
    target.viewQuickPayDisable = null;
    target.tvQuickPatGuide = null;
    target.ivQuickPayBarcode = null;
    target.ivQuickPayQrCode = null;
    target.ibHelpBtn = null;
    target.tvTapToDisplayBarCode = null;

    // Removing each listener stops the anonymous classes, which hold the activity, from keeping it
    // reachable through these views.
    navCloseView.setOnClickListener(null);
    navCloseView = null;
    btnScanNPayView.setOnClickListener(null);
    btnScanNPayView = null;
    ivBarcodeView.setOnClickListener(null);
    ivBarcodeView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    ibHelpBtnView.setOnClickListener(null);
    ibHelpBtnView = null;
  }
}
