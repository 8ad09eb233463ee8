/*
 * Exposes the views of the activity_deal_more layout as typed fields under a CoordinatorLayout
 * root. inflate inflates the layout and delegates to bind. bind resolves each id under the root
 * and wraps the included searchable section in its own binding. It constructs the instance only
 * when all five children are present; a missing one ends in a NullPointerException naming its
 * resource.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lorsatra.app.android.R;

public final class ActivityDealMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Its views are reached
   * through its own fields and its getRoot.
   */
  @NonNull
  public final ComponentSearchableBinding componentSearchable;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDealMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComponentSearchableBinding componentSearchable,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.componentSearchable = componentSearchable;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent is used only for layout parameters, and attaching
    // happens separately so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_deal_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealMoreBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.componentSearchable;
      // This is looked up as a plain View because only the included root's id is checked here; the
      // nested bind works from that root.
      View componentSearchable = ViewBindings.findChildViewById(rootView, id);
      if (componentSearchable == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining ids are checked. If a later
      // view is missing, it is discarded along with the thrown exception.
      ComponentSearchableBinding binding_componentSearchable = ComponentSearchableBinding.bind(componentSearchable);

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw included view. The CoordinatorLayout cast
      // happens last, so a wrong root type shows up as ClassCastException.
      return new ActivityDealMoreBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_componentSearchable, progressBar, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
