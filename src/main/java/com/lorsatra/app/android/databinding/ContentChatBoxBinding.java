/*
 * Holds typed references to the views of the content_chat_box layout: a root LinearLayout, two
 * ImageButtons and an EditText. inflate builds the tree and hands its root to bind, which looks up
 * each child by id and reuses the root as chatbox. It then either returns a binding or throws
 * naming the first id it could not find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentChatBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton attachmentSendButton;

  /**
   * Same object as rootView: bind casts the root instead of looking up an id.
   */
  @NonNull
  public final LinearLayout chatbox;

  @NonNull
  public final ImageButton messageSendButton;

  @NonNull
  public final EditText sendMessageContent;

  private ContentChatBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton attachmentSendButton, @NonNull LinearLayout chatbox,
      @NonNull ImageButton messageSendButton, @NonNull EditText sendMessageContent) {
    this.rootView = rootView;
    this.attachmentSendButton = attachmentSendButton;
    this.chatbox = chatbox;
    this.messageSendButton = messageSendButton;
    this.sendMessageContent = sendMessageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so bind receives the layout
    // root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_chat_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatBoxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      id = R.id.attachment_send_button;
      ImageButton attachmentSendButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSendButton == null) {
        break missingId;
      }

      // The root is cast between lookups: with a non-LinearLayout root a missing
      // attachment_send_button is still reported, but a missing message_send_button is not,
      // because this cast throws ClassCastException first.
      LinearLayout chatbox = (LinearLayout) rootView;

      id = R.id.message_send_button;
      ImageButton messageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSendButton == null) {
        break missingId;
      }

      id = R.id.send_message_content;
      EditText sendMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageContent == null) {
        break missingId;
      }

      return new ContentChatBoxBinding((LinearLayout) rootView, attachmentSendButton, chatbox,
          messageSendButton, sendMessageContent);
    }
    // Reached only by a break, with id holding the failed lookup; a layout lacking
    // send_message_content, for example, reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
