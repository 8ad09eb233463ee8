/*
 * Holds typed references to the eleven child views of the activity_quick_pay layout, whose root is
 * a ConstraintLayout. Callers reach an instance through inflate, which inflates the layout and
 * then calls bind, or by calling bind on a view they already have. bind resolves every view by id
 * in a fixed order and fails on the first absent one. Only when all are present does it build the
 * object through the private constructor.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityQuickPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScanNPay;

  @NonNull
  public final ConstraintLayout constLayEnPinless;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final SwitchCompat swtchAccPinless;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLabelAccPinless;

  @NonNull
  public final TextView tvPinlessShowMerchant;

  @NonNull
  public final TextView tvQuickpayGuide;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewQuickpayDissable;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private ActivityQuickPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnScanNPay,
      @NonNull ConstraintLayout constLayEnPinless, @NonNull ImageButton imageButton3,
      @NonNull ImageView ivBarcode, @NonNull ImageView ivQrCode,
      @NonNull SwitchCompat swtchAccPinless, @NonNull TextView textView3,
      @NonNull TextView tvLabelAccPinless, @NonNull TextView tvPinlessShowMerchant,
      @NonNull TextView tvQuickpayGuide, @NonNull View viewQuickpayDissable) {
    this.rootView = rootView;
    this.btnScanNPay = btnScanNPay;
    this.constLayEnPinless = constLayEnPinless;
    this.imageButton3 = imageButton3;
    this.ivBarcode = ivBarcode;
    this.ivQrCode = ivQrCode;
    this.swtchAccPinless = swtchAccPinless;
    this.textView3 = textView3;
    this.tvLabelAccPinless = tvLabelAccPinless;
    this.tvPinlessShowMerchant = tvPinlessShowMerchant;
    this.tvQuickpayGuide = tvQuickpayGuide;
    this.viewQuickpayDissable = viewQuickpayDissable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // expects. The parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_quick_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block, id still names the
    // view that was missing. Example: if btn_scan_n_pay and const_lay_en_pinless exist but
    // imageButton3 does not, the third step breaks with id equal to R.id.imageButton3.
    missingId: {
      id = R.id.btn_scan_n_pay;
      Button btnScanNPay = ViewBindings.findChildViewById(rootView, id);
      if (btnScanNPay == null) {
        break missingId;
      }

      id = R.id.const_lay_en_pinless;
      ConstraintLayout constLayEnPinless = ViewBindings.findChildViewById(rootView, id);
      if (constLayEnPinless == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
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

      id = R.id.swtch_acc_pinless;
      // Assigned as SwitchCompat, so the view with this id must be that class or a subclass, or a
      // ClassCastException is thrown.
      SwitchCompat swtchAccPinless = ViewBindings.findChildViewById(rootView, id);
      if (swtchAccPinless == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_label_acc_pinless;
      TextView tvLabelAccPinless = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccPinless == null) {
        break missingId;
      }

      id = R.id.tv_pinless_show_merchant;
      TextView tvPinlessShowMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvPinlessShowMerchant == null) {
        break missingId;
      }

      id = R.id.tv_quickpay_guide;
      TextView tvQuickpayGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickpayGuide == null) {
        break missingId;
      }

      id = R.id.view_quickpay_dissable;
      // As a plain View, this lookup can only fail by the view being absent, never by its type.
      View viewQuickpayDissable = ViewBindings.findChildViewById(rootView, id);
      if (viewQuickpayDissable == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast throws ClassCastException
      // unless rootView is a ConstraintLayout.
      return new ActivityQuickPayBinding((ConstraintLayout) rootView, btnScanNPay,
          constLayEnPinless, imageButton3, ivBarcode, ivQrCode, swtchAccPinless, textView3,
          tvLabelAccPinless, tvPinlessShowMerchant, tvQuickpayGuide, viewQuickpayDissable);
    }
    // Looks up the readable resource name for the id left by the failed step, for use in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
