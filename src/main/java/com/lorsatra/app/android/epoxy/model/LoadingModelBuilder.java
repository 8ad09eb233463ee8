/*
 * Chaining setter interface for LoadingModel_, the loading row. It has no content setters, only
 * identity, layout, span size and the four bind and visibility listener hooks, each typed to
 * LoadingModel_ and its LoadingViewHolder.
 */
package com.lorsatra.app.android.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chaining builder of LoadingModel_; every method returns the builder.
 */
public interface LoadingModelBuilder {
  /**
   * With no content to set, the id is the only value a caller gives that can tell two loading rows
   * apart.
   */
  LoadingModelBuilder id(long id);

  LoadingModelBuilder id(Number... ids);

  LoadingModelBuilder id(long id1, long id2);

  LoadingModelBuilder id(CharSequence key);

  LoadingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingModelBuilder id(CharSequence key, long id);

  LoadingModelBuilder layout(int layoutRes);

  /**
   * Lets the caller choose how many grid columns the row spans.
   */
  LoadingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LoadingModelBuilder onBind(OnModelBoundListener<LoadingModel_, LoadingModel.LoadingViewHolder> listener);

  LoadingModelBuilder onUnbind(OnModelUnboundListener<LoadingModel_, LoadingModel.LoadingViewHolder> listener);

  LoadingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingModel_, LoadingModel.LoadingViewHolder> listener);

  LoadingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingModel_, LoadingModel.LoadingViewHolder> listener);
}
