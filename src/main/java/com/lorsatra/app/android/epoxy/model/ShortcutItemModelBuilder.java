/*
 * Declares the chainable setters that describe one shortcut row before it is added to an Epoxy
 * controller. They cover the row's identity through the id overloads, its layout, lifecycle
 * listeners, its text, image and bank fields, and its click handling. Every method returns the
 * builder, so a caller can chain calls, and ShortcutItemModel_ implements each one with a narrower
 * return type. The listener types are tied to ShortcutItemModel_ and its ShortcutItemViewHolder,
 * so each callback receives the concrete model and holder.
 */
package com.lorsatra.app.android.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ShortcutItemModelBuilder {

  /**
   * The id overloads let a caller build the row's identity from a long, several numbers, two
   * longs, one or more strings, or a string plus a long. Epoxy uses this id to match models across
   * rebuilds.
   */
  ShortcutItemModelBuilder id(long id);

  ShortcutItemModelBuilder id(Number... ids);

  ShortcutItemModelBuilder id(long key1, long key2);

  ShortcutItemModelBuilder id(CharSequence key);

  ShortcutItemModelBuilder id(CharSequence key, long id);

  ShortcutItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ShortcutItemModelBuilder layout(int layoutRes);

  ShortcutItemModelBuilder onBind(
      OnModelBoundListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> listener);

  ShortcutItemModelBuilder onUnbind(
      OnModelUnboundListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> listener);

  ShortcutItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> listener);

  ShortcutItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> listener);

  ShortcutItemModelBuilder title(String title);

  ShortcutItemModelBuilder name(String name);

  ShortcutItemModelBuilder imageUrl(String imageUrl);

  ShortcutItemModelBuilder description(String description);

  ShortcutItemModelBuilder amount(String amount);

  /**
   * There are two overloads. The model-aware one gives the callback the model and holder, while
   * the plain View.OnClickListener receives only the view. The long-click pair below follows the
   * same split.
   */
  ShortcutItemModelBuilder itemClickListener(
      final OnModelClickListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> itemClickListener);

  ShortcutItemModelBuilder itemClickListener(
      View.OnClickListener itemClickListener);

  ShortcutItemModelBuilder itemLongClickListener(
      final OnModelLongClickListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> itemLongClickListener);

  ShortcutItemModelBuilder itemLongClickListener(
      View.OnLongClickListener itemLongClickListener);

  /**
   * The value is a boxed Integer, so null is accepted; the model's reset stores null here.
   */
  ShortcutItemModelBuilder fallbackIconRes(Integer fallbackIconRes);

  ShortcutItemModelBuilder bankCode(String bankCode);

  ShortcutItemModelBuilder integrationType(String integrationType);

  ShortcutItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
