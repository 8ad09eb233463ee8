/*
 * Binds the coupon layout: inflate inflates R.layout.fragment_coupon, and bind checks that its
 * four required children exist before building the immutable binding. The root is also exposed as
 * the public constraintLayout field. A missing child ends bind with a NullPointerException
 * carrying that child's resource name.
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

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root instead of a lookup, so it is
   * never searched for and can never be reported missing.
   */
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

  private FragmentCouponBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater and attaches manually, so root stays the layout's own top
    // view; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked; the cast in the return repeats it on the same object.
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

      id = R.id.relay_horizontal_views;
      RelativeLayout relayHorizontalViews = ViewBindings.findChildViewById(rootView, id);
      if (relayHorizontalViews == null) {
        break missingId;
      }

      return new FragmentCouponBinding((ConstraintLayout) rootView, constraintLayout, cusLaySearch,
          progressBar, relayGridViews, relayHorizontalViews);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // relay_grid_views leaves R.id.relay_grid_views here after cus_lay_search and progressBar were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
