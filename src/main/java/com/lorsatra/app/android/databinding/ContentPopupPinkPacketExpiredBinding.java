/*
 * Inflates the content_popup_pink_packet_expired layout and binds six of its children: an image
 * button, a button, an ImageView and three TextViews. bind finds them by ID one at a time and
 * constructs the object only when all are present, so callers can use every public field without
 * null checks. Otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class ContentPopupPinkPacketExpiredBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; it is the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExpiredPpClose;

  @NonNull
  public final Button btnExpiredPpWallet;

  @NonNull
  public final ImageView imgExpiredPpIcon;

  @NonNull
  public final TextView tvExpiredPpDesc;

  @NonNull
  public final TextView tvExpiredPpTitle1;

  @NonNull
  public final TextView tvExpiredPpTitle2;

  /**
   * Reachable only from bind, so its arguments are never null.
   */
  private ContentPopupPinkPacketExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExpiredPpClose, @NonNull Button btnExpiredPpWallet,
      @NonNull ImageView imgExpiredPpIcon, @NonNull TextView tvExpiredPpDesc,
      @NonNull TextView tvExpiredPpTitle1, @NonNull TextView tvExpiredPpTitle2) {
    this.rootView = rootView;
    this.btnExpiredPpClose = btnExpiredPpClose;
    this.btnExpiredPpWallet = btnExpiredPpWallet;
    this.imgExpiredPpIcon = imgExpiredPpIcon;
    this.tvExpiredPpDesc = tvExpiredPpDesc;
    this.tvExpiredPpTitle1 = tvExpiredPpTitle1;
    this.tvExpiredPpTitle2 = tvExpiredPpTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPopupPinkPacketExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopupPinkPacketExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does when asked, so the parent gains
    // the view at most once per call.
    View root = inflater.inflate(R.layout.content_popup_pink_packet_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, parent already contains the root.
    return bind(root);
  }

  @NonNull
  public static ContentPopupPinkPacketExpiredBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each break skips the rest of the lookups. For a layout missing both title TextViews, only
    // tv_expired_pp_title1 is reported.
    missingId: {
      id = R.id.btn_expired_pp_close;
      ImageButton btnExpiredPpClose = ViewBindings.findChildViewById(rootView, id);
      if (btnExpiredPpClose == null) {
        break missingId;
      }

      id = R.id.btn_expired_pp_wallet;
      Button btnExpiredPpWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnExpiredPpWallet == null) {
        break missingId;
      }

      id = R.id.img_expired_pp_icon;
      ImageView imgExpiredPpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExpiredPpIcon == null) {
        break missingId;
      }

      id = R.id.tv_expired_pp_desc;
      TextView tvExpiredPpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredPpDesc == null) {
        break missingId;
      }

      id = R.id.tv_expired_pp_title1;
      TextView tvExpiredPpTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredPpTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_expired_pp_title2;
      TextView tvExpiredPpTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredPpTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, which can only
      // happen after all six lookups pass.
      return new ContentPopupPinkPacketExpiredBinding((ConstraintLayout) rootView,
          btnExpiredPpClose, btnExpiredPpWallet, imgExpiredPpIcon, tvExpiredPpDesc, tvExpiredPpTitle1,
          tvExpiredPpTitle2);
    }
    // getResourceName returns the package:id/name form; for example, the message ends in
    // id/tv_expired_pp_desc when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
