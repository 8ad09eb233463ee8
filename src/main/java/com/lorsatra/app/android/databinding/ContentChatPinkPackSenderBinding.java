/*
 * Wraps the content_chat_pink_pack_sender layout. inflate builds the view tree and hands its root
 * to bind, which looks up the logo image and the body text by ID and returns a binding that holds
 * them together with the root. Callers read the public final fields; nothing in the binding
 * changes after construction.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentChatPinkPackSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constLayPinkPack;

  @NonNull
  public final ImageView imgChatPinkPktLogo;

  @NonNull
  public final TextView tvPinkPackTextBody;

  private ContentChatPinkPackSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constLayPinkPack, @NonNull ImageView imgChatPinkPktLogo,
      @NonNull TextView tvPinkPackTextBody) {
    this.rootView = rootView;
    this.constLayPinkPack = constLayPinkPack;
    this.imgChatPinkPktLogo = imgChatPinkPktLogo;
    this.tvPinkPackTextBody = tvPinkPackTextBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatPinkPackSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatPinkPackSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is false
    // here. The root is added by hand only when attachToParent is true, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_chat_pink_pack_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatPinkPackSenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as constLayPinkPack, so that field and rootView are the same
      // object. A root that is not a ConstraintLayout fails here with ClassCastException before
      // any lookup.
      ConstraintLayout constLayPinkPack = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the view that was not found. The
      // logo is checked before the body text, so when both are absent the logo's ID is reported.
      id = R.id.img_chat_pink_pkt_logo;
      ImageView imgChatPinkPktLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChatPinkPktLogo == null) {
        break missingId;
      }

      id = R.id.tv_pink_pack_text_body;
      TextView tvPinkPackTextBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPinkPackTextBody == null) {
        break missingId;
      }

      return new ContentChatPinkPackSenderBinding((ConstraintLayout) rootView, constLayPinkPack,
          imgChatPinkPktLogo, tvPinkPackTextBody);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
