/*
 * Wraps an inflated content_place_card layout with a CardView root, exposing ten child views plus
 * a nested ContentPlaceCardMoreBinding for the child with id sub. The inflate overloads inflate
 * the layout and hand its root to bind. bind resolves each id in order, delegates the sub subtree
 * to ContentPlaceCardMoreBinding.bind, and builds the immutable holder once all lookups succeed. A
 * missing view anywhere, including inside the sub subtree, ends binding with a
 * NullPointerException naming that id, so no partly bound instance is returned.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentPlaceCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardPlaceImage;

  @NonNull
  public final ConstraintLayout consLay;

  @NonNull
  public final AppCompatImageView imgOutletMain;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final RelativeLayout rlyLayCardTopImg;

  /**
   * Holds a binding for the sub child rather than the view itself; the child is reached through
   * this binding's getRoot().
   */
  @NonNull
  public final ContentPlaceCardMoreBinding sub;

  @NonNull
  public final TextView tvPlaceCardDistance;

  @NonNull
  public final TextView tvPlaceCardRateVal;

  @NonNull
  public final TextView tvPlaceCardTitle;

  @NonNull
  public final View viewClickable;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, after every view and the nested binding have been
   * resolved.
   */
  private ContentPlaceCardBinding(@NonNull CardView rootView, @NonNull CardView cardPlaceImage,
      @NonNull ConstraintLayout consLay, @NonNull AppCompatImageView imgOutletMain,
      @NonNull ImageView imgUserImage, @NonNull RelativeLayout rlyLayCardTopImg,
      @NonNull ContentPlaceCardMoreBinding sub, @NonNull TextView tvPlaceCardDistance,
      @NonNull TextView tvPlaceCardRateVal, @NonNull TextView tvPlaceCardTitle,
      @NonNull View viewClickable, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cardPlaceImage = cardPlaceImage;
    this.consLay = consLay;
    this.imgOutletMain = imgOutletMain;
    this.imgUserImage = imgUserImage;
    this.rlyLayCardTopImg = rlyLayCardTopImg;
    this.sub = sub;
    this.tvPlaceCardDistance = tvPlaceCardDistance;
    this.tvPlaceCardRateVal = tvPlaceCardRateVal;
    this.tvPlaceCardTitle = tvPlaceCardTitle;
    this.viewClickable = viewClickable;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPlaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no LayoutParams and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false keeps parent-based LayoutParams while
    // leaving the add to the caller's flag; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_place_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPlaceCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Successful binding returns from inside the block; only a break reaches the throw, with id
    // set to the last id tried.
    missingId: {
      id = R.id.card_place_image;
      CardView cardPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceImage == null) {
        break missingId;
      }

      id = R.id.cons_lay;
      ConstraintLayout consLay = ViewBindings.findChildViewById(rootView, id);
      if (consLay == null) {
        break missingId;
      }

      id = R.id.img_outlet_main;
      AppCompatImageView imgOutletMain = ViewBindings.findChildViewById(rootView, id);
      if (imgOutletMain == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.rly_lay_card_top_img;
      RelativeLayout rlyLayCardTopImg = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayCardTopImg == null) {
        break missingId;
      }

      id = R.id.sub;
      // Fetched as a plain View because the nested bind does its own CardView cast and child
      // lookups.
      View sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside sub is
      // reported ahead of, for example, a missing tv_place_card_distance; a sub that is not a
      // CardView throws ClassCastException here.
      ContentPlaceCardMoreBinding binding_sub = ContentPlaceCardMoreBinding.bind(sub);

      id = R.id.tv_place_card_distance;
      TextView tvPlaceCardDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCardDistance == null) {
        break missingId;
      }

      id = R.id.tv_place_card_rate_val;
      TextView tvPlaceCardRateVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCardRateVal == null) {
        break missingId;
      }

      id = R.id.tv_place_card_title;
      TextView tvPlaceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCardTitle == null) {
        break missingId;
      }

      id = R.id.view_clickable;
      View viewClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewClickable == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The layout root itself must be a CardView; otherwise this cast throws ClassCastException.
      return new ContentPlaceCardBinding((CardView) rootView, cardPlaceImage, consLay, imgOutletMain,
          imgUserImage, rlyLayCardTopImg, binding_sub, tvPlaceCardDistance, tvPlaceCardRateVal,
          tvPlaceCardTitle, viewClickable, viewSeparator);
    }
    // Turns the numeric id into its full resource name, e.g. package:id/view_separator if that
    // view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
