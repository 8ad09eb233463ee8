/*
 * Binds the activity_my_qr layout to typed fields: a ConstraintLayout root with a user image card,
 * a QR image, account and name text, and an included navigation bar. bind finds each view beneath
 * the root in order and throws with the resource name of the first one that is absent. The
 * included bar is first found as a plain view and then wrapped in its own ContentCustomNavBinding,
 * so callers reach its children through layMainNav rather than through this class.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityMyQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * Holds a nested binding, not a view; the included bar's root view comes from
   * layMainNav.getRoot().
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final RelativeLayout rlyLayQrCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvUserName;

  private ActivityMyQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUserImage, @NonNull ConstraintLayout constLayTop,
      @NonNull ImageView imgQr, @NonNull ImageView imgUserImage,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull RelativeLayout rlyLayQrCode,
      @NonNull TextView tvAccount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardUserImage = cardUserImage;
    this.constLayTop = constLayTop;
    this.imgQr = imgQr;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.rlyLayQrCode = rlyLayQrCode;
    this.tvAccount = tvAccount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately so that root stays
    // the ConstraintLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Looked up as a plain View because only the include's presence is checked here; its inner
      // views are resolved on the next line.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence, so the views after it are checked only
      // once it returns. An exception thrown inside it propagates as is and does not get this
      // method's missing-view message.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.rly_lay_qr_code;
      RelativeLayout rlyLayQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayQrCode == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // constLayTop is a ConstraintLayout found beneath the root and is separate from it. The root
      // itself must also be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyQrBinding((ConstraintLayout) rootView, cardUserImage, constLayTop, imgQr,
          imgUserImage, binding_layMainNav, rlyLayQrCode, tvAccount, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
