/*
 * Binds the activity_passcode layout, whose root is itself a FragmentContainerView, so the binding
 * holds no children and bind needs no lookups.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

public final class ActivityPasscodeBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerView;

  private ActivityPasscodeBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasscodeBinding bind(@NonNull View rootView) {
    // rootView is annotated @NonNull, yet a null is still rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerView is the root itself, so the cast throws ClassCastException if the view is not a
    // FragmentContainerView. Both constructor arguments are then the same object.
    FragmentContainerView containerView = (FragmentContainerView) rootView;

    return new ActivityPasscodeBinding((FragmentContainerView) rootView, containerView);
  }
}
