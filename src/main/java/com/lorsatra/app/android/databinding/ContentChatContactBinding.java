/*
 * Wraps the content_chat_contact layout, keeping its ConstraintLayout root, a CardView, an
 * ImageView and two TextViews as final fields so callers avoid repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, or bind can be called on a tree inflated
 * elsewhere; bind resolves every child before the private constructor runs, so a returned instance
 * holds no null field.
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

public final class ContentChatContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * it up by ID.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView friendUserImage;

  @NonNull
  public final ImageView imgChatContactUserImage;

  @NonNull
  public final TextView tvChatContactName;

  @NonNull
  public final TextView tvTvChatContactPhone;

  private ContentChatContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CardView friendUserImage,
      @NonNull ImageView imgChatContactUserImage, @NonNull TextView tvChatContactName,
      @NonNull TextView tvTvChatContactPhone) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.friendUserImage = friendUserImage;
    this.imgChatContactUserImage = imgChatContactUserImage;
    this.tvChatContactName = tvChatContactName;
    this.tvTvChatContactPhone = tvTvChatContactPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until a later addView supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated layout root rather than
    // the parent. The parent is still passed so that its LayoutParams type is used.
    View root = inflater.inflate(R.layout.content_chat_contact, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // a non-null parent must come with true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatContactBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below while id still
    // holds the ID that was not found.
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.friend_user_image;
      CardView friendUserImage = ViewBindings.findChildViewById(rootView, id);
      if (friendUserImage == null) {
        break missingId;
      }

      id = R.id.img_chat_contact_user_image;
      ImageView imgChatContactUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgChatContactUserImage == null) {
        break missingId;
      }

      id = R.id.tv_chat_contact_name;
      TextView tvChatContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContactName == null) {
        break missingId;
      }

      id = R.id.tv_tv_chat_contact_phone;
      TextView tvTvChatContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTvChatContactPhone == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as clMain and once as rootView, both by the
      // same cast.
      return new ContentChatContactBinding((ConstraintLayout) rootView, clMain, friendUserImage,
          imgChatContactUserImage, tvChatContactName, tvTvChatContactPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
