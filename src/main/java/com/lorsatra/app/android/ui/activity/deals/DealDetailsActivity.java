/*
 * onCreate rebuilds the deal from the intent extras, sets up both horizontal lists and only then
 * calls setData, because setData fills their adapters. User actions go to DealDetailsPresenter,
 * and its answers come back through the handle* callbacks. Those callbacks update the shared deal
 * object first and then redraw the matching views. The presenter reads the deal id, like state,
 * customer id, token and position through the DealDetailsView getters, so deal must stay non-null
 * once onCreate has passed its guard.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.client.ApiClient;
import com.lorsatra.app.android.api.client.WebServiceController;
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.deal.DealComment;
import com.lorsatra.app.android.api.model.deal.DealCommentResponse;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealLikeResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.common.Enum.ShortcutType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.DealDetailsPresenter;
import com.lorsatra.app.android.service.FavouriteAddService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.adapter.CommentAdapter;
import com.lorsatra.app.android.ui.adapter.OutletAdapter;
import com.lorsatra.app.android.view.DealDetailsView;
import com.lorsatra.app.android.widget.PageIndicatorView;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.squareup.picasso.Callback;

import java.util.ArrayList;

/**
 * One deal: its picture, caption and description, the merchant, the branches that offer it and the
 * customers' comments. The customer can like the deal, save it, comment on it, call the merchant,
 * find the deal's outlet on the map or share the deal. The details arrive as the JSON of a
 * DealDetailsResponse.Response in "int_deal_details", with the customer's position in "int_lat"
 * and "int_lon". A branch opens its place details; a close result from there is passed on.
 */
public class DealDetailsActivity extends BaseActivity implements DealDetailsView {

    /**
     * The image address is this base followed by images/deals/ and the deal's image name, so the
     * base must end with a slash.
     */
    private static final String DEAL_IMAGE_BASE_URL = "https://static.example/publicassets/";
    /**
     * Separate request codes keep the permission answer and the place-details result apart in
     * their callbacks.
     */
    private static final int REQUEST_CALL_PERMISSION = 290;
    private static final int REQUEST_DETAILS = 311;

    @BindView(R.id.img_deal_main)
    ImageView imgDealMainImg;
    @BindView(R.id.tv_card_desc)
    TextView tvDealH1;
    @BindView(R.id.img_user_image1)
    ImageView imgMerchantImg;
    @BindView(R.id.tv_card_title)
    TextView tvMerchantName;
    @BindView(R.id.tv_ux_card_distance)
    TextView tvDistance;
    @BindView(R.id.tv_ux_card_comment)
    TextView tvCommentCount;
    @BindView(R.id.tv_ux_card_fav)
    TextView tvLikeCount;
    @BindView(R.id.tv_deal_desc)
    TextView tvDealH2;
    @BindView(R.id.tv_branch_h)
    TextView tvAvailableBranchH;
    @BindView(R.id.recycler_view_near_places)
    RecyclerView recyNearBranch;
    @BindView(R.id.img_btn_fav)
    ImageButton imgBtnLike;
    @BindView(R.id.img_btn_comment)
    ImageButton btnImgComment;
    @BindView(R.id.img_btn_mer_call)
    ImageButton btnCall;
    @BindView(R.id.tv_label_reviews)
    TextView tvReviewH;
    @BindView(R.id.tv_rate)
    TextView tvReviewInfo;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.recycler_view_place_comments)
    RecyclerView recyPlaceComments;
    @BindView(R.id.recycler_view_pager_indicator)
    PageIndicatorView pagerIndicator;
    @BindView(R.id.img_btn_save)
    ImageButton imgBtnSave;

    /**
     * branchList holds the same outlets, in the same order, as the branch adapter, so a clicked
     * row position can be looked up here.
     */
    private final ArrayList<Outlet> branchList = new ArrayList<>();
    private final ArrayList<DealComment> commentList = new ArrayList<>();
    /**
     * response stays as parsed, but deal is changed in place by the like, comment and save
     * actions.
     */
    private DealDetailsResponse.Response response;
    private Deal deal;
    private DealDetailsPresenter presenter;
    private OutletAdapter adapterBranch;
    private CommentAdapter adapterComment;
    private Gson gson;
    /**
     * Both coordinates are 0 when the extras are absent. They are only passed on, to the presenter
     * and to the place details screen.
     */
    private double latitude, longitude;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_deal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = GsonProvider.getShared();
        presenter = new DealDetailsPresenter(this);

        String data = getIntent().getStringExtra("int_deal_details");
        // A missing or empty extra gives null without calling Gson.
        response = TextUtils.isEmpty(data) ? null : gson.fromJson(data, DealDetailsResponse.Response.class);
        // With no deal there is nothing to show. Returning here keeps the code below from touching
        // a null deal.
        if (response == null || response.deal == null) {
            finish();
            return;
        }
        deal = response.deal;
        latitude = getIntent().getDoubleExtra("int_lat", 0);
        longitude = getIntent().getDoubleExtra("int_lon", 0);

        // Clipping to the outline makes the merchant picture take the shape of its view's
        // background.
        imgMerchantImg.setClipToOutline(true);
        setAdapterBranch();
        setAdapterComment();
        setData();
    }

    /**
     * Fills the screen from the deal. Optional values that are missing leave their view blank or
     * hidden.
     */
    private void setData() {
        tvDealH1.setText(deal.caption);
        tvDealH2.setText(deal.description);
        tvLikeCount.setText(deal.likeCount);
        tvCommentCount.setText(deal.commentCount);

        // The text is cleared first so that a deal without a distance shows nothing. A distance of
        // "2.5" shows as "2.5 Km".
        tvDistance.setText("");
        if (!TextUtils.isEmpty(deal.distance)) {
            tvDistance.setText(deal.distance + " Km");
        }

        // The call button is hidden when there is no number. makeCall still checks the number
        // again.
        btnCall.setVisibility(TextUtils.isEmpty(deal.contactNumber) ? View.GONE : View.VISIBLE);
        setLikeIcon();
        setSaveIcon();

        // For an image name of deal7.jpg, the format yields the base followed by
        // images/deals/deal7.jpg. fit() defers the load until the view has been measured.
        PicassoX.get()
                .load(String.format("%1$simages/deals/%2$s", DEAL_IMAGE_BASE_URL, deal.dealImage))
                .error(R.drawable.img_no_image_default)
                .centerCrop().fit()
                .into(imgDealMainImg);

        final Merchant merchant = deal.merchant;
        // Without a merchant the name stays blank and no picture load is started.
        tvMerchantName.setText(merchant != null ? merchant.name : "");
        if (merchant != null) {
            // On failure the merchant's category logo is shown, with the same padding as on the
            // place details screen.
            PicassoX.get().load(Utils.getMerchantImage(merchant)).centerCrop().fit()
                    .into(imgMerchantImg, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            // The failure callback can arrive late, so the field is checked before
                            // use.
                            if (imgMerchantImg != null) {
                                imgMerchantImg.setPadding(10, 10, 10, 10);
                                imgMerchantImg.setImageResource(Utils.getMerchantCategoryLogo(merchant));
                            }
                        }
                    });
        }

        // A null branch list is treated as empty, which hides the branch heading and list
        // together.
        ArrayList<Outlet> branches = response.availableBranches;
        branchList.clear();
        if (branches != null) {
            branchList.addAll(branches);
        }
        adapterBranch.addAll(branchList);
        int branchVisibility = branchList.isEmpty() ? View.GONE : View.VISIBLE;
        tvAvailableBranchH.setVisibility(branchVisibility);
        recyNearBranch.setVisibility(branchVisibility);

        // Deals take comments only; the star rating of the shared review block is for places.
        ratingBar.setVisibility(View.GONE);
        tvReviewInfo.setVisibility(View.GONE);
        showComments(response.dealComments);
    }

    /**
     * Replaces commentList with the given comments. It is called at start-up and again with the
     * list the server returns after a new comment.
     */
    private void showComments(ArrayList<DealComment> comments) {
        commentList.clear();
        if (comments != null) {
            commentList.addAll(comments);
        }
        adapterComment.addAll(commentList);
        // An empty list hides the comment strip, and the page indicator is attached only when
        // there is something to page through.
        recyPlaceComments.setVisibility(commentList.isEmpty() ? View.GONE : View.VISIBLE);
        if (!commentList.isEmpty()) {
            pagerIndicator.attachToRecyclerView(recyPlaceComments);
        }
    }

    /**
     * Sets up the horizontal branch strip. A row tap fetches that outlet's details through the
     * presenter.
     */
    private void setAdapterBranch() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyNearBranch.setLayoutManager(layoutManager);
        // Branches come in full with the deal, so no further page is asked for.
        adapterBranch = new OutletAdapter(this, null);
        adapterBranch.setLinearLayoutManager(layoutManager);
        adapterBranch.setRecyclerView(recyNearBranch);
        recyNearBranch.setHorizontalScrollBarEnabled(false);
        recyNearBranch.setAdapter(adapterBranch);

        RecyclerTouchListener touchListener = new RecyclerTouchListener(this, recyNearBranch);
        touchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                // branchList is the list the adapter shows, in the same order.
                if (position < 0 || position >= branchList.size()) {
                    return;
                }
                Outlet outlet = branchList.get(position);
                if (outlet != null) {
                    // The answer arrives in handlePlaceDetailsResponse, which opens the place
                    // screen.
                    presenter.getPlaceDetails(outlet.outletId);
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        });
        recyNearBranch.addOnItemTouchListener(touchListener);
    }

    /**
     * PagerSnapHelper makes each horizontal swipe settle on a single comment.
     */
    private void setAdapterComment() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyPlaceComments.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyPlaceComments);
        adapterComment = new CommentAdapter(this, null);
        adapterComment.setLinearLayoutManager(layoutManager);
        adapterComment.setRecyclerView(recyPlaceComments);
        recyPlaceComments.setHorizontalScrollBarEnabled(false);
        recyPlaceComments.setAdapter(adapterComment);
    }

    /**
     * The like icon follows deal.liked. It is redrawn at start-up and after a successful like or
     * unlike answer.
     */
    private void setLikeIcon() {
        imgBtnLike.setImageResource(deal.liked ? R.drawable.ic_btn_favorite_enable : R.drawable.ic_btn_favorite);
    }

    private void setSaveIcon() {
        imgBtnSave.setImageResource(deal.isShortcut() ? R.drawable.ic_btn_bookmark_enable : R.drawable.ic_btn_bookmark);
    }

    /**
     * One handler serves all seven buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.img_btn_fav, R.id.img_btn_mer_call, R.id.img_btn_save, R.id.img_btn_nav_close,
            R.id.btn_write_review, R.id.img_btn_mer_location, R.id.img_btn_mer_share})
    void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.img_btn_fav) {
            // The like icon and count are not touched here. They change only when the server's
            // answer reaches handleLikeChange.
            presenter.likeToDeal();
        } else if (id == R.id.img_btn_mer_call) {
            checkCallPermission();
        } else if (id == R.id.img_btn_save) {
            toggleFavorite();
        } else if (id == R.id.img_btn_nav_close) {
            finish();
        } else if (id == R.id.btn_write_review) {
            showCommentPop();
        } else if (id == R.id.img_btn_mer_location) {
            loadMapDirection();
        } else if (id == R.id.img_btn_mer_share) {
            loadShare();
        }
    }

    private void showCommentPop() {
        // Without stars the dialog asks for text only, and its Save needs some text.
        CustomConfirmationDialog.showRate(this, false, 0, true, (type, flag, rateValue, comment) -> {
            // Only a callback with type 0 posts the comment, and the flag and rate value are
            // ignored. The server's reply comes back through handleDealCommentResponse.
            if (type == 0) {
                presenter.addDealComment(comment);
            }
        });
    }

    /**
     * The icon and the deal's flag change at once, without waiting for the server. An add is
     * queued on FavouriteAddService, while a remove goes straight through WebServiceController.
     */
    private void toggleFavorite() {
        // The same request, identifying the customer, the DEAL shortcut type and the deal id, is
        // used for both adding and removing.
        FavoritesAddRequest request = new FavoritesAddRequest(new FavoritesAddRequest.Request(
                getCustomerId(), ShortcutType.DEAL.name(), "fk", "Android", deal.dealId));
        // The branch reads the state from before the toggle below, so a deal that is already saved
        // gets removed.
        if (deal.isShortcut()) {
            WebServiceController.get().removeToFavorite(ApiClient.get().getApiService(), getToken(), request);
        } else {
            Intent intent = new Intent(this, FavouriteAddService.class);
            // The service gets the request as JSON together with the token, and sends it outside
            // this screen.
            intent.putExtra("int_data_obj", gson.toJson(request));
            intent.putExtra("key_jwt_token", getToken());
            FavouriteAddService.enqueueWork(this, intent);
        }
        deal.toggleShortcut();
        setSaveIcon();
    }

    /**
     * Directions go to the outlet the deal belongs to; a deal without one has nowhere to go.
     */
    private void loadMapDirection() {
        Outlet outlet = deal.outlet;
        if (outlet == null) {
            return;
        }
        // For an outlet at 6.9, 79.8 the URI becomes google.navigation:q=6.9,79.8, which asks Maps
        // for turn-by-turn directions.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=" + outlet.latitude + "," + outlet.longitude));
        mapIntent.setPackage("com.google.android.apps.maps");
        // If Google Maps is not installed, nothing resolves and the tap does nothing.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    private void loadShare() {
        // Without a merchant the text reads "… at  on:" with an empty name.
        String merchantName = deal.merchant != null ? deal.merchant.name : "";
        String body = Utils.getCusFirstName(this) + " shared a deal!\nCheck out " + deal.caption
                + " at " + merchantName + " on:\n" + "https://share.example/app";
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        // A chooser with a null title lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * If the permission is already granted, the dialer opens at once. Otherwise the answer arrives
     * in onRequestPermissionsResult.
     */
    private void checkCallPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            makeCall();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, and then nothing happens.
        if (requestCode == REQUEST_CALL_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makeCall();
            } else {
                showSnackBar(getString(R.string.error_call_permission), Toast.LENGTH_SHORT);
            }
        }
    }

    private void makeCall() {
        if (TextUtils.isEmpty(deal.contactNumber)) {
            showAlert(getString(R.string.alert), getString(R.string.deal_mobile_no_error));
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in, and the user still has to place
        // the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + deal.contactNumber)));
    }

    /**
     * Like the other handlers, this one treats a null reply as an unknown error and matches
     * "success" in any letter case. A session time-out code shows the session alert, and any other
     * failure shows the server's message.
     */
    @Override
    public void handleDealCommentResponse(DealCommentResponse commentResponse) {
        hideLoading();
        if (commentResponse == null || commentResponse.response == null) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            return;
        }
        DealCommentResponse.Response resp = commentResponse.response;
        if ("success".equalsIgnoreCase(resp.status)) {
            // The count is replaced only when the server sends one. Otherwise the old count stays
            // on screen.
            if (resp.commentCount != null) {
                deal.commentCount = resp.commentCount;
                tvCommentCount.setText(resp.commentCount);
            }
            // The shown comments become the server's list. A null list clears the strip and hides
            // it.
            showComments(resp.dealComment);
        } else if (Utils.isSessionTimeOut(resp.code)) {
            Utils.showSessionOutAlert(this, null);
        } else {
            showAlert(getString(R.string.alert), resp.message);
        }
    }

    @Override
    public void handleDealLikeResponse(DealLikeResponse likeResponse) {
        handleLikeChange(likeResponse, true);
    }

    @Override
    public void handleDealUnLikeResponse(DealLikeResponse unLikeResponse) {
        handleLikeChange(unLikeResponse, false);
    }

    /**
     * A like and an unlike answer alike; the callback tells which one finished.
     */
    private void handleLikeChange(DealLikeResponse likeResponse, boolean liked) {
        hideLoading();
        if (likeResponse == null || likeResponse.response == null) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            return;
        }
        DealLikeResponse.Response resp = likeResponse.response;
        if ("success".equalsIgnoreCase(resp.status)) {
            // The new like state comes from which callback fired, not from any field of the reply.
            deal.liked = liked;
            if (resp.likeCount != null) {
                deal.likeCount = resp.likeCount;
            }
            tvLikeCount.setText(deal.likeCount);
            setLikeIcon();
        } else if (Utils.isSessionTimeOut(resp.code)) {
            Utils.showSessionOutAlert(this, null);
        } else {
            showAlert(getString(R.string.alert), resp.message);
        }
    }

    @Override
    public void handlePlaceDetailsResponse(OutletDetailsResponse outletDetailsResponse) {
        hideLoading();
        // Any throwable, including one from a null reply or a null inner response, ends in the
        // unknown-error alert.
        try {
            OutletDetailsResponse.Response resp = outletDetailsResponse.response;
            if ("success".equalsIgnoreCase(resp.status)) {
                // The place screen gets the outlet request from the reply and the customer's
                // position. Its result comes back with REQUEST_DETAILS.
                startActivityForResult(PlaceDetailsActivity.newIntent(this, outletDetailsResponse.getRequestInner(),
                        new LatLng(latitude, longitude)), REQUEST_DETAILS);
            } else if (Utils.isSessionTimeOut(resp.code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), resp.message);
            }
        } catch (Throwable e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A close request from the place details screen is passed on to the calling screen.
        if (requestCode == REQUEST_DETAILS && resultCode == RESULT_OK && data != null
                && "ac_close".equalsIgnoreCase(data.getStringExtra("ac_st_name"))) {
            Intent intent = new Intent();
            intent.putExtra("ac_st_name", "ac_close");
            // The name of the screen to load is forwarded unchanged and may be null.
            intent.putExtra("ac_load_activity", data.getStringExtra("ac_load_activity"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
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
     * The presenter reads the deal through these getters. deal is non-null here, because onCreate
     * finishes before any presenter call when it is missing.
     */
    @Override
    public String getDealId() {
        return deal.dealId;
    }

    /**
     * These return 0 when the launching intent carried no position.
     */
    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean isDealLiked() {
        return deal.liked;
    }
}
