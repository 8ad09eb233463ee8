/*
 * Binds the views of the fragment_places layout into typed fields. The inflate methods inflate the
 * layout and pass its root to bind. bind checks four required children by id before building the
 * holder. The root doubles as the constraintLayout field, and a missing child ends in a
 * NullPointerException that names it.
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

/** Fragment UI holder. */
public final class FragmentPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself, not from a child lookup.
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

  private FragmentPlacesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, then attaches by hand when asked; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block, skipping the return and falling to the throw
    // below, which reads whichever id was set last.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child is checked.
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

      return new FragmentPlacesBinding((ConstraintLayout) rootView, constraintLayout, cusLaySearch,
          progressBar, relayGridViews, relayHorizontalViews);
    }
    // Turns the numeric id back into its package:type/entry name so the message is readable, for
    // example one ending in id/relay_grid_views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
