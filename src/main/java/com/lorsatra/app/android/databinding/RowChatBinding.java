/*
 * Binds the row_chat layout: a ConstraintLayout root, exposed also as clMain, with an image card,
 * an image and three text views. inflate builds the tree and calls bind, which takes clMain from
 * the root itself and then looks up the other five views in order. The binding is built only if
 * every lookup succeeds; otherwise a NullPointerException names the first missing id. Because
 * clMain and getRoot return the same object, changes made through either one affect the single
 * root view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView friendUserImage;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvNewMessages;

  /**
   * Called only from bind once all lookups have succeeded, so clMain and rootView arrive as the
   * same view.
   */
  private RowChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull CardView friendUserImage, @NonNull ImageView imgUserImage,
      @NonNull TextView tvLabelDesc, @NonNull TextView tvLabelName,
      @NonNull TextView tvNewMessages) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.friendUserImage = friendUserImage;
    this.imgUserImage = imgUserImage;
    this.tvLabelDesc = tvLabelDesc;
    this.tvLabelName = tvLabelName;
    this.tvNewMessages = tvNewMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the layout root for bind. Attachment, if requested, follows
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // clMain is the root, so this line needs no lookup and cannot break out. Instead it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // From here on, id tracks the current search, so a break reports the first missing child;
      // for example, it reports tv_label_desc if that view alone is absent.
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

      id = R.id.tv_new_messages;
      TextView tvNewMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessages == null) {
        break missingId;
      }

      return new RowChatBinding((ConstraintLayout) rootView, clMain, friendUserImage, imgUserImage,
          tvLabelDesc, tvLabelName, tvNewMessages);
    }
    // Converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
