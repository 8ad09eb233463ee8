/*
 * Binds the deals layout with the same view set and lookup order as FragmentCouponBinding; only
 * the inflated resource, R.layout.fragment_deals, differs. bind confirms each required child under
 * the root, then builds an immutable binding whose constraintLayout field is the root itself. The
 * first child that cannot be found aborts bind with a NullPointerException naming it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class FragmentDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout cusLaySearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relayGridViews;

  @NonNull
  public final RelativeLayout relayHorizontalViews;

  private FragmentDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout cusLaySearch,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relayGridViews,
      @NonNull RelativeLayout relayHorizontalViews) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cusLaySearch = cusLaySearch;
    this.progressBar = progressBar;
    this.relayGridViews = relayGridViews;
    this.relayHorizontalViews = relayHorizontalViews;
  }

  /**
   * Returns the stored root; the constraintLayout field refers to this same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters; attachment is
    // done by hand below, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the constraintLayout child, so this step casts instead of
      // searching and cannot take the missing-id path; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cus_lay_search;
      RelativeLayout cusLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (cusLaySearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relay_grid_views;
      RelativeLayout relayGridViews = ViewBindings.findChildViewById(rootView, id);
      if (relayGridViews == null) {
        break missingId;
      }

      // Last of the four lookups; once it passes, no argument to the constructor below can be
      // null.
      id = R.id.relay_horizontal_views;
      RelativeLayout relayHorizontalViews = ViewBindings.findChildViewById(rootView, id);
      if (relayHorizontalViews == null) {
        break missingId;
      }

      return new FragmentDealsBinding((ConstraintLayout) rootView, constraintLayout, cusLaySearch,
          progressBar, relayGridViews, relayHorizontalViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
