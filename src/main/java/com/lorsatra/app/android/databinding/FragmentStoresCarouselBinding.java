/*
 * Binds the views of the fragment_stores_carousel layout, whose root is a FrameLayout, into typed
 * fields: a progress bar, an Epoxy list, a label and a view stub. The inflate methods produce the
 * root and hand it to bind. bind resolves the four children by id in a fixed order and throws
 * NullPointerException for the first one missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorsatra.app.android.R;

/** Fragment UI holder. */
public final class FragmentStoresCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textViewLabelNearby;

  /**
   * Holds the stub itself; inflating a ViewStub replaces it in the hierarchy, so this field keeps
   * pointing at the stub and not at the view it turns into.
   */
  @NonNull
  public final ViewStub viewStubLocation;

  private FragmentStoresCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull AppCompatTextView textViewLabelNearby, @NonNull ViewStub viewStubLocation) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLabelNearby = textViewLabelNearby;
    this.viewStubLocation = viewStubLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflated root is
    // returned; it is added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_stores_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw after this block; id keeps the value of the failed
    // lookup, so the first missing view in this order is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewLabelNearby;
      AppCompatTextView textViewLabelNearby = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelNearby == null) {
        break missingId;
      }

      id = R.id.viewStubLocation;
      // A stub that has not been inflated still sits in the hierarchy under this id, so it is
      // found like any other view.
      ViewStub viewStubLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLocation == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root type fails here with ClassCastException, after
      // every child was found.
      return new FragmentStoresCarouselBinding((FrameLayout) rootView, progressBar, recyclerView,
          textViewLabelNearby, viewStubLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
