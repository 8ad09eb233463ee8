package com.lorsatra.app.android.api.client;

import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionRequest;
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse;
import com.lorsatra.app.android.api.model.coupon.CouponTransferFriendRequest;
import com.lorsatra.app.android.api.model.coupon.CouponTransferFriendResponse;
import com.lorsatra.app.android.api.model.coupon.PaymentLoyaltyDataRequest;
import com.lorsatra.app.android.api.model.coupon.PaymentLoyaltyDataResponse;
import com.lorsatra.app.android.api.model.coupon.PointAppliedAmountRequest;
import com.lorsatra.app.android.api.model.coupon.PointAppliedAmountResponse;
import com.lorsatra.app.android.api.model.deal.DealDetailsRequest;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealLikeRequest;
import com.lorsatra.app.android.api.model.deal.DealLikeResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetRequest;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.history.TransactionGetHistoryRequest;
import com.lorsatra.app.android.api.model.history.TransactionGetHistoryResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewRequest;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.payment.PaymentInAppRequest;
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.wallet.DefaultWalletRequest;
import com.lorsatra.app.android.api.model.wallet.DefaultWalletResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.view.ClaimedCouponDetailsView;
import com.lorsatra.app.android.view.CouponClaimView;
import com.lorsatra.app.android.view.FavoritesView;
import com.lorsatra.app.android.view.FriendListView;
import com.lorsatra.app.android.view.MyWalletView;
import com.lorsatra.app.android.view.PinkPackEnterAmountView;
import com.lorsatra.app.android.view.QrAmountEnterView;
import com.lorsatra.app.android.view.TransactionHistoryView;
import com.lorsatra.app.android.view.TransferP2PEnterAmountView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Thin layer over ApiService. Each method sends one request asynchronously and hands a single
 * result object to the given view. Every outcome, whether a 2xx reply, an HTTP error or a thrown
 * failure, is mapped onto the same response type, so a view needs only one handler per request.
 * Failures are built with status "failure" and code "1". Views that branch on these values depend
 * on them staying the same here.
 */
public final class WebServiceController {

    /**
     * Looks up a deal and reports it to handleDealDetailsResponse on FavoritesView. The view
     * parameter is final because the anonymous callback captures it.
     */
    public void getDealDetails(ApiService apiService, final FavoritesView view, String ACCESS_TOKEN, DealDetailsRequest dealDetailsRequest) {

        // Every request in this class passes the same four literal values ahead of the token. They
        // are repeated in each method, so a change to one must be made in all of them or requests
        // will disagree.
        Call<DealDetailsResponse> call = apiService.dealDetails("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, dealDetailsRequest);
        // enqueue returns at once and the callback runs later, after this method has returned. The
        // view is never updated by the time this method returns.
        call.enqueue(new Callback<DealDetailsResponse>() {
            @Override
            public void onResponse(Call<DealDetailsResponse> call, Response<DealDetailsResponse> response) {
                // isSuccessful is true only for HTTP statuses 200 to 299. Any other status, such
                // as 401 or 500, takes the else branch, and its body is not read.
                if (response.isSuccessful()) {
                    // For a 2xx reply with no content, body() can be null, and that null is passed
                    // to the view as is.
                    DealDetailsResponse dealDetailsResponse = response.body();
                    view.handleDealDetailsResponse(dealDetailsResponse);
                } else {
                    // Whatever the server said is dropped. For any non-2xx status the view always
                    // gets this fixed message.
                    DealDetailsResponse dealDetailsResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleDealDetailsResponse(dealDetailsResponse);
                }
            }

            // Called for transport problems such as no network or a timeout, and for a reply that
            // could not be converted. No HTTP status is available on this path.
            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                // ErrorUtils.handleError turns the throwable into the message text, so both
                // failure paths produce the same kind of object.
                String errorMsg = ErrorUtils.handleError(t);
                DealDetailsResponse dealDetailsResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", errorMsg, "1"));
                view.handleDealDetailsResponse(dealDetailsResponse);
            }
        });
    }

    /**
     * Same pattern as getDealDetails but for an outlet, reported through
     * handlePlaceDetailsResponse on the same view.
     */
    public void getPlaceDetails(ApiService apiService, final FavoritesView view, String ACCESS_TOKEN, OutletDetailsRequest outletDetailsRequest) {

        Call<OutletDetailsResponse> call = apiService.placeDetails("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, outletDetailsRequest);
        call.enqueue(new Callback<OutletDetailsResponse>() {
            @Override
            public void onResponse(Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                if (response.isSuccessful()) {
                    OutletDetailsResponse outletDetailsResponse = response.body();
                    view.handlePlaceDetailsResponse(outletDetailsResponse);
                } else {
                    OutletDetailsResponse outletDetailsResponse = new OutletDetailsResponse(new OutletDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handlePlaceDetailsResponse(outletDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                OutletDetailsResponse outletDetailsResponse = new OutletDetailsResponse(new OutletDetailsResponse.Response("failure", errorMsg, "1"));
                view.handlePlaceDetailsResponse(outletDetailsResponse);
            }
        });
    }

    /**
     * Takes no view, so no caller is told whether the like went through. The outcome stays inside
     * this callback.
     */
    public void likeToADeal(ApiService apiService, String ACCESS_TOKEN, DealLikeRequest dealLikeRequest) {

        Call<DealLikeResponse> call = apiService.dealLike("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, dealLikeRequest);
        call.enqueue(new Callback<DealLikeResponse>() {
            @Override
            public void onResponse(Call<DealLikeResponse> call, Response<DealLikeResponse> response) {
                if (response.isSuccessful()) {
                    DealLikeResponse dealDetailsResponse = response.body();
                } else {
                    DealLikeResponse dealDetailsResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                }
            }

            @Override
            public void onFailure(Call<DealLikeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealLikeResponse dealDetailsResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", errorMsg, "1"));
            }
        });
    }



    /**
     * Counterpart of likeToADeal that calls the dealUnLike endpoint. It uses the same request type
     * and likewise takes no view.
     */
    public void unLikeToADeal(ApiService apiService, String ACCESS_TOKEN, DealLikeRequest dealLikeRequest) {

        Call<DealLikeResponse> call = apiService.dealUnLike("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, dealLikeRequest);
        call.enqueue(new Callback<DealLikeResponse>() {
            @Override
            public void onResponse(Call<DealLikeResponse> call, Response<DealLikeResponse> response) {
                if (response.isSuccessful()) {
                    DealLikeResponse dealDetailsResponse = response.body();
                } else {
                    DealLikeResponse dealDetailsResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                }
            }

            @Override
            public void onFailure(Call<DealLikeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealLikeResponse dealDetailsResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", errorMsg, "1"));
            }
        });
    }


    /**
     * Overloaded with the FriendGetRequest version below. Java chooses between them at compile
     * time by the static type of the last argument. A CustomerViewRequest goes to customerView and
     * a FriendGetRequest goes to friendGet. Both report to handleFriendDetailsResponse, each with
     * its own response type.
     */
    public void getFriendDetails(ApiService apiService, final FriendListView view, String ACCESS_TOKEN, CustomerViewRequest customerViewRequest) {

        Call<CustomerViewResponse> call = apiService.customerView("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, customerViewRequest);
        call.enqueue(new Callback<CustomerViewResponse>() {
            @Override
            public void onResponse(Call<CustomerViewResponse> call, Response<CustomerViewResponse> response) {
                if (response.isSuccessful()) {
                    CustomerViewResponse customerViewResponse = response.body();
                    view.handleFriendDetailsResponse(customerViewResponse);
                } else {
                    CustomerViewResponse customerViewResponse = new CustomerViewResponse(new CustomerViewResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleFriendDetailsResponse(customerViewResponse);
                }
            }

            @Override
            public void onFailure(Call<CustomerViewResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CustomerViewResponse customerViewResponse = new CustomerViewResponse(new CustomerViewResponse.Response("failure", errorMsg, "1"));
                view.handleFriendDetailsResponse(customerViewResponse);
            }
        });
    }

    /**
     * Friend lookup through friendGet. See the overload above for how the two are told apart.
     */
    public void getFriendDetails(ApiService apiService, final FriendListView view, String ACCESS_TOKEN, FriendGetRequest friendGetRequest) {

        Call<FriendGetResponse> call = apiService.friendGet("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, friendGetRequest);
        call.enqueue(new Callback<FriendGetResponse>() {
            @Override
            public void onResponse(Call<FriendGetResponse> call, Response<FriendGetResponse> response) {
                if (response.isSuccessful()) {
                    FriendGetResponse friendGetResponse = response.body();
                    view.handleFriendDetailsResponse(friendGetResponse);
                } else {
                    FriendGetResponse friendGetResponse = new FriendGetResponse(new FriendGetResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleFriendDetailsResponse(friendGetResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendGetResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                FriendGetResponse friendGetResponse = new FriendGetResponse(new FriendGetResponse.Response("failure", errorMsg, "1"));
                view.handleFriendDetailsResponse(friendGetResponse);
            }
        });
    }

    /**
     * Both history methods call the same txnHistory endpoint with the same request type. They
     * differ only in which view handler receives the result, which lets the view tell a first load
     * apart from a further load.
     */
    public void getTxnHistory(ApiService apiService, final TransactionHistoryView view, String ACCESS_TOKEN, TransactionGetHistoryRequest transactionGetHistoryRequest) {

        Call<TransactionGetHistoryResponse> call = apiService.txnHistory("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, transactionGetHistoryRequest);
        call.enqueue(new Callback<TransactionGetHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionGetHistoryResponse> call, Response<TransactionGetHistoryResponse> response) {
                if (response.isSuccessful()) {
                    TransactionGetHistoryResponse transactionGetHistoryResponse = response.body();
                    view.handleTxnHistoryResponse(transactionGetHistoryResponse);
                } else {
                    TransactionGetHistoryResponse transactionGetHistoryResponse = new TransactionGetHistoryResponse(new TransactionGetHistoryResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleTxnHistoryResponse(transactionGetHistoryResponse);
                }
            }

            @Override
            public void onFailure(Call<TransactionGetHistoryResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                TransactionGetHistoryResponse transactionGetHistoryResponse = new TransactionGetHistoryResponse(new TransactionGetHistoryResponse.Response("failure", errorMsg, "1"));
                view.handleTxnHistoryResponse(transactionGetHistoryResponse);
            }
        });
    }

    /**
     * Like getTxnHistory, but every result, failures included, goes to
     * handleTxnHistoryMoreResponse. An error while loading more is therefore reported on this path
     * and never as a first-load error.
     */
    public void getTxnHistoryMore(ApiService apiService, final TransactionHistoryView view, String ACCESS_TOKEN, TransactionGetHistoryRequest transactionGetHistoryRequest) {

        Call<TransactionGetHistoryResponse> call = apiService.txnHistory("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, transactionGetHistoryRequest);
        call.enqueue(new Callback<TransactionGetHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionGetHistoryResponse> call, Response<TransactionGetHistoryResponse> response) {
                if (response.isSuccessful()) {
                    TransactionGetHistoryResponse transactionGetHistoryResponse = response.body();
                    view.handleTxnHistoryMoreResponse(transactionGetHistoryResponse);
                } else {
                    TransactionGetHistoryResponse transactionGetHistoryResponse = new TransactionGetHistoryResponse(new TransactionGetHistoryResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleTxnHistoryMoreResponse(transactionGetHistoryResponse);
                }
            }

            @Override
            public void onFailure(Call<TransactionGetHistoryResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                TransactionGetHistoryResponse transactionGetHistoryResponse = new TransactionGetHistoryResponse(new TransactionGetHistoryResponse.Response("failure", errorMsg, "1"));
                view.handleTxnHistoryMoreResponse(transactionGetHistoryResponse);
            }
        });
    }

    /**
     * Sends a coupon to a friend. On any outcome handleTransferCouponToFriendResponse is called
     * exactly once.
     */
    public void transferCouponToFriend(ApiService apiService, final ClaimedCouponDetailsView view, String ACCESS_TOKEN, CouponTransferFriendRequest couponTransferFriendRequest) {

        Call<CouponTransferFriendResponse> call = apiService.transferCouponToFriend("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, couponTransferFriendRequest);
        call.enqueue(new Callback<CouponTransferFriendResponse>() {
            @Override
            public void onResponse(Call<CouponTransferFriendResponse> call, Response<CouponTransferFriendResponse> response) {
                if (response.isSuccessful()) {
                    CouponTransferFriendResponse couponTransferFriendResponse = response.body();
                    view.handleTransferCouponToFriendResponse(couponTransferFriendResponse);
                } else {
                    CouponTransferFriendResponse couponTransferFriendResponse = new CouponTransferFriendResponse(new CouponTransferFriendResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleTransferCouponToFriendResponse(couponTransferFriendResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponTransferFriendResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponTransferFriendResponse couponTransferFriendResponse = new CouponTransferFriendResponse(new CouponTransferFriendResponse.Response("failure", errorMsg, "1"));
                view.handleTransferCouponToFriendResponse(couponTransferFriendResponse);
            }
        });
    }

    /**
     * Uses the paybleWallet endpoint, as do both payableWallet overloads. Only the view that
     * receives the list differs.
     */
    public void getCouponPayableWallet(ApiService apiService, final CouponClaimView view, String ACCESS_TOKEN, WalletListRequest walletListRequest) {

        Call<WalletListResponse> call = apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, walletListRequest);
        call.enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                if (response.isSuccessful()) {
                    WalletListResponse walletListResponse = response.body();
                    view.handleWalletResponse(walletListResponse);
                } else {
                    // Wallet list failures carry a fourth value, "403", that no other response
                    // type in this class is given. All three wallet list methods build it the same
                    // way in both failure branches.
                    WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", "403"));
                    view.handleWalletResponse(walletListResponse);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", errorMsg, "1", "403"));
                view.handleWalletResponse(walletListResponse);
            }
        });
    }

    /**
     * Starts a merchant transaction for the coupon claim screen. The result, failures included,
     * goes to handleIniTxnResponse.
     */
    public void initMerchantTxn(ApiService apiService, final CouponClaimView view, String ACCESS_TOKEN, InitMerchantTransactionRequest initMerchantTransactionRequest) {

        Call<InitMerchantTransactionResponse> call = apiService.initMerchantTxn("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, initMerchantTransactionRequest);
        call.enqueue(new Callback<InitMerchantTransactionResponse>() {
            @Override
            public void onResponse(Call<InitMerchantTransactionResponse> call, Response<InitMerchantTransactionResponse> response) {
                if (response.isSuccessful()) {
                    InitMerchantTransactionResponse initMerchantTransactionResponse = response.body();
                    view.handleIniTxnResponse(initMerchantTransactionResponse);
                } else {
                    InitMerchantTransactionResponse initMerchantTransactionResponse = new InitMerchantTransactionResponse(new InitMerchantTransactionResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleIniTxnResponse(initMerchantTransactionResponse);
                }
            }

            @Override
            public void onFailure(Call<InitMerchantTransactionResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                InitMerchantTransactionResponse initMerchantTransactionResponse = new InitMerchantTransactionResponse(new InitMerchantTransactionResponse.Response("failure", errorMsg, "1"));
                view.handleIniTxnResponse(initMerchantTransactionResponse);
            }
        });
    }

    /**
     * Reports an in-app payment result to the same CouponClaimView. A failure here carries the
     * same status and code as a failed initMerchantTxn, so the two can only be told apart by which
     * handler receives them.
     */
    public void paymentInApp(ApiService apiService, final CouponClaimView view, String ACCESS_TOKEN, PaymentInAppRequest paymentInAppRequest) {

        Call<PaymentInAppResponse> call = apiService.paymentInApp("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, paymentInAppRequest);
        call.enqueue(new Callback<PaymentInAppResponse>() {
            @Override
            public void onResponse(Call<PaymentInAppResponse> call, Response<PaymentInAppResponse> response) {
                if (response.isSuccessful()) {
                    PaymentInAppResponse paymentInAppResponse = response.body();
                    view.handlePaymentResponse(paymentInAppResponse);
                } else {
                    PaymentInAppResponse paymentInAppResponse = new PaymentInAppResponse(new PaymentInAppResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handlePaymentResponse(paymentInAppResponse);
                }
            }

            @Override
            public void onFailure(Call<PaymentInAppResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PaymentInAppResponse paymentInAppResponse = new PaymentInAppResponse(new PaymentInAppResponse.Response("failure", errorMsg, "1"));
                view.handlePaymentResponse(paymentInAppResponse);
            }
        });
    }

    /**
     * The request is final because the callback reads its currency and amount once the reply
     * arrives. Those fields are read at that moment, not when the call was made, so the caller
     * must not change them while the request is pending.
     */
    public void getLoyaltyData(ApiService apiService, final QrAmountEnterView view, String ACCESS_TOKEN, final PaymentLoyaltyDataRequest paymentLoyaltyDataRequest) {

        Call<PaymentLoyaltyDataResponse> call = apiService.getLoyaltyData("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, paymentLoyaltyDataRequest);
        call.enqueue(new Callback<PaymentLoyaltyDataResponse>() {
            @Override
            public void onResponse(Call<PaymentLoyaltyDataResponse> call, Response<PaymentLoyaltyDataResponse> response) {
                if (response.isSuccessful()) {
                    PaymentLoyaltyDataResponse paymentLoyaltyDataResponse = response.body();
                    // On success the view gets the currency and amount from the request that was
                    // sent, not from the reply.
                    view.handleLoyaltyDataResponse(paymentLoyaltyDataResponse, paymentLoyaltyDataRequest.request.currency, paymentLoyaltyDataRequest.request.amount);
                } else {
                    PaymentLoyaltyDataResponse paymentLoyaltyDataResponse = new PaymentLoyaltyDataResponse(new PaymentLoyaltyDataResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    // On both failure paths the view receives a null currency and an amount of
                    // 0.0. handleLoyaltyDataResponse therefore has to accept a null currency.
                    view.handleLoyaltyDataResponse(paymentLoyaltyDataResponse, null, 0.0);
                }
            }

            @Override
            public void onFailure(Call<PaymentLoyaltyDataResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PaymentLoyaltyDataResponse paymentLoyaltyDataResponse = new PaymentLoyaltyDataResponse(new PaymentLoyaltyDataResponse.Response("failure", errorMsg, "1"));
                view.handleLoyaltyDataResponse(paymentLoyaltyDataResponse, null, 0.0);
            }
        });
    }

    /**
     * Asks for the amount with points applied. The result goes to
     * handleGetAppliedPointAmountResponse on the same QrAmountEnterView type that getLoyaltyData
     * reports to.
     */
    public void getPointAppliedAmount(ApiService apiService, final QrAmountEnterView view, String ACCESS_TOKEN, PointAppliedAmountRequest pointAppliedAmountRequest) {

        Call<PointAppliedAmountResponse> call = apiService.getPointAppliedAmount("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, pointAppliedAmountRequest);
        call.enqueue(new Callback<PointAppliedAmountResponse>() {
            @Override
            public void onResponse(Call<PointAppliedAmountResponse> call, Response<PointAppliedAmountResponse> response) {
                if (response.isSuccessful()) {
                    PointAppliedAmountResponse pointAppliedAmountResponse = response.body();
                    view.handleGetAppliedPointAmountResponse(pointAppliedAmountResponse);
                } else {
                    PointAppliedAmountResponse pointAppliedAmountResponse = new PointAppliedAmountResponse(new PointAppliedAmountResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleGetAppliedPointAmountResponse(pointAppliedAmountResponse);
                }
            }

            @Override
            public void onFailure(Call<PointAppliedAmountResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PointAppliedAmountResponse pointAppliedAmountResponse = new PointAppliedAmountResponse(new PointAppliedAmountResponse.Response("failure", errorMsg, "1"));
                view.handleGetAppliedPointAmountResponse(pointAppliedAmountResponse);
            }
        });
    }

    /**
     * Sets the default wallet and reports back through handleDefaultWalletChangeResponse.
     */
    public void setDefaultWallet(ApiService apiService, final MyWalletView view, String ACCESS_TOKEN, DefaultWalletRequest defaultWalletRequest) {

        Call<DefaultWalletResponse> call = apiService.setDefaultWallet("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, defaultWalletRequest);
        call.enqueue(new Callback<DefaultWalletResponse>() {
            @Override
            public void onResponse(Call<DefaultWalletResponse> call, Response<DefaultWalletResponse> response) {
                if (response.isSuccessful()) {
                    DefaultWalletResponse defaultWalletResponse = response.body();
                    view.handleDefaultWalletChangeResponse(defaultWalletResponse);
                } else {
                    DefaultWalletResponse defaultWalletResponse = new DefaultWalletResponse(new DefaultWalletResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleDefaultWalletChangeResponse(defaultWalletResponse);
                }
            }

            @Override
            public void onFailure(Call<DefaultWalletResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DefaultWalletResponse defaultWalletResponse = new DefaultWalletResponse(new DefaultWalletResponse.Response("failure", errorMsg, "1"));
                view.handleDefaultWalletChangeResponse(defaultWalletResponse);
            }
        });
    }

    /**
     * Overloaded with the PinkPackEnterAmountView version below. The static type of the view
     * argument decides which one runs. The two bodies match apart from the view type.
     */
    public void payableWallet(ApiService apiService, final TransferP2PEnterAmountView view, String ACCESS_TOKEN, WalletListRequest walletListRequest) {

        Call<WalletListResponse> call = apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, walletListRequest);
        call.enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                if (response.isSuccessful()) {
                    WalletListResponse walletListResponse = response.body();
                    view.handleWalletResponse(walletListResponse);
                } else {
                    WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", "403"));
                    view.handleWalletResponse(walletListResponse);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", errorMsg, "1", "403"));
                view.handleWalletResponse(walletListResponse);
            }
        });
    }

    /**
     * Same request and handling as the TransferP2PEnterAmountView overload above, reporting to
     * this view's handleWalletResponse.
     */
    public void payableWallet(ApiService apiService, final PinkPackEnterAmountView view, String ACCESS_TOKEN, WalletListRequest walletListRequest) {

        Call<WalletListResponse> call = apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, walletListRequest);
        call.enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                if (response.isSuccessful()) {
                    WalletListResponse walletListResponse = response.body();
                    view.handleWalletResponse(walletListResponse);
                } else {
                    WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", "403"));
                    view.handleWalletResponse(walletListResponse);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", errorMsg, "1", "403"));
                view.handleWalletResponse(walletListResponse);
            }
        });
    }
}
