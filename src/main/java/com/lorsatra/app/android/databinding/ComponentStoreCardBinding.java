/*
 * Binds the store-card layout: a MaterialCardView root containing cover and circular logo images,
 * four MaterialTextViews, a divider View, a Barrier, a FrameLayout and a ProgressBar. bind looks
 * up ten children by id in a fixed order and builds the binding through the private constructor.
 * materialCardView is the root itself rather than a looked-up child, so it and getRoot() refer to
 * the same card. Both inflate overloads end in bind, so the same checks apply to views inflated
 * here and to views passed in from elsewhere.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ComponentStoreCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final AppCompatImageView imageViewCover;

  @NonNull
  public final CircleImageView imageViewLogo;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewBranchName;

  @NonNull
  public final MaterialTextView textViewDistance;

  @NonNull
  public final MaterialTextView textViewRating;

  @NonNull
  public final MaterialTextView textViewStoreName;

  private ComponentStoreCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierBottom, @NonNull View divider,
      @NonNull FrameLayout frameLayoutLoading, @NonNull AppCompatImageView imageViewCover,
      @NonNull CircleImageView imageViewLogo, @NonNull MaterialCardView materialCardView,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewBranchName,
      @NonNull MaterialTextView textViewDistance, @NonNull MaterialTextView textViewRating,
      @NonNull MaterialTextView textViewStoreName) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.divider = divider;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageViewCover = imageViewCover;
    this.imageViewLogo = imageViewLogo;
    this.materialCardView = materialCardView;
    this.progressBar = progressBar;
    this.textViewBranchName = textViewBranchName;
    this.textViewDistance = textViewDistance;
    this.textViewRating = textViewRating;
    this.textViewStoreName = textViewStoreName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only supplies layout params; addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStoreCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barrierBottom;
      // Barrier is a ConstraintLayout helper but still a View, so it is found and required like
      // any other child. A layout without it fails to bind.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      AppCompatImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      CircleImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // This cast sits between lookups but depends on none of them. It runs only after the five
      // earlier lookups succeed, so a missing earlier child produces the missing-view exception
      // rather than a ClassCastException.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewBranchName;
      MaterialTextView textViewBranchName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBranchName == null) {
        break missingId;
      }

      id = R.id.textViewDistance;
      MaterialTextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      MaterialTextView textViewRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewStoreName;
      // A failure here leaves id at R.id.textViewStoreName. A layout missing both textViewRating
      // and textViewStoreName instead reports textViewRating, because that one is checked first.
      MaterialTextView textViewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreName == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast to the same type has already succeeded, so
      // this one cannot fail.
      return new ComponentStoreCardBinding((MaterialCardView) rootView, barrierBottom, divider,
          frameLayoutLoading, imageViewCover, imageViewLogo, materialCardView, progressBar,
          textViewBranchName, textViewDistance, textViewRating, textViewStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
