/*
 * Binds the content_favorites_places layout: a FrameLayout root with a loading FrameLayout and a
 * RecyclerView. Both inflate overloads end in bind, which resolves the two children in a fixed
 * order. bind raises a NullPointerException naming the first one not found, or returns a binding
 * holding the root and both children.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentFavoritesPlacesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so a binding cannot exist with either child unresolved.
   */
  private ContentFavoritesPlacesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutLoading, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameLayoutLoading = frameLayoutLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only sets layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_favorites_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFavoritesPlacesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The return inside this block is the only way out besides a break, and each break leads to
    // the throw below.
    missingId: {
      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Searched in each child's subtree; a view with this id that is not a RecyclerView throws
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups, and throws ClassCastException if the root is
      // not a FrameLayout.
      return new ContentFavoritesPlacesBinding((FrameLayout) rootView, frameLayoutLoading,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
