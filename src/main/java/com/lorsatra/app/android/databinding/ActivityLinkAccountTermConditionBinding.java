/*
 * Wraps the link-account terms layout, exposing btnPrimary and a LorsaTraV3NavBar under a
 * LinearLayout root. inflate builds R.layout.activity_link_account_term_condition and hands the
 * root to bind, which finds both views by id. If either view is absent, bind throws
 * NullPointerException naming its resource.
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

public final class ActivityLinkAccountTermConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final LorsaTraV3NavBar navBar;

  private ActivityLinkAccountTermConditionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLinkAccountTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccountTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root rather than the parent reaches bind; the
    // parent only supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_link_account_term_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountTermConditionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id just searched, so a missing btnPrimary is reported and
    // navBar is never searched.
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

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException rather than the missing-id error.
      return new ActivityLinkAccountTermConditionBinding((LinearLayout) rootView, btnPrimary,
          navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
