/*
 * Wraps the camera layout, a FrameLayout root holding one AutoFitSurfaceView, so callers get that
 * view with no findViewById call. inflate inflates the layout and passes it to bind, which throws
 * if the surface view is absent.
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

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.camera.AutoFitSurfaceView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout element with this id must be an AutoFitSurfaceView, because the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final AutoFitSurfaceView surfaceView;

  private FragmentCameraBinding(@NonNull FrameLayout rootView,
      @NonNull AutoFitSurfaceView surfaceView) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true needs a non-null parent, since the root is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only provides layout parameters and the attach is done
    // below.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The required view is looked up; a missing id is reported.
    int id;
    missingId: {
      id = R.id.surfaceView;
      AutoFitSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new FragmentCameraBinding((FrameLayout) rootView, surfaceView);
    }
    // Only one lookup is made, so id here is always R.id.surfaceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
