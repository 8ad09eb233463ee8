/*
 * Binds the content_deals layout: a LinearLayout root holding a RecyclerView and a deal-count
 * text. The inflate overloads both delegate to bind, which requires both children and raises an
 * exception naming whichever is absent first.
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

public final class ContentDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyPlace;

  @NonNull
  public final TextView tvDealCount;

  private ContentDealsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyPlace,
      @NonNull TextView tvDealCount) {
    this.rootView = rootView;
    this.recyPlace = recyPlace;
    this.tvDealCount = tvDealCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-appropriate layout
    // params while still returning the LinearLayout itself.
    View root = inflater.inflate(R.layout.content_deals, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachment only works when a parent exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealsBinding bind(@NonNull View rootView) {
    int id;
    // recy_place is looked up first, so when both views are missing the message names recy_place.
    missingId: {
      id = R.id.recy_place;
      RecyclerView recyPlace = ViewBindings.findChildViewById(rootView, id);
      if (recyPlace == null) {
        break missingId;
      }

      id = R.id.tv_deal_count;
      TextView tvDealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though both children exist.
      return new ContentDealsBinding((LinearLayout) rootView, recyPlace, tvDealCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
