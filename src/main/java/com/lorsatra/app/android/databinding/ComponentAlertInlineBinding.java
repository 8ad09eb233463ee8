/*
 * Gives typed access to the component_alert_inline layout: a ConstraintLayout root with an icon
 * image and two Material text views. inflate builds the tree and hands its root to bind, which
 * finds the three children by id and throws if any is absent, so no field is ever left unset.
 * ComponentAlertLocationBinding also calls this bind on the child view it finds under the id
 * component.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ComponentAlertInlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final MaterialTextView materialTextViewMessage;

  @NonNull
  public final MaterialTextView textViewEnableNow;

  private ComponentAlertInlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewIcon,
      @NonNull MaterialTextView materialTextViewMessage,
      @NonNull MaterialTextView textViewEnableNow) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.materialTextViewMessage = materialTextViewMessage;
    this.textViewEnableNow = textViewEnableNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAlertInlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAlertInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent by hand only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_alert_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAlertInlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run imageViewIcon, materialTextViewMessage, textViewEnableNow; a break at any of them
    // skips the constructor and lands on the exception below.
    missingId: {
      id = R.id.imageViewIcon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.materialTextViewMessage;
      MaterialTextView materialTextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewEnableNow;
      MaterialTextView textViewEnableNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnableNow == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if bind is handed a root of
      // another type.
      return new ComponentAlertInlineBinding((ConstraintLayout) rootView, imageViewIcon,
          materialTextViewMessage, textViewEnableNow);
    }
    // getResourceName yields a package:id/entry name, so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
