/*
 * Holds the top navigation bar gradient background layout, which exposes only its root view and no
 * child fields. inflate builds the layout and passes the root to bind. bind only checks for null
 * before wrapping the view, so no child lookup can fail.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

public final class ContentBgTopNavbarGradBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentBgTopNavbarGradBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBgTopNavbarGradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBgTopNavbarGradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, and the parent, if any, only supplies
    // layout parameters until addView attaches the view.
    View root = inflater.inflate(R.layout.content_bg_top_navbar_grad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBgTopNavbarGradBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentBgTopNavbarGradBinding(rootView);
  }
}
