/*
 * Holds typed references to the views of the activity_deal layout, so callers reach them as fields
 * instead of by repeated id lookups. A binding comes either from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly on a root that is already
 * inflated. bind looks up each of the 27 child views by id under that root. Only after every one
 * is found does it pass them, with the root, to the private constructor. Once built, an instance
 * only holds references and never changes which views it points to.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance,
 * and every field is non-null by the time a caller sees it.
 */
public final class ActivityDealBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, returned by getRoot. It is typed ConstraintLayout
   * because bind casts the given root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMerchantActions;

  @NonNull
  public final CardView cardMerchantTop;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ImageButton imgBtnComment;

  @NonNull
  public final ImageButton imgBtnFav;

  @NonNull
  public final ImageButton imgBtnMerCall;

  @NonNull
  public final ImageButton imgBtnMerLocation;

  @NonNull
  public final ImageButton imgBtnMerShare;

  @NonNull
  public final ImageButton imgBtnNavClose;

  @NonNull
  public final ImageButton imgBtnSave;

  @NonNull
  public final ImageView imgDealMain;

  @NonNull
  public final ImageView imgUserImage1;

  @NonNull
  public final LinearLayout linLayDeal;

  @NonNull
  public final RecyclerView recyclerViewNearPlaces;

  @NonNull
  public final RelativeLayout rlySlideShow;

  @NonNull
  public final TextView tvBranchH;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDealDesc;

  @NonNull
  public final TextView tvRatingH;

  @NonNull
  public final TextView tvUxCardComment;

  @NonNull
  public final TextView tvUxCardDistance;

  @NonNull
  public final TextView tvUxCardFav;

  /**
   * The four separator-style fields are held as plain View, so callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View viewSepDot1;

  @NonNull
  public final View viewSepDot2;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSpaceReducer;

  /**
   * Only bind calls this, after checking that every argument is non-null. The parameters are
   * positional and many share a type (seven ImageButtons, eight TextViews, four Views), so any
   * reordering here must be mirrored in bind's call or views land in the wrong fields without a
   * compile error.
   */
  private ActivityDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMerchantActions, @NonNull CardView cardMerchantTop,
      @NonNull CardView cardUserImage, @NonNull ImageButton imgBtnComment,
      @NonNull ImageButton imgBtnFav, @NonNull ImageButton imgBtnMerCall,
      @NonNull ImageButton imgBtnMerLocation, @NonNull ImageButton imgBtnMerShare,
      @NonNull ImageButton imgBtnNavClose, @NonNull ImageButton imgBtnSave,
      @NonNull ImageView imgDealMain, @NonNull ImageView imgUserImage1,
      @NonNull LinearLayout linLayDeal, @NonNull RecyclerView recyclerViewNearPlaces,
      @NonNull RelativeLayout rlySlideShow, @NonNull TextView tvBranchH,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardTitle, @NonNull TextView tvDealDesc,
      @NonNull TextView tvRatingH, @NonNull TextView tvUxCardComment,
      @NonNull TextView tvUxCardDistance, @NonNull TextView tvUxCardFav, @NonNull View viewSepDot1,
      @NonNull View viewSepDot2, @NonNull View viewSeparator, @NonNull View viewSpaceReducer) {
    // These are plain reference assignments. No view is touched, so creating a binding has no
    // effect on the layout itself.
    this.rootView = rootView;
    this.cardMerchantActions = cardMerchantActions;
    this.cardMerchantTop = cardMerchantTop;
    this.cardUserImage = cardUserImage;
    this.imgBtnComment = imgBtnComment;
    this.imgBtnFav = imgBtnFav;
    this.imgBtnMerCall = imgBtnMerCall;
    this.imgBtnMerLocation = imgBtnMerLocation;
    this.imgBtnMerShare = imgBtnMerShare;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgBtnSave = imgBtnSave;
    this.imgDealMain = imgDealMain;
    this.imgUserImage1 = imgUserImage1;
    this.linLayDeal = linLayDeal;
    this.recyclerViewNearPlaces = recyclerViewNearPlaces;
    this.rlySlideShow = rlySlideShow;
    this.tvBranchH = tvBranchH;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
    this.tvDealDesc = tvDealDesc;
    this.tvRatingH = tvRatingH;
    this.tvUxCardComment = tvUxCardComment;
    this.tvUxCardDistance = tvUxCardDistance;
    this.tvUxCardFav = tvUxCardFav;
    this.viewSepDot1 = viewSepDot1;
    this.viewSepDot2 = viewSepDot2;
    this.viewSeparator = viewSeparator;
    this.viewSpaceReducer = viewSpaceReducer;
  }

  /**
   * This overrides ViewBinding with a ConstraintLayout return type, so callers can use
   * layout-specific methods, or pass it to setContentView, without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching. With a null parent, the
    // inflater has no container from which to build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it. attachToRoot
    // stays false so the inflater returns the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_deal, parent, false);
    // Attaching is done by hand after inflation, so the view given to bind is the layout root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the same root whether or not it was added to a parent, so both inflate paths
    // yield identical bindings.
    return bind(root);
  }

  /**
   * Ids are resolved in a fixed order and the method stops at the first one not found, so a layout
   * missing several views reports only the earliest in this sequence. For example, if tv_branch_h
   * and view_separator are both absent, the message names tv_branch_h.
   */
  @NonNull
  public static ActivityDealBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // The block's last statement is a return, so the code after the block runs only when a lookup
    // has broken out.
    missingId: {
      id = R.id.card_merchant_actions;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed on the root view would not satisfy this check.
      CardView cardMerchantActions = ViewBindings.findChildViewById(rootView, id);
      if (cardMerchantActions == null) {
        break missingId;
      }

      id = R.id.card_merchant_top;
      CardView cardMerchantTop = ViewBindings.findChildViewById(rootView, id);
      if (cardMerchantTop == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.img_btn_comment;
      ImageButton imgBtnComment = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnComment == null) {
        break missingId;
      }

      id = R.id.img_btn_fav;
      ImageButton imgBtnFav = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFav == null) {
        break missingId;
      }

      id = R.id.img_btn_mer_call;
      ImageButton imgBtnMerCall = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMerCall == null) {
        break missingId;
      }

      id = R.id.img_btn_mer_location;
      ImageButton imgBtnMerLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMerLocation == null) {
        break missingId;
      }

      id = R.id.img_btn_mer_share;
      ImageButton imgBtnMerShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMerShare == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_close;
      ImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavClose == null) {
        break missingId;
      }

      id = R.id.img_btn_save;
      ImageButton imgBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSave == null) {
        break missingId;
      }

      id = R.id.img_deal_main;
      ImageView imgDealMain = ViewBindings.findChildViewById(rootView, id);
      if (imgDealMain == null) {
        break missingId;
      }

      id = R.id.img_user_image1;
      ImageView imgUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage1 == null) {
        break missingId;
      }

      id = R.id.lin_lay_deal;
      LinearLayout linLayDeal = ViewBindings.findChildViewById(rootView, id);
      if (linLayDeal == null) {
        break missingId;
      }

      id = R.id.recycler_view_near_places;
      RecyclerView recyclerViewNearPlaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNearPlaces == null) {
        break missingId;
      }

      id = R.id.rly_slide_show;
      RelativeLayout rlySlideShow = ViewBindings.findChildViewById(rootView, id);
      if (rlySlideShow == null) {
        break missingId;
      }

      id = R.id.tv_branch_h;
      TextView tvBranchH = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchH == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_desc;
      TextView tvDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_rating_h;
      TextView tvRatingH = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingH == null) {
        break missingId;
      }

      id = R.id.tv_ux_card_comment;
      TextView tvUxCardComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUxCardComment == null) {
        break missingId;
      }

      id = R.id.tv_ux_card_distance;
      TextView tvUxCardDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUxCardDistance == null) {
        break missingId;
      }

      id = R.id.tv_ux_card_fav;
      TextView tvUxCardFav = ViewBindings.findChildViewById(rootView, id);
      if (tvUxCardFav == null) {
        break missingId;
      }

      id = R.id.view_sep_dot1;
      View viewSepDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSepDot1 == null) {
        break missingId;
      }

      id = R.id.view_sep_dot2;
      View viewSepDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSepDot2 == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_space_reducer;
      View viewSpaceReducer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceReducer == null) {
        break missingId;
      }

      // The root is cast only after all 27 lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException here, instead of the missing-view error.
      return new ActivityDealBinding((ConstraintLayout) rootView, cardMerchantActions,
          cardMerchantTop, cardUserImage, imgBtnComment, imgBtnFav, imgBtnMerCall,
          imgBtnMerLocation, imgBtnMerShare, imgBtnNavClose, imgBtnSave, imgDealMain, imgUserImage1,
          linLayDeal, recyclerViewNearPlaces, rlySlideShow, tvBranchH, tvCardDesc, tvCardTitle,
          tvDealDesc, tvRatingH, tvUxCardComment, tvUxCardDistance, tvUxCardFav, viewSepDot1,
          viewSepDot2, viewSeparator, viewSpaceReducer);
    }
    // This turns the numeric id into its full resource name (package:type/entry), so the message
    // shows which view is absent rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that wants to recover from a
    // layout lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
