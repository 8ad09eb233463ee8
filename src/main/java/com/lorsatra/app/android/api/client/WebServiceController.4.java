package com.lorsatra.app.android.api.client;

import com.lorsatra.app.android.api.model.deal.DealCommentRequest;
import com.lorsatra.app.android.api.model.deal.DealCommentResponse;
import com.lorsatra.app.android.api.model.deal.DealDetailsRequest;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealListRequest;
import com.lorsatra.app.android.api.model.deal.DealListResponse;
import com.lorsatra.app.android.api.model.deal.DealSearchRequest;
import com.lorsatra.app.android.api.model.deal.DealSearchResponse;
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
import com.lorsatra.app.android.view.DealDetailsView;
import com.lorsatra.app.android.view.DealLoadMoreView;
import com.lorsatra.app.android.view.MapsView;
import com.lorsatra.app.android.view.PlaceDetailsView;
import com.lorsatra.app.android.view.PlaceLoadMoreView;
import com.lorsatra.app.android.view.PlacesAndDealsView;
import com.lorsatra.app.android.view.SubExpCardFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends place and deal requests through the API service and passes each
 * result, or a failure response, on to the matching view.
 */
public final class WebServiceController {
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
        // Every method in this class sends these four leading literals unchanged. Editing one call
        // alone makes that request differ from all the others. enqueue returns at once, and the
        // view hears back later through the callback, which keeps the view reference until then.
        apiService.searchOutletList("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, searchMore).enqueue(new Callback<OutletSearchOutletResponse>() {
            // onResponse runs for every status the server answered with, including 4xx and 5xx.
            // Only the isSuccessful() check below tells them apart.
            @Override
            public void onResponse(Call<OutletSearchOutletResponse> call,
                                   Response<OutletSearchOutletResponse> response) {
                // isSuccessful() is true only for HTTP 2xx. A 2xx whose body fails to convert
                // never reaches this branch, because Retrofit reports conversion errors through
                // onFailure.
                if (response.isSuccessful()) {
                    // For a 2xx with no content, such as 204, Retrofit gives a null body. The
                    // handler must therefore accept null as well as a filled response.
                    OutletSearchOutletResponse outletSearchOutletResponse = response.body();
                    view.handlePlaceSearchMoreResponse(outletSearchOutletResponse);
                } else {
                    // The server's error body is dropped, so every non-2xx status becomes this one
                    // fixed message. It has the same three-field shape as the onFailure path, so
                    // the view needs only one way to read a failure. The same text is repeated in
                    // every method of this class, so change every copy together.
                    OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handlePlaceSearchMoreResponse(outletSearchOutletResponse);
                }
            }

            // Retrofit calls exactly one of onResponse or onFailure for each enqueued call, so the
            // view handler runs once per request either way. onFailure covers network errors and
            // exceptions from building the request or converting the response.
            @Override
            public void onFailure(Call<OutletSearchOutletResponse> call, Throwable t) {
                // The user-facing text here comes from ErrorUtils.handleError. The status and
                // third field are the same as in the non-2xx branch above.
                String error = ErrorUtils.handleError(t);
                OutletSearchOutletResponse response = new OutletSearchOutletResponse(
                        new OutletSearchOutletResponse.Response(
                                "failure", error, "1"));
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
        // This overload matches the one above except for the view type. Java picks it by the
        // argument's static type. An argument whose type implements both PlaceLoadMoreView and
        // PlacesAndDealsView does not compile without a cast.
        apiService.searchOutletList("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, searchMore).enqueue(new Callback<OutletSearchOutletResponse>() {
            @Override
            public void onResponse(Call<OutletSearchOutletResponse> call,
                                   Response<OutletSearchOutletResponse> response) {
                // Same rule as the other overload: a 2xx passes the body through as is, and it may
                // be null.
                if (response.isSuccessful()) {
                    OutletSearchOutletResponse outletSearchOutletResponse = response.body();
                    view.handlePlaceSearchMoreResponse(outletSearchOutletResponse);
                } else {
                    // The same fixed message and fields as the PlaceLoadMoreView overload, so both
                    // views see identical failures.
                    OutletSearchOutletResponse outletSearchOutletResponse = new OutletSearchOutletResponse(new OutletSearchOutletResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handlePlaceSearchMoreResponse(outletSearchOutletResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletSearchOutletResponse> call, Throwable t) {
                // The network or conversion failure is turned into a failure response rather than
                // passed on as an exception.
                String error = ErrorUtils.handleError(t);
                OutletSearchOutletResponse response = new OutletSearchOutletResponse(
                        new OutletSearchOutletResponse.Response(
                                "failure", error, "1"));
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
        // This calls getOutletList, not the searchOutletList used by searchMorePlace, and it takes
        // an OutletListRequest.
        apiService.getOutletList("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletSearchByTags).enqueue(new Callback<OutletListResponse>() {
            @Override
            public void onResponse(Call<OutletListResponse> call,
                                   Response<OutletListResponse> response) {
                // A 2xx hands the possibly null body straight to handlePlaceSearchByTagResponse.
                if (response.isSuccessful()) {
                    OutletListResponse outletListResponse = response.body();
                    view.handlePlaceSearchByTagResponse(outletListResponse);
                } else {
                    // A non-2xx status is reported with the same fixed text and fields used
                    // everywhere in this class.
                    OutletListResponse outletListResponse = new OutletListResponse(new OutletListResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handlePlaceSearchByTagResponse(outletListResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletListResponse> call, Throwable t) {
                // The failure text comes from ErrorUtils.handleError, wrapped in the same failure
                // shape as the non-2xx branch.
                String error = ErrorUtils.handleError(t);
                OutletListResponse response = new OutletListResponse(
                        new OutletListResponse.Response(
                                "failure", error, "1"));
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
        // Tag search for deals goes through dealList, while searchDeals and searchDealsMore use
        // dealSearch.
        apiService.dealList("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, dealListTags).enqueue(new Callback<DealListResponse>() {
            @Override
            public void onResponse(Call<DealListResponse> call,
                                   Response<DealListResponse> response) {
                // A null body on a 2xx reaches handleDealSearchByTagResponse unchanged.
                if (response.isSuccessful()) {
                    DealListResponse dealListResponse = response.body();
                    view.handleDealSearchByTagResponse(dealListResponse);
                } else {
                    // The fixed failure text must stay the same as in the other methods so the
                    // view shows one message for any server-side error.
                    DealListResponse dealListResponses = new DealListResponse(new DealListResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handleDealSearchByTagResponse(dealListResponses);
                }
            }

            @Override
            public void onFailure(Call<DealListResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                DealListResponse response = new DealListResponse(
                        new DealListResponse.Response(
                                "failure", error, "1"));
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
        // searchDeals and searchDealsMore use the same endpoint and request type. They differ only
        // in which view method receives the result.
        apiService.dealSearch("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, request).enqueue(new Callback<DealSearchResponse>() {
            @Override
            public void onResponse(Call<DealSearchResponse> call, Response<DealSearchResponse> response) {
                // A 2xx with an empty body hands null to handleDealSearchResponse.
                if (response.isSuccessful()) {
                    DealSearchResponse searchResponse = response.body();
                    view.handleDealSearchResponse(searchResponse);
                } else {
                    // The error body from the server is not read; the status code alone decides
                    // this branch.
                    DealSearchResponse searchResponse = new DealSearchResponse(new DealSearchResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handleDealSearchResponse(searchResponse);
                }
            }

            @Override
            public void onFailure(Call<DealSearchResponse> call, Throwable t) {
                // A conversion error on a 2xx also ends up here, not in onResponse.
                String error = ErrorUtils.handleError(t);
                DealSearchResponse response = new DealSearchResponse(
                        new DealSearchResponse.Response(
                                "failure", error, "1"));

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
        // This overload is chosen when the view's static type is DealLoadMoreView. An argument
        // typed as both view interfaces needs a cast.
        apiService.dealSearch("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, request).enqueue(new Callback<DealSearchResponse>() {
            @Override
            public void onResponse(Call<DealSearchResponse> call, Response<DealSearchResponse> response) {
                // Identical handling to the PlacesAndDealsView overload, so changes must be made
                // in both.
                if (response.isSuccessful()) {
                    DealSearchResponse searchResponse = response.body();
                    view.handleDealSearchResponse(searchResponse);
                } else {
                    DealSearchResponse searchResponse = new DealSearchResponse(new DealSearchResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handleDealSearchResponse(searchResponse);
                }
            }

            @Override
            public void onFailure(Call<DealSearchResponse> call, Throwable t) {
                // As in the other overload, the failure message comes from ErrorUtils.handleError.
                String error = ErrorUtils.handleError(t);
                DealSearchResponse response = new DealSearchResponse(
                        new DealSearchResponse.Response(
                                "failure", error, "1"));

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
        // The same dealSearch call as searchDeals. Only the receiving handler,
        // handleDealSearchMoreResponse, is different.
        apiService.dealSearch("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, dealSearchBy).enqueue(new Callback<DealSearchResponse>() {
            @Override
            public void onResponse(Call<DealSearchResponse> call, Response<DealSearchResponse> response) {
                // The body may be null on a 2xx with no content.
                if (response.isSuccessful()) {
                    DealSearchResponse dealSearchMore = response.body();
                    view.handleDealSearchMoreResponse(dealSearchMore);
                } else {
                    // A non-2xx status uses the shared fixed failure text and fields.
                    DealSearchResponse dealSearch = new DealSearchResponse(new DealSearchResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handleDealSearchMoreResponse(dealSearch);
                }
            }

            @Override
            public void onFailure(Call<DealSearchResponse> call, Throwable t) {
                // The handler runs exactly once per request, here on network or conversion
                // failure.
                String error = ErrorUtils.handleError(t);
                DealSearchResponse response = new DealSearchResponse(
                        new DealSearchResponse.Response(
                                "failure", error, "1"));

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
        // This overload routes to DealLoadMoreView. Any edit to the request must match the
        // PlacesAndDealsView overload.
        apiService.dealSearch("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, dealSearchBy).enqueue(new Callback<DealSearchResponse>() {
            @Override
            public void onResponse(Call<DealSearchResponse> call, Response<DealSearchResponse> response) {
                // Same success rule: the body is passed through unchecked.
                if (response.isSuccessful()) {
                    DealSearchResponse dealSearchMore = response.body();
                    view.handleDealSearchMoreResponse(dealSearchMore);
                } else {
                    DealSearchResponse dealSearch = new DealSearchResponse(new DealSearchResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handleDealSearchMoreResponse(dealSearch);
                }
            }

            @Override
            public void onFailure(Call<DealSearchResponse> call, Throwable t) {
                // The failure text comes from ErrorUtils.handleError, as in every other onFailure
                // here.
                String error = ErrorUtils.handleError(t);
                DealSearchResponse response = new DealSearchResponse(
                        new DealSearchResponse.Response(
                                "failure", error, "1"));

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
        // getPlaceDetails has six overloads, one for each of PlacesAndDealsView, DealDetailsView,
        // MapsView, SubExpCardFragmentView, PlaceDetailsView and PlaceLoadMoreView. They are
        // identical apart from the view type, so a change to the request or to error handling must
        // be made in all six.
        apiService.placeDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletDetailRequest).enqueue(new Callback<OutletDetailsResponse>() {
            @Override
            public void onResponse(Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                // A 2xx sends the possibly null body to handlePlaceDetailsResponse.
                if (response.isSuccessful()) {
                    OutletDetailsResponse placesAndDeals = response.body();
                    view.handlePlaceDetailsResponse(placesAndDeals);
                } else {
                    // A non-2xx status is turned into the shared fixed failure response.
                    OutletDetailsResponse placesAndDeal = new OutletDetailsResponse(new OutletDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                // Network and conversion failures become a failure response carrying
                // ErrorUtils.handleError's text.
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, "1"));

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
        // This is the DealDetailsView copy of getPlaceDetails. It is chosen by the argument's
        // static type.
        apiService.placeDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, outletDetailRequest).enqueue(new Callback<OutletDetailsResponse>() {
            @Override
            public void onResponse(Call<OutletDetailsResponse> call, Response<OutletDetailsResponse> response) {
                // Keep this branch in step with the other getPlaceDetails overloads.
                if (response.isSuccessful()) {
                    OutletDetailsResponse placesAndDeals = response.body();
                    view.handlePlaceDetailsResponse(placesAndDeals);
                } else {
                    OutletDetailsResponse placesAndDeal = new OutletDetailsResponse(new OutletDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, "1"));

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
        // This is the MapsView copy of getPlaceDetails. MapsView also receives results from
        // getSummaryDetails through a different handler.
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
                            "1"));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, "1"));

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
        // This is the SubExpCardFragmentView copy of getPlaceDetails, with the same request and
        // handling as the others.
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
                            "1"));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, "1"));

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

        // These are the same four literals as the other calls, only wrapped differently; keep them
        // identical.
        apiService.placeSummary("2.7.0.0",
                87700, "Android", "Customer", apiToken,
                summaryReqst).enqueue(new Callback<OutletGetSummaryResponse>() {
            @Override
            public void onResponse(Call<OutletGetSummaryResponse> call, Response<OutletGetSummaryResponse> response) {
                // A 2xx hands the possibly null summary body to handlePlaceSummaryResponse.
                if (response.isSuccessful()) {
                    OutletGetSummaryResponse getSummaryResponse = response.body();
                    view.handlePlaceSummaryResponse(getSummaryResponse);
                } else {
                    // A non-2xx status uses the shared fixed failure text and fields.
                    OutletGetSummaryResponse getSummaryResponse = new OutletGetSummaryResponse(new OutletGetSummaryResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));

                    view.handlePlaceSummaryResponse(getSummaryResponse);
                }
            }

            @Override
            public void onFailure(Call<OutletGetSummaryResponse> call, Throwable t) {
                // Failure text comes from ErrorUtils.handleError, in the same shape as the non-2xx
                // branch.
                String error = ErrorUtils.handleError(t);
                OutletGetSummaryResponse getSummaryResponse = new OutletGetSummaryResponse(
                        new OutletGetSummaryResponse.Response(
                                "failure", error, "1"));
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
     * @param commentsList request body to pass to service
     */
    public void addDealComment(ApiService apiService, final DealDetailsView view,
                               String apiToken, DealCommentRequest commentsList) {
        // This call sends a comment rather than reading data. When onFailure runs, it does not
        // show whether the server kept the comment, since a read timeout can happen after the
        // request was sent.
        apiService.dealComment("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, commentsList).enqueue(new Callback<DealCommentResponse>() {
            @Override
            public void onResponse(Call<DealCommentResponse> call, Response<DealCommentResponse> response) {
                // A 2xx passes the server's response, or null for an empty body, to
                // handleDealCommentResponse.
                if (response.isSuccessful()) {
                    DealCommentResponse commentResponse = response.body();
                    view.handleDealCommentResponse(commentResponse);
                } else {
                    // A non-2xx status is reported with the same fixed text as a failed read, so
                    // the view cannot tell the cause apart.
                    DealCommentResponse commentResponse = new DealCommentResponse(new DealCommentResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));
                    view.handleDealCommentResponse(commentResponse);
                }

            }

            @Override
            public void onFailure(Call<DealCommentResponse> call, Throwable t) {
                // A network error here leaves the comment's stored state unknown to the view.
                String error = ErrorUtils.handleError(t);
                DealCommentResponse commentResponse = new DealCommentResponse(
                        new DealCommentResponse.Response(
                                "failure", error, "1"));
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
        // This is the PlaceDetailsView copy of getPlaceDetails, one of six identical overloads.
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
                            "1"));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, "1"));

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
        // This is the PlaceLoadMoreView copy of getPlaceDetails, one of six identical overloads.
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
                            "1"));

                    view.handlePlaceDetailsResponse(placesAndDeal);
                }
            }

            @Override
            public void onFailure(Call<OutletDetailsResponse> call, Throwable t) {
                String error = ErrorUtils.handleError(t);
                OutletDetailsResponse response = new OutletDetailsResponse(
                        new OutletDetailsResponse.Response(
                                "failure", error, "1"));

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
        // This sends a review. As with addDealComment, onFailure cannot show whether the server
        // stored it before the connection failed.
        apiService.outletAddReview("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, AddReviewsRequest).enqueue(new Callback<OutletAddReviewResponse>() {
            @Override
            public void onResponse(Call<OutletAddReviewResponse> call, Response<OutletAddReviewResponse> response) {
                // A 2xx hands the possibly null body to handlePlaceRateResponse.
                if (response.isSuccessful()) {
                    OutletAddReviewResponse addReview = response.body();
                    view.handlePlaceRateResponse(addReview);
                } else {
                    // A non-2xx status discards the server's error body and uses the shared fixed
                    // message.
                    OutletAddReviewResponse addReview = new OutletAddReviewResponse(new OutletAddReviewResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));
                    view.handlePlaceRateResponse(addReview);
                }

            }

            @Override
            public void onFailure(Call<OutletAddReviewResponse> call, Throwable t) {
                // The failure text comes from ErrorUtils.handleError and is wrapped in the shared
                // failure shape.
                String error = ErrorUtils.handleError(t);
                OutletAddReviewResponse response = new OutletAddReviewResponse(
                        new OutletAddReviewResponse.Response(
                                "failure", error, "1"));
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
        // Deal details are requested through dealDetails and delivered to PlaceDetailsView, not
        // DealDetailsView.
        apiService.dealDetails("2.7.0.0", 87700,
                "Android", "Customer",
                apiToken, dealDetailsRequest).enqueue(new Callback<DealDetailsResponse>() {
            @Override
            public void onResponse(Call<DealDetailsResponse> call, Response<DealDetailsResponse> response) {
                if (response.isSuccessful()) {

                    // A 2xx with no content hands null to handleDealDetailsResponse.
                    DealDetailsResponse dealDetailsResponse = response.body();
                    view.handleDealDetailsResponse(dealDetailsResponse);
                } else {
                    // A non-2xx status gets the same fixed failure response as every other method
                    // in this class.
                    DealDetailsResponse dealDetailsResponse = new DealDetailsResponse(new DealDetailsResponse.Response(
                            "failure",
                            "There seems to be a problem when connecting to Pi Pay. Please try again later",
                            "1"));
                    view.handleDealDetailsResponse(dealDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<DealDetailsResponse> call, Throwable t) {
                // Network and conversion failures reach the view as a failure response, never as
                // an exception.
                String error = ErrorUtils.handleError(t);
                DealDetailsResponse response = new DealDetailsResponse(
                        new DealDetailsResponse.Response(
                                "failure", error, "1"));

                view.handleDealDetailsResponse(response);
            }
        });
    }
}
