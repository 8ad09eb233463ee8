/*
 * Binds the search-field layout: a FrameLayout root holding an AppCompatImageButton, an
 * AppCompatImageView and a TextInputEditText. frameLayoutSearch is not looked up; it is the root
 * itself, so getRoot() and frameLayoutSearch return the same object. inflate delegates to bind,
 * which resolves the three children once, in order, and throws naming the first absent one.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;

public final class ComponentSearchableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutSearch;

  @NonNull
  public final AppCompatImageButton imageButtonSearchClear;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final TextInputEditText textInputEditTextSearch;

  private ComponentSearchableBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutSearch, @NonNull AppCompatImageButton imageButtonSearchClear,
      @NonNull AppCompatImageView imageViewSearch,
      @NonNull TextInputEditText textInputEditTextSearch) {
    this.rootView = rootView;
    this.frameLayoutSearch = frameLayoutSearch;
    this.imageButtonSearchClear = imageButtonSearchClear;
    this.imageViewSearch = imageViewSearch;
    this.textInputEditTextSearch = textInputEditTextSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchableBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only supplies layout params here because attach is false. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_searchable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root rather than found by id, so it can never trigger the missing-view
      // path. The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      FrameLayout frameLayoutSearch = (FrameLayout) rootView;

      id = R.id.imageButtonSearchClear;
      AppCompatImageButton imageButtonSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearchClear == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.textInputEditTextSearch;
      // If this last lookup fails, id still holds R.id.textInputEditTextSearch and the message
      // names that view. If all three children are absent, imageButtonSearchClear is reported,
      // since it is checked first.
      TextInputEditText textInputEditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSearch == null) {
        break missingId;
      }

      return new ComponentSearchableBinding((FrameLayout) rootView, frameLayoutSearch,
          imageButtonSearchClear, imageViewSearch, textInputEditTextSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
