/*
 * Declares the chainable setter contract for an upgrade-button list model built on
 * MenuUpgradeButtonModel_ and its UpgradeButtonHolder. Each method returns the builder, so id,
 * layout, span size, lifecycle listeners, title and click handler can be set in one expression.
 */
package com.lorsatra.app.android.epoxy.menu;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MenuUpgradeButtonModelBuilder {
  MenuUpgradeButtonModelBuilder id(long id);

  MenuUpgradeButtonModelBuilder id(Number... ids);

  MenuUpgradeButtonModelBuilder id(long id1, long id2);

  MenuUpgradeButtonModelBuilder id(CharSequence key);

  MenuUpgradeButtonModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuUpgradeButtonModelBuilder id(CharSequence key, long id);

  MenuUpgradeButtonModelBuilder layout(int layoutRes);

  MenuUpgradeButtonModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MenuUpgradeButtonModelBuilder onBind(
      OnModelBoundListener<MenuUpgradeButtonModel_, MenuUpgradeButtonModel.UpgradeButtonHolder> listener);

  MenuUpgradeButtonModelBuilder onUnbind(
      OnModelUnboundListener<MenuUpgradeButtonModel_, MenuUpgradeButtonModel.UpgradeButtonHolder> listener);

  MenuUpgradeButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuUpgradeButtonModel_, MenuUpgradeButtonModel.UpgradeButtonHolder> listener);

  MenuUpgradeButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuUpgradeButtonModel_, MenuUpgradeButtonModel.UpgradeButtonHolder> listener);

  MenuUpgradeButtonModelBuilder title(CharSequence title);

  /**
   * The two overloads accept either a plain view listener or a model-aware one that receives the
   * model and its holder when clicked.
   */
  MenuUpgradeButtonModelBuilder itemClickListener(View.OnClickListener itemClickListener);

  MenuUpgradeButtonModelBuilder itemClickListener(
      OnModelClickListener<MenuUpgradeButtonModel_, MenuUpgradeButtonModel.UpgradeButtonHolder> itemClickListener);
}
