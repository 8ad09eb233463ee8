/*
 * Shows places for a location in two modes: a browse mode with a tag filter row and three
 * horizontal outlet lists (near by, recommended, featured), and a search mode with a vertical
 * result list that pages in more results as the user scrolls. The fragment is the view side of
 * PlacesAndDealsPresenter: it asks the presenter for the place list, tag search, text search, next
 * page or outlet details, and gets results back through the handle...Response callbacks. The
 * getters supply coordinates, search text, page offset, customer id and token. The presenter is
 * created and the first list is requested in onCreate, before any view exists, so that result is
 * cached in responseInner and drawn in onCreateView if it arrived first. Click listeners index the
 * list fields by row position, so each list and its adapter must stay in step.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealListResponse;
import com.lorsatra.app.android.api.model.deal.DealSearchResponse;
import com.lorsatra.app.android.api.model.expcards.FilterTagList;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletListResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.PlacesAndDealsPresenter;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.adapter.OutletAdapter;
import com.lorsatra.app.android.ui.adapter.PlaceListLoadMoreAdapter;
import com.lorsatra.app.android.ui.adapter.SubExpCardHeaderAdapter;
import com.lorsatra.app.android.view.PlacesAndDealsView;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Listens to its own search and close buttons, to the keyboard search action, and to the search
 * adapter's load-more requests.
 */
public class PlacesFragment extends BaseFragment implements
        PlaceListLoadMoreAdapter.OnLoadMoreListener, View.OnClickListener, TextView.OnEditorActionListener, PlacesAndDealsView {

    /**
     * Search box; its trimmed text becomes searchText when a search starts.
     */
    private static EditText etSearch;
    private final String TAG = "PlacesFragment: ";
    private Context mActivity;
    private ProgressBar progressBar;
    private TextView tvNearH, tvFeatureH, tvRecommendH;
    private RelativeLayout relayGrid;
    private TextView tvDealCount;
    private RelativeLayout relayHorizontal;
    private ImageButton btnSearch, btnClose;
    private SubExpCardHeaderAdapter adapterHeader;
    private OutletAdapter adapterNearBy;
    private OutletAdapter adapterRecommend;
    private OutletAdapter adapterFeatured;
    private PlacesAndDealsPresenter presenter;
    /**
     * Query returned by getSearchText; set only when a non-empty search starts and reset to null
     * when search mode is closed.
     */
    private String searchText;
    /**
     * Filter tag id of the last tapped header row, "0" for the All row; addDataToListForFilterTag
     * uses it to mark which tag is selected.
     */
    private String selectedTag;
    /**
     * Last successful place-list payload, kept so onCreateView can draw it when the response came
     * before the view.
     */
    private OutletListResponse.Response responseInner;
    private final ArrayList<Outlet> nearByOutletList = new ArrayList<>();
    private final ArrayList<Outlet> recommendedOutletList = new ArrayList<>();
    private final ArrayList<Outlet> featuredOutletList = new ArrayList<>();
    /**
     * Header tags in display order, with the synthetic All entry first; header row taps index it
     * by position.
     */
    private final LinkedList<FilterTagList> filterOutletTagList = new LinkedList<>();
    /**
     * Search results shown in search mode; while a page is loading, its last element is null and
     * serves as the loading row.
     */
    private final ArrayList<Outlet> searchOutletList = new ArrayList<>();
    private PlaceListLoadMoreAdapter adapterSearchResult;
    /**
     * Defaults used until onCreate reads the coordinates passed to newInstance.
     */
    private double latitude = 11.560255, longitude = 104.909668;

    /**
     * Packs the coordinates into the fragment arguments under int_lat and int_lon, the same keys
     * the launched activities receive, so onCreate can read them back and they survive fragment
     * recreation.
     */
    public static PlacesFragment newInstance(final double latitude, final double longitude) {
        PlacesFragment placeFragment = new PlacesFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("int_lat", latitude);
        bundle.putDouble("int_lon", longitude);
        placeFragment.setArguments(bundle);
        return placeFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null when the context is not an Activity; it is the Context given to the
        // adapters and intents.
        if (context instanceof Activity)
            mActivity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the default coordinates stay; with arguments but a missing key,
        // getDouble returns 0.0.
        if (getArguments() != null) {
            latitude = getArguments().getDouble("int_lat");
            longitude = getArguments().getDouble("int_lon");
        }
        // The place list is requested here, before onCreateView, so handlePlaceResponse can run
        // while progressBar is still null.
        presenter = new PlacesAndDealsPresenter(this);
        presenter.getPlaceList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_places, container, false);
        RecyclerView recViewExpHeader = view.findViewById(R.id.recycler_view_header);
        RecyclerView recViewBodyNearBy = view.findViewById(R.id.recycler_view_near_by);
        RecyclerView recViewBodyRecommended = view.findViewById(R.id.recycler_view_recommend);
        RecyclerView recViewFeatured = view.findViewById(R.id.recycler_view_featured);
        progressBar = view.findViewById(R.id.progressBar);
        tvNearH = view.findViewById(R.id.tv_near_h);
        tvFeatureH = view.findViewById(R.id.tv_featured_h);
        tvRecommendH = view.findViewById(R.id.tv_recommend_h);
        relayHorizontal = view.findViewById(R.id.relay_horizontal_views);
        relayGrid = view.findViewById(R.id.relay_grid_views);
        RecyclerView gridPlace = view.findViewById(R.id.grid_place);
        etSearch = view.findViewById(R.id.tv_search_nav);
        btnSearch = view.findViewById(R.id.img_btn_nav_search);
        btnSearch.setOnClickListener(this);
        btnClose = view.findViewById(R.id.img_btn_close);
        btnClose.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
        etSearch.setHint(R.string.search_places);
        tvDealCount = view.findViewById(R.id.tv_place_count);
        // Each adapter setup refills its adapter from the matching field, so a rebuilt view shows
        // the lists the fragment already held.
        setAdapterHeader(mActivity, recViewExpHeader);
        setAdapterNearBy(mActivity, recViewBodyNearBy);
        setAdapterRecommend(mActivity, recViewBodyRecommended);
        setAdapterFeatured(mActivity, recViewFeatured);
        setAdapterSearch(mActivity, gridPlace);
        // Replays the place list if it arrived before the view existed. handlePlaceResponse stores
        // responseInner even when there are no views yet to draw it.
        addDataToHorizontalView(responseInner, false);
        return view;
    }

    /**
     * Draws a place-list payload into browse mode; a null payload draws nothing. isTag is true for
     * tag-filter results, which keeps the current header tags instead of replacing them with the
     * response's tags. A section whose list in the payload is null keeps its previous contents,
     * but its title stays hidden.
     */
    private void addDataToHorizontalView(OutletListResponse.Response responseInner, boolean isTag) {
        if (responseInner != null) {
            relayHorizontal.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // Placeholder item with id "0" that opens the full list
            Outlet loadMoreOutlet = new Outlet();
            loadMoreOutlet.outletId = "0";
            // Synthetic All tag with id "0", selected by default; tapping it sends an empty tag to
            // the presenter.
            FilterTagList allTag = new FilterTagList();
            allTag.displayName = "All";
            allTag.description = "All";
            allTag.tagName = "All";
            allTag.filterTagId = "0";
            allTag.isSelected = true;
            // All titles start hidden, and each comes back only when its list ends up non-empty.
            tvNearH.setVisibility(View.INVISIBLE);
            tvRecommendH.setVisibility(View.INVISIBLE);
            tvFeatureH.setVisibility(View.INVISIBLE);
            /*filterOutletTagList*/
            if (responseInner.filterTagList != null && !isTag) {
                this.filterOutletTagList.clear();
                this.filterOutletTagList.add(allTag);
                this.filterOutletTagList.addAll(responseInner.filterTagList);
                this.adapterHeader.addAll(filterOutletTagList);
            }
            /*nearOutletList*/
            if (responseInner.nearByOutletList != null) {
                this.nearByOutletList.clear();
                this.nearByOutletList.addAll(responseInner.nearByOutletList);
                // Over ten outlets, the item at index 10 is dropped and the placeholder is
                // appended at the end. With 11 outlets that leaves 10 plus the placeholder; with
                // 15 it leaves 14 plus the placeholder.
                if (this.nearByOutletList.size() > 10) {
                    this.nearByOutletList.remove(10);
                    this.nearByOutletList.add(loadMoreOutlet);
                }
                this.adapterNearBy.addAll(nearByOutletList);
                if (this.nearByOutletList.size() > 0) tvNearH.setVisibility(View.VISIBLE);
            }
            /*recommendedList*/
            if (responseInner.recommendedOutletList != null) {
                this.recommendedOutletList.clear();
                this.recommendedOutletList.addAll(responseInner.recommendedOutletList);
                if (this.recommendedOutletList.size() > 10) {
                    this.recommendedOutletList.remove(10);
                    this.recommendedOutletList.add(loadMoreOutlet);
                }
                this.adapterRecommend.addAll(recommendedOutletList);
                if (this.recommendedOutletList.size() > 0)
                    tvRecommendH.setVisibility(View.VISIBLE);
            }
            /*featuredList*/
            if (responseInner.featuredOutletList != null) {
                this.featuredOutletList.clear();
                this.featuredOutletList.addAll(responseInner.featuredOutletList);
                if (this.featuredOutletList.size() > 10) {
                    this.featuredOutletList.remove(10);
                    this.featuredOutletList.add(loadMoreOutlet);
                }
                this.adapterFeatured.addAll(featuredOutletList);
                if (this.featuredOutletList.size() > 0)
                    tvFeatureH.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets up the horizontal tag row. A tap looks the tag up in filterOutletTagList by row
     * position, records its id in selectedTag and asks the presenter to search by that tag, with
     * the All row's id "0" sent as an empty tag. The result arrives in
     * handlePlaceSearchByTagResponse.
     */
    private void setAdapterHeader(Context context, RecyclerView recViewExpHeader) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(false);
        recViewExpHeader.setLayoutManager(linearLayoutManager);
        adapterHeader = new SubExpCardHeaderAdapter(context, null, false);
        adapterHeader.setLinearLayoutManager(linearLayoutManager);
        adapterHeader.setRecyclerView(recViewExpHeader);
        recViewExpHeader.scrollToPosition(0);
        recViewExpHeader.setVerticalScrollBarEnabled(false);
        recViewExpHeader.setHorizontalScrollBarEnabled(false);
        recViewExpHeader.setAdapter(adapterHeader);
        // Empty on first creation; already filled when the view is rebuilt after the tags have
        // arrived.
        adapterHeader.addAll(filterOutletTagList);
        RecyclerTouchListener onTouchListener = new RecyclerTouchListener(getActivity(), recViewExpHeader);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                FilterTagList fTagListInner = filterOutletTagList.get(position);
                if (fTagListInner != null) {
                    String filterTagId = fTagListInner.filterTagId;
                    selectedTag = filterTagId;
                    if ("0".equalsIgnoreCase(filterTagId)) {
                        presenter.searchByTagPlace("");
                    } else {
                        presenter.searchByTagPlace(filterTagId);
                    }
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        recViewExpHeader.addOnItemTouchListener(onTouchListener);
    }

    /**
     * Sets up the horizontal near-by row. A tap on the placeholder whose outletId is "0" opens the
     * full list with search type "nearby"; any other outlet is fetched through getPlaceDetails and
     * shown by handlePlaceDetailsResponse.
     */
    private void setAdapterNearBy(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(linearLayoutManager);
        adapterNearBy = new OutletAdapter(context, null);
        adapterNearBy.setLinearLayoutManager(linearLayoutManager);
        adapterNearBy.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterNearBy);
        adapterNearBy.addAll(nearByOutletList);
        RecyclerTouchListener onTouchListener = new RecyclerTouchListener(getActivity(), recViewExpCardBody);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                // Row position indexes the field directly, so the adapter must hold the same items
                // in the same order.
                Outlet outletInner = nearByOutletList.get(position);
                if (outletInner != null) {
                    String outletId = outletInner.outletId;
                    if ("0".equalsIgnoreCase(outletId)) {
                        switchToPlaceLoadMore("nearby");
                    } else {
                        presenter.getPlaceDetails(outletId);
                    }
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        recViewExpCardBody.addOnItemTouchListener(onTouchListener);
    }

    /**
     * Same wiring as the near-by row, over recommendedOutletList and with search type
     * "recommended".
     */
    private void setAdapterRecommend(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(linearLayoutManager);
        adapterRecommend = new OutletAdapter(context, null);
        adapterRecommend.setLinearLayoutManager(linearLayoutManager);
        adapterRecommend.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterRecommend);
        adapterRecommend.addAll(recommendedOutletList);
        RecyclerTouchListener onTouchListener = new RecyclerTouchListener(getActivity(), recViewExpCardBody);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                Outlet outletInner = recommendedOutletList.get(position);
                if (outletInner != null) {
                    String outletId = outletInner.outletId;
                    if ("0".equalsIgnoreCase(outletId)) {
                        switchToPlaceLoadMore("recommended");
                    } else {
                        presenter.getPlaceDetails(outletId);
                    }
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        recViewExpCardBody.addOnItemTouchListener(onTouchListener);
    }

    /**
     * Same wiring again, over featuredOutletList and with search type "featured".
     */
    private void setAdapterFeatured(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(linearLayoutManager);
        adapterFeatured = new OutletAdapter(context, null);
        adapterFeatured.setLinearLayoutManager(linearLayoutManager);
        adapterFeatured.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterFeatured);
        adapterFeatured.addAll(featuredOutletList);
        RecyclerTouchListener onTouchListener = new RecyclerTouchListener(getActivity(), recViewExpCardBody);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                Outlet outletInner = featuredOutletList.get(position);
                if (outletInner != null) {
                    String outletId = outletInner.outletId;
                    if ("0".equalsIgnoreCase(outletId)) {
                        switchToPlaceLoadMore("featured");
                    } else {
                        presenter.getPlaceDetails(outletId);

                    }
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        recViewExpCardBody.addOnItemTouchListener(onTouchListener);
    }

    /**
     * Sets up the vertical search result list. The adapter is built on searchOutletList itself and
     * reports the end of scrolling through onLoadMore. getActivity() is cast, so the host must be
     * an AppCompatActivity or the cast throws.
     */
    private void setAdapterSearch(Context context, RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapterSearchResult = new PlaceListLoadMoreAdapter((AppCompatActivity) getActivity(), this.searchOutletList);
        adapterSearchResult.setLinearLayoutManager(layoutManager);
        adapterSearchResult.setRecyclerView(recyclerView);
        adapterSearchResult.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapterSearchResult);
    }

    /**
     * Asks for the next search page, and does nothing on an empty list. A null is appended as the
     * loading row before the request; getPageStart leaves it out of the offset, and each path in
     * handlePlaceSearchMoreResponse takes it off again.
     */
    @Override
    public void onLoadMore() {
        if (searchOutletList.size() > 0) {
            searchOutletList.add(null);
            adapterSearchResult.notifyItemInserted(searchOutletList.size() - 1);
            presenter.searchMorePlace();
        }
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void onPlaceLongClick(Outlet outletInner) {

    }

    /**
     * Fetches details for the given outlet; a null outlet is ignored, and a successful result
     * opens the detail screen through handlePlaceDetailsResponse.
     */
    @Override
    public void onPlaceClick(Outlet outletInner) {
        if (outletInner != null) {
            String outletId = outletInner.outletId;
            presenter.getPlaceDetails(outletId);
        }
    }

    /**
     * The search button runs the same check as the keyboard search action. The close button leaves
     * search mode: the browse lists come back, the query is cleared and searchText is reset to
     * null, while the old results stay in searchOutletList.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_btn_nav_search) {
            searchPlaces();

        } else if (id == R.id.img_btn_close) {
            relayHorizontal.setVisibility(View.VISIBLE);
            relayGrid.setVisibility(View.GONE);
            etSearch.setText("");
            btnClose.setVisibility(View.INVISIBLE);
            btnSearch.setVisibility(View.VISIBLE);
            etSearch.clearFocus();
            searchText = null;
        }
    }

    /**
     * Handles only the keyboard's search action and consumes it; other actions return false so
     * default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchPlaces();
            return true;
        }
        return false;
    }

    /**
     * A blank or whitespace-only query shows an alert and sends nothing. Otherwise searchText is
     * stored before presenter.searchPlace, so getSearchText already returns the new query when it
     * is asked.
     */
    private void searchPlaces() {
        String query = etSearch.getText().toString().trim();
        if (query.length() == 0) {
            showAlert(getString(R.string.alert), getString(R.string.search_error));
        } else {
            showLoading();
            searchText = query;
            presenter.searchPlace();
        }
    }

    /**
     * Result of the place-list request made in onCreate. Success caches and draws the payload, a
     * session timeout code shows the session alert, and any other failure shows the server
     * message. An exception while reading the response, such as from a null nested response, shows
     * the generic error alert.
     */
    @Override
    public void handlePlaceResponse(OutletListResponse response) {
        // Null when this arrives before onCreateView has inflated the layout.
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        try {
            String status = response.response.status;
            String message = response.response.message;
            String errorCode = response.response.code;
            if ("success".equalsIgnoreCase(status)) {
                // Cached first so onCreateView can redraw it later. If the views are not inflated
                // yet, the draw is skipped here.
                responseInner = response.getRequestInner();
                if (progressBar != null) addDataToHorizontalView(responseInner, false);
            } else {
                if (Utils.isSessionTimeOut(errorCode)) {
                    Utils.showSessionOutAlert(mActivity, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void switchNextScreen(Object response) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse response) {

    }

    @Override
    public void handleDealResponse(DealListResponse response) {

    }

    @Override
    public void handleDealDetailsResponse(DealDetailsResponse response) {

    }

    @Override
    public void handleDealSearchMoreResponse(DealSearchResponse response) {

    }

    /**
     * Result of a new text search. On success addDataToList replaces the results and switches to
     * search mode; failures are reported as in handlePlaceResponse.
     */
    @Override
    public void handlePlaceSearchResponse(OutletSearchOutletResponse response) {
        hideLoading();
        progressBar.setVisibility(View.GONE);
        try {
            String status = response.response.status;
            String message = response.response.message;
            String errorCode = response.response.code;
            if ("success".equalsIgnoreCase(status)) {
                addDataToList(response.getRequestInner());
            } else {
                if (Utils.isSessionTimeOut(errorCode)) {
                    Utils.showSessionOutAlert(mActivity, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Result of a header tag tap. Success redraws the browse lists and updates which header tag is
     * marked selected.
     */
    @Override
    public void handlePlaceSearchByTagResponse(OutletListResponse response) {
        hideLoading();
        progressBar.setVisibility(View.INVISIBLE);
        try {
            String status = response.response.status;
            String message = response.response.message;
            String errorCode = response.response.code;
            if ("success".equalsIgnoreCase(status)) {
                addDataToListForFilterTag(response.getRequestInner());
            } else {
                if (Utils.isSessionTimeOut(errorCode)) {
                    Utils.showSessionOutAlert(mActivity, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleDealSearchResponse(DealSearchResponse response) {

    }

    @Override
    public void handleDealSearchByTagResponse(DealListResponse response) {

    }

    /**
     * Result of getPlaceDetails, from a row tap or onPlaceClick; success opens the detail screen
     * with the payload.
     */
    @Override
    public void handlePlaceDetailsResponse(OutletDetailsResponse response) {
        hideLoading();
        progressBar.setVisibility(View.GONE);
        try {
            String status = response.response.status;
            String message = response.response.message;
            String errorCode = response.response.code;
            if ("success".equalsIgnoreCase(status)) {
                switchToPlaceDetailScreen(response.getRequestInner());
            } else {
                if (Utils.isSessionTimeOut(errorCode)) {
                    Utils.showSessionOutAlert(mActivity, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Read through Utils from the host activity on every call, as is the token below.
     */
    @Override
    public String getCustomerId() {
        return Utils.getCusId(getActivity());
    }

    @Override
    public String getToken() {
        return Utils.getToken(getActivity());
    }

    @Override
    public int getPageStart() {
        // The offset for the next page is the number of results held in the search list, not
        // counting a trailing loading row.
        int size = searchOutletList.size();
        // Example: 20 results plus the loading row give a size of 21 and a start of 20.
        if (size > 0 && searchOutletList.get(size - 1) == null) size--;
        return size;
    }

    /**
     * Result of searchMorePlace. A success with outlets appends them; a success with none, a
     * failure or an exception all drop the loading row and end the loading state. A failure shows
     * the session alert only on timeout and no message for other errors.
     */
    @Override
    public void handlePlaceSearchMoreResponse(OutletSearchOutletResponse response) {
        try {
            String status = response.response.status;
            String errorCode = response.response.code;
            if ("success".equalsIgnoreCase(status)) {
                addMoreDataToList(response.getRequestInner());
            } else {
                if (Utils.isSessionTimeOut(errorCode)) {
                    Utils.showSessionOutAlert(mActivity, null);
                }
                disableLoadMoreIfNoDataToLoad();
            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
        }
    }

    /**
     * Takes off the last element, the loading row added by onLoadMore, if the list is not empty.
     * After the removal the list size equals the removed index, which is what notifyItemRemoved
     * receives; the adapter's setLoaded follows, as in addMoreDataToList.
     */
    private void disableLoadMoreIfNoDataToLoad() {
        if (searchOutletList.size() > 0) searchOutletList.remove(searchOutletList.size() - 1);
        adapterSearchResult.notifyItemRemoved(searchOutletList.size());
        adapterSearchResult.notifyDataSetChanged();
        adapterSearchResult.setLoaded();
    }

    /**
     * Appends a non-empty page after taking off the trailing loading row; a null or empty page
     * goes to disableLoadMoreIfNoDataToLoad instead. The removal here has no size check, so it
     * depends on onLoadMore having added the row, which it does only for a non-empty list.
     */
    private void addMoreDataToList(OutletSearchOutletResponse.Response responseInner) {
        if (responseInner.outletList != null && responseInner.outletList.size() > 0) {
            ArrayList<Outlet> moreOutlets = responseInner.outletList;
            searchOutletList.remove(searchOutletList.size() - 1);
            adapterSearchResult.notifyItemRemoved(searchOutletList.size());
            searchOutletList.addAll(moreOutlets);
            adapterSearchResult.notifyDataSetChanged();
            adapterSearchResult.setLoaded();
        } else {
            disableLoadMoreIfNoDataToLoad();
        }
    }

    /**
     * Opens the full list of one browse section, passing the coordinates and the section type. The
     * detail screen is launched with the same request code 311.
     */
    private void switchToPlaceLoadMore(String type) {
        Intent intent = new Intent(mActivity, PlaceLoadMoreActivity.class);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        intent.putExtra("int_search_type", type);
        startActivityForResult(intent, 311);
    }

    /**
     * The details payload travels as a JSON string made with the shared Gson instance under
     * int_place_details, with the coordinates alongside.
     */
    private void switchToPlaceDetailScreen(OutletDetailsResponse.Response responseInner) {
        String requestJson = GsonProvider.getShared().toJson(responseInner);
        Intent intent = new Intent(mActivity, PlaceDetailsActivity.class);
        intent.putExtra("int_place_details", requestJson);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    /**
     * Switches to search mode and replaces searchOutletList with the new results; a null outlet
     * list leaves the screen as it was. The adapter was built on searchOutletList, and addAll is
     * called with no arguments after the list is refilled. The count line shows the response's
     * outletCount, not the size of the list.
     */
    private void addDataToList(OutletSearchOutletResponse.Response responseInner) {
        ArrayList<Outlet> outletListInner = responseInner.outletList;
        if (outletListInner != null) {
            relayGrid.setVisibility(View.VISIBLE);
            relayHorizontal.setVisibility(View.INVISIBLE);
            btnSearch.setVisibility(View.INVISIBLE);
            btnClose.setVisibility(View.VISIBLE);
            searchOutletList.clear();
            searchOutletList.addAll(outletListInner);
            adapterSearchResult.addAll();
            tvDealCount.setText(String.format(getString(R.string.places_found), responseInner.outletCount));
        }
    }

    /**
     * Redraws the browse lists with isTag true, so the header tags are not replaced. It then marks
     * the tag whose id equals selectedTag, ignoring case, as selected and all others as not; the
     * All tag matches when selectedTag is "0". The same tag objects are moved into a new list and
     * back, then handed to the header adapter again.
     */
    private void addDataToListForFilterTag(OutletListResponse.Response responseInner) {
        addDataToHorizontalView(responseInner, true);
        LinkedList<FilterTagList> updatedTagList = new LinkedList<>();
        // Without a tapped tag the selection marks are left as they are, though the lists above
        // are already redrawn.
        if (selectedTag == null) return;
        for (int i = 0; i < filterOutletTagList.size(); i++) {
            FilterTagList tag = filterOutletTagList.get(i);
            tag.isSelected = selectedTag.equalsIgnoreCase(tag.filterTagId);
            updatedTagList.add(tag);
        }
        filterOutletTagList.clear();
        filterOutletTagList.addAll(updatedTagList);
        adapterHeader.addAll(filterOutletTagList);
    }

    /**
     * Coordinates from the fragment arguments or the defaults; also sent as extras to the launched
     * activities.
     */
    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getSearchText() {
        return searchText;
    }
}
