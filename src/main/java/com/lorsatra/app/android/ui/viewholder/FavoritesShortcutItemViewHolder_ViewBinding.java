/*
 * Resolves the seven views of a favourites-shortcut item and stores them on a
 * FavoritesShortcutItemViewHolder: the root layout, the name, description, amount and title
 * labels, an open icon and a round image. All lookups are mandatory and typed, so a missing id or
 * a different widget class stops construction with an exception naming the field. Unbind clears
 * the holder reference and then all seven fields, and throws if called again.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FavoritesShortcutItemViewHolder_ViewBinding implements Unbinder {
  private FavoritesShortcutItemViewHolder target;

  public FavoritesShortcutItemViewHolder_ViewBinding(FavoritesShortcutItemViewHolder target,
      View source) {
    this.target = target;

    target.constraintLayoutMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'constraintLayoutMain'", ConstraintLayout.class);
    target.textViewShortcutName = Utils.findRequiredViewAsType(source, R.id.tv_short_name, "field 'textViewShortcutName'", TextView.class);
    target.textViewShortcutDescription = Utils.findRequiredViewAsType(source, R.id.tv_short_desc, "field 'textViewShortcutDescription'", TextView.class);
    target.textViewShortcutAmount = Utils.findRequiredViewAsType(source, R.id.tv_short_amount, "field 'textViewShortcutAmount'", TextView.class);
    target.imageViewOpen = Utils.findRequiredViewAsType(source, R.id.mIvOpen, "field 'imageViewOpen'", ImageView.class);
    target.textViewShortcutTitle = Utils.findRequiredViewAsType(source, R.id.tv_short_title, "field 'textViewShortcutTitle'", TextView.class);
    // The round image is found under R.id.imageView but must be a CircleImageView from the
    // circleimageview library; a plain ImageView there makes this lookup throw.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'circleImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    FavoritesShortcutItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayoutMain = null;
    target.textViewShortcutName = null;
    target.textViewShortcutDescription = null;
    target.textViewShortcutAmount = null;
    target.imageViewOpen = null;
    target.textViewShortcutTitle = null;
    target.circleImageView = null;
  }
}
