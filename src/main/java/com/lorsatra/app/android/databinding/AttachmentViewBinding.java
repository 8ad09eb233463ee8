/*
 * Holds the views of one attachment item: a RelativeLayout root with ten child views. These are
 * four attachment-type images (audio, video, location, other), an audio play row, a preview image,
 * an overlay button, two progress bars and a progress text. inflate reads R.layout.attachment_view
 * and defers to bind, and bind can also wrap an attachment_view tree that is already inflated.
 * Fields are filled only after all ten lookups succeed, so code using the binding can touch any of
 * them without null checks. Choosing which icons and bars to show is left to that code.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class AttachmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentAudio;

  @NonNull
  public final LinearLayout attachmentAudioPlayView;

  @NonNull
  public final ImageView attachmentLocationThumbnail;

  @NonNull
  public final ImageView attachmentOther;

  /**
   * One of two separate progress bars, the other being sendingProgressBar; bind requires both to
   * exist regardless of which one the caller uses.
   */
  @NonNull
  public final ProgressBar attachmentProgressBar;

  @NonNull
  public final TextView attachmentProgressBarText;

  @NonNull
  public final ImageView attachmentVideo;

  @NonNull
  public final ImageButton overlayIcon;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ProgressBar sendingProgressBar;

  /**
   * Takes the root plus ten views, in the same order bind collects them. The list has runs of
   * same-typed ImageViews, so position alone ties each view to its field.
   */
  private AttachmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachmentAudio, @NonNull LinearLayout attachmentAudioPlayView,
      @NonNull ImageView attachmentLocationThumbnail, @NonNull ImageView attachmentOther,
      @NonNull ProgressBar attachmentProgressBar, @NonNull TextView attachmentProgressBarText,
      @NonNull ImageView attachmentVideo, @NonNull ImageButton overlayIcon,
      @NonNull ImageView preview, @NonNull ProgressBar sendingProgressBar) {
    this.rootView = rootView;
    this.attachmentAudio = attachmentAudio;
    this.attachmentAudioPlayView = attachmentAudioPlayView;
    this.attachmentLocationThumbnail = attachmentLocationThumbnail;
    this.attachmentOther = attachmentOther;
    this.attachmentProgressBar = attachmentProgressBar;
    this.attachmentProgressBarText = attachmentProgressBarText;
    this.attachmentVideo = attachmentVideo;
    this.overlayIcon = overlayIcon;
    this.preview = preview;
    this.sendingProgressBar = sendingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent: nothing is attached, and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root that container's layout params
    // without adding it. With true, addView attaches it, and a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if attachment_audio is
      // absent it is the one reported, whatever else is missing.
      id = R.id.attachment_audio;
      ImageView attachmentAudio = ViewBindings.findChildViewById(rootView, id);
      if (attachmentAudio == null) {
        break missingId;
      }

      id = R.id.attachment_audio_play_view;
      LinearLayout attachmentAudioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentAudioPlayView == null) {
        break missingId;
      }

      id = R.id.attachment_location_thumbnail;
      ImageView attachmentLocationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLocationThumbnail == null) {
        break missingId;
      }

      id = R.id.attachment_other;
      ImageView attachmentOther = ViewBindings.findChildViewById(rootView, id);
      if (attachmentOther == null) {
        break missingId;
      }

      id = R.id.attachment_progress_bar;
      ProgressBar attachmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgressBar == null) {
        break missingId;
      }

      id = R.id.attachment_progress_bar_text;
      TextView attachmentProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgressBarText == null) {
        break missingId;
      }

      id = R.id.attachment_video;
      ImageView attachmentVideo = ViewBindings.findChildViewById(rootView, id);
      if (attachmentVideo == null) {
        break missingId;
      }

      id = R.id.overlay_icon;
      ImageButton overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.sending_progress_bar;
      ProgressBar sendingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgressBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout.
      return new AttachmentViewBinding((RelativeLayout) rootView, attachmentAudio,
          attachmentAudioPlayView, attachmentLocationThumbnail, attachmentOther,
          attachmentProgressBar, attachmentProgressBarText, attachmentVideo, overlayIcon, preview,
          sendingProgressBar);
    }
    // Example: a tree with every view except overlay_icon and preview stops at overlay_icon, so
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
