/*
 * Binds the content_chat_sticker layout, whose LinearLayout root must hold one ImageView found by
 * ID. inflate creates the views and passes the root to bind, which either returns the binding or
 * throws a NullPointerException naming the missing view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentChatStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStickerView;

  private ContentChatStickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStickerView) {
    this.rootView = rootView;
    this.imgStickerView = imgStickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root joins it through addView
    // only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.content_chat_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_sticker_view;
      ImageView imgStickerView = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentChatStickerBinding((LinearLayout) rootView, imgStickerView);
    }
    // Reached only through the break, with id still holding img_sticker_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
