package com.lorsatra.app.android.api.client;
import com.lorsatra.app.android.api.model.account.EditProfileRequest;
import com.lorsatra.app.android.api.model.account.EditProfileResponse;
import com.lorsatra.app.android.api.model.deal.DealDetailsRequest;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealLikeRequest;
import com.lorsatra.app.android.api.model.deal.DealLikeResponse;
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemRequest;
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemResponse;
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenRequest;
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenResponse;
import com.lorsatra.app.android.api.model.notification.NotificationListRequest;
import com.lorsatra.app.android.api.model.notification.NotificationListResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreateRequest;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreateResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteRequest;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchRequest;
import com.lorsatra.app.android.api.model.places.OutletSearchResponse;
import com.lorsatra.app.android.api.model.receive.ReceiverCancelRequest;
import com.lorsatra.app.android.api.model.receive.ReceiverCancelResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.BusinessProfileTypesRequest;
import com.lorsatra.app.android.api.model.smallBusinessOwner.BusinessProfileTypesResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.CreateBusinessProfileRequest;
import com.lorsatra.app.android.api.model.smallBusinessOwner.CreateBusinessProfileResponse;
import com.lorsatra.app.android.view.DealDetailsView;
import com.lorsatra.app.android.view.DealLoadMoreView;
import com.lorsatra.app.android.view.ExternalCatalogView;
import com.lorsatra.app.android.view.MapsView;
import com.lorsatra.app.android.view.NotificationView;
import com.lorsatra.app.android.view.PinkPackToPhoneCustomizeView;
import com.lorsatra.app.android.view.PlacesAndDealsView;
import com.lorsatra.app.android.view.SmallBusinessProfileView;
import com.lorsatra.app.android.view.SubExpCardFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each public method starts one asynchronous request through the given ApiService and returns at
 * once. The outcome arrives later in a callback. Every method that takes a view reports back to it
 * exactly once per call, with either the server's body or a failure response built here, so no
 * exception from the request reaches the view. The class holds no state, so one instance can serve
 * any number of calls, including overlapping ones.
 */
public final class WebServiceController {

    /**
     * The view is final so the anonymous callback can capture it. Java picks among the
     * getDealDetails overloads by the static type of the view argument. All of them send the same
     * dealDetails request and differ only in which view receives the result.
     */
    public void getDealDetails(ApiService apiService, final PlacesAndDealsView view, String token, DealDetailsRequest request) {
        // Every method in this class passes these same five leading values, repeated as literals.
        // A change to any of them has to be made in each call.
        Call<DealDetailsResponse> call = apiService.dealDetails("2.7.0.0", 87700, "Android", "Customer", token, request);
        // enqueue returns immediately. The view is not told anything before this method returns,
        // and the callback keeps a reference to it until the call completes or fails.
        call.enqueue(new Callback<DealDetailsResponse>() {
            @Override
            public void onResponse(Call<DealDetailsResponse> call, Response<DealDetailsResponse> response) {

                // isSuccessful is true only for 2xx status codes. The parsed body is passed on as
                // it is, so a 2xx reply with no body reaches the view as null.
                if (response.isSuccessful()) {
                    DealDetailsResponse responseObj = response.body();
                    view.handleDealDetailsResponse(responseObj);

                } else {
                    // Any non-2xx status becomes a locally built response with "failure", a fixed
                    // message and "1". It has the same shape as the one built in onFailure, so the
                    // view gets one response type whether the server answered with an error or
                    // could not be reached. The server's error body is not read.
                    DealDetailsResponse deathDetailResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleDealDetailsResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                // Retrofit calls onFailure when no usable HTTP response exists, for example on a
                // network error or a body that could not be converted. The message from ErrorUtils
                // replaces the fixed text used for error statuses. The other two values match the
                // error-status path.
                String errorMsg = ErrorUtils.handleError(t);
                DealDetailsResponse deathDetailResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", errorMsg, "1"));
                view.handleDealDetailsResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Sends the same request as the PlacesAndDealsView overload. The result goes to a
     * DealLoadMoreView.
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
                    DealDetailsResponse deathDetailResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleDealDetailsResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealDetailsResponse deathDetailResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", errorMsg, "1"));
                view.handleDealDetailsResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Sends the same request as the other getDealDetails overloads. The result goes to a
     * SubExpCardFragmentView.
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
                    DealDetailsResponse deathDetailResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleDealDetailsResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealDetailsResponse deathDetailResponse = new DealDetailsResponse(new DealDetailsResponse.Response("failure", errorMsg, "1"));
                view.handleDealDetailsResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Success and both failure paths all go through handleDealLikeResponse.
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
                    DealLikeResponse deathDetailResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleDealLikeResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<DealLikeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealLikeResponse deathDetailResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", errorMsg, "1"));
                view.handleDealLikeResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Calls dealUnLike but shares the DealLikeRequest and DealLikeResponse types with likeToADeal.
     * The outcome goes through handleDealUnLikeResponse rather than handleDealLikeResponse, which
     * is the only way the view can tell which action finished.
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
                    DealLikeResponse deathDetailResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleDealUnLikeResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<DealLikeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                DealLikeResponse deathDetailResponse = new DealLikeResponse(new DealLikeResponse.Response("failure", errorMsg, "1"));
                view.handleDealUnLikeResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Results and failures both go to handleOutletList. searchOutletWithFilter differs only in its
     * handler.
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
                    OutletSearchResponse deathDetailResponse = new OutletSearchResponse(new OutletSearchResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleOutletList(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                OutletSearchResponse deathDetailResponse = new OutletSearchResponse(new OutletSearchResponse.Response("failure", errorMsg, "1"));
                view.handleOutletList(deathDetailResponse);
            }
        });
    }

    /**
     * Sends the same outletSearch request as searchOutlet. What gets filtered depends only on the
     * request. The separate handler, handleOutletListWithFilter, is what lets the view tell
     * filtered results from plain ones.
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
                    OutletSearchResponse deathDetailResponse = new OutletSearchResponse(new OutletSearchResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleOutletListWithFilter(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                OutletSearchResponse deathDetailResponse = new OutletSearchResponse(new OutletSearchResponse.Response("failure", errorMsg, "1"));
                view.handleOutletListWithFilter(deathDetailResponse);
            }
        });
    }

    /**
     * Business types and the profile creation in addBusinessProfile share one
     * SmallBusinessProfileView. Each reports through its own handler.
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
                    BusinessProfileTypesResponse deathDetailResponse = new BusinessProfileTypesResponse(new BusinessProfileTypesResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleBusinessTypesResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<BusinessProfileTypesResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                BusinessProfileTypesResponse deathDetailResponse = new BusinessProfileTypesResponse(new BusinessProfileTypesResponse.Response("failure", errorMsg, "1"));
                view.handleBusinessTypesResponse(deathDetailResponse);
            }
        });
    }

    /**
     * The view handler is called under its name as it stands, handleAddBusinessProfielResponse.
     * All three outcomes go through it.
     */
    public void addBusinessProfile(ApiService apiService, final SmallBusinessProfileView view, String token, CreateBusinessProfileRequest request) {
        Call<CreateBusinessProfileResponse> call = apiService.addBusinessProfile("2.7.0.0", 87700, "Android", "Customer", token, request);
        call.enqueue(new Callback<CreateBusinessProfileResponse>() {
            @Override
            public void onResponse(Call<CreateBusinessProfileResponse> call, Response<CreateBusinessProfileResponse> response) {

                if (response.isSuccessful()) {
                    CreateBusinessProfileResponse responseObj = response.body();
                    view.handleAddBusinessProfielResponse(responseObj);

                } else {
                    CreateBusinessProfileResponse deathDetailResponse = new CreateBusinessProfileResponse(new CreateBusinessProfileResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleAddBusinessProfielResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<CreateBusinessProfileResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CreateBusinessProfileResponse deathDetailResponse = new CreateBusinessProfileResponse(new CreateBusinessProfileResponse.Response("failure", errorMsg, "1"));
                view.handleAddBusinessProfielResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Results and failures both go to handleNotificationResponse. getNotificationsMore differs
     * only in its handler.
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
                    NotificationListResponse deathDetailResponse = new NotificationListResponse(new NotificationListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleNotificationResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                NotificationListResponse deathDetailResponse = new NotificationListResponse(new NotificationListResponse.Response("failure", errorMsg, "1"));
                view.handleNotificationResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Sends the same notificationList request as getNotifications. Which entries come back depends
     * only on the request. Reporting through handleNotificationMoreResponse lets the view treat a
     * follow-up load differently from the first one.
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
                    NotificationListResponse deathDetailResponse = new NotificationListResponse(new NotificationListResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleNotificationMoreResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                NotificationListResponse deathDetailResponse = new NotificationListResponse(new NotificationListResponse.Response("failure", errorMsg, "1"));
                view.handleNotificationMoreResponse(deathDetailResponse);
            }
        });
    }

    /**
     * No view is passed, so the outcome of this request is reported nowhere. The caller gets
     * nothing back and learns nothing of success or failure.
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
     * Results and failures both go to handleExternalCatalogResponse on the view.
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
                    ExternalCatalogItemResponse deathDetailResponse = new ExternalCatalogItemResponse(new ExternalCatalogItemResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleExternalCatalogResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<ExternalCatalogItemResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                ExternalCatalogItemResponse deathDetailResponse = new ExternalCatalogItemResponse(new ExternalCatalogItemResponse.Response("failure", errorMsg, "1"));
                view.handleExternalCatalogResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Uses the same ExternalCatalogView as getExternalCatelogItemList but reports through
     * handleExternalCatalogTokenResponse, so the view can tell a token result from an item list.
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
                    GetTokenResponse deathDetailResponse = new GetTokenResponse(new GetTokenResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handleExternalCatalogTokenResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<GetTokenResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                GetTokenResponse deathDetailResponse = new GetTokenResponse(new GetTokenResponse.Response("failure", errorMsg, "1"));
                view.handleExternalCatalogTokenResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Like receiverCancel, this takes no view, so neither success nor failure reaches the caller.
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
     * The outcome, including the built failure responses, goes to handlePinkPackCreateResponse.
     * handlePinkPackCreateCompleteResponse is used only by pinkPackCreateComp.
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
                    PinkPacketCreateResponse deathDetailResponse = new PinkPacketCreateResponse(new PinkPacketCreateResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handlePinkPackCreateResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<PinkPacketCreateResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PinkPacketCreateResponse deathDetailResponse = new PinkPacketCreateResponse(new PinkPacketCreateResponse.Response("failure", errorMsg, "1"));
                view.handlePinkPackCreateResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Separate request from pinkPackCreate. Both report to the same PinkPackToPhoneCustomizeView
     * through different handlers, so the view can tell creation from completion.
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
                    PinkPacketCreationCompleteResponse deathDetailResponse = new PinkPacketCreationCompleteResponse(new PinkPacketCreationCompleteResponse.Response("failure", "There seems to be a problem when connecting to Pi Pay. Please try again later", "1"));
                    view.handlePinkPackCreateCompleteResponse(deathDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<PinkPacketCreationCompleteResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PinkPacketCreationCompleteResponse deathDetailResponse = new PinkPacketCreationCompleteResponse(new PinkPacketCreationCompleteResponse.Response("failure", errorMsg, "1"));
                view.handlePinkPackCreateCompleteResponse(deathDetailResponse);
            }
        });
    }

    /**
     * Sends the identical createPinkPackComple request as the overload that takes a
     * PinkPackToPhoneCustomizeView, but reports the outcome nowhere. Picking this overload over
     * that one decides whether any view hears back.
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
}
