/*
 * Binds the activity_merchant layout to typed public fields: a ConstraintLayout root holding three
 * cards, seven image buttons, three RecyclerViews, a slide-show area with a ViewPager, and many
 * text views. Both inflate methods funnel into bind. bind finds each required view under the root
 * in a fixed order and passes them all to the private constructor, so a binding exists only when
 * every view was found. The fields are final and set once, so each binding stays tied to the one
 * view tree it was built from; a new tree needs a new bind call.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorsatra.app.android.R;

public final class ActivityMerchantBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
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
  public final ImageButton imgBtnMerCall;

  @NonNull
  public final ImageButton imgBtnMerLink;

  @NonNull
  public final ImageButton imgBtnMerLocation;

  @NonNull
  public final ImageButton imgBtnMerMsg;

  @NonNull
  public final ImageButton imgBtnMerShare;

  @NonNull
  public final ImageButton imgBtnNavClose;

  @NonNull
  public final ImageButton imgBtnSave;

  @NonNull
  public final ImageView imgMerchant;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout linLayMerchant;

  /**
   * bind only looks up the three RecyclerView fields and sets nothing on them; configuring them is
   * left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewDealsCoupons;

  @NonNull
  public final RecyclerView recyclerViewDealsOffers;

  @NonNull
  public final RecyclerView recyclerViewNearPlaces;

  @NonNull
  public final RelativeLayout rlySlideShow;

  @NonNull
  public final ScrollView scrollMainView;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardDescDis;

  @NonNull
  public final TextView tvCardDescTime;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDealsCouponsH;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingH;

  @NonNull
  public final TextView tvStoreLocationH;

  @NonNull
  public final TextView txtStoreDescription;

  @NonNull
  public final TextView txtViewDealsOffersH;

  @NonNull
  public final TextView txtViewNearPlacesH;

  /**
   * This field is the androidx.viewpager ViewPager class, so the view under view_pager in the
   * layout must be that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so whatever widget the layout uses for view_space_reducer is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewSpaceReducer;

  /**
   * Private, so instances come only from bind. It stores the arguments as given and checks
   * nothing; it relies on bind having already rejected every absent view.
   */
  private ActivityMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMerchantActions, @NonNull CardView cardMerchantTop,
      @NonNull CardView cardUserImage, @NonNull ImageButton imgBtnMerCall,
      @NonNull ImageButton imgBtnMerLink, @NonNull ImageButton imgBtnMerLocation,
      @NonNull ImageButton imgBtnMerMsg, @NonNull ImageButton imgBtnMerShare,
      @NonNull ImageButton imgBtnNavClose, @NonNull ImageButton imgBtnSave,
      @NonNull ImageView imgMerchant, @NonNull LinearLayout layoutDots,
      @NonNull LinearLayout linLayMerchant, @NonNull RecyclerView recyclerViewDealsCoupons,
      @NonNull RecyclerView recyclerViewDealsOffers, @NonNull RecyclerView recyclerViewNearPlaces,
      @NonNull RelativeLayout rlySlideShow, @NonNull ScrollView scrollMainView,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardDescDis, @NonNull TextView tvCardDescTime,
      @NonNull TextView tvCardTitle, @NonNull TextView tvDealsCouponsH, @NonNull TextView tvRating,
      @NonNull TextView tvRatingH, @NonNull TextView tvStoreLocationH,
      @NonNull TextView txtStoreDescription, @NonNull TextView txtViewDealsOffersH,
      @NonNull TextView txtViewNearPlacesH, @NonNull ViewPager viewPager,
      @NonNull View viewSpaceReducer) {
    this.rootView = rootView;
    this.cardMerchantActions = cardMerchantActions;
    this.cardMerchantTop = cardMerchantTop;
    this.cardUserImage = cardUserImage;
    this.imgBtnMerCall = imgBtnMerCall;
    this.imgBtnMerLink = imgBtnMerLink;
    this.imgBtnMerLocation = imgBtnMerLocation;
    this.imgBtnMerMsg = imgBtnMerMsg;
    this.imgBtnMerShare = imgBtnMerShare;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgBtnSave = imgBtnSave;
    this.imgMerchant = imgMerchant;
    this.layoutDots = layoutDots;
    this.linLayMerchant = linLayMerchant;
    this.recyclerViewDealsCoupons = recyclerViewDealsCoupons;
    this.recyclerViewDealsOffers = recyclerViewDealsOffers;
    this.recyclerViewNearPlaces = recyclerViewNearPlaces;
    this.rlySlideShow = rlySlideShow;
    this.scrollMainView = scrollMainView;
    this.tvCardDesc = tvCardDesc;
    this.tvCardDescDis = tvCardDescDis;
    this.tvCardDescTime = tvCardDescTime;
    this.tvCardTitle = tvCardTitle;
    this.tvDealsCouponsH = tvDealsCouponsH;
    this.tvRating = tvRating;
    this.tvRatingH = tvRatingH;
    this.tvStoreLocationH = tvStoreLocationH;
    this.txtStoreDescription = txtStoreDescription;
    this.txtViewDealsOffersH = txtViewDealsOffersH;
    this.txtViewNearPlacesH = txtViewNearPlacesH;
    this.viewPager = viewPager;
    this.viewSpaceReducer = viewSpaceReducer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters against, so the
    // root's layout attributes are not applied until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    if (attachToParent) {
      // Attaching here instead of passing true to the inflater keeps root as the layout's own
      // ConstraintLayout; the inflater would otherwise return the parent.
      parent.addView(root);
    }
    // bind runs after attaching, so when a required view is absent, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. For example, if both
      // card_merchant_top and tv_rating are absent, only card_merchant_top is reported, because
      // the later checks never run.
      id = R.id.card_merchant_actions;
      // The result type comes from the assignment, so a view that exists under this id but is not
      // a CardView throws ClassCastException here rather than reaching the missing-view path.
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

      id = R.id.img_btn_mer_call;
      ImageButton imgBtnMerCall = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMerCall == null) {
        break missingId;
      }

      id = R.id.img_btn_mer_link;
      ImageButton imgBtnMerLink = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMerLink == null) {
        break missingId;
      }

      id = R.id.img_btn_mer_location;
      ImageButton imgBtnMerLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMerLocation == null) {
        break missingId;
      }

      id = R.id.img_btn_mer_msg;
      ImageButton imgBtnMerMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMerMsg == null) {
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

      id = R.id.img_merchant;
      ImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchant == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.lin_lay_merchant;
      LinearLayout linLayMerchant = ViewBindings.findChildViewById(rootView, id);
      if (linLayMerchant == null) {
        break missingId;
      }

      id = R.id.recycler_view_deals_coupons;
      RecyclerView recyclerViewDealsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDealsCoupons == null) {
        break missingId;
      }

      id = R.id.recycler_view_deals_offers;
      RecyclerView recyclerViewDealsOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDealsOffers == null) {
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

      id = R.id.scroll_main_view;
      // The lookup searches every level below the root, not only its direct children, so views
      // nested inside scroll_main_view or inside the cards are found the same way as top-level
      // ones.
      ScrollView scrollMainView = ViewBindings.findChildViewById(rootView, id);
      if (scrollMainView == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_desc_dis;
      TextView tvCardDescDis = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescDis == null) {
        break missingId;
      }

      id = R.id.tv_card_desc_time;
      TextView tvCardDescTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_deals_coupons_h;
      TextView tvDealsCouponsH = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsCouponsH == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_h;
      TextView tvRatingH = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingH == null) {
        break missingId;
      }

      id = R.id.tv_store_location_h;
      TextView tvStoreLocationH = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocationH == null) {
        break missingId;
      }

      id = R.id.txt_store_description;
      TextView txtStoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreDescription == null) {
        break missingId;
      }

      id = R.id.txt_view_deals_offers_h;
      TextView txtViewDealsOffersH = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDealsOffersH == null) {
        break missingId;
      }

      id = R.id.txt_view_near_places_h;
      TextView txtViewNearPlacesH = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNearPlacesH == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_space_reducer;
      View viewSpaceReducer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceReducer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to ConstraintLayout comes
      // last, so a root of another type can pass every lookup and then throw ClassCastException
      // here.
      return new ActivityMerchantBinding((ConstraintLayout) rootView, cardMerchantActions,
          cardMerchantTop, cardUserImage, imgBtnMerCall, imgBtnMerLink, imgBtnMerLocation,
          imgBtnMerMsg, imgBtnMerShare, imgBtnNavClose, imgBtnSave, imgMerchant, layoutDots,
          linLayMerchant, recyclerViewDealsCoupons, recyclerViewDealsOffers, recyclerViewNearPlaces,
          rlySlideShow, scrollMainView, tvCardDesc, tvCardDescDis, tvCardDescTime, tvCardTitle,
          tvDealsCouponsH, tvRating, tvRatingH, tvStoreLocationH, txtStoreDescription,
          txtViewDealsOffersH, txtViewNearPlacesH, viewPager, viewSpaceReducer);
    }
    // id still holds the value that failed. getResourceName turns it into the package:type/entry
    // form, so an absent img_merchant gives a message ending in id/img_merchant.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches whoever called bind or inflate, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
