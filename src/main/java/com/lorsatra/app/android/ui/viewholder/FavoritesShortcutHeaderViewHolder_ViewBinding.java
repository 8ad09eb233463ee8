/*
 * Binds the header label of a favourites-shortcut section to a FavoritesShortcutHeaderViewHolder
 * and clears it on unbind, which may run only once.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class FavoritesShortcutHeaderViewHolder_ViewBinding implements Unbinder {
  private FavoritesShortcutHeaderViewHolder target;

  public FavoritesShortcutHeaderViewHolder_ViewBinding(FavoritesShortcutHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if tvHeaderLabel is absent from the header layout or is not a TextView.
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.tvHeaderLabel, "field 'textViewHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoritesShortcutHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;
  }
}
