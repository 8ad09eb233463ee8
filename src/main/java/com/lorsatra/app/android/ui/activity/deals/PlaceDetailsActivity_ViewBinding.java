/*
 * Connects PlaceDetailsActivity to the views of its layout. The constructor looks up each required
 * view by id under a source view, casts it to the field's type and stores it on the activity. For
 * clickable views it also installs a debouncing listener that routes each tap to the one handler,
 * target.onButtonClick(View). The views that carry listeners are also kept here so that unbind can
 * detach them later. Binding must run after the layout holds every id, because each lookup throws
 * on a missing or wrongly typed view, and unbind may run only once.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.PageIndicatorView;

/**
 * @noinspection ConstantConditions
 */
public class PlaceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private PlaceDetailsActivity target;

  /**
   * Each of these View fields holds a clicked view only so that unbind can remove its listener;
   * writeReviewView has no matching field on the activity at all.
   */
  private View imgBackView;

  private View tvRatingView;

  private View imgBtnMsgView;

  private View imgBtnLinkView;

  private View imgBtnLocationView;

  private View imgBtnShareView;

  private View imgBtnCallView;

  private View viewDirectionView;

  private View imgBtnSaveView;

  private View writeReviewView;

  public PlaceDetailsActivity_ViewBinding(PlaceDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the ids; the first missing or wrongly typed id stops
   * binding with an IllegalStateException naming the field or method from the description string,
   * and later fields stay unset.
   */
  public PlaceDetailsActivity_ViewBinding(final PlaceDetailsActivity target, View source) {
    this.target = target;

    // The same local is reused for each clickable lookup: it is cast for the activity field and
    // also stored in the matching *View field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_nav_close, "field 'imgBack' and method 'onButtonClick'");
    target.imgBack = Utils.castView(view, R.id.img_btn_nav_close, "field 'imgBack'", ImageButton.class);
    imgBackView = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind clears the listener; DebouncingOnClickListener filters rapid repeat clicks before
    // they reach onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the shared handler can tell from it which control
        // fired.
        target.onButtonClick(p0);
      }
    });
    // Views without click handling are found and cast in one step and are kept only on the
    // activity.
    target.imgMerchantLogo = Utils.findRequiredViewAsType(source, R.id.img_merchant, "field 'imgMerchantLogo'", ImageView.class);
    target.tvPlaceH1 = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvPlaceH1'", TextView.class);
    target.tvPlaceH2 = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tvPlaceH2'", TextView.class);
    target.tvPlaceOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_card_desc_time, "field 'tvPlaceOpenTime'", TextView.class);
    target.tvDistanceToPlace = Utils.findRequiredViewAsType(source, R.id.tv_card_desc_dis, "field 'tvDistanceToPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rating, "field 'tvRating' and method 'onButtonClick'");
    target.tvRating = Utils.castView(view, R.id.tv_rating, "field 'tvRating'", TextView.class);
    tvRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvYourRating = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvYourRating'", TextView.class);
    target.tvYourRatingH = Utils.findRequiredViewAsType(source, R.id.tv_label_reviews, "field 'tvYourRatingH'", TextView.class);
    target.tvStoreDesc = Utils.findRequiredViewAsType(source, R.id.txt_store_description, "field 'tvStoreDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_mer_msg, "field 'imgBtnMsg' and method 'onButtonClick'");
    target.imgBtnMsg = Utils.castView(view, R.id.img_btn_mer_msg, "field 'imgBtnMsg'", ImageButton.class);
    imgBtnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_mer_link, "field 'imgBtnLink' and method 'onButtonClick'");
    target.imgBtnLink = Utils.castView(view, R.id.img_btn_mer_link, "field 'imgBtnLink'", ImageButton.class);
    imgBtnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_mer_location, "field 'imgBtnLocation' and method 'onButtonClick'");
    target.imgBtnLocation = Utils.castView(view, R.id.img_btn_mer_location, "field 'imgBtnLocation'", ImageButton.class);
    imgBtnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_mer_share, "field 'imgBtnShare' and method 'onButtonClick'");
    target.imgBtnShare = Utils.castView(view, R.id.img_btn_mer_share, "field 'imgBtnShare'", ImageButton.class);
    imgBtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_mer_call, "field 'imgBtnCall' and method 'onButtonClick'");
    target.imgBtnCall = Utils.castView(view, R.id.img_btn_mer_call, "field 'imgBtnCall'", ImageButton.class);
    imgBtnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tvDealOffersH = Utils.findRequiredViewAsType(source, R.id.txt_view_deals_offers_h, "field 'tvDealOffersH'", TextView.class);
    target.rcyViewDealsOffers = Utils.findRequiredViewAsType(source, R.id.recycler_view_deals_offers, "field 'rcyViewDealsOffers'", RecyclerView.class);
    target.tvDealCouponH = Utils.findRequiredViewAsType(source, R.id.tv_deals_coupons_h, "field 'tvDealCouponH'", TextView.class);
    target.rcyViewDealCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_view_deals_coupons, "field 'rcyViewDealCoupon'", RecyclerView.class);
    target.tvLocationH = Utils.findRequiredViewAsType(source, R.id.tv_store_location_h, "field 'tvLocationH'", TextView.class);
    target.tvRatingH = Utils.findRequiredViewAsType(source, R.id.tv_rating_h, "field 'tvRatingH'", TextView.class);
    target.tvPlaceNearH = Utils.findRequiredViewAsType(source, R.id.txt_view_near_places_h, "field 'tvPlaceNearH'", TextView.class);
    target.rcyViewPlaceNear = Utils.findRequiredViewAsType(source, R.id.recycler_view_near_places, "field 'rcyViewPlaceNear'", RecyclerView.class);
    target.imgViewMap = Utils.findRequiredViewAsType(source, R.id.img_place_location_map, "field 'imgViewMap'", ImageView.class);
    target.imgViewMapIcon = Utils.findRequiredViewAsType(source, R.id.img_place_location_icon, "field 'imgViewMapIcon'", ImageView.class);
    target.tvLocationOutletName = Utils.findRequiredViewAsType(source, R.id.tv_location_title, "field 'tvLocationOutletName'", TextView.class);
    target.tvLocationOutletAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_desc, "field 'tvLocationOutletAddress'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.recyPlaceComments = Utils.findRequiredViewAsType(source, R.id.recycler_view_place_comments, "field 'recyPlaceComments'", RecyclerView.class);
    // Bound as PageIndicatorView; the cast throws if the layout holds a different class under this
    // id.
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_view_pager_indicator, "field 'pagerIndicator'", PageIndicatorView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_main_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.view_map_direction, "field 'viewDirection' and method 'onButtonClick'");
    // Stored as a plain View without a cast, so any view type under this id is accepted.
    target.viewDirection = view;
    viewDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_save, "field 'imgBtnSave' and method 'onButtonClick'");
    target.imgBtnSave = Utils.castView(view, R.id.img_btn_save, "field 'imgBtnSave'", ImageButton.class);
    imgBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // This view has only a click binding, so the description names just the method, and nothing is
    // written to the activity.
    view = Utils.findRequiredView(source, R.id.btn_write_review, "method 'onButtonClick'");
    writeReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  /**
   * Must be called once, after binding; a second call throws IllegalStateException because target
   * is already null.
   */
  @Override
  public void unbind() {
    PlaceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released; the local copy is used for the field
    // resets below.
    this.target = null;

    // Drops the activity's references to the bound views, so code that touches these fields after
    // unbind meets null.
    target.imgBack = null;
    target.imgMerchantLogo = null;
    target.tvPlaceH1 = null;
    target.tvPlaceH2 = null;
    target.tvPlaceOpenTime = null;
    target.tvDistanceToPlace = null;
    target.tvRating = null;
    target.tvYourRating = null;
    target.tvYourRatingH = null;
    target.tvStoreDesc = null;
    target.imgBtnMsg = null;
    target.imgBtnLink = null;
    target.imgBtnLocation = null;
    target.imgBtnShare = null;
    target.imgBtnCall = null;
    target.tvDealOffersH = null;
    target.rcyViewDealsOffers = null;
    target.tvDealCouponH = null;
    target.rcyViewDealCoupon = null;
    target.tvLocationH = null;
    target.tvRatingH = null;
    target.tvPlaceNearH = null;
    target.rcyViewPlaceNear = null;
    target.imgViewMap = null;
    target.imgViewMapIcon = null;
    target.tvLocationOutletName = null;
    target.tvLocationOutletAddress = null;
    target.viewPager = null;
    target.dotsLayout = null;
    target.ratingBar = null;
    target.recyPlaceComments = null;
    target.pagerIndicator = null;
    target.scrollView = null;
    target.viewDirection = null;
    target.imgBtnSave = null;

    // Removing each listener breaks the link from view to activity that the captured target
    // created; nulling the stored view then releases this binding's own reference.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRatingView.setOnClickListener(null);
    tvRatingView = null;
    imgBtnMsgView.setOnClickListener(null);
    imgBtnMsgView = null;
    imgBtnLinkView.setOnClickListener(null);
    imgBtnLinkView = null;
    imgBtnLocationView.setOnClickListener(null);
    imgBtnLocationView = null;
    imgBtnShareView.setOnClickListener(null);
    imgBtnShareView = null;
    imgBtnCallView.setOnClickListener(null);
    imgBtnCallView = null;
    viewDirectionView.setOnClickListener(null);
    viewDirectionView = null;
    imgBtnSaveView.setOnClickListener(null);
    imgBtnSaveView = null;
    // writeReviewView is cleared like the others even though the activity has no field for it,
    // since its listener was set the same way.
    writeReviewView.setOnClickListener(null);
    writeReviewView = null;
  }
}
