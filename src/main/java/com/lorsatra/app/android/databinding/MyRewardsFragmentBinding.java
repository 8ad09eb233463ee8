/*
 * Wraps the my_rewards_fragment layout, exposing only its LinearLayout root and no child views.
 * inflate creates the view with the optional parent and passes it to bind, which checks for null
 * and casts.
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

public final class MyRewardsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyRewardsFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_rewards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRewardsFragmentBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of failing later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, so binding succeeds for any LinearLayout root and throws
    // ClassCastException for any other type.
    return new MyRewardsFragmentBinding((LinearLayout) rootView);
  }
}
