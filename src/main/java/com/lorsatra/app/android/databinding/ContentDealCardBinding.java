/*
 * Binds the content_deal_card layout: a CardView root containing the main deal image with its
 * loading spinner, a user avatar card, a title, a click-catching view, and two included
 * sub-layouts. bind walks the children in a fixed order, turning the two included views into
 * nested bindings through RowCardActionsBinding.bind and ContentDealCardMoreBinding.bind, so the
 * returned holder reaches the whole card tree. Every lookup must succeed; the first failure aborts
 * binding with an exception naming that ID.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentDealCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final ConstraintLayout consLay;

  /**
   * Nested binding for the included card-actions row; its views are reached through this object's
   * own fields, not through fields of this class.
   */
  @NonNull
  public final RowCardActionsBinding constLayCardActions;

  @NonNull
  public final ImageView imgDealMain;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ProgressBar progressBarForImgLoading;

  @NonNull
  public final RelativeLayout rlyLayUxCardTopImg;

  /**
   * Nested binding for the included show-more card, built by ContentDealCardMoreBinding.bind from
   * the view with ID sub.
   */
  @NonNull
  public final ContentDealCardMoreBinding sub;

  @NonNull
  public final TextView tvUxCardTitle;

  @NonNull
  public final View viewCardClick;

  private ContentDealCardBinding(@NonNull CardView rootView, @NonNull CardView cardUserImage,
      @NonNull CardView cardViewMain, @NonNull ConstraintLayout consLay,
      @NonNull RowCardActionsBinding constLayCardActions, @NonNull ImageView imgDealMain,
      @NonNull ImageView imgUserImage, @NonNull ProgressBar progressBarForImgLoading,
      @NonNull RelativeLayout rlyLayUxCardTopImg, @NonNull ContentDealCardMoreBinding sub,
      @NonNull TextView tvUxCardTitle, @NonNull View viewCardClick) {
    this.rootView = rootView;
    this.cardUserImage = cardUserImage;
    this.cardViewMain = cardViewMain;
    this.consLay = consLay;
    this.constLayCardActions = constLayCardActions;
    this.imgDealMain = imgDealMain;
    this.imgUserImage = imgUserImage;
    this.progressBarForImgLoading = progressBarForImgLoading;
    this.rlyLayUxCardTopImg = rlyLayUxCardTopImg;
    this.sub = sub;
    this.tvUxCardTitle = tvUxCardTitle;
    this.viewCardClick = viewCardClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if asked for, is a separate addView so
    // the card root is what gets bound.
    View root = inflater.inflate(R.layout.content_deal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress; on a break it names the first missing
    // child, e.g. img_deal_main when the card lacks its main image but has every earlier view.
    missingId: {
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      // cardViewMain is the root itself, obtained by cast because findChildViewById searches only
      // below the root; it and getRoot() return the same CardView.
      CardView cardViewMain = (CardView) rootView;

      id = R.id.cons_lay;
      ConstraintLayout consLay = ViewBindings.findChildViewById(rootView, id);
      if (consLay == null) {
        break missingId;
      }

      id = R.id.const_lay_card_actions;
      View constLayCardActions = ViewBindings.findChildViewById(rootView, id);
      if (constLayCardActions == null) {
        break missingId;
      }
      // The included view is handed to RowCardActionsBinding.bind; any exception from that call
      // propagates out of this bind, so its message concerns the row's views, not this card's.
      RowCardActionsBinding binding_constLayCardActions = RowCardActionsBinding.bind(constLayCardActions);

      id = R.id.img_deal_main;
      ImageView imgDealMain = ViewBindings.findChildViewById(rootView, id);
      if (imgDealMain == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sub;
      View sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }
      // ContentDealCardMoreBinding.bind casts sub to CardView and looks up its three children; a
      // sub view of another type, or one missing any of those children, throws before the
      // remaining lookups here run.
      ContentDealCardMoreBinding binding_sub = ContentDealCardMoreBinding.bind(sub);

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

      // Reached only when every lookup and both nested binds succeeded.
      return new ContentDealCardBinding((CardView) rootView, cardUserImage, cardViewMain, consLay,
          binding_constLayCardActions, imgDealMain, imgUserImage, progressBarForImgLoading,
          rlyLayUxCardTopImg, binding_sub, tvUxCardTitle, viewCardClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
