/*
 * Binds the home-customize bottom sheet layout: a CoordinatorLayout root with two RecyclerViews
 * and a SwitchCompat. One RecyclerView is for selected services and one for unselected services.
 * inflate reads R.layout.bottom_modal_sheet_home_customize and passes the tree to bind. bind
 * checks the three ids in order and builds the binding only when all are present.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class BottomModalSheetHomeCustomizeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvSelectedService;

  @NonNull
  public final RecyclerView rvUnselectService;

  @NonNull
  public final SwitchCompat switchColor;

  private BottomModalSheetHomeCustomizeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvSelectedService, @NonNull RecyclerView rvUnselectService,
      @NonNull SwitchCompat switchColor) {
    this.rootView = rootView;
    this.rvSelectedService = rvSelectedService;
    this.rvUnselectService = rvUnselectService;
    this.switchColor = switchColor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomModalSheetHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's own layout_ attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomModalSheetHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the root itself rather than parent. Attachment,
    // if asked for, is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_modal_sheet_home_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomModalSheetHomeCustomizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvSelectedService;
      RecyclerView rvSelectedService = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedService == null) {
        break missingId;
      }

      id = R.id.rvUnselectService;
      RecyclerView rvUnselectService = ViewBindings.findChildViewById(rootView, id);
      if (rvUnselectService == null) {
        break missingId;
      }

      id = R.id.switchColor;
      SwitchCompat switchColor = ViewBindings.findChildViewById(rootView, id);
      if (switchColor == null) {
        break missingId;
      }

      // Both RecyclerViews share a type, so swapping them here would still compile; the order must
      // follow the constructor.
      return new BottomModalSheetHomeCustomizeBinding((CoordinatorLayout) rootView,
          rvSelectedService, rvUnselectService, switchColor);
    }
    // If rvSelectedService exists but rvUnselectService does not, id holds R.id.rvUnselectService
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
