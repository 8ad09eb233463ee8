/*
 * Declares the chainable setters that StoreCardMoreModel_ offers to code that builds an Epoxy
 * controller, each returning the builder so calls can be strung together. It covers the id
 * overloads, layout and span size, an enabled flag, a click listener in two forms, and the bind,
 * unbind and visibility listeners typed to the generated model and its view holder.
 */
package com.lorsatra.app.android.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link StoreCardMoreModel_}
 */
public interface StoreCardMoreModelBuilder {

  /**
   * The id overloads build the model's id from numbers or keys; Epoxy uses that id to match models
   * across rebuilds.
   */
  StoreCardMoreModelBuilder id(long id);

  StoreCardMoreModelBuilder id(long id1, long id2);

  StoreCardMoreModelBuilder id(CharSequence key);

  StoreCardMoreModelBuilder id(CharSequence key, long id);

  StoreCardMoreModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreCardMoreModelBuilder id(Number... ids);

  StoreCardMoreModelBuilder isEnabled(boolean isEnabled);

  StoreCardMoreModelBuilder itemClickListener(View.OnClickListener itemClickListener);

  /**
   * This form receives the model and its holder with each click, instead of only the view.
   */
  StoreCardMoreModelBuilder itemClickListener(
      OnModelClickListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> itemClickListener);

  StoreCardMoreModelBuilder layout(int layoutRes);

  StoreCardMoreModelBuilder onBind(
      OnModelBoundListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> onModelBoundListener);

  StoreCardMoreModelBuilder onUnbind(
      OnModelUnboundListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> onModelUnboundListener);

  StoreCardMoreModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> onModelVisibilityStateChangedListener);

  StoreCardMoreModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> onModelVisibilityChangedListener);

  StoreCardMoreModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
