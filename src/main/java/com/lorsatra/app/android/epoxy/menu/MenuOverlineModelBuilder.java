/*
 * Chaining setter interface for the overline title model, implemented by MenuOverlineModel_, whose
 * overrides apply each value and return the same instance. It offers identity, layout and span
 * setters, the four bind and visibility listener hooks, and a title.
 */
package com.lorsatra.app.android.epoxy.menu;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chaining builder of MenuOverlineModel_; every method returns the builder.
 */
public interface MenuOverlineModelBuilder {
  /**
   * The id overloads accept a single number, several numbers or string keys. The implementation
   * forwards each one to the base model's id and returns itself.
   */
  MenuOverlineModelBuilder id(long id);

  MenuOverlineModelBuilder id(Number... ids);

  MenuOverlineModelBuilder id(long id1, long id2);

  MenuOverlineModelBuilder id(CharSequence key);

  MenuOverlineModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuOverlineModelBuilder id(CharSequence key, long id);

  MenuOverlineModelBuilder layout(int layoutRes);

  MenuOverlineModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name MenuOverlineModel_ and its MenuOverlineViewHolder, so callbacks
   * receive the concrete model and holder.
   */
  MenuOverlineModelBuilder onBind(OnModelBoundListener<MenuOverlineModel_, MenuOverlineModel.MenuOverlineViewHolder> listener);

  MenuOverlineModelBuilder onUnbind(OnModelUnboundListener<MenuOverlineModel_, MenuOverlineModel.MenuOverlineViewHolder> listener);

  MenuOverlineModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuOverlineModel_, MenuOverlineModel.MenuOverlineViewHolder> listener);

  MenuOverlineModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MenuOverlineModel_, MenuOverlineModel.MenuOverlineViewHolder> listener);

  /**
   * In MenuOverlineModel_ this setter calls onMutation before storing the title.
   */
  MenuOverlineModelBuilder title(CharSequence title);
}
