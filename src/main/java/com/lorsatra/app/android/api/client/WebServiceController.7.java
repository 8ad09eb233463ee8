package com.lorsatra.app.android.api.client;

import android.content.Context;
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListRequest;
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse;
import com.lorsatra.app.android.api.model.coupon.CouponQrCodeRequest;
import com.lorsatra.app.android.api.model.coupon.CouponQrCodeResponse;
import com.lorsatra.app.android.api.model.coupon.PointBalanceRequest;
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse;
import com.lorsatra.app.android.api.model.coupon.PointListRequest;
import com.lorsatra.app.android.api.model.coupon.PointListResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesListRequest;
import com.lorsatra.app.android.api.model.favorites.FavoritesListResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveRequest;
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveResponse;
import com.lorsatra.app.android.api.model.featureSearch.FeatureSearchListRequest;
import com.lorsatra.app.android.api.model.featureSearch.FeatureSearchListResponse;
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceRequest;
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.ChangeBusinessProfileStatusRequest;
import com.lorsatra.app.android.api.model.smallBusinessOwner.ChangeBusinessProfileStatusResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.view.ClaimedCouponDetailsView;
import com.lorsatra.app.android.view.ClaimedCouponListView;
import com.lorsatra.app.android.view.FavoritesView;
import com.lorsatra.app.android.view.FeatureSearchView;
import com.lorsatra.app.android.view.LoyaltyInfoView;
import com.lorsatra.app.android.view.MyWalletView;
import com.lorsatra.app.android.view.SmallBusinessProfileView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WebServiceController {

    /**
     * Sends the loyalty reference update and reports the outcome to loyaltyRefUpdate. Success,
     * HTTP error and transport failure each call handleCouponRefUpdateResponse exactly once, so
     * the view has a single entry point and must check the status field to tell them apart.
     */
    public void updateLoyRef(ApiService apiService, final ClaimedCouponListView loyaltyRefUpdate, String token,
            UpdateLoyaltyReferenceRequest request) {
        // This is the same endpoint cancleLoyRef uses. Only the presence of a view to notify
        // differs between the two.
        Call<UpdateLoyaltyReferenceResponse> call = apiService.updateLoyaltyRef("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<UpdateLoyaltyReferenceResponse>() {
            public void onResponse(Call<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponseCall, Response<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponse) {
                // isSuccessful covers HTTP 200 to 299 only. For a 2xx reply with an empty body,
                // body() is null and the view receives null rather than a failure object.
                if (loyaltyReferenceResponse.isSuccessful()) {
                    UpdateLoyaltyReferenceResponse response = loyaltyReferenceResponse.body();
                    loyaltyRefUpdate.handleCouponRefUpdateResponse(response);
                } else {
                    // For non-2xx replies the server's error body is not read. The view always
                    // gets this fixed message with status "failure" and code "1", whatever the
                    // HTTP status was.
                    UpdateLoyaltyReferenceResponse response = new UpdateLoyaltyReferenceResponse(
                            new UpdateLoyaltyReferenceResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    loyaltyRefUpdate.handleCouponRefUpdateResponse(response);
                }
            }
            // Retrofit calls onFailure for transport errors and for replies that could not be
            // converted. No HTTP status is available here.
            @Override
            public void onFailure(Call<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponseCall, Throwable t) {
                // The text from ErrorUtils becomes the message shown to the view. The code stays
                // "1", the same as for HTTP errors, so the code cannot tell the two failure kinds
                // apart.
                String errorString = ErrorUtils.handleError(t);
                UpdateLoyaltyReferenceResponse response = new UpdateLoyaltyReferenceResponse(
                        new UpdateLoyaltyReferenceResponse.Response("failure",errorString, "1"));
                loyaltyRefUpdate.handleCouponRefUpdateResponse(response);
            }
        });
    }

    /**
     * Fetches the point balance. Every outcome is routed to handlePointBalanceResponse, using the
     * same three-way pattern as updateLoyRef.
     */
    public void getPointBal(ApiService apiService, final LoyaltyInfoView loyaltyInfoView, String token, PointBalanceRequest request) {
        Call<PointBalanceResponse> call = apiService.pointBalance("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<PointBalanceResponse>() {
            @Override
            public void onResponse(Call<PointBalanceResponse> call, Response<PointBalanceResponse> response) {
                if (response.isSuccessful()) {
                    PointBalanceResponse pointBalResponse =response.body();
                    loyaltyInfoView.handlePointBalanceResponse(pointBalResponse);
                } else {
                    PointBalanceResponse pointBalResponse = new PointBalanceResponse(
                            new PointBalanceResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    loyaltyInfoView.handlePointBalanceResponse(pointBalResponse);
                }
            }

            @Override
            public void onFailure(Call<PointBalanceResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                PointBalanceResponse pointBalResponse = new PointBalanceResponse(
                        new PointBalanceResponse.Response("failure", errorString, "1"));
                loyaltyInfoView.handlePointBalanceResponse(pointBalResponse);
            }
        });
    }

    /**
     * Fetches a page of the point list. It uses the same endpoint and request type as
     * getPointListMore. Only the view callback differs, and that is how the view learns which
     * request a result belongs to.
     */
    public void getPointList(ApiService apiService, final LoyaltyInfoView loyaltyInfoView, String token, PointListRequest request) {
        Call<PointListResponse> call = apiService.pointList("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<PointListResponse>() {
            @Override
            public void onResponse(Call<PointListResponse> call, Response<PointListResponse> response) {
                if (response.isSuccessful()) {
                    PointListResponse pointListResponse =response.body();
                    loyaltyInfoView.handlePointListResponse(pointListResponse);
                } else {
                    PointListResponse pointListResponse = new PointListResponse(
                            new PointListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    loyaltyInfoView.handlePointListResponse(pointListResponse);
                }
            }
            @Override
            public void onFailure(Call<PointListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                PointListResponse pointListResponse = new PointListResponse(
                        new PointListResponse.Response("failure", errorString, "1"));
                loyaltyInfoView.handlePointListResponse(pointListResponse);
            }
        });
    }

    /**
     * The request is identical to getPointList's, but results go to handlePointListMoreResponse.
     * Sending a "more" request through getPointList would route its page to the other handler.
     */
    public void getPointListMore(ApiService apiService, final LoyaltyInfoView loyaltyInfoView, String token, PointListRequest request) {
        Call<PointListResponse> call = apiService.pointList("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<PointListResponse>() {
            @Override
            public void onResponse(Call<PointListResponse> call, Response<PointListResponse> response) {
                if (response.isSuccessful()) {
                    PointListResponse pointListResponse =response.body();
                    loyaltyInfoView.handlePointListMoreResponse(pointListResponse);
                } else {
                    PointListResponse pointListResponse = new PointListResponse(
                            new PointListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    loyaltyInfoView.handlePointListMoreResponse(pointListResponse);
                }
            }
            @Override
            public void onFailure(Call<PointListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                PointListResponse pointListResponse = new PointListResponse(
                        new PointListResponse.Response("failure", errorString, "1"));
                loyaltyInfoView.handlePointListMoreResponse(pointListResponse);
            }
        });
    }

    /**
     * Fetches claimed coupons. It shares the couponClaimedList endpoint with getClaimedListMore
     * and differs only in the view method called.
     */
    public void getClaimedList(ApiService apiService, final LoyaltyInfoView loyaltyInfoView, String token, CouponClaimedListRequest request) {
        Call<CouponClaimedListResponse> call = apiService.couponClaimedList("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<CouponClaimedListResponse>() {
            @Override
            public void onResponse(Call<CouponClaimedListResponse> call, Response<CouponClaimedListResponse> response) {
                if (response.isSuccessful()) {
                    CouponClaimedListResponse couponClaimedListResponse =response.body();
                    loyaltyInfoView.handleClaimedCouponListResponse(couponClaimedListResponse);
                } else {
                    CouponClaimedListResponse couponClaimedListResponse = new CouponClaimedListResponse(
                            new CouponClaimedListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    loyaltyInfoView.handleClaimedCouponListResponse(couponClaimedListResponse);
                }
            }
            @Override
            public void onFailure(Call<CouponClaimedListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                CouponClaimedListResponse couponClaimedListResponse = new CouponClaimedListResponse(
                        new CouponClaimedListResponse.Response("failure", errorString, "1"));
                loyaltyInfoView.handleClaimedCouponListResponse(couponClaimedListResponse);
            }
        });
    }

    /**
     * Results, including synthesized failures, go to handleClaimedPointListMoreResponse and not to
     * handleClaimedCouponListResponse.
     */
    public void getClaimedListMore(ApiService apiService, final LoyaltyInfoView loyaltyInfoView, String token, CouponClaimedListRequest request) {
        Call<CouponClaimedListResponse> call = apiService.couponClaimedList("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<CouponClaimedListResponse>() {
            @Override
            public void onResponse(Call<CouponClaimedListResponse> call, Response<CouponClaimedListResponse> response) {
                if (response.isSuccessful()) {
                    CouponClaimedListResponse couponClaimedListResponse =response.body();
                    loyaltyInfoView.handleClaimedPointListMoreResponse(couponClaimedListResponse);
                } else {
                    CouponClaimedListResponse couponClaimedListResponse = new CouponClaimedListResponse(
                            new CouponClaimedListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    loyaltyInfoView.handleClaimedPointListMoreResponse(couponClaimedListResponse);
                }
            }
            @Override
            public void onFailure(Call<CouponClaimedListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                CouponClaimedListResponse couponClaimedListResponse = new CouponClaimedListResponse(
                        new CouponClaimedListResponse.Response("failure", errorString, "1"));
                loyaltyInfoView.handleClaimedPointListMoreResponse(couponClaimedListResponse);
            }
        });
    }

    /**
     * Requests a coupon QR code. The outcome goes to the ClaimedCouponDetailsView passed in,
     * through handleQrGenResponse.
     */
    public void getQrCode(ApiService apiService, final ClaimedCouponDetailsView loyaltyInfoView, String token, CouponQrCodeRequest request) {
        Call<CouponQrCodeResponse> call = apiService.getQrCode("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<CouponQrCodeResponse>() {
            @Override
            public void onResponse(Call<CouponQrCodeResponse> call, Response<CouponQrCodeResponse> response) {
                if (response.isSuccessful()) {
                    CouponQrCodeResponse couponQrCodeResponse = response.body();
                    loyaltyInfoView.handleQrGenResponse(couponQrCodeResponse);
                } else {
                    CouponQrCodeResponse couponQrCodeResponse = new CouponQrCodeResponse(
                            new CouponQrCodeResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    loyaltyInfoView.handleQrGenResponse(couponQrCodeResponse);
                }
            }
            @Override
            public void onFailure(Call<CouponQrCodeResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                CouponQrCodeResponse couponQrCodeResponse = new CouponQrCodeResponse(
                        new CouponQrCodeResponse.Response("failure", errorString, "1"));
                loyaltyInfoView.handleQrGenResponse(couponQrCodeResponse);
            }
        });
    }

    /**
     * Sends a loyalty reference update with no view attached. No caller learns whether the request
     * succeeded or failed.
     */
    public void cancleLoyRef(ApiService apiService, String token, UpdateLoyaltyReferenceRequest request) {
        Call<UpdateLoyaltyReferenceResponse> call = apiService.updateLoyaltyRef("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<UpdateLoyaltyReferenceResponse>() {
            public void onResponse(Call<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponseCall, Response<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponse) {
                // The result of isSuccessful is not used, so success and HTTP errors are treated
                // alike here.
                loyaltyReferenceResponse.isSuccessful();
            }
            @Override
            public void onFailure(Call<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponseCall, Throwable t) {
                // The returned message is discarded. The call is kept only for whatever ErrorUtils
                // does with the throwable.
                ErrorUtils.handleError(t);
            }
        });
    }

    /**
     * Loads the favorites list. Every outcome ends in exactly one handleFavoritesListResponse
     * call.
     */
    public void getFavorites(ApiService apiService, final FavoritesView view, String token, FavoritesListRequest request) {
        Call<FavoritesListResponse> call = apiService.getFavoritesList("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<FavoritesListResponse>() {
            @Override
            public void onResponse(Call<FavoritesListResponse> call, Response<FavoritesListResponse> response) {
                if (response.isSuccessful()) {
                    FavoritesListResponse favoritesResponse =response.body();
                    view.handleFavoritesListResponse(favoritesResponse);
                } else {
                    FavoritesListResponse favoritesResponse = new FavoritesListResponse(
                            new FavoritesListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleFavoritesListResponse(favoritesResponse);
                }
            }
            @Override
            public void onFailure(Call<FavoritesListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesListResponse favoritesResponse = new FavoritesListResponse(
                        new FavoritesListResponse.Response("failure", errorString, "1"));
                view.handleFavoritesListResponse(favoritesResponse);
            }
        });
    }

    /**
     * Adds a favorite and reports to the view. The overload without a view uses the same
     * addFavorits endpoint but tells no one the result.
     */
    public void addFavorites(ApiService apiService, final FavoritesView view, String token, FavoritesAddRequest request) {
        Call<FavoritesAddResponse> call = apiService.addFavorits("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<FavoritesAddResponse>() {
            @Override
            public void onResponse(Call<FavoritesAddResponse> call, Response<FavoritesAddResponse> response) {
                if (response.isSuccessful()) {
                    FavoritesAddResponse response1 =response.body();
                    view.handleFavoritesAddResponse(response1);
                } else {
                    FavoritesAddResponse response1 = new FavoritesAddResponse(
                            new FavoritesAddResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleFavoritesAddResponse(response1);
                }
            }
            @Override
            public void onFailure(Call<FavoritesAddResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesAddResponse response = new FavoritesAddResponse(
                        new FavoritesAddResponse.Response("failure", errorString, "1"));
                view.handleFavoritesAddResponse(response);
            }
        });
    }

    /**
     * Removes a favorite through removeFavorits. Compare removeToFavorite, which calls a different
     * ApiService method with an add-type request and has no view.
     */
    public void removeFavorites(ApiService apiService, final FavoritesView view, String token, FavoritesRemoveRequest request) {
        Call<FavoritesRemoveResponse> call = apiService.removeFavorits("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<FavoritesRemoveResponse>() {
            @Override
            public void onResponse(Call<FavoritesRemoveResponse> call, Response<FavoritesRemoveResponse> response) {
                if (response.isSuccessful()) {
                    FavoritesRemoveResponse response1 =response.body();
                    view.handleFavoritesRemoveResponse(response1);
                } else {
                    FavoritesRemoveResponse response1 = new FavoritesRemoveResponse(
                            new FavoritesRemoveResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleFavoritesRemoveResponse(response1);
                }
            }
            @Override
            public void onFailure(Call<FavoritesRemoveResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesRemoveResponse response = new FavoritesRemoveResponse(
                        new FavoritesRemoveResponse.Response("failure", errorString, "1"));
                view.handleFavoritesRemoveResponse(response);
            }
        });
    }

    /**
     * Loads payable wallets for a view. This overload reports every outcome through
     * handleWalletResponse, while the Context overload stores wallets instead and notifies
     * nothing.
     */
    public void payableWallet(ApiService apiService, final MyWalletView view, String token, WalletListRequest request) {
        Call<WalletListResponse> call = apiService.paybleWallet("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                if (response.isSuccessful()) {
                    WalletListResponse walletListResponse =response.body();
                    view.handleWalletResponse(walletListResponse);
                } else {
                    // WalletListResponse.Response takes a fourth argument, which the other
                    // response types here lack. Both synthesized failure paths pass "403" in that
                    // position.
                    WalletListResponse walletListResponse = new WalletListResponse(
                            new WalletListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1","403"));
                    view.handleWalletResponse(walletListResponse);
                }
            }
            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(
                        new WalletListResponse.Response("failure", errorString, "1", "403"));
                view.handleWalletResponse(walletListResponse);
            }
        });
    }

    /**
     * Loads payable wallets and saves them through Utils.saveWallets without any view. The
     * callback holds the Context until the call finishes.
     */
    public void payableWallet(ApiService apiService, String token, WalletListRequest request, final Context context) {
        Call<WalletListResponse> call = apiService.paybleWallet("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                if (response.isSuccessful()) {
                    WalletListResponse walletListResponse =response.body();
                    // A null body or a missing response object throws inside this block. The
                    // exception is swallowed, so nothing is saved and nothing is reported.
                    try {
                        // The literal is the receiver, so a null status compares false instead of
                        // throwing. Any casing of "success" is accepted.
                        if ("success".equalsIgnoreCase(walletListResponse.response.status)) {
                            // Wallets are saved only on a reply whose status is success. Every
                            // other outcome, including HTTP errors and transport failures, leaves
                            // previously saved wallets untouched.
                            Utils.saveWallets(context, walletListResponse.response.customerLorsaTraWalletList);
                        }
                    }catch (Exception ignored){
                    }
                } else {
                    WalletListResponse walletListResponse = new WalletListResponse(
                            new WalletListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1","403"));

                }
            }
            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(
                        new WalletListResponse.Response("failure", errorString, "1", "403"));

            }
        });
    }

    /**
     * Calls removeToFavorite with a FavoritesAddRequest. There is no view, so the outcome does not
     * reach any caller.
     */
    public void removeToFavorite(ApiService apiService, String token, FavoritesAddRequest request) {
        Call<FavoritesAddResponse> call = apiService.removeToFavorite("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<FavoritesAddResponse>() {
            public void onResponse(Call<FavoritesAddResponse> FavoritesadResponseCall, Response<FavoritesAddResponse> FavoritesadResponse) {
                if (FavoritesadResponse.isSuccessful()) {
                    FavoritesAddResponse deliveryQuoteCartResponse = FavoritesadResponse.body();
                } else {
                    FavoritesAddResponse deliveryQuoteCartResponse = new FavoritesAddResponse(
                            new FavoritesAddResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                }
            }
            @Override
            public void onFailure(Call<FavoritesAddResponse> FavoritesadResponseCall, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesAddResponse response = new FavoritesAddResponse(new FavoritesAddResponse.Response("failure", errorString, "1"));
            }
        });
    }

    /**
     * Adds a favorite without a view. It sends the same request as the view overload of
     * addFavorites, but nothing observes the result.
     */
    public void addFavorites(ApiService apiService, String token, FavoritesAddRequest request) {
        Call<FavoritesAddResponse> call = apiService.addFavorits("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<FavoritesAddResponse>() {
            public void onResponse(Call<FavoritesAddResponse> FavoritesadResponseCall, Response<FavoritesAddResponse> FavoritesadResponse) {
                if (FavoritesadResponse.isSuccessful()) {
                    FavoritesAddResponse deliveryQuoteCartResponse = FavoritesadResponse.body();
                } else {
                    FavoritesAddResponse deliveryQuoteCartResponse = new FavoritesAddResponse(
                            new FavoritesAddResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                }
            }
            @Override
            public void onFailure(Call<FavoritesAddResponse> FavoritesadResponseCall, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesAddResponse response = new FavoritesAddResponse(new FavoritesAddResponse.Response("failure", errorString, "1"));
            }
        });
    }

    /**
     * Runs a feature search. Every outcome goes to handleFeatureListSearchResponse, following the
     * shared success, HTTP error and transport failure pattern.
     */
    public void getFeatureList(ApiService apiService, final FeatureSearchView view, String token, FeatureSearchListRequest request) {
        Call<FeatureSearchListResponse> call = apiService.getFeatureList("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<FeatureSearchListResponse>() {
            @Override
            public void onResponse(Call<FeatureSearchListResponse> call, Response<FeatureSearchListResponse> response) {
                if (response.isSuccessful()) {
                    FeatureSearchListResponse featureSearchListResponse =response.body();
                    view.handleFeatureListSearchResponse(featureSearchListResponse);
                } else {
                    FeatureSearchListResponse featureSearchListResponse = new FeatureSearchListResponse(
                            new FeatureSearchListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleFeatureListSearchResponse(featureSearchListResponse);
                }
            }
            @Override
            public void onFailure(Call<FeatureSearchListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FeatureSearchListResponse featureSearchListResponse = new FeatureSearchListResponse(
                        new FeatureSearchListResponse.Response("failure", errorString, "1"));
                view.handleFeatureListSearchResponse(featureSearchListResponse);
            }
        });
    }

    /**
     * Changes the small business profile status. The view receives the server reply on 2xx, and
     * otherwise a failure object with code "1".
     */
    public void changeBusinessProfileStatus(ApiService apiService, final SmallBusinessProfileView view, String token, ChangeBusinessProfileStatusRequest request) {
        Call<ChangeBusinessProfileStatusResponse> call = apiService.changeBusinessProfileStatus("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<ChangeBusinessProfileStatusResponse>() {
            @Override
            public void onResponse(Call<ChangeBusinessProfileStatusResponse> call, Response<ChangeBusinessProfileStatusResponse> response) {
                if (response.isSuccessful()) {
                    ChangeBusinessProfileStatusResponse statusResponse = response.body();
                    view.handleChangeProfileStatusResponse(statusResponse);
                } else {
                    ChangeBusinessProfileStatusResponse statusResponse = new ChangeBusinessProfileStatusResponse(new ChangeBusinessProfileStatusResponse.Response("failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleChangeProfileStatusResponse(statusResponse);
                }
            }

            @Override
            public void onFailure(Call<ChangeBusinessProfileStatusResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                ChangeBusinessProfileStatusResponse statusResponse = new ChangeBusinessProfileStatusResponse(new ChangeBusinessProfileStatusResponse.Response("failure", errorString, "1"));
                view.handleChangeProfileStatusResponse(statusResponse);
            }
        });
    }
}
