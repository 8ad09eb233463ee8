/*
 * Wraps the landing_drag_item layout. Its root is itself the only text view, so the root and
 * tvTag1 are the same object. inflate creates the view with the optional parent and hands it to
 * bind, which only checks for null and casts.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

public final class LandingDragItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTag1;

  private LandingDragItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTag1) {
    this.rootView = rootView;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingDragItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingDragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params. The view
    // is added explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.landing_drag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingDragItemBinding bind(@NonNull View rootView) {
    // A caller that ignores the annotation gets a NullPointerException with the message rootView
    // instead of a failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatTextView, or this cast throws ClassCastException.
    AppCompatTextView tvTag1 = (AppCompatTextView) rootView;

    return new LandingDragItemBinding((AppCompatTextView) rootView, tvTag1);
  }
}
