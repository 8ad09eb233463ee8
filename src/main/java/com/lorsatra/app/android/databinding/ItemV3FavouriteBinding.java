/*
 * Holds typed references to the views of a favourite item layout whose root is a LinearLayout.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id in a
 * fixed order, then either builds the binding or throws an exception naming the first id it could
 * not find. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the view tree it was built from.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemV3FavouriteBinding implements ViewBinding {
  /**
   * This is the root view that getRoot returns. bind passes the same object as the public rootView
   * field, so both refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FloatingActionButton btAddNewFav;

  @NonNull
  public final CardView cardUserImageSub;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvShortAmount;

  @NonNull
  public final AppCompatTextView tvShortDesc;

  @NonNull
  public final AppCompatTextView tvShortTitle;

  private ItemV3FavouriteBinding(@NonNull LinearLayout rootView_,
      @NonNull FloatingActionButton btAddNewFav, @NonNull CardView cardUserImageSub,
      @NonNull ConstraintLayout clMain, @NonNull CircleImageView imageView,
      @NonNull ImageView imgUserImageSub, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvShortAmount, @NonNull AppCompatTextView tvShortDesc,
      @NonNull AppCompatTextView tvShortTitle) {
    this.rootView_ = rootView_;
    this.btAddNewFav = btAddNewFav;
    this.cardUserImageSub = cardUserImageSub;
    this.clMain = clMain;
    this.imageView = imageView;
    this.imgUserImageSub = imgUserImageSub;
    this.rootView = rootView;
    this.tvShortAmount = tvShortAmount;
    this.tvShortDesc = tvShortDesc;
    this.tvShortTitle = tvShortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemV3FavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3FavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent only supply layout parameters. Attaching, when asked for, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_v3_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3FavouriteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing view. For example,
    // if tv_short_desc is absent, the first five lookups succeed and the exception names
    // tv_short_desc.
    missingId: {
      id = R.id.btAddNewFav;
      FloatingActionButton btAddNewFav = ViewBindings.findChildViewById(rootView, id);
      if (btAddNewFav == null) {
        break missingId;
      }

      id = R.id.card_user_image_sub;
      CardView cardUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImageSub == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // here, after the first five views were found but before the text views are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_short_amount;
      AppCompatTextView tvShortAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShortAmount == null) {
        break missingId;
      }

      id = R.id.tv_short_desc;
      AppCompatTextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDesc == null) {
        break missingId;
      }

      id = R.id.tv_short_title;
      AppCompatTextView tvShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the view getRoot returns and once as the public rootView
      // field.
      return new ItemV3FavouriteBinding((LinearLayout) rootView, btAddNewFav, cardUserImageSub,
          clMain, imageView, imgUserImageSub, rootView_, tvShortAmount, tvShortDesc, tvShortTitle);
    }
    // getResourceName yields the full package:type/name form of the id, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
