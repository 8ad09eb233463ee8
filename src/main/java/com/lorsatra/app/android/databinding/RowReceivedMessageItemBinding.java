/*
 * Binds the row_received_message_item layout, exposing fifteen child views (a letter icon, a
 * circular profile image, nine LinearLayout containers, a RelativeLayout and three text views) as
 * public final fields beside the ConstraintLayout root. Either inflate overload builds the tree
 * and calls bind, which looks up the fifteen ids one after another and only then calls the private
 * constructor. A single absent id makes bind throw, so each returned instance carries all fifteen
 * views, and a layout change that drops or renames one of these ids surfaces at the first bind
 * rather than at later field use.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowReceivedMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MaterialLetterIcon and CircleImageView are library view classes; bind fetches them the same
   * way as the platform views.
   */
  @NonNull
  public final MaterialLetterIcon alphabeticImage;

  @NonNull
  public final LinearLayout attachmentView;

  @NonNull
  public final LinearLayout contactView;

  @NonNull
  public final RelativeLayout layChatReceive;

  @NonNull
  public final LinearLayout layUserImg;

  @NonNull
  public final LinearLayout linearReceiveMsgBg;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout pinkPackView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout requestMoneyView;

  @NonNull
  public final LinearLayout stickerView;

  @NonNull
  public final LinearLayout transferMoneyView;

  @NonNull
  public final TextView tvGroupUserName;

  /**
   * Private, with one parameter per field in the order bind supplies them; adding a view means
   * extending this list, the fields and bind together.
   */
  private RowReceivedMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialLetterIcon alphabeticImage, @NonNull LinearLayout attachmentView,
      @NonNull LinearLayout contactView, @NonNull RelativeLayout layChatReceive,
      @NonNull LinearLayout layUserImg, @NonNull LinearLayout linearReceiveMsgBg,
      @NonNull LinearLayout locationView, @NonNull TextView messageBody,
      @NonNull TextView messageTime, @NonNull LinearLayout pinkPackView,
      @NonNull CircleImageView profileImage, @NonNull LinearLayout requestMoneyView,
      @NonNull LinearLayout stickerView, @NonNull LinearLayout transferMoneyView,
      @NonNull TextView tvGroupUserName) {
    this.rootView = rootView;
    this.alphabeticImage = alphabeticImage;
    this.attachmentView = attachmentView;
    this.contactView = contactView;
    this.layChatReceive = layChatReceive;
    this.layUserImg = layUserImg;
    this.linearReceiveMsgBg = linearReceiveMsgBg;
    this.locationView = locationView;
    this.messageBody = messageBody;
    this.messageTime = messageTime;
    this.pinkPackView = pinkPackView;
    this.profileImage = profileImage;
    this.requestMoneyView = requestMoneyView;
    this.stickerView = stickerView;
    this.transferMoneyView = transferMoneyView;
    this.tvGroupUserName = tvGroupUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // parameters and the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the false keeps the inflater from attaching, so
    // the addView below is the single attach.
    View root = inflater.inflate(R.layout.row_received_message_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run alphabetically by id, as the fields do; the first failure breaks out at once, so
    // views after it are never searched for.
    missingId: {
      id = R.id.alphabetic_image;
      MaterialLetterIcon alphabeticImage = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticImage == null) {
        break missingId;
      }

      id = R.id.attachment_view;
      LinearLayout attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.contact_view;
      LinearLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.lay_chat_receive;
      RelativeLayout layChatReceive = ViewBindings.findChildViewById(rootView, id);
      if (layChatReceive == null) {
        break missingId;
      }

      id = R.id.lay_user_img;
      LinearLayout layUserImg = ViewBindings.findChildViewById(rootView, id);
      if (layUserImg == null) {
        break missingId;
      }

      id = R.id.linear_receive_msg_bg;
      LinearLayout linearReceiveMsgBg = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiveMsgBg == null) {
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

      id = R.id.profile_image;
      // The variable's declared type fixes the cast, so a view with this id that is not a
      // CircleImageView throws ClassCastException here rather than breaking out to the message.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.request_money_view;
      LinearLayout requestMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyView == null) {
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

      id = R.id.tv_group_user_name;
      TextView tvGroupUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupUserName == null) {
        break missingId;
      }

      // All fifteen checks passed; the root cast still throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new RowReceivedMessageItemBinding((ConstraintLayout) rootView, alphabeticImage,
          attachmentView, contactView, layChatReceive, layUserImg, linearReceiveMsgBg, locationView,
          messageBody, messageTime, pinkPackView, profileImage, requestMoneyView, stickerView,
          transferMoneyView, tvGroupUserName);
    }
    // For example, if every view up to message_time is found but pink_pack_view is not, id is
    // R.id.pink_pack_view and the message ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
