/*
 * Binds the activity_app_maintenance layout: a FrameLayout root with a TextView and an included
 * bottom-button layout that gets its own nested binding. Both inflate overloads end in bind, which
 * finds each required view and throws a NullPointerException naming the first missing ID.
 * Otherwise it builds the binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityAppMaintenanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentBottomPrimaryButtonBinding incPrimaryButton;

  @NonNull
  public final TextView txtMessage;

  private ActivityAppMaintenanceBinding(@NonNull FrameLayout rootView,
      @NonNull ContentBottomPrimaryButtonBinding incPrimaryButton,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.incPrimaryButton = incPrimaryButton;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incPrimaryButton;
      // Looked up as a plain View because the included layout is handed to its own binding.
      // ContentBottomPrimaryButtonBinding.bind receives the found view, and the field stores that
      // nested binding instead of the view.
      View incPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (incPrimaryButton == null) {
        break missingId;
      }
      ContentBottomPrimaryButtonBinding binding_incPrimaryButton = ContentBottomPrimaryButtonBinding.bind(incPrimaryButton);

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root cast happens only at the end, after both lookups succeed, so a non-FrameLayout
      // root fails here with ClassCastException.
      return new ActivityAppMaintenanceBinding((FrameLayout) rootView, binding_incPrimaryButton,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
