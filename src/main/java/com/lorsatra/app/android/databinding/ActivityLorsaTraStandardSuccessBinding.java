/*
 * Binds a layout whose root is a LinearLayout and gives typed references to its bottom container
 * and primary button. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id, then either builds the binding or throws, naming the first view it
 * could not find. getRoot returns the same root view that bind received.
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

public final class ActivityLorsaTraStandardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final MaterialButton btnPrimary;

  /**
   * Private, so instances come only from bind, and only after every looked-up view has been found
   * non-null.
   */
  private ActivityLorsaTraStandardSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull MaterialButton btnPrimary) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnPrimary = btnPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLorsaTraStandardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLorsaTraStandardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while false makes inflate return the new
    // view itself rather than parent, so attaching is done by hand below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_pi_pay_standard_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLorsaTraStandardSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      return new ActivityLorsaTraStandardSuccessBinding((LinearLayout) rootView, bottomContainer,
          btnPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
