/*
 * Binds the content_deal_card_more layout, a CardView with a show-more icon, a show-more label and
 * a view-all view. It is used both on its own through inflate and as a nested binding created by
 * the deal card bindings, which call bind on their included sub view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentDealCardMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind fills both from the one cast.
   */
  @NonNull
  public final CardView cardViewMore;

  @NonNull
  public final ImageView imgIcShowMore;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final View viewDealViewAll;

  private ContentDealCardMoreBinding(@NonNull CardView rootView, @NonNull CardView cardViewMore,
      @NonNull ImageView imgIcShowMore, @NonNull TextView tvShowMore,
      @NonNull View viewDealViewAll) {
    this.rootView = rootView;
    this.cardViewMore = cardViewMore;
    this.imgIcShowMore = imgIcShowMore;
    this.tvShowMore = tvShowMore;
    this.viewDealViewAll = viewDealViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is created detached and its root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_deal_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealCardMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException
      // immediately; the search helper never matches the root itself, so the cast is how this
      // field is obtained.
      CardView cardViewMore = (CardView) rootView;

      // Setting id before each search leaves it naming the child whose lookup broke the block.
      id = R.id.img_ic_show_more;
      ImageView imgIcShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imgIcShowMore == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.view_deal_view_all;
      View viewDealViewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewDealViewAll == null) {
        break missingId;
      }

      return new ContentDealCardMoreBinding((CardView) rootView, cardViewMore, imgIcShowMore,
          tvShowMore, viewDealViewAll);
    }
    // The failing ID is rendered as its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
