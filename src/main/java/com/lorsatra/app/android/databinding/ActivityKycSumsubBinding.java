/*
 * Wraps the activity_kyc_sumsub layout and exposes only its LinearLayout root, since bind looks up
 * no children.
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

public final class ActivityKycSumsubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityKycSumsubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycSumsubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycSumsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added on the next line when
    // requested.
    View root = inflater.inflate(R.layout.activity_kyc_sumsub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycSumsubBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed and leave a binding with a null root. This check
    // makes a null argument fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast with ClassCastException.
    return new ActivityKycSumsubBinding((LinearLayout) rootView);
  }
}
