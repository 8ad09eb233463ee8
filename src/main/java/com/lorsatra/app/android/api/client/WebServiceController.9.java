package com.lorsatra.app.android.api.client;

import com.lorsatra.app.android.api.model.biller.PayeeGetRequest;
import com.lorsatra.app.android.api.model.biller.PayeeGetResponse;
import com.lorsatra.app.android.api.model.coupon.CouponCustomerConfirmRequest;
import com.lorsatra.app.android.api.model.coupon.CouponCustomerConfirmResponse;
import com.lorsatra.app.android.api.model.friend.CustomerGetDataRequest;
import com.lorsatra.app.android.api.model.friend.CustomerGetDataResponse;
import com.lorsatra.app.android.api.model.me.GetSystemConfigRequest;
import com.lorsatra.app.android.api.model.me.GetSystemConfigResponse;
import com.lorsatra.app.android.api.model.quickPay.QuickPayResponce;
import com.lorsatra.app.android.api.model.quickPay.QuickPayStateChangeRequest;
import com.lorsatra.app.android.api.model.quickPay.QuickPayTanStatusResponse;
import com.lorsatra.app.android.api.model.quickPay.QuickPayTxnStatusRequest;
import com.lorsatra.app.android.api.model.transfer.acledaBank.MerchantPrivateKeyRequest;
import com.lorsatra.app.android.api.model.transfer.acledaBank.MerchantPrivateKeyResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.view.ClaimedCouponDetailsView;
import com.lorsatra.app.android.view.FavoritesHelperView;
import com.lorsatra.app.android.view.MyBillersView;
import com.lorsatra.app.android.view.PayBillerView;
import com.lorsatra.app.android.view.QrAmountEnterView;
import com.lorsatra.app.android.view.QuickPayQrView;
import com.lorsatra.app.android.view.QuickPayTermsNConditionsView;
import com.lorsatra.app.android.view.QuickPayView;
import com.lorsatra.app.android.view.RequestMoneyView;
import com.lorsatra.app.android.view.SystemConfigView;
import com.lorsatra.app.android.view.TopUpView;
import com.lorsatra.app.android.view.TransferAcledaView;
import com.lorsatra.app.android.view.TransferWalletToBankAccountView;
import com.lorsatra.app.android.view.TransferWalletToWalletSelectWalletView;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless bridge from ApiService calls to view callbacks. It has no fields, so one instance can
 * serve any number of requests at once. Each method enqueues one asynchronous call and returns at
 * once. It later delivers exactly one response object to the view's handler, because Retrofit
 * invokes exactly one of onResponse or onFailure per enqueued call. Handlers never receive an
 * exception: transport errors and non-2xx replies both become a response object whose status is
 * "failure".
 */
public final class WebServiceController {

    /**
     * One overload per view type. Java picks the payableWallet overload at compile time from the
     * declared type of the view argument. The anonymous callback keeps a reference to view until
     * the call finishes, whatever happens to the owning screen meanwhile.
     */
    public void payableWallet(final ApiService apiService,
                              final PayBillerView view,
                              final String deviceId,
                              WalletListRequest walletListRequest ) {

        // The version string, the number and the two text literals before deviceId are the same in
        // every method of this class. A change to any of them has to be made everywhere, or
        // different screens will send different values.
        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", deviceId, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                // isSuccessful() is true only for HTTP status 200–299. Any other status still
                // arrives in onResponse, not onFailure, so it needs its own branch here.
                if (callResponse.isSuccessful()) {
                    // Passed on without checks. When a 2xx reply has no body, Retrofit returns
                    // null, so handleWalletResponse can receive null on this path.
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    // Every non-2xx reply, whatever its real status, is replaced by a locally
                    // built failure object, and the server's error body is not read.
                    // HTTP_FORBIDDEN is 403, and appending "" turns the last field into the string
                    // "403". The view therefore sees "403" for a 500 as well.
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            // Reached when no HTTP response was obtained, for example a network error, a cancelled
            // call, or a body that could not be converted.
            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                // Here the message shown to the user is derived from the throwable, unlike the
                // fixed text used for non-2xx replies.
                String error = ErrorUtils.handleError(t);
                // Same shape as the non-2xx object, including "1" and "403", so the view can tell
                // a transport error from an HTTP error only by the message text.
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });

    }

    /**
     * Identical to the PayBillerView overload except for the view type. Keep the header values,
     * fallback text and "403" field in step with it.
     */
    public void payableWallet(final ApiService apiService,
                              final QrAmountEnterView view,
                              final String deviceId,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", deviceId, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });

    }

    /**
     * Same request and fallback handling as the PayBillerView overload; only the receiving view
     * type differs.
     */
    public void payableWallet(final ApiService apiService,
                              final TransferWalletToWalletSelectWalletView view,
                              final String deviceId,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", deviceId, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });
    }

    /**
     * Same request and fallback handling as the PayBillerView overload, delivered to the
     * bank-account transfer view.
     */
    public void payableWallet(final ApiService apiService,
                              final TransferWalletToBankAccountView view,
                              final String deviceId,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", deviceId, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });

    }

    /**
     * Same request and fallback handling as the PayBillerView overload, delivered to
     * RequestMoneyView.
     */
    public void payableWallet(final ApiService apiService,
                              final RequestMoneyView view,
                              final String deviceId,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", deviceId, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });
    }

    /**
     * Same request and fallback handling as the PayBillerView overload, delivered to TopUpView.
     */
    public void payableWallet(final ApiService apiService,
                              final TopUpView view,
                              final String deviceId,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", deviceId, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });
    }

    /* QuickPay */

    public void changeQuickPayState(final ApiService apiService,
                                    final QuickPayView view,
                                    final String deviceId,
                                    QuickPayStateChangeRequest quickPayStateChangeRequest ) {

        // Both changeQuickPayState overloads send the same request. QuickPayResponce.Response
        // takes three fields, so unlike the wallet calls no status-code string goes into the
        // fallback objects.
        apiService.changeQuickPayEnableStatus("2.7.0.0", 87700, "Android", "Customer", deviceId, quickPayStateChangeRequest).enqueue(new Callback<QuickPayResponce>() {
            @Override
            public void onResponse(Call<QuickPayResponce> call, Response<QuickPayResponce> callResponse) {

                if (callResponse.isSuccessful()) {
                    QuickPayResponce response = callResponse.body();
                    view.handleQuickPayStatusChange(response);
                } else {
                    // Non-2xx fallback. As with the wallet calls, the actual HTTP status is
                    // dropped, and the view receives only the fixed message and "1".
                    QuickPayResponce responce = new QuickPayResponce(new QuickPayResponce.Response("failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"));
                    view.handleQuickPayStatusChange(responce);
                }
            }

            @Override
            public void onFailure(Call<QuickPayResponce> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                QuickPayResponce responce = new QuickPayResponce(new QuickPayResponce.Response("failure", error, "1"));
                view.handleQuickPayStatusChange(responce);
            }
        });
    }

    /**
     * Same request and handling as the QuickPayView overload; the result goes to the
     * terms-and-conditions view instead.
     */
    public void changeQuickPayState(final ApiService apiService,
                                    final QuickPayTermsNConditionsView view,
                                    final String deviceId,
                                    QuickPayStateChangeRequest quickPayStateChangeRequest ) {

        apiService.changeQuickPayEnableStatus("2.7.0.0", 87700, "Android", "Customer", deviceId, quickPayStateChangeRequest).enqueue(new Callback<QuickPayResponce>() {
            @Override
            public void onResponse(Call<QuickPayResponce> call, Response<QuickPayResponce> callResponse) {

                if (callResponse.isSuccessful()) {
                    QuickPayResponce response = callResponse.body();
                    view.handleQuickPayStatusChange(response);
                } else {
                    QuickPayResponce responce = new QuickPayResponce(new QuickPayResponce.Response("failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"));
                    view.handleQuickPayStatusChange(responce);
                }
            }

            @Override
            public void onFailure(Call<QuickPayResponce> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                QuickPayResponce responce = new QuickPayResponce(new QuickPayResponce.Response("failure", error, "1"));
                view.handleQuickPayStatusChange(responce);
            }
        });
    }

    /**
     * Each call returns one status snapshot. This class never repeats the request, so any polling
     * has to be driven by the caller, which issues a new call each time.
     */
    public void getQuickPayTxnState(final ApiService apiService,
                                    final QuickPayQrView view,
                                    final String deviceId,
                                    QuickPayTxnStatusRequest quickPayTxnStatusRequest) {

        apiService.getQuickPayTxnStatus("2.7.0.0", 87700, "Android", "Customer", deviceId, quickPayTxnStatusRequest).enqueue(new Callback<QuickPayTanStatusResponse>() {
            @Override
            public void onResponse(Call<QuickPayTanStatusResponse> call, Response<QuickPayTanStatusResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    QuickPayTanStatusResponse response = callResponse.body();
                    view.handleQuickPayTxnStatus(response);
                } else {
                    // Non-2xx replies yield a three-field failure object. A status check therefore
                    // cannot be told apart from a failed one except by the status field.
                    QuickPayTanStatusResponse responce = new QuickPayTanStatusResponse(new QuickPayTanStatusResponse.Response("failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"));
                    view.handleQuickPayTxnStatus(responce);
                }
            }

            @Override
            public void onFailure(Call<QuickPayTanStatusResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                QuickPayTanStatusResponse responce = new QuickPayTanStatusResponse(new QuickPayTanStatusResponse.Response("failure", error, "1"));
                view.handleQuickPayTxnStatus(responce);
            }
        });
    }

    /**
     * Same request and fallback handling as the QuickPayQrView overload; only the receiving view
     * type differs.
     */
    public void getQuickPayTxnState(final ApiService apiService,
                                    final QuickPayView view,
                                    final String deviceId,
                                    QuickPayTxnStatusRequest quickPayTxnStatusRequest) {

        apiService.getQuickPayTxnStatus("2.7.0.0", 87700, "Android", "Customer", deviceId, quickPayTxnStatusRequest).enqueue(new Callback<QuickPayTanStatusResponse>() {
            @Override
            public void onResponse(Call<QuickPayTanStatusResponse> call, Response<QuickPayTanStatusResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    QuickPayTanStatusResponse response = callResponse.body();
                    view.handleQuickPayTxnStatus(response);
                } else {
                    QuickPayTanStatusResponse responce = new QuickPayTanStatusResponse(new QuickPayTanStatusResponse.Response("failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"));
                    view.handleQuickPayTxnStatus(responce);
                }
            }

            @Override
            public void onFailure(Call<QuickPayTanStatusResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                QuickPayTanStatusResponse responce = new QuickPayTanStatusResponse(new QuickPayTanStatusResponse.Response("failure", error, "1"));
                view.handleQuickPayTxnStatus(responce);
            }
        });
    }

    /* Coupon Customer Confirm API */

    public void couponCustConf(final ApiService apiService,
                               final ClaimedCouponDetailsView view,
                               final String deviceId,
                               CouponCustomerConfirmRequest couponCustomerConfirmRequest ) {

        // The result reaches handleCouponConfResponse exactly once per call. Fallback objects
        // carry three fields and no status-code string.
        apiService.couponConfirm("2.7.0.0", 87700, "Android", "Customer", deviceId, couponCustomerConfirmRequest).enqueue(new Callback<CouponCustomerConfirmResponse>() {
            @Override
            public void onResponse(Call<CouponCustomerConfirmResponse> call, Response<CouponCustomerConfirmResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    CouponCustomerConfirmResponse response = callResponse.body();
                    view.handleCouponConfResponse(response);
                } else {
                    CouponCustomerConfirmResponse response = new CouponCustomerConfirmResponse(new CouponCustomerConfirmResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleCouponConfResponse(response);
                }
            }

            @Override
            public void onFailure(Call<CouponCustomerConfirmResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                CouponCustomerConfirmResponse response = new CouponCustomerConfirmResponse(new CouponCustomerConfirmResponse.Response("failure", error, "1"));
                view.handleCouponConfResponse(response);
            }
        });

    }

    /* Acleda Bank */

    public void getAcledaPayableWallet(final ApiService apiService,
                                       final TransferAcledaView view,
                                       final String deviceId,
                                       WalletListRequest merchantPrivateKeyRequest) {

        // The request is a WalletListRequest sent to the same paybleWallet endpoint as
        // payableWallet. Replies, including the "403" fallback, have the same shape as there.
        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", deviceId, merchantPrivateKeyRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, "1", HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });
    }

    /**
     * The result goes to handleMerchantPrivateKeyResponse. This controller neither reads nor keeps
     * the returned body, so handling its contents is left entirely to the view.
     */
    public void getAcledaMerchantPrivateKey(final ApiService apiService,
                                            final TransferAcledaView view,
                                            final String deviceId,
                                            MerchantPrivateKeyRequest merchantPrivateKeyRequest) {

        apiService.getAcledaMerchantKey("2.7.0.0", 87700, "Android", "Customer", deviceId, merchantPrivateKeyRequest).enqueue(new Callback<MerchantPrivateKeyResponse>() {
            @Override
            public void onResponse(Call<MerchantPrivateKeyResponse> call, Response<MerchantPrivateKeyResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    MerchantPrivateKeyResponse response = callResponse.body();
                    view.handleMerchantPrivateKeyResponse(response);
                } else {
                    // Non-2xx fallback with three fields. The view receives no key data on this
                    // path, only the fixed message.
                    MerchantPrivateKeyResponse response = new MerchantPrivateKeyResponse(new MerchantPrivateKeyResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleMerchantPrivateKeyResponse(response);
                }
            }

            @Override
            public void onFailure(Call<MerchantPrivateKeyResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                MerchantPrivateKeyResponse response = new MerchantPrivateKeyResponse(new MerchantPrivateKeyResponse.Response("failure", error, "1"));
                view.handleMerchantPrivateKeyResponse(response);
            }
        });

    }

    /**
     * The request is a PayeeGetRequest, and replies reach handlePayeeGetResponse. Fallbacks follow
     * the three-field pattern of the coupon call.
     */
    public void payeeGet(final ApiService apiService,
                         final MyBillersView view,
                         final String deviceId,
                         PayeeGetRequest merchantPrivateKeyRequest) {

        apiService.payeeGet("2.7.0.0", 87700, "Android", "Customer", deviceId, merchantPrivateKeyRequest).enqueue(new Callback<PayeeGetResponse>() {
            @Override
            public void onResponse(Call<PayeeGetResponse> call, Response<PayeeGetResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    PayeeGetResponse response = callResponse.body();
                    view.handlePayeeGetResponse(response);
                } else {
                    PayeeGetResponse response = new PayeeGetResponse(new PayeeGetResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handlePayeeGetResponse(response);

                }
            }

            @Override
            public void onFailure(Call<PayeeGetResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                PayeeGetResponse response = new PayeeGetResponse(new PayeeGetResponse.Response("failure", error, "1"));
                view.handlePayeeGetResponse(response);
            }
        });

    }

    /**
     * Fallbacks use three fields, as with the coupon and payee calls. Every outcome reaches
     * handleCustomerGetDataResponse exactly once.
     */
    public void customerGetData(final ApiService apiService,
                                final FavoritesHelperView view,
                                final String deviceId,
                                CustomerGetDataRequest customerGetDataRequest) {

        apiService.customerGetData("2.7.0.0", 87700, "Android", "Customer", deviceId, customerGetDataRequest).enqueue(new Callback<CustomerGetDataResponse>() {
            @Override
            public void onResponse(Call<CustomerGetDataResponse> call, Response<CustomerGetDataResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    CustomerGetDataResponse response = callResponse.body();
                    view.handleCustomerGetDataResponse(response);
                } else {
                    CustomerGetDataResponse response = new CustomerGetDataResponse(new CustomerGetDataResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleCustomerGetDataResponse(response);

                }
            }

            @Override
            public void onFailure(Call<CustomerGetDataResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                CustomerGetDataResponse response = new CustomerGetDataResponse(new CustomerGetDataResponse.Response("failure", error, "1"));
                view.handleCustomerGetDataResponse(response);

            }
        });
    }

    /* System Config */

    public void systemConfig(final ApiService apiService,
                             final SystemConfigView view,
                             final String deviceId,
                             GetSystemConfigRequest customerGetDataRequest) {

        // A failed fetch still produces a GetSystemConfigResponse. To detect failure the view has
        // to check the status field rather than test the object for null; only an empty 2xx body
        // gives null.
        apiService.systemConfig("2.7.0.0", 87700, "Android", "Customer", deviceId, customerGetDataRequest).enqueue(new Callback<GetSystemConfigResponse>() {
            @Override
            public void onResponse(Call<GetSystemConfigResponse> call, Response<GetSystemConfigResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    GetSystemConfigResponse response = callResponse.body();
                    view.handleSystemConfigResponse(response);
                } else {
                    GetSystemConfigResponse response = new GetSystemConfigResponse(new GetSystemConfigResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleSystemConfigResponse(response);

                }
            }

            @Override
            public void onFailure(Call<GetSystemConfigResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                GetSystemConfigResponse response = new GetSystemConfigResponse(new GetSystemConfigResponse.Response("failure", error, "1"));
                view.handleSystemConfigResponse(response);
            }
        });


    }

}
