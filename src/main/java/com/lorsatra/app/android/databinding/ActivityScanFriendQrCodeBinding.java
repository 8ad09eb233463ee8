/*
 * Holds typed references to the views of the friend QR scanning screen: a QRCodeReaderView
 * decoder, two image buttons and five plain background views. The inflate overloads create the
 * layout and pass its root to bind. bind finds each view by id in field order and throws
 * NullPointerException naming the first id it cannot find. Only after all lookups succeed is the
 * root cast to ConstraintLayout and returned through getRoot.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.lorsatra.app.android.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_scan_friend_qr_code.xml}.
 */
public final class ActivityScanFriendQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageButton imgBtnTorch;

  @NonNull
  public final QRCodeReaderView qrdecoderview;

  /**
   * viewBg1 through viewBg4 and viewBgQr are typed only as View, so callers get no widget-specific
   * methods from them.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final View viewBgQr;

  /**
   * Private; bind is the only path that constructs a binding, and it passes only views it has
   * already found.
   */
  private ActivityScanFriendQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnNavNotification, @NonNull ImageButton imgBtnTorch,
      @NonNull QRCodeReaderView qrdecoderview, @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull View viewBg3, @NonNull View viewBg4, @NonNull View viewBgQr) {
    this.rootView = rootView;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgBtnTorch = imgBtnTorch;
    this.qrdecoderview = qrdecoderview;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBg4 = viewBg4;
    this.viewBgQr = viewBgQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFriendQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root receives no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFriendQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root that bind
    // expects. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_scan_friend_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFriendQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked up. A failed lookup breaks out of
    // this block with id still holding the missing view's id, which the code after the block
    // reports.
    missingId: {
      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_btn_torch;
      ImageButton imgBtnTorch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTorch == null) {
        break missingId;
      }

      id = R.id.qrdecoderview;
      // The generic lookup casts to QRCodeReaderView on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking to the error path.
      QRCodeReaderView qrdecoderview = ViewBindings.findChildViewById(rootView, id);
      if (qrdecoderview == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.view_bg3;
      View viewBg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg3 == null) {
        break missingId;
      }

      id = R.id.view_bg4;
      View viewBg4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg4 == null) {
        break missingId;
      }

      id = R.id.view_bg_qr;
      View viewBgQr = ViewBindings.findChildViewById(rootView, id);
      if (viewBgQr == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every child has been found. A missing
      // child is therefore reported before a wrong root type would fail with ClassCastException.
      return new ActivityScanFriendQrCodeBinding((ConstraintLayout) rootView, imgBtnNavNotification,
          imgBtnTorch, qrdecoderview, viewBg1, viewBg2, viewBg3, viewBg4, viewBgQr);
    }
    // Resolves the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
