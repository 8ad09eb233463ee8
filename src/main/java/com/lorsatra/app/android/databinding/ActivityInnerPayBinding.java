/*
 * Connects the activity_inner_pay layout to typed references: a ConstraintLayout root, a nested
 * navigation binding and a RecyclerView. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id, wraps the navigation view in
 * ContentCustomNavBinding, and only then calls the private constructor. If lay_main_nav or sv_main
 * is dropped or renamed in the layout, the first bind call fails with a NullPointerException
 * naming that id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityInnerPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found at lay_main_nav, not the raw view itself.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final RecyclerView svMain;

  private ActivityInnerPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull RecyclerView svMain) {
    this.rootView = rootView;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets a non-null parent supply layout parameters without attaching
    // the view. Attaching happens next, and only on request; a true flag with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.activity_inner_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Ids are checked in field order, so if both views are missing the message names
      // lay_main_nav.
      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      RecyclerView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast runs only after both children were
      // found. A missing child is therefore reported before a wrong root type.
      return new ActivityInnerPayBinding((ConstraintLayout) rootView, binding_layMainNav, svMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
