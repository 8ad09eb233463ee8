/*
 * Declares the chainable setter contract for a square menu item model, where every method returns
 * the builder so calls can be chained. It covers ids, layout, the item's content given as resource
 * ids, an enabled flag, a badge text, a click listener, and Epoxy bind and visibility callbacks
 * typed to MenuSquareItemModel_ and its holder.
 */
package com.lorsatra.app.android.epoxy.menu;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MenuSquareItemModelBuilder {

  /**
   * The id overloads let a stable id come from a number, several numbers, or string keys.
   */
  MenuSquareItemModelBuilder id(long id);

  MenuSquareItemModelBuilder id(long id1, long id2);

  MenuSquareItemModelBuilder id(CharSequence key);

  MenuSquareItemModelBuilder id(CharSequence key, long id);

  MenuSquareItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuSquareItemModelBuilder id(Number... ids);

  MenuSquareItemModelBuilder layout(int layoutRes);

  /**
   * Title and icon are taken as Android resource ids, not as text or drawables.
   */
  MenuSquareItemModelBuilder titleRes(Integer titleRes);

  MenuSquareItemModelBuilder iconRes(Integer iconRes);

  MenuSquareItemModelBuilder itemClickListener(View.OnClickListener itemClickListener);

  /**
   * Model-aware overload: its callback gets the MenuSquareItemModel_ and its holder, unlike the
   * plain View overload above.
   */
  MenuSquareItemModelBuilder itemClickListener(
      OnModelClickListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> itemClickListener);

  MenuSquareItemModelBuilder isEnabled(boolean isEnabled);

  /**
   * The badge text is taken as observable LiveData, not as a fixed value.
   */
  MenuSquareItemModelBuilder badgeTextLiveData(LiveData<CharSequence> badgeTextLiveData);

  MenuSquareItemModelBuilder onBind(
      OnModelBoundListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> onModelBoundListener);

  MenuSquareItemModelBuilder onUnbind(
      OnModelUnboundListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> onModelUnboundListener);

  MenuSquareItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> onModelVisibilityStateChangedListener);

  MenuSquareItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> onModelVisibilityChangedListener);

  MenuSquareItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
