package com.lorsatra.app.android.api.client;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorsatra.app.android.api.model.account.AddAuthRequest;
import com.lorsatra.app.android.api.model.account.AddAuthResponse;
import com.lorsatra.app.android.api.model.account.ConfirmKycRequest;
import com.lorsatra.app.android.api.model.account.ConfirmKycResponse;
import com.lorsatra.app.android.api.model.account.ConfirmOtpRequest;
import com.lorsatra.app.android.api.model.account.ConfirmOtpResponse;
import com.lorsatra.app.android.api.model.account.CustomerLoginRequest;
import com.lorsatra.app.android.api.model.account.CustomerLoginResponse;
import com.lorsatra.app.android.api.model.account.GetBannerRequest;
import com.lorsatra.app.android.api.model.account.GetBannerResponse;
import com.lorsatra.app.android.api.model.account.InitRegisterRequest;
import com.lorsatra.app.android.api.model.account.InitRegisterResponse;
import com.lorsatra.app.android.api.model.account.LoginOtpSendRequest;
import com.lorsatra.app.android.api.model.account.LoginOtpSendResponse;
import com.lorsatra.app.android.api.model.account.ResendOtpRequest;
import com.lorsatra.app.android.api.model.account.ResendOtpResponse;
import com.lorsatra.app.android.api.model.qr.PaymentOtcRequest;
import com.lorsatra.app.android.api.model.qr.PaymentOtcResponse;
import com.lorsatra.app.android.api.model.qr.QrCodeVerificationData;
import com.lorsatra.app.android.api.model.qr.QrPayVerificationRequest;
import com.lorsatra.app.android.api.model.qr.QrPayVerificationResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerUpgradeRequest;
import com.lorsatra.app.android.api.model.wallet.CustomerUpgradeResponse;
import com.lorsatra.app.android.api.model.wallet.UploadDocumentRequest;
import com.lorsatra.app.android.api.model.wallet.UploadDocumentResponse;
import com.lorsatra.app.android.api.service.BakongService;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;
import com.lorsatra.app.android.view.LoginOtpConfirmView;
import com.lorsatra.app.android.view.LoginView;
import com.lorsatra.app.android.view.QrAmountEnterView;
import com.lorsatra.app.android.view.RegisterCompleteView;
import com.lorsatra.app.android.view.RegisterGenderDobView;
import com.lorsatra.app.android.view.RegisterMobileNumberView;
import com.lorsatra.app.android.view.RegisterNameAddView;
import com.lorsatra.app.android.view.RegisterOtpConfirmView;
import com.lorsatra.app.android.view.ScanQrCodeView;
import com.lorsatra.app.android.view.UpdateWalletReviewView;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Singleton holding the API call methods that send requests and pass the
 * results on to the matching view.
 */
public final class WebServiceController {

    /**
     * Status code put in every failure response this class builds itself, except the V2 QR path,
     * which uses the HTTP status instead. Views can tell these from server replies only by this
     * value and the "failure" status.
     */
    private static final String code = "1";
    private static final String errorCode = "403";
    /**
     * Message used for any non-2xx HTTP reply outside the V2 QR path. The server's error body is
     * not read there.
     */
    private static final String nw_error_no_service = "There seems to be a problem when connecting to Pi Pay. Please try again later";
    private static WebServiceController sInstance;

    private WebServiceController() {}

    /**
     * Creates the single instance on first use. It is synchronized so two threads calling at the
     * same time cannot each build one. The class keeps no per-call state, so one shared instance
     * serves every screen.
     */
    public synchronized static WebServiceController get() {
        if (sInstance == null) {
            sInstance = new WebServiceController();
        }
        return sInstance;
    }

    /**
     * Each call method here follows the same contract: the view's handler runs exactly once per
     * request. On a 2xx reply it gets the parsed body. On any other HTTP status it gets a built
     * "failure" response with the generic message. When no reply arrives it gets one with the
     * ErrorUtils message. A 2xx reply with an empty body makes Retrofit yield null, and that null
     * reaches the view as is.
     */
    public void callGetBanner(final ApiService service, final RegisterMobileNumberView view, String token, GetBannerRequest request) {

        // The version string, number, platform and app-type arguments are the same literal values
        // in every ApiService call here. Change them all together so one client never sends mixed
        // values.
        service.getBanner("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<GetBannerResponse>() {
                    @Override
                    public void onResponse(Call<GetBannerResponse> call, Response<GetBannerResponse> response) {
                        if (response.isSuccessful()) {
                            GetBannerResponse result = response.body();
                            view.handleGetBannerResponse(result);
                        } else {
                            GetBannerResponse result = new GetBannerResponse(new GetBannerResponse.Response("failure", nw_error_no_service, code));
                            view.handleGetBannerResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBannerResponse> call, Throwable t) {
                        // No HTTP status exists on this path (network or conversion failure), so
                        // the text comes from ErrorUtils rather than the generic message.
                        String msg_error = ErrorUtils.handleError(t);
                        GetBannerResponse result = new GetBannerResponse(new GetBannerResponse.Response("failure", msg_error, code));
                        view.handleGetBannerResponse(result);
                    }
                });

    }

    public void callInitRegister(final ApiService service, final RegisterMobileNumberView view, String token, InitRegisterRequest request) {

        service.initRegister("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<InitRegisterResponse>() {
                    @Override
                    public void onResponse(Call<InitRegisterResponse> call, Response<InitRegisterResponse> response) {
                        if (response.isSuccessful()) {
                            InitRegisterResponse result = response.body();
                            view.handleInitRegisterResponse(result);
                        } else {
                            InitRegisterResponse result = new InitRegisterResponse(new InitRegisterResponse.Response("failure", nw_error_no_service, code));
                            view.handleInitRegisterResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<InitRegisterResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        InitRegisterResponse result = new InitRegisterResponse(new InitRegisterResponse.Response("failure", msg_error, code));
                        view.handleInitRegisterResponse(result);
                    }
                });

    }

    /**
     * On a 2xx reply the view also gets the auth key read from the reply headers. Both failure
     * paths pass null, so the view must treat a null key as none issued.
     */
    public void confirmOtp(final ApiService service, final RegisterOtpConfirmView view, String token, ConfirmOtpRequest request) {
        service.confirmOtp("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<ConfirmOtpResponse>() {
                    @Override
                    public void onResponse(Call<ConfirmOtpResponse> call, Response<ConfirmOtpResponse> response) {
                        ConfirmOtpResponse result;
                        String authKey;

                        if (response.isSuccessful()) {
                            result = response.body();
                            // Headers are read only on a 2xx reply. An error reply's headers are
                            // never looked at.
                            authKey = Utils.getAuthKey(response.headers());
                            view.handleOtpConfirmResponse(result, authKey);
                        } else {
                            result = new ConfirmOtpResponse(new ConfirmOtpResponse.Response("failure", nw_error_no_service, code));
                            view.handleOtpConfirmResponse(result, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmOtpResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        ConfirmOtpResponse result = new ConfirmOtpResponse(new ConfirmOtpResponse.Response("failure", msg_error, code));
                        view.handleOtpConfirmResponse(result, null);
                    }
                });
    }

    public void resendOtp(final ApiService service, final RegisterOtpConfirmView view, String token, ResendOtpRequest request) {
        service.resendOtp("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<ResendOtpResponse>() {
                    @Override
                    public void onResponse(Call<ResendOtpResponse> call, Response<ResendOtpResponse> response) {
                        ResendOtpResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();
                            view.handleOtpResendResponse(result);
                        } else {
                            result = new ResendOtpResponse(new ResendOtpResponse.Response("failure", nw_error_no_service, code));
                            view.handleOtpResendResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResendOtpResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        ResendOtpResponse result = new ResendOtpResponse(new ResendOtpResponse.Response("failure", msg_error, code));
                        view.handleOtpResendResponse(result);
                    }
                });
    }

    public void kyc(final ApiService service, final RegisterNameAddView view, String token, ConfirmKycRequest request) {
        service.kycConfirm("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<ConfirmKycResponse>() {
                    @Override
                    public void onResponse(Call<ConfirmKycResponse> call, Response<ConfirmKycResponse> response) {
                        ConfirmKycResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();
                            view.handleKycResponse(result);
                        } else {
                            result = new ConfirmKycResponse(new ConfirmKycResponse.Response("failure", nw_error_no_service, code));
                            view.handleKycResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmKycResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        ConfirmKycResponse result = new ConfirmKycResponse(new ConfirmKycResponse.Response("failure", msg_error, code));
                        view.handleKycResponse(result);
                    }
                });
    }

    public void updateProfile(final ApiService service, final RegisterGenderDobView view, String token, ConfirmKycRequest request) {
        service.updateProfile("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<ConfirmKycResponse>() {
                    @Override
                    public void onResponse(Call<ConfirmKycResponse> call, Response<ConfirmKycResponse> response) {
                        ConfirmKycResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();
                            view.handleUpdateProfileResponse(result);
                        } else {
                            result = new ConfirmKycResponse(new ConfirmKycResponse.Response("failure", nw_error_no_service, code));
                            view.handleUpdateProfileResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmKycResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        ConfirmKycResponse result = new ConfirmKycResponse(new ConfirmKycResponse.Response("failure", msg_error, code));
                        view.handleUpdateProfileResponse(result);
                    }
                });
    }

    /**
     * Follows the same header contract as confirmOtp: the auth key on a 2xx reply, null on every
     * other path.
     */
    public void addOth(final ApiService service, final RegisterCompleteView view, String token, AddAuthRequest request) {
        service.addOth("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<AddAuthResponse>() {
                    @Override
                    public void onResponse(Call<AddAuthResponse> call, Response<AddAuthResponse> response) {
                        AddAuthResponse result;
                        String authKey;

                        if (response.isSuccessful()) {
                            result = response.body();
                            authKey = Utils.getAuthKey(response.headers());
                            view.handleOthResponse(result, authKey);
                        } else {
                            result = new AddAuthResponse(new AddAuthResponse.Response("failure", nw_error_no_service, code));
                            view.handleOthResponse(result, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<AddAuthResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        AddAuthResponse result = new AddAuthResponse(new AddAuthResponse.Response("failure", msg_error, code));
                        view.handleOthResponse(result, null);
                    }
                });
    }

    public void loginOtpSend(final ApiService service, final LoginView view, String token, LoginOtpSendRequest request) {

        service.loginOtpSend("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<LoginOtpSendResponse>() {
                    @Override
                    public void onResponse(Call<LoginOtpSendResponse> call, Response<LoginOtpSendResponse> response) {
                        LoginOtpSendResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();

                            view.handleOtpResponse(result);
                        } else {
                            result = new LoginOtpSendResponse(new LoginOtpSendResponse.Response("failure", nw_error_no_service, code));

                            view.handleOtpResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginOtpSendResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        LoginOtpSendResponse result = new LoginOtpSendResponse(new LoginOtpSendResponse.Response("failure", msg_error, code));

                        view.handleOtpResponse(result);
                    }
                });
    }

    /**
     * Like confirmOtp, the view gets the header auth key only on a 2xx reply and null on every
     * other path.
     */
    public void loginConfirmOtp(final ApiService service, final LoginOtpConfirmView view, String token, CustomerLoginRequest request) {

        service.loginOtpSend("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<CustomerLoginResponse>() {
                    @Override
                    public void onResponse(Call<CustomerLoginResponse> call, Response<CustomerLoginResponse> response) {
                        CustomerLoginResponse result;
                        String authKey;

                        if (response.isSuccessful()) {
                            result = response.body();
                            authKey = Utils.getAuthKey(response.headers());

                            view.handleOtpConfirmResponse(result, authKey);
                        } else {
                            result = new CustomerLoginResponse(new CustomerLoginResponse.Response("failure", nw_error_no_service, code));

                            view.handleOtpConfirmResponse(result, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerLoginResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        CustomerLoginResponse result = new CustomerLoginResponse(new CustomerLoginResponse.Response("failure", msg_error, code));

                        view.handleOtpConfirmResponse(result, null);
                    }
                });

    }

    /**
     * Uses the same service call as loginOtpSend. Only the view handler differs, so the result
     * reaches the confirm screen instead of the login screen.
     */
    public void loginOtpReSend(final ApiService service, final LoginOtpConfirmView view, String token, LoginOtpSendRequest request) {

        service.loginOtpSend("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<LoginOtpSendResponse>() {
                    @Override
                    public void onResponse(Call<LoginOtpSendResponse> call, Response<LoginOtpSendResponse> response) {
                        LoginOtpSendResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();

                            view.handleOtpResendResponse(result);
                        } else {
                            result = new LoginOtpSendResponse(new LoginOtpSendResponse.Response("failure", nw_error_no_service, code));

                            view.handleOtpResendResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginOtpSendResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        LoginOtpSendResponse result = new LoginOtpSendResponse(new LoginOtpSendResponse.Response("failure", msg_error, code));

                        view.handleOtpResendResponse(result);
                    }
                });

    }

    /**
     * Follows the same contract as the other ApiService calls: one handleCustomerUpdateResponse
     * call per request.
     */
    public void customerUpdate(final ApiService service, final UpdateWalletReviewView view, String token, CustomerUpgradeRequest request) {
        service.customerUpdate("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<CustomerUpgradeResponse>() {
                    @Override
                    public void onResponse(Call<CustomerUpgradeResponse> call, Response<CustomerUpgradeResponse> response) {

                        CustomerUpgradeResponse result;
                        if (response.isSuccessful()) {
                            result = response.body();

                            view.handleCustomerUpdateResponse(result);
                        } else {
                            result = new CustomerUpgradeResponse(new CustomerUpgradeResponse.Response("failure", nw_error_no_service, code));

                            view.handleCustomerUpdateResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerUpgradeResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        CustomerUpgradeResponse result = new CustomerUpgradeResponse(new CustomerUpgradeResponse.Response("failure", msg_error, code));

                        view.handleCustomerUpdateResponse(result);
                    }
                });
    }

    /**
     * Follows the same contract as the other ApiService calls: one handleUpdateDocumentResponse
     * call per request.
     */
    public void updateDocument(final ApiService service, final UpdateWalletReviewView view, String token, UploadDocumentRequest request) {
        service.uploadDocument("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<UploadDocumentResponse>() {
                    @Override
                    public void onResponse(Call<UploadDocumentResponse> call, Response<UploadDocumentResponse> response) {

                        UploadDocumentResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();
                            view.handleUpdateDocumentResponse(result);
                        } else {
                            result = new UploadDocumentResponse(new UploadDocumentResponse.Response("failure", nw_error_no_service, code));

                            view.handleUpdateDocumentResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadDocumentResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        UploadDocumentResponse result = new UploadDocumentResponse(new UploadDocumentResponse.Response("failure", msg_error, code));

                        view.handleUpdateDocumentResponse(result);
                    }
                });

    }

    /**
     * Unlike qrVerification, network failures and empty bodies go to handleQrVerificationError. A
     * non-2xx reply is decoded from its error body when possible, so the server's own message
     * reaches the user.
     */
    public void qrVerificationV2(final BakongService api, final ScanQrCodeV2Activity view, QrPayVerificationRequest request, String qrCode) {

        api.qrVerification(request)
                .enqueue(new Callback<QrPayVerificationResponse>() {
                    @Override
                    public void onResponse(Call<QrPayVerificationResponse> call, Response<QrPayVerificationResponse> response) {
                        QrPayVerificationResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();
                            // A 2xx reply with no body goes to the error handler. The return stops
                            // the view from also getting a null response.
                            if (result == null) {
                                Timber.e("qr_scan: Response body is null");
                                view.handleQrVerificationError(new Exception("Empty response body"));
                                return;
                            }
                            if (result.qrCodeVerificationData != null) {
                                // The reply does not carry the scanned text, so the raw scanned
                                // code is attached here for the view. When the reply has no
                                // verification data the code is dropped.
                                result.qrCodeVerificationData.qrEncryptedText = qrCode;
                            }

                            view.handleQrVerificationResponse(result);
                        } else {
                            // Read error body to understand the actual API error
                            Timber.w("qr_scan: HTTP error %d", response.code());
                            try {
                                // An OkHttp body can be consumed only once. string() reads it
                                // fully and closes it, so it must not be read again below.
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    String errorString = errorBody.string();
                                    Timber.d("Error response: %s", errorString);
                                    Gson gson = new Gson();
                                    // Error replies are parsed with the same model as success
                                    // replies. An empty error body parses to null and falls
                                    // through to the fallback.
                                    result = gson.fromJson(errorString, QrPayVerificationResponse.class);
                                    // A parse counts as a server error reply only if it yields a
                                    // message. Any other JSON, even if valid, falls through to the
                                    // generic response.
                                    if (result != null && result.message != null) {
                                        Timber.d("Parsed error message: %s", result.message);
                                        view.handleQrVerificationResponse(result);
                                        return;
                                    }
                                }
                            } catch (IOException e) {
                                // Read and parse errors are only logged, so control always reaches
                                // the generic fallback below.
                                e.printStackTrace();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            // If we couldn't parse the error body, fall back to generic error
                            result = new QrPayVerificationResponse("failure", nw_error_no_service, String.valueOf(response.code()));
                            // The fallback carries the HTTP status as its code. For example, a 502
                            // reply gives code "502", not the class constant "1".
                            view.handleQrVerificationResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<QrPayVerificationResponse> call, Throwable t) {
                        // The throwable is passed on unwrapped, so the view decides what to show.
                        Timber.e(t, "qr_scan network failure");
                        view.handleQrVerificationError(t);
                    }
                });
    }

    /**
     * The view always gets exactly one handleQrVerificationResponse call, including on network
     * failure, where the result is a generic "failure" with code "1". A 2xx reply with no body
     * passes null.
     */
    public void qrVerification(final BakongService api, final ScanQrCodeView view, final String token, QrPayVerificationRequest request, String qrCode) {

        api.qrVerification(request)
                .enqueue(new Callback<QrPayVerificationResponse>() {
                    @Override
                    public void onResponse(Call<QrPayVerificationResponse> call, Response<QrPayVerificationResponse> response) {
                        QrPayVerificationResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();
                            // This checks both the body and its data object. A body without
                            // verification data is passed on unchanged, without the scanned code
                            // or token.
                            QrCodeVerificationData data = result != null ? result.qrCodeVerificationData : null;
                            if (result != null && data != null) {
                                result.qrCodeVerificationData.qrEncryptedText = qrCode;
                                // The token argument is not sent with the request. It is only
                                // attached to the returned data for the view.
                                result.qrCodeVerificationData.paymentTransactionToken = token;
                            }
                        } else {
                            // The HTTP status is dropped here. Every non-2xx reply maps to code
                            // "1" with the generic message, whatever the server sent.
                            result = new QrPayVerificationResponse("failure", nw_error_no_service, code);
                        }

                        view.handleQrVerificationResponse(result);
                    }

                    @Override
                    public void onFailure(Call<QrPayVerificationResponse> call, Throwable t) {
                        Timber.d("qr_scan fail");
                        // The returned message is unused. This path always reports the generic
                        // message, not the error text.
                        ErrorUtils.handleError(t);
                        QrPayVerificationResponse result = new QrPayVerificationResponse("failure", nw_error_no_service, code);
                        view.handleQrVerificationResponse(result);
                    }
                });

    }

    /**
     * Follows the same contract as the other ApiService calls: one handleOtcResponse call per
     * request, with a built "failure" response on any non-2xx reply or network failure.
     */
    public void payOtc(final ApiService service, final QrAmountEnterView view, String token, PaymentOtcRequest request) {
        service.payOtc("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<PaymentOtcResponse>() {
                    @Override
                    public void onResponse(Call<PaymentOtcResponse> call, Response<PaymentOtcResponse> response) {
                        PaymentOtcResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();
                            view.handleOtcResponse(result);
                        } else {
                            result = new PaymentOtcResponse(new PaymentOtcResponse.Response("failure", nw_error_no_service, code));
                            view.handleOtcResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentOtcResponse> call, Throwable t) {
                        String msg_error = ErrorUtils.handleError(t);
                        PaymentOtcResponse result = new PaymentOtcResponse(new PaymentOtcResponse.Response("failure", msg_error, code));
                        view.handleOtcResponse(result);
                    }
                });

    }

}
