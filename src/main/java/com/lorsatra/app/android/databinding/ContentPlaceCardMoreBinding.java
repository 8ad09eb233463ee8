/*
 * Wraps the content_place_card_more layout, whose CardView root is exposed both as the private
 * root and as cardViewMore, plus three children. It is reached either through inflate or, as the
 * sub of ContentPlaceCardBinding, through bind on an already inflated subtree. bind resolves the
 * children in a fixed order and throws on the first one absent.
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

public final class ContentPlaceCardMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView, since bind passes the one root cast to both parameters.
   */
  @NonNull
  public final CardView cardViewMore;

  @NonNull
  public final ImageView imgIcShowMore;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final View view;

  private ContentPlaceCardMoreBinding(@NonNull CardView rootView, @NonNull CardView cardViewMore,
      @NonNull ImageView imgIcShowMore, @NonNull TextView tvShowMore, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewMore = cardViewMore;
    this.imgIcShowMore = imgIcShowMore;
    this.tvShowMore = tvShowMore;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPlaceCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlaceCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_place_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPlaceCardMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Taken from the root rather than looked up, because findChildViewById only searches below
      // the root; a non-CardView root throws ClassCastException before any lookup.
      CardView cardViewMore = (CardView) rootView;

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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ContentPlaceCardMoreBinding((CardView) rootView, cardViewMore, imgIcShowMore,
          tvShowMore, view);
    }
    // Builds the message from the full resource name, e.g. package:id/tv_show_more when that child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
