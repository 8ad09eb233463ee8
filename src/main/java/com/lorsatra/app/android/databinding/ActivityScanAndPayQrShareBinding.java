/*
 * Wraps the share-QR screen's inflated layout in typed, final view references, so callers reach
 * its views without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. The root is returned by getRoot and is
 * also exposed as consLay. The navigation block is held as its own binding object rather than as a
 * raw view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_scan_and_pay_qr_share.xml}.
 */
public final class ActivityScanAndPayQrShareBinding implements ViewBinding {
  /**
   * Outermost view of the layout. getRoot returns it, and it is the same object stored in consLay.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout consLay;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView ivLorsatraLogo;

  /**
   * Binding for an included layout, built by ContentCustomNavBinding.bind from the view found
   * under the lay_main_nav id.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final LinearLayout layScreenQrCode;

  @NonNull
  public final RelativeLayout rlyLayQrCode;

  @NonNull
  public final TextView tvTransExtra;

  @NonNull
  public final TextView tvTransLabel;

  @NonNull
  public final TextView tvTransValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityScanAndPayQrShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout consLay, @NonNull ImageView imgBg, @NonNull ImageView imgQr,
      @NonNull ImageView ivLorsatraLogo, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull LinearLayout layScreenQrCode, @NonNull RelativeLayout rlyLayQrCode,
      @NonNull TextView tvTransExtra, @NonNull TextView tvTransLabel,
      @NonNull TextView tvTransValue) {
    this.rootView = rootView;
    this.consLay = consLay;
    this.imgBg = imgBg;
    this.imgQr = imgQr;
    this.ivLorsatraLogo = ivLorsatraLogo;
    this.layMainNav = layMainNav;
    this.layScreenQrCode = layScreenQrCode;
    this.rlyLayQrCode = rlyLayQrCode;
    this.tvTransExtra = tvTransExtra;
    this.tvTransLabel = tvTransLabel;
    this.tvTransValue = tvTransValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanAndPayQrShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanAndPayQrShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked, happens on the next lines, so bind
    // gets the layout root rather than the parent that inflate returns when it attaches. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_scan_and_pay_qr_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanAndPayQrShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup fails and breaks out of this
    // labeled block, id still names that view for the error below. Checks run in the order
    // written, so only the first missing view is reported.
    missingId: {
      // The root itself serves as consLay, so it needs no lookup. A root that is not a
      // RelativeLayout throws ClassCastException here, before any child is checked.
      RelativeLayout consLay = (RelativeLayout) rootView;

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.iv_lorsatra_logo;
      ImageView ivLorsatraLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLorsatraLogo == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so ContentCustomNavBinding.bind is
      // never handed a missing view.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.lay_screen_qr_code;
      LinearLayout layScreenQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layScreenQrCode == null) {
        break missingId;
      }

      id = R.id.rly_lay_qr_code;
      RelativeLayout rlyLayQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayQrCode == null) {
        break missingId;
      }

      id = R.id.tv_trans_extra;
      TextView tvTransExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvTransExtra == null) {
        break missingId;
      }

      id = R.id.tv_trans_label;
      TextView tvTransLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransLabel == null) {
        break missingId;
      }

      id = R.id.tv_trans_value;
      TextView tvTransValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransValue == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and consLay hold the same
      // object.
      return new ActivityScanAndPayQrShareBinding((RelativeLayout) rootView, consLay, imgBg, imgQr,
          ivLorsatraLogo, binding_layMainNav, layScreenQrCode, rlyLayQrCode, tvTransExtra,
          tvTransLabel, tvTransValue);
    }
    // Converts the numeric id into its full resource name, which ends in id/img_qr when that view
    // is the missing one, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
