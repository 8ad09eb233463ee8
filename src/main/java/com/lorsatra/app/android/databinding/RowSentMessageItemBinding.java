/*
 * Binds the row_sent_message_item layout, holding its twelve child views (nine container layouts,
 * an ImageView and two text views) as typed fields next to the ConstraintLayout root. The inflate
 * overloads create the tree and pass it to bind, which resolves each id in turn and builds an
 * instance through the private constructor only once all twelve are found; otherwise it throws,
 * naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowSentMessageItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed ConstraintLayout because bind casts the root before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contactView;

  @NonNull
  public final ImageView deliveryStatus;

  @NonNull
  public final RelativeLayout layChatSend;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout pinkPackView;

  @NonNull
  public final RelativeLayout relaySendMsgBg;

  @NonNull
  public final LinearLayout requestMoneyView;

  @NonNull
  public final LinearLayout senderAttachmentView;

  @NonNull
  public final LinearLayout stickerView;

  @NonNull
  public final LinearLayout transferMoneyView;

  /**
   * Private so that bind, after its null checks, is the only caller; parameters match the field
   * order.
   */
  private RowSentMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contactView, @NonNull ImageView deliveryStatus,
      @NonNull RelativeLayout layChatSend, @NonNull LinearLayout locationView,
      @NonNull TextView messageBody, @NonNull TextView messageTime,
      @NonNull LinearLayout pinkPackView, @NonNull RelativeLayout relaySendMsgBg,
      @NonNull LinearLayout requestMoneyView, @NonNull LinearLayout senderAttachmentView,
      @NonNull LinearLayout stickerView, @NonNull LinearLayout transferMoneyView) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.deliveryStatus = deliveryStatus;
    this.layChatSend = layChatSend;
    this.locationView = locationView;
    this.messageBody = messageBody;
    this.messageTime = messageTime;
    this.pinkPackView = pinkPackView;
    this.relaySendMsgBg = relaySendMsgBg;
    this.requestMoneyView = requestMoneyView;
    this.senderAttachmentView = senderAttachmentView;
    this.stickerView = stickerView;
    this.transferMoneyView = transferMoneyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied as layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching layout parameters, but with false so the inflater
    // does not attach it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.row_sent_message_item, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so when a check fails and breaks out, id names exactly
    // that lookup.
    missingId: {
      // R.id constants are shared across all layouts of the app, so contact_view, location_view,
      // message_body and the other ids also used by the received-message row resolve to the same
      // values there.
      id = R.id.contact_view;
      LinearLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.delivery_status;
      // The declared ImageView type fixes the cast; a view with this id of an unrelated class
      // throws ClassCastException rather than breaking out.
      ImageView deliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.lay_chat_send;
      RelativeLayout layChatSend = ViewBindings.findChildViewById(rootView, id);
      if (layChatSend == null) {
        break missingId;
      }

      id = R.id.location_view;
      LinearLayout locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.pink_pack_view;
      LinearLayout pinkPackView = ViewBindings.findChildViewById(rootView, id);
      if (pinkPackView == null) {
        break missingId;
      }

      id = R.id.relay_send_msg_bg;
      RelativeLayout relaySendMsgBg = ViewBindings.findChildViewById(rootView, id);
      if (relaySendMsgBg == null) {
        break missingId;
      }

      id = R.id.request_money_view;
      LinearLayout requestMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyView == null) {
        break missingId;
      }

      id = R.id.sender_attachment_view;
      LinearLayout senderAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (senderAttachmentView == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      LinearLayout stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.transfer_money_view;
      LinearLayout transferMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyView == null) {
        break missingId;
      }

      // The cast of rootView is the last check and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new RowSentMessageItemBinding((ConstraintLayout) rootView, contactView,
          deliveryStatus, layChatSend, locationView, messageBody, messageTime, pinkPackView,
          relaySendMsgBg, requestMoneyView, senderAttachmentView, stickerView, transferMoneyView);
    }
    // For example, if the first eight lookups succeed but request_money_view is absent, id is
    // R.id.request_money_view and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
