/*
 * Binds the activity_topup_contact_list layout. bind takes the inflated LinearLayout root,
 * resolves the navigation bar and RecyclerView by id, and throws with the resource name of the
 * first one absent. inflate creates the tree and forwards its root to bind.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3NavBar;

public final class ActivityTopupContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the root by this name
   * as well as through getRoot.
   */
  @NonNull
  public final LinearLayout lytRoot;

  @NonNull
  public final LorsaTraV3NavBar navBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTopupContactListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytRoot, @NonNull LorsaTraV3NavBar navBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lytRoot = lytRoot;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent only after inflation keeps root as the layout's own LinearLayout.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_topup_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupContactListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // lytRoot is the root itself, so it needs no lookup and can never be reported missing. A
      // root of another type throws ClassCastException here, before any id is set.
      LinearLayout lytRoot = (LinearLayout) rootView;

      id = R.id.navBar;
      LorsaTraV3NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTopupContactListBinding((LinearLayout) rootView, lytRoot, navBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
