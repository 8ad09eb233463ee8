/*
 * Binds the avatar, name, time, text and rating of a review row to a ReviewViewHolder and clears
 * all five on unbind.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class ReviewViewHolder_ViewBinding implements Unbinder {
  private ReviewViewHolder target;

  public ReviewViewHolder_ViewBinding(ReviewViewHolder target, View source) {
    this.target = target;

    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_commented_user_image, "field 'imageViewProfile'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_commented_user_name, "field 'textViewName'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.tv_commented_time, "field 'textViewTime'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_desc, "field 'textViewContent'", TextView.class);
    // The rating is read from the generic id ratingBar, which must resolve to a RatingBar in the
    // review layout for the cast check to pass.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    ReviewViewHolder target = this.target;
    // Reading target into a local before nulling it lets the fields still be cleared after the
    // binding has let go of the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProfile = null;
    target.textViewName = null;
    target.textViewTime = null;
    target.textViewContent = null;
    target.ratingBar = null;
  }
}
