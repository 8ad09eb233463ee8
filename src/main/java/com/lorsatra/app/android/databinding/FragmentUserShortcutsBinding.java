/*
 * Wraps the fragment_user_shortcuts layout, a FrameLayout root holding a loading FrameLayout and
 * an EpoxyRecyclerView, in an object with direct references to those views. Callers either call
 * inflate, which builds the view tree and hands its root to bind, or call bind on a tree they
 * already have. bind resolves every required child before the constructor runs, so a built
 * instance never holds a missing view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorsatra.app.android.R;

public final class FragmentUserShortcutsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentUserShortcutsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutLoading, @NonNull EpoxyRecyclerView recyclerView) {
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
  public static FragmentUserShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below lets the inflater still take layout params from parent
    // while attachment depends only on attachToParent; if attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_user_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserShortcutsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the first child that was not found.
    missingId: {
      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserShortcutsBinding((FrameLayout) rootView, frameLayoutLoading,
          recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
