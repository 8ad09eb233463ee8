/*
 * Wraps the app's Retrofit calls. Each public method builds a call on the ApiService it is given
 * (or on a BakongService for QR verification), with the same fixed leading literals and the
 * caller's token, then enqueues it and later hands a response object to a method on the given
 * view. Non-2xx replies and transport failures are mostly turned into response objects with status
 * "failure", a message and code "1", so a view can handle success and failure in one handler. The
 * class keeps no per-call state: its single instance comes from get(), and static constants are
 * the only other shared data. Many methods are overloads that differ only in the view type; a few
 * take no view and report nothing back.
 */
package com.lorsatra.app.android.api.client;

import android.content.Context;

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
import com.lorsatra.app.android.api.model.account.DeviceAddRequest;
import com.lorsatra.app.android.api.model.account.DeviceAddResponse;
import com.lorsatra.app.android.api.model.account.EditProfileRequest;
import com.lorsatra.app.android.api.model.account.EditProfileResponse;
import com.lorsatra.app.android.api.model.account.GetBannerRequest;
import com.lorsatra.app.android.api.model.account.GetBannerResponse;
import com.lorsatra.app.android.api.model.account.InitRegisterRequest;
import com.lorsatra.app.android.api.model.account.InitRegisterResponse;
import com.lorsatra.app.android.api.model.account.LoginOtpSendRequest;
import com.lorsatra.app.android.api.model.account.LoginOtpSendResponse;
import com.lorsatra.app.android.api.model.account.ResendOtpRequest;
import com.lorsatra.app.android.api.model.account.ResendOtpResponse;
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionRequest;
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse;
import com.lorsatra.app.android.api.model.biller.PayeeGetRequest;
import com.lorsatra.app.android.api.model.biller.PayeeGetResponse;
import com.lorsatra.app.android.api.model.biller.PayeeGroupListRequest;
import com.lorsatra.app.android.api.model.biller.PayeeGroupListResponse;
import com.lorsatra.app.android.api.model.biller.PayeeSearchRequest;
import com.lorsatra.app.android.api.model.biller.PayeeSearchResponse;
import com.lorsatra.app.android.api.model.coupon.CouponBuyFreeRequest;
import com.lorsatra.app.android.api.model.coupon.CouponBuyFreeResponse;
import com.lorsatra.app.android.api.model.coupon.CouponBuyRequest;
import com.lorsatra.app.android.api.model.coupon.CouponBuyResponse;
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListRequest;
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse;
import com.lorsatra.app.android.api.model.coupon.CouponCustomerConfirmRequest;
import com.lorsatra.app.android.api.model.coupon.CouponCustomerConfirmResponse;
import com.lorsatra.app.android.api.model.coupon.CouponDetailRequest;
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.coupon.CouponPayableListRequest;
import com.lorsatra.app.android.api.model.coupon.CouponPayableListResponse;
import com.lorsatra.app.android.api.model.coupon.CouponQrCodeRequest;
import com.lorsatra.app.android.api.model.coupon.CouponQrCodeResponse;
import com.lorsatra.app.android.api.model.coupon.CouponSearchRequest;
import com.lorsatra.app.android.api.model.coupon.CouponSearchResponse;
import com.lorsatra.app.android.api.model.coupon.CouponTransferFriendRequest;
import com.lorsatra.app.android.api.model.coupon.CouponTransferFriendResponse;
import com.lorsatra.app.android.api.model.coupon.PaymentLoyaltyDataRequest;
import com.lorsatra.app.android.api.model.coupon.PaymentLoyaltyDataResponse;
import com.lorsatra.app.android.api.model.coupon.PointAppliedAmountRequest;
import com.lorsatra.app.android.api.model.coupon.PointAppliedAmountResponse;
import com.lorsatra.app.android.api.model.coupon.PointBalanceRequest;
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse;
import com.lorsatra.app.android.api.model.coupon.PointListRequest;
import com.lorsatra.app.android.api.model.coupon.PointListResponse;
import com.lorsatra.app.android.api.model.deal.DealCommentRequest;
import com.lorsatra.app.android.api.model.deal.DealCommentResponse;
import com.lorsatra.app.android.api.model.deal.DealDetailsRequest;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealLikeRequest;
import com.lorsatra.app.android.api.model.deal.DealLikeResponse;
import com.lorsatra.app.android.api.model.deal.DealListRequest;
import com.lorsatra.app.android.api.model.deal.DealListResponse;
import com.lorsatra.app.android.api.model.deal.DealSearchRequest;
import com.lorsatra.app.android.api.model.deal.DealSearchResponse;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardListRequest;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardListResponse;
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemRequest;
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemResponse;
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenRequest;
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesListRequest;
import com.lorsatra.app.android.api.model.favorites.FavoritesListResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveRequest;
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveResponse;
import com.lorsatra.app.android.api.model.featureSearch.FeatureSearchListRequest;
import com.lorsatra.app.android.api.model.featureSearch.FeatureSearchListResponse;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoRequest;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.AddFriendScanQrCodeRequest;
import com.lorsatra.app.android.api.model.friend.AddFriendScanQrCodeResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageRequest;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.CustomerGetDataRequest;
import com.lorsatra.app.android.api.model.friend.CustomerGetDataResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetRequest;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListRequest;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeRequest;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.history.TransactionGetHistoryRequest;
import com.lorsatra.app.android.api.model.history.TransactionGetHistoryResponse;
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceRequest;
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewRequest;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.me.DashboardDataRequest;
import com.lorsatra.app.android.api.model.me.DashboardDataResponse;
import com.lorsatra.app.android.api.model.me.GetSystemConfigRequest;
import com.lorsatra.app.android.api.model.me.GetSystemConfigResponse;
import com.lorsatra.app.android.api.model.me.ImageResubmitRequest;
import com.lorsatra.app.android.api.model.me.ImageResubmitResponse;
import com.lorsatra.app.android.api.model.me.UpdateProfilePictureRequest;
import com.lorsatra.app.android.api.model.me.UpdateProfilePictureResponse;
import com.lorsatra.app.android.api.model.notification.NotificationListRequest;
import com.lorsatra.app.android.api.model.notification.NotificationListResponse;
import com.lorsatra.app.android.api.model.payment.PayableListRequest;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.payment.PaymentInAppRequest;
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse;
import com.lorsatra.app.android.api.model.pink.ExpireInvalidPacketsRequest;
import com.lorsatra.app.android.api.model.pink.ExpireInvalidPacketsResponse;
import com.lorsatra.app.android.api.model.pink.PacketAcceptRequest;
import com.lorsatra.app.android.api.model.pink.PacketAcceptResponse;
import com.lorsatra.app.android.api.model.pink.PacketAcceptResultRequest;
import com.lorsatra.app.android.api.model.pink.PacketAcceptResultResponse;
import com.lorsatra.app.android.api.model.pink.PacketGetReceiveListRequest;
import com.lorsatra.app.android.api.model.pink.PacketGetReceiveListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGetSentListRequest;
import com.lorsatra.app.android.api.model.pink.PacketGetSentListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoRequest;
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoResponse;
import com.lorsatra.app.android.api.model.pink.PinkPackLatestInfoRequest;
import com.lorsatra.app.android.api.model.pink.PinkPackLatestInfoResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreateRequest;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreateResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteRequest;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteResponse;
import com.lorsatra.app.android.api.model.pink.SummaryInfoRequest;
import com.lorsatra.app.android.api.model.pink.SummaryInfoResponse;
import com.lorsatra.app.android.api.model.places.OutletAddReviewRequest;
import com.lorsatra.app.android.api.model.places.OutletAddReviewResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletGetSummaryRequest;
import com.lorsatra.app.android.api.model.places.OutletGetSummaryResponse;
import com.lorsatra.app.android.api.model.places.OutletListRequest;
import com.lorsatra.app.android.api.model.places.OutletListResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletRequest;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchRequest;
import com.lorsatra.app.android.api.model.places.OutletSearchResponse;
import com.lorsatra.app.android.api.model.qr.PaymentOtcRequest;
import com.lorsatra.app.android.api.model.qr.PaymentOtcResponse;
import com.lorsatra.app.android.api.model.qr.PaymentReceiverRequest;
import com.lorsatra.app.android.api.model.qr.PaymentReceiverResponse;
import com.lorsatra.app.android.api.model.qr.QrCodeVerificationData;
import com.lorsatra.app.android.api.model.qr.QrPayVerificationRequest;
import com.lorsatra.app.android.api.model.qr.QrPayVerificationResponse;
import com.lorsatra.app.android.api.model.quickPay.QuickPayResponce;
import com.lorsatra.app.android.api.model.quickPay.QuickPayStateChangeRequest;
import com.lorsatra.app.android.api.model.quickPay.QuickPayTanStatusResponse;
import com.lorsatra.app.android.api.model.quickPay.QuickPayTxnStatusRequest;
import com.lorsatra.app.android.api.model.receive.QrPayEncryptionRequest;
import com.lorsatra.app.android.api.model.receive.QrPayEncryptionResponse;
import com.lorsatra.app.android.api.model.receive.ReceiverCancelRequest;
import com.lorsatra.app.android.api.model.receive.ReceiverCancelResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.BusinessProfileTypesRequest;
import com.lorsatra.app.android.api.model.smallBusinessOwner.BusinessProfileTypesResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.ChangeBusinessProfileStatusRequest;
import com.lorsatra.app.android.api.model.smallBusinessOwner.ChangeBusinessProfileStatusResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.CreateBusinessProfileRequest;
import com.lorsatra.app.android.api.model.smallBusinessOwner.CreateBusinessProfileResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.UpdateBusinessProfileRequest;
import com.lorsatra.app.android.api.model.smallBusinessOwner.UpdateBusinessProfileResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.api.model.transfer.acledaBank.MerchantPrivateKeyRequest;
import com.lorsatra.app.android.api.model.transfer.acledaBank.MerchantPrivateKeyResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerUpgradeRequest;
import com.lorsatra.app.android.api.model.wallet.CustomerUpgradeResponse;
import com.lorsatra.app.android.api.model.wallet.DefaultWalletRequest;
import com.lorsatra.app.android.api.model.wallet.DefaultWalletResponse;
import com.lorsatra.app.android.api.model.wallet.UploadDocumentRequest;
import com.lorsatra.app.android.api.model.wallet.UploadDocumentResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.api.service.BakongService;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;
import com.lorsatra.app.android.view.AddFriendView;
import com.lorsatra.app.android.view.ClaimedCouponDetailsView;
import com.lorsatra.app.android.view.ClaimedCouponListView;
import com.lorsatra.app.android.view.CouponClaimView;
import com.lorsatra.app.android.view.CouponDetailsView;
import com.lorsatra.app.android.view.CouponPackLoadMoreView;
import com.lorsatra.app.android.view.DealDetailsView;
import com.lorsatra.app.android.view.DealLoadMoreView;
import com.lorsatra.app.android.view.ExternalCatalogView;
import com.lorsatra.app.android.view.FavoritesHelperView;
import com.lorsatra.app.android.view.FavoritesView;
import com.lorsatra.app.android.view.FeatureSearchView;
import com.lorsatra.app.android.view.FriendListView;
import com.lorsatra.app.android.view.LandingView;
import com.lorsatra.app.android.view.LoginOtpConfirmView;
import com.lorsatra.app.android.view.LoginView;
import com.lorsatra.app.android.view.LoyaltyInfoView;
import com.lorsatra.app.android.view.MainView;
import com.lorsatra.app.android.view.MapsView;
import com.lorsatra.app.android.view.MeView;
import com.lorsatra.app.android.view.MyBillersView;
import com.lorsatra.app.android.view.MyConversationView;
import com.lorsatra.app.android.view.MyWalletView;
import com.lorsatra.app.android.view.NotificationView;
import com.lorsatra.app.android.view.PayBillerView;
import com.lorsatra.app.android.view.PhotoIdReSubmissionView;
import com.lorsatra.app.android.view.PinkPackEnterAmountView;
import com.lorsatra.app.android.view.PinkPackReceiveSentView;
import com.lorsatra.app.android.view.PinkPackToPhoneCustomizeView;
import com.lorsatra.app.android.view.PinkPackViewActivityView;
import com.lorsatra.app.android.view.PlaceDetailsView;
import com.lorsatra.app.android.view.PlaceLoadMoreView;
import com.lorsatra.app.android.view.PlacesAndDealsView;
import com.lorsatra.app.android.view.QrAmountEnterView;
import com.lorsatra.app.android.view.QuickPayQrView;
import com.lorsatra.app.android.view.QuickPayTermsNConditionsView;
import com.lorsatra.app.android.view.QuickPayView;
import com.lorsatra.app.android.view.ReceiveInitialQrView;
import com.lorsatra.app.android.view.RegisterCompleteView;
import com.lorsatra.app.android.view.RegisterGenderDobView;
import com.lorsatra.app.android.view.RegisterMobileNumberView;
import com.lorsatra.app.android.view.RegisterNameAddView;
import com.lorsatra.app.android.view.RegisterOtpConfirmView;
import com.lorsatra.app.android.view.RequestMoneyView;
import com.lorsatra.app.android.view.ScanQrCodeView;
import com.lorsatra.app.android.view.SmallBusinessProfileView;
import com.lorsatra.app.android.view.SubExpCardFragmentView;
import com.lorsatra.app.android.view.SystemConfigView;
import com.lorsatra.app.android.view.TopUpView;
import com.lorsatra.app.android.view.TransactionHistoryView;
import com.lorsatra.app.android.view.TransferAcledaView;
import com.lorsatra.app.android.view.TransferP2PAddFriendView;
import com.lorsatra.app.android.view.TransferP2PEnterAmountView;
import com.lorsatra.app.android.view.TransferWalletToBankAccountView;
import com.lorsatra.app.android.view.TransferWalletToWalletSelectWalletView;
import com.lorsatra.app.android.view.UpdateWalletReviewView;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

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
     * Code placed in the failure responses this class builds. Views get "1" whatever the HTTP
     * status was, so a 404 and a 500 look the same to them. qrVerificationV2's fallback is the one
     * place that puts the real status there instead.
     */
    private static final String code = "1";
    /**
     * Fourth argument for some failure WalletListResponse objects. It holds the same text that
     * HttpsURLConnection.HTTP_FORBIDDEN + "" produces ("403"), which the later payableWallet
     * overloads use, so both forms give views the same value.
     */
    private static final String errorCode = "403";
    /**
     * Message for non-2xx replies in the registration, login, wallet-upgrade, OTC and QR methods.
     * Most later methods repeat the same text as a literal, while the group from getFriendList to
     * the PayBillerView initMerchantTxn uses a literal with different wording. Editing this
     * constant therefore changes only the methods that reference it by name.
     */
    private static final String nw_error_no_service = "There seems to be a problem when connecting to Pi Pay. Please try again later";
    /**
     * Created lazily by get(). It stays null until the first get() call and then holds the one
     * instance for the life of the process.
     */
    private static WebServiceController sInstance;

    /**
     * Private, so that instances come only from get().
     */
    private WebServiceController() {}

    /**
     * synchronized makes the null check and the creation one atomic step, so two threads calling
     * get() at first use cannot build two instances. Callers share the instance, which is fine
     * because it has no mutable fields.
     */
    public synchronized static WebServiceController get() {
        if (sInstance == null) {
            sInstance = new WebServiceController();
        }
        return sInstance;
    }

    /**
     * Fetches banners for the mobile-number registration screen. The outcome always goes to
     * handleGetBannerResponse, which receives one of three objects: the parsed body of a 2xx
     * reply, a failure object for any other HTTP status, or a failure object carrying ErrorUtils'
     * message when no reply arrived. The Call is neither returned nor stored, so a caller cannot
     * cancel it, and the handler runs whenever the reply comes back.
     */
    public void callGetBanner(final ApiService service, final RegisterMobileNumberView view, String token, GetBannerRequest request) {

        // The four leading literals and the token go in as the first five service arguments, and
        // the request body goes last. enqueue returns at once and the callback runs later, so this
        // method returns before the view hears anything.
        service.getBanner("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<GetBannerResponse>() {
                    @Override
                    public void onResponse(Call<GetBannerResponse> call, Response<GetBannerResponse> response) {
                        // isSuccessful is true for HTTP statuses 200 to 299. The body may still be
                        // null, for example on an empty 204 reply, and is then passed to the view
                        // as null.
                        if (response.isSuccessful()) {
                            GetBannerResponse result = response.body();
                            view.handleGetBannerResponse(result);
                        } else {
                            // Any other status, say 401 or 500, lands here. The error body is not
                            // read; the view gets a "failure" response with nw_error_no_service
                            // and code "1" instead.
                            GetBannerResponse result = new GetBannerResponse(new GetBannerResponse.Response("failure", nw_error_no_service, code));
                            view.handleGetBannerResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBannerResponse> call, Throwable t) {
                        // onFailure covers calls that produced no usable HTTP reply, such as no
                        // connection, a timeout, or a body the converter could not parse.
                        // ErrorUtils.handleError turns the Throwable into the message the view
                        // receives.
                        String msg_error = ErrorUtils.handleError(t);
                        GetBannerResponse result = new GetBannerResponse(new GetBannerResponse.Response("failure", msg_error, code));
                        view.handleGetBannerResponse(result);
                    }
                });

    }

    /**
     * Starts registration with the data in InitRegisterRequest. It uses the same view type and the
     * same three-way dispatch as callGetBanner. A 2xx reply is passed on untouched, so a rejection
     * the server reports inside the body must be read by handleInitRegisterResponse; this method
     * does not look at the body's status.
     */
    public void callInitRegister(final ApiService service, final RegisterMobileNumberView view, String token, InitRegisterRequest request) {

        service.initRegister("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<InitRegisterResponse>() {
                    @Override
                    public void onResponse(Call<InitRegisterResponse> call, Response<InitRegisterResponse> response) {
                        if (response.isSuccessful()) {
                            InitRegisterResponse result = response.body();
                            view.handleInitRegisterResponse(result);
                        } else {
                            // A non-2xx status becomes a failure with nw_error_no_service and code
                            // "1"; the server's own error text is not read.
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
     * Confirms the registration OTP. Unlike the plain methods, the success branch also reads an
     * auth key from the response headers with Utils.getAuthKey and passes it beside the body. Both
     * failure paths pass null for the key, so the view gets a key only after a 2xx reply.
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
                            // The key is taken from the headers of the 2xx reply itself. The
                            // failure paths below have no headers to read, which is why they hand
                            // null to the view.
                            authKey = Utils.getAuthKey(response.headers());
                            view.handleOtpConfirmResponse(result, authKey);
                        } else {
                            result = new ConfirmOtpResponse(new ConfirmOtpResponse.Response("failure", nw_error_no_service, code));
                            // The view must accept a null key together with the failure object.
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

    /**
     * Asks the server to resend the registration OTP and passes the outcome to
     * handleOtpResendResponse on the same view type that confirmOtp uses. No header is read here,
     * so the resend never delivers an auth key.
     */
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
                            // Non-2xx: the server's reason is not forwarded, only the fixed
                            // message and code "1".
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

    /**
     * Sends the KYC data through service.kycConfirm and reports to handleKycResponse. A 2xx body
     * is forwarded as is. The two failure objects differ only in their message: the fixed text for
     * an HTTP error, and ErrorUtils' text for a transport failure.
     */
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

    /**
     * Sends a ConfirmKycRequest to the service's updateProfile endpoint and passes the result to
     * handleUpdateProfileResponse. It reuses the KYC request and response types, so a change to
     * ConfirmKycRequest or ConfirmKycResponse affects both this method and kyc.
     */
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
     * Calls the service's addOth endpoint. Like confirmOtp, it reads an auth key from the 2xx
     * reply's headers and passes null on both failure paths. handleOthResponse is the one receiver
     * of all three outcomes.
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
                            // The header is read only when the status is 2xx; the body is passed
                            // as it is, even if null.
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

    /**
     * Requests a login OTP for the number in LoginOtpSendRequest. The outcome goes to
     * LoginView.handleOtpResponse. No auth key is read at this step.
     */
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
     * Confirms the login OTP. It calls the service's loginOtpSend overload that takes a
     * CustomerLoginRequest and returns a Call of CustomerLoginResponse, so the Java overload is
     * chosen by the request type. The auth key from the headers goes to the view on a 2xx reply;
     * failures pass null.
     */
    public void loginConfirmOtp(final ApiService service, final LoginOtpConfirmView view, String token, CustomerLoginRequest request) {

        // The request's type, CustomerLoginRequest, decides which loginOtpSend on the service is
        // called and which response type comes back.
        service.loginOtpSend("2.7.0.0", 87700, "Android", "Customer", token, request)
                .enqueue(new Callback<CustomerLoginResponse>() {
                    @Override
                    public void onResponse(Call<CustomerLoginResponse> call, Response<CustomerLoginResponse> response) {
                        CustomerLoginResponse result;
                        String authKey;

                        if (response.isSuccessful()) {
                            result = response.body();
                            // The key comes from the same header lookup as in confirmOtp and
                            // addOth, so all three login and registration paths share one
                            // extraction rule.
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
     * Resends the login OTP from the confirm screen. It issues the same loginOtpSend call as
     * loginOtpSend above, with a LoginOtpSendRequest, but reports to handleOtpResendResponse on
     * LoginOtpConfirmView rather than to LoginView.
     */
    public void loginOtpReSend(final ApiService service, final LoginOtpConfirmView view, String token, LoginOtpSendRequest request) {

        // The request type LoginOtpSendRequest selects the send overload, not the confirm one used
        // by loginConfirmOtp.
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
     * Sends a customer upgrade request through service.customerUpdate and passes the
     * CustomerUpgradeResponse to the wallet review view. A successful reply with an empty body
     * reaches handleCustomerUpdateResponse as null.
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
     * Uploads a document through service.uploadDocument for the same wallet review view as
     * customerUpdate. The results go to a separate handler, handleUpdateDocumentResponse, so the
     * view can tell the two replies apart even if both calls are in flight.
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
     * Verifies a scanned QR code through the BakongService, which takes only the request and no
     * literals or token. A null 2xx body and a transport failure both go to
     * handleQrVerificationError. Every other outcome reaches handleQrVerificationResponse: a 2xx
     * body, an error body parsed into a response, or a fallback object carrying the real HTTP
     * status.
     */
    public void qrVerificationV2(final BakongService api, final ScanQrCodeV2Activity view, QrPayVerificationRequest request, String qrCode) {

        // The service's verification call takes no client literals or token, unlike the ApiService
        // calls.
        api.qrVerification(request)
                .enqueue(new Callback<QrPayVerificationResponse>() {
                    @Override
                    public void onResponse(Call<QrPayVerificationResponse> call, Response<QrPayVerificationResponse> response) {
                        QrPayVerificationResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();
                            // A 2xx reply with no body is reported as an error rather than passed
                            // on as null, so the view's response handler never receives null from
                            // this method.
                            if (result == null) {
                                Timber.e("qr_scan: Response body is null");
                                view.handleQrVerificationError(new Exception("Empty response body"));
                                return;
                            }
                            // The scanned text is written into the verification data, so the view
                            // gets the raw code back together with the server's answer. If the
                            // data block is missing, the response is still forwarded, just without
                            // it.
                            if (result.qrCodeVerificationData != null) {
                                result.qrCodeVerificationData.qrEncryptedText = qrCode;
                            }

                            view.handleQrVerificationResponse(result);
                        } else {
                            // Read error body to understand the actual API error
                            Timber.w("qr_scan: HTTP error %d", response.code());
                            try {
                                // errorBody can be null, and OkHttp lets its content be read only
                                // once, so it is read into a string a single time and the parsing
                                // below uses that string.
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    // string() can throw IOException, which is caught below and
                                    // leads to the fallback response.
                                    String errorString = errorBody.string();
                                    Timber.d("Error response: %s", errorString);
                                    Gson gson = new Gson();
                                    // The error body is parsed with a fresh Gson into the same
                                    // response type as a success. Gson returns null for empty
                                    // input, and a body that is not JSON can raise
                                    // JsonSyntaxException.
                                    result = gson.fromJson(errorString, QrPayVerificationResponse.class);
                                    // The parsed object is forwarded only if it carries a message.
                                    // Example: a 400 reply whose body maps to a message such as an
                                    // expired-code notice goes straight to the view. A body with
                                    // no message falls through to the fallback.
                                    if (result != null && result.message != null) {
                                        Timber.d("Parsed error message: %s", result.message);
                                        view.handleQrVerificationResponse(result);
                                        return;
                                    }
                                }
                            } catch (IOException e) {
                                // Reading failed. Control continues to the fallback below, so the
                                // view still gets a response.
                                e.printStackTrace();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            // If we couldn't parse the error body, fall back to generic error
                            result = new QrPayVerificationResponse("failure", nw_error_no_service, String.valueOf(response.code()));
                            // The fallback uses the real status as its code, so a 502 with an
                            // unreadable body reaches the view with code "502" and
                            // nw_error_no_service, not the "1" used elsewhere.
                            view.handleQrVerificationResponse(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<QrPayVerificationResponse> call, Throwable t) {
                        // Unlike the other methods, a transport failure is not wrapped in a
                        // response object; the raw Throwable goes to handleQrVerificationError.
                        Timber.e(t, "qr_scan network failure");
                        view.handleQrVerificationError(t);
                    }
                });
    }

    /**
     * Older QR verification path for ScanQrCodeView, through the same BakongService call. On a 2xx
     * reply it stores both the scanned text and the caller's token in the verification data. The
     * view is called once, after the branch, with whichever result was chosen, and every failure
     * is shown as nw_error_no_service with code "1".
     */
    public void qrVerification(final BakongService api, final ScanQrCodeView view, final String token, QrPayVerificationRequest request, String qrCode) {

        // The token is not sent to the service. It is captured and written into the reply data
        // below.
        api.qrVerification(request)
                .enqueue(new Callback<QrPayVerificationResponse>() {
                    @Override
                    public void onResponse(Call<QrPayVerificationResponse> call, Response<QrPayVerificationResponse> response) {
                        QrPayVerificationResponse result;

                        if (response.isSuccessful()) {
                            result = response.body();
                            // The chain is null-safe: a missing body or a missing data block skips
                            // the field writes instead of throwing.
                            QrCodeVerificationData data = result != null ? result.qrCodeVerificationData : null;
                            if (result != null && data != null) {
                                result.qrCodeVerificationData.qrEncryptedText = qrCode;
                                // The token is placed in the reply so the view can read it from
                                // the response object.
                                result.qrCodeVerificationData.paymentTransactionToken = token;
                            }
                        } else {
                            // The error body is not read here, in contrast to qrVerificationV2, so
                            // a 400 and a 500 reach the view looking the same.
                            result = new QrPayVerificationResponse("failure", nw_error_no_service, code);
                        }

                        // A single call site serves both branches. When a 2xx reply has no body,
                        // result is null at this point and the handler receives null.
                        view.handleQrVerificationResponse(result);
                    }

                    @Override
                    public void onFailure(Call<QrPayVerificationResponse> call, Throwable t) {
                        Timber.d("qr_scan fail");
                        ErrorUtils.handleError(t);
                        // The view gets the fixed message, not the text ErrorUtils built from t,
                        // so network problems and timeouts look the same on this screen.
                        QrPayVerificationResponse result = new QrPayVerificationResponse("failure", nw_error_no_service, code);
                        view.handleQrVerificationResponse(result);
                    }
                });

    }

    /**
     * Sends an OTC payment through service.payOtc and passes the PaymentOtcResponse to the
     * amount-entry view. Failures use nw_error_no_service on an HTTP error and ErrorUtils' text
     * when no reply came, both with code "1".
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

    /*
     * Sends API requests and passes the responses, or failures, on to views.
     */
    public void getFriendList(final ApiService apiService, final FriendListView view, String token,
                              FriendListRequest friendListRequest) {
        // Loads the friend list for FriendListView. A 2xx body is handed on directly, even if
        // null; a non-2xx status and a transport failure both become FriendListResponse failures
        // with code "1". The same view type is served by several other methods, each through its
        // own handler.
        apiService.getFriendList("2.7.0.0", 87700, "Android",
                "Customer", token, friendListRequest).enqueue(new Callback<FriendListResponse>() {
            @Override
            public void onResponse(Call<FriendListResponse> call, Response<FriendListResponse> response) {
                if (response.isSuccessful()) {
                    view.handleFriendResponse(response.body());
                } else {
                    // This literal is not nw_error_no_service. Its wording names a different
                    // service, and it is repeated in each method up to the PayBillerView
                    // initMerchantTxn, so a wording change there means editing every copy.
                    FriendListResponse friendListResponse = new FriendListResponse(
                            new FriendListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleFriendResponse(friendListResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendListResponse> call, Throwable t) {
                // The message comes from the Throwable, so a timeout and a refused connection can
                // show different texts while both keep code "1".
                String message = ErrorUtils.handleError(t);
                FriendListResponse friendListResponse = new FriendListResponse(
                        new FriendListResponse.Response("failure", message, code));
                view.handleFriendResponse(friendListResponse);
            }
        });
    }

    public void getExpCards(final ApiService apiService, final SubExpCardFragmentView view, String token,
                            ExperienceCardListRequest experienceCardListRequest) {
        // Loads experience cards for SubExpCardFragmentView. It follows getFriendList's three-way
        // dispatch, ending in handleExpResponse, and uses the same alternate failure wording.
        apiService.getExpCards("2.7.0.0", 87700, "Android", "Customer",
                token, experienceCardListRequest).enqueue(new Callback<ExperienceCardListResponse>() {
                    @Override
                    public void onResponse(Call<ExperienceCardListResponse> call, Response<ExperienceCardListResponse> response) {
                        if (response.isSuccessful()) {
                            view.handleExpResponse(response.body());
                        } else {
                            ExperienceCardListResponse experienceCardListResponse = new ExperienceCardListResponse(
                                    new ExperienceCardListResponse.Response("failure",
                                            "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                            view.handleExpResponse(experienceCardListResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<ExperienceCardListResponse> call, Throwable t) {
                        String message = ErrorUtils.handleError(t);
                        ExperienceCardListResponse experienceCardListResponse = new ExperienceCardListResponse(
                                new ExperienceCardListResponse.Response("failure", message, code));
                        view.handleExpResponse(experienceCardListResponse);
                    }
                });
    }


    public void addDevice(final ApiService apiService, final LandingView view, String token,
                          DeviceAddRequest deviceAddRequest) {
        // Registers the device from LandingView through service.deviceAdd. The view receives the
        // reply in handleDeviceAddResponse. As with most methods here, the success branch does not
        // check the body's own status field.
        apiService.deviceAdd("2.7.0.0", 87700, "Android",
                "Customer", token, deviceAddRequest).enqueue(new Callback<DeviceAddResponse>() {
            @Override
            public void onResponse(Call<DeviceAddResponse> call, Response<DeviceAddResponse> response) {
                if (response.isSuccessful()) {
                    view.handleDeviceAddResponse(response.body());
                } else {
                    DeviceAddResponse deviceAddResponse = new DeviceAddResponse(
                            new DeviceAddResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleDeviceAddResponse(deviceAddResponse);
                }
            }

            @Override
            public void onFailure(Call<DeviceAddResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                DeviceAddResponse deviceAddResponse = new DeviceAddResponse(
                        new DeviceAddResponse.Response("failure", message, code));
                view.handleDeviceAddResponse(deviceAddResponse);
            }
        });
    }

    public void getFriendInfo(final ApiService apiService, final TransferP2PAddFriendView view, String token,
                              FriendGetRequest friendGetRequest) {
        // Looks up one friend through service.friendGet for the P2P add-friend screen. The same
        // endpoint is also used by both getFriendDetails overloads that take a FriendGetRequest;
        // each passes the reply to a different view and handler.
        apiService.friendGet("2.7.0.0", 87700, "Android",
                "Customer", token, friendGetRequest).enqueue(new Callback<FriendGetResponse>() {
            @Override
            public void onResponse(Call<FriendGetResponse> call, Response<FriendGetResponse> response) {
                if (response.isSuccessful()) {
                    view.handleFriendInfoResponse(response.body());
                } else {
                    FriendGetResponse friendGetResponse = new FriendGetResponse(
                            new FriendGetResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleFriendInfoResponse(friendGetResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendGetResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                FriendGetResponse friendGetResponse = new FriendGetResponse(
                        new FriendGetResponse.Response("failure", message, code));
                view.handleFriendInfoResponse(friendGetResponse);
            }
        });
    }
    public void imageReSubmit(final ApiService apiService, final PhotoIdReSubmissionView view, String token,
                              ImageResubmitRequest imageResubmitRequest) {
        // Resubmits a photo ID through service.imageResubmit. The outcome goes to
        // handleImageResubmitResponse on PhotoIdReSubmissionView; the failure wording is the same
        // alternate literal as getFriendList's.
        apiService.imageResubmit("2.7.0.0", 87700, "Android",
                "Customer", token,imageResubmitRequest).enqueue(new Callback<ImageResubmitResponse>() {
            @Override
            public void onResponse(Call<ImageResubmitResponse> call, Response<ImageResubmitResponse> response) {
                if (response.isSuccessful()) {
                    view.handleImageResubmitResponse(response.body());
                } else {
                    ImageResubmitResponse imageResubmitResponse = new ImageResubmitResponse(
                            new ImageResubmitResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleImageResubmitResponse(imageResubmitResponse);
                }
            }

            @Override
            public void onFailure(Call<ImageResubmitResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ImageResubmitResponse imageResubmitResponse = new ImageResubmitResponse(
                        new ImageResubmitResponse.Response("failure", message, code));
                view.handleImageResubmitResponse(imageResubmitResponse);
            }
        });
    }

    public void uploadGroupProfilePicture(final ApiService apiService, final FriendListView view, String token,
                                          ChatGroupImageRequest chatGroupImageRequest) {

        // Uploads a group chat picture through service.uploadGroupChatProfilePic. FriendListView
        // receives the result in handleUpdateGroupProfilePictureResponse. Naming the local after
        // its type is legal here: inside the new expressions, both names are read as types.
        apiService.uploadGroupChatProfilePic("2.7.0.0", 87700, "Android",
                "Customer", token, chatGroupImageRequest).enqueue(new Callback<ChatGroupImageResponse>() {
            @Override
            public void onResponse(Call<ChatGroupImageResponse> call, Response<ChatGroupImageResponse> response) {
                if (response.isSuccessful()) {
                    view.handleUpdateGroupProfilePictureResponse(response.body());
                } else {
                    ChatGroupImageResponse ChatGroupImageResponse = new ChatGroupImageResponse(
                            new ChatGroupImageResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse);
                }
            }

            @Override
            public void onFailure(Call<ChatGroupImageResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ChatGroupImageResponse ChatGroupImageResponse = new ChatGroupImageResponse(
                        new ChatGroupImageResponse.Response("failure", message, code));
                view.handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse);
            }
        });
    }

    public void updateProfilePicture(final ApiService apiService, final MeView view, String token,
                                     UpdateProfilePictureRequest updateProfilePictureRequest) {
        // Updates the user's profile picture from MeView. It uses the same shape as the other
        // MeView method, customerView, but a separate handler, so the two replies stay apart.
        apiService.updateProfilePic("2.7.0.0", 87700, "Android",
                "Customer", token, updateProfilePictureRequest).enqueue(new Callback<UpdateProfilePictureResponse>() {
            @Override
            public void onResponse(Call<UpdateProfilePictureResponse> call, Response<UpdateProfilePictureResponse> response) {
                if (response.isSuccessful()) {
                    view.handleUpdateProfilePictureResponse(response.body());
                } else {
                    UpdateProfilePictureResponse updateProfilePictureResponse = new UpdateProfilePictureResponse(
                            new UpdateProfilePictureResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleUpdateProfilePictureResponse(updateProfilePictureResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateProfilePictureResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                UpdateProfilePictureResponse updateProfilePictureResponse = new UpdateProfilePictureResponse(
                        new UpdateProfilePictureResponse.Response("failure", message, code));
                view.handleUpdateProfilePictureResponse(updateProfilePictureResponse);
            }
        });
    }

    public void customerView(final ApiService apiService, final MeView view, String token, CustomerViewRequest customerViewRequest) {

        // Loads the customer's own data for MeView through service.customerView. getFriendDetails
        // with a CustomerViewRequest calls the same endpoint for FriendListView.
        apiService.customerView("2.7.0.0", 87700, "Android",
                "Customer", token, customerViewRequest).enqueue(new Callback<CustomerViewResponse>() {
            @Override
            public void onResponse(Call<CustomerViewResponse> call, Response<CustomerViewResponse> response) {
                if (response.isSuccessful()) {
                    view.handleCustomerViewResponse(response.body());
                } else {
                    CustomerViewResponse customerViewResponse = new CustomerViewResponse(
                            new CustomerViewResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleCustomerViewResponse(customerViewResponse);
                }
            }

            @Override
            public void onFailure(Call<CustomerViewResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                CustomerViewResponse customerViewResponse = new CustomerViewResponse(
                        new CustomerViewResponse.Response("failure", message, code));
                view.handleCustomerViewResponse(customerViewResponse);
            }
        });
    }

    public void payeeGroupList(final ApiService apiService, final MyBillersView view, String token,
                               PayeeGroupListRequest payeeGroupListRequest) {
        // Lists biller groups for MyBillersView through service.payeeGroup. The group list and the
        // payee list (payeeList) come from separate calls with separate handlers, so either may
        // arrive first.
        apiService.payeeGroup("2.7.0.0", 87700, "Android",
                "Customer", token, payeeGroupListRequest).enqueue(new Callback<PayeeGroupListResponse>() {
            @Override
            public void onResponse(Call<PayeeGroupListResponse> call, Response<PayeeGroupListResponse> response) {
                if (response.isSuccessful()) {
                    PayeeGroupListResponse payeeGroupListRes = response.body();
                    view.handlePayeeGroupResponse(payeeGroupListRes);
                } else {
                    PayeeGroupListResponse payeeGroupListRes = new PayeeGroupListResponse(
                            new PayeeGroupListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handlePayeeGroupResponse(payeeGroupListRes);
                }
            }

            @Override
            public void onFailure(Call<PayeeGroupListResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                PayeeGroupListResponse payeeGroupListRes = new PayeeGroupListResponse(
                        new PayeeGroupListResponse.Response("failure", message, code));
                view.handlePayeeGroupResponse(payeeGroupListRes);
            }
        });
    }

    public void payeeList(final ApiService apiService, final MyBillersView view, String token,
                          PayeeSearchRequest payeeSearchRequest) {
        // Searches payees through service.payeeSearch and passes the result to
        // handlePayeeListResponse on the same view as payeeGroupList.
        apiService.payeeSearch("2.7.0.0", 87700, "Android",
                "Customer", token, payeeSearchRequest).enqueue(new Callback<PayeeSearchResponse>() {
            @Override
            public void onResponse(Call<PayeeSearchResponse> call, Response<PayeeSearchResponse> response) {
                if (response.isSuccessful()) {
                    PayeeSearchResponse payeeSearchRes = response.body();
                    view.handlePayeeListResponse(payeeSearchRes);
                } else {
                    PayeeSearchResponse payeeSearchRes = new PayeeSearchResponse(
                            new PayeeSearchResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handlePayeeListResponse(payeeSearchRes);
                }
            }

            @Override
            public void onFailure(Call<PayeeSearchResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                PayeeSearchResponse payeeSearchRes = new PayeeSearchResponse(
                        new PayeeSearchResponse.Response("failure", message, code));
                view.handlePayeeListResponse(payeeSearchRes);
            }
        });
    }


    public void payableList(final ApiService apiService, final MainView view, String token,
                            PayableListRequest payableListRequest) {
        // Loads the payable list for MainView through service.paybleList. A 2xx body goes to
        // handlePayableListResponse; any other outcome becomes a failure object built with the
        // alternate wording and code "1".
        apiService.paybleList("2.7.0.0", 87700, "Android",
                "Customer", token, payableListRequest).enqueue(new Callback<PayableListResponse>() {
            @Override
            public void onResponse(Call<PayableListResponse> call, Response<PayableListResponse> response) {
                if (response.isSuccessful()) {
                    PayableListResponse payableListRes = response.body();
                    view.handlePayableListResponse(payableListRes);
                } else {
                    PayableListResponse payableListRes = new PayableListResponse(
                            new PayableListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handlePayableListResponse(payableListRes);
                }
            }

            @Override
            public void onFailure(Call<PayableListResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                PayableListResponse payableListRes = new PayableListResponse(
                        new PayableListResponse.Response("failure", message, code));
                view.handlePayableListResponse(payableListRes);
            }
        });
    }

    public void qrPayEncryption(final ApiService apiService, final ReceiveInitialQrView view, String token,
                                QrPayEncryptionRequest qrPayEncryptionRequest) {
        // Asks the server to encrypt receive-QR data through service.qrpayEncryption and hands the
        // QrPayEncryptionResponse to ReceiveInitialQrView.
        apiService.qrpayEncryption("2.7.0.0", 87700, "Android",
                "Customer", token, qrPayEncryptionRequest).enqueue(new Callback<QrPayEncryptionResponse>() {
            @Override
            public void onResponse(Call<QrPayEncryptionResponse> call, Response<QrPayEncryptionResponse> response) {
                if (response.isSuccessful()) {
                    QrPayEncryptionResponse qrPayRes = response.body();
                    view.handleQrPayEncryptionResponse(qrPayRes);
                } else {
                    QrPayEncryptionResponse qrPayRes = new QrPayEncryptionResponse(
                            new QrPayEncryptionResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleQrPayEncryptionResponse(qrPayRes);
                }
            }

            @Override
            public void onFailure(Call<QrPayEncryptionResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                QrPayEncryptionResponse qrPayRes = new QrPayEncryptionResponse(
                        new QrPayEncryptionResponse.Response("failure", message, code));
                view.handleQrPayEncryptionResponse(qrPayRes);
            }
        });
    }

    public void paymentInApp(final ApiService apiService, String token,
                            PaymentInAppRequest paymentInAppRequest) {
        // Overload with no view: the reply is checked but passed nowhere, and onFailure is empty,
        // so this call reports nothing back to the caller. Use the TopUpView or CouponClaimView
        // overload when the result matters.
        apiService.paymentInApp("2.7.0.0", 87700, "Android",
                "Customer", token, paymentInAppRequest).enqueue(new Callback<PaymentInAppResponse>() {
            @Override
            public void onResponse(Call<PaymentInAppResponse> call, Response<PaymentInAppResponse> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PaymentInAppResponse> call, Throwable t) {
            }
        });
    }

    public void paymentInApp(final ApiService apiService, final TopUpView view, String token,
                             PaymentInAppRequest paymentInAppRequest) {
        // Makes an in-app payment for TopUpView through the same paymentInApp endpoint as the
        // view-less overload, and reports to handlePaymentResponse. A non-2xx status is reported
        // as a failure with no server detail.
        apiService.paymentInApp("2.7.0.0", 87700, "Android",
                "Customer", token, paymentInAppRequest).enqueue(new Callback<PaymentInAppResponse>() {
            @Override
            public void onResponse(Call<PaymentInAppResponse> call, Response<PaymentInAppResponse> response) {
                if (response.isSuccessful()) {
                    PaymentInAppResponse paymentInAppRes = response.body();
                    view.handlePaymentResponse(paymentInAppRes);
                } else {
                    PaymentInAppResponse paymentInAppRes = new PaymentInAppResponse(
                            new PaymentInAppResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handlePaymentResponse(paymentInAppRes);
                }
            }

            @Override
            public void onFailure(Call<PaymentInAppResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                PaymentInAppResponse paymentInAppRes = new PaymentInAppResponse(
                        new PaymentInAppResponse.Response("failure", message, code));
                view.handlePaymentResponse(paymentInAppRes);
            }
        });
    }

    public void initMerchantTxn(final ApiService apiService, final TopUpView view, String token,
                                InitMerchantTransactionRequest initMerchantTransactionRequest) {
        // Starts a merchant transaction for TopUpView through service.initMerchantTxn and passes
        // the result to handleIniTxnResponse. Overloads for PayBillerView and CouponClaimView send
        // the same request type to the same endpoint.
        apiService.initMerchantTxn("2.7.0.0", 87700, "Android",
                "Customer", token, initMerchantTransactionRequest).enqueue(new Callback<InitMerchantTransactionResponse>() {
            @Override
            public void onResponse(Call<InitMerchantTransactionResponse> call, Response<InitMerchantTransactionResponse> response) {
                if (response.isSuccessful()) {
                    InitMerchantTransactionResponse initMerchantTxnRes = response.body();
                    view.handleIniTxnResponse(initMerchantTxnRes);
                } else {
                    InitMerchantTransactionResponse initMerchantTxnRes = new InitMerchantTransactionResponse(
                            new InitMerchantTransactionResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleIniTxnResponse(initMerchantTxnRes);
                }
            }

            @Override
            public void onFailure(Call<InitMerchantTransactionResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                InitMerchantTransactionResponse initMerchantTxnRes = new InitMerchantTransactionResponse(
                        new InitMerchantTransactionResponse.Response("failure", message, code));
                view.handleIniTxnResponse(initMerchantTxnRes);
            }
        });
    }

    public void initMerchantTxn(final ApiService apiService, final PayBillerView view, String token,
                                InitMerchantTransactionRequest initMerchantTransactionRequest) {
        // Same as the TopUpView overload, but for PayBillerView. The handler name is identical,
        // while the overload is chosen at compile time from the static type of the view argument.
        apiService.initMerchantTxn("2.7.0.0", 87700, "Android",
                "Customer", token, initMerchantTransactionRequest).enqueue(new Callback<InitMerchantTransactionResponse>() {
            @Override
            public void onResponse(Call<InitMerchantTransactionResponse> call, Response<InitMerchantTransactionResponse> response) {
                if (response.isSuccessful()) {
                    InitMerchantTransactionResponse initMerchantTxnRes = response.body();
                    view.handleIniTxnResponse(initMerchantTxnRes);
                } else {
                    InitMerchantTransactionResponse initMerchantTxnRes = new InitMerchantTransactionResponse(
                            new InitMerchantTransactionResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", code));
                    view.handleIniTxnResponse(initMerchantTxnRes);
                }
            }

            @Override
            public void onFailure(Call<InitMerchantTransactionResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                InitMerchantTransactionResponse initMerchantTxnRes = new InitMerchantTransactionResponse(
                        new InitMerchantTransactionResponse.Response("failure", message, code));
                view.handleIniTxnResponse(initMerchantTxnRes);
            }
        });
    }

    public void payReceiver(final ApiService apiService,String token,
                                PaymentReceiverRequest paymentReceiverRequest) {
        // Sends the payment-receiver request without a view. Neither branch passes the outcome
        // anywhere, so the caller learns nothing of success or failure.
        apiService.paymentReceiver("2.7.0.0", 87700, "Android",
                "Customer", token, paymentReceiverRequest).enqueue(new Callback<PaymentReceiverResponse>() {
            @Override
            public void onResponse(Call<PaymentReceiverResponse> call, Response<PaymentReceiverResponse> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PaymentReceiverResponse> call, Throwable t) {
                ErrorUtils.handleError(t);
            }
        });
    }

    /*
     * Sends friend, place, deal, coupon and account validation requests through the API service
     * and passes each result, or a failure message, on to the matching view.
     */
    public void cancelFriendRequest(ApiService apiService, final FriendListView view, String source,
                                     FriendStatusChangeRequest request){

        // These locals hold the same literal values the other methods pass inline. source goes
        // where those methods pass the token.
        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        // The Call is built first and enqueued on the next statement; this behaves like the
        // chained enqueue used elsewhere.
        Call<FriendStatusChangeResponse> call = apiService.cancelFriendRequest(version,
                87700,os,userTypeCd,source,request);

        // The outcome reaches FriendListView through handleFriendRequestCancelResponse, with the
        // usual success, HTTP-error and transport-failure cases.
        call.enqueue(new Callback<FriendStatusChangeResponse>() {
            @Override
            public void onResponse(Call<FriendStatusChangeResponse> call, Response<FriendStatusChangeResponse> response) {
                if (response.isSuccessful()) {
                    FriendStatusChangeResponse friendStatusChangeResponse = response.body();
                    view.handleFriendRequestCancelResponse(friendStatusChangeResponse);
                } else {
                    FriendStatusChangeResponse friendStatusChangeResponse = new FriendStatusChangeResponse(new FriendStatusChangeResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleFriendRequestCancelResponse(friendStatusChangeResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendStatusChangeResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                FriendStatusChangeResponse friendStatusChangeResponse = new FriendStatusChangeResponse(new FriendStatusChangeResponse.Response("failure",message,code));
                view.handleFriendRequestCancelResponse(friendStatusChangeResponse);
            }
        });
    }

    /**
     * Rejects a friend request. It uses the same request type as cancelFriendRequest but the
     * service's rejectFriendRequest endpoint and a different handler, so the view can tell a
     * reject reply from a cancel reply.
     */
    public void rejectFriendRequest(ApiService apiService, final FriendListView view, String source,
                                     FriendStatusChangeRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<FriendStatusChangeResponse> call = apiService.rejectFriendRequest(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<FriendStatusChangeResponse>() {
            @Override
            public void onResponse(Call<FriendStatusChangeResponse> call, Response<FriendStatusChangeResponse> response) {
                if (response.isSuccessful()) {
                    FriendStatusChangeResponse friendStatusChangeResponse = response.body();
                    view.handleFriendRequestRejectResponse(friendStatusChangeResponse);
                } else {
                    FriendStatusChangeResponse friendStatusChangeResponse = new FriendStatusChangeResponse(new FriendStatusChangeResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleFriendRequestRejectResponse(friendStatusChangeResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendStatusChangeResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                FriendStatusChangeResponse friendStatusChangeResponse = new FriendStatusChangeResponse(new FriendStatusChangeResponse.Response("failure",message,code));
                view.handleFriendRequestRejectResponse(friendStatusChangeResponse);
            }
        });
    }

    /**
     * Accepts a friend request. The request type is shared with cancel and reject, but the reply
     * type is FriendRequestAcceptResponse, so its failure objects are built from that class.
     */
    public void acceptFriendRequest(ApiService apiService, final FriendListView view, String source,
                                     FriendStatusChangeRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<FriendRequestAcceptResponse> call = apiService.acceptFriendRequest(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<FriendRequestAcceptResponse>() {
            @Override
            public void onResponse(Call<FriendRequestAcceptResponse> call, Response<FriendRequestAcceptResponse> response) {
                if (response.isSuccessful()) {
                    FriendRequestAcceptResponse friendRequestAcceptResponse = response.body();
                    view.handleFriendRequestAcceptResponse(friendRequestAcceptResponse);
                } else {
                    FriendRequestAcceptResponse friendRequestAcceptResponse = new FriendRequestAcceptResponse(new FriendRequestAcceptResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleFriendRequestAcceptResponse(friendRequestAcceptResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendRequestAcceptResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                FriendRequestAcceptResponse friendRequestAcceptResponse = new FriendRequestAcceptResponse(new FriendRequestAcceptResponse.Response("failure",message,code));
                view.handleFriendRequestAcceptResponse(friendRequestAcceptResponse);
            }
        });
    }

    /**
     * Fetches friend details for AddFriendView through service.friendGet, with source in the token
     * position. The result goes to handleFriendDetailsResponse on this view type.
     */
    public void getFriendDetails(ApiService apiService, final AddFriendView view, String source,
                                 FriendGetRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<FriendGetResponse> call = apiService.friendGet(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<FriendGetResponse>() {
            @Override
            public void onResponse(Call<FriendGetResponse> call, Response<FriendGetResponse> response) {
                if (response.isSuccessful()) {
                    FriendGetResponse friendGetResponse = response.body();
                    view.handleFriendDetailsResponse(friendGetResponse);
                } else {
                    FriendGetResponse friendGetResponse = new FriendGetResponse(new FriendGetResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleFriendDetailsResponse(friendGetResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendGetResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                FriendGetResponse friendGetResponse = new FriendGetResponse(new FriendGetResponse.Response("failure",message,code));
                view.handleFriendDetailsResponse(friendGetResponse);
            }
        });
    }

    /**
     * Adds a friend by mobile number for AddFriendView. The FriendListView overload below sends
     * the same request to the same endpoint; only the view receiving
     * handleAddFriendByMobileNoResponse differs.
     */
    public void addFriendByPhoneNumber(ApiService apiService, final AddFriendView view, String source,
                                          AddFriendByMobileNoRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<AddFriendByMobileNoResponse> call = apiService.addFriendByMobileNo(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<AddFriendByMobileNoResponse>() {
            @Override
            public void onResponse(Call<AddFriendByMobileNoResponse> call, Response<AddFriendByMobileNoResponse> response) {
                if (response.isSuccessful()) {
                    AddFriendByMobileNoResponse addFriendByMobileNoResponse = response.body();
                    view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
                } else {
                    AddFriendByMobileNoResponse addFriendByMobileNoResponse = new AddFriendByMobileNoResponse(new AddFriendByMobileNoResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
                }
            }

            @Override
            public void onFailure(Call<AddFriendByMobileNoResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                AddFriendByMobileNoResponse addFriendByMobileNoResponse = new AddFriendByMobileNoResponse(new AddFriendByMobileNoResponse.Response("failure",message,code));
                view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
            }
        });
    }

    /**
     * FriendListView version of addFriendByPhoneNumber. Java picks between the two overloads from
     * the static type of the view argument.
     */
    public void addFriendByPhoneNumber(ApiService apiService, final FriendListView view, String source,
                                          AddFriendByMobileNoRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<AddFriendByMobileNoResponse> call = apiService.addFriendByMobileNo(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<AddFriendByMobileNoResponse>() {
            @Override
            public void onResponse(Call<AddFriendByMobileNoResponse> call, Response<AddFriendByMobileNoResponse> response) {
                if (response.isSuccessful()) {
                    AddFriendByMobileNoResponse addFriendByMobileNoResponse = response.body();
                    view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
                } else {
                    AddFriendByMobileNoResponse addFriendByMobileNoResponse = new AddFriendByMobileNoResponse(new AddFriendByMobileNoResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
                }
            }

            @Override
            public void onFailure(Call<AddFriendByMobileNoResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                AddFriendByMobileNoResponse addFriendByMobileNoResponse = new AddFriendByMobileNoResponse(new AddFriendByMobileNoResponse.Response("failure",message,code));
                view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
            }
        });
    }

    /**
     * Sends the scanned QR request to the service's addFriendByQr endpoint and passes the
     * AddFriendScanQrCodeResponse, or the failure, to handleGetFriendFromQrResponse. The service
     * method is named addFriendByQr even though this method is getFriendByQr.
     */
    public void getFriendByQr(ApiService apiService, final AddFriendView view, String source,
                                          AddFriendScanQrCodeRequest request){

        // Same three literals as the other friend methods; the request here is the scanned QR
        // payload.
        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<AddFriendScanQrCodeResponse> call = apiService.addFriendByQr(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<AddFriendScanQrCodeResponse>() {
            @Override
            public void onResponse(Call<AddFriendScanQrCodeResponse> call, Response<AddFriendScanQrCodeResponse> response) {
                if (response.isSuccessful()) {
                    AddFriendScanQrCodeResponse addFriendScanQrCodeResponse = response.body();
                    view.handleGetFriendFromQrResponse(addFriendScanQrCodeResponse);
                } else {
                    AddFriendScanQrCodeResponse addFriendScanQrCodeResponse = new AddFriendScanQrCodeResponse(new AddFriendScanQrCodeResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleGetFriendFromQrResponse(addFriendScanQrCodeResponse);
                }
            }

            @Override
            public void onFailure(Call<AddFriendScanQrCodeResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                AddFriendScanQrCodeResponse addFriendScanQrCodeResponse = new AddFriendScanQrCodeResponse(new AddFriendScanQrCodeResponse.Response("failure",message,code));
                view.handleGetFriendFromQrResponse(addFriendScanQrCodeResponse);
            }
        });
    }

    /**
     * Adds the friend found by QR. It sends an AddFriendByMobileNoRequest to the mobile-number
     * endpoint, the same one addFriendByPhoneNumber uses, and reports to
     * handleAddFriendByQrResponse. The view can therefore tell the QR path apart even though the
     * server call is shared.
     */
    public void addFriendByQr(ApiService apiService, final AddFriendView view, String source,
                                          AddFriendByMobileNoRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<AddFriendByMobileNoResponse> call = apiService.addFriendByMobileNo(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<AddFriendByMobileNoResponse>() {
            @Override
            public void onResponse(Call<AddFriendByMobileNoResponse> call, Response<AddFriendByMobileNoResponse> response) {
                if (response.isSuccessful()) {
                    AddFriendByMobileNoResponse addFriendByMobileNoResponse = response.body();
                    view.handleAddFriendByQrResponse(addFriendByMobileNoResponse);
                } else {
                    AddFriendByMobileNoResponse addFriendByMobileNoResponse = new AddFriendByMobileNoResponse(new AddFriendByMobileNoResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleAddFriendByQrResponse(addFriendByMobileNoResponse);
                }
            }

            @Override
            public void onFailure(Call<AddFriendByMobileNoResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                AddFriendByMobileNoResponse addFriendByMobileNoResponse = new AddFriendByMobileNoResponse(new AddFriendByMobileNoResponse.Response("failure",message,code));
                view.handleAddFriendByQrResponse(addFriendByMobileNoResponse);
            }
        });
    }

    /**
     * Validates an account for TopUpView through service.validateAccount. Two more overloads, for
     * FriendListView and FavoritesView, send the same request to the same endpoint.
     */
    public void validateAccount(ApiService apiService, final TopUpView view, String source,
                                ValidateAccountRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<ValidateAccountResponse> call = apiService.validateAccount(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<ValidateAccountResponse>() {
            @Override
            public void onResponse(Call<ValidateAccountResponse> call, Response<ValidateAccountResponse> response) {
                if (response.isSuccessful()) {
                    ValidateAccountResponse validateAccountResponse = response.body();
                    view.handleValidateAccountResponse(validateAccountResponse);
                } else {
                    ValidateAccountResponse validateAccountResponse = new ValidateAccountResponse(new ValidateAccountResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleValidateAccountResponse(validateAccountResponse);
                }
            }

            @Override
            public void onFailure(Call<ValidateAccountResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ValidateAccountResponse validateAccountResponse = new ValidateAccountResponse(new ValidateAccountResponse.Response("failure",message,code));
                view.handleValidateAccountResponse(validateAccountResponse);
            }
        });
    }

    /**
     * FriendListView overload of validateAccount. The handler has the same name as in the
     * TopUpView overload, but it belongs to the other view type.
     */
    public void validateAccount(ApiService apiService, final FriendListView view, String source,
                                ValidateAccountRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<ValidateAccountResponse> call = apiService.validateAccount(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<ValidateAccountResponse>() {
            @Override
            public void onResponse(Call<ValidateAccountResponse> call, Response<ValidateAccountResponse> response) {
                if (response.isSuccessful()) {
                    ValidateAccountResponse validateAccountResponse = response.body();
                    view.handleValidateAccountResponse(validateAccountResponse);
                } else {
                    ValidateAccountResponse validateAccountResponse = new ValidateAccountResponse(new ValidateAccountResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleValidateAccountResponse(validateAccountResponse);
                }
            }

            @Override
            public void onFailure(Call<ValidateAccountResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ValidateAccountResponse validateAccountResponse = new ValidateAccountResponse(new ValidateAccountResponse.Response("failure",message,code));
                view.handleValidateAccountResponse(validateAccountResponse);
            }
        });
    }

    /**
     * FavoritesView overload of validateAccount, identical to the other two apart from the view
     * type.
     */
    public void validateAccount(ApiService apiService, final FavoritesView view, String source,
                                ValidateAccountRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<ValidateAccountResponse> call = apiService.validateAccount(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<ValidateAccountResponse>() {
            @Override
            public void onResponse(Call<ValidateAccountResponse> call, Response<ValidateAccountResponse> response) {
                if (response.isSuccessful()) {
                    ValidateAccountResponse validateAccountResponse = response.body();
                    view.handleValidateAccountResponse(validateAccountResponse);
                } else {
                    ValidateAccountResponse validateAccountResponse = new ValidateAccountResponse(new ValidateAccountResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleValidateAccountResponse(validateAccountResponse);
                }
            }

            @Override
            public void onFailure(Call<ValidateAccountResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ValidateAccountResponse validateAccountResponse = new ValidateAccountResponse(new ValidateAccountResponse.Response("failure",message,code));
                view.handleValidateAccountResponse(validateAccountResponse);
            }
        });
    }

    /**
     * Loads the place list for PlacesAndDealsView through service.getOutletList. searchPlaceByTag
     * uses the same endpoint with the same request type but reports to a different handler.
     */
    public void getPlaceList(ApiService apiService, final PlacesAndDealsView view, String source,
                               OutletListRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<OutletListResponse> call = apiService.getOutletList(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<OutletListResponse>() {
            @Override
            public void onResponse(Call<OutletListResponse> call, Response<OutletListResponse> response) {
                if (response.isSuccessful()) {
                    OutletListResponse outletListResponse = response.body();
                    view.handlePlaceResponse(outletListResponse);
                } else {
                    OutletListResponse outletListResponse = new OutletListResponse(new OutletListResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handlePlaceResponse(outletListResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletListResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                OutletListResponse outletListResponse = new OutletListResponse(new OutletListResponse.Response("failure",message,code));
                view.handlePlaceResponse(outletListResponse);
            }
        });
    }

    /**
     * Loads the deal list through service.dealList for PlacesAndDealsView. searchDealByTag reuses
     * this endpoint and reports to handleDealSearchByTagResponse instead.
     */
    public void getDealList(ApiService apiService, final PlacesAndDealsView view, String source,
                             DealListRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<DealListResponse> call = apiService.dealList(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<DealListResponse>() {
            @Override
            public void onResponse(Call<DealListResponse> call, Response<DealListResponse> response) {
                if (response.isSuccessful()) {
                    DealListResponse dealListResponse = response.body();
                    view.handleDealResponse(dealListResponse);
                } else {
                    DealListResponse dealListResponse = new DealListResponse(new DealListResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleDealResponse(dealListResponse);
                }
            }

            @Override
            public void onFailure(Call<DealListResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                DealListResponse dealListResponse = new DealListResponse(new DealListResponse.Response("failure",message,code));
                view.handleDealResponse(dealListResponse);
            }
        });
    }

    /**
     * Searches outlets for PlacesAndDealsView through service.searchOutletList. The results go to
     * handlePlaceSearchResponse; searchMorePlace sends the same request type but reports to the
     * "more" handler.
     */
    public void searchPlace(ApiService apiService, final PlacesAndDealsView view, String source,
                             OutletSearchOutletRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<OutletSearchOutletResponse> call = apiService.searchOutletList(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<OutletSearchOutletResponse>() {
            @Override
            public void onResponse(Call<OutletSearchOutletResponse> call, Response<OutletSearchOutletResponse> response) {
                if (response.isSuccessful()) {
                    OutletSearchOutletResponse outletSearchOutletResponse = response.body();
                    view.handlePlaceSearchResponse(outletSearchOutletResponse);
                } else {
                    OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handlePlaceSearchResponse(outletSearchOutletResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchOutletResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response("failure",message,code));
                view.handlePlaceSearchResponse(outletSearchOutletResponse);
            }
        });
    }

    /**
     * Searches coupon packs through service.couponSearch. searchMoreCouponPack below is the same
     * call with a different handler, so first results and later results reach the view separately.
     */
    public void searchCouponPack(ApiService apiService, final CouponPackLoadMoreView view, String source,
                                     CouponSearchRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<CouponSearchResponse> call = apiService.couponSearch(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<CouponSearchResponse>() {
            @Override
            public void onResponse(Call<CouponSearchResponse> call, Response<CouponSearchResponse> response) {
                if (response.isSuccessful()) {
                    CouponSearchResponse couponSearchResponse = response.body();
                    view.handleCouponSearchResponse(couponSearchResponse);
                } else {
                    CouponSearchResponse couponSearchResponse = new CouponSearchResponse(new CouponSearchResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleCouponSearchResponse(couponSearchResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponSearchResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                CouponSearchResponse couponSearchResponse = new CouponSearchResponse(new CouponSearchResponse.Response("failure",message,code));
                view.handleCouponSearchResponse(couponSearchResponse);
            }
        });
    }

    /**
     * Same request and endpoint as searchCouponPack. Only the handler differs:
     * handleCouponSearchMoreResponse.
     */
    public void searchMoreCouponPack(ApiService apiService, final CouponPackLoadMoreView view, String source,
                                      CouponSearchRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<CouponSearchResponse> call = apiService.couponSearch(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<CouponSearchResponse>() {
            @Override
            public void onResponse(Call<CouponSearchResponse> call, Response<CouponSearchResponse> response) {
                if (response.isSuccessful()) {
                    CouponSearchResponse couponSearchResponse = response.body();
                    view.handleCouponSearchMoreResponse(couponSearchResponse);
                } else {
                    CouponSearchResponse couponSearchResponse = new CouponSearchResponse(new CouponSearchResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handleCouponSearchMoreResponse(couponSearchResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponSearchResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                CouponSearchResponse couponSearchResponse = new CouponSearchResponse(new CouponSearchResponse.Response("failure",message,code));
                view.handleCouponSearchMoreResponse(couponSearchResponse);
            }
        });
    }

    /**
     * PlaceLoadMoreView overload of searchPlace. It uses the same searchOutletList call and the
     * same handler name, on the other view type.
     */
    public void searchPlace(ApiService apiService, final PlaceLoadMoreView view, String source,
                             OutletSearchOutletRequest request){

        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        Call<OutletSearchOutletResponse> call = apiService.searchOutletList(version,
                87700,os,userTypeCd,source,request);

        call.enqueue(new Callback<OutletSearchOutletResponse>() {
            @Override
            public void onResponse(Call<OutletSearchOutletResponse> call, Response<OutletSearchOutletResponse> response) {
                if (response.isSuccessful()) {
                    OutletSearchOutletResponse outletSearchOutletResponse = response.body();
                    view.handlePlaceSearchResponse(outletSearchOutletResponse);
                } else {
                    OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code
                    ));
                    view.handlePlaceSearchResponse(outletSearchOutletResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchOutletResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response("failure",message,code));
                view.handlePlaceSearchResponse(outletSearchOutletResponse);
            }
        });
    }

    /*
     * Sends place and deal requests through the API service and passes each
     * result, or a failure response, on to the matching view.
     */
    /**
     * The method {@code searchMorePlace} requests more outlet search results and passes
     * the response data to {@link PlaceLoadMoreView#handlePlaceSearchMoreResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService service used to send network requests
     * @param view       callee to proceed the response data
     * @param apiToken   token for app access
     * @param searchMore request body to pass to service
     */
    public void searchMorePlace(ApiService apiService, final PlaceLoadMoreView view,
                                String apiToken, OutletSearchOutletRequest searchMore) {
        // Same searchOutletList call as searchPlace for this view. The difference lies only in the
        // handler that receives the reply.
        apiService.searchOutletList("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, searchMore).enqueue(new Callback<OutletSearchOutletResponse>() {
            @Override
            public void onResponse(Call<OutletSearchOutletResponse> call,
                                   Response<OutletSearchOutletResponse> response) {
                if (response.isSuccessful()) {
                    OutletSearchOutletResponse outletSearchOutletResponse = response.body();
                    view.handlePlaceSearchMoreResponse(outletSearchOutletResponse);
                } else {
                    OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceSearchMoreResponse(outletSearchOutletResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchOutletResponse> call, Throwable t) {
                // The text from ErrorUtils replaces the fixed message, so a transport failure
                // reaches the view with its own reason.
                String error = ErrorUtils.handleError(t);
                OutletSearchOutletResponse response = new OutletSearchOutletResponse(
                        new OutletSearchOutletResponse.Response(
                                "failure", error, code));
                view.handlePlaceSearchMoreResponse(response);
            }
        });
    }

    /**
     * The method {@code searchMorePlace} requests more outlet search results and passes
     * the response data to {@link PlacesAndDealsView#handlePlaceSearchMoreResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService service used to send network requests
     * @param view       callee to proceed the response data
     * @param apiToken   token for app access
     * @param searchMore request body to pass to service
     */
    public void searchMorePlace(ApiService apiService, final PlacesAndDealsView view,
                                String apiToken, OutletSearchOutletRequest searchMore) {
        // PlacesAndDealsView version of the call above. It sends the same request to the same
        // endpoint and reports to this view type's "more" handler.
        apiService.searchOutletList("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, searchMore).enqueue(new Callback<OutletSearchOutletResponse>() {
            @Override
            public void onResponse(Call<OutletSearchOutletResponse> call,
                                   Response<OutletSearchOutletResponse> response) {
                if (response.isSuccessful()) {
                    OutletSearchOutletResponse outletSearchOutletResponse = response.body();
                    view.handlePlaceSearchMoreResponse(outletSearchOutletResponse);
                } else {
                    OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceSearchMoreResponse(outletSearchOutletResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchOutletResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletSearchOutletResponse response = new OutletSearchOutletResponse(
                        new OutletSearchOutletResponse.Response(
                                "failure", error, code));
                view.handlePlaceSearchMoreResponse(response);
            }
        });
    }

    /**
     * The method {@code searchPlaceByTag} searches places by tag through the outlet list
     * service and passes the response data to {@link PlacesAndDealsView#handlePlaceSearchByTagResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService         service used to send network requests
     * @param view               callee to proceed the response data
     * @param apiToken           token for app access
     * @param outletSearchByTags request body to pass to service
     */
    public void searchPlaceByTag(ApiService apiService, final PlacesAndDealsView view,
                                 String apiToken, OutletListRequest outletSearchByTags) {
        // Uses the plain outlet list endpoint, as getPlaceList does. Here the OutletListRequest
        // carries the tag filter, and the reply goes to the by-tag handler.
        apiService.getOutletList("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletSearchByTags).enqueue(new Callback<OutletListResponse>() {
            @Override
            public void onResponse(Call<OutletListResponse> call,
                                   Response<OutletListResponse> response) {
                if (response.isSuccessful()) {
                    OutletListResponse outletListResponse = response.body();
                    view.handlePlaceSearchByTagResponse(outletListResponse);
                } else {
                    OutletListResponse outletListResponse = new OutletListResponse(new OutletListResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceSearchByTagResponse(outletListResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletListResponse response = new OutletListResponse(
                        new OutletListResponse.Response(
                                "failure", error, code));
                view.handlePlaceSearchByTagResponse(response);
            }
        });
    }

    /**
     * The method {@code searchDealByTag} searches deals by tag through the deal list
     * service and passes the response data to {@link PlacesAndDealsView#handleDealSearchByTagResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService   service used to send network requests
     * @param view         callee to proceed the response data
     * @param apiToken     token for app access
     * @param dealListTags request body to pass to service
     */
    public void searchDealByTag(ApiService apiService, final PlacesAndDealsView view,
                                String apiToken, DealListRequest dealListTags) {
        // Reuses the dealList endpoint with a tag-filtered DealListRequest; only the handler
        // differs from getDealList.
        apiService.dealList("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, dealListTags).enqueue(new Callback<DealListResponse>() {
            @Override
            public void onResponse(Call<DealListResponse> call,
                                   Response<DealListResponse> response) {
                if (response.isSuccessful()) {
                    DealListResponse dealListResponse = response.body();
                    view.handleDealSearchByTagResponse(dealListResponse);
                } else {
                    // The local is named with a trailing s, but it holds one failure object, built
                    // like the others.
                    DealListResponse dealListResponses = new DealListResponse(new DealListResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handleDealSearchByTagResponse(dealListResponses);
                }
            }

            @Override
            public void onFailure(Call<DealListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                DealListResponse response = new DealListResponse(
                        new DealListResponse.Response(
                                "failure", error, code));
                view.handleDealSearchByTagResponse(response);
            }
        });
    }

    /**
     * The method {@code searchDeals} searches deals and passes the response data
     * to {@link PlacesAndDealsView#handleDealSearchResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService service used to send network requests
     * @param view       callee to proceed the response data
     * @param apiToken   token for app access
     * @param request    request body to pass to service
     */
    public void searchDeals(ApiService apiService, final PlacesAndDealsView view,
                            String apiToken, DealSearchRequest request) {
        // Calls service.dealSearch. Three other methods use the same endpoint: the
        // DealLoadMoreView overload and both searchDealsMore overloads.
        apiService.dealSearch("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, request).enqueue(new Callback<DealSearchResponse>() {
            @Override
            public void onResponse(Call<DealSearchResponse> call, Response<DealSearchResponse> response) {
                if (response.isSuccessful()) {
                    DealSearchResponse searchResponse = response.body();
                    view.handleDealSearchResponse(searchResponse);
                } else {
                    DealSearchResponse searchResponse = new DealSearchResponse(new DealSearchResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handleDealSearchResponse(searchResponse);
                }
            }

            @Override
            public void onFailure(Call<DealSearchResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                DealSearchResponse response = new DealSearchResponse(
                        new DealSearchResponse.Response(
                                "failure", error, code));

                view.handleDealSearchResponse(response);
            }
        });
    }

    /**
     * The method {@code searchDeals} searches deals and passes the response data
     * to {@link DealLoadMoreView#handleDealSearchResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService service used to send network requests
     * @param view       callee to proceed the response data
     * @param apiToken   token for app access
     * @param request    request body to pass to service
     */
    public void searchDeals(ApiService apiService, final DealLoadMoreView view,
                            String apiToken, DealSearchRequest request) {
        // DealLoadMoreView overload, with the same call and the same handler name as the
        // PlacesAndDealsView version.
        apiService.dealSearch("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, request).enqueue(new Callback<DealSearchResponse>() {
            @Override
            public void onResponse(Call<DealSearchResponse> call, Response<DealSearchResponse> response) {
                if (response.isSuccessful()) {
                    DealSearchResponse searchResponse = response.body();
                    view.handleDealSearchResponse(searchResponse);
                } else {
                    DealSearchResponse searchResponse = new DealSearchResponse(new DealSearchResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handleDealSearchResponse(searchResponse);
                }
            }

            @Override
            public void onFailure(Call<DealSearchResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                DealSearchResponse response = new DealSearchResponse(
                        new DealSearchResponse.Response(
                                "failure", error, code));

                view.handleDealSearchResponse(response);
            }
        });
    }

    /**
     * The method {@code searchDealsMore} requests more deal search results and passes
     * the response data to {@link PlacesAndDealsView#handleDealSearchMoreResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService   service used to send network requests
     * @param view         callee to proceed the response data
     * @param apiToken     token for app access
     * @param dealSearchBy request body to pass to service
     */
    public void searchDealsMore(ApiService apiService, final PlacesAndDealsView view,
                                String apiToken, DealSearchRequest dealSearchBy) {
        // Same dealSearch call as searchDeals. The reply goes to handleDealSearchMoreResponse so
        // the view can treat it apart from a first search.
        apiService.dealSearch("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, dealSearchBy).enqueue(new Callback<DealSearchResponse>() {
            @Override
            public void onResponse(Call<DealSearchResponse> call, Response<DealSearchResponse> response) {
                if (response.isSuccessful()) {
                    DealSearchResponse dealSearchMore = response.body();
                    view.handleDealSearchMoreResponse(dealSearchMore);
                } else {
                    DealSearchResponse dealSearch = new DealSearchResponse(new DealSearchResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handleDealSearchMoreResponse(dealSearch);
                }
            }

            @Override
            public void onFailure(Call<DealSearchResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                DealSearchResponse response = new DealSearchResponse(
                        new DealSearchResponse.Response(
                                "failure", error, code));

                view.handleDealSearchMoreResponse(response);
            }
        });
    }

    /**
     * The method {@code searchDealsMore} requests more deal search results and passes
     * the response data to {@link DealLoadMoreView#handleDealSearchMoreResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService   service used to send network requests
     * @param view         callee to proceed the response data
     * @param apiToken     token for app access
     * @param dealSearchBy request body to pass to service
     */
    public void searchDealsMore(ApiService apiService, final DealLoadMoreView view,
                                String apiToken, DealSearchRequest dealSearchBy) {
        // DealLoadMoreView version of searchDealsMore, with the same endpoint and handler name.
        apiService.dealSearch("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, dealSearchBy).enqueue(new Callback<DealSearchResponse>() {
            @Override
            public void onResponse(Call<DealSearchResponse> call, Response<DealSearchResponse> response) {
                if (response.isSuccessful()) {
                    DealSearchResponse dealSearchMore = response.body();
                    view.handleDealSearchMoreResponse(dealSearchMore);
                } else {
                    DealSearchResponse dealSearch = new DealSearchResponse(new DealSearchResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handleDealSearchMoreResponse(dealSearch);
                }
            }

            @Override
            public void onFailure(Call<DealSearchResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                DealSearchResponse response = new DealSearchResponse(
                        new DealSearchResponse.Response(
                                "failure", error, code));

                view.handleDealSearchMoreResponse(response);
            }
        });
    }

    /**
     * The method {@code getPlaceDetails} requests outlet details and passes the
     * response data to {@link PlacesAndDealsView#handlePlaceDetailsResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService          service used to send network requests
     * @param view                callee to proceed the response data
     * @param apiToken            token for app access
     * @param outletDetailRequest request body to pass to service
     */
    public void getPlaceDetails(ApiService apiService, final PlacesAndDealsView view,
                                String apiToken, OutletDetailsRequest outletDetailRequest) {
        // Calls service.placeDetails. The other getPlaceDetails overloads make this same call for
        // other view types, each ending in that view's handlePlaceDetailsResponse.
        apiService.placeDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletDetailRequest).enqueue(new Callback<OutletDetailsResponse>() {
            @Override
            public void onResponse(Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                if (response.isSuccessful()) {
                    OutletDetailsResponse placesAndDeals = response.body();
                    view.handlePlaceDetailsResponse(placesAndDeals);
                } else {
                    OutletDetailsResponse placesAndDeal = new OutletDetailsResponse(new OutletDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, code));

                view.handlePlaceDetailsResponse(response);
            }
        });
    }

    /**
     * The method {@code getPlaceDetails} requests outlet details and passes the
     * response data to {@link DealDetailsView#handlePlaceDetailsResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService          service used to send network requests
     * @param view                callee to proceed the response data
     * @param apiToken            token for app access
     * @param outletDetailRequest request body to pass to service
     */
    public void getPlaceDetails(ApiService apiService, final DealDetailsView view,
                                String apiToken, OutletDetailsRequest outletDetailRequest) {
        // DealDetailsView overload. Only the view that receives the reply changes.
        apiService.placeDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletDetailRequest).enqueue(new Callback<OutletDetailsResponse>() {
            @Override
            public void onResponse(Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                if (response.isSuccessful()) {
                    OutletDetailsResponse placesAndDeals = response.body();
                    view.handlePlaceDetailsResponse(placesAndDeals);
                } else {
                    OutletDetailsResponse placesAndDeal = new OutletDetailsResponse(new OutletDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, code));

                view.handlePlaceDetailsResponse(response);
            }
        });
    }

    /**
     * The method {@code getPlaceDetails} requests outlet details and passes the
     * response data to {@link MapsView#handlePlaceDetailsResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService          service used to send network requests
     * @param view                callee to proceed the response data
     * @param apiToken            token for app access
     * @param outletDetailRequest request body to pass to service
     */
    public void getPlaceDetails(ApiService apiService, final MapsView view,
                                String apiToken, OutletDetailsRequest outletDetailRequest) {
        // MapsView overload. The map view also receives getSummaryDetails and the two outlet
        // searches through their own handlers.
        apiService.placeDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletDetailRequest).enqueue(new Callback<OutletDetailsResponse>() {
            @Override
            public void onResponse(Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                if (response.isSuccessful()) {
                    OutletDetailsResponse placesAndDeals = response.body();
                    view.handlePlaceDetailsResponse(placesAndDeals);
                } else {
                    OutletDetailsResponse placesAndDeal = new OutletDetailsResponse(new OutletDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, code));

                view.handlePlaceDetailsResponse(response);
            }
        });
    }

    /**
     * The method {@code getPlaceDetails} requests outlet details and passes the
     * response data to {@link SubExpCardFragmentView#handlePlaceDetailsResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService          service used to send network requests
     * @param view                callee to proceed the response data
     * @param apiToken            token for app access
     * @param outletDetailRequest request body to pass to service
     */
    public void getPlaceDetails(ApiService apiService, final SubExpCardFragmentView view,
                                String apiToken, OutletDetailsRequest outletDetailRequest) {
        // SubExpCardFragmentView overload. The same view type also receives deal and coupon
        // details from the matching getDealDetails and getCouponDetails overloads.
        apiService.placeDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletDetailRequest).enqueue(new Callback<OutletDetailsResponse>() {
            @Override
            public void onResponse(Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                if (response.isSuccessful()) {
                    OutletDetailsResponse placesAndDeals = response.body();
                    view.handlePlaceDetailsResponse(placesAndDeals);
                } else {
                    OutletDetailsResponse placesAndDeal = new OutletDetailsResponse(new OutletDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, code));

                view.handlePlaceDetailsResponse(response);
            }
        });
    }

    /**
     * The method {@code getSummaryDetails} requests the outlet summary and passes the
     * response data to {@link MapsView#handlePlaceSummaryResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService   service used to send network requests
     * @param view         callee to proceed the response data
     * @param apiToken     token for app access
     * @param summaryReqst request body to pass to service
     */
    public void getSummaryDetails(ApiService apiService, final MapsView view,
                                  String apiToken, OutletGetSummaryRequest summaryReqst) {

        // Calls service.placeSummary for the map. The reply goes to handlePlaceSummaryResponse,
        // separate from the full details that getPlaceDetails returns to the same view.
        apiService.placeSummary("2.7.0.0",
                87700, "Android", "Customer", apiToken,
                summaryReqst).enqueue(new Callback<OutletGetSummaryResponse>() {
            @Override
            public void onResponse(Call<OutletGetSummaryResponse> call, Response<OutletGetSummaryResponse> response) {
                if (response.isSuccessful()) {
                    OutletGetSummaryResponse getSummaryResponse = response.body();
                    view.handlePlaceSummaryResponse(getSummaryResponse);
                } else {
                    OutletGetSummaryResponse getSummaryResponse = new OutletGetSummaryResponse(new OutletGetSummaryResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceSummaryResponse(getSummaryResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletGetSummaryResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletGetSummaryResponse getSummaryResponse = new OutletGetSummaryResponse(
                        new OutletGetSummaryResponse.Response(
                                "failure", error, code));
                view.handlePlaceSummaryResponse(getSummaryResponse);
            }
        });
    }

    /**
     * The method {@code addDealComment} sends a deal comment and passes the
     * response data to {@link DealDetailsView#handleDealCommentResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService   service used to send network requests
     * @param view         callee to proceed the response data
     * @param apiToken     token for app access
     * @param dealCommentRequest request body to pass to service
     */
    public void addDealComment(ApiService apiService, final DealDetailsView view,
                               String apiToken, DealCommentRequest dealCommentRequest) {
        // Posts a comment through service.dealComment. A 2xx reply is forwarded without checking
        // its body status, so a rejection the server returns with HTTP 200 reaches the view as a
        // body to read.
        apiService.dealComment("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, dealCommentRequest).enqueue(new Callback<DealCommentResponse>() {
            @Override
            public void onResponse(Call<DealCommentResponse> call, Response<DealCommentResponse> response) {
                if (response.isSuccessful()) {
                    DealCommentResponse commentResponse = response.body();
                    view.handleDealCommentResponse(commentResponse);
                } else {
                    DealCommentResponse commentResponse = new DealCommentResponse(new DealCommentResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));
                    view.handleDealCommentResponse(commentResponse);
                }

            }

            @Override
            public void onFailure(Call<DealCommentResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                DealCommentResponse commentResponse = new DealCommentResponse(
                        new DealCommentResponse.Response(
                                "failure", error, code));
                view.handleDealCommentResponse(commentResponse);
            }
        });
    }

    /**
     * The method {@code getPlaceDetails} requests outlet details and passes the
     * response data to {@link PlaceDetailsView#handlePlaceDetailsResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService          service used to send network requests
     * @param view                callee to proceed the response data
     * @param apiToken            token for app access
     * @param outletDetailRequest request body to pass to service
     */
    public void getPlaceDetails(ApiService apiService, final PlaceDetailsView view,
                                String apiToken, OutletDetailsRequest outletDetailRequest) {
        // PlaceDetailsView overload of getPlaceDetails. This view also receives review,
        // deal-detail and coupon-detail replies, each through its own handler.
        apiService.placeDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletDetailRequest).enqueue(new Callback<OutletDetailsResponse>() {
            @Override
            public void onResponse(Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                if (response.isSuccessful()) {
                    OutletDetailsResponse placesAndDeals = response.body();
                    view.handlePlaceDetailsResponse(placesAndDeals);
                } else {
                    OutletDetailsResponse placesAndDeal = new OutletDetailsResponse(new OutletDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, code));

                view.handlePlaceDetailsResponse(response);
            }
        });
    }

    /**
     * The method {@code getPlaceDetails} requests outlet details and passes the
     * response data to {@link PlaceLoadMoreView#handlePlaceDetailsResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService          service used to send network requests
     * @param view                callee to proceed the response data
     * @param apiToken            token for app access
     * @param outletDetailRequest request body to pass to service
     */
    public void getPlaceDetails(ApiService apiService, final PlaceLoadMoreView view,
                                String apiToken, OutletDetailsRequest outletDetailRequest) {
        // PlaceLoadMoreView overload, which also serves the load-more list that searchPlace and
        // searchMorePlace feed.
        apiService.placeDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletDetailRequest).enqueue(new Callback<OutletDetailsResponse>() {
            @Override
            public void onResponse(Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                if (response.isSuccessful()) {
                    OutletDetailsResponse placesAndDeals = response.body();
                    view.handlePlaceDetailsResponse(placesAndDeals);
                } else {
                    OutletDetailsResponse placesAndDeal = new OutletDetailsResponse(new OutletDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, code));

                view.handlePlaceDetailsResponse(response);
            }
        });
    }

    /**
     * The method {@code addPlaceRate} sends an outlet review and passes the
     * response data to {@link PlaceDetailsView#handlePlaceRateResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService        service used to send network requests
     * @param view              callee to proceed the response data
     * @param apiToken          token for app access
     * @param AddReviewsRequest request body to pass to service
     */
    public void addPlaceRate(ApiService apiService, final PlaceDetailsView view,
                             String apiToken, OutletAddReviewRequest AddReviewsRequest) {
        // Sends a review through service.outletAddReview. The parameter name starts with a capital
        // letter but is an ordinary local reference.
        apiService.outletAddReview("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, AddReviewsRequest).enqueue(new Callback<OutletAddReviewResponse>() {
            @Override
            public void onResponse(Call<OutletAddReviewResponse> call, Response<OutletAddReviewResponse> response) {
                if (response.isSuccessful()) {
                    OutletAddReviewResponse addReview = response.body();
                    view.handlePlaceRateResponse(addReview);
                } else {
                    OutletAddReviewResponse addReview = new OutletAddReviewResponse(new OutletAddReviewResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));
                    view.handlePlaceRateResponse(addReview);
                }

            }

            @Override
            public void onFailure(Call<OutletAddReviewResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletAddReviewResponse response = new OutletAddReviewResponse(
                        new OutletAddReviewResponse.Response(
                                "failure", error, code));
                view.handlePlaceRateResponse(response);
            }
        });
    }

    /**
     * The method {@code getDealDetails} requests deal details and passes the
     * response data to {@link PlaceDetailsView#handleDealDetailsResponse}.
     * If the service responds with an error, the method instead creates a failure
     * response object and forwards it to the same handler.
     *
     * @param apiService          service used to send network requests
     * @param view                callee to proceed the response data
     * @param apiToken            token for app access
     * @param dealDetailsRequest request body to pass to service
     */
    public void getDealDetails(ApiService apiService, final PlaceDetailsView view,
                               String apiToken, DealDetailsRequest dealDetailsRequest) {
        // Calls service.dealDetails. Other getDealDetails overloads make the same call for other
        // view types.
        apiService.dealDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, dealDetailsRequest).enqueue(new Callback<DealDetailsResponse>() {
            @Override
            public void onResponse(Call<DealDetailsResponse> call, Response<DealDetailsResponse> response) {
                if (response.isSuccessful()) {

                    DealDetailsResponse dealDetailsResponse = response.body();
                    view.handleDealDetailsResponse(dealDetailsResponse);
                } else {
                    DealDetailsResponse dealDetailsResponse = new DealDetailsResponse(new DealDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            code));
                    view.handleDealDetailsResponse(dealDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                DealDetailsResponse response = new DealDetailsResponse(
                        new DealDetailsResponse.Response(
                                "failure", error, code));

                view.handleDealDetailsResponse(response);
            }
        });
    }

    /**
     * PlacesAndDealsView overload of getDealDetails. It sends the same dealDetails request and
     * uses the usual three-way dispatch into handleDealDetailsResponse.
     */
    public void getDealDetails(ApiService apiService, final PlacesAndDealsView view, String token, DealDetailsRequest request) {
        Call<DealDetailsResponse> call = apiService.dealDetails("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<DealDetailsResponse>() {
            @Override
            public void onResponse(Call<DealDetailsResponse> call, Response<DealDetailsResponse> response) {

                if (response.isSuccessful()) {
                    DealDetailsResponse responseObj = response.body();
                    view.handleDealDetailsResponse(responseObj);

                } else {
                    // Non-2xx statuses get the fixed message and code "1".
                    DealDetailsResponse failureResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleDealDetailsResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealDetailsResponse failureResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", errorMsg, code));
                view.handleDealDetailsResponse(failureResponse);
            }
        });
    }

    /**
     * DealLoadMoreView overload, identical apart from the receiving view.
     */
    public void getDealDetails(ApiService apiService, final DealLoadMoreView view, String token, DealDetailsRequest request) {
        Call<DealDetailsResponse> call = apiService.dealDetails("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<DealDetailsResponse>() {
            @Override
            public void onResponse(Call<DealDetailsResponse> call, Response<DealDetailsResponse> response) {

                if (response.isSuccessful()) {
                    DealDetailsResponse responseObj = response.body();
                    view.handleDealDetailsResponse(responseObj);

                } else {
                    DealDetailsResponse failureResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleDealDetailsResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealDetailsResponse failureResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", errorMsg, code));
                view.handleDealDetailsResponse(failureResponse);
            }
        });
    }

    /**
     * SubExpCardFragmentView overload, identical apart from the receiving view.
     */
    public void getDealDetails(ApiService apiService, final SubExpCardFragmentView view, String token, DealDetailsRequest request) {
        Call<DealDetailsResponse> call = apiService.dealDetails("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<DealDetailsResponse>() {
            @Override
            public void onResponse(Call<DealDetailsResponse> call, Response<DealDetailsResponse> response) {

                if (response.isSuccessful()) {
                    DealDetailsResponse responseObj = response.body();
                    view.handleDealDetailsResponse(responseObj);

                } else {
                    DealDetailsResponse failureResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleDealDetailsResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealDetailsResponse failureResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", errorMsg, code));
                view.handleDealDetailsResponse(failureResponse);
            }
        });
    }

    /**
     * Likes a deal through service.dealLike and reports to DealDetailsView.handleDealLikeResponse.
     * A view-less overload further down makes the same call without reporting.
     */
    public void likeToADeal(ApiService apiService, final DealDetailsView view, String token, DealLikeRequest request) {
        Call<DealLikeResponse> call = apiService.dealLike("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<DealLikeResponse>() {
            @Override
            public void onResponse(Call<DealLikeResponse> call, Response<DealLikeResponse> response) {

                if (response.isSuccessful()) {
                    DealLikeResponse responseObj = response.body();
                    view.handleDealLikeResponse(responseObj);

                } else {
                    DealLikeResponse failureResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleDealLikeResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<DealLikeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealLikeResponse failureResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", errorMsg, code));
                view.handleDealLikeResponse(failureResponse);
            }
        });
    }

    /**
     * Removes a like through service.dealUnLike. It reuses DealLikeRequest and DealLikeResponse,
     * but the reply goes to handleDealUnLikeResponse, so like and unlike results do not mix.
     */
    public void unLikeToADeal(ApiService apiService, final DealDetailsView view, String token, DealLikeRequest request) {
        Call<DealLikeResponse> call = apiService.dealUnLike("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<DealLikeResponse>() {
            @Override
            public void onResponse(Call<DealLikeResponse> call, Response<DealLikeResponse> response) {

                if (response.isSuccessful()) {
                    DealLikeResponse responseObj = response.body();
                    view.handleDealUnLikeResponse(responseObj);

                } else {
                    DealLikeResponse failureResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleDealUnLikeResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<DealLikeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealLikeResponse failureResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", errorMsg, code));
                view.handleDealUnLikeResponse(failureResponse);
            }
        });
    }

    /**
     * Searches outlets for the map through service.outletSearch and reports to handleOutletList.
     */
    public void searchOutlet(ApiService apiService, final MapsView view, String token, OutletSearchRequest request) {
        Call<OutletSearchResponse> call = apiService.outletSearch("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<OutletSearchResponse>() {
            @Override
            public void onResponse(Call<OutletSearchResponse> call, Response<OutletSearchResponse> response) {

                if (response.isSuccessful()) {
                    OutletSearchResponse responseObj = response.body();
                    view.handleOutletList(responseObj);

                } else {
                    OutletSearchResponse failureResponse = new OutletSearchResponse(new OutletSearchResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleOutletList(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                OutletSearchResponse failureResponse = new OutletSearchResponse(new OutletSearchResponse.Response("failure", errorMsg, code));
                view.handleOutletList(failureResponse);
            }
        });
    }

    /**
     * Same outletSearch call as searchOutlet. Only the handler differs,
     * handleOutletListWithFilter, so a filtered search and a plain search reach the map separately
     * even though the request type is shared.
     */
    public void searchOutletWithFilter(ApiService apiService, final MapsView view, String token, OutletSearchRequest request) {
        Call<OutletSearchResponse> call = apiService.outletSearch("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<OutletSearchResponse>() {
            @Override
            public void onResponse(Call<OutletSearchResponse> call, Response<OutletSearchResponse> response) {

                if (response.isSuccessful()) {
                    OutletSearchResponse responseObj = response.body();
                    view.handleOutletListWithFilter(responseObj);

                } else {
                    OutletSearchResponse failureResponse = new OutletSearchResponse(new OutletSearchResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleOutletListWithFilter(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                OutletSearchResponse failureResponse = new OutletSearchResponse(new OutletSearchResponse.Response("failure", errorMsg, code));
                view.handleOutletListWithFilter(failureResponse);
            }
        });
    }

    /**
     * Fetches small-business types through service.getBusinessTypes for SmallBusinessProfileView.
     * That view type is also served by addBusinessProfile, updateBusinessProfile and
     * changeBusinessProfileStatus, each with its own handler.
     */
    public void getSmallBusinessTypes(ApiService apiService, final SmallBusinessProfileView view, String token, BusinessProfileTypesRequest request) {
        Call<BusinessProfileTypesResponse> call = apiService.getBusinessTypes("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<BusinessProfileTypesResponse>() {
            @Override
            public void onResponse(Call<BusinessProfileTypesResponse> call, Response<BusinessProfileTypesResponse> response) {

                if (response.isSuccessful()) {
                    BusinessProfileTypesResponse responseObj = response.body();
                    view.handleBusinessTypesResponse(responseObj);

                } else {
                    BusinessProfileTypesResponse failureResponse = new BusinessProfileTypesResponse(new BusinessProfileTypesResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleBusinessTypesResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<BusinessProfileTypesResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                BusinessProfileTypesResponse failureResponse = new BusinessProfileTypesResponse(new BusinessProfileTypesResponse.Response("failure", errorMsg, code));
                view.handleBusinessTypesResponse(failureResponse);
            }
        });
    }

    /**
     * The view handler is called under its name as it stands, handleAddBusinessProfileResponse.
     * All three outcomes go through it.
     */
    public void addBusinessProfile(ApiService apiService, final SmallBusinessProfileView view, String token, CreateBusinessProfileRequest request) {
        // The reply is not examined here; a server-side rejection inside a 2xx body is left for
        // the handler to detect.
        Call<CreateBusinessProfileResponse> call = apiService.addBusinessProfile("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<CreateBusinessProfileResponse>() {
            @Override
            public void onResponse(Call<CreateBusinessProfileResponse> call, Response<CreateBusinessProfileResponse> response) {

                if (response.isSuccessful()) {
                    CreateBusinessProfileResponse responseObj = response.body();
                    view.handleAddBusinessProfileResponse(responseObj);

                } else {
                    CreateBusinessProfileResponse failureResponse = new CreateBusinessProfileResponse(new CreateBusinessProfileResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleAddBusinessProfileResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<CreateBusinessProfileResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CreateBusinessProfileResponse failureResponse = new CreateBusinessProfileResponse(new CreateBusinessProfileResponse.Response("failure", errorMsg, code));
                view.handleAddBusinessProfileResponse(failureResponse);
            }
        });
    }

    /**
     * Updates a business profile. The failure objects are built inline inside the handler call,
     * but they hold the same status, message and code as in the other methods.
     */
    public void updateBusinessProfile(ApiService apiService, final SmallBusinessProfileView view, String token, UpdateBusinessProfileRequest request) {
        Call<UpdateBusinessProfileResponse> call = apiService.updateBusinessProfile("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<UpdateBusinessProfileResponse>() {
            @Override
            public void onResponse(Call<UpdateBusinessProfileResponse> call, Response<UpdateBusinessProfileResponse> response) {
                if (response.isSuccessful()) {
                    view.handleUpdateBusinessProfileResponse(response.body());
                } else {
                    view.handleUpdateBusinessProfileResponse(new UpdateBusinessProfileResponse(new UpdateBusinessProfileResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code)));
                }
            }

            @Override
            public void onFailure(Call<UpdateBusinessProfileResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                view.handleUpdateBusinessProfileResponse(new UpdateBusinessProfileResponse(new UpdateBusinessProfileResponse.Response("failure", errorMsg, code)));
            }
        });
    }

    /**
     * Loads notifications through service.notificationList. getNotificationsMore sends the same
     * request type to the same endpoint and reports to a separate handler.
     */
    public void getNotifications(ApiService apiService, final NotificationView view, String token, NotificationListRequest request) {
        Call<NotificationListResponse> call = apiService.notificationList("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<NotificationListResponse>() {
            @Override
            public void onResponse(Call<NotificationListResponse> call, Response<NotificationListResponse> response) {

                if (response.isSuccessful()) {
                    NotificationListResponse responseObj = response.body();
                    view.handleNotificationResponse(responseObj);

                } else {
                    NotificationListResponse failureResponse = new NotificationListResponse(new NotificationListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleNotificationResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                NotificationListResponse failureResponse = new NotificationListResponse(new NotificationListResponse.Response("failure", errorMsg, code));
                view.handleNotificationResponse(failureResponse);
            }
        });
    }

    /**
     * The same call as getNotifications, with the reply going to handleNotificationMoreResponse.
     */
    public void getNotificationsMore(ApiService apiService, final NotificationView view, String token, NotificationListRequest request) {
        Call<NotificationListResponse> call = apiService.notificationList("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<NotificationListResponse>() {
            @Override
            public void onResponse(Call<NotificationListResponse> call, Response<NotificationListResponse> response) {

                if (response.isSuccessful()) {
                    NotificationListResponse responseObj = response.body();
                    view.handleNotificationMoreResponse(responseObj);

                } else {
                    NotificationListResponse failureResponse = new NotificationListResponse(new NotificationListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleNotificationMoreResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                NotificationListResponse failureResponse = new NotificationListResponse(new NotificationListResponse.Response("failure", errorMsg, code));
                view.handleNotificationMoreResponse(failureResponse);
            }
        });
    }

    /**
     * Cancels a receive request without a view. The callbacks end without passing the outcome on,
     * so the caller learns nothing.
     */
    public void receiverCancel(ApiService apiService, String token, ReceiverCancelRequest request) {
        Call<ReceiverCancelResponse> call = apiService.receiverCancel("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<ReceiverCancelResponse>() {
            @Override
            public void onResponse(Call<ReceiverCancelResponse> call, Response<ReceiverCancelResponse> response) {

                if (response.isSuccessful()) {
                } else {
                }
            }

            @Override
            public void onFailure(Call<ReceiverCancelResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
            }
        });
    }

    /**
     * Loads external catalog items through service.getExternalCatalogItemList. The method name
     * keeps its own spelling, while the service method is spelled Catalog.
     */
    public void getExternalCatelogItemList(ApiService apiService, final ExternalCatalogView view, String token, ExternalCatalogItemRequest request) {
        Call<ExternalCatalogItemResponse> call = apiService.getExternalCatalogItemList("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<ExternalCatalogItemResponse>() {
            @Override
            public void onResponse(Call<ExternalCatalogItemResponse> call, Response<ExternalCatalogItemResponse> response) {

                if (response.isSuccessful()) {
                    ExternalCatalogItemResponse responseObj = response.body();
                    view.handleExternalCatalogResponse(responseObj);

                } else {
                    ExternalCatalogItemResponse failureResponse = new ExternalCatalogItemResponse(new ExternalCatalogItemResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleExternalCatalogResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<ExternalCatalogItemResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                ExternalCatalogItemResponse failureResponse = new ExternalCatalogItemResponse(new ExternalCatalogItemResponse.Response("failure", errorMsg, code));
                view.handleExternalCatalogResponse(failureResponse);
            }
        });
    }

    /**
     * Fetches a token for the external catalog. The reply goes to
     * handleExternalCatalogTokenResponse on the same view as the item list, so the two results
     * arrive through separate handlers.
     */
    public void getExternalCatelogToken(ApiService apiService, final ExternalCatalogView view, String token, GetTokenRequest request) {
        Call<GetTokenResponse> call = apiService.getExternalCatalogToken("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<GetTokenResponse>() {
            @Override
            public void onResponse(Call<GetTokenResponse> call, Response<GetTokenResponse> response) {

                if (response.isSuccessful()) {
                    GetTokenResponse responseObj = response.body();
                    view.handleExternalCatalogTokenResponse(responseObj);

                } else {
                    GetTokenResponse failureResponse = new GetTokenResponse(new GetTokenResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleExternalCatalogTokenResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<GetTokenResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                GetTokenResponse failureResponse = new GetTokenResponse(new GetTokenResponse.Response("failure", errorMsg, code));
                view.handleExternalCatalogTokenResponse(failureResponse);
            }
        });
    }

    /**
     * Sends a profile edit without a view. Nothing is reported back to the caller whichever branch
     * runs.
     */
    public void edithProfile(ApiService apiService, final String token, final EditProfileRequest request) {
        Call<EditProfileResponse> call = apiService.editProfile("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<EditProfileResponse>() {
            @Override
            public void onResponse(Call<EditProfileResponse> call, Response<EditProfileResponse> response) {

                if (response.isSuccessful()) {
                } else {
                }
            }

            @Override
            public void onFailure(Call<EditProfileResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
            }
        });
    }

    /**
     * Creates a pink packet through service.createPinkPack and reports to
     * handlePinkPackCreateResponse. Completing the creation is a separate call,
     * pinkPackCreateComp.
     */
    public void pinkPackCreate(ApiService apiService, final PinkPackToPhoneCustomizeView view, String token, PinkPacketCreateRequest request) {
        Call<PinkPacketCreateResponse> call = apiService.createPinkPack("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<PinkPacketCreateResponse>() {
            @Override
            public void onResponse(Call<PinkPacketCreateResponse> call, Response<PinkPacketCreateResponse> response) {

                if (response.isSuccessful()) {
                    PinkPacketCreateResponse responseObj = response.body();
                    view.handlePinkPackCreateResponse(responseObj);

                } else {
                    PinkPacketCreateResponse failureResponse = new PinkPacketCreateResponse(new PinkPacketCreateResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handlePinkPackCreateResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<PinkPacketCreateResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PinkPacketCreateResponse failureResponse = new PinkPacketCreateResponse(new PinkPacketCreateResponse.Response("failure", errorMsg, code));
                view.handlePinkPackCreateResponse(failureResponse);
            }
        });
    }

    /**
     * Marks packet creation complete through service.createPinkPackComple and reports to
     * handlePinkPackCreateCompleteResponse on the same view as pinkPackCreate.
     */
    public void pinkPackCreateComp(ApiService apiService, final PinkPackToPhoneCustomizeView view, String token, PinkPacketCreationCompleteRequest request) {
        Call<PinkPacketCreationCompleteResponse> call = apiService.createPinkPackComple("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<PinkPacketCreationCompleteResponse>() {
            @Override
            public void onResponse(Call<PinkPacketCreationCompleteResponse> call, Response<PinkPacketCreationCompleteResponse> response) {

                if (response.isSuccessful()) {
                    PinkPacketCreationCompleteResponse responseObj = response.body();
                    view.handlePinkPackCreateCompleteResponse(responseObj);

                } else {
                    PinkPacketCreationCompleteResponse failureResponse = new PinkPacketCreationCompleteResponse(new PinkPacketCreationCompleteResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handlePinkPackCreateCompleteResponse(failureResponse);
                }
            }

            @Override
            public void onFailure(Call<PinkPacketCreationCompleteResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PinkPacketCreationCompleteResponse failureResponse = new PinkPacketCreationCompleteResponse(new PinkPacketCreationCompleteResponse.Response("failure", errorMsg, code));
                view.handlePinkPackCreateCompleteResponse(failureResponse);
            }
        });
    }

    /**
     * View-less overload of pinkPackCreateComp. It sends the same request to the same endpoint,
     * but the outcome reaches no handler.
     */
    public void pinkPackCreateComp(ApiService apiService, String token, PinkPacketCreationCompleteRequest request) {
        Call<PinkPacketCreationCompleteResponse> call = apiService.createPinkPackComple("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<PinkPacketCreationCompleteResponse>() {
            @Override
            public void onResponse(Call<PinkPacketCreationCompleteResponse> call, Response<PinkPacketCreationCompleteResponse> response) {

                if (response.isSuccessful()) {
                } else {
                }
            }

            @Override
            public void onFailure(Call<PinkPacketCreationCompleteResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
            }
        });
    }

    /**
     * Fetches the latest packet info for the packet view activity. The failure object is built in
     * two steps, inner Response then wrapper, with the same values the one-line form uses
     * elsewhere.
     */
    public void pinkPackGetInfo(final ApiService service, final PinkPackViewActivityView view, final String token,
                                final PinkPackLatestInfoRequest pinkPackRequest){

        Call<PinkPackLatestInfoResponse> call = service.pinkPackLatestInfo("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<PinkPackLatestInfoResponse>() {
            @Override
            public void onResponse(Call<PinkPackLatestInfoResponse> call, Response<PinkPackLatestInfoResponse> response) {
                if(response.isSuccessful()){
                    PinkPackLatestInfoResponse pinkPackLatestInfoResponse = response.body();
                    view.handlePinkPackInfoResponse(pinkPackLatestInfoResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    PinkPackLatestInfoResponse.Response res = new PinkPackLatestInfoResponse.Response("failure", errorMsg, code);
                    PinkPackLatestInfoResponse pinkPackLatestInfoResponse = new PinkPackLatestInfoResponse(res);
                    view.handlePinkPackInfoResponse(pinkPackLatestInfoResponse);
                }
            }

            @Override
            public void onFailure(Call<PinkPackLatestInfoResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PinkPackLatestInfoResponse.Response res = new PinkPackLatestInfoResponse.Response("failure", errorMsg, code);
                PinkPackLatestInfoResponse pinkPackLatestInfoResponse = new PinkPackLatestInfoResponse(res);
                view.handlePinkPackInfoResponse(pinkPackLatestInfoResponse);
            }
        });
    }

    /**
     * Accepts a packet through service.pinkPackAccept and reports to handlePinkPackAcceptResponse
     * on the same view as pinkPackGetInfo.
     */
    public void pinkPackAccept(final ApiService service, final PinkPackViewActivityView view, final String token,
                               final PacketAcceptRequest pinkPackRequest){
        Call<PacketAcceptResponse> call = service.pinkPackAccept("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<PacketAcceptResponse>() {
            @Override
            public void onResponse(Call<PacketAcceptResponse> call, Response<PacketAcceptResponse> response) {
                if(response.isSuccessful()){
                    PacketAcceptResponse pinkPackAcceptResponse = response.body() ;
                    view.handlePinkPackAcceptResponse(pinkPackAcceptResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    PacketAcceptResponse.Response res = new PacketAcceptResponse.Response("failure", errorMsg, code);
                    PacketAcceptResponse pinkPackAcceptResponse = new PacketAcceptResponse(res);
                    view.handlePinkPackAcceptResponse(pinkPackAcceptResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketAcceptResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketAcceptResponse.Response res = new PacketAcceptResponse.Response("failure", errorMsg, code);
                PacketAcceptResponse pinkPackAcceptResponse = new PacketAcceptResponse(res);
                view.handlePinkPackAcceptResponse(pinkPackAcceptResponse);
            }
        });
    }

    /**
     * Sends the accept result with no view. The callbacks do not pass the outcome on, so the
     * caller cannot tell whether it was delivered.
     */
    public void pinkPackAcceptResult(final ApiService service, final String token, final PacketAcceptResultRequest pinkPackRequest){
        Call<PacketAcceptResultResponse> call = service.pinkPackAcceptResult("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<PacketAcceptResultResponse>() {
            @Override
            public void onResponse(Call<PacketAcceptResultResponse> call, Response<PacketAcceptResultResponse> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PacketAcceptResultResponse> call, Throwable t) {
            }
        });
    }

    // Get list of pink packs received
    public void getReceiveList(final ApiService service, final PinkPackReceiveSentView view, final String token,
                               final PacketGetReceiveListRequest pinkPackRequest){
        // Calls service.pinkPackReceiveList. getReceiveListMore sends the same request type to the
        // same endpoint and reports to the "more" handler.
        Call<PacketGetReceiveListResponse> call = service.pinkPackReceiveList("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<PacketGetReceiveListResponse>() {
            @Override
            public void onResponse(Call<PacketGetReceiveListResponse> call, Response<PacketGetReceiveListResponse> response) {
                if(response.isSuccessful()){
                    PacketGetReceiveListResponse pinkPackReceiveResponse = response.body() ;
                    view.handleReceiveResponse(pinkPackReceiveResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    PacketGetReceiveListResponse.Response res = new PacketGetReceiveListResponse.Response("failure", errorMsg, code);
                    PacketGetReceiveListResponse pinkPackReceiveResponse = new PacketGetReceiveListResponse(res);
                    view.handleReceiveResponse(pinkPackReceiveResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGetReceiveListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGetReceiveListResponse.Response res = new PacketGetReceiveListResponse.Response("failure", errorMsg, code);
                PacketGetReceiveListResponse pinkPackReceiveResponse = new PacketGetReceiveListResponse(res);
                view.handleReceiveResponse(pinkPackReceiveResponse);
            }
        });
    }

    /**
     * Same receive-list call as getReceiveList, with the reply going to handleReceiveMoreResponse.
     */
    public void getReceiveListMore(final ApiService service, final PinkPackReceiveSentView view, final String token,
                               final PacketGetReceiveListRequest pinkPackRequest){
        Call<PacketGetReceiveListResponse> call = service.pinkPackReceiveList("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<PacketGetReceiveListResponse>() {
            @Override
            public void onResponse(Call<PacketGetReceiveListResponse> call, Response<PacketGetReceiveListResponse> response) {
                if(response.isSuccessful()){
                    PacketGetReceiveListResponse pinkPackReceiveResponse = response.body() ;
                    view.handleReceiveMoreResponse(pinkPackReceiveResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    PacketGetReceiveListResponse.Response res = new PacketGetReceiveListResponse.Response("failure", errorMsg, code);
                    PacketGetReceiveListResponse pinkPackReceiveResponse = new PacketGetReceiveListResponse(res);
                    view.handleReceiveMoreResponse(pinkPackReceiveResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGetReceiveListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGetReceiveListResponse.Response res = new PacketGetReceiveListResponse.Response("failure", errorMsg, code);
                PacketGetReceiveListResponse pinkPackReceiveResponse = new PacketGetReceiveListResponse(res);
                view.handleReceiveMoreResponse(pinkPackReceiveResponse);
            }
        });
    }

    // Get list of pink packs sent
    public void getSentList(final ApiService service, final PinkPackReceiveSentView view, final String token,
                            final PacketGetSentListRequest pinkPackRequest){
        // Calls service.pinkPackSentList. getSentListMore pairs with it the way getReceiveListMore
        // pairs with getReceiveList.
        Call<PacketGetSentListResponse> call = service.pinkPackSentList("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<PacketGetSentListResponse>() {
            @Override
            public void onResponse(Call<PacketGetSentListResponse> call, Response<PacketGetSentListResponse> response) {
                if(response.isSuccessful()){
                    PacketGetSentListResponse pinkPackSentResponse = response.body();
                    view.handleSentResponse(pinkPackSentResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    PacketGetSentListResponse.Response res = new PacketGetSentListResponse.Response("failure", errorMsg, code);
                    PacketGetSentListResponse pinkPackSentResponse = new PacketGetSentListResponse(res);
                    view.handleSentResponse(pinkPackSentResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGetSentListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGetSentListResponse.Response res = new PacketGetSentListResponse.Response("failure", errorMsg, code);
                PacketGetSentListResponse pinkPackSentResponse = new PacketGetSentListResponse(res);
                view.handleSentResponse(pinkPackSentResponse);
            }
        });
    }

    /**
     * Same sent-list call, with the reply going to handleSentMoreResponse.
     */
    public void getSentListMore(final ApiService service, final PinkPackReceiveSentView view, final String token,
                            final PacketGetSentListRequest pinkPackRequest){
        Call<PacketGetSentListResponse> call = service.pinkPackSentList("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<PacketGetSentListResponse>() {
            @Override
            public void onResponse(Call<PacketGetSentListResponse> call, Response<PacketGetSentListResponse> response) {
                if(response.isSuccessful()){
                    PacketGetSentListResponse pinkPackSentResponse = response.body();
                    view.handleSentMoreResponse(pinkPackSentResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    PacketGetSentListResponse.Response res = new PacketGetSentListResponse.Response("failure", errorMsg, code);
                    PacketGetSentListResponse pinkPackSentResponse = new PacketGetSentListResponse(res);
                    view.handleSentMoreResponse(pinkPackSentResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGetSentListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGetSentListResponse.Response res = new PacketGetSentListResponse.Response("failure", errorMsg, code);
                PacketGetSentListResponse pinkPackSentResponse = new PacketGetSentListResponse(res);
                view.handleSentMoreResponse(pinkPackSentResponse);
            }
        });
    }

    // Get group info
    public void getGroupInfo(final ApiService service, final PinkPackReceiveSentView view, final String token,
                             final PacketGroupInfoRequest pinkPackRequest){
        // Fetches group info for PinkPackReceiveSentView. An overload for MyConversationView makes
        // the same pinkPackGroupInfo call.
        Call<PacketGroupInfoResponse> call = service.pinkPackGroupInfo("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<PacketGroupInfoResponse>() {
            @Override
            public void onResponse(Call<PacketGroupInfoResponse> call, Response<PacketGroupInfoResponse> response) {
                if(response.isSuccessful()){
                    PacketGroupInfoResponse pinkPackGroupInfoResponse = response.body();
                    view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    PacketGroupInfoResponse.Response res = new PacketGroupInfoResponse.Response("failure", errorMsg, code);
                    PacketGroupInfoResponse pinkPackGroupInfoResponse = new PacketGroupInfoResponse(res);
                    view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGroupInfoResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGroupInfoResponse.Response res = new PacketGroupInfoResponse.Response("failure", errorMsg, code);
                PacketGroupInfoResponse pinkPackGroupInfoResponse = new PacketGroupInfoResponse(res);
                view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
            }
        });
    }

    /**
     * MyConversationView overload of getGroupInfo, identical apart from the receiving view.
     */
    public void getGroupInfo(final ApiService service, final MyConversationView view, final String token,
                             final PacketGroupInfoRequest pinkPackRequest){
        Call<PacketGroupInfoResponse> call = service.pinkPackGroupInfo("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<PacketGroupInfoResponse>() {
            @Override
            public void onResponse(Call<PacketGroupInfoResponse> call, Response<PacketGroupInfoResponse> response) {
                if(response.isSuccessful()){
                    PacketGroupInfoResponse pinkPackGroupInfoResponse = response.body();
                    view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    PacketGroupInfoResponse.Response res = new PacketGroupInfoResponse.Response("failure", errorMsg, code);
                    PacketGroupInfoResponse pinkPackGroupInfoResponse = new PacketGroupInfoResponse(res);
                    view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGroupInfoResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGroupInfoResponse.Response res = new PacketGroupInfoResponse.Response("failure", errorMsg, code);
                PacketGroupInfoResponse pinkPackGroupInfoResponse = new PacketGroupInfoResponse(res);
                view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
            }
        });
    }

    // Get pink pack summary info
    public void getSummaryInfo(final ApiService service, final PinkPackReceiveSentView view, final String token,
                               final SummaryInfoRequest pinkPackRequest){
        // Fetches packet summary info through service.pinkPackSummaryInfo for the same view as the
        // receive and sent lists.
        Call<SummaryInfoResponse> call = service.pinkPackSummaryInfo("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        call.enqueue(new Callback<SummaryInfoResponse>() {
            @Override
            public void onResponse(Call<SummaryInfoResponse> call, Response<SummaryInfoResponse> response) {
                if(response.isSuccessful()){
                    SummaryInfoResponse summaryInfoResponse = response.body();
                    view.handleSummaryInfoResponse(summaryInfoResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    SummaryInfoResponse.Response res = new SummaryInfoResponse.Response("failure", errorMsg, code);
                    SummaryInfoResponse summaryInfoResponse = new SummaryInfoResponse(res);
                    view.handleSummaryInfoResponse(summaryInfoResponse);
                }
            }

            @Override
            public void onFailure(Call<SummaryInfoResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                SummaryInfoResponse.Response res = new SummaryInfoResponse.Response("failure", errorMsg, code);
                SummaryInfoResponse summaryInfoResponse = new SummaryInfoResponse(res);
                view.handleSummaryInfoResponse(summaryInfoResponse);
            }
        });
    }

    // Get coupon details
    public void getCouponDetails(final ApiService service, final PlaceDetailsView view, final String token,
                                 final CouponDetailRequest couponRequest){
        // Fetches coupon details through service.couponDetail for PlaceDetailsView. Two more
        // overloads make the same call for CouponPackLoadMoreView and SubExpCardFragmentView.
        Call<CouponDetailResponse> call = service.couponDetail("2.7.0.0", 87700,
                "Android", "Customer", token, couponRequest);
        call.enqueue(new Callback<CouponDetailResponse>() {
            @Override
            public void onResponse(Call<CouponDetailResponse> call, Response<CouponDetailResponse> response) {
                if(response.isSuccessful()){
                    CouponDetailResponse couponDetailResponse = response.body();
                    view.handleCouponDetailsResponse(couponDetailResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, code);
                    CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                    view.handleCouponDetailsResponse(couponDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponDetailResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, code);
                CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                view.handleCouponDetailsResponse(couponDetailResponse);
            }
        });
    }

    /**
     * CouponPackLoadMoreView overload of getCouponDetails; the view also receives coupon search
     * results from searchCouponPack.
     */
    public void getCouponDetails(final ApiService service, final CouponPackLoadMoreView view, final String token,
                                 final CouponDetailRequest couponRequest){
        Call<CouponDetailResponse> call = service.couponDetail("2.7.0.0", 87700,
                "Android", "Customer", token, couponRequest);
        call.enqueue(new Callback<CouponDetailResponse>() {
            @Override
            public void onResponse(Call<CouponDetailResponse> call, Response<CouponDetailResponse> response) {
                if(response.isSuccessful()){
                    CouponDetailResponse couponDetailResponse = response.body();
                    view.handleCouponDetailsResponse(couponDetailResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, code);
                    CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                    view.handleCouponDetailsResponse(couponDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponDetailResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, code);
                CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                view.handleCouponDetailsResponse(couponDetailResponse);
            }
        });
    }

    /**
     * SubExpCardFragmentView overload of getCouponDetails, identical apart from the receiving
     * view.
     */
    public void getCouponDetails(final ApiService service, final SubExpCardFragmentView view, final String token,
                                 final CouponDetailRequest couponRequest){
        Call<CouponDetailResponse> call = service.couponDetail("2.7.0.0", 87700,
                "Android", "Customer", token, couponRequest);
        call.enqueue(new Callback<CouponDetailResponse>() {
            @Override
            public void onResponse(Call<CouponDetailResponse> call, Response<CouponDetailResponse> response) {
                if(response.isSuccessful()){
                    CouponDetailResponse couponDetailResponse = response.body();
                    view.handleCouponDetailsResponse(couponDetailResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, code);
                    CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                    view.handleCouponDetailsResponse(couponDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponDetailResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, code);
                CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                view.handleCouponDetailsResponse(couponDetailResponse);
            }
        });
    }

    // Buy coupon
    public void buyCoupon(final ApiService service, final CouponClaimView view, final String token,
                          final CouponBuyRequest couponRequest){
        // Buys a coupon through service.couponBuy and reports to
        // CouponClaimView.handleBuyCouponResponse. Wallet loading, merchant transaction start and
        // payment for the same view are separate methods further down.
        Call<CouponBuyResponse> call = service.couponBuy("2.7.0.0", 87700,
                "Android", "Customer", token, couponRequest);
        call.enqueue(new Callback<CouponBuyResponse>() {
            @Override
            public void onResponse(Call<CouponBuyResponse> call, Response<CouponBuyResponse> response) {
                if(response.isSuccessful()){
                    CouponBuyResponse couponBuyResponse = response.body();
                    view.handleBuyCouponResponse(couponBuyResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    CouponBuyResponse.Response res = new CouponBuyResponse.Response("failure", errorMsg, code);
                    CouponBuyResponse couponBuyResponse = new CouponBuyResponse(res);
                    view.handleBuyCouponResponse(couponBuyResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponBuyResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponBuyResponse.Response res = new CouponBuyResponse.Response("failure", errorMsg, code);
                CouponBuyResponse couponBuyResponse = new CouponBuyResponse(res);
                view.handleBuyCouponResponse(couponBuyResponse);
            }
        });
    }

    /**
     * Claims a free coupon through service.couponBuyFree for CouponDetailsView. The
     * transport-failure branch names its local differently, but it builds the same kind of object.
     */
    public void buyFreeCoupon(final ApiService service, final CouponDetailsView view, final String token,
                          final CouponBuyFreeRequest couponRequest){
        Call<CouponBuyFreeResponse> call = service.couponBuyFree("2.7.0.0", 87700,
                "Android", "Customer", token, couponRequest);
        call.enqueue(new Callback<CouponBuyFreeResponse>() {
            @Override
            public void onResponse(Call<CouponBuyFreeResponse> call, Response<CouponBuyFreeResponse> response) {
                if(response.isSuccessful()){
                    CouponBuyFreeResponse couponBuyFreeResponse = response.body();
                    view.handleBuyFreeCouponResponse(couponBuyFreeResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    CouponBuyFreeResponse.Response res = new CouponBuyFreeResponse.Response("failure", errorMsg, code);
                    CouponBuyFreeResponse couponBuyFreeResponse = new CouponBuyFreeResponse(res);
                    view.handleBuyFreeCouponResponse(couponBuyFreeResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponBuyFreeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponBuyFreeResponse.Response res = new CouponBuyFreeResponse.Response("failure", errorMsg, code);
                CouponBuyFreeResponse mCouponBuyFreeResponse = new CouponBuyFreeResponse(res);
                view.handleBuyFreeCouponResponse(mCouponBuyFreeResponse);
            }
        });
    }

    // Get list of payable coupons
    public void searchCouponMore(final ApiService service, final ClaimedCouponListView view, final String token,
                                   final CouponPayableListRequest couponRequest){
        // Calls service.couponPayble. searchCoupon below sends the same request to the same
        // endpoint and reports to the non-"more" handler.
        Call<CouponPayableListResponse> call = service.couponPayble("2.7.0.0", 87700,
                "Android", "Customer", token, couponRequest);
        call.enqueue(new Callback<CouponPayableListResponse>() {
            @Override
            public void onResponse(Call<CouponPayableListResponse> call, Response<CouponPayableListResponse> response) {
                if(response.isSuccessful()){
                    CouponPayableListResponse payableListResponse = response.body();
                    view.handleCouponSearchMoreResponse(payableListResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    CouponPayableListResponse.Response res = new CouponPayableListResponse.Response("failure", errorMsg, code);
                    CouponPayableListResponse payableListResponse = new CouponPayableListResponse(res);
                    view.handleCouponSearchMoreResponse(payableListResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponPayableListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponPayableListResponse.Response res = new CouponPayableListResponse.Response("failure", errorMsg, code);
                CouponPayableListResponse payableListResponse = new CouponPayableListResponse(res);
                view.handleCouponSearchMoreResponse(payableListResponse);
            }
        });
    }

    /**
     * Same payable-coupon call as searchCouponMore, with the reply going to
     * handleCouponSearchResponse.
     */
    public void searchCoupon(final ApiService service, final ClaimedCouponListView view, final String token,
                                   final CouponPayableListRequest couponRequest){
        Call<CouponPayableListResponse> call = service.couponPayble("2.7.0.0", 87700,
                "Android", "Customer", token, couponRequest);
        call.enqueue(new Callback<CouponPayableListResponse>() {
            @Override
            public void onResponse(Call<CouponPayableListResponse> call, Response<CouponPayableListResponse> response) {
                if(response.isSuccessful()){
                    CouponPayableListResponse payableListResponse = response.body();
                    view.handleCouponSearchResponse(payableListResponse);
                }
                else{
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    CouponPayableListResponse.Response res = new CouponPayableListResponse.Response("failure", errorMsg, code);
                    CouponPayableListResponse payableListResponse = new CouponPayableListResponse(res);
                    view.handleCouponSearchResponse(payableListResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponPayableListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponPayableListResponse.Response res = new CouponPayableListResponse.Response("failure", errorMsg, code);
                CouponPayableListResponse payableListResponse = new CouponPayableListResponse(res);
                view.handleCouponSearchResponse(payableListResponse);
            }
        });
    }

    /**
     * Updates a loyalty reference through service.updateLoyaltyRef and reports to
     * handleCouponRefUpdateResponse. The view parameter carries a different name, but it is the
     * ClaimedCouponListView that receives the result.
     */
    public void updateLoyRef(ApiService apiService, final ClaimedCouponListView loyaltyRefUpdate, String token,
            UpdateLoyaltyReferenceRequest request) {
        Call<UpdateLoyaltyReferenceResponse> call = apiService.updateLoyaltyRef("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<UpdateLoyaltyReferenceResponse>() {
            public void onResponse(Call<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponseCall, Response<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponse) {
                if (loyaltyReferenceResponse.isSuccessful()) {
                    UpdateLoyaltyReferenceResponse response = loyaltyReferenceResponse.body();
                    loyaltyRefUpdate.handleCouponRefUpdateResponse(response);
                } else {
                    UpdateLoyaltyReferenceResponse response = new UpdateLoyaltyReferenceResponse(
                            new UpdateLoyaltyReferenceResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    loyaltyRefUpdate.handleCouponRefUpdateResponse(response);
                }
            }
            @Override
            public void onFailure(Call<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponseCall, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                UpdateLoyaltyReferenceResponse response = new UpdateLoyaltyReferenceResponse(
                        new UpdateLoyaltyReferenceResponse.Response("failure",errorString, code));
                loyaltyRefUpdate.handleCouponRefUpdateResponse(response);
            }
        });
    }

    /**
     * Fetches the point balance for LoyaltyInfoView. This view also receives point lists and
     * claimed-coupon lists, each through its own handler, so the replies can arrive in any order.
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
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    loyaltyInfoView.handlePointBalanceResponse(pointBalResponse);
                }
            }

            @Override
            public void onFailure(Call<PointBalanceResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                PointBalanceResponse pointBalResponse = new PointBalanceResponse(
                        new PointBalanceResponse.Response("failure", errorString, code));
                loyaltyInfoView.handlePointBalanceResponse(pointBalResponse);
            }
        });
    }

    /**
     * Calls service.pointList. getPointListMore sends the same request type and reports to
     * handlePointListMoreResponse.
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
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    loyaltyInfoView.handlePointListResponse(pointListResponse);
                }
            }
            @Override
            public void onFailure(Call<PointListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                PointListResponse pointListResponse = new PointListResponse(
                        new PointListResponse.Response("failure", errorString, code));
                loyaltyInfoView.handlePointListResponse(pointListResponse);
            }
        });
    }

    /**
     * Same pointList call as getPointList, with the reply going to the "more" handler.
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
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    loyaltyInfoView.handlePointListMoreResponse(pointListResponse);
                }
            }
            @Override
            public void onFailure(Call<PointListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                PointListResponse pointListResponse = new PointListResponse(
                        new PointListResponse.Response("failure", errorString, code));
                loyaltyInfoView.handlePointListMoreResponse(pointListResponse);
            }
        });
    }

    /**
     * Calls service.couponClaimedList for LoyaltyInfoView and reports to
     * handleClaimedCouponListResponse.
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
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    loyaltyInfoView.handleClaimedCouponListResponse(couponClaimedListResponse);
                }
            }
            @Override
            public void onFailure(Call<CouponClaimedListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                CouponClaimedListResponse couponClaimedListResponse = new CouponClaimedListResponse(
                        new CouponClaimedListResponse.Response("failure", errorString, code));
                loyaltyInfoView.handleClaimedCouponListResponse(couponClaimedListResponse);
            }
        });
    }

    /**
     * Same claimed-list call. The handler receiving it is named handleClaimedPointListMoreResponse
     * and is used as named.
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
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    loyaltyInfoView.handleClaimedPointListMoreResponse(couponClaimedListResponse);
                }
            }
            @Override
            public void onFailure(Call<CouponClaimedListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                CouponClaimedListResponse couponClaimedListResponse = new CouponClaimedListResponse(
                        new CouponClaimedListResponse.Response("failure", errorString, code));
                loyaltyInfoView.handleClaimedPointListMoreResponse(couponClaimedListResponse);
            }
        });
    }

    /**
     * Requests a coupon QR code through service.getQrCode. The view parameter is named like the
     * loyalty view but has the ClaimedCouponDetailsView type, and it receives handleQrGenResponse.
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
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    loyaltyInfoView.handleQrGenResponse(couponQrCodeResponse);
                }
            }
            @Override
            public void onFailure(Call<CouponQrCodeResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                CouponQrCodeResponse couponQrCodeResponse = new CouponQrCodeResponse(
                        new CouponQrCodeResponse.Response("failure", errorString, code));
                loyaltyInfoView.handleQrGenResponse(couponQrCodeResponse);
            }
        });
    }

    /**
     * Sends an UpdateLoyaltyReferenceRequest to the same updateLoyaltyRef endpoint as
     * updateLoyRef, but without a view, so the outcome is not reported.
     */
    public void cancleLoyRef(ApiService apiService, String token, UpdateLoyaltyReferenceRequest request) {
        Call<UpdateLoyaltyReferenceResponse> call = apiService.updateLoyaltyRef("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<UpdateLoyaltyReferenceResponse>() {
            public void onResponse(Call<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponseCall, Response<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponse) {
                loyaltyReferenceResponse.isSuccessful();
            }
            @Override
            public void onFailure(Call<UpdateLoyaltyReferenceResponse> loyaltyReferenceResponseCall, Throwable t) {
                ErrorUtils.handleError(t);
            }
        });
    }

    /**
     * Loads favorites through service.getFavoritesList and reports to FavoritesView. addFavorites
     * and removeFavorites reply to the same view through their own handlers.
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
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleFavoritesListResponse(favoritesResponse);
                }
            }
            @Override
            public void onFailure(Call<FavoritesListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesListResponse favoritesResponse = new FavoritesListResponse(
                        new FavoritesListResponse.Response("failure", errorString, code));
                view.handleFavoritesListResponse(favoritesResponse);
            }
        });
    }

    /**
     * Adds a favorite through service.addFavorits. A view-less overload below sends the same
     * request type to the same endpoint.
     */
    public void addFavorites(ApiService apiService, final FavoritesView view, String token, FavoritesAddRequest request) {
        Call<FavoritesAddResponse> call = apiService.addFavorits("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<FavoritesAddResponse>() {
            @Override
            public void onResponse(Call<FavoritesAddResponse> call, Response<FavoritesAddResponse> response) {
                if (response.isSuccessful()) {
                    FavoritesAddResponse favoritesAddResponse =response.body();
                    view.handleFavoritesAddResponse(favoritesAddResponse);
                } else {
                    FavoritesAddResponse favoritesAddResponse = new FavoritesAddResponse(
                            new FavoritesAddResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleFavoritesAddResponse(favoritesAddResponse);
                }
            }
            @Override
            public void onFailure(Call<FavoritesAddResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesAddResponse response = new FavoritesAddResponse(
                        new FavoritesAddResponse.Response("failure", errorString, code));
                view.handleFavoritesAddResponse(response);
            }
        });
    }

    /**
     * Removes a favorite through service.removeFavorits, with a FavoritesRemoveRequest.
     * removeToFavorite uses a different endpoint and takes a FavoritesAddRequest.
     */
    public void removeFavorites(ApiService apiService, final FavoritesView view, String token, FavoritesRemoveRequest request) {
        Call<FavoritesRemoveResponse> call = apiService.removeFavorits("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<FavoritesRemoveResponse>() {
            @Override
            public void onResponse(Call<FavoritesRemoveResponse> call, Response<FavoritesRemoveResponse> response) {
                if (response.isSuccessful()) {
                    FavoritesRemoveResponse favoritesRemoveResponse =response.body();
                    view.handleFavoritesRemoveResponse(favoritesRemoveResponse);
                } else {
                    FavoritesRemoveResponse favoritesRemoveResponse = new FavoritesRemoveResponse(
                            new FavoritesRemoveResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleFavoritesRemoveResponse(favoritesRemoveResponse);
                }
            }
            @Override
            public void onFailure(Call<FavoritesRemoveResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesRemoveResponse response = new FavoritesRemoveResponse(
                        new FavoritesRemoveResponse.Response("failure", errorString, code));
                view.handleFavoritesRemoveResponse(response);
            }
        });
    }

    /**
     * Loads the dashboard's feature list with no view and stores each feature's state through
     * Utils.handleFeatureList. Any failure keeps the stored flags.
     */
    public void dashboardData(ApiService apiService, String token, DashboardDataRequest request, final Context context) {
        Call<DashboardDataResponse> call = apiService.dashboardData("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<DashboardDataResponse>() {
            @Override
            public void onResponse(Call<DashboardDataResponse> call, Response<DashboardDataResponse> response) {
                DashboardDataResponse body = response.body();
                // The status and both body levels are checked before featureList is read, so an
                // empty or partial reply leaves the stored feature flags unchanged instead of
                // throwing.
                if (response.isSuccessful() && body != null && body.response != null) {
                    Utils.handleFeatureList(context, body.response.featureList);
                }
            }

            @Override
            public void onFailure(Call<DashboardDataResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Asks the server to expire the customer's invalid pink packets. There is no view, so the
     * outcome reaches no caller.
     */
    public void expireInvalidPackets(ApiService apiService, String token, ExpireInvalidPacketsRequest request) {
        // The server is asked to expire the packets; both callbacks are empty.
        Call<ExpireInvalidPacketsResponse> call = apiService.expireInvalidPackets("2.7.0.0", 87700,
                "Android", "Customer", token, request);
        call.enqueue(new Callback<ExpireInvalidPacketsResponse>() {
            @Override
            public void onResponse(Call<ExpireInvalidPacketsResponse> call, Response<ExpireInvalidPacketsResponse> response) {
            }

            @Override
            public void onFailure(Call<ExpireInvalidPacketsResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Loads payable wallets for MyWalletView through service.paybleWallet. Failures use the
     * four-argument WalletListResponse.Response with errorCode "403" as the last value. Many
     * overloads below make the same call for other view types.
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
                    WalletListResponse walletListResponse = new WalletListResponse(
                            new WalletListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code,errorCode));
                    view.handleWalletResponse(walletListResponse);
                }
            }
            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(
                        new WalletListResponse.Response("failure", errorString, code, errorCode));
                view.handleWalletResponse(walletListResponse);
            }
        });
    }

    /**
     * View-less wallet load that stores the list through Utils.saveWallets when the body's status
     * is "success", compared case-insensitively. Nothing is stored on any other outcome, so
     * earlier saved wallets remain.
     */
    public void payableWallet(ApiService apiService, String token, WalletListRequest request, final Context context) {
        Call<WalletListResponse> call = apiService.paybleWallet("2.7.0.0", 87700, "Android",
                "Customer", token, request);
        call.enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                if (response.isSuccessful()) {
                    WalletListResponse walletListResponse =response.body();
                    try {
                        // equalsIgnoreCase on the literal is null-safe for status. A null body or
                        // a null response block throws inside the try, and the catch skips saving.
                        if ("success".equalsIgnoreCase(walletListResponse.response.status)) {
                            Utils.saveWallets(context, walletListResponse.response.customerLorsaTraWalletList);
                        }
                    }catch (Exception ignored){
                    }
                } else {
                    WalletListResponse walletListResponse = new WalletListResponse(
                            new WalletListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code,errorCode));

                }
            }
            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(
                        new WalletListResponse.Response("failure", errorString, code, errorCode));

            }
        });
    }

    /**
     * Sends a FavoritesAddRequest to service.removeToFavorite without a view. No outcome is
     * reported back.
     */
    public void removeToFavorite(ApiService apiService, String token, FavoritesAddRequest request) {
        Call<FavoritesAddResponse> call = apiService.removeToFavorite("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<FavoritesAddResponse>() {
            public void onResponse(Call<FavoritesAddResponse> call, Response<FavoritesAddResponse> response) {
                if (response.isSuccessful()) {
                    FavoritesAddResponse favoritesAddResponse = response.body();
                } else {
                    FavoritesAddResponse favoritesAddResponse = new FavoritesAddResponse(
                            new FavoritesAddResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                }
            }
            @Override
            public void onFailure(Call<FavoritesAddResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesAddResponse response = new FavoritesAddResponse(new FavoritesAddResponse.Response("failure", errorString, code));
            }
        });
    }

    /**
     * View-less overload of addFavorites; it calls the same addFavorits endpoint, and the result
     * reaches no handler.
     */
    public void addFavorites(ApiService apiService, String token, FavoritesAddRequest request) {
        Call<FavoritesAddResponse> call = apiService.addFavorits("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<FavoritesAddResponse>() {
            public void onResponse(Call<FavoritesAddResponse> call, Response<FavoritesAddResponse> response) {
                if (response.isSuccessful()) {
                    FavoritesAddResponse favoritesAddResponse = response.body();
                } else {
                    FavoritesAddResponse favoritesAddResponse = new FavoritesAddResponse(
                            new FavoritesAddResponse.Response("failure",
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                }
            }
            @Override
            public void onFailure(Call<FavoritesAddResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FavoritesAddResponse response = new FavoritesAddResponse(new FavoritesAddResponse.Response("failure", errorString, code));
            }
        });
    }

    /**
     * Loads the feature search list through service.getFeatureList for FeatureSearchView and
     * reports to handleFeatureListSearchResponse.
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
                                    "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleFeatureListSearchResponse(featureSearchListResponse);
                }
            }
            @Override
            public void onFailure(Call<FeatureSearchListResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                FeatureSearchListResponse featureSearchListResponse = new FeatureSearchListResponse(
                        new FeatureSearchListResponse.Response("failure", errorString, code));
                view.handleFeatureListSearchResponse(featureSearchListResponse);
            }
        });
    }

    /**
     * Changes a business profile's status and reports to handleChangeProfileStatusResponse on
     * SmallBusinessProfileView.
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
                            "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleChangeProfileStatusResponse(statusResponse);
                }
            }

            @Override
            public void onFailure(Call<ChangeBusinessProfileStatusResponse> call, Throwable t) {
                String errorString = ErrorUtils.handleError(t);
                ChangeBusinessProfileStatusResponse statusResponse = new ChangeBusinessProfileStatusResponse(new ChangeBusinessProfileStatusResponse.Response("failure", errorString, code));
                view.handleChangeProfileStatusResponse(statusResponse);
            }
        });
    }

    /**
     * FavoritesView overload of getDealDetails. It makes the same dealDetails call, with the token
     * passed in the ACCESS_TOKEN parameter.
     */
    public void getDealDetails(ApiService apiService, final FavoritesView view, String ACCESS_TOKEN, DealDetailsRequest dealDetailsRequest) {

        Call<DealDetailsResponse> call = apiService.dealDetails("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, dealDetailsRequest);
        call.enqueue(new Callback<DealDetailsResponse>() {
            @Override
            public void onResponse(Call<DealDetailsResponse> call, Response<DealDetailsResponse> response) {
                if (response.isSuccessful()) {
                    DealDetailsResponse dealDetailsResponse = response.body();
                    view.handleDealDetailsResponse(dealDetailsResponse);
                } else {
                    DealDetailsResponse dealDetailsResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleDealDetailsResponse(dealDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealDetailsResponse dealDetailsResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", errorMsg, code));
                view.handleDealDetailsResponse(dealDetailsResponse);
            }
        });
    }

    /**
     * FavoritesView overload of getPlaceDetails, the same placeDetails call as the other
     * overloads.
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
                    OutletDetailsResponse outletDetailsResponse = new OutletDetailsResponse(new OutletDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handlePlaceDetailsResponse(outletDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                OutletDetailsResponse outletDetailsResponse = new OutletDetailsResponse(new OutletDetailsResponse.Response("failure", errorMsg, code));
                view.handlePlaceDetailsResponse(outletDetailsResponse);
            }
        });
    }

    /**
     * View-less overload of likeToADeal. It sends the same dealLike request, but no handler is
     * called.
     */
    public void likeToADeal(ApiService apiService, String ACCESS_TOKEN, DealLikeRequest dealLikeRequest) {

        Call<DealLikeResponse> call = apiService.dealLike("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, dealLikeRequest);
        call.enqueue(new Callback<DealLikeResponse>() {
            @Override
            public void onResponse(Call<DealLikeResponse> call, Response<DealLikeResponse> response) {
                if (response.isSuccessful()) {
                    DealLikeResponse dealLikeResponse = response.body();
                } else {
                    DealLikeResponse dealLikeResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                }
            }

            @Override
            public void onFailure(Call<DealLikeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealLikeResponse dealLikeResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", errorMsg, code));
            }
        });
    }



    /**
     * View-less overload of unLikeToADeal, the same dealUnLike call with no report.
     */
    public void unLikeToADeal(ApiService apiService, String ACCESS_TOKEN, DealLikeRequest dealLikeRequest) {

        Call<DealLikeResponse> call = apiService.dealUnLike("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, dealLikeRequest);
        call.enqueue(new Callback<DealLikeResponse>() {
            @Override
            public void onResponse(Call<DealLikeResponse> call, Response<DealLikeResponse> response) {
                if (response.isSuccessful()) {
                    DealLikeResponse dealLikeResponse = response.body();
                } else {
                    DealLikeResponse dealLikeResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                }
            }

            @Override
            public void onFailure(Call<DealLikeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealLikeResponse dealLikeResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", errorMsg, code));
            }
        });
    }


    /**
     * FriendListView overload chosen when the request is a CustomerViewRequest. It calls
     * service.customerView and passes a CustomerViewResponse to handleFriendDetailsResponse. The
     * FriendGetRequest overload below passes a FriendGetResponse to a handler with the same name.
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
                    CustomerViewResponse customerViewResponse = new CustomerViewResponse(new CustomerViewResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleFriendDetailsResponse(customerViewResponse);
                }
            }

            @Override
            public void onFailure(Call<CustomerViewResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CustomerViewResponse customerViewResponse = new CustomerViewResponse(new CustomerViewResponse.Response("failure", errorMsg, code));
                view.handleFriendDetailsResponse(customerViewResponse);
            }
        });
    }

    /**
     * FriendListView overload chosen by a FriendGetRequest. It calls service.friendGet and hands a
     * FriendGetResponse to handleFriendDetailsResponse.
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
                    FriendGetResponse friendGetResponse = new FriendGetResponse(new FriendGetResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleFriendDetailsResponse(friendGetResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendGetResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                FriendGetResponse friendGetResponse = new FriendGetResponse(new FriendGetResponse.Response("failure", errorMsg, code));
                view.handleFriendDetailsResponse(friendGetResponse);
            }
        });
    }

    /**
     * Loads transaction history through service.txnHistory. getTxnHistoryMore sends the same
     * request type and reports to the "more" handler.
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
                    TransactionGetHistoryResponse transactionGetHistoryResponse = new TransactionGetHistoryResponse(new TransactionGetHistoryResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleTxnHistoryResponse(transactionGetHistoryResponse);
                }
            }

            @Override
            public void onFailure(Call<TransactionGetHistoryResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                TransactionGetHistoryResponse transactionGetHistoryResponse = new TransactionGetHistoryResponse(new TransactionGetHistoryResponse.Response("failure", errorMsg, code));
                view.handleTxnHistoryResponse(transactionGetHistoryResponse);
            }
        });
    }

    /**
     * Same txnHistory call as getTxnHistory, with the reply going to handleTxnHistoryMoreResponse.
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
                    TransactionGetHistoryResponse transactionGetHistoryResponse = new TransactionGetHistoryResponse(new TransactionGetHistoryResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleTxnHistoryMoreResponse(transactionGetHistoryResponse);
                }
            }

            @Override
            public void onFailure(Call<TransactionGetHistoryResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                TransactionGetHistoryResponse transactionGetHistoryResponse = new TransactionGetHistoryResponse(new TransactionGetHistoryResponse.Response("failure", errorMsg, code));
                view.handleTxnHistoryMoreResponse(transactionGetHistoryResponse);
            }
        });
    }

    /**
     * Transfers a claimed coupon to a friend through service.transferCouponToFriend and reports to
     * ClaimedCouponDetailsView.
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
                    CouponTransferFriendResponse couponTransferFriendResponse = new CouponTransferFriendResponse(new CouponTransferFriendResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleTransferCouponToFriendResponse(couponTransferFriendResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponTransferFriendResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponTransferFriendResponse couponTransferFriendResponse = new CouponTransferFriendResponse(new CouponTransferFriendResponse.Response("failure", errorMsg, code));
                view.handleTransferCouponToFriendResponse(couponTransferFriendResponse);
            }
        });
    }

    /**
     * Loads payable wallets for CouponClaimView through the shared paybleWallet endpoint. Its
     * failures carry errorCode "403" like the MyWalletView overload.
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
                    WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, errorCode));
                    view.handleWalletResponse(walletListResponse);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", errorMsg, code, errorCode));
                view.handleWalletResponse(walletListResponse);
            }
        });
    }

    /**
     * CouponClaimView overload of initMerchantTxn, with the same endpoint and request type as the
     * TopUpView and PayBillerView overloads.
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
                    InitMerchantTransactionResponse initMerchantTransactionResponse = new InitMerchantTransactionResponse(new InitMerchantTransactionResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleIniTxnResponse(initMerchantTransactionResponse);
                }
            }

            @Override
            public void onFailure(Call<InitMerchantTransactionResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                InitMerchantTransactionResponse initMerchantTransactionResponse = new InitMerchantTransactionResponse(new InitMerchantTransactionResponse.Response("failure", errorMsg, code));
                view.handleIniTxnResponse(initMerchantTransactionResponse);
            }
        });
    }

    /**
     * CouponClaimView overload of paymentInApp, reporting to this view's handlePaymentResponse.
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
                    PaymentInAppResponse paymentInAppResponse = new PaymentInAppResponse(new PaymentInAppResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handlePaymentResponse(paymentInAppResponse);
                }
            }

            @Override
            public void onFailure(Call<PaymentInAppResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PaymentInAppResponse paymentInAppResponse = new PaymentInAppResponse(new PaymentInAppResponse.Response("failure", errorMsg, code));
                view.handlePaymentResponse(paymentInAppResponse);
            }
        });
    }

    /**
     * Fetches loyalty data for a payment. On success the handler also receives the request's
     * currency and amount, read from the captured request, so the view can match the reply to the
     * amount it asked about.
     */
    public void getLoyaltyData(ApiService apiService, final QrAmountEnterView view, String ACCESS_TOKEN, final PaymentLoyaltyDataRequest paymentLoyaltyDataRequest) {

        Call<PaymentLoyaltyDataResponse> call = apiService.getLoyaltyData("2.7.0.0", 87700, "Android", "Customer", ACCESS_TOKEN, paymentLoyaltyDataRequest);
        call.enqueue(new Callback<PaymentLoyaltyDataResponse>() {
            @Override
            public void onResponse(Call<PaymentLoyaltyDataResponse> call, Response<PaymentLoyaltyDataResponse> response) {
                if (response.isSuccessful()) {
                    PaymentLoyaltyDataResponse paymentLoyaltyDataResponse = response.body();
                    // The values come from the request object, not from the reply; if the request
                    // was changed after the call was made, the changed values are passed.
                    view.handleLoyaltyDataResponse(paymentLoyaltyDataResponse, paymentLoyaltyDataRequest.request.currency, paymentLoyaltyDataRequest.request.amount);
                } else {
                    PaymentLoyaltyDataResponse paymentLoyaltyDataResponse = new PaymentLoyaltyDataResponse(new PaymentLoyaltyDataResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    // Failure paths pass null currency and 0.0 amount, so the handler must accept
                    // both.
                    view.handleLoyaltyDataResponse(paymentLoyaltyDataResponse, null, 0.0);
                }
            }

            @Override
            public void onFailure(Call<PaymentLoyaltyDataResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PaymentLoyaltyDataResponse paymentLoyaltyDataResponse = new PaymentLoyaltyDataResponse(new PaymentLoyaltyDataResponse.Response("failure", errorMsg, code));
                view.handleLoyaltyDataResponse(paymentLoyaltyDataResponse, null, 0.0);
            }
        });
    }

    /**
     * Asks for the amount after points are applied through service.getPointAppliedAmount. The
     * reply goes to QrAmountEnterView, which also receives loyalty data, wallets and OTC results
     * through other handlers.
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
                    PointAppliedAmountResponse pointAppliedAmountResponse = new PointAppliedAmountResponse(new PointAppliedAmountResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleGetAppliedPointAmountResponse(pointAppliedAmountResponse);
                }
            }

            @Override
            public void onFailure(Call<PointAppliedAmountResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PointAppliedAmountResponse pointAppliedAmountResponse = new PointAppliedAmountResponse(new PointAppliedAmountResponse.Response("failure", errorMsg, code));
                view.handleGetAppliedPointAmountResponse(pointAppliedAmountResponse);
            }
        });
    }

    /**
     * Sets the default wallet through service.setDefaultWallet and reports to
     * MyWalletView.handleDefaultWalletChangeResponse, next to the wallet list that payableWallet
     * loads.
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
                    DefaultWalletResponse defaultWalletResponse = new DefaultWalletResponse(new DefaultWalletResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleDefaultWalletChangeResponse(defaultWalletResponse);
                }
            }

            @Override
            public void onFailure(Call<DefaultWalletResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DefaultWalletResponse defaultWalletResponse = new DefaultWalletResponse(new DefaultWalletResponse.Response("failure", errorMsg, code));
                view.handleDefaultWalletChangeResponse(defaultWalletResponse);
            }
        });
    }

    /**
     * TransferP2PEnterAmountView overload of payableWallet. Failures carry errorCode "403".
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
                    WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, errorCode));
                    view.handleWalletResponse(walletListResponse);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", errorMsg, code, errorCode));
                view.handleWalletResponse(walletListResponse);
            }
        });
    }

    /**
     * PinkPackEnterAmountView overload of payableWallet, identical apart from the receiving view.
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
                    WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, errorCode));
                    view.handleWalletResponse(walletListResponse);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                WalletListResponse walletListResponse = new WalletListResponse(new WalletListResponse.Response("failure", errorMsg, code, errorCode));
                view.handleWalletResponse(walletListResponse);
            }
        });
    }

    /**
     * PayBillerView overload of payableWallet. Its failures set the last field with
     * HttpsURLConnection.HTTP_FORBIDDEN + "", which gives "403", the same text as errorCode.
     */
    public void payableWallet(final ApiService apiService,
                              final PayBillerView view,
                              final String token,
                              WalletListRequest walletListRequest ) {

        // The version string, the number and the two text literals before token are the same in
        // every method of this class. A change to any of them has to be made everywhere, or
        // different screens will send different values.
        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", token, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    // 403 plus an empty string gives "403", so views comparing the code with the
                    // text "403" behave the same here as with the overloads that pass errorCode.
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });

    }

    /**
     * QrAmountEnterView overload of payableWallet, with the same call and the same "403" failure
     * code.
     */
    public void payableWallet(final ApiService apiService,
                              final QrAmountEnterView view,
                              final String token,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", token, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });

    }

    /**
     * TransferWalletToWalletSelectWalletView overload of payableWallet, identical apart from the
     * receiving view.
     */
    public void payableWallet(final ApiService apiService,
                              final TransferWalletToWalletSelectWalletView view,
                              final String token,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", token, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });
    }

    /**
     * TransferWalletToBankAccountView overload of payableWallet, identical apart from the
     * receiving view.
     */
    public void payableWallet(final ApiService apiService,
                              final TransferWalletToBankAccountView view,
                              final String token,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", token, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });

    }

    /**
     * RequestMoneyView overload of payableWallet, identical apart from the receiving view.
     */
    public void payableWallet(final ApiService apiService,
                              final RequestMoneyView view,
                              final String token,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", token, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });
    }

    /**
     * TopUpView overload of payableWallet. TopUpView also receives validateAccount,
     * initMerchantTxn and paymentInApp results through separate handlers.
     */
    public void payableWallet(final ApiService apiService,
                              final TopUpView view,
                              final String token,
                              WalletListRequest walletListRequest ) {

        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", token, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });
    }

    /* QuickPay */

    public void changeQuickPayState(final ApiService apiService,
                                    final QuickPayView view,
                                    final String token,
                                    QuickPayStateChangeRequest quickPayStateChangeRequest ) {

        // Changes the quick-pay enabled state through service.changeQuickPayEnableStatus and
        // reports to QuickPayView. The QuickPayTermsNConditionsView overload sends the same
        // request.
        apiService.changeQuickPayEnableStatus("2.7.0.0", 87700, "Android", "Customer", token, quickPayStateChangeRequest).enqueue(new Callback<QuickPayResponce>() {
            @Override
            public void onResponse(Call<QuickPayResponce> call, Response<QuickPayResponce> callResponse) {

                if (callResponse.isSuccessful()) {
                    QuickPayResponce response = callResponse.body();
                    view.handleQuickPayStatusChange(response);
                } else {
                    QuickPayResponce responce = new QuickPayResponce(new QuickPayResponce.Response("failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code));
                    view.handleQuickPayStatusChange(responce);
                }
            }

            @Override
            public void onFailure(Call<QuickPayResponce> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                QuickPayResponce responce = new QuickPayResponce(new QuickPayResponce.Response("failure", error, code));
                view.handleQuickPayStatusChange(responce);
            }
        });
    }

    /**
     * QuickPayTermsNConditionsView overload of changeQuickPayState, with the same endpoint and
     * handler name.
     */
    public void changeQuickPayState(final ApiService apiService,
                                    final QuickPayTermsNConditionsView view,
                                    final String token,
                                    QuickPayStateChangeRequest quickPayStateChangeRequest ) {

        apiService.changeQuickPayEnableStatus("2.7.0.0", 87700, "Android", "Customer", token, quickPayStateChangeRequest).enqueue(new Callback<QuickPayResponce>() {
            @Override
            public void onResponse(Call<QuickPayResponce> call, Response<QuickPayResponce> callResponse) {

                if (callResponse.isSuccessful()) {
                    QuickPayResponce response = callResponse.body();
                    view.handleQuickPayStatusChange(response);
                } else {
                    QuickPayResponce responce = new QuickPayResponce(new QuickPayResponce.Response("failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code));
                    view.handleQuickPayStatusChange(responce);
                }
            }

            @Override
            public void onFailure(Call<QuickPayResponce> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                QuickPayResponce responce = new QuickPayResponce(new QuickPayResponce.Response("failure", error, code));
                view.handleQuickPayStatusChange(responce);
            }
        });
    }

    public void getQuickPayTxnState(final ApiService apiService,
                                    final QuickPayQrView view,
                                    final String token,
                                    QuickPayTxnStatusRequest quickPayTxnStatusRequest) {

        // Polls quick-pay transaction status through service.getQuickPayTxnStatus for
        // QuickPayQrView. The QuickPayView overload below sends the same request type.
        apiService.getQuickPayTxnStatus("2.7.0.0", 87700, "Android", "Customer", token, quickPayTxnStatusRequest).enqueue(new Callback<QuickPayTanStatusResponse>() {
            @Override
            public void onResponse(Call<QuickPayTanStatusResponse> call, Response<QuickPayTanStatusResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    QuickPayTanStatusResponse response = callResponse.body();
                    view.handleQuickPayTxnStatus(response);
                } else {
                    QuickPayTanStatusResponse responce = new QuickPayTanStatusResponse(new QuickPayTanStatusResponse.Response("failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code));
                    view.handleQuickPayTxnStatus(responce);
                }
            }

            @Override
            public void onFailure(Call<QuickPayTanStatusResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                QuickPayTanStatusResponse responce = new QuickPayTanStatusResponse(new QuickPayTanStatusResponse.Response("failure", error, code));
                view.handleQuickPayTxnStatus(responce);
            }
        });
    }

    public void getQuickPayTxnState(final ApiService apiService,
                                    final QuickPayView view,
                                    final String token,
                                    QuickPayTxnStatusRequest quickPayTxnStatusRequest) {

        // QuickPayView overload of getQuickPayTxnState, reporting to that view's
        // handleQuickPayTxnStatus.
        apiService.getQuickPayTxnStatus("2.7.0.0", 87700, "Android", "Customer", token, quickPayTxnStatusRequest).enqueue(new Callback<QuickPayTanStatusResponse>() {
            @Override
            public void onResponse(Call<QuickPayTanStatusResponse> call, Response<QuickPayTanStatusResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    QuickPayTanStatusResponse response = callResponse.body();
                    view.handleQuickPayTxnStatus(response);
                } else {
                    QuickPayTanStatusResponse responce = new QuickPayTanStatusResponse(new QuickPayTanStatusResponse.Response("failure","There seems to be a problem when connecting to Pi Pay. Please try again later",code));
                    view.handleQuickPayTxnStatus(responce);
                }
            }

            @Override
            public void onFailure(Call<QuickPayTanStatusResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                QuickPayTanStatusResponse responce = new QuickPayTanStatusResponse(new QuickPayTanStatusResponse.Response("failure", error, code));
                view.handleQuickPayTxnStatus(responce);
            }
        });
    }

    /* Coupon Customer Confirm API */

    public void couponCustConf(final ApiService apiService,
                               final ClaimedCouponDetailsView view,
                               final String token,
                               CouponCustomerConfirmRequest couponCustomerConfirmRequest ) {

        // Confirms a coupon on the customer side through service.couponConfirm and reports to
        // ClaimedCouponDetailsView.handleCouponConfResponse.
        apiService.couponConfirm("2.7.0.0", 87700, "Android", "Customer", token, couponCustomerConfirmRequest).enqueue(new Callback<CouponCustomerConfirmResponse>() {
            @Override
            public void onResponse(Call<CouponCustomerConfirmResponse> call, Response<CouponCustomerConfirmResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    CouponCustomerConfirmResponse response = callResponse.body();
                    view.handleCouponConfResponse(response);
                } else {
                    CouponCustomerConfirmResponse response = new CouponCustomerConfirmResponse(new CouponCustomerConfirmResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleCouponConfResponse(response);
                }
            }

            @Override
            public void onFailure(Call<CouponCustomerConfirmResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                CouponCustomerConfirmResponse response = new CouponCustomerConfirmResponse(new CouponCustomerConfirmResponse.Response("failure", error, code));
                view.handleCouponConfResponse(response);
            }
        });

    }

    /* Acleda Bank */

    public void getAcledaPayableWallet(final ApiService apiService,
                                       final TransferAcledaView view,
                                       final String token,
                                       WalletListRequest walletListRequest) {

        // Loads payable wallets for TransferAcledaView through the shared paybleWallet endpoint,
        // with failures coded "403" through HTTP_FORBIDDEN.
        apiService.paybleWallet("2.7.0.0", 87700, "Android", "Customer", token, walletListRequest).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    WalletListResponse response = callResponse.body();
                    view.handleWalletResponse(response);
                } else {
                    WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                    view.handleWalletResponse(response);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                WalletListResponse response = new WalletListResponse(new WalletListResponse.Response("failure", error, code, HttpsURLConnection.HTTP_FORBIDDEN+""));
                view.handleWalletResponse(response);
            }
        });
    }

    public void getAcledaMerchantPrivateKey(final ApiService apiService,
                                            final TransferAcledaView view,
                                            final String token,
                                            MerchantPrivateKeyRequest merchantPrivateKeyRequest) {

        // Fetches a merchant key through service.getAcledaMerchantKey for the same view as the
        // wallet list above. The reply goes to handleMerchantPrivateKeyResponse as received, so
        // the view handles the key.
        apiService.getAcledaMerchantKey("2.7.0.0", 87700, "Android", "Customer", token, merchantPrivateKeyRequest).enqueue(new Callback<MerchantPrivateKeyResponse>() {
            @Override
            public void onResponse(Call<MerchantPrivateKeyResponse> call, Response<MerchantPrivateKeyResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    MerchantPrivateKeyResponse response = callResponse.body();
                    view.handleMerchantPrivateKeyResponse(response);
                } else {
                    MerchantPrivateKeyResponse response = new MerchantPrivateKeyResponse(new MerchantPrivateKeyResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleMerchantPrivateKeyResponse(response);
                }
            }

            @Override
            public void onFailure(Call<MerchantPrivateKeyResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                MerchantPrivateKeyResponse response = new MerchantPrivateKeyResponse(new MerchantPrivateKeyResponse.Response("failure", error, code));
                view.handleMerchantPrivateKeyResponse(response);
            }
        });

    }

    public void payeeGet(final ApiService apiService,
                         final MyBillersView view,
                         final String token,
                         PayeeGetRequest payeeGetRequest) {

        // Fetches one payee through service.payeeGet for MyBillersView. Like the group list and
        // the payee search, its reply arrives through a separate handler.
        apiService.payeeGet("2.7.0.0", 87700, "Android", "Customer", token, payeeGetRequest).enqueue(new Callback<PayeeGetResponse>() {
            @Override
            public void onResponse(Call<PayeeGetResponse> call, Response<PayeeGetResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    PayeeGetResponse response = callResponse.body();
                    view.handlePayeeGetResponse(response);
                } else {
                    PayeeGetResponse response = new PayeeGetResponse(new PayeeGetResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handlePayeeGetResponse(response);

                }
            }

            @Override
            public void onFailure(Call<PayeeGetResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                PayeeGetResponse response = new PayeeGetResponse(new PayeeGetResponse.Response("failure", error, code));
                view.handlePayeeGetResponse(response);
            }
        });

    }

    public void customerGetData(final ApiService apiService,
                                final FavoritesHelperView view,
                                final String token,
                                CustomerGetDataRequest customerGetDataRequest) {

        // Fetches customer data through service.customerGetData for FavoritesHelperView and passes
        // the CustomerGetDataResponse to handleCustomerGetDataResponse.
        apiService.customerGetData("2.7.0.0", 87700, "Android", "Customer", token, customerGetDataRequest).enqueue(new Callback<CustomerGetDataResponse>() {
            @Override
            public void onResponse(Call<CustomerGetDataResponse> call, Response<CustomerGetDataResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    CustomerGetDataResponse response = callResponse.body();
                    view.handleCustomerGetDataResponse(response);
                } else {
                    CustomerGetDataResponse response = new CustomerGetDataResponse(new CustomerGetDataResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleCustomerGetDataResponse(response);

                }
            }

            @Override
            public void onFailure(Call<CustomerGetDataResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                CustomerGetDataResponse response = new CustomerGetDataResponse(new CustomerGetDataResponse.Response("failure", error, code));
                view.handleCustomerGetDataResponse(response);

            }
        });
    }

    /* System Config */

    public void systemConfig(final ApiService apiService,
                             final SystemConfigView view,
                             final String token,
                             GetSystemConfigRequest getSystemConfigRequest) {

        // Loads the system configuration through service.systemConfig and reports to
        // SystemConfigView. A non-2xx status arrives as a failure object carrying the fixed
        // message and code "1", not the server's reply.
        apiService.systemConfig("2.7.0.0", 87700, "Android", "Customer", token, getSystemConfigRequest).enqueue(new Callback<GetSystemConfigResponse>() {
            @Override
            public void onResponse(Call<GetSystemConfigResponse> call, Response<GetSystemConfigResponse> callResponse) {

                if (callResponse.isSuccessful()) {
                    GetSystemConfigResponse response = callResponse.body();
                    view.handleSystemConfigResponse(response);
                } else {
                    GetSystemConfigResponse response = new GetSystemConfigResponse(new GetSystemConfigResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", code));
                    view.handleSystemConfigResponse(response);

                }
            }

            @Override
            public void onFailure(Call<GetSystemConfigResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                GetSystemConfigResponse response = new GetSystemConfigResponse(new GetSystemConfigResponse.Response("failure", error, code));
                view.handleSystemConfigResponse(response);
            }
        });


    }
}
