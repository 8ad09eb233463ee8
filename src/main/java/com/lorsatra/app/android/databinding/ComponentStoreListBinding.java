/*
 * Binds the store-list layout: a ConstraintLayout root with a CircleImageView, a
 * LinearProgressIndicator and two AppCompatTextViews. container is the root itself, so container
 * and getRoot() return the same object. inflate creates the view and passes it to bind. bind
 * resolves the four children once and either returns a complete binding or throws naming the first
 * one missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ComponentStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ComponentStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageView,
      @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a given parent only provides layout params. addView attaches afterward,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic lookup casts to LinearProgressIndicator on assignment, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      // If only textViewTitle is absent, id holds R.id.textViewTitle when the block is left, and
      // the message names it.
      if (textViewTitle == null) {
        break missingId;
      }

      return new ComponentStoreListBinding((ConstraintLayout) rootView, container, imageView,
          progressBar, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
