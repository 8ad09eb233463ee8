/*
 * Declares the chain of setters that ShortcutHeaderModel_ implements. Callers can set ids, layout,
 * span size, the four listeners and the two props title and drawableStart, and get the builder
 * back from each call.
 */
package com.lorsatra.app.android.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chaining builder of ShortcutHeaderModel_; every method returns the builder.
 */
public interface ShortcutHeaderModelBuilder {
  /**
   * The six id overloads set the row's identity from a long, numbers, two longs or character keys.
   */
  ShortcutHeaderModelBuilder id(long id);

  ShortcutHeaderModelBuilder id(Number... ids);

  ShortcutHeaderModelBuilder id(long id1, long id2);

  ShortcutHeaderModelBuilder id(CharSequence key);

  ShortcutHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ShortcutHeaderModelBuilder id(CharSequence key, long id);

  ShortcutHeaderModelBuilder layout(int layoutRes);

  ShortcutHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ShortcutHeaderModelBuilder onBind(OnModelBoundListener<ShortcutHeaderModel_, ShortcutHeaderModel.ShortcutHeaderViewHolder> listener);

  ShortcutHeaderModelBuilder onUnbind(OnModelUnboundListener<ShortcutHeaderModel_, ShortcutHeaderModel.ShortcutHeaderViewHolder> listener);

  ShortcutHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShortcutHeaderModel_, ShortcutHeaderModel.ShortcutHeaderViewHolder> listener);

  ShortcutHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShortcutHeaderModel_, ShortcutHeaderModel.ShortcutHeaderViewHolder> listener);

  /**
   * ShortcutHeaderModel_ compares it with equals, so a change only counts when the new value is
   * not equal to the old one.
   */
  ShortcutHeaderModelBuilder title(CharSequence title);

  /**
   * Integer rather than int, so it may be null, which is the value reset puts back.
   */
  ShortcutHeaderModelBuilder drawableStart(Integer drawableStart);
}
