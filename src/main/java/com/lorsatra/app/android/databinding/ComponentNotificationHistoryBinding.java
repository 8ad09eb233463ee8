/*
 * Gives typed access to the component_notification_history layout, whose root is a
 * MaterialCardView holding two guidelines, a next-arrow image and title, body and date-time text
 * views. inflate builds the tree and hands the root to bind, which resolves six children by id and
 * takes the card from the root itself. The public materialCardView field and the value returned by
 * getRoot are therefore the same object. A missing child makes bind throw a NullPointerException
 * naming that child's id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ComponentNotificationHistoryBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to that type, both for this field and
   * for materialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Guidelines are views in the tree, so they are looked up and required like the visible
   * children.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewNext;

  /**
   * Holds the root itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialTextView textViewBody;

  @NonNull
  public final MaterialTextView textViewDateTime;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ComponentNotificationHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewNext, @NonNull MaterialCardView materialCardView,
      @NonNull MaterialTextView textViewBody, @NonNull MaterialTextView textViewDateTime,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewNext = imageViewNext;
    this.materialCardView = materialCardView;
    this.textViewBody = textViewBody;
    this.textViewDateTime = textViewDateTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Field order decides which id is reported: if guidelineStart and textViewTitle are both
    // missing, the exception names guidelineStart.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewNext;
      AppCompatImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      // No lookup and no null check: the card is the root, and id is not updated. If the root is
      // not a MaterialCardView, this cast throws ClassCastException here, after the first three
      // lookups have passed and before the text views are checked.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      id = R.id.textViewBody;
      MaterialTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      MaterialTextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as materialCardView, so both fields hold
      // the same view.
      return new ComponentNotificationHistoryBinding((MaterialCardView) rootView, guidelineEnd,
          guidelineStart, imageViewNext, materialCardView, textViewBody, textViewDateTime,
          textViewTitle);
    }
    // Only a failed lookup reaches this point, and id still holds the id of that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
