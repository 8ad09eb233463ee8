/*
 * Binds the content_chat_pink_pack_receive layout, whose ConstraintLayout root is also exposed as
 * constLayPinkPack, together with an ImageView and a TextView. bind casts the root and finds the
 * two children by ID. It then either returns a complete binding or throws a NullPointerException
 * naming the missing ID; both inflate overloads delegate to it.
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

public final class ContentChatPinkPackReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, exposed under the layout's ID name; bind never looks it up, so it
   * cannot be missing.
   */
  @NonNull
  public final ConstraintLayout constLayPinkPack;

  @NonNull
  public final ImageView imgChatPinkPktLogo;

  @NonNull
  public final TextView tvPinkPackTextBody;

  private ContentChatPinkPackReceiveBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentChatPinkPackReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatPinkPackReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_chat_pink_pack_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatPinkPackReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, so bind fails before
      // the ID checks run.
      ConstraintLayout constLayPinkPack = (ConstraintLayout) rootView;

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

      return new ContentChatPinkPackReceiveBinding((ConstraintLayout) rootView, constLayPinkPack,
          imgChatPinkPktLogo, tvPinkPackTextBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from the resource name; for example, it ends in
    // id/img_chat_pink_pkt_logo when the logo view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
