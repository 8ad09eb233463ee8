/*
 * Binds the content_favorites_offers layout, a FrameLayout root that holds a loading FrameLayout
 * and a RecyclerView. inflate builds the tree and passes it to bind, which finds both children in
 * order. bind throws a NullPointerException naming the first missing id, and otherwise returns a
 * binding whose fields are all non-null.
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

public final class ContentFavoritesOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind creates instances, once both children were found.
   */
  private ContentFavoritesOffersBinding(@NonNull FrameLayout rootView,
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
  public static ContentFavoritesOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFavoritesOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attachment is left to addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_favorites_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFavoritesOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw after this block, so that code runs only
    // when a lookup failed.
    missingId: {
      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If frameLayoutLoading was missing this lookup never runs, and only frameLayoutLoading is
      // named in the error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout; children are checked
      // first.
      return new ContentFavoritesOffersBinding((FrameLayout) rootView, frameLayoutLoading,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
