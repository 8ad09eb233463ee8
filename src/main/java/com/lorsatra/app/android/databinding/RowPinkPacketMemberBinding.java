/*
 * Exposes the row_pink_packet_member layout's cancel button, image card, image view and two text
 * labels as typed fields next to its ConstraintLayout root. The inflate overloads create the tree
 * and delegate to bind, the one path into the private constructor, which runs only once all five
 * children are found.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowPinkPacketMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type depends on the cast in bind, which throws ClassCastException for
   * any other root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFriendCancel;

  @NonNull
  public final CardView friendUserImage;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelName;

  private RowPinkPacketMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFriendCancel, @NonNull CardView friendUserImage,
      @NonNull ImageView imgUserImage, @NonNull TextView tvLabelDesc,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.btnFriendCancel = btnFriendCancel;
    this.friendUserImage = friendUserImage;
    this.imgUserImage = imgUserImage;
    this.tvLabelDesc = tvLabelDesc;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPinkPacketMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout parameters from, so the root's
    // layout_* attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPinkPacketMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pink_packet_member, parent, false);
    // A null parent here makes addView throw NullPointerException, so passing true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPinkPacketMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null result leaves its id in id and jumps past the
    // return to the exception.
    missingId: {
      id = R.id.btn_friend_cancel;
      Button btnFriendCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendCancel == null) {
        break missingId;
      }

      id = R.id.friend_user_image;
      CardView friendUserImage = ViewBindings.findChildViewById(rootView, id);
      if (friendUserImage == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.tv_label_desc;
      TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new RowPinkPacketMemberBinding((ConstraintLayout) rootView, btnFriendCancel,
          friendUserImage, imgUserImage, tvLabelDesc, tvLabelName);
    }
    // For example, if btn_friend_cancel, friend_user_image and img_user_image resolve but
    // tv_label_desc does not, the exception names tv_label_desc and tv_label_name is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
