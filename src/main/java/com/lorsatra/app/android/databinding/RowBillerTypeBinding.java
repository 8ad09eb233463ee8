/*
 * Binds the row_biller_type layout, whose root is a single TextView, so tvTag1 and getRoot refer
 * to the same view. inflate creates that view, and bind wraps it without any child lookup.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

public final class RowBillerTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag1;

  private RowBillerTypeBinding(@NonNull TextView rootView, @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBillerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBillerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the TextView itself. addView below attaches
    // it when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_biller_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBillerTypeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with the
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a TextView.
    TextView tvTag1 = (TextView) rootView;

    return new RowBillerTypeBinding((TextView) rootView, tvTag1);
  }
}
