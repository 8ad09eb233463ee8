/*
 * Chaining setter interface for the menu profile row, and each of its listener types is bound to
 * MenuProfileModel_. Beyond the identity, layout, span and lifecycle listener setters, it takes a
 * title, a subtitle and an avatar URL string. It also takes two click handlers, item and dismiss,
 * and each accepts either a plain View.OnClickListener or a model-aware OnModelClickListener.
 */
package com.lorsatra.app.android.epoxy.menu;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chaining builder for the menu profile row.
 */
public interface MenuProfileModelBuilder {
  MenuProfileModelBuilder id(long id);

  MenuProfileModelBuilder id(Number... ids);

  MenuProfileModelBuilder id(long id1, long id2);

  MenuProfileModelBuilder id(CharSequence key);

  MenuProfileModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuProfileModelBuilder id(CharSequence key, long id);

  MenuProfileModelBuilder layout(int layoutRes);

  MenuProfileModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name MenuProfileModel_ and its MenuProfileViewHolder, so callbacks get the
   * concrete model and holder.
   */
  MenuProfileModelBuilder onBind(OnModelBoundListener<MenuProfileModel_, MenuProfileModel.MenuProfileViewHolder> listener);

  MenuProfileModelBuilder onUnbind(OnModelUnboundListener<MenuProfileModel_, MenuProfileModel.MenuProfileViewHolder> listener);

  MenuProfileModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuProfileModel_, MenuProfileModel.MenuProfileViewHolder> listener);

  MenuProfileModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MenuProfileModel_, MenuProfileModel.MenuProfileViewHolder> listener);

  MenuProfileModelBuilder title(CharSequence title);

  MenuProfileModelBuilder subtitle(CharSequence subtitle);

  /**
   * The avatar is given as a URL string, not as a loaded image.
   */
  MenuProfileModelBuilder avatarUrl(String avatarUrl);

  /**
   * There are two overloads per click handler. A View listener receives only the clicked view,
   * while an OnModelClickListener also receives the model, its holder and the position.
   */
  MenuProfileModelBuilder itemClickListener(View.OnClickListener itemClickListener);

  MenuProfileModelBuilder itemClickListener(OnModelClickListener<MenuProfileModel_, MenuProfileModel.MenuProfileViewHolder> itemClickListener);

  /**
   * The dismiss handler is set independently of the item click handler, and the same two listener
   * forms apply to it.
   */
  MenuProfileModelBuilder itemDismissListener(View.OnClickListener itemDismissListener);

  MenuProfileModelBuilder itemDismissListener(OnModelClickListener<MenuProfileModel_, MenuProfileModel.MenuProfileViewHolder> itemDismissListener);
}
