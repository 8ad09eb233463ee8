/*
 * Binds the chat audio layout, a LinearLayout whose only required child is an
 * AudioSenseiPlayerView exposed as audioPlayer. inflate creates the layout and hands its root to
 * bind. bind looks the player up by id and either returns a binding with a non-null player or
 * throws a NullPointerException naming the missing id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.rygelouv.audiosensei.player.AudioSenseiPlayerView;

public final class ContentChatAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioSenseiPlayerView audioPlayer;

  private ContentChatAudioViewBinding(@NonNull LinearLayout rootView,
      @NonNull AudioSenseiPlayerView audioPlayer) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's LinearLayout root, which bind casts;
    // attaching to the parent happens separately through addView.
    View root = inflater.inflate(R.layout.content_chat_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatAudioViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.audio_player;
      AudioSenseiPlayerView audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      // The player was found, so the root is cast to LinearLayout; a layout with a different root
      // type fails here with ClassCastException instead of producing a binding.
      return new ContentChatAudioViewBinding((LinearLayout) rootView, audioPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
