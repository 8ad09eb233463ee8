/*
 * Chainable setter contract for StoreListModel_: each method records one setting and returns the
 * builder, so calls can be strung together inside an Epoxy controller. Besides id, layout and span
 * settings, it exposes bind, unbind and visibility callbacks, plus title, subtitle, image URL,
 * loading and enabled values.
 */
package com.lorsatra.app.android.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StoreListModelBuilder {
  /**
   * The id overloads combine numbers or strings into the single id Epoxy uses to match models
   * between builds.
   */
  StoreListModelBuilder id(long id);

  StoreListModelBuilder id(long id1, long id2);

  StoreListModelBuilder id(CharSequence key);

  StoreListModelBuilder id(CharSequence key, long id);

  StoreListModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreListModelBuilder id(Number... ids);

  StoreListModelBuilder layout(int layoutRes);

  StoreListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StoreListModelBuilder onBind(
      OnModelBoundListener<StoreListModel_, StoreListModel.StoreListViewHolder> onModelBoundListener);

  StoreListModelBuilder onUnbind(
      OnModelUnboundListener<StoreListModel_, StoreListModel.StoreListViewHolder> onModelUnboundListener);

  StoreListModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreListModel_, StoreListModel.StoreListViewHolder> onModelVisibilityStateChangedListener);

  StoreListModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreListModel_, StoreListModel.StoreListViewHolder> onModelVisibilityChangedListener);

  StoreListModelBuilder itemClickListener(View.OnClickListener itemClickListener);

  StoreListModelBuilder subtitle(String subtitle);

  StoreListModelBuilder title(String title);

  StoreListModelBuilder imageUrl(String imageUrl);

  StoreListModelBuilder isLoading(boolean isLoading);

  StoreListModelBuilder isEnabled(boolean isEnabled);

  /**
   * An alternative to the View.OnClickListener overload: this callback also receives the model and
   * its adapter position.
   */
  StoreListModelBuilder itemClickListener(OnModelClickListener<StoreListModel_, StoreListModel.StoreListViewHolder> itemClickListener);
}
