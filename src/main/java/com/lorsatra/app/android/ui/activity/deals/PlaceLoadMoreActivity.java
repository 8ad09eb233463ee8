/*
 * Shows a paged list of outlets for the search type and position that the caller passes in, lets
 * the user narrow it by typed text, and opens a chosen outlet's details. onCreate reads the intent
 * extras, wires the list adapter and presenter, runs an empty-text search, then hooks up the
 * debounced search box. handlePlaceSearchResponse replaces the list and
 * handlePlaceSearchMoreResponse appends a page. A load-more request adds a null placeholder row
 * and sets loadMorePending; if a fresh search reply lands first, the pending page reply is counted
 * as stale and discarded. Details open with request code 311, and a close result from that screen
 * is passed on to this activity's caller.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.debounce.Debouncer;
import com.lorsatra.app.android.common.framework.Utility;
import com.lorsatra.app.android.common.search.SearchControlMediator;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.databinding.ActivityPlaceMoreBinding;
import com.lorsatra.app.android.presenter.PlaceLoadMorePresenter;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.adapter.PlaceListLoadMoreAdapter;
import com.lorsatra.app.android.view.PlaceLoadMoreView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

public final class PlaceLoadMoreActivity extends LegacyActivity implements
        PlaceLoadMoreView, PlaceListLoadMoreAdapter.OnLoadMoreListener {
    private static final String TAG = "PlaceLoadMoreActivity";

    /**
     * Null until onCreate inflates the layout; getBinding throws before then, which is why
     * showLoading and hideLoading check this field directly.
     */
    private @Nullable
    ActivityPlaceMoreBinding mBinding;

    private PlaceListLoadMoreAdapter adapterSearchResult;
    private PlaceLoadMorePresenter presenter;

    /**
     * The backing list, handed to the adapter as this same instance; it holds outlets plus, during
     * a page fetch, one trailing null placeholder.
     */
    private final ArrayList<Outlet> searchOutletList = new ArrayList<>();

    /**
     * These defaults are replaced in onCreate; getStringExtra returns null when the extra is
     * absent, so searchType can end up null rather than nearby, while latitude and longitude fall
     * back to 0.
     */
    private String searchType = "nearby";
    private double latitude = 0;
    private double longitude = 0;
    /**
     * The last query handed to the presenter; load-more requests reuse it, so each page continues
     * the same search.
     */
    private String searchText = "";

    /**
     * loadMorePending is true from onLoadMore until its reply is handled; staleLoadMoreReplies
     * counts page replies that a fresh search made obsolete and that handlePlaceSearchMoreResponse
     * must skip.
     */
    private boolean loadMorePending = false;
    private int staleLoadMoreReplies = 0;

    /* ================================================
       Lifecycle
       ================================================ */

    public ActivityPlaceMoreBinding getBinding(){
        // requireNonNull throws NullPointerException if this is called before onCreate sets the
        // binding.
        return Objects.requireNonNull(mBinding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityPlaceMoreBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        setSupportActionBar(getBinding().toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(null);
        }
        Utility.resetActivityTitle(this);
        setLanguage();

        // These values are what getSearchType, getLatitude and getLongitude return, so they are
        // set before the presenter is created and asked for the first search.
        searchType = getIntent().getStringExtra("int_search_type");
        latitude = getIntent().getDoubleExtra("int_lat", 0);
        longitude = getIntent().getDoubleExtra("int_lon", 0);
        // The adapter must exist before the first search reply arrives, because addDataToList
        // calls it.
        setAdapterSearch(this, getBinding().recyclerView);

        presenter = new PlaceLoadMorePresenter(this);
        // searchText is still empty here, so the first results arrive before any typing.
        presenter.searchPlace(searchText);

        createSearch();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void createSearch() {
        // Text changes pass through this Debouncer, built with 200, before run records the query
        // and asks the presenter for a new first page.
        final Debouncer<String> queryDebouncer = new Debouncer<String>(this, 200) {
            @Override
            protected void run(String passed) {
                searchText = passed;
                presenter.searchPlace(passed);
            }
        };

        SearchControlMediator mediator = new SearchControlMediator(
            getBinding().componentSearchable.textInputEditTextSearch,
            getBinding().componentSearchable.imageButtonSearchClear
        );
        // The mediator's callback is a Kotlin function type, so the lambda has to return
        // Unit.INSTANCE.
        mediator.setOnTextChange(s -> {
            queryDebouncer.call(s);
            return Unit.INSTANCE;
        });
        mediator.attach();
    }

    /**
     * The adapter shares searchOutletList, receives the layout manager and RecyclerView, and has
     * this activity registered as its load-more listener.
     */
    private void setAdapterSearch(Context context, RecyclerView recyclerView){
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapterSearchResult = new PlaceListLoadMoreAdapter(this, searchOutletList);
        adapterSearchResult.setLinearLayoutManager(manager);
        adapterSearchResult.setRecyclerView(recyclerView);
        adapterSearchResult.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapterSearchResult);
    }

    @Override
    public void handlePlaceDetailsResponse(OutletDetailsResponse baseResponse) {
        // A status of success, in any case, opens the details screen; a session-timeout code shows
        // the session alert; any other status shows the server message. Any exception, such as a
        // missing response body, is recorded by the crash service and replaced by a generic alert.
        hideLoading();
        try{
            String status = baseResponse.response.status;
            String statusDes = baseResponse.response.message;
            String errorCode = baseResponse.response.code;
            if("success".equalsIgnoreCase(status)){
                OutletDetailsResponse.Response placeDetailsResponse = baseResponse.getRequestInner();
                switchToPlaceDetailScreen(placeDetailsResponse);
            }
            else if(Utils.isSessionTimeOut(errorCode)){
                Utils.showSessionOutAlert(this, null);
            }
            else {
                showAlert(getString(R.string.alert), statusDes);
            }
        } catch (Throwable t){
            CoreServices.getCrash().record(t);
            showAlert(getString(R.string.alert),
                    getString(R.string.alert_error_un_known));
        }
    }

    private void switchToPlaceDetailScreen(OutletDetailsResponse.Response response){
        // The details travel to the next screen as a JSON string from the shared Gson instance,
        // together with the current coordinates, under request code 311, which onActivityResult
        // checks for.
        String responseString = GsonProvider.getShared().toJson(response);
        Intent intent = new Intent(this, PlaceDetailsActivity.class);
        intent.putExtra("int_place_details", responseString);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    @Override
    public void handlePlaceSearchResponse(OutletSearchOutletResponse baseResponse) {
        // Uses the same status handling as the details reply, but a success refreshes the list.
        hideLoading();
        try{
            String status = baseResponse.response.status;
            String statusDes = baseResponse.response.message;
            String errorCode = baseResponse.response.code;
            if("success".equalsIgnoreCase(status)){
                OutletSearchOutletResponse.Response outletSearch = baseResponse.getRequestInner();
                addDataToList(outletSearch);
            }
            else if(Utils.isSessionTimeOut(errorCode)){
                Utils.showSessionOutAlert(this, null);
            }
            else {
                showAlert(getString(R.string.alert), statusDes);
            }
        } catch (Throwable t){
            CoreServices.getCrash().record(t);
            showAlert(getString(R.string.alert),
                    getString(R.string.alert_error_un_known));
        }
    }

    /**
     * A null outletList leaves the list untouched; otherwise the whole list, placeholder included,
     * is replaced by the new results.
     */
    private void addDataToList(OutletSearchOutletResponse.Response outletSearchInner){
        ArrayList<Outlet> dataList = outletSearchInner.outletList;

        if(dataList == null){
            return;
        }else {
            searchOutletList.clear();
            searchOutletList.addAll(dataList);
            adapterSearchResult.addAll();
            // A page fetch begun before this fresh search is now obsolete. Its reply is counted
            // for skipping, and setLoaded is called here because that reply will never reach
            // addMoreDataToList.
            if (loadMorePending) {
                loadMorePending = false;
                staleLoadMoreReplies++;
                adapterSearchResult.setLoaded();
            }
        }
    }

    /**
     * A null or empty page is taken as the end of the data and only removes the placeholder.
     */
    private void addMoreDataToList(OutletSearchOutletResponse.Response outletSearchInner){
        if(outletSearchInner.outletList != null && outletSearchInner.outletList.size() > 0){
            ArrayList<Outlet> dataList = outletSearchInner.outletList;

            // Example: 20 outlets plus the placeholder give size 21. Removing index 20 leaves 20,
            // notifyItemRemoved(20) reports that row, and a page of 10 brings the size to 30.
            searchOutletList.remove(searchOutletList.size() - 1);
            adapterSearchResult.notifyItemRemoved(searchOutletList.size());
            searchOutletList.addAll(dataList);
            adapterSearchResult.notifyDataSetChanged();
            adapterSearchResult.setLoaded();
        }
        else{
            disableLoadMoreIfNoDataToLoad();
        }
    }

    @Override
    public int getPageStart() {
        // Counts the outlets held, not a trailing null placeholder.
        int size = searchOutletList.size();
        // Example: 20 outlets followed by the null placeholder return 20; without a placeholder
        // the size is returned unchanged.
        if (size > 0 && searchOutletList.get(size - 1) == null) size--;
        return size;
    }

    @Override
    public void handlePlaceSearchMoreResponse(OutletSearchOutletResponse baseResponse) {
        // A stale reply is dropped without touching the list or calling setLoaded, because
        // addDataToList already cleared the placeholder and called setLoaded when it marked the
        // reply stale.
        if (staleLoadMoreReplies > 0) {
            staleLoadMoreReplies--;
            return;
        }
        // Failures other than a session timeout end the page fetch quietly, with no alert, by
        // removing the placeholder.
        loadMorePending = false;
        try{
            String status = baseResponse.response.status;
            String errorCode = baseResponse.response.code;
            if("success".equalsIgnoreCase(status)){
                OutletSearchOutletResponse.Response outletSearch = baseResponse.getRequestInner();
                addMoreDataToList(outletSearch);
            }
            else if(Utils.isSessionTimeOut(errorCode)){
                Utils.showSessionOutAlert(this, null);
                disableLoadMoreIfNoDataToLoad();
            }
            else {
                disableLoadMoreIfNoDataToLoad();
            }
        } catch (Exception ignore){
            disableLoadMoreIfNoDataToLoad();
        }
    }

    /**
     * Removes the last item, expected to be the placeholder from onLoadMore, then calls setLoaded.
     * Each non-stale page reply ends here or in the success branch of addMoreDataToList, so
     * setLoaded runs once per page request.
     */
    private void disableLoadMoreIfNoDataToLoad(){
        if (searchOutletList.size() > 0)
            searchOutletList.remove(searchOutletList.size() - 1);
        adapterSearchResult.notifyItemRemoved(searchOutletList.size());
        adapterSearchResult.notifyDataSetChanged();
        adapterSearchResult.setLoaded();
    }

    /* ================================================
       Abstract methods implementation
       ================================================ */

    @Override
    public Context getContext(){
        return this;
    }
    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the details screen opened with 311 is handled. A stage
        // name of ac_close passes the same stage and load activity on to this screen's caller and
        // finishes, so the close unwinds through both screens.
        if(requestCode == 311 && resultCode == RESULT_OK
                && data != null){
            String stageName = data.getStringExtra("ac_st_name");
            String loadActivity = data.getStringExtra("ac_load_activity");

            if("ac_close".equalsIgnoreCase(stageName)){
                Intent intent = new Intent();

                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivity);
                setResult(RESULT_OK, intent);

                finish();
            }
        }
    }

    @Override
    public void showLoading() {
        // Checks the field rather than calling getBinding, which would throw while the binding is
        // null.
        if (mBinding == null) return;
        getBinding().progressBar.show();
    }

    @Override
    public void hideLoading() {
        if (mBinding == null) return;
        getBinding().progressBar.hide();
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getSearchType() {
        return searchType;
    }

    @Override
    public void switchNextScreen(Object response) {

    }

    @Override
    public void onPlaceClick(Outlet outlet) {
        // Null entries, such as the load-more placeholder, are ignored; otherwise the presenter
        // fetches the details by outlet id.
        if (outlet == null) return;
        presenter.getPlaceDetails(outlet.outletId);
    }

    @Override
    public void onPlaceLongClick(Outlet outlet) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse baseResponse) {

    }

    /* ================================================
       callback for recycler view load more handling
       ================================================ */

    @Override
    public void onLoadMore() {
        // No page is requested until a search has returned at least one outlet.
        if(searchOutletList.size() <= 0) {
            return;
        }
        int index = searchOutletList.size();
        // The null row is the placeholder at the old size index; each reply path removes it, or a
        // fresh search clears it along with the list.
        searchOutletList.add(null);
        adapterSearchResult.notifyItemInserted(index);

        // Marked pending before the request, so that a fresh search reply arriving first can flag
        // this page's reply as stale.
        loadMorePending = true;
        presenter.searchMorePlace(searchText);

    }
}
