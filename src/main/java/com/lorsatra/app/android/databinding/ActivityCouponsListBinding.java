/*
 * Binds the activity_coupons_list layout, whose CoordinatorLayout root holds an app bar, a
 * toolbar, a fragment container and an included searchable component. The included component is
 * found as a plain View and wrapped by ComponentSearchableBinding.bind, so this binding stores a
 * nested binding rather than that view. bind checks the four ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lorsatra.app.android.R;

public final class ActivityCouponsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Set from the result of ComponentSearchableBinding.bind rather than from a looked-up view.
   */
  @NonNull
  public final ComponentSearchableBinding componentSearchable;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCouponsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComponentSearchableBinding componentSearchable,
      @NonNull FragmentContainerView containerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.componentSearchable = componentSearchable;
    this.containerView = containerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.componentSearchable;
      // Found as a plain View because only its id is checked here; its contents are left to the
      // nested binding.
      View componentSearchable = ViewBindings.findChildViewById(rootView, id);
      if (componentSearchable == null) {
        break missingId;
      }
      // Runs before containerView and toolbar are looked up, and anything it throws passes out of
      // this method unchanged.
      ComponentSearchableBinding binding_componentSearchable = ComponentSearchableBinding.bind(componentSearchable);

      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a CoordinatorLayout.
      return new ActivityCouponsListBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_componentSearchable, containerView, toolbar);
    }
    // id holds whichever of the four lookups failed; for example, a missing toolbar yields the
    // resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
