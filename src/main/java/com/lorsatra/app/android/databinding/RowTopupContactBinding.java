/*
 * Binds the row_topup_contact layout: a button, an image, two text views and the root container
 * become final fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves each child by ID in a fixed order and builds the instance only if all are present.
 * The first missing ID in that order is reported through a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * A view binding class for the layout file row_topup_contact.xml.
 */
public final class RowTopupContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFriendInvite;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Declared as a plain ImageView, so any ImageView subclass found under img_user_image is
   * accepted.
   */
  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelName;

  private RowTopupContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFriendInvite, @NonNull ConstraintLayout clMain,
      @NonNull ImageView imgUserImage, @NonNull TextView tvLabelDesc,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.btnFriendInvite = btnFriendInvite;
    this.clMain = clMain;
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
  public static RowTopupContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent and no attachment, for a caller that adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopupContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be generated. Attachment stays
    // manual below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_topup_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopupContactBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id so the exception can name the missing view.
    int id;
    missingId: {
      // The button is checked before the root is cast, so a missing button is reported even if the
      // root is not a ConstraintLayout.
      id = R.id.btn_friend_invite;
      Button btnFriendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendInvite == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is of another type. Only a missing button
      // can stop binding before this point.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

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
      // Last lookup: if it fails, the message names tv_label_name, because every earlier ID was
      // found.
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView and clMain are passed as the same
      // view.
      return new RowTopupContactBinding((ConstraintLayout) rootView, btnFriendInvite, clMain,
          imgUserImage, tvLabelDesc, tvLabelName);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
