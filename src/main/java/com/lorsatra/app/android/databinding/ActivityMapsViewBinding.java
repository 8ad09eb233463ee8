/*
 * Wraps the activity_maps_view layout, a FrameLayout root that holds one FragmentContainerView,
 * and gives typed access to both. Both inflate methods end in bind. bind looks up the container
 * and throws with its resource name if it is absent, so every returned binding holds two non-null
 * views.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityMapsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  private ActivityMapsViewBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maps_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // This cast requires the given root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMapsViewBinding((FrameLayout) rootView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
