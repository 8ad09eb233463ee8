/*
 * Wraps the banner slide layout so callers reach its image and loading indicator through typed
 * fields instead of repeated lookups. The layout's root is a card. Either inflate overload builds
 * the layout and hands its root to bind. bind resolves both children and throws if either is
 * absent, and it can also be called on a view inflated elsewhere.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class ContentBannerSlideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ContentBannerSlideBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgView, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBannerSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBannerSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the call returns the layout's
    // own root rather than the parent; addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.content_banner_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBannerSlideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so if
    // the image is found but the progress bar is not, the message names progress_bar.
    missingId: {
      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ContentBannerSlideBinding((MaterialCardView) rootView, imgView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
