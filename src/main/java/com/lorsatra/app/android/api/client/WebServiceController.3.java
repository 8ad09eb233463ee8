package com.lorsatra.app.android.api.client;

import com.lorsatra.app.android.api.model.coupon.CouponSearchRequest;
import com.lorsatra.app.android.api.model.coupon.CouponSearchResponse;
import com.lorsatra.app.android.api.model.deal.DealListRequest;
import com.lorsatra.app.android.api.model.deal.DealListResponse;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoRequest;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.AddFriendScanQrCodeRequest;
import com.lorsatra.app.android.api.model.friend.AddFriendScanQrCodeResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetRequest;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeRequest;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.places.OutletListRequest;
import com.lorsatra.app.android.api.model.places.OutletListResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletRequest;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.view.AddFriendView;
import com.lorsatra.app.android.view.CouponPackLoadMoreView;
import com.lorsatra.app.android.view.FavoritesView;
import com.lorsatra.app.android.view.FriendListView;
import com.lorsatra.app.android.view.PlaceLoadMoreView;
import com.lorsatra.app.android.view.PlacesAndDealsView;
import com.lorsatra.app.android.view.TopUpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends friend, place, deal, coupon and account validation requests through the API service
 * and passes each result, or a failure message, on to the matching view.
 */
public final class WebServiceController {

    /**
     * Asks the server to cancel a friend request and reports the outcome to
     * handleFriendRequestCancelResponse. The method returns at once, and the result arrives later
     * through exactly one of the two callbacks below, so the view gets exactly one call per
     * request. That call comes for errors too, so the handler has to check the status rather than
     * assume success. The view parameter is final because the anonymous callback captures it.
     */
    public void cancelFriendRequest(ApiService apiService, final FriendListView view, String source,
                                     FriendStatusChangeRequest request){

        // These three values and the number 87700 go in the same positions to every ApiService
        // call in this class. A change to any of them has to be made in every method, or the
        // requests will stop matching each other.
        final String version = "2.7.0.0";
        final String os = "Android";
        final String userTypeCd = "Customer";

        // The Call stays local and is not returned, so callers cannot cancel it. Until the request
        // completes, the callback holds a reference to the view.
        Call<FriendStatusChangeResponse> call = apiService.cancelFriendRequest(version,
                87700,os,userTypeCd,source,request);

        // By default, Retrofit on Android runs both callbacks on the main thread, so the view
        // handlers can update the UI directly.
        call.enqueue(new Callback<FriendStatusChangeResponse>() {
            @Override
            public void onResponse(Call<FriendStatusChangeResponse> call, Response<FriendStatusChangeResponse> response) {
                // Only an HTTP 2xx status counts as success here. Any other status, such as a 4xx
                // or 5xx, takes the else branch even though the server did answer.
                if (response.isSuccessful()) {
                    // The body goes to the view unchanged. Retrofit's body() is null for a 204 or
                    // 205 reply, and that null reaches the handler as is.
                    FriendStatusChangeResponse friendStatusChangeResponse = response.body();
                    view.handleFriendRequestCancelResponse(friendStatusChangeResponse);
                } else {
                    // For a non-2xx reply the error body is never read, and the view always gets
                    // this fixed message instead. The response has status "failure" and third
                    // value "1", the same shape built in onFailure, so the view can treat both
                    // failure paths alike.
                    FriendStatusChangeResponse friendStatusChangeResponse = new FriendStatusChangeResponse(new FriendStatusChangeResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleFriendRequestCancelResponse(friendStatusChangeResponse);
                }
            }

            // Reached when no HTTP response comes back at all, for example on a network error, a
            // timeout, a cancelled call or a body that could not be converted.
            @Override
            public void onFailure(Call<FriendStatusChangeResponse> call, Throwable t) {
                // The message text comes from ErrorUtils. The rest matches the response built for
                // non-2xx replies.
                String message = ErrorUtils.handleError(t);
                FriendStatusChangeResponse friendStatusChangeResponse = new FriendStatusChangeResponse(new FriendStatusChangeResponse.Response("failure",message,"1"));
                view.handleFriendRequestCancelResponse(friendStatusChangeResponse);
            }
        });
    }

    /**
     * Same flow as cancelFriendRequest, but this calls the reject endpoint and reports through
     * handleFriendRequestRejectResponse. Cancel and reject share both the request and the response
     * types.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleFriendRequestRejectResponse(friendStatusChangeResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendStatusChangeResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                FriendStatusChangeResponse friendStatusChangeResponse = new FriendStatusChangeResponse(new FriendStatusChangeResponse.Response("failure",message,"1"));
                view.handleFriendRequestRejectResponse(friendStatusChangeResponse);
            }
        });
    }

    /**
     * Accepting takes the same FriendStatusChangeRequest as cancel and reject. The reply type is
     * different, though: a FriendRequestAcceptResponse, which goes to
     * handleFriendRequestAcceptResponse.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleFriendRequestAcceptResponse(friendRequestAcceptResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendRequestAcceptResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                FriendRequestAcceptResponse friendRequestAcceptResponse = new FriendRequestAcceptResponse(new FriendRequestAcceptResponse.Response("failure",message,"1"));
                view.handleFriendRequestAcceptResponse(friendRequestAcceptResponse);
            }
        });
    }

    /**
     * Looks up a friend for the add-friend screen through the friendGet endpoint. Every outcome,
     * failures included, goes to handleFriendDetailsResponse.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleFriendDetailsResponse(friendGetResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendGetResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                FriendGetResponse friendGetResponse = new FriendGetResponse(new FriendGetResponse.Response("failure",message,"1"));
                view.handleFriendDetailsResponse(friendGetResponse);
            }
        });
    }

    /**
     * This method is overloaded on the view type: this version reports to an AddFriendView and the
     * next one to a FriendListView, with the same request and endpoint. Java picks the overload
     * from the declared type of the view argument. An argument whose declared type implements both
     * interfaces is ambiguous and will not compile without a cast.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
                }
            }

            @Override
            public void onFailure(Call<AddFriendByMobileNoResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                AddFriendByMobileNoResponse addFriendByMobileNoResponse = new AddFriendByMobileNoResponse(new AddFriendByMobileNoResponse.Response("failure",message,"1"));
                view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
            }
        });
    }

    /**
     * Sends the same request to the same endpoint as the AddFriendView overload above. Only the
     * receiving view differs.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
                }
            }

            @Override
            public void onFailure(Call<AddFriendByMobileNoResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                AddFriendByMobileNoResponse addFriendByMobileNoResponse = new AddFriendByMobileNoResponse(new AddFriendByMobileNoResponse.Response("failure",message,"1"));
                view.handleAddFriendByMobileNoResponse(addFriendByMobileNoResponse);
            }
        });
    }

    /**
     * Sends the scanned QR request to the service's addFriendByQr endpoint and passes the
     * AddFriendScanQrCodeResponse, or the failure, to handleGetFrienFromQrResponse. The service
     * method is named addFriendByQr even though this method is getFriendByQr.
     */
    public void getFriendByQr(ApiService apiService, final AddFriendView view, String source,
                                          AddFriendScanQrCodeRequest request){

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
                    view.handleGetFrienFromQrResponse(addFriendScanQrCodeResponse);
                } else {
                    AddFriendScanQrCodeResponse addFriendScanQrCodeResponse = new AddFriendScanQrCodeResponse(new AddFriendScanQrCodeResponse.Response(
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleGetFrienFromQrResponse(addFriendScanQrCodeResponse);
                }
            }

            @Override
            public void onFailure(Call<AddFriendScanQrCodeResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                AddFriendScanQrCodeResponse addFriendScanQrCodeResponse = new AddFriendScanQrCodeResponse(new AddFriendScanQrCodeResponse.Response("failure",message,"1"));
                view.handleGetFrienFromQrResponse(addFriendScanQrCodeResponse);
            }
        });
    }

    /**
     * Despite its name, this goes through the addFriendByMobileNo endpoint with an
     * AddFriendByMobileNoRequest, exactly like adding by phone number. Only the handler,
     * handleAddFriendByQrResponse, tells the two apart. A change to the mobile-number request or
     * response shape therefore affects this QR path as well.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleAddFriendByQrResponse(addFriendByMobileNoResponse);
                }
            }

            @Override
            public void onFailure(Call<AddFriendByMobileNoResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                AddFriendByMobileNoResponse addFriendByMobileNoResponse = new AddFriendByMobileNoResponse(new AddFriendByMobileNoResponse.Response("failure",message,"1"));
                view.handleAddFriendByQrResponse(addFriendByMobileNoResponse);
            }
        });
    }

    /**
     * This is one of three validateAccount overloads that differ only in the view they report to:
     * TopUpView, FriendListView or FavoritesView. The request, endpoint and error handling are
     * identical, so a change to one usually belongs in all three. As with the other overloads, the
     * declared type of the view argument picks the version.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleValidateAccountResponse(validateAccountResponse);
                }
            }

            @Override
            public void onFailure(Call<ValidateAccountResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ValidateAccountResponse validateAccountResponse = new ValidateAccountResponse(new ValidateAccountResponse.Response("failure",message,"1"));
                view.handleValidateAccountResponse(validateAccountResponse);
            }
        });
    }

    /**
     * Same as the TopUpView overload, except that the result goes to a FriendListView.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleValidateAccountResponse(validateAccountResponse);
                }
            }

            @Override
            public void onFailure(Call<ValidateAccountResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ValidateAccountResponse validateAccountResponse = new ValidateAccountResponse(new ValidateAccountResponse.Response("failure",message,"1"));
                view.handleValidateAccountResponse(validateAccountResponse);
            }
        });
    }

    /**
     * Same as the TopUpView overload, except that the result goes to a FavoritesView.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleValidateAccountResponse(validateAccountResponse);
                }
            }

            @Override
            public void onFailure(Call<ValidateAccountResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ValidateAccountResponse validateAccountResponse = new ValidateAccountResponse(new ValidateAccountResponse.Response("failure",message,"1"));
                view.handleValidateAccountResponse(validateAccountResponse);
            }
        });
    }

    /**
     * Fetches the outlet list for the places-and-deals view. Both results and failures go to
     * handlePlaceResponse.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handlePlaceResponse(outletListResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletListResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                OutletListResponse outletListResponse = new OutletListResponse(new OutletListResponse.Response("failure",message,"1"));
                view.handlePlaceResponse(outletListResponse);
            }
        });
    }

    /**
     * Fetches the deal list for the same view as getPlaceList, but reports through
     * handleDealResponse. Both requests are asynchronous, so when they run together their handlers
     * can fire in either order.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleDealResponse(dealListResponse);
                }
            }

            @Override
            public void onFailure(Call<DealListResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                DealListResponse dealListResponse = new DealListResponse(new DealListResponse.Response("failure",message,"1"));
                view.handleDealResponse(dealListResponse);
            }
        });
    }

    /**
     * Searches outlets for the places-and-deals view. An overload further down sends the same
     * request to a PlaceLoadMoreView, and the declared type of the view argument decides which one
     * runs.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handlePlaceSearchResponse(outletSearchOutletResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchOutletResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response("failure",message,"1"));
                view.handlePlaceSearchResponse(outletSearchOutletResponse);
            }
        });
    }

    /**
     * Runs a coupon-pack search and passes the result to handleCouponSearchResponse.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleCouponSearchResponse(couponSearchResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponSearchResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                CouponSearchResponse couponSearchResponse = new CouponSearchResponse(new CouponSearchResponse.Response("failure",message,"1"));
                view.handleCouponSearchResponse(couponSearchResponse);
            }
        });
    }

    /**
     * Uses the same couponSearch endpoint and request type as searchCouponPack. The only
     * difference is that the result goes to handleCouponSearchMoreResponse, so which results come
     * back depends entirely on the request the caller builds.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handleCouponSearchMoreResponse(couponSearchResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponSearchResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                CouponSearchResponse couponSearchResponse = new CouponSearchResponse(new CouponSearchResponse.Response("failure",message,"1"));
                view.handleCouponSearchMoreResponse(couponSearchResponse);
            }
        });
    }

    /**
     * Runs the same outlet search as the PlacesAndDealsView overload, but reports to a
     * PlaceLoadMoreView.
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
                            "failure","There seems to be a problem when connecting to Pi Pay. Please try again later","1"
                    ));
                    view.handlePlaceSearchResponse(outletSearchOutletResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchOutletResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response("failure",message,"1"));
                view.handlePlaceSearchResponse(outletSearchOutletResponse);
            }
        });
    }

}
