/*
 * Wraps the fragment_my_coupons layout, whose root is a LinearLayout, and exposes only that root,
 * since no child views are looked up. inflate inflates the layout without attaching it, adds it to
 * the parent on request, and hands it to bind.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

public final class FragmentMyCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyCouponsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponsBinding bind(@NonNull View rootView) {
    // Needed because no lookup touches rootView before the cast, and casting null would succeed
    // and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new FragmentMyCouponsBinding((LinearLayout) rootView);
  }
}
