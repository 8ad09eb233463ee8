/*
 * Binds fourteen views of a sub-experience card to a SubExperienceCardViewHolder and releases them
 * on unbind. The constructor looks up, in the order listed and against one source view, twelve
 * typed fields through cast-checked lookups and two untyped View fields. Unbind drops the target
 * and then clears all fourteen in the same order. Adding a field to the holder needs a matching
 * lookup here and a matching clear in unbind.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class SubExperienceCardViewHolder_ViewBinding implements Unbinder {
  private SubExperienceCardViewHolder target;

  public SubExperienceCardViewHolder_ViewBinding(SubExperienceCardViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_sub_exp_card, "field 'imageView'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView_lay, "field 'cardView'", CardView.class);
    // imageViewSmall reads img_user_image, the same id other card holders here use for their small
    // image.
    target.imageViewSmall = Utils.findRequiredViewAsType(source, R.id.img_user_image, "field 'imageViewSmall'", ImageView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_desc, "field 'textViewDescription'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_title, "field 'textViewTitle'", TextView.class);
    // imageButtonLike comes from the generic id imageButton and imageButtonFavourite from
    // img_btn_ux_card_fav. The two buttons are told apart only by these ids.
    target.imageButtonLike = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'imageButtonLike'", ImageButton.class);
    target.textViewLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_fav, "field 'textViewLikeCount'", TextView.class);
    target.imageButtonFavourite = Utils.findRequiredViewAsType(source, R.id.img_btn_ux_card_fav, "field 'imageButtonFavourite'", ImageButton.class);
    target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.tv_ux_card_distance, "field 'textViewDistance'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.const_lay_sub, "field 'constraintLayout'", ConstraintLayout.class);
    target.constraintLayoutAction = Utils.findRequiredViewAsType(source, R.id.const_lay_card_actions, "field 'constraintLayoutAction'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_for_img_loading, "field 'progressBar'", ProgressBar.class);
    // viewSeparator and cardViewContainer use findRequiredView, which checks only that the id
    // exists and returns a plain View. Any widget class may therefore carry view_separator or
    // view_card_click.
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_separator, "field 'viewSeparator'");
    target.cardViewContainer = Utils.findRequiredView(source, R.id.view_card_click, "field 'cardViewContainer'");
  }

  @Override
  public void unbind() {
    SubExperienceCardViewHolder target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.cardView = null;
    target.imageViewSmall = null;
    target.textViewDescription = null;
    target.textViewTitle = null;
    target.imageButtonLike = null;
    target.textViewLikeCount = null;
    target.imageButtonFavourite = null;
    target.textViewDistance = null;
    target.constraintLayout = null;
    target.constraintLayoutAction = null;
    target.progressBar = null;
    target.viewSeparator = null;
    target.cardViewContainer = null;
  }
}
