/*
 * Gives typed access to the button, list and toolbar of the card background screen layout. The
 * inflate overloads build the tree and delegate to bind. Bind resolves the three ids in a fixed
 * order and throws on the first one that is absent. The returned instance keeps these views and
 * the RelativeLayout root for the lifetime of the binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityCardBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final RecyclerView rvBgList;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityCardBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull RecyclerView rvBgList,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.rvBgList = rvBgList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, because attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_card_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnPrimary, rvBgList, toolBar. If several are missing, the message names only
    // the first in that order.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.rvBgList;
      RecyclerView rvBgList = ViewBindings.findChildViewById(rootView, id);
      if (rvBgList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new ActivityCardBackgroundBinding((RelativeLayout) rootView, btnPrimary, rvBgList,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
