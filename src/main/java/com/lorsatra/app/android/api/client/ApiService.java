/*
 * Declares the Retrofit contract for the customer app's backend, covering registration and login,
 * wallets and payments, loyalty coupons and points, deals, outlets, favourites, friends, the pink
 * packet feature and business profiles. Retrofit turns each method into an HTTP POST whose
 * relative path comes from its annotation and is resolved against the base URL of the Retrofit
 * instance that builds this interface. Every method takes the same four client headers plus one
 * credential header and one body object, which Retrofit's configured converter serializes; the
 * reply is deserialized into the method's response type. Calling a method sends nothing by itself:
 * the returned Call must be executed or enqueued. The interface keeps no state, so callers supply
 * every header value on every call.
 */
package com.lorsatra.app.android.api.client;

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
import com.lorsatra.app.android.api.model.coupon.CouponListPackRequest;
import com.lorsatra.app.android.api.model.coupon.CouponListPackResponse;
import com.lorsatra.app.android.api.model.coupon.CouponPayableListRequest;
import com.lorsatra.app.android.api.model.coupon.CouponPayableListResponse;
import com.lorsatra.app.android.api.model.coupon.CouponQrCodeRequest;
import com.lorsatra.app.android.api.model.coupon.CouponQrCodeResponse;
import com.lorsatra.app.android.api.model.coupon.CouponSearchRequest;
import com.lorsatra.app.android.api.model.coupon.CouponSearchResponse;
import com.lorsatra.app.android.api.model.coupon.CouponTransferFriendRequest;
import com.lorsatra.app.android.api.model.coupon.CouponTransferFriendResponse;
import com.lorsatra.app.android.api.model.coupon.GetLoyaltyDiscountRequest;
import com.lorsatra.app.android.api.model.coupon.GetLoyaltyDiscountResponse;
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
import com.lorsatra.app.android.api.model.me.DashboardDataRequest;
import com.lorsatra.app.android.api.model.me.DashboardDataResponse;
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
import com.lorsatra.app.android.api.model.smallBusinessOwner.GetBusinessProfileRequest;
import com.lorsatra.app.android.api.model.smallBusinessOwner.GetBusinessProfileResponse;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * This is the interface that Retrofit uses to create a client server call to
 * each method
 * When a method is called on a Call object, the create an HTTP request with all
 * the specifications (type of request, body)
 * These HTTP calls are configured like a REST api
 */
public interface ApiService
{

	@POST("customer/init/register")
	Call<InitRegisterResponse> initRegister( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization" ) String authKey,
			@Body InitRegisterRequest initRegisterRequest );

	/**
	 * Posts the one-time code to customer/confirm/otp under the plain Authorization header, like
	 * initRegister. The ConfirmOtpResponse is filled in by the converter only for a successful
	 * HTTP status; on an error status Response.body() is null and the server's payload has to be
	 * read from errorBody() instead.
	 */
	@POST("customer/confirm/otp")
	Call<ConfirmOtpResponse> confirmOtp( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization" ) String authKey,
			@Body ConfirmOtpRequest confirmOtpRequest );

	/**
	 * Asks for a new code through customer/otp/resend. Like every Call returned here, this one can
	 * be executed or enqueued only once, so a retry after a failure needs clone() on the old Call
	 * or a fresh call to this method.
	 */
	@POST("customer/otp/resend")
	Call<ResendOtpResponse> resendOtp( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization" ) String authKey,
			@Body ResendOtpRequest resendOtpRequest );

	/**
	 * Posts an AddAuthRequest to customer/add/auth. Unlike the three calls above, the key goes out
	 * under the Authorization-IH header, so the same string handed to a different method may be
	 * sent under a different header name. The parameter is named confirmOtpRequest, but Retrofit
	 * reads only the annotation and the declared type, so the body is serialized as an
	 * AddAuthRequest.
	 */
	@POST("customer/add/auth")
	Call<AddAuthResponse> addOth( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body AddAuthRequest confirmOtpRequest );

	/**
	 * Registers a device by posting DeviceAddRequest to device/add under Authorization-IH. Its
	 * parameter name again reads confirmOtpRequest; that name has no effect on the request, which
	 * is built from the DeviceAddRequest type alone.
	 */
	@POST("device/add")
	Call<DeviceAddResponse> deviceAdd( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body DeviceAddRequest confirmOtpRequest );

	/**
	 * Posts KYC data to customer/confirm/kyc and reads back a ConfirmKycResponse. updateProfile
	 * below uses both of these model types as well, so a field added to or removed from either
	 * class changes what both endpoints send or parse.
	 */
	@POST("customer/confirm/kyc")
	Call<ConfirmKycResponse> kycConfirm( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ConfirmKycRequest kycRequest );

	/**
	 * Sends the same ConfirmKycRequest shape as kycConfirm, but to customer/update/profile, and
	 * parses the reply with ConfirmKycResponse. Only the path separates this call from kycConfirm
	 * on the client side; the body and response mapping are identical.
	 */
	@POST("customer/update/profile")
	Call<ConfirmKycResponse> updateProfile( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ConfirmKycRequest kycRequest );

	/**
	 * Posts profile edits to customer/edit/profile with their own EditProfileRequest and
	 * EditProfileResponse types, kept apart from the KYC-typed updateProfile path above.
	 */
	@POST("customer/edit/profile")
	Call<EditProfileResponse> editProfile( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body EditProfileRequest editProfileRequest );

	/**
	 * Logs in through customer/login under the plain Authorization header. The method name is
	 * shared with the next declaration, and Java tells the two overloads apart only by the body's
	 * type: a CustomerLoginRequest selects this path, while a LoginOtpSendRequest selects
	 * customer/login/otp/send.
	 */
	@POST("customer/login")
	Call<CustomerLoginResponse> loginOtpSend( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization" ) String authKey,
			@Body CustomerLoginRequest customerLoginRequest );

	/**
	 * The LoginOtpSendRequest overload of loginOtpSend, posting to customer/login/otp/send.
	 * Because the two overloads differ only in an unrelated body type, a bare null literal as the
	 * last argument would not compile as ambiguous, so callers must pass a typed value, which
	 * Retrofit also needs to be non-null.
	 */
	@POST("customer/login/otp/send")
	Call<LoginOtpSendResponse> loginOtpSend( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization" ) String authKey,
			@Body LoginOtpSendRequest loginOtpSendRequest );

	/**
	 * Fetches the home banner slides from banner/get/home/slides under the plain Authorization
	 * header. It is the last method in this interface to use that header; every declaration after
	 * it sends its key as Authorization-IH.
	 */
	@POST("banner/get/home/slides")
	Call<GetBannerResponse> getBanner( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization" ) String authKey,
			@Body GetBannerRequest getBannerRequest );

	/**
	 * Posts CustomerGetDataRequest to customer/get/data. The response type comes from the friend
	 * model package rather than the account or me packages, so the customer data returned here is
	 * the shape that the friend models define.
	 */
	@POST("customer/get/data")
	Call<CustomerGetDataResponse> customerGetData( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CustomerGetDataRequest customerGetDataRequest );

	/**
	 * Requests customer/payment/option/payable/list and parses the reply as PayableListResponse.
	 * paybleWallet posts to the identical path with a different request and response type, so both
	 * model pairs must stay compatible with what that one endpoint accepts and returns.
	 */
	@POST("customer/payment/option/payable/list")
	Call<PayableListResponse> paybleList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PayableListRequest payableListRequest );

	/**
	 * Targets the same path as paybleList, but is typed with WalletListRequest and
	 * WalletListResponse. The converter maps the reply onto whichever class the chosen method
	 * declares, so the two methods can read different subsets of the same server reply.
	 */
	@POST("customer/payment/option/payable/list")
	Call<WalletListResponse> paybleWallet( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body WalletListRequest walletListRequest );

	/**
	 * Lists coupon packs from loyalty/coupon/list/pack, returned as a CouponListPackResponse.
	 */
	@POST("loyalty/coupon/list/pack")
	Call<CouponListPackResponse> couponListPack( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponListPackRequest couponListPackRequest );

	/**
	 * The method is named customerUpdate, but it posts to customer/upgrade and uses the
	 * CustomerUpgrade request and response types from the wallet model package.
	 */
	@POST("customer/upgrade")
	Call<CustomerUpgradeResponse> customerUpdate( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CustomerUpgradeRequest customerUpgradeRequest );

	/**
	 * Uploads a document through customer/upload/document. The interface declares no multipart
	 * parts, so the document data travels only as part of the serialized UploadDocumentRequest
	 * body.
	 */
	@POST("customer/upload/document")
	Call<UploadDocumentResponse> uploadDocument( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body UploadDocumentRequest uploadDocumentRequest );

	/**
	 * Sets a default payment option by posting DefaultWalletRequest to
	 * customer/payment/option/financial/default, a sibling of the payable list path used by
	 * paybleList and paybleWallet.
	 */
	@POST("customer/payment/option/financial/default")
	Call<DefaultWalletResponse> setDefaultWallet( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body DefaultWalletRequest defaultWalletRequest );

	/**
	 * Opens a merchant transaction at customer/init/merchanttransaction and returns
	 * InitMerchantTransactionResponse from the biller model package.
	 */
	@POST("customer/init/merchanttransaction")
	Call<InitMerchantTransactionResponse> initMerchantTxn( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body InitMerchantTransactionRequest initMerchantTransactionRequest );

	/**
	 * Posts a PaymentOtcRequest to payment/otc and parses the reply as PaymentOtcResponse from the
	 * qr model package.
	 */
	@POST("payment/otc")
	Call<PaymentOtcResponse> payOtc( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PaymentOtcRequest paymentOtcRequest );

	/**
	 * Sends a replacement image through customer/image/resubmit; the image, like every payload
	 * here, rides inside the ImageResubmitRequest body rather than a separate file part.
	 */
	@POST("customer/image/resubmit")
	Call<ImageResubmitResponse> imageResubmit( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ImageResubmitRequest imageResubmitRequest );

	/**
	 * Adds a comment to a deal by posting DealCommentRequest to deal/add/comment.
	 */
	@POST("deal/add/comment")
	Call<DealCommentResponse> dealComment( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body DealCommentRequest dealCommentRequest );

	/**
	 * Fetches a bank security key from payment/get/bank/security/key. The key reaches the app only
	 * as a field of the deserialized MerchantPrivateKeyResponse, so whatever the converter logs or
	 * keeps for that object also covers the key.
	 */
	@POST("payment/get/bank/security/key")
	Call<MerchantPrivateKeyResponse> getAcledaMerchantKey( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body MerchantPrivateKeyRequest merchantPrivateKeyRequest );

	/**
	 * Loads one deal's details from deal/get/details into a DealDetailsResponse.
	 */
	@POST("deal/get/details")
	Call<DealDetailsResponse> dealDetails( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body DealDetailsRequest dealDetailsRequest );

	/**
	 * Likes a deal through deal/like. dealUnLike below declares the same DealLikeRequest and
	 * DealLikeResponse types, so only the chosen path decides which action the server performs.
	 */
	@POST("deal/like")
	Call<DealLikeResponse> dealLike( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body DealLikeRequest dealLikeRequest );

	/**
	 * Reverses a like through deal/unlike, using the same request and response types as dealLike.
	 */
	@POST("deal/unlike")
	Call<DealLikeResponse> dealUnLike( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body DealLikeRequest dealLikeRequest );

	/**
	 * Fetches the deal list from deal/list; dealSearch further down queries deal/search with its
	 * own request and response types.
	 */
	@POST("deal/list")
	Call<DealListResponse> dealList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body DealListRequest dealListRequest );

	/**
	 * Posts a QrPayVerificationRequest to payment/qr/verification and returns the verification
	 * result as a QrPayVerificationResponse.
	 */
	@POST("payment/qr/verification")
	Call<QrPayVerificationResponse> qrVerification( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body QrPayVerificationRequest qrPayVerificationRequest );

	/**
	 * Confirms a coupon for the customer by posting to loyalty/coupon/customer/confirm.
	 */
	@POST("loyalty/coupon/customer/confirm")
	Call<CouponCustomerConfirmResponse> couponConfirm( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponCustomerConfirmRequest couponCustomerConfirmRequest );

	/**
	 * Lists coupons that can be used for payment from loyalty/coupon/payable/list. This is a
	 * separate path and type pair from the customer payment option list used by paybleList.
	 */
	@POST("loyalty/coupon/payable/list")
	Call<CouponPayableListResponse> couponPayble( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponPayableListRequest couponPayableListRequest );

	/**
	 * Lists the coupons the customer has claimed, from loyalty/coupon/claimed/list.
	 */
	@POST("loyalty/coupon/claimed/list")
	Call<CouponClaimedListResponse> couponClaimedList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponClaimedListRequest couponClaimedListRequest );

	/**
	 * Transfers a coupon to a friend by posting CouponTransferFriendRequest to
	 * loyalty/coupon/transfer.
	 */
	@POST("loyalty/coupon/transfer")
	Call<CouponTransferFriendResponse> transferCouponToFriend( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponTransferFriendRequest couponTransferFriendRequest );

	/**
	 * Gets a coupon's QR code from loyalty/coupon/get/qrcode, returned inside a
	 * CouponQrCodeResponse.
	 */
	@POST("loyalty/coupon/get/qrcode")
	Call<CouponQrCodeResponse> getQrCode( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponQrCodeRequest couponQrCodeRequest );

	/**
	 * Posts QrPayEncryptionRequest to the receiver encryption path and parses the reply as
	 * QrPayEncryptionResponse from the receive model package.
	 */
	@POST("receiver/khqrpay/encryption")
	Call<QrPayEncryptionResponse> qrpayEncryption( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body QrPayEncryptionRequest qrPayEncryptionRequest );

	/**
	 * Polls payment/get/txn/status with a QuickPayTxnStatusRequest. The response class is spelled
	 * QuickPayTanStatusResponse and has to be referenced by that exact name.
	 */
	@POST("payment/get/txn/status")
	Call<QuickPayTanStatusResponse> getQuickPayTxnStatus( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body QuickPayTxnStatusRequest quickPayTxnStatusRequest );

	/**
	 * Cancels a receiver-side payment by posting ReceiverCancelRequest to payment/receiver/cancel,
	 * a sub-path of the prefix that paymentReceiver uses.
	 */
	@POST("payment/receiver/cancel")
	Call<ReceiverCancelResponse> receiverCancel( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ReceiverCancelRequest receiverCancelRequest );

	/**
	 * Checks a payee account through payee/validate/account. The request and response types come
	 * from the topUp model package, while the other payee calls use the biller package.
	 */
	@POST("payee/validate/account")
	Call<ValidateAccountResponse> validateAccount( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ValidateAccountRequest validateAccountRequest );

	/**
	 * Posts a PaymentReceiverRequest to payment/receiver and returns a PaymentReceiverResponse
	 * from the qr model package.
	 */
	@POST("payment/receiver")
	Call<PaymentReceiverResponse> paymentReceiver( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PaymentReceiverRequest paymentReceiverRequest );

	/**
	 * Searches deals at deal/search with a DealSearchRequest.
	 */
	@POST("deal/search")
	Call<DealSearchResponse> dealSearch( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body DealSearchRequest dealSearchRequest );

	/**
	 * Searches outlets at outlet/search. searchOutletList below uses the longer
	 * outlet/search/outlet path with different request and response types, so the two searches are
	 * not interchangeable.
	 */
	@POST("outlet/search")
	Call<OutletSearchResponse> outletSearch( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body OutletSearchRequest outletSearchRequest );

	/**
	 * Fetches loyalty data tied to a payment from payment/loyalty/data, using the
	 * PaymentLoyaltyData types from the coupon model package.
	 */
	@POST("payment/loyalty/data")
	Call<PaymentLoyaltyDataResponse> getLoyaltyData( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PaymentLoyaltyDataRequest paymentLoyaltyDataRequest );

	/**
	 * Submits an in-app payment through payment/inapp. With enqueue, Retrofit on Android delivers
	 * the callback on the main thread, while execute blocks the calling thread and throws
	 * IOException on network failure.
	 */
	@POST("payment/inapp")
	Call<PaymentInAppResponse> paymentInApp( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PaymentInAppRequest paymentInAppRequest );

	/**
	 * Updates the loyalty reference of a payment via payment/update/loyalty/reference.
	 */
	@POST("payment/update/loyalty/reference")
	Call<UpdateLoyaltyReferenceResponse> updateLoyaltyRef( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body UpdateLoyaltyReferenceRequest updateLoyaltyReferenceRequest );

	/**
	 * Fetches an outlet summary from outlet/get/summary; the method name says place, but the types
	 * and path are the outlet ones.
	 */
	@POST("outlet/get/summary")
	Call<OutletGetSummaryResponse> placeSummary( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body OutletGetSummaryRequest outletGetSummaryRequest );

	/**
	 * Posts PointAppliedAmountRequest to payment/apply/point and returns the resulting
	 * PointAppliedAmountResponse.
	 */
	@POST("payment/apply/point")
	Call<PointAppliedAmountResponse> getPointAppliedAmount( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PointAppliedAmountRequest pointAppliedAmountRequest );

	/**
	 * Loads system configuration from customer/get/system/config into a GetSystemConfigResponse.
	 */
	@POST("customer/get/system/config")
	Call<GetSystemConfigResponse> systemConfig( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body GetSystemConfigRequest getSystemConfigRequest );

	/**
	 * Posts to outlet/search/outlet. As with every path here, it has no leading slash, so Retrofit
	 * appends it to the base URL's path (which Retrofit requires to end in a slash) instead of
	 * replacing that path.
	 */
	@POST("outlet/search/outlet")
	Call<OutletSearchOutletResponse> searchOutletList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body OutletSearchOutletRequest outletSearchOutletRequest );

	/**
	 * Adds a favourite by posting FavoritesAddRequest to favourite/add.
	 */
	@POST("favourite/add")
	Call<FavoritesAddResponse> addFavorits( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FavoritesAddRequest favoritesAddRequest );

	/**
	 * Deletes a favourite through favourite/delete using the FavoritesRemove request and response
	 * types.
	 */
	@POST("favourite/delete")
	Call<FavoritesRemoveResponse> removeFavorits( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FavoritesRemoveRequest favoritesRemoveRequest );

	/**
	 * Also posts to favourite/delete, but serializes a FavoritesAddRequest and parses the reply as
	 * FavoritesAddResponse. The delete path therefore receives whatever fields the add model
	 * carries, and the reply is read with the add response's fields.
	 */
	@POST("favourite/delete")
	Call<FavoritesAddResponse> removeToFavorite( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FavoritesAddRequest favoritesAddRequest );

	/**
	 * Fetches the customer's favourites from favourite/get/list.
	 */
	@POST("favourite/get/list")
	Call<FavoritesListResponse> getFavoritesList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FavoritesListRequest favoritesListRequest );

	/**
	 * Searches payees at payee/search with a PayeeSearchRequest.
	 */
	@POST("payee/search")
	Call<PayeeSearchResponse> payeeSearch( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PayeeSearchRequest payeeSearchRequest );

	/**
	 * Gets one payee from payee/get into a PayeeGetResponse.
	 */
	@POST("payee/get")
	Call<PayeeGetResponse> payeeGet( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PayeeGetRequest payeeGetRequest );

	/**
	 * Lists payee groups from payee/group/list.
	 */
	@POST("payee/group/list")
	Call<PayeeGroupListResponse> payeeGroup( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PayeeGroupListRequest payeeGroupListRequest );

	/**
	 * Reads the loyalty point balance from loyalty/point/view/balance.
	 */
	@POST("loyalty/point/view/balance")
	Call<PointBalanceResponse> pointBalance( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PointBalanceRequest pointBalanceRequest );

	/**
	 * Lists point entries from loyalty/point/get/list.
	 */
	@POST("loyalty/point/get/list")
	Call<PointListResponse> pointList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PointListRequest pointListRequest );

	/**
	 * Gets a coupon's details from loyalty/coupon/get/detail.
	 */
	@POST("loyalty/coupon/get/detail")
	Call<CouponDetailResponse> couponDetail( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponDetailRequest couponDetailRequest );

	/**
	 * Buys a coupon with points through loyalty/coupon/buy/point; couponBuyFree below uses the
	 * sibling free path with separate request and response types.
	 */
	@POST("loyalty/coupon/buy/point")
	Call<CouponBuyResponse> couponBuy( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponBuyRequest couponBuyRequest );

	/**
	 * Claims a coupon through loyalty/coupon/buy/free, returning CouponBuyFreeResponse.
	 */
	@POST("loyalty/coupon/buy/free")
	Call<CouponBuyFreeResponse> couponBuyFree( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponBuyFreeRequest couponBuyFreeRequest );

	/**
	 * Searches coupons at loyalty/coupon/search.
	 */
	@POST("loyalty/coupon/search")
	Call<CouponSearchResponse> couponSearch( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CouponSearchRequest couponSearchRequest );

	/**
	 * Fetches the transaction history from transaction/get/history into a
	 * TransactionGetHistoryResponse.
	 */
	@POST("transaction/get/history")
	Call<TransactionGetHistoryResponse> txnHistory( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body TransactionGetHistoryRequest transactionGetHistoryRequest );

	/**
	 * Adds a review for an outlet by posting OutletAddReviewRequest to outlet/add/review.
	 */
	@POST("outlet/add/review")
	Call<OutletAddReviewResponse> outletAddReview( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body OutletAddReviewRequest outletAddReviewRequest );

	/**
	 * Loads dashboard data from dashboard/data, typed by the me model package.
	 */
	@POST("dashboard/data")
	Call<DashboardDataResponse> dashboardData( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body DashboardDataRequest dashboardDataRequest );

	/**
	 * Posts ExpireInvalidPacketsRequest to pink/packet/expire/invalid and returns
	 * ExpireInvalidPacketsResponse.
	 */
	@POST("pink/packet/expire/invalid")
	Call<ExpireInvalidPacketsResponse> expireInvalidPackets( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ExpireInvalidPacketsRequest expireInvalidPacketsRequest );

	/**
	 * Creates a pink packet through pink/packet/create. createPinkPackComple further down posts to
	 * pink/packet/complete/creation/process with separate types, and nothing in this interface
	 * ties the two calls together or enforces their order.
	 */
	@POST("pink/packet/create")
	Call<PinkPacketCreateResponse> createPinkPack( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PinkPacketCreateRequest pinkPacketCreateRequest );

	/**
	 * Gets the latest pink packet info from pink/packet/get/latest/info.
	 */
	@POST("pink/packet/get/latest/info")
	Call<PinkPackLatestInfoResponse> pinkPackLatestInfo( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PinkPackLatestInfoRequest pinkPackLatestInfoRequest );

	/**
	 * Gets pink packet summary info from pink/packet/get/summary/info, parsed into
	 * SummaryInfoResponse.
	 */
	@POST("pink/packet/get/summary/info")
	Call<SummaryInfoResponse> pinkPackSummaryInfo( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body SummaryInfoRequest summaryInfoRequest );

	/**
	 * Lists received packets from pink/packet/get/received/list.
	 */
	@POST("pink/packet/get/received/list")
	Call<PacketGetReceiveListResponse> pinkPackReceiveList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PacketGetReceiveListRequest packetGetReceiveListRequest );

	/**
	 * Lists sent packets from pink/packet/get/sent/list.
	 */
	@POST("pink/packet/get/sent/list")
	Call<PacketGetSentListResponse> pinkPackSentList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PacketGetSentListRequest packetGetSentListRequest );

	/**
	 * Gets packet group info from pink/packet/get/group/info.
	 */
	@POST("pink/packet/get/group/info")
	Call<PacketGroupInfoResponse> pinkPackGroupInfo( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PacketGroupInfoRequest packetGroupInfoRequest );

	/**
	 * Accepts a packet through pink/packet/accept. pinkPackAcceptResult posts to the separate
	 * process/accept/result path with its own types.
	 */
	@POST("pink/packet/accept")
	Call<PacketAcceptResponse> pinkPackAccept( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PacketAcceptRequest packetAcceptRequest );

	/**
	 * Posts PacketAcceptResultRequest to pink/packet/process/accept/result and returns
	 * PacketAcceptResultResponse.
	 */
	@POST("pink/packet/process/accept/result")
	Call<PacketAcceptResultResponse> pinkPackAcceptResult( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PacketAcceptResultRequest packetAcceptResultRequest );

	/**
	 * Posts PinkPacketCreationCompleteRequest to pink/packet/complete/creation/process; the method
	 * name is spelled createPinkPackComple.
	 */
	@POST("pink/packet/complete/creation/process")
	Call<PinkPacketCreationCompleteResponse> createPinkPackComple( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body PinkPacketCreationCompleteRequest pinkPacketCreationCompleteRequest );

	/**
	 * Lists experience cards from experience/card/list.
	 */
	@POST("experience/card/list")
	Call<ExperienceCardListResponse> getExpCards( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ExperienceCardListRequest experienceCardListRequest );

	/**
	 * Fetches the feature list from features/get/list into a FeatureSearchListResponse.
	 */
	@POST("features/get/list")
	Call<FeatureSearchListResponse> getFeatureList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FeatureSearchListRequest featureSearchListRequest );

	/**
	 * Loads one outlet's details from outlet/get/details; as with placeSummary, the name says
	 * place but the types are the outlet ones.
	 */
	@POST("outlet/get/details")
	Call<OutletDetailsResponse> placeDetails( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body OutletDetailsRequest outletDetailsRequest );

	/**
	 * Lists outlets from outlet/list into an OutletListResponse.
	 */
	@POST("outlet/list")
	Call<OutletListResponse> getOutletList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body OutletListRequest outletListRequest );

	/**
	 * Lists merchant types from receiver/merchant/types, typed as BusinessProfileTypes in the
	 * smallBusinessOwner model package.
	 */
	@POST("receiver/merchant/types")
	Call<BusinessProfileTypesResponse> getBusinessTypes( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body BusinessProfileTypesRequest businessProfileTypesRequest );

	/**
	 * Creates a business profile through receiver/add/merchant/profile.
	 */
	@POST("receiver/add/merchant/profile")
	Call<CreateBusinessProfileResponse> addBusinessProfile( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CreateBusinessProfileRequest createBusinessProfileRequest );

	/**
	 * Reads the business profile from receiver/business/profile.
	 */
	@POST("receiver/business/profile")
	Call<GetBusinessProfileResponse> getBusinessProfile( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body GetBusinessProfileRequest getBusinessProfileRequest );

	/**
	 * Updates a business profile through receiver/update/merchant/profile.
	 */
	@POST("receiver/update/merchant/profile")
	Call<UpdateBusinessProfileResponse> updateBusinessProfile( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body UpdateBusinessProfileRequest updateBusinessProfileRequest );

	/**
	 * Changes a business profile's status by posting ChangeBusinessProfileStatusRequest to
	 * receiver/profile/setting.
	 */
	@POST("receiver/profile/setting")
	Call<ChangeBusinessProfileStatusResponse> changeBusinessProfileStatus( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ChangeBusinessProfileStatusRequest changeBusinessProfileStatusRequest );

	/**
	 * Gets a token for the external catalogue from ext/catalogue/get/token, returned inside
	 * GetTokenResponse.
	 */
	@POST("ext/catalogue/get/token")
	Call<GetTokenResponse> getExternalCatalogToken( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body GetTokenRequest getTokenRequest );

	/**
	 * Lists external catalogue items from ext/catalogue/get/list. This call still sends its own
	 * key as Authorization-IH, and the interface does not pass the token from
	 * getExternalCatalogToken along by itself; the caller has to carry it between the two calls.
	 */
	@POST("ext/catalogue/get/list")
	Call<ExternalCatalogItemResponse> getExternalCatalogItemList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ExternalCatalogItemRequest externalCatalogItemRequest );

	/**
	 * Updates the profile picture through customer/profile/picture/update, with whatever picture
	 * data the UpdateProfilePictureRequest holds sent in the body.
	 */
	@POST("customer/profile/picture/update")
	Call<UpdateProfilePictureResponse> updateProfilePic( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body UpdateProfilePictureRequest updateProfilePictureRequest );

	/**
	 * Lists notifications from notification/list into a NotificationListResponse.
	 */
	@POST("notification/list")
	Call<NotificationListResponse> notificationList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body NotificationListRequest notificationListRequest );

	/**
	 * Fetches a loyalty discount from payment/get/loyalty/discount.
	 */
	@POST("payment/get/loyalty/discount")
	Call<GetLoyaltyDiscountResponse> getLoyaltyDiscount( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body GetLoyaltyDiscountRequest getLoyaltyDiscountRequest );

	/**
	 * Turns quick pay on or off through customer/enable/quickpay. The response class is spelled
	 * QuickPayResponce and must be referenced by that exact name.
	 */
	@POST("customer/enable/quickpay")
	Call<QuickPayResponce> changeQuickPayEnableStatus( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body QuickPayStateChangeRequest quickPayStateChangeRequest );

	/**
	 * Lists the customer's friends from friend/list.
	 */
	@POST("friend/list")
	Call<FriendListResponse> getFriendList( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FriendListRequest friendListRequest );

	/**
	 * Gets one friend from friend/get.
	 */
	@POST("friend/get")
	Call<FriendGetResponse> friendGet( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FriendGetRequest friendGetRequest );

	/**
	 * Accepts a friend request through friend/accept/request. It shares FriendStatusChangeRequest
	 * with the reject and cancel calls below, but parses its reply with
	 * FriendRequestAcceptResponse instead of FriendStatusChangeResponse.
	 */
	@POST("friend/accept/request")
	Call<FriendRequestAcceptResponse> acceptFriendRequest( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FriendStatusChangeRequest friendStatusChangeRequest );

	/**
	 * Rejects a friend request through friend/reject/request. Only the path separates it from
	 * cancelFriendRequest, which posts the same request type and reads the same response type.
	 */
	@POST("friend/reject/request")
	Call<FriendStatusChangeResponse> rejectFriendRequest( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FriendStatusChangeRequest friendStatusChangeRequest );

	/**
	 * Cancels a friend request through friend/cancel/request, using the same types as
	 * rejectFriendRequest.
	 */
	@POST("friend/cancel/request")
	Call<FriendStatusChangeResponse> cancelFriendRequest( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body FriendStatusChangeRequest friendStatusChangeRequest );

	/**
	 * Adds a friend by mobile number by posting AddFriendByMobileNoRequest to friend/add.
	 */
	@POST("friend/add")
	Call<AddFriendByMobileNoResponse> addFriendByMobileNo( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body AddFriendByMobileNoRequest addFriendByMobileNoRequest );

	/**
	 * Adds a friend from a scanned QR code by posting AddFriendScanQrCodeRequest to
	 * friend/scan/qr.
	 */
	@POST("friend/scan/qr")
	Call<AddFriendScanQrCodeResponse> addFriendByQr( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body AddFriendScanQrCodeRequest addFriendScanQrCodeRequest );

	/**
	 * Uploads a chat group image through customer/upload/chatgroupimage; the image travels inside
	 * the ChatGroupImageRequest body.
	 */
	@POST("customer/upload/chatgroupimage")
	Call<ChatGroupImageResponse> uploadGroupChatProfilePic( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body ChatGroupImageRequest chatGroupImageRequest );

	/**
	 * Posts CustomerViewRequest to customer/view and returns CustomerViewResponse from the me
	 * model package.
	 */
	@POST("customer/view")
	Call<CustomerViewResponse> customerView( @Header( "Version" ) String version,
			@Header( "VersionCode" ) int versionCode, @Header( "Os" ) String os,
			@Header( "AppType" ) String appType, @Header( "Authorization-IH" ) String authKey,
			@Body CustomerViewRequest customerViewRequest );
}
