/*
 * Shows the detail screen for one outlet. The launching Intent carries the outlet response as JSON
 * plus the user's coordinates; onCreate parses them and setData fills the header, map preview,
 * image pager, nearby outlets, deals, coupon packs and reviews. Row taps and buttons call
 * PlaceDetailsPresenter, and its results come back through the handle*Response methods. A
 * successful lookup opens a deal, coupon or place screen with request code 311, and an "ac_close"
 * result from any of them is passed upward so a chain of nested screens closes together. The
 * adapters must be attached before setData runs, because setData only appends to them.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.browser.BrowserActivity;
import com.lorsatra.app.android.api.client.ApiClient;
import com.lorsatra.app.android.api.client.ApiService;
import com.lorsatra.app.android.api.client.WebServiceController;
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.merchant.MerchantCategory;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.api.model.places.OutletAddReviewResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletImage;
import com.lorsatra.app.android.api.model.places.OutletReview;
import com.lorsatra.app.android.common.Enum.SearchType;
import com.lorsatra.app.android.common.Enum.ShortcutType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.PlaceDetailsPresenter;
import com.lorsatra.app.android.service.FavouriteAddService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.coupon.detail.CouponDetailsActivity;
import com.lorsatra.app.android.ui.adapter.CouponAdapter;
import com.lorsatra.app.android.ui.adapter.DealAdapter;
import com.lorsatra.app.android.ui.adapter.ImgViewPagerAdapter;
import com.lorsatra.app.android.ui.adapter.OutletAdapter;
import com.lorsatra.app.android.ui.adapter.ReviewAdapter;
import com.lorsatra.app.android.view.PlaceDetailsView;
import com.lorsatra.app.android.widget.PageIndicatorView;
import com.squareup.picasso.Callback;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Acts as the view for PlaceDetailsPresenter and as the callback target for the adapters'
 * load-more and coupon-touch hooks. Customer id, token, outlet id and user coordinates are exposed
 * through the PlaceDetailsView methods.
 */
public class PlaceDetailsActivity extends BaseActivity implements OutletAdapter.OnLoadMoreListener,
        DealAdapter.OnLoadMoreListener,
        PlaceDetailsView,
        ReviewAdapter.OnLoadMoreListener,
        CouponAdapter.OnLoadMoreListener,
        CouponAdapter.OnTouchListner {
    private static final String TAG = PlaceDetailsActivity.class.getSimpleName();
    /**
     * Copies of the response lists, filled in setData and cleared before each refill. The row
     * click handlers index into these by adapter position, so each list must hold the same items
     * in the same order as its adapter.
     */
    private final ArrayList<Outlet> nearByOutletList = new ArrayList<>();
    private final ArrayList<Deal> outletDealList = new ArrayList<>();
    private final ArrayList<OutletReview> outletReview = new ArrayList<>();
    private final ArrayList<CouponPack> nearByCouponList = new ArrayList<>();
    @BindView(R.id.img_btn_nav_close)
    ImageButton imgBack;
    @BindView(R.id.img_merchant)
    ImageView imgMerchantLogo;
    @BindView(R.id.img_place_location_map)
    ImageView imgViewMap;
    @BindView(R.id.img_place_location_icon)
    ImageView imgViewMapIcon;
    @BindView(R.id.tv_card_title)
    TextView tvPlaceH1;
    @BindView(R.id.tv_card_desc)
    TextView tvPlaceH2;
    @BindView(R.id.tv_rating)
    TextView tvRating;
    @BindView(R.id.tv_location_title)
    TextView tvLocationOutletName;
    @BindView(R.id.tv_location_desc)
    TextView tvLocationOutletAddress;
    @BindView(R.id.tv_store_location_h)
    TextView tvLocationH;
    @BindView(R.id.recycler_view_deals_coupons)
    RecyclerView rcyViewDealCoupon;
    @BindView(R.id.recycler_view_deals_offers)
    RecyclerView rcyViewDealsOffers;
    @BindView(R.id.txt_view_deals_offers_h)
    TextView tvDealOffersH;
    @BindView(R.id.tv_deals_coupons_h)
    TextView tvDealCouponH;
    @BindView(R.id.txt_view_near_places_h)
    TextView tvPlaceNearH;
    @BindView(R.id.recycler_view_near_places)
    RecyclerView rcyViewPlaceNear;
    @BindView(R.id.recycler_view_place_comments)
    RecyclerView recyPlaceComments;
    @BindView(R.id.img_btn_mer_location)
    ImageButton imgBtnLocation;
    @BindView(R.id.img_btn_mer_call)
    ImageButton imgBtnCall;
    @BindView(R.id.img_btn_mer_link)
    ImageButton imgBtnLink;
    @BindView(R.id.img_btn_mer_msg)
    ImageButton imgBtnMsg;
    @BindView(R.id.img_btn_mer_share)
    ImageButton imgBtnShare;
    @BindView(R.id.img_btn_save)
    ImageButton imgBtnSave;
    @BindView(R.id.tv_card_desc_dis)
    TextView tvDistanceToPlace;
    @BindView(R.id.tv_card_desc_time)
    TextView tvPlaceOpenTime;
    @BindView(R.id.txt_store_description)
    TextView tvStoreDesc;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.recycler_view_pager_indicator)
    PageIndicatorView pagerIndicator;
    @BindView(R.id.view_map_direction)
    View viewDirection;
    @BindView(R.id.scroll_main_view)
    ScrollView scrollView;
    @BindView(R.id.tv_rating_h)
    TextView tvRatingH;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_rate)
    TextView tvYourRating;
    @BindView(R.id.tv_label_reviews)
    TextView tvYourRatingH;
    @BindView(R.id.layoutDots)
    LinearLayout dotsLayout;
    /**
     * Parsed from the launch Intent in onCreate. The share, map, favourite and outlet-id code read
     * response.outlet without checking it for null.
     */
    private OutletDetailsResponse.Response response;
    private OutletAdapter adapterNearBy;
    private DealAdapter adapterDeal;
    private ReviewAdapter adapterReview;
    private CouponAdapter adapterNearByCoupon;
    private PlaceDetailsPresenter presenter;
    /**
     * Static map image URL built in setData from the outlet's latitude and longitude.
     */
    private String locationUrl;
    /**
     * Contact values captured in setData from the outlet and its merchant. The call, mail and link
     * buttons are made visible only when the matching value is non-empty, and the click handlers
     * read these fields later.
     */
    private String placeContactNo;
    private String merchantEmail;
    private String merchantWebSite;
    private String merchantImgUrl;
    private String outletImgUrl;
    private ImgViewPagerAdapter myViewPagerAdapter;
    /**
     * Mirrors whether the outlet is saved as a shortcut. It is seeded from outlet.shortcut and
     * flipped by toggleFavorite before the request goes out, so the flag and icon change without
     * waiting for the server.
     */
    boolean isSavedShortcut = false;
    private Gson gson;
    /**
     * Indicator dots under the image pager, rebuilt from scratch by addBottomDots. sildeShowSize
     * is the number of outlet images; it stays 0 when the placeholder image is shown, and then no
     * dots are drawn.
     */
    private TextView[] dots;
    private int sildeShowSize = 0;
    /**
     * Repaints the dots each time the pager settles on a new page; scroll progress and scroll
     * state are ignored.
     */
    private final ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * User coordinates. onCreate replaces these values with the Intent extras, using 0 when an
     * extra is missing, and every detail screen opened from here receives them.
     */
    private double latitude = 11.560255, longitude = 104.909668;

    /**
     * Builds the launch Intent. The response travels as a JSON string under "int_place_details"
     * and is parsed back in onCreate with the same shared Gson; the coordinates go under "int_lat"
     * and "int_lon". switchToPlaceDetailScreen writes the same three keys directly, so renaming a
     * key means changing both places. latLng must be non-null.
     */
    public static Intent newIntent(Context context, OutletDetailsResponse.Response resp, LatLng latLng) {
        Gson gson = GsonProvider.getShared();
        Intent intent = new Intent(context, PlaceDetailsActivity.class);
        intent.putExtra("int_place_details", gson.toJson(resp));
        intent.putExtra("int_lat", latLng.latitude);
        intent.putExtra("int_lon", latLng.longitude);
        return intent;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_merchant;
    }

    /**
     * Order matters here: each RecyclerView gets its layout manager and adapter before the
     * response is parsed and setData fills them. The coupon header and list start hidden and are
     * shown only if the response carries coupon packs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = GsonProvider.getShared();
        tvDealCouponH.setVisibility(View.GONE);
        rcyViewDealCoupon.setVisibility(View.GONE);
        presenter = new PlaceDetailsPresenter(this);
        imgMerchantLogo.setClipToOutline(true);
        imgViewMapIcon.setClipToOutline(true);
        // Each adapter created in onCreate is replaced inside the matching setAdapter* call, which
        // attaches its own instance to the RecyclerView. That later instance is the one setData
        // fills.
        adapterNearBy = new OutletAdapter(this, this);
        setAdapterNearBy(this, rcyViewPlaceNear);

        adapterDeal = new DealAdapter(this, this, null, null);
        setAdapterDeal(this, rcyViewDealsOffers);

        adapterReview = new ReviewAdapter(this, this);
        setAdapterReview(this, recyPlaceComments);

        adapterNearByCoupon = new CouponAdapter(this, this, true, SearchType.nearby.name());
        adapterNearByCoupon.setOnTouchListner(this);
        setAdapterCoupon(this, rcyViewDealCoupon);

        String data = getIntent().getStringExtra("int_place_details");
        // Gson returns null when the extra is absent, and setData dereferences response on its
        // first lines.
        response = gson.fromJson(data, OutletDetailsResponse.Response.class);
        latitude = getIntent().getDoubleExtra("int_lat", 0);
        longitude = getIntent().getDoubleExtra("int_lon", 0);
        setData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Blanks every text field and hides the optional views first, then reveals each one only when
     * the response has a non-empty value, so a missing field leaves the view empty. When
     * response.outlet is null the whole header block is skipped, but the lists below are still
     * filled.
     */
    private void setData() {
        tvPlaceH1.setText("");
        tvPlaceH2.setText("");
        tvRating.setText("");
        tvLocationOutletName.setText("");
        tvLocationOutletAddress.setText("");
        tvDistanceToPlace.setText("");
        tvPlaceOpenTime.setText("");

        tvPlaceOpenTime.setVisibility(View.INVISIBLE);
        tvStoreDesc.setVisibility(View.GONE);
        imgBtnCall.setVisibility(View.GONE);
        imgBtnMsg.setVisibility(View.GONE);
        imgBtnLink.setVisibility(View.GONE);

        Outlet outlet = response.outlet;
        if (outlet != null) {
            String outletName = outlet.name;

            placeContactNo = outlet.phone1;
            String desc = outlet.description;
            if (desc != null && desc.length() > 0) {
                tvStoreDesc.setVisibility(View.VISIBLE);
                tvStoreDesc.setText(desc);
            }

            if (placeContactNo != null && placeContactNo.length() > 0) {
                imgBtnCall.setVisibility(View.VISIBLE);
            }

            if (outletName != null && outletName.length() > 0) {
                tvPlaceH1.setText(outletName);
            }

            Merchant merchant = outlet.merchant;
            if (merchant != null) {
                MerchantCategory merchantCategory = merchant.merchantCategory;
                if (merchantCategory != null) {
                    String categoryName = merchantCategory.name;
                    if (categoryName != null && categoryName.length() > 0) {
                        tvPlaceH2.setText(categoryName);
                    }
                }
                merchantEmail = merchant.email;
                if (merchantEmail != null && merchantEmail.length() > 0) {
                    imgBtnMsg.setVisibility(View.VISIBLE);
                }
                merchantWebSite = merchant.webAddress;
                if (merchantWebSite != null && merchantWebSite.length() > 0) {
                    imgBtnLink.setVisibility(View.VISIBLE);
                }
            }
            String overallRate = outlet.rate;
            if (overallRate != null && overallRate.length() > 0) {
                // outlet.rate must be a numeric string; Double.parseDouble throws on anything
                // else, and the exception propagates out of setData.
                tvRating.setText(Utils.toDecimalPoints(Double.parseDouble(overallRate), 1, false));
            }
            // A non-null userRate means the user has already rated: the heading switches to
            // rate_this_place2 and the bar shows the saved value. enableRating is lowered around
            // setRating, the same guard used wherever the bar is set from code. The listener that
            // checks this guard is attached further down in this method.
            String userRate = response.userRate;
            if (userRate != null) {
                enableRating = false;
                tvYourRating.setText(Utils.toDecimalPoints(Double.parseDouble(userRate), 1, false));
                tvYourRatingH.setText(getString(R.string.rate_this_place2));
                ratingBar.setRating(Float.parseFloat(userRate));
                enableRating = true;
            }
            isSavedShortcut = outlet.shortcut;
            // Picks the filled or empty bookmark icon to match the saved shortcut state.
            int resId = isSavedShortcut ? R.drawable.ic_btn_bookmark_enable : R.drawable.ic_btn_bookmark;
            imgBtnSave.setImageResource(resId);

            // Both image loads use merchantImgUrl. Any Throwable thrown while starting them is
            // caught here, so setData still goes on to the map and the lists.
            try {
                merchantImgUrl = Utils.getMerchantImage(merchant);
                PicassoX.get().
                        load(merchantImgUrl).centerCrop().fit().into(imgMerchantLogo, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    // If the merchant image fails, the logo falls back to the merchant category's
                    // icon, padded 10px on each side. The bound view is checked first because this
                    // callback runs after the asynchronous load finishes.
                    @Override
                    public void onError(Exception e) {
                        if (imgMerchantLogo != null) {
                            imgMerchantLogo.setPadding(10, 10, 10, 10);
                            imgMerchantLogo.setImageResource(Utils.getMerchantCategoryLogo(merchant));
                        }
                    }
                });

                PicassoX.get().
                        load(merchantImgUrl).centerCrop().fit().into(imgViewMapIcon, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    // If the image fails, the small map overlay shows the generic map point
                    // drawable instead.
                    @Override
                    public void onError(Exception e) {
                        if (imgViewMapIcon != null) {
                            imgViewMapIcon.setImageResource(R.drawable.ic_map_point);
                        }
                    }
                });
            } catch (Throwable e) {
            }

            // Static map image at zoom 16 and 600x300, with a marker at the outlet's coordinates.
            // The pin overlay on top of it becomes visible only once this image loads, and is
            // hidden if the load fails.
            locationUrl = "https://maps.googleapis.com/maps/api/staticmap?zoom=16&size=600x300&maptype=roadmap&markers="
                    + outlet.latitude + "," + outlet.longitude + "&key=YOUR_MAPS_API_KEY";
            PicassoX.get()
                    .load(locationUrl)
                    .centerCrop().fit()
                    .into(imgViewMap, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (imgViewMapIcon != null) {
                                imgViewMapIcon.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (imgViewMapIcon != null) {
                                imgViewMapIcon.setVisibility(View.GONE);
                            }
                        }
                    });

            if (outletName != null && outletName.length() > 0) {
                tvLocationOutletName.setText(outletName);
            }
            String address = Utils.getOutletAddress(outlet);
            tvLocationOutletAddress.setText(address);

            String distance = outlet.distance;
            // distance must be a numeric string. It is parsed with Double.parseDouble, passed to
            // Utils.toDecimalPoints with 2 as the digit count, and suffixed with " Km".
            if (distance != null && distance.length() > 0) {
                distance = Utils.toDecimalPoints(Double.parseDouble(distance), 2, true) + " Km";
                tvDistanceToPlace.setText(distance);
            }

            String _openTime = outlet.openTime;
            String _closeTime = outlet.closeTime;
            // Opening hours show only when both times exist. Each time goes through
            // TimeUtils.getTime and into the place_open_time format string. Otherwise the view
            // stays INVISIBLE from the reset above, which keeps its space in the layout.
            if (_openTime != null && _closeTime != null) {
                String openClosetime = String.format(getString(R.string.place_open_time),
                        TimeUtils.getTime(_openTime), TimeUtils.getTime(_closeTime));
                tvPlaceOpenTime.setText(openClosetime);
                tvPlaceOpenTime.setVisibility(View.VISIBLE);
            }
        }

        // Each list section follows the same pattern: copy into the field list, cleared first so a
        // refill does not duplicate rows; pass it to the adapter; and show the header. A null or
        // empty list hides both the header and the RecyclerView.
        ArrayList<Outlet> outletList = response.nearByOutletList;
        if (outletList != null && outletList.size() > 0) {
            tvPlaceNearH.setVisibility(View.VISIBLE);
            nearByOutletList.clear();
            nearByOutletList.addAll(outletList);
            adapterNearBy.addAll(nearByOutletList);
        } else {
            tvPlaceNearH.setVisibility(View.GONE);
            rcyViewPlaceNear.setVisibility(View.GONE);
        }

        ArrayList<Deal> responseList = response.dealList;
        if (responseList != null && responseList.size() > 0) {
            tvDealOffersH.setVisibility(View.VISIBLE);
            outletDealList.clear();
            outletDealList.addAll(responseList);
            adapterDeal.addAll(outletDealList);
        } else {
            tvDealOffersH.setVisibility(View.GONE);
            rcyViewDealsOffers.setVisibility(View.GONE);
        }

        // With images, the pager gets the outlet's image list and one dot per image, with the
        // first dot highlighted. outletImgUrl is the base URL joined with the first image's path,
        // for example base followed by "a.jpg".
        if (response.outletImageList != null && response.outletImageList.size() > 0) {
            String baseUrl = "https://images.example/public/";
            String imgPath = response.outletImageList.get(0).imageUrl;
            outletImgUrl = String.format("%1$s%2$s", baseUrl, imgPath);
            sildeShowSize = response.outletImageList.size();
            addBottomDots(0);
            myViewPagerAdapter = new ImgViewPagerAdapter(this, response.outletImageList);
            viewPager.setAdapter(myViewPagerAdapter);
            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        } else {
            // Without images, the pager shows a single placeholder entry whose URL is the base
            // alone. sildeShowSize stays 0, so the page listener draws no dots.
            ArrayList<OutletImage> defaultImages = new ArrayList<>();
            OutletImage outletImage = new OutletImage();
            outletImage.imageUrl = "https://images.example/public/";
            defaultImages.add(outletImage);
            myViewPagerAdapter = new ImgViewPagerAdapter(this, defaultImages);
            viewPager.setAdapter(myViewPagerAdapter);
            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        }

        ArrayList<CouponPack> couponList = response.couponPackList;
        if (couponList != null && couponList.size() > 0) {
            tvDealCouponH.setVisibility(View.VISIBLE);
            rcyViewDealCoupon.setVisibility(View.VISIBLE);
            nearByCouponList.clear();
            nearByCouponList.addAll(couponList);
            adapterNearByCoupon.addAll(nearByCouponList);

        } else {
            tvDealCouponH.setVisibility(View.GONE);
            rcyViewDealCoupon.setVisibility(View.GONE);
        }
        // Ignores changes while enableRating is false, meaning the bar was set from code, and
        // ignores a rating of 0. Otherwise the bar value is truncated to an int to prefill the
        // dialog: 3.5 becomes 3, and 0.5 becomes 0 and is ignored.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            int rate = (int) ratingBar.getRating();
            if (rate > 0 && enableRating) {
                showRatingPop(rate);
            }
        });

        // Reviews are replaced only when the response has some; the page indicator is attached to
        // the comments list at that point.
        ArrayList<OutletReview> reviewList = response.outletReviewList;
        if (reviewList != null && reviewList.size() > 0) {
            outletReview.clear();
            outletReview.addAll(reviewList);
            adapterReview.addAll(outletReview);
            pagerIndicator.attachToRecyclerView(recyPlaceComments);
        }
    }

    /**
     * Posted so the scroll runs after layout, when tvRatingH.getTop() is valid. The rating heading
     * ends up 100px below the top edge; for example, a top of 1500 scrolls to 1400.
     */
    private void focusOnView() {
        scrollView.post(() -> {
            scrollView.scrollTo(0, tvRatingH.getTop() - 100);
        });
    }

    /**
     * Rebuilds every dot on each call: removes the old views, adds sildeShowSize grey bullets,
     * then turns the one at currentPage white. With 3 images and currentPage 1, the row reads
     * grey, white, grey. currentPage must be below sildeShowSize; the size check only covers the
     * no-image case, where the array is empty.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[sildeShowSize];

        dotsLayout.removeAllViews();
        for (int i = 0; i < sildeShowSize; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#7f8791"));
            dotsLayout.addView(dots[i]);
        }

        if (sildeShowSize > 0) {
            dots[currentPage].setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Hides the loader first, then branches on status. "success" in any letter case opens the deal
     * screen, a session-timeout code shows the session alert, and anything else shows the server's
     * message. Any Throwable while reading the response, such as a null inner response, falls back
     * to the generic error alert.
     */
    @Override
    public void handleDealDetailsResponse(DealDetailsResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                switchToDealDetailScreen(resp.getRequestInner());
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Throwable e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    /**
     * Same status handling as handleDealDetailsResponse, except that success passes resp.response
     * itself, not getRequestInner(), to the coupon screen.
     */
    @Override
    public void handleCouponDetailsResponse(CouponDetailResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                switchToCouponDetailScreen(resp.response);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Throwable e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Hands the pack id and search type to the presenter for the lookup.
     */
    @Override
    public void gotoCouponDetails(String packId, String searchType) {
        presenter.getCouponDetails(packId, searchType);
    }

    /**
     * No-op: the coupon list here is filled once from the response.
     */
    @Override
    public void gotoCouponMoreList(String subCategoryId, String searchType) {

    }

    /**
     * Sends the coupon details as JSON under "int_coupon_details", together with the user's
     * coordinates. Request code 311 lets onActivityResult pass on a close request from that
     * screen.
     */
    private void switchToCouponDetailScreen(CouponDetailResponse.Response response) {
        String data = GsonProvider.getShared().toJson(response);
        Intent intent = new Intent(this, CouponDetailsActivity.class);
        intent.putExtra("int_coupon_details", data);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    /**
     * Same launch pattern as the coupon screen, with the deal serialized under "int_deal_details"
     * and the same request code 311.
     */
    private void switchToDealDetailScreen(DealDetailsResponse.Response response) {
        String data = gson.toJson(response);
        Intent intent = new Intent(this, DealDetailsActivity.class);
        intent.putExtra("int_deal_details", data);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    /**
     * Sets up a horizontal list with no scroll bars, starting at position 0, and attaches a fresh
     * OutletAdapter with no load-more listener. Row taps are handled by RecyclerTouchListener, not
     * the adapter: the tapped position indexes nearByOutletList, and that outlet's id goes to
     * presenter.getPlaceDetails. nearByOutletList is still empty when onCreate calls this; setData
     * fills it later.
     */
    private void setAdapterNearBy(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager reLayoutManager;

        reLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        reLayoutManager.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(reLayoutManager);
        adapterNearBy = new OutletAdapter(context, null);
        adapterNearBy.setLinearLayoutManager(reLayoutManager);
        adapterNearBy.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterNearBy);
        adapterNearBy.addAll(nearByOutletList);

        RecyclerTouchListener touchListener = new RecyclerTouchListener(this, recViewExpCardBody);
        touchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                Outlet outlet = nearByOutletList.get(position);
                if (outlet == null) {
                    return;
                }
                presenter.getPlaceDetails(outlet.outletId);
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        });
        recViewExpCardBody.addOnItemTouchListener(touchListener);
    }

    /**
     * Same list setup as setAdapterNearBy. A tapped row looks up outletDealList by position and
     * sends its dealId to presenter.getDealDetails; a null entry is skipped.
     */
    private void setAdapterDeal(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager reLayoutManager;

        reLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        reLayoutManager.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(reLayoutManager);
        adapterDeal = new DealAdapter(context, null, null, null);
        adapterDeal.setLinearLayoutManager(reLayoutManager);
        adapterDeal.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterDeal);
        adapterDeal.addAll(outletDealList);

        RecyclerTouchListener touchListener = new RecyclerTouchListener(this, recViewExpCardBody);
        touchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                Deal deal = outletDealList.get(position);
                if (deal == null) {
                    return;
                }
                presenter.getDealDetails(deal.dealId);
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        });
        recViewExpCardBody.addOnItemTouchListener(touchListener);
    }

    /**
     * Horizontal reviews list with a PagerSnapHelper, so each swipe settles on a single review.
     * The page indicator is attached later, by setData or handlePlaceRateResponse, once reviews
     * exist.
     */
    private void setAdapterReview(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager reLayoutManager;

        reLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        reLayoutManager.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(reLayoutManager);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recViewExpCardBody);
        adapterReview = new ReviewAdapter(context, null);
        adapterReview.setLinearLayoutManager(reLayoutManager);
        adapterReview.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterReview);
        adapterReview.addAll(outletReview);

        RecyclerTouchListener touchListener = new RecyclerTouchListener(this, recViewExpCardBody);
        touchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        });
    }

    /**
     * Coupon rows get no RecyclerTouchListener; taps reach this activity through the adapter's
     * OnTouchListner, which is set to this activity here.
     */
    private void setAdapterCoupon(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager reLayoutManager;

        reLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        reLayoutManager.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(reLayoutManager);
        adapterNearByCoupon = new CouponAdapter(context, null, true, SearchType.nearby.name());
        adapterNearByCoupon.setLinearLayoutManager(reLayoutManager);
        adapterNearByCoupon.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        adapterNearByCoupon.setOnTouchListner(this);
        recViewExpCardBody.setAdapter(adapterNearByCoupon);
        adapterNearByCoupon.addAll(nearByCouponList);
    }

    /**
     * One Butter Knife handler for all action views. The location button and the map direction
     * view both start navigation. Tapping the overall rating scrolls to the ratings section.
     * Write-review opens the dialog prefilled with the bar's current value truncated to an int.
     */
    @OnClick({R.id.img_btn_nav_close, R.id.img_btn_mer_location, R.id.tv_rating,
            R.id.img_btn_mer_call, R.id.view_map_direction, R.id.img_btn_mer_link,
            R.id.img_btn_mer_msg, R.id.img_btn_mer_share, R.id.img_btn_save,
            R.id.btn_write_review})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_mer_call:
                checkCallPermission();
                break;
            case R.id.view_map_direction:
                loadMapDirection();
                break;
            case R.id.img_btn_mer_msg:
                sendEmail();
                break;
            case R.id.img_btn_mer_link:
                loadMerchantWebSite();
                break;
            case R.id.img_btn_mer_location:
                loadMapDirection();
                break;
            case R.id.img_btn_mer_share:
                loadShare();
                break;
            case R.id.img_btn_nav_close:
                finish();
                break;
            case R.id.img_btn_save:
                // Passes the opposite of the current saved state, so each tap alternates between
                // add and remove.
                toggleFavorite(!isSavedShortcut);
                break;
            case R.id.btn_write_review:
                showRatingPop((int) ratingBar.getRating());
                break;
            case R.id.tv_rating:
                focusOnView();
                break;
        }
    }

    /**
     * Same status handling as the deal variant. On success a new PlaceDetailsActivity for the
     * tapped nearby outlet is opened on top of this one.
     */
    @Override
    public void handlePlaceDetailsResponse(OutletDetailsResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                switchToPlaceDetailScreen(resp.getRequestInner());
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this,null);
            } else {
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Throwable e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void switchToPlaceDetailScreen(OutletDetailsResponse.Response response) {
        String data = gson.toJson(response);
        Intent intent = new Intent(this, PlaceDetailsActivity.class);
        intent.putExtra("int_place_details", data);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    /**
     * Only request code 311 is handled. When a child detail screen finishes with "ac_close", this
     * screen sends the same status and the child's "ac_load_activity" value to its own caller and
     * finishes, so nested place, deal and coupon screens unwind in one step. Any other result
     * leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 311) {
            if (resultCode == RESULT_OK && data != null) {
                String statusName = data.getStringExtra("ac_st_name");
                String loadActivity = data.getStringExtra("ac_load_activity");
                // Pass a close request on to the calling screen
                if ("ac_close".equalsIgnoreCase(statusName)) {
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", loadActivity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * No-op: the lists are filled once from the response, so load-more requests from the adapters
     * do nothing here.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * No-op for this screen.
     */
    @Override
    public void switchNextScreen(Object object) {

    }

    @Override
    public void removeErrors() {

    }

    /**
     * Builds a navigation URI to the outlet's coordinates, not the user's, for example
     * "google.navigation:q=1.5,2.5". setPackage limits the Intent to the Maps app.
     */
    private void loadMapDirection() {
        String uriString = "google.navigation:q=" + getPlaceLat() + "," + getPlaceLong();
        Timber.i("uriString=%s", uriString);
        Uri gmmIntentUri = Uri.parse(uriString);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * False only while code sets the rating bar. This lets the change listener installed in
     * setData tell user input apart from programmatic updates and skip the dialog for the latter.
     */
    private boolean enableRating = true;

    /**
     * Opens the rating dialog prefilled with rate. A callback type of 0 submits rateValue and
     * comment through presenter.addOutletRate. Any other type resets the bar to 0, then restores
     * the user rate saved in the launch response. enableRating is lowered so neither setRating
     * call reopens the dialog.
     */
    private void showRatingPop(int rate) {
        CustomConfirmationDialog.showRate(this, true, rate, true, (type, flag, rateValue, comment) -> {
            if (type == 0) {
                presenter.addOutletRate(rateValue, comment);
            } else {
                enableRating = false;
                ratingBar.setRating(0);
                if (response.outlet != null) {
                    String userRate = response.userRate;
                    if (userRate != null) {
                        tvYourRating.setText(Utils.toDecimalPoints
                                (Double.parseDouble(userRate), 1, false));
                        ratingBar.setRating(Float.parseFloat(userRate));
                    }
                }
                enableRating = true;
            }
        });
    }

    /**
     * Dials immediately when CALL_PHONE is already granted. Otherwise it requests the permission,
     * and dialing resumes in onRequestPermissionsResult.
     */
    private void checkCallPermission() {
        if (checkingPermissionIsEnabledOrNot()) {
            makeCall();
            return;
        }
        requestMultiplePermission();
    }

    /**
     * Reapplies immersive sticky mode with the navigation bar hidden each time the window regains
     * focus, for example after the rating dialog or the permission prompt closes. Losing focus is
     * ignored.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus == false)
            return;
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public boolean checkingPermissionIsEnabledOrNot() {
        return ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code 290 must match the check in onRequestPermissionsResult.
     */
    private void requestMultiplePermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.CALL_PHONE
        }, 290);
    }

    /**
     * Handles code 290 only. A grant dials and a denial shows a short snackbar. An empty results
     * array, which the platform delivers when the request is interrupted, restarts the check,
     * which asks again if the permission is still missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 290) {
            if (grantResults.length > 0) {
                boolean ok = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (ok) {
                    makeCall();
                } else {
                    showSnackBar(getString(R.string.error_call_permission), Toast.LENGTH_SHORT);
                }
            } else {
                checkCallPermission();
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, without placing the call. A missing
     * number shows the deal_mobile_no_error alert instead.
     */
    private void makeCall() {
        if (placeContactNo != null && placeContactNo.length() > 0) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + placeContactNo)));
        } else {
            showAlert(getString(R.string.alert), getString(R.string.deal_mobile_no_error));
        }
    }

    /**
     * Updates the flag and icon at once, before any server reply. Both directions build the same
     * FavoritesAddRequest naming this outlet as an OUTLET shortcut. Adding serializes it to JSON
     * and queues it with the token in FavouriteAddService; removing calls
     * WebServiceController.removeToFavorite directly. Requires response.outlet to be non-null.
     */
    private void toggleFavorite(Boolean isSet) {
        isSavedShortcut = isSet;
        FavoritesAddRequest favoritesAddRequest;
        FavoritesAddRequest.Request request;

        String customerId = getCustomerId();
        String shortcutType = ShortcutType.OUTLET.name();
        String shortcutName = "fk";
        String deviceSource = "Android";
        String outletId = response.outlet.outletId;
        request = new FavoritesAddRequest.Request(customerId, shortcutType, shortcutName,
                deviceSource, outletId);
        favoritesAddRequest = new FavoritesAddRequest(request);
        Drawable drawable;
        if (isSet) {
            String data = gson.toJson(favoritesAddRequest);
            Intent intent = new Intent(this, FavouriteAddService.class);
            intent.putExtra("int_data_obj", data);
            intent.putExtra("key_jwt_token", getToken());
            FavouriteAddService.enqueueWork(this, intent);
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_btn_bookmark_enable);
        } else {
            ApiService apiService = ApiClient.get().getApiService();
            WebServiceController webController = WebServiceController.get();
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_btn_bookmark);
            webController.removeToFavorite(apiService, getToken(), favoritesAddRequest);
        }
        imgBtnSave.setImageDrawable(drawable);
    }

    /**
     * Shares plain text through a chooser. The body combines the customer's first name and the
     * outlet name, for example "NAME shared a place!\nCheck out PLACE on:\n", followed by the
     * fixed app link.
     */
    private void loadShare() {
        String placeName = response.outlet.name;
        String firstName = Utils.getCusFirstName(this);
        String greeting = "Pi Pay Place";
        String body = firstName + " shared a place!\nCheck out " + placeName + " on:\n";
        String androidLink = "https://share.example/app";
        String content = body + androidLink;

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, greeting);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(sendIntent, "Share Pi Pay Place"));
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the choice to mail apps; the subject and body start
     * empty. The button that calls this is shown only when merchantEmail is non-empty.
     */
    private void sendEmail() {
        Uri mailto = Uri.fromParts("mailto", merchantEmail, null);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, mailto);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    /**
     * Opens the site inside the app's BrowserActivity, titled with place_info. The early return
     * covers a null or empty address.
     */
    private void loadMerchantWebSite() {
        if (TextUtils.isEmpty(merchantWebSite)) {
            return;
        }
        Intent intent = BrowserActivity.newIntent(this, merchantWebSite, getString(R.string.place_info));
        startActivity(intent);
    }

    /**
     * Outlet coordinates, as opposed to getLatitude and getLongitude, which return the user's.
     * Both require response.outlet to be non-null.
     */
    private double getPlaceLat() {
        return response.outlet.latitude;
    }

    private double getPlaceLong() {
        return response.outlet.longitude;
    }

    /**
     * Id of the displayed outlet, read from the launch response.
     */
    @Override
    public String getOutletId() {
        return response.outlet.outletId;
    }

    /**
     * Applies the result of submitting a rating. On success, the overall rating text and the bar
     * take overallRate; then userRate, when present, overwrites the bar and the your-rating text;
     * and the reviews list is replaced by the returned reviews. On failure, the bar returns to the
     * user rate saved in the launch response before the alert is shown. enableRating is lowered
     * around each setRating so these updates do not reopen the dialog.
     */
    @Override
    public void handlePlaceRateResponse(OutletAddReviewResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                String overallRate = resp.getRequestInner().overallRate;
                if (overallRate != null && overallRate.length() > 0) {
                    enableRating = false;
                    tvRating.setText(Utils.toDecimalPoints(Double.parseDouble(overallRate), 1, false));
                    ratingBar.setRating(Float.parseFloat(overallRate));
                    enableRating = true;
                }
                String userRate = resp.getRequestInner().userRate;
                if (userRate != null && userRate.length() > 0) {
                    enableRating = false;
                    tvYourRating.setText(Utils.toDecimalPoints(Double.parseDouble(userRate), 1, false));
                    tvYourRatingH.setText(getString(R.string.rate_this_place2));
                    ratingBar.setRating(Float.parseFloat(userRate));
                    enableRating = true;
                }

                ArrayList<OutletReview> reviewList = resp.getRequestInner().outletReviewList;
                if (reviewList != null && reviewList.size() > 0) {
                    outletReview.clear();
                    outletReview.addAll(reviewList);
                    adapterReview.addAll(outletReview);
                    pagerIndicator.attachToRecyclerView(recyPlaceComments);
                }
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                String userRate = response.userRate;
                if (userRate != null) {
                    enableRating = false;
                    ratingBar.setRating(Float.parseFloat(userRate));
                    enableRating = true;
                }
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Throwable e) {
            Timber.e(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * User coordinates from the launch Intent, forwarded to every detail screen opened from here.
     */
    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    /**
     * No-op: this screen shows no payable list.
     */
    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }
}
