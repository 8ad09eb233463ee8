/*
 * Binds the layout R.layout.content_main_pink_packet to six LinearLayout child references plus its
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind resolves each child
 * by id in field order, then either builds the binding or throws a NullPointerException naming the
 * first absent id. The fields are final and set once by the private constructor, so a binding
 * always reflects the single tree it was made from.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * Every reference is non-null in any instance, because bind is the only caller of the constructor
 * and checks each view first.
 */
public final class ContentMainPinkPacketBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast bind applies, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layClosePacket;

  @NonNull
  public final LinearLayout layExpiredPacket;

  @NonNull
  public final LinearLayout layNotAvailablePacket;

  @NonNull
  public final LinearLayout layNotEligiblePacket;

  @NonNull
  public final LinearLayout layOpenPacket;

  @NonNull
  public final LinearLayout layWalletMaxLimit;

  private ContentMainPinkPacketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layClosePacket, @NonNull LinearLayout layExpiredPacket,
      @NonNull LinearLayout layNotAvailablePacket, @NonNull LinearLayout layNotEligiblePacket,
      @NonNull LinearLayout layOpenPacket, @NonNull LinearLayout layWalletMaxLimit) {
    this.rootView = rootView;
    this.layClosePacket = layClosePacket;
    this.layExpiredPacket = layExpiredPacket;
    this.layNotAvailablePacket = layNotAvailablePacket;
    this.layNotEligiblePacket = layNotEligiblePacket;
    this.layOpenPacket = layOpenPacket;
    this.layWalletMaxLimit = layWalletMaxLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainPinkPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainPinkPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can supply layout params. The false flag keeps it from
    // attaching, and the addView below attaches only on request.
    View root = inflater.inflate(R.layout.content_main_pink_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainPinkPacketBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    // Example: a layout lacking lay_open_packet passes the first four lookups and breaks with id
    // set to R.id.lay_open_packet. That id's name then appears in the exception.
    missingId: {
      id = R.id.lay_close_packet;
      LinearLayout layClosePacket = ViewBindings.findChildViewById(rootView, id);
      if (layClosePacket == null) {
        break missingId;
      }

      id = R.id.lay_expired_packet;
      LinearLayout layExpiredPacket = ViewBindings.findChildViewById(rootView, id);
      if (layExpiredPacket == null) {
        break missingId;
      }

      id = R.id.lay_not_available_packet;
      LinearLayout layNotAvailablePacket = ViewBindings.findChildViewById(rootView, id);
      if (layNotAvailablePacket == null) {
        break missingId;
      }

      id = R.id.lay_not_eligible_packet;
      LinearLayout layNotEligiblePacket = ViewBindings.findChildViewById(rootView, id);
      if (layNotEligiblePacket == null) {
        break missingId;
      }

      id = R.id.lay_open_packet;
      LinearLayout layOpenPacket = ViewBindings.findChildViewById(rootView, id);
      if (layOpenPacket == null) {
        break missingId;
      }

      id = R.id.lay_wallet_max_limit;
      LinearLayout layWalletMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (layWalletMaxLimit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // six children were found.
      return new ContentMainPinkPacketBinding((LinearLayout) rootView, layClosePacket,
          layExpiredPacket, layNotAvailablePacket, layNotEligiblePacket, layOpenPacket,
          layWalletMaxLimit);
    }
    // id still holds the failed lookup's id here, because no later assignment runs after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
