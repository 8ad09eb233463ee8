/*
 * Binds the row_contacts layout: a ConstraintLayout root with three AppCompatImageViews, a card
 * and two text views. bind resolves all six children by ID before building the object. The two
 * inflate overloads only create the tree and then delegate to bind, so missing views are detected
 * in that one place.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFriendCancel;

  @NonNull
  public final CardView friendUserImage;

  @NonNull
  public final AppCompatImageView imgIsLorsatra;

  @NonNull
  public final AppCompatImageView imgUserImage;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelName;

  private RowContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFriendCancel, @NonNull CardView friendUserImage,
      @NonNull AppCompatImageView imgIsLorsatra, @NonNull AppCompatImageView imgUserImage,
      @NonNull TextView tvLabelDesc, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.btnFriendCancel = btnFriendCancel;
    this.friendUserImage = friendUserImage;
    this.imgIsLorsatra = imgIsLorsatra;
    this.imgUserImage = imgUserImage;
    this.tvLabelDesc = tvLabelDesc;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, which leaves the row's layout params
   * unset until it is added to a container.
   */
  @NonNull
  public static RowContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With false, attaching is left to the caller. With true, parent must be non-null, because the
   * row is added to it by addView after inflation.
   */
  @NonNull
  public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btn_friend_cancel first to tv_label_name last. If a layout change drops
    // several of them, the error names the earliest absent one in this order.
    missingId: {
      id = R.id.btn_friend_cancel;
      AppCompatImageView btnFriendCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendCancel == null) {
        break missingId;
      }

      id = R.id.friend_user_image;
      CardView friendUserImage = ViewBindings.findChildViewById(rootView, id);
      if (friendUserImage == null) {
        break missingId;
      }

      id = R.id.img_is_lorsatra;
      AppCompatImageView imgIsLorsatra = ViewBindings.findChildViewById(rootView, id);
      if (imgIsLorsatra == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      AppCompatImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout root is a ConstraintLayout. A different root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new RowContactsBinding((ConstraintLayout) rootView, btnFriendCancel, friendUserImage,
          imgIsLorsatra, imgUserImage, tvLabelDesc, tvLabelName);
    }
    // Converts the failed ID to its resource name, so the thrown NullPointerException identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
