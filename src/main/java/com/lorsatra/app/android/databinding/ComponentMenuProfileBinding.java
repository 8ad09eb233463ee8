/*
 * Gives typed access to the component_menu_profile layout: a ConstraintLayout root with a close
 * button, a round image from the circleimageview library, and title and subtitle text views.
 * inflate builds the tree and passes the root to bind, which looks up the four children in field
 * order and throws on the first that is missing. Every public field therefore refers to a view in
 * the same tree as getRoot.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ComponentMenuProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.imageButtonClose, the first id checked in bind.
   */
  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ComponentMenuProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull CircleImageView imageView,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageButtonClose = imageButtonClose;
    this.imageView = imageView;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the root is added to parent only by the explicit
    // addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.component_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMenuProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for the message: if imageButtonClose and textViewTitle are both absent, only
    // the imageButtonClose id is reported.
    missingId: {
      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The lookup is generic, so a view under this id that is not a CircleImageView fails with
      // ClassCastException at this assignment rather than reaching the missing-view exception.
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout still
      // fails the cast here.
      return new ComponentMenuProfileBinding((ConstraintLayout) rootView, imageButtonClose,
          imageView, textViewSubtitle, textViewTitle);
    }
    // The break leaves the failing id in id, and getResourceName turns it into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
