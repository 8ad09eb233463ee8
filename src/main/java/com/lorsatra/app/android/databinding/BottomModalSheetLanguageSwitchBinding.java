/*
 * Binds the language-switch bottom sheet: a CoordinatorLayout root holding a FrameLayout and a
 * RecyclerView. inflate reads R.layout.bottom_modal_sheet_language_switch and always ends in bind.
 * bind finds both children under the root, in that order, before constructing the binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class BottomModalSheetLanguageSwitchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final RecyclerView recyclerViewLanguage;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private BottomModalSheetLanguageSwitchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutLoading, @NonNull RecyclerView recyclerViewLanguage) {
    this.rootView = rootView;
    this.frameLayoutLoading = frameLayoutLoading;
    this.recyclerViewLanguage = recyclerViewLanguage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomModalSheetLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomModalSheetLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is added to it only through
    // addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_modal_sheet_language_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomModalSheetLanguageSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguage;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout.
      return new BottomModalSheetLanguageSwitchBinding((CoordinatorLayout) rootView,
          frameLayoutLoading, recyclerViewLanguage);
    }
    // If neither child exists, id is still R.id.frameLayoutLoading, because the first failed
    // lookup leaves the block before recyclerViewLanguage is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
