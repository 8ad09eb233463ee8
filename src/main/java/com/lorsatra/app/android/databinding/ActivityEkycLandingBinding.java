/*
 * Binds the activity_ekyc_landing layout to an object that exposes its btnPrimary and navBar views
 * as public final fields under a LinearLayout root. inflate creates the tree and hands it to bind,
 * which finds both views by id and builds the instance only when both exist.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3NavBar;

public final class ActivityEkycLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  /**
   * The found view is cast to LorsaTraV3NavBar on assignment, so the id must belong to a view of
   * that class in the layout.
   */
  @NonNull
  public final LorsaTraV3NavBar navBar;

  private ActivityEkycLandingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull LorsaTraV3NavBar navBar) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkycLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view through addView below means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ekyc_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycLandingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // btnPrimary is checked before navBar, so when both are missing the error names btnPrimary.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.navBar;
      LorsaTraV3NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new ActivityEkycLandingBinding((LinearLayout) rootView, btnPrimary, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
