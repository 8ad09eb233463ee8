/*
 * Binds the content_deals_places_grid layout, a LinearLayout with a RecyclerView for places and a
 * place-count text. Whether created by inflate or bound to an existing view, every instance goes
 * through bind, which fails with a named exception if either child is missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentDealsPlacesGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridPlace;

  @NonNull
  public final TextView tvPlaceCount;

  private ContentDealsPlacesGridBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridPlace, @NonNull TextView tvPlaceCount) {
    this.rootView = rootView;
    this.gridPlace = gridPlace;
    this.tvPlaceCount = tvPlaceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealsPlacesGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealsPlacesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the inflater does not attach, so the inflated
    // LinearLayout is what bind receives.
    View root = inflater.inflate(R.layout.content_deals_places_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealsPlacesGridBinding bind(@NonNull View rootView) {
    int id;
    // With id assigned before each search, a missing tv_place_count is reported only when
    // grid_place was found first; a missing grid_place always wins.
    missingId: {
      id = R.id.grid_place;
      RecyclerView gridPlace = ViewBindings.findChildViewById(rootView, id);
      if (gridPlace == null) {
        break missingId;
      }

      id = R.id.tv_place_count;
      TextView tvPlaceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ContentDealsPlacesGridBinding((LinearLayout) rootView, gridPlace, tvPlaceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
