/*
 * Binds content_chat_toolbar: a RelativeLayout root holding a status text, a title text, a close
 * ImageButton and a CircleImageView from the hdodenhof library. inflate inflates the layout and
 * calls bind. bind resolves the four children by ID in a fixed order and builds the binding, or
 * throws a NullPointerException that names the first ID it could not find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentChatToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind takes both from the one root view.
   */
  @NonNull
  public final RelativeLayout chatToolbar;

  @NonNull
  public final TextView conversationActivityToolbarStatus;

  @NonNull
  public final TextView conversationActivityToolbarTitle;

  @NonNull
  public final ImageButton imgBtnNavClose;

  @NonNull
  public final CircleImageView imgUserProfileMain;

  private ContentChatToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatToolbar, @NonNull TextView conversationActivityToolbarStatus,
      @NonNull TextView conversationActivityToolbarTitle, @NonNull ImageButton imgBtnNavClose,
      @NonNull CircleImageView imgUserProfileMain) {
    this.rootView = rootView;
    this.chatToolbar = chatToolbar;
    this.conversationActivityToolbarStatus = conversationActivityToolbarStatus;
    this.conversationActivityToolbarTitle = conversationActivityToolbarTitle;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgUserProfileMain = imgUserProfileMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. addView runs just when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_chat_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-ID error.
      RelativeLayout chatToolbar = (RelativeLayout) rootView;

      // Lookups run status, title, close button, then profile image. id is overwritten before each
      // one, so the error path reports the one that failed. For example, a layout lacking both the
      // close button and the profile image yields a message naming img_btn_nav_close, because the
      // method stops there.
      id = R.id.conversation_activity_toolbar_status;
      TextView conversationActivityToolbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (conversationActivityToolbarStatus == null) {
        break missingId;
      }

      id = R.id.conversation_activity_toolbar_title;
      TextView conversationActivityToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationActivityToolbarTitle == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_close;
      ImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavClose == null) {
        break missingId;
      }

      id = R.id.img_user_profile_main;
      // The declared type drives the cast inside findChildViewById. A view with this ID that is
      // not a CircleImageView fails with ClassCastException, not with the missing-ID error.
      CircleImageView imgUserProfileMain = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfileMain == null) {
        break missingId;
      }

      return new ContentChatToolbarBinding((RelativeLayout) rootView, chatToolbar,
          conversationActivityToolbarStatus, conversationActivityToolbarTitle, imgBtnNavClose,
          imgUserProfileMain);
    }
    // Only reached through a break, so id holds the last ID attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
