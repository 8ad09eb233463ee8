/*
 * Exposes typed views for a language list item: a FrameLayout root holding a container, an image,
 * a check image and a title. inflate creates the tree without attaching it and calls bind. bind
 * looks up the four children by id in order, then either returns the binding or throws a
 * NullPointerException that names the first missing id. Every field is final and set once in the
 * private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemV3LanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  private ItemV3LanguageBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
      @NonNull CircleImageView imageView, @NonNull AppCompatImageView imageViewCheck,
      @NonNull MaterialTextView materialTextViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
    this.materialTextViewTitle = materialTextViewTitle;
  }

  /**
   * Returns the FrameLayout root; the four public fields are all found among its descendants.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, so the parent, if any, only provides
    // layout parameters. Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_v3_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3LanguageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported below.
    int id;
    // Each id is assigned before its lookup, so after a break id names the view that was null.
    // With container and imageView present but imageViewCheck absent, the message names
    // imageViewCheck.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast happens only after all four children are found.
      return new ItemV3LanguageBinding((FrameLayout) rootView, container, imageView, imageViewCheck,
          materialTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
