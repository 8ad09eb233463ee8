/*
 * Declares the chainable setters for a store card: its identity, layout, lifecycle listeners,
 * cover and logo URLs, text fields, loading and enabled flags, and a click listener. Each method
 * returns the builder so calls can be chained. The listener types are tied to StoreCardModel_ and
 * its StoreCardViewHolder, so each callback receives the concrete model and holder.
 */
package com.lorsatra.app.android.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StoreCardModelBuilder {

  StoreCardModelBuilder id(long id);

  StoreCardModelBuilder id(Number... ids);

  StoreCardModelBuilder id(long key1, long key2);

  StoreCardModelBuilder id(CharSequence key);

  StoreCardModelBuilder id(CharSequence key, long id);

  StoreCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreCardModelBuilder layout(int layoutRes);

  StoreCardModelBuilder onBind(
      OnModelBoundListener<StoreCardModel_, StoreCardModel.StoreCardViewHolder> listener);

  StoreCardModelBuilder onUnbind(
      OnModelUnboundListener<StoreCardModel_, StoreCardModel.StoreCardViewHolder> listener);

  StoreCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreCardModel_, StoreCardModel.StoreCardViewHolder> listener);

  StoreCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreCardModel_, StoreCardModel.StoreCardViewHolder> listener);

  StoreCardModelBuilder coverUrl(String coverUrl);

  StoreCardModelBuilder logoUrl(String logoUrl);

  /**
   * The name, branch, distance and rating fields take a CharSequence rather than a String, so
   * styled text can be passed directly.
   */
  StoreCardModelBuilder storeName(CharSequence storeName);

  StoreCardModelBuilder branchName(CharSequence branchName);

  StoreCardModelBuilder distance(CharSequence distance);

  StoreCardModelBuilder rating(CharSequence rating);

  /**
   * These are primitive booleans, so unlike the text fields they cannot be left unset with null.
   */
  StoreCardModelBuilder isLoading(boolean isLoading);

  StoreCardModelBuilder isEnabled(boolean isEnabled);

  /**
   * Only click handling is offered here; there is no long-click setter. The model-aware overload
   * gives the callback the model and holder, while the plain overload receives only the view.
   */
  StoreCardModelBuilder itemClickListener(
      final OnModelClickListener<StoreCardModel_, StoreCardModel.StoreCardViewHolder> itemClickListener);

  StoreCardModelBuilder itemClickListener(
      View.OnClickListener itemClickListener);

  StoreCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
