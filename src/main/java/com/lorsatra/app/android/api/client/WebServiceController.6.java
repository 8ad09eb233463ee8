package com.lorsatra.app.android.api.client;
import com.lorsatra.app.android.api.model.coupon.CouponBuyFreeRequest;
import com.lorsatra.app.android.api.model.coupon.CouponBuyFreeResponse;
import com.lorsatra.app.android.api.model.coupon.CouponBuyRequest;
import com.lorsatra.app.android.api.model.coupon.CouponBuyResponse;
import com.lorsatra.app.android.api.model.coupon.CouponDetailRequest;
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.coupon.CouponPayableListRequest;
import com.lorsatra.app.android.api.model.coupon.CouponPayableListResponse;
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
import com.lorsatra.app.android.api.model.pink.SummaryInfoRequest;
import com.lorsatra.app.android.api.model.pink.SummaryInfoResponse;
import com.lorsatra.app.android.view.ClaimedCouponListView;
import com.lorsatra.app.android.view.CouponClaimView;
import com.lorsatra.app.android.view.CouponDetailsView;
import com.lorsatra.app.android.view.CouponPackLoadMoreView;
import com.lorsatra.app.android.view.MyConversationView;
import com.lorsatra.app.android.view.PinkPackReceiveSentView;
import com.lorsatra.app.android.view.PinkPackViewActivityView;
import com.lorsatra.app.android.view.PlaceDetailsView;
import com.lorsatra.app.android.view.SubExpCardFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method here starts one asynchronous request through the given ApiService and reports the
 * outcome to the given view through a single handler method. Success, an HTTP error status and a
 * transport failure all reach that same handler, so a view needs no separate error callback. The
 * one exception is pinkPackAcceptResult, which has no view.
 */
public final class WebServiceController {

    /**
     * Returns as soon as the request is queued, and the view is called later from the Retrofit
     * callback. The Call is not returned, so a caller cannot cancel it.
     */
    public void pinkPackGetInfo(final ApiService service, final PinkPackViewActivityView view, final String token,
                                final PinkPackLatestInfoRequest pinkPackRequest){

        // The four fixed leading arguments are repeated verbatim in every call in this class.
        // Changing one of them means changing it in each method, or requests from different
        // screens will disagree.
        Call<PinkPackLatestInfoResponse> call = service.pinkPackLatestInfo("2.7.0.0", 87700,
                "Android", "Customer", token, pinkPackRequest);
        // The anonymous callback keeps a reference to view until the request finishes. It then
        // calls the view without checking whether that view is still shown.
        call.enqueue(new Callback<PinkPackLatestInfoResponse>() {
            @Override
            public void onResponse(Call<PinkPackLatestInfoResponse> call, Response<PinkPackLatestInfoResponse> response) {
                // Only a 2xx status counts as successful here; every other status takes the else
                // branch.
                if(response.isSuccessful()){
                    // The parsed body is handed over unchanged. Any failure the server reports
                    // inside a 2xx body has to be detected by the view from the body's own fields.
                    PinkPackLatestInfoResponse pinkPackLatestInfoResponse = response.body();
                    view.handlePinkPackInfoResponse(pinkPackLatestInfoResponse);
                }
                else{
                    // Any error body the server sent with a non-2xx status is not read. The view
                    // always gets this fixed message instead.
                    String errorMsg = "There seems to be a problem when connecting to Pi Pay. Please try again later";
                    // Both error paths of every method build the response with "failure" and "1"
                    // in the same positions. Views therefore see one failure shape whether the
                    // server answered with an error status or could not be reached.
                    PinkPackLatestInfoResponse.Response res = new PinkPackLatestInfoResponse.Response("failure", errorMsg, "1");
                    // Only the inner Response is filled in; the view gets no other data on this
                    // path.
                    PinkPackLatestInfoResponse pinkPackLatestInfoResponse = new PinkPackLatestInfoResponse(res);
                    view.handlePinkPackInfoResponse(pinkPackLatestInfoResponse);
                }
            }

            @Override
            public void onFailure(Call<PinkPackLatestInfoResponse> call, Throwable t) {
                // Retrofit calls onFailure when no HTTP response was obtained, or when building
                // the request or converting the response threw. The text shown comes from
                // ErrorUtils rather than from the Throwable directly.
                String errorMsg = ErrorUtils.handleError(t);
                PinkPackLatestInfoResponse.Response res = new PinkPackLatestInfoResponse.Response("failure", errorMsg, "1");
                PinkPackLatestInfoResponse pinkPackLatestInfoResponse = new PinkPackLatestInfoResponse(res);
                view.handlePinkPackInfoResponse(pinkPackLatestInfoResponse);
            }
        });
    }

    /**
     * Reports to handlePinkPackAcceptResponse on the same view type that pinkPackGetInfo uses.
     * Both error paths follow the same pattern as the other methods.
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
                    PacketAcceptResponse.Response res = new PacketAcceptResponse.Response("failure", errorMsg, "1");
                    PacketAcceptResponse pinkPackAcceptResponse = new PacketAcceptResponse(res);
                    view.handlePinkPackAcceptResponse(pinkPackAcceptResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketAcceptResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketAcceptResponse.Response res = new PacketAcceptResponse.Response("failure", errorMsg, "1");
                PacketAcceptResponse pinkPackAcceptResponse = new PacketAcceptResponse(res);
                view.handlePinkPackAcceptResponse(pinkPackAcceptResponse);
            }
        });
    }

    /**
     * Sends the accept result with no view attached. Neither callback reports anything, so the
     * caller learns nothing about whether the server received it.
     */
    public void pinkPackAcceptResult(final ApiService service, final String token, final PacketAcceptResultRequest pinkPackRequest){
        // Uses the same fixed arguments and token as every other call, even though nothing reads
        // the reply.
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
        // Uses the same endpoint and request type as getReceiveListMore. The two differ only in
        // which view handler gets the answer.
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
                    PacketGetReceiveListResponse.Response res = new PacketGetReceiveListResponse.Response("failure", errorMsg, "1");
                    PacketGetReceiveListResponse pinkPackReceiveResponse = new PacketGetReceiveListResponse(res);
                    view.handleReceiveResponse(pinkPackReceiveResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGetReceiveListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGetReceiveListResponse.Response res = new PacketGetReceiveListResponse.Response("failure", errorMsg, "1");
                PacketGetReceiveListResponse pinkPackReceiveResponse = new PacketGetReceiveListResponse(res);
                view.handleReceiveResponse(pinkPackReceiveResponse);
            }
        });
    }

    /**
     * Sends the same request as getReceiveList, but every outcome, including both synthetic
     * failures, goes to handleReceiveMoreResponse. This lets the view tell a follow-up load from
     * the initial one.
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
                    PacketGetReceiveListResponse.Response res = new PacketGetReceiveListResponse.Response("failure", errorMsg, "1");
                    PacketGetReceiveListResponse pinkPackReceiveResponse = new PacketGetReceiveListResponse(res);
                    view.handleReceiveMoreResponse(pinkPackReceiveResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGetReceiveListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGetReceiveListResponse.Response res = new PacketGetReceiveListResponse.Response("failure", errorMsg, "1");
                PacketGetReceiveListResponse pinkPackReceiveResponse = new PacketGetReceiveListResponse(res);
                view.handleReceiveMoreResponse(pinkPackReceiveResponse);
            }
        });
    }

    // Get list of pink packs sent
    public void getSentList(final ApiService service, final PinkPackReceiveSentView view, final String token,
                            final PacketGetSentListRequest pinkPackRequest){
        // Shares its endpoint and request type with getSentListMore; only the view handler
        // differs.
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
                    PacketGetSentListResponse.Response res = new PacketGetSentListResponse.Response("failure", errorMsg, "1");
                    PacketGetSentListResponse pinkPackSentResponse = new PacketGetSentListResponse(res);
                    view.handleSentResponse(pinkPackSentResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGetSentListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGetSentListResponse.Response res = new PacketGetSentListResponse.Response("failure", errorMsg, "1");
                PacketGetSentListResponse pinkPackSentResponse = new PacketGetSentListResponse(res);
                view.handleSentResponse(pinkPackSentResponse);
            }
        });
    }

    /**
     * Works like getSentList, but all three outcomes go to handleSentMoreResponse instead of
     * handleSentResponse.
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
                    PacketGetSentListResponse.Response res = new PacketGetSentListResponse.Response("failure", errorMsg, "1");
                    PacketGetSentListResponse pinkPackSentResponse = new PacketGetSentListResponse(res);
                    view.handleSentMoreResponse(pinkPackSentResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGetSentListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGetSentListResponse.Response res = new PacketGetSentListResponse.Response("failure", errorMsg, "1");
                PacketGetSentListResponse pinkPackSentResponse = new PacketGetSentListResponse(res);
                view.handleSentMoreResponse(pinkPackSentResponse);
            }
        });
    }

    // Get group info
    public void getGroupInfo(final ApiService service, final PinkPackReceiveSentView view, final String token,
                             final PacketGroupInfoRequest pinkPackRequest){
        // getGroupInfo is overloaded on the view type, and the overload is picked at compile time
        // from the static type of the view argument. If that static type implements both
        // PinkPackReceiveSentView and MyConversationView, the call is ambiguous and needs a cast.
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
                    PacketGroupInfoResponse.Response res = new PacketGroupInfoResponse.Response("failure", errorMsg, "1");
                    PacketGroupInfoResponse pinkPackGroupInfoResponse = new PacketGroupInfoResponse(res);
                    view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGroupInfoResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGroupInfoResponse.Response res = new PacketGroupInfoResponse.Response("failure", errorMsg, "1");
                PacketGroupInfoResponse pinkPackGroupInfoResponse = new PacketGroupInfoResponse(res);
                view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
            }
        });
    }

    /**
     * The request and the error handling match the PinkPackReceiveSentView overload; only the
     * receiving view type differs.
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
                    PacketGroupInfoResponse.Response res = new PacketGroupInfoResponse.Response("failure", errorMsg, "1");
                    PacketGroupInfoResponse pinkPackGroupInfoResponse = new PacketGroupInfoResponse(res);
                    view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
                }
            }

            @Override
            public void onFailure(Call<PacketGroupInfoResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                PacketGroupInfoResponse.Response res = new PacketGroupInfoResponse.Response("failure", errorMsg, "1");
                PacketGroupInfoResponse pinkPackGroupInfoResponse = new PacketGroupInfoResponse(res);
                view.handleGroupInfoResponse(pinkPackGroupInfoResponse);
            }
        });
    }

    // Get pink pack summary info
    public void getSummaryInfo(final ApiService service, final PinkPackReceiveSentView view, final String token,
                               final SummaryInfoRequest pinkPackRequest){
        // On any failure the summary view still receives a SummaryInfoResponse, built locally with
        // the shared failure values.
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
                    SummaryInfoResponse.Response res = new SummaryInfoResponse.Response("failure", errorMsg, "1");
                    SummaryInfoResponse summaryInfoResponse = new SummaryInfoResponse(res);
                    view.handleSummaryInfoResponse(summaryInfoResponse);
                }
            }

            @Override
            public void onFailure(Call<SummaryInfoResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                SummaryInfoResponse.Response res = new SummaryInfoResponse.Response("failure", errorMsg, "1");
                SummaryInfoResponse summaryInfoResponse = new SummaryInfoResponse(res);
                view.handleSummaryInfoResponse(summaryInfoResponse);
            }
        });
    }

    // Get coupon details
    public void getCouponDetails(final ApiService service, final PlaceDetailsView view, final String token,
                                 final CouponDetailRequest couponRequest){
        // Three overloads share this endpoint and differ only in view type, which is chosen at
        // compile time. A view whose static type implements more than one of PlaceDetailsView,
        // CouponPackLoadMoreView and SubExpCardFragmentView must be cast to select one.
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
                    CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, "1");
                    CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                    view.handleCouponDetailsResponse(couponDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponDetailResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, "1");
                CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                view.handleCouponDetailsResponse(couponDetailResponse);
            }
        });
    }

    /**
     * Same request and failure handling as the PlaceDetailsView overload; the result goes to a
     * CouponPackLoadMoreView.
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
                    CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, "1");
                    CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                    view.handleCouponDetailsResponse(couponDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponDetailResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, "1");
                CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                view.handleCouponDetailsResponse(couponDetailResponse);
            }
        });
    }

    /**
     * Same request and failure handling as the other getCouponDetails overloads; the result goes
     * to a SubExpCardFragmentView.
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
                    CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, "1");
                    CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                    view.handleCouponDetailsResponse(couponDetailResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponDetailResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponDetailResponse.Response res = new CouponDetailResponse.Response("failure", errorMsg, "1");
                CouponDetailResponse couponDetailResponse = new CouponDetailResponse(res);
                view.handleCouponDetailsResponse(couponDetailResponse);
            }
        });
    }

    // Buy coupon
    public void buyCoupon(final ApiService service, final CouponClaimView view, final String token,
                          final CouponBuyRequest couponRequest){
        // A paid purchase goes through couponBuy to a CouponClaimView. Free coupons use
        // buyFreeCoupon, which has its own endpoint, request type and view, so the two cannot be
        // swapped.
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
                    CouponBuyResponse.Response res = new CouponBuyResponse.Response("failure", errorMsg, "1");
                    CouponBuyResponse couponBuyResponse = new CouponBuyResponse(res);
                    view.handleBuyCouponResponse(couponBuyResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponBuyResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponBuyResponse.Response res = new CouponBuyResponse.Response("failure", errorMsg, "1");
                CouponBuyResponse couponBuyResponse = new CouponBuyResponse(res);
                view.handleBuyCouponResponse(couponBuyResponse);
            }
        });
    }

    /**
     * The response reaches handleBuyFreeCouponResponse on every path. A network failure and an
     * HTTP error both arrive as a locally built CouponBuyFreeResponse.
     */
    public void buyFreeCoupon(final ApiService service, final CouponDetailsView view, final String token,
                          final CouponBuyFreeRequest couponRequest){
        // Calls couponBuyFree, not couponBuy; the request type differs as well.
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
                    CouponBuyFreeResponse.Response res = new CouponBuyFreeResponse.Response("failure", errorMsg, "1");
                    CouponBuyFreeResponse couponBuyFreeResponse = new CouponBuyFreeResponse(res);
                    view.handleBuyFreeCouponResponse(couponBuyFreeResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponBuyFreeResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponBuyFreeResponse.Response res = new CouponBuyFreeResponse.Response("failure", errorMsg, "1");
                CouponBuyFreeResponse mCouponBuyFreeResponse = new CouponBuyFreeResponse(res);
                view.handleBuyFreeCouponResponse(mCouponBuyFreeResponse);
            }
        });
    }

    // Get list of payable coupons
    public void searchCouponMore(final ApiService service, final ClaimedCouponListView view, final String token,
                                   final CouponPayableListRequest couponRequest){
        // Uses the same couponPayble endpoint and request type as searchCoupon. Results go to
        // handleCouponSearchMoreResponse, which lets the view keep the first search apart from
        // later loads.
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
                    CouponPayableListResponse.Response res = new CouponPayableListResponse.Response("failure", errorMsg, "1");
                    CouponPayableListResponse payableListResponse = new CouponPayableListResponse(res);
                    view.handleCouponSearchMoreResponse(payableListResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponPayableListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponPayableListResponse.Response res = new CouponPayableListResponse.Response("failure", errorMsg, "1");
                CouponPayableListResponse payableListResponse = new CouponPayableListResponse(res);
                view.handleCouponSearchMoreResponse(payableListResponse);
            }
        });
    }

    /**
     * The first search: every outcome goes to handleCouponSearchResponse, including the two
     * locally built failures.
     */
    public void searchCoupon(final ApiService service, final ClaimedCouponListView view, final String token,
                                   final CouponPayableListRequest couponRequest){
        // Same endpoint and fixed arguments as searchCouponMore. The two methods differ only in
        // the view handler they call.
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
                    CouponPayableListResponse.Response res = new CouponPayableListResponse.Response("failure", errorMsg, "1");
                    CouponPayableListResponse payableListResponse = new CouponPayableListResponse(res);
                    view.handleCouponSearchResponse(payableListResponse);
                }
            }

            @Override
            public void onFailure(Call<CouponPayableListResponse> call, Throwable t) {
                String errorMsg = ErrorUtils.handleError(t);
                CouponPayableListResponse.Response res = new CouponPayableListResponse.Response("failure", errorMsg, "1");
                CouponPayableListResponse payableListResponse = new CouponPayableListResponse(res);
                view.handleCouponSearchResponse(payableListResponse);
            }
        });
    }
}
