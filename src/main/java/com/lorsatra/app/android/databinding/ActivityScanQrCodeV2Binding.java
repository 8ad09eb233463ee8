/*
 * Binds the second QR scanning layout, which shows the camera through a CameraX PreviewView and
 * has a QROverlayView under the imgPreviewFrame id. It otherwise has the same close, QR and torch
 * buttons, logo images and frameLayout6 as ActivityScanQrCodeBinding. It has no frameLayout5,
 * scanner line or QRCodeReaderView. inflate hands the root to bind, which checks ten ids in field
 * order and either builds the binding or throws NullPointerException with the first missing id's
 * resource name.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.QROverlayView;

/**
 * A view binding class for the layout file {@code res/layout/activity_scan_qr_code_v2.xml}.
 */
public final class ActivityScanQrCodeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout6;

  /**
   * Typed as AppCompatImageButton, so the view under imgBtnClose must be that class or a subclass,
   * or the lookup's cast throws ClassCastException.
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

  /**
   * Keeps the name imgPreviewFrame, but its type is QROverlayView, not ImageView. Code written for
   * the other scan binding cannot use this field as an ImageView.
   */
  @NonNull
  public final QROverlayView imgPreviewFrame;

  /**
   * CameraX preview surface. bind only finds this view; nothing here connects a camera use case to
   * it.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Private; reached only from bind once all ten children have been found.
   */
  private ActivityScanQrCodeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout6, @NonNull AppCompatImageButton imgBtnClose,
      @NonNull ImageButton imgBtnQr, @NonNull ImageButton imgBtnTorch, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoUnion1, @NonNull ImageView imgLogoUnion2,
      @NonNull ImageView imgLogoUnion3, @NonNull QROverlayView imgPreviewFrame,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.frameLayout6 = frameLayout6;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnQr = imgBtnQr;
    this.imgBtnTorch = imgBtnTorch;
    this.imgLogo = imgLogo;
    this.imgLogoUnion1 = imgLogoUnion1;
    this.imgLogoUnion2 = imgLogoUnion2;
    this.imgLogoUnion3 = imgLogoUnion3;
    this.imgPreviewFrame = imgPreviewFrame;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned View is the layout root that bind checks.
    // The root is attached afterwards, only if asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_scan_qr_code_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeV2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out of this labeled block leaves it set to
    // the first view that was not found.
    missingId: {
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
      // The generic lookup casts to QROverlayView on assignment; any other view class under this
      // id throws ClassCastException instead of reaching the missing-view path.
      QROverlayView imgPreviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewFrame == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed, so missing children are
      // reported before a wrong root type is.
      return new ActivityScanQrCodeV2Binding((ConstraintLayout) rootView, frameLayout6, imgBtnClose,
          imgBtnQr, imgBtnTorch, imgLogo, imgLogoUnion1, imgLogoUnion2, imgLogoUnion3,
          imgPreviewFrame, previewView);
    }
    // Turns the stored id into its resource name, which ends in id/previewView when that view is
    // the one missing, and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
