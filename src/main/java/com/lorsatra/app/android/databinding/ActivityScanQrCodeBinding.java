/*
 * Binds the QR code scanning screen that decodes with QRCodeReaderView. Its twelve child views are
 * two frame layouts, a close button of AppCompatImageButton type, QR and torch image buttons, a
 * logo with three further image views, a preview frame image and a scanner line image. Both
 * inflate overloads route through the three-argument form, which forwards the root to bind. bind
 * looks each view up by id in field order and returns a binding only when all twelve are present;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.lorsatra.app.android.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_scan_qr_code.xml}.
 */
public final class ActivityScanQrCodeBinding implements ViewBinding {
  /**
   * Root view, cast to ConstraintLayout after all child lookups succeed and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  /**
   * Declared as AppCompatImageButton, while the QR and torch buttons are plain ImageButton. The
   * lookup casts to this narrower type, so a plain ImageButton under this id throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgBtnQr;

  @NonNull
  public final ImageButton imgBtnTorch;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoUnion1;

  @NonNull
  public final ImageView imgLogoUnion2;

  @NonNull
  public final ImageView imgLogoUnion3;

  @NonNull
  public final ImageView imgPreviewFrame;

  @NonNull
  public final ImageView imgScannerLine;

  @NonNull
  public final QRCodeReaderView qrdecoderview;

  /**
   * Private; only bind constructs a binding, after finding all twelve children.
   */
  private ActivityScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout5, @NonNull FrameLayout frameLayout6,
      @NonNull AppCompatImageButton imgBtnClose, @NonNull ImageButton imgBtnQr,
      @NonNull ImageButton imgBtnTorch, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoUnion1, @NonNull ImageView imgLogoUnion2,
      @NonNull ImageView imgLogoUnion3, @NonNull ImageView imgPreviewFrame,
      @NonNull ImageView imgScannerLine, @NonNull QRCodeReaderView qrdecoderview) {
    this.rootView = rootView;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnQr = imgBtnQr;
    this.imgBtnTorch = imgBtnTorch;
    this.imgLogo = imgLogo;
    this.imgLogoUnion1 = imgLogoUnion1;
    this.imgLogoUnion2 = imgLogoUnion2;
    this.imgLogoUnion3 = imgLogoUnion3;
    this.imgPreviewFrame = imgPreviewFrame;
    this.imgScannerLine = imgScannerLine;
    this.qrdecoderview = qrdecoderview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root, not the parent. With
    // attachToParent true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first, so a break from this labeled block leaves id holding the view that
    // was not found. Lookups stop at the first gap.
    missingId: {
      // Ids here mix camelCase, such as frameLayout5 and imgBtnClose, with snake_case, such as
      // img_btn_qr. Each R.id name must match the android:id in the layout exactly.
      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.imgBtnClose;
      AppCompatImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.img_btn_qr;
      ImageButton imgBtnQr = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnQr == null) {
        break missingId;
      }

      id = R.id.img_btn_torch;
      ImageButton imgBtnTorch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTorch == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgLogoUnion1;
      ImageView imgLogoUnion1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoUnion1 == null) {
        break missingId;
      }

      id = R.id.imgLogoUnion2;
      ImageView imgLogoUnion2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoUnion2 == null) {
        break missingId;
      }

      id = R.id.imgLogoUnion3;
      ImageView imgLogoUnion3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoUnion3 == null) {
        break missingId;
      }

      id = R.id.imgPreviewFrame;
      ImageView imgPreviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewFrame == null) {
        break missingId;
      }

      id = R.id.imgScannerLine;
      ImageView imgScannerLine = ViewBindings.findChildViewById(rootView, id);
      if (imgScannerLine == null) {
        break missingId;
      }

      // Checked last, so if an earlier view is also absent, that earlier id is the one reported.
      id = R.id.qrdecoderview;
      QRCodeReaderView qrdecoderview = ViewBindings.findChildViewById(rootView, id);
      if (qrdecoderview == null) {
        break missingId;
      }

      // Casts the root only after every lookup has passed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityScanQrCodeBinding((ConstraintLayout) rootView, frameLayout5, frameLayout6,
          imgBtnClose, imgBtnQr, imgBtnTorch, imgLogo, imgLogoUnion1, imgLogoUnion2, imgLogoUnion3,
          imgPreviewFrame, imgScannerLine, qrdecoderview);
    }
    // Builds the message from the resource name of the id stored by the failed step, not from the
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
