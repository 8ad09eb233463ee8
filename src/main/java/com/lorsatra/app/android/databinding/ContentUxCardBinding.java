/*
 * Inflates the content_ux_card layout, or takes one already inflated, and keeps typed references
 * to its cards, images, texts, progress bar and action views so callers do not look them up again.
 * Both inflate overloads end in bind. bind finds each required child by id, stops at the first one
 * it cannot find, and otherwise passes every reference to the private constructor. Every field is
 * final and nothing reassigns it, so one binding stays tied to the view tree it was built from.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field is
 * one view found under that root.
 */
public final class ContentUxCardBinding implements ViewBinding {
  /**
   * bind casts the supplied view to CardView, so the layout's top element must be a CardView or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardUserImage;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching the children,
   * so both fields refer to one CardView.
   */
  @NonNull
  public final CardView cardViewLay;

  @NonNull
  public final ConstraintLayout constLayCardActions;

  @NonNull
  public final ConstraintLayout constLaySub;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final AppCompatImageButton imgBtnUxCardFav;

  @NonNull
  public final AppCompatImageView imgSubExpCard;

  @NonNull
  public final AppCompatImageView imgUserImage;

  @NonNull
  public final ProgressBar progressBarForImgLoading;

  @NonNull
  public final RelativeLayout rlyLayUxCardTopImg;

  @NonNull
  public final TextView tvUxCardDesc;

  @NonNull
  public final TextView tvUxCardDistance;

  @NonNull
  public final AppCompatTextView tvUxCardFav;

  @NonNull
  public final TextView tvUxCardTitle;

  @NonNull
  public final View viewCardClick;

  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Several
   * parameters share a type (CardView, ConstraintLayout, TextView, View), so arguments passed in
   * the wrong order would still compile but wire the wrong view.
   */
  private ContentUxCardBinding(@NonNull CardView rootView, @NonNull CardView cardUserImage,
      @NonNull CardView cardViewLay, @NonNull ConstraintLayout constLayCardActions,
      @NonNull ConstraintLayout constLaySub, @NonNull ImageButton imageButton,
      @NonNull AppCompatImageButton imgBtnUxCardFav, @NonNull AppCompatImageView imgSubExpCard,
      @NonNull AppCompatImageView imgUserImage, @NonNull ProgressBar progressBarForImgLoading,
      @NonNull RelativeLayout rlyLayUxCardTopImg, @NonNull TextView tvUxCardDesc,
      @NonNull TextView tvUxCardDistance, @NonNull AppCompatTextView tvUxCardFav,
      @NonNull TextView tvUxCardTitle, @NonNull View viewCardClick, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cardUserImage = cardUserImage;
    this.cardViewLay = cardViewLay;
    this.constLayCardActions = constLayCardActions;
    this.constLaySub = constLaySub;
    this.imageButton = imageButton;
    this.imgBtnUxCardFav = imgBtnUxCardFav;
    this.imgSubExpCard = imgSubExpCard;
    this.imgUserImage = imgUserImage;
    this.progressBarForImgLoading = progressBarForImgLoading;
    this.rlyLayUxCardTopImg = rlyLayUxCardTopImg;
    this.tvUxCardDesc = tvUxCardDesc;
    this.tvUxCardDistance = tvUxCardDistance;
    this.tvUxCardFav = tvUxCardFav;
    this.tvUxCardTitle = tvUxCardTitle;
    this.viewCardClick = viewCardClick;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the CardView type instead of plain View, so callers can use card methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ContentUxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so inflate returns the new root
    // rather than the parent; a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.content_ux_card, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUxCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception. Lookups run in a fixed order, so only the first missing id is reported: if
    // tv_ux_card_desc and view_separator are both absent, the message names tv_ux_card_desc only.
    missingId: {
      id = R.id.card_user_image;
      // findChildViewById returns the view as the type the variable declares, so a view with this
      // id but of another class throws ClassCastException here instead of yielding null.
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      // The root is the card container, so it is cast rather than searched for. A root that is not
      // a CardView throws ClassCastException here, after card_user_image has already been checked.
      CardView cardViewLay = (CardView) rootView;

      id = R.id.const_lay_card_actions;
      ConstraintLayout constLayCardActions = ViewBindings.findChildViewById(rootView, id);
      if (constLayCardActions == null) {
        break missingId;
      }

      id = R.id.const_lay_sub;
      ConstraintLayout constLaySub = ViewBindings.findChildViewById(rootView, id);
      if (constLaySub == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.img_btn_ux_card_fav;
      AppCompatImageButton imgBtnUxCardFav = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnUxCardFav == null) {
        break missingId;
      }

      id = R.id.img_sub_exp_card;
      AppCompatImageView imgSubExpCard = ViewBindings.findChildViewById(rootView, id);
      if (imgSubExpCard == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      AppCompatImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.progress_bar_for_img_loading;
      ProgressBar progressBarForImgLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarForImgLoading == null) {
        break missingId;
      }

      id = R.id.rly_lay_ux_card_top_img;
      RelativeLayout rlyLayUxCardTopImg = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayUxCardTopImg == null) {
        break missingId;
      }

      id = R.id.tv_ux_card_desc;
      TextView tvUxCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUxCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_ux_card_distance;
      TextView tvUxCardDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUxCardDistance == null) {
        break missingId;
      }

      id = R.id.tv_ux_card_fav;
      AppCompatTextView tvUxCardFav = ViewBindings.findChildViewById(rootView, id);
      if (tvUxCardFav == null) {
        break missingId;
      }

      id = R.id.tv_ux_card_title;
      TextView tvUxCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUxCardTitle == null) {
        break missingId;
      }

      id = R.id.view_card_click;
      View viewCardClick = ViewBindings.findChildViewById(rootView, id);
      if (viewCardClick == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and cardViewLay end up as the same
      // instance.
      return new ContentUxCardBinding((CardView) rootView, cardUserImage, cardViewLay,
          constLayCardActions, constLaySub, imageButton, imgBtnUxCardFav, imgSubExpCard,
          imgUserImage, progressBarForImgLoading, rlyLayUxCardTopImg, tvUxCardDesc,
          tvUxCardDistance, tvUxCardFav, tvUxCardTitle, viewCardClick, viewSeparator);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/tv_ux_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
