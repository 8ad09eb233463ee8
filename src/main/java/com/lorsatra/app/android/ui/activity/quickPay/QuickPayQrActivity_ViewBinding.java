/*
 * Connects a QuickPayQrActivity's warning image and text, alert button, barcode and QR images,
 * notification nav button, barcode layout and barcode number text to its fields by resource id,
 * and sends clicks on the alert and nav buttons to its onClick. Every lookup is required, so
 * binding fails if the layout lacks any id. unbind reverses the work by nulling the fields and
 * detaching both listeners.
 */
package com.lorsatra.app.android.ui.activity.quickPay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class QuickPayQrActivity_ViewBinding implements Unbinder {
  private QuickPayQrActivity target;

  /**
   * Kept so unbind can detach the click listener from the alert button.
   */
  private View view7f0a015a;

  /**
   * Kept so unbind can detach the click listener from the notification nav button.
   */
  private View view7f0a03fc;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set.
   */
  public QuickPayQrActivity_ViewBinding(QuickPayQrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickPayQrActivity_ViewBinding(final QuickPayQrActivity target, View source) {
    this.target = target;

    View view;
    target.imgQuickPayWarning = Utils.findRequiredViewAsType(source, R.id.img_quickpay_warning, "field 'imgQuickPayWarning'", ImageView.class);
    target.tvWarningTxt = Utils.findRequiredViewAsType(source, R.id.tv_quickpay_alert, "field 'tvWarningTxt'", TextView.class);
    // One lookup serves both the field and the listener. The description string names both uses in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_quickpay_alert, "field 'btnQuickPayAlert' and method 'onClick'");
    target.btnQuickPayAlert = Utils.castView(view, R.id.btn_quickpay_alert, "field 'btnQuickPayAlert'", Button.class);
    view7f0a015a = view;
    // Debounced so rapid repeat taps reach onClick once. The activity's single onClick must tell
    // this button apart from the nav button by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivQuickPayBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivQuickPayBarcode'", ImageView.class);
    target.ivQuickPayQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQuickPayQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'ibNav' and method 'onClick'");
    target.ibNav = Utils.castView(view, R.id.img_btn_nav_notification, "field 'ibNav'", ImageButton.class);
    view7f0a03fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layBarCodeView = Utils.findRequiredViewAsType(source, R.id.lay_barcode, "field 'layBarCodeView'", LinearLayout.class);
    target.tvBarcodeNumber = Utils.findRequiredViewAsType(source, R.id.tv_quickpay_barcode_num, "field 'tvBarcodeNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so unbind can succeed at most once per binding.
    QuickPayQrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQuickPayWarning = null;
    target.tvWarningTxt = null;
    target.btnQuickPayAlert = null;
    target.ivQuickPayBarcode = null;
    target.ivQuickPayQrCode = null;
    target.ibNav = null;
    target.layBarCodeView = null;
    target.tvBarcodeNumber = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f0a015a.setOnClickListener(null);
    view7f0a015a = null;
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
  }
}
