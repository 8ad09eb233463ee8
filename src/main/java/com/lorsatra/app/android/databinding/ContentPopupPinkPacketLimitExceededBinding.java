/*
 * Inflates the content_popup_pink_packet_limit_exceeded layout and binds six of its children: an
 * image button, a button, an ImageView and three TextViews. Both inflate overloads end in bind,
 * which resolves every child by ID. It constructs the object only if each lookup returns a view; a
 * missing ID makes bind throw a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentPopupPinkPacketLimitExceededBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnWalletMaxPpClose;

  @NonNull
  public final Button btnWalletMaxPpWallet;

  @NonNull
  public final ImageView imgWalletMaxPpIcon;

  /**
   * Found by the ID tv_expired_pp_title2. IDs are searched only under this root, so the same ID
   * name in another layout does not interfere.
   */
  @NonNull
  public final TextView tvExpiredPpTitle2;

  @NonNull
  public final TextView tvWalletMaxPpDesc;

  @NonNull
  public final TextView tvWalletMaxPpTitle1;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ContentPopupPinkPacketLimitExceededBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnWalletMaxPpClose, @NonNull Button btnWalletMaxPpWallet,
      @NonNull ImageView imgWalletMaxPpIcon, @NonNull TextView tvExpiredPpTitle2,
      @NonNull TextView tvWalletMaxPpDesc, @NonNull TextView tvWalletMaxPpTitle1) {
    this.rootView = rootView;
    this.btnWalletMaxPpClose = btnWalletMaxPpClose;
    this.btnWalletMaxPpWallet = btnWalletMaxPpWallet;
    this.imgWalletMaxPpIcon = imgWalletMaxPpIcon;
    this.tvExpiredPpTitle2 = tvExpiredPpTitle2;
    this.tvWalletMaxPpDesc = tvWalletMaxPpDesc;
    this.tvWalletMaxPpTitle1 = tvWalletMaxPpTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPopupPinkPacketLimitExceededBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated without a parent, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopupPinkPacketLimitExceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. Attaching is done below only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_popup_pink_packet_limit_exceeded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPopupPinkPacketLimitExceededBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups stop at the first absent ID. For example, if btn_wallet_max_pp_wallet is missing, id
    // holds that ID and the later four are never searched.
    missingId: {
      id = R.id.btn_wallet_max_pp_close;
      ImageButton btnWalletMaxPpClose = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletMaxPpClose == null) {
        break missingId;
      }

      id = R.id.btn_wallet_max_pp_wallet;
      Button btnWalletMaxPpWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletMaxPpWallet == null) {
        break missingId;
      }

      id = R.id.img_wallet_max_pp_icon;
      ImageView imgWalletMaxPpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletMaxPpIcon == null) {
        break missingId;
      }

      id = R.id.tv_expired_pp_title2;
      TextView tvExpiredPpTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredPpTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_max_pp_desc;
      TextView tvWalletMaxPpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMaxPpDesc == null) {
        break missingId;
      }

      id = R.id.tv_wallet_max_pp_title1;
      TextView tvWalletMaxPpTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMaxPpTitle1 == null) {
        break missingId;
      }

      // All six children were found, but the cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ContentPopupPinkPacketLimitExceededBinding((ConstraintLayout) rootView,
          btnWalletMaxPpClose, btnWalletMaxPpWallet, imgWalletMaxPpIcon, tvExpiredPpTitle2,
          tvWalletMaxPpDesc, tvWalletMaxPpTitle1);
    }
    // Turns the integer ID into its resource name so the message is readable; for example, it ends
    // in id/tv_wallet_max_pp_desc when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
