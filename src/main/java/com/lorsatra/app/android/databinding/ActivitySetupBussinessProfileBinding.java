/*
 * Holds typed references to the four required views of the activity_setup_bussiness_profile
 * layout, whose root must be a CoordinatorLayout. The inflate overloads build the tree, attaching
 * it to a parent only on request, and pass its root to bind. bind looks up appBarLayout,
 * containerView, materialTextViewTitle and materialToolbar in that order and throws a
 * NullPointerException naming the first one it cannot find.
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
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ActivitySetupBussinessProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Only the container view itself is bound; nothing inside it is looked up here.
   */
  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final MaterialToolbar materialToolbar;

  private ActivitySetupBussinessProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView containerView,
      @NonNull MaterialTextView materialTextViewTitle, @NonNull MaterialToolbar materialToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerView = containerView;
    this.materialTextViewTitle = materialTextViewTitle;
    this.materialToolbar = materialToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBussinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBussinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when parent is given, so the parent only supplies layout
    // params and the returned view is the layout root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setup_bussiness_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBussinessProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If appBarLayout and containerView are found but materialTextViewTitle is not,
    // materialToolbar is never searched and the error names materialTextViewTitle.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.materialTextViewTitle;
      MaterialTextView materialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewTitle == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all four lookups, so a root of another
      // class gives a ClassCastException, not the missing-view message.
      return new ActivitySetupBussinessProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          containerView, materialTextViewTitle, materialToolbar);
    }
    // getResourceName turns the id still held in id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
