/*
 * Binds the business profile category layout: a FrameLayout root holding an included search box, a
 * progress bar and a recycler view. inflate inflates the layout and calls bind. bind resolves each
 * child in turn and wraps the search box include in its own ContentCustomSearchBinding. It throws
 * if any child is absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class FragmentBusinessProfileCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included search layout rather than a plain view, so the include's inner
   * views are reached through this object.
   */
  @NonNull
  public final ContentCustomSearchBinding incSearchBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept private so that instances come only from bind, after all three lookups have passed.
   */
  private FragmentBusinessProfileCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ContentCustomSearchBinding incSearchBox, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.incSearchBox = incSearchBox;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessProfileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent as true only with a non-null parent, since the view is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentBusinessProfileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters while the attach is
    // left to the check below.
    View root = inflater.inflate(R.layout.fragment_business_profile_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessProfileCategoryBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.incSearchBox;
      // The include's root is fetched as a plain View, and its concrete type is left to
      // ContentCustomSearchBinding.bind on the next step.
      View incSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (incSearchBox == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the progress bar and
      // recycler view are checked.
      ContentCustomSearchBinding binding_incSearchBox = ContentCustomSearchBinding.bind(incSearchBox);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentBusinessProfileCategoryBinding((FrameLayout) rootView,
          binding_incSearchBox, progressBar, recyclerView);
    }
    // id still holds the failed lookup; for example, it is R.id.progressBar when only the progress
    // bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
