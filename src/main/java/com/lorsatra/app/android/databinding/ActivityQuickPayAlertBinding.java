/*
 * Holds typed references to the eight child views of the activity_quick_pay_alert layout, whose
 * root is a ConstraintLayout. Both inflate overloads funnel into bind. bind finds each view by id,
 * throws if any is absent, and otherwise hands all of them to the private constructor. The object
 * then only exposes those references.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityQuickPayAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuickpayAlert;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView imgQuickpayWarning;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layBarcode;

  @NonNull
  public final TextView tvQuickpayAlert;

  @NonNull
  public final TextView tvQuickpayBarcodeNum;

  /**
   * Only bind calls this, and only after checking that none of the eight views is null.
   */
  private ActivityQuickPayAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQuickpayAlert, @NonNull ImageButton imgBtnNavNotification,
      @NonNull ImageView imgQuickpayWarning, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout layBarcode,
      @NonNull TextView tvQuickpayAlert, @NonNull TextView tvQuickpayBarcodeNum) {
    this.rootView = rootView;
    this.btnQuickpayAlert = btnQuickpayAlert;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgQuickpayWarning = imgQuickpayWarning;
    this.ivBarcode = ivBarcode;
    this.ivQrCode = ivQrCode;
    this.layBarcode = layBarcode;
    this.tvQuickpayAlert = tvQuickpayAlert;
    this.tvQuickpayBarcodeNum = tvQuickpayBarcodeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickPayAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickPayAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied by hand below instead of here, so the inflater returns the layout root
    // that bind needs. Passing the parent still lets the root take layout parameters from it.
    View root = inflater.inflate(R.layout.activity_quick_pay_alert, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickPayAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup. A break out of this block therefore leaves id naming
    // the first view, in this order, that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.btn_quickpay_alert;
      // The target type comes from the variable, so a view with this id that is not a Button
      // throws ClassCastException instead of reaching the null check.
      Button btnQuickpayAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickpayAlert == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_quickpay_warning;
      ImageView imgQuickpayWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgQuickpayWarning == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.lay_barcode;
      LinearLayout layBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layBarcode == null) {
        break missingId;
      }

      id = R.id.tv_quickpay_alert;
      TextView tvQuickpayAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickpayAlert == null) {
        break missingId;
      }

      id = R.id.tv_quickpay_barcode_num;
      TextView tvQuickpayBarcodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickpayBarcodeNum == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityQuickPayAlertBinding((ConstraintLayout) rootView, btnQuickpayAlert,
          imgBtnNavNotification, imgQuickpayWarning, ivBarcode, ivQrCode, layBarcode,
          tvQuickpayAlert, tvQuickpayBarcodeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException whose message carries the resource
    // name. Example: if only iv_qr_code is absent, id holds R.id.iv_qr_code and the message ends
    // with its id/iv_qr_code entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
