/*
 * Binds the item_language layout: a FrameLayout root holding a ConstraintLayout container, two
 * AppCompatImageViews and a title text. Both inflate overloads inflate without attaching, add the
 * view to the parent by hand if asked, and pass the root to bind. bind resolves the four children
 * in the order they are declared and stops at the first missing one. As a result the error names
 * exactly one id, even if several children are absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  private ItemLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewCheck,
      @NonNull MaterialTextView materialTextViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
    this.materialTextViewTitle = materialTextViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is updated before each lookup so that, after a break, it still identifies the child that
    // failed.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // imageView and imageViewCheck share a type, so only their ids keep them apart; swapping the
      // ids would bind each field to the other view without any error.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.materialTextViewTitle;
      MaterialTextView materialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ItemLanguageBinding((FrameLayout) rootView, container, imageView, imageViewCheck,
          materialTextViewTitle);
    }
    // Worked case: if container and imageView exist but imageViewCheck does not, id equals
    // R.id.imageViewCheck here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
