/*
 * Gives typed access to the component_menu_square_item layout: a ConstraintLayout root holding an
 * image, a MaterialCardView, a badge text view and a title text view. inflate builds the tree and
 * delegates to bind, which resolves the four children by id in field order and throws for the
 * first one missing. Here the card is an ordinary child found by lookup, so it can be absent and
 * is checked like the rest.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class ComponentMenuSquareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A child of the root, not the root itself, so bind looks it up and may report it missing.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final AppCompatTextView textViewBadge;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ComponentMenuSquareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCardView materialCardView,
      @NonNull AppCompatTextView textViewBadge, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.materialCardView = materialCardView;
    this.textViewBadge = textViewBadge;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMenuSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMenuSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; the next step attaches, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_menu_square_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMenuSquareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run imageView, materialCardView, textViewBadge, textViewTitle; the first null breaks
    // out and skips all later checks.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // Required like the others, so a layout that drops the badge view makes bind throw naming
      // textViewBadge.
      id = R.id.textViewBadge;
      AppCompatTextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ComponentMenuSquareItemBinding((ConstraintLayout) rootView, imageView,
          materialCardView, textViewBadge, textViewTitle);
    }
    // Only reached by a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
