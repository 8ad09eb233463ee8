/*
 * Shows coupon packs as a row of filter tags, three horizontal sections (nearby, recommended,
 * featured) and a vertical search result list that loads more pages. onCreate creates a
 * PlacesAndDealsPresenter with this fragment as its view and requests the packs at once. The
 * presenter calls back into the handle methods and reads the coordinates, search text and page
 * offset through the getters. The list fields outlive view recreation and are handed to fresh
 * adapters in onCreateView, and responseInner caches the last successful pack response so the
 * sections can be filled once the views exist. The deal, place and payable callbacks do nothing.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.couponslist.CouponsListActivity;
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.coupon.CouponListPackResponse;
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.api.model.coupon.CouponSearchResponse;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealListResponse;
import com.lorsatra.app.android.api.model.deal.DealSearchResponse;
import com.lorsatra.app.android.api.model.expcards.FilterTagList;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletListResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.PlacesAndDealsPresenter;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.activity.coupon.detail.CouponDetailsActivity;
import com.lorsatra.app.android.ui.adapter.CouponAdapter;
import com.lorsatra.app.android.ui.adapter.CouponListLoadMoreAdapter;
import com.lorsatra.app.android.ui.adapter.DealListAdapter;
import com.lorsatra.app.android.ui.adapter.DealListLoadMoreAdapter;
import com.lorsatra.app.android.ui.adapter.SubExpCardHeaderAdapter;
import com.lorsatra.app.android.view.PlacesAndDealsView;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Implements the presenter's view interface and several adapter listener interfaces. Only the
 * coupon-related callbacks and the search and load-more listeners do any work.
 */
public class CouponFragment extends BaseFragment implements CouponListLoadMoreAdapter.OnLoadMoreListener,
        View.OnClickListener, TextView.OnEditorActionListener, PlacesAndDealsView,
        DealListAdapter.OnLoadMoreListener, DealListLoadMoreAdapter.OnLoadMoreListener,
        CouponAdapter.OnTouchListner {

    private static final String TAG = "DealFragment: ";
    private static final String ARG_SECTION_NUMBER = "section_number";
    private RelativeLayout relayHorizontal;
    private RelativeLayout relayGrid;
    private SubExpCardHeaderAdapter adapterHeader;
    private CouponListLoadMoreAdapter adapterSearchResult;
    /**
     * Tags shown in the filter row. Once a pack response arrives, index 0 holds the synthetic
     * "All" tag with id "0" and the server tags follow. Row click positions index straight into
     * this list, so it must stay in the same order as the header adapter's contents.
     */
    private final LinkedList<FilterTagList> filterOutletTagList = new LinkedList<>();
    /**
     * Passed to the search adapter's constructor and changed in place before each notify call. A
     * trailing null marks a pending load-more row. Its size is the paging offset that getPageStart
     * returns.
     */
    private final ArrayList<CouponPack> searchResultCouponList = new ArrayList<>();
    /**
     * The section lists are cleared and refilled on each response, so each field keeps the same
     * list instance for the fragment's lifetime.
     */
    private final ArrayList<CouponPack> nearByCouponList = new ArrayList<>();
    private final ArrayList<CouponPack> recommendedCouponList = new ArrayList<>();
    private final ArrayList<CouponPack> featuredCouponList = new ArrayList<>();
    private EditText etSearch;
    private ImageButton btnSearch, btnClose;
    private TextView tvDealCount;
    private Context mActivity;
    /**
     * Id of the chosen filter tag. "0" stands for the All tag and makes the row click send a
     * request with a null tag.
     */
    private String selectedTag = "0";
    /**
     * Default coordinates, kept only when the fragment has no arguments. onCreate otherwise
     * replaces them with the "int_lat" and "int_lon" values.
     */
    private double longitude = 104.909668;
    private double latitude = 11.560255;
    /**
     * Set only after a non-empty trimmed query is submitted, and reset to null by the close
     * button. The presenter reads it through getSearchText.
     */
    private String searchText;
    private PlacesAndDealsPresenter presenter;
    private CouponAdapter adapterNearByCoupon;
    private CouponAdapter adapterRecommendCoupon;
    private CouponAdapter adapterFeaturedCoupon;
    private TextView tvNearH;
    private TextView tvFeatureH;
    private TextView tvRecommendH;
    /**
     * Last successful pack response. It is assigned before the views are updated, so onCreateView
     * can replay it when the response came in before the views were built.
     */
    private CouponListPackResponse.Response responseInner;
    private ProgressBar progressBar;

    /**
     * Stores the coordinates under the same keys that onCreate reads, so a fragment built here
     * starts from them rather than from the field defaults.
     */
    public static CouponFragment newInstance(double lat, double lon) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putDouble("int_lat", lat);
        args.putDouble("int_lon", lon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is kept. mActivity then serves as the context for adapters,
        // intents and the session alert.
        if (context instanceof Activity) {
            mActivity = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the default coordinates in the fields remain in use.
        if (getArguments() != null) {
            latitude = getArguments().getDouble("int_lat");
            longitude = getArguments().getDouble("int_lon");
        }
        // The presenter is created here, before any view exists. The first pack request therefore
        // starts early, and its response may reach handleCouponListResponse before onCreateView
        // has run.
        presenter = new PlacesAndDealsPresenter(this);
        // load coupon packs
        presenter.couponListPack();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView =
                inflater.inflate(R.layout.fragment_coupon, container, false);

        RecyclerView recViewExpHeader =
                rootView.findViewById(R.id.recycler_view_header);
        RecyclerView recViewExpCardBodyNearBy =
                rootView.findViewById(R.id.recycler_view_near_by);
        RecyclerView recViewExpCardBodyRecommend =
                rootView.findViewById(R.id.recycler_view_recommend);
        RecyclerView recViewExpCardBodyFeatured =
                rootView.findViewById(R.id.recycler_view_featured);
        progressBar = rootView.findViewById(R.id.progressBar);
        tvNearH = rootView.findViewById(R.id.tv_near_h);
        tvFeatureH = rootView.findViewById(R.id.tv_featured_h);
        tvRecommendH = rootView.findViewById(R.id.tv_recommend_h);
        relayHorizontal = rootView.findViewById(R.id.relay_horizontal_views);
        relayGrid = rootView.findViewById(R.id.relay_grid_views);
        RecyclerView recViewSearchResult = rootView.findViewById(R.id.recy_place);
        etSearch = rootView.findViewById(R.id.tv_search_nav);
        btnSearch = rootView.findViewById(R.id.img_btn_nav_search);
        // The search button and the close button share onClick. The keyboard search action goes
        // through onEditorAction, and both search routes end in searchCoupon.
        btnSearch.setOnClickListener(this);
        btnClose = rootView.findViewById(R.id.img_btn_close);
        btnClose.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
        etSearch.setHint(R.string.search_coupon);
        tvDealCount = rootView.findViewById(R.id.tv_deal_count);

        // The adapters must be created before data is added, because addDataToHorizontalView
        // writes into these adapter fields. Each setter also feeds its adapter the retained list,
        // so a recreated view shows the earlier data.
        setAdapterHeader(mActivity, recViewExpHeader);
        setAdapterCouponSearch(mActivity, recViewSearchResult);
        setAdapterNearBy(mActivity, recViewExpCardBodyNearBy);
        setAdapterRecommend(mActivity, recViewExpCardBodyRecommend);
        setAdapterFeatured(mActivity, recViewExpCardBodyFeatured);
        // add data to views
        addDataToHorizontalView(responseInner, false);

        return rootView;
    }

    /**
     * Add data to all horizontal views
     */
    private void addDataToHorizontalView(CouponListPackResponse.Response responseInner,
                                         boolean isFilterByTag) {
        // A null response leaves every view untouched. That is the case on first view creation
        // when no pack response has arrived yet.
        if (responseInner != null) {
            // The horizontal sections become visible and the spinner is hidden as soon as pack
            // data exists.
            relayHorizontal.setVisibility(View.VISIBLE);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // init empty coupon
            CouponPack emptyCoupon = new CouponPack();
            // Pack with id "0" that is appended to any section holding more than ten packs.
            emptyCoupon.couponPackId = "0";
            // init "All" tag
            FilterTagList tag = new FilterTagList();
            // The All tag is built anew on each call and marked as selected. Its id "0" is the
            // value the row click handler turns into an unfiltered request.
            tag.displayName = "All";
            tag.description = "All";
            tag.tagName = "All";
            tag.filterTagId = "0";
            tag.isSelected = true;

            // All three section titles are hidden first. Each is shown again only when its list is
            // non-empty, so a missing or empty list leaves its title hidden.
            tvNearH.setVisibility(View.INVISIBLE);
            tvRecommendH.setVisibility(View.INVISIBLE);
            tvFeatureH.setVisibility(View.INVISIBLE);

            // add filter to the view
            if (responseInner.filterTagList != null && !isFilterByTag) {
                // The tag row is rebuilt only for an unfiltered response: All first, then the
                // server tags. Filtered responses pass true and keep the current row, so
                // addDataToListForFilterTag can update which tag is selected.
                filterOutletTagList.clear();
                filterOutletTagList.add(tag);
                filterOutletTagList.addAll(responseInner.filterTagList);
                adapterHeader.addAll(filterOutletTagList);
            }
            // add near by data
            if (responseInner.nearByCouponList != null) {
                nearByCouponList.clear();
                nearByCouponList.addAll(responseInner.nearByCouponList);
                // With more than ten packs, the element at index 10 is removed and the "0" pack is
                // appended. The length is unchanged: 12 packs stay 12, with the "0" pack last and
                // the original 11th pack gone.
                if (nearByCouponList.size() > 10) {
                    nearByCouponList.remove(10);
                    nearByCouponList.add(emptyCoupon);
                }
                adapterNearByCoupon.addAll(nearByCouponList);
                if (nearByCouponList.size() > 0) {
                    tvNearH.setVisibility(View.VISIBLE);
                }
            }
            // add recommended data
            if (responseInner.recommendedCouponList != null) {
                recommendedCouponList.clear();
                recommendedCouponList.addAll(responseInner.recommendedCouponList);
                // Same ten-item rule as the nearby section.
                if (recommendedCouponList.size() > 10) {
                    recommendedCouponList.remove(10);
                    recommendedCouponList.add(emptyCoupon);
                }
                adapterRecommendCoupon.addAll(recommendedCouponList);
                if (recommendedCouponList.size() > 0) {
                    tvRecommendH.setVisibility(View.VISIBLE);
                }
            }
            // The featured section follows the same clear, cap and title steps.
            if (responseInner.featuredCouponList != null) {
                featuredCouponList.clear();
                featuredCouponList.addAll(responseInner.featuredCouponList);
                if (featuredCouponList.size() > 10) {
                    featuredCouponList.remove(10);
                    featuredCouponList.add(emptyCoupon);
                }
                adapterFeaturedCoupon.addAll(featuredCouponList);
                if (featuredCouponList.size() > 0) {
                    tvFeatureH.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sets up the horizontal tag row. Its adapter starts from filterOutletTagList, which stays
     * empty until a pack response fills it.
     */
    private void setAdapterHeader(Context context, RecyclerView recViewExpHeader) {
        LinearLayoutManager linearLayoutManagerHead = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManagerHead.setStackFromEnd(false);
        recViewExpHeader.setLayoutManager(linearLayoutManagerHead);

        adapterHeader = new SubExpCardHeaderAdapter(context, null, false);
        adapterHeader.setLinearLayoutManager(linearLayoutManagerHead);
        adapterHeader.setRecyclerView(recViewExpHeader);
        recViewExpHeader.scrollToPosition(0);
        recViewExpHeader.setVerticalScrollBarEnabled(false);
        recViewExpHeader.setHorizontalScrollBarEnabled(false);
        recViewExpHeader.setAdapter(adapterHeader);
        adapterHeader.addAll(filterOutletTagList);

        // Row clicks are detected through RecyclerTouchListener rather than through the adapter.
        // The reported position is used as an index into filterOutletTagList.
        RecyclerTouchListener listener =
                new RecyclerTouchListener(getActivity(), recViewExpHeader);
        listener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                FilterTagList item = filterOutletTagList.get(position);
                if (item != null) {
                    // The clicked tag's id is stored in selectedTag before the request, because
                    // the filter response handler later reads it to mark the selection. Id "0"
                    // sends a null tag; any other id is sent as the filter.
                    String tag = item.filterTagId;
                    selectedTag = tag;
                    if ("0".equalsIgnoreCase(selectedTag)) {
                        presenter.couponListPack(null);
                    } else {
                        presenter.couponListPack(selectedTag);
                    }
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        });
        recViewExpHeader.addOnItemTouchListener(listener);
    }

    /**
     * Vertical list for search results, with this fragment registered as its load-more listener.
     */
    private void setAdapterCouponSearch(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager linearLayoutManagerCenter =
                new LinearLayoutManager(getActivity());
        recViewExpCardBody.setLayoutManager(linearLayoutManagerCenter);

        // getActivity() is cast to AppCompatActivity, so the host activity must be one.
        adapterSearchResult = new CouponListLoadMoreAdapter((AppCompatActivity) getActivity(),
                searchResultCouponList, true, true);
        adapterSearchResult.setLinearLayoutManager(linearLayoutManagerCenter);
        adapterSearchResult.setRecyclerView(recViewExpCardBody);
        adapterSearchResult.setOnLoadMoreListener(this);
        recViewExpCardBody.setAdapter(adapterSearchResult);
    }

    /**
     * Builds the horizontal nearby row. The three section setters differ only in the adapter
     * field, the search-type name given to CouponAdapter and the backing list.
     */
    private void setAdapterNearBy(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager linearLayoutManagerBody = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManagerBody.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(linearLayoutManagerBody);

        adapterNearByCoupon = new CouponAdapter(context, null, true,
                com.lorsatra.app.android.common.Enum.SearchType.nearby.name());
        adapterNearByCoupon.setLinearLayoutManager(linearLayoutManagerBody);
        adapterNearByCoupon.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        adapterNearByCoupon.setOnTouchListner(this);
        recViewExpCardBody.setAdapter(adapterNearByCoupon);
        adapterNearByCoupon.addAll(nearByCouponList);
    }

    /**
     * Same layout as the nearby row, tagged with the recommended search type.
     */
    private void setAdapterRecommend(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager linearLayoutManagerBody = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManagerBody.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(linearLayoutManagerBody);

        adapterRecommendCoupon = new CouponAdapter(context, null,
                true, com.lorsatra.app.android.common.Enum.SearchType.recommende.name());
        adapterRecommendCoupon.setLinearLayoutManager(linearLayoutManagerBody);
        adapterRecommendCoupon.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        adapterRecommendCoupon.setOnTouchListner(this);
        recViewExpCardBody.setAdapter(adapterRecommendCoupon);
        adapterRecommendCoupon.addAll(recommendedCouponList);
    }

    /**
     * Same layout as the nearby row, tagged with the featured search type.
     */
    private void setAdapterFeatured(Context context, RecyclerView recViewExpCardBody) {
        LinearLayoutManager linearLayoutManagerBody = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManagerBody.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(linearLayoutManagerBody);

        adapterFeaturedCoupon = new CouponAdapter(context, null,
                true, com.lorsatra.app.android.common.Enum.SearchType.featured.name());
        adapterFeaturedCoupon.setLinearLayoutManager(linearLayoutManagerBody);
        adapterFeaturedCoupon.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        adapterFeaturedCoupon.setOnTouchListner(this);
        recViewExpCardBody.setAdapter(adapterFeaturedCoupon);
        adapterFeaturedCoupon.addAll(featuredCouponList);
    }

    @Override
    public void onLoadMore() {
        // Runs only when results already exist. A null row is appended as the loading footer and
        // the adapter is told of the insert, before the next page is requested. With 20 results,
        // the null lands at index 20 and the insert is reported at 20. updateListForMoreData or
        // disableLoadMoreIfNoDataToLoad later removes it.
        if (searchResultCouponList.size() > 0) {
            searchResultCouponList.add(null);
            adapterSearchResult.notifyItemInserted(searchResultCouponList.size() - 1);
            presenter.searchCouponMore();
        }
    }

    /*
     * Coupon list item click event
     * */
    @Override
    public void onCouponClick(CouponPack couponPack) {
        // Null packs are ignored. Otherwise details are requested using the nearby search type.
        if (couponPack != null) {
            presenter.getCouponDetails(couponPack.couponPackId,
                    com.lorsatra.app.android.common.Enum.SearchType.nearby.name());
        }
    }

    @Override
    public void onClick(View v) {
        // Close shows the horizontal sections again, hides the grid, empties the field, swaps the
        // buttons back and sets searchText to null. The search result list itself is left
        // unchanged.
        switch (v.getId()) {
            case R.id.img_btn_nav_search: {
                searchCoupon();
                break;
            }
            case R.id.img_btn_close: {
                relayHorizontal.setVisibility(View.VISIBLE);
                relayGrid.setVisibility(View.GONE);
                etSearch.setText("");
                btnClose.setVisibility(View.INVISIBLE);
                btnSearch.setVisibility(View.VISIBLE);

                etSearch.clearFocus();
                searchText = null;
                break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed. Any other action returns false so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchCoupon();
            return true;
        }
        return false;
    }

    // search coupon
    private void searchCoupon() {
        // An empty or whitespace-only query shows an alert and sends nothing. Otherwise the
        // trimmed text is stored before the presenter call, so getSearchText already returns it
        // when the presenter asks.
        String text = etSearch.getText().toString().trim();
        if (text.length() == 0) {
            showAlert(getString(R.string.alert), getString(R.string.search_error));
        } else {
            showLoading();
            searchText = text;
            presenter.searchCoupon();
        }
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public String getSearchText() {
        return searchText;
    }

    @Override
    public int getPageStart() {
        // The paging offset is the current row count: with 20 loaded rows, the next request starts
        // at 20.
        return searchResultCouponList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void handleCouponListResponse(CouponListPackResponse resp) {
        // Unlike the other handlers, any exception here is ignored and no alert is shown. A failed
        // pack load therefore just leaves the sections as they were.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                // responseInner is cached before the view update, so onCreateView can replay it
                // later.
                responseInner = resp.response;
                addDataToHorizontalView(responseInner, false);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void handleCouponDetailsResponse(CouponDetailResponse resp) {

        // On success, the detail payload opens the detail screen. A session-timeout code shows the
        // session alert, and any other failure shows the server message.
        hideLoading();
        progressBar.setVisibility(View.GONE);
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                switchToCouponDetailScreen(resp.response);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    disableLoadMoreIfNoDataToLoad();
                    Utils.showSessionOutAlert(mActivity, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleCouponSearchResponse(CouponSearchResponse resp) {
        // Failure paths and exceptions also call disableLoadMoreIfNoDataToLoad. That drops a
        // trailing loading row, if there is one, and takes the adapter out of its loading state.
        hideLoading();
        progressBar.setVisibility(View.GONE);

        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                addCouponToList(resp.response);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    disableLoadMoreIfNoDataToLoad();
                    Utils.showSessionOutAlert(mActivity, null);
                } else {
                    disableLoadMoreIfNoDataToLoad();
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleCouponSearchMoreResponse(CouponSearchResponse resp) {
        // No hideLoading call is made here. An ordinary failure shows no alert and only removes
        // the loading row; an exception still shows the generic alert.
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                updateListForMoreData(resp.response);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    disableLoadMoreIfNoDataToLoad();
                    Utils.showSessionOutAlert(mActivity, null);
                } else {
                    disableLoadMoreIfNoDataToLoad();
                }
            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleCouponListFilterResponse(CouponListPackResponse resp) {
        // Success repaints the sections with the filtered data and then marks the selected tag in
        // the header. Errors follow the same session and message rules as the detail handler.
        hideLoading();
        progressBar.setVisibility(View.GONE);
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                addDataToListForFilterTag(resp.response);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(mActivity, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @SuppressLint("SetTextI18n")
    private void addCouponToList(CouponSearchResponse.Response requestInner) {
        // A null pack list changes nothing. Otherwise the grid replaces the horizontal sections,
        // the close button replaces the search button, and the result list is replaced rather than
        // appended to, so a new search pages again from offset 0.
        ArrayList<CouponPack> list = requestInner.getCouponPackList();
        if (list != null) {
            relayGrid.setVisibility(View.VISIBLE);
            relayHorizontal.setVisibility(View.INVISIBLE);
            btnSearch.setVisibility(View.INVISIBLE);
            btnClose.setVisibility(View.VISIBLE);

            searchResultCouponList.clear();
            searchResultCouponList.addAll(list);
            adapterSearchResult.addAll();
            // A null count shows "0" in the found text, and a count of 35 shows "35".
            Integer count = requestInner.getCouponCount();
            String value;
            if (count != null) {
                value = String.valueOf(count.intValue());
            } else {
                value = "0";
            }
            tvDealCount.setText(getString(R.string.coupons_found, value));
        }
    }

    private void updateListForMoreData(CouponSearchResponse.Response requestInner) {
        // Expects the null loading row from onLoadMore to be last. The method removes that row,
        // reports the removal at the new size, appends the page and calls setLoaded. For example,
        // 21 rows with the null at 20 become 20 after the removal, then 30 after a 10-pack page.
        // An empty or missing page goes to disableLoadMoreIfNoDataToLoad instead.
        if (requestInner.getCouponPackList() != null && requestInner.getCouponPackList().size() > 0) {
            ArrayList<CouponPack> list = requestInner.getCouponPackList();
            searchResultCouponList.remove(searchResultCouponList.size() - 1);
            adapterSearchResult.notifyItemRemoved(searchResultCouponList.size());
            searchResultCouponList.addAll(list);
            adapterSearchResult.notifyDataSetChanged();
            adapterSearchResult.setLoaded();
        } else {
            disableLoadMoreIfNoDataToLoad();
        }
    }

    /**
     * This drops the last row only when it is the null loading placeholder, then clears the
     * adapter's loading state through setLoaded so further load-more can fire. On an empty list
     * nothing is removed, but the adapter is still notified.
     */
    private void disableLoadMoreIfNoDataToLoad() {
        if (searchResultCouponList.size() > 0
                && searchResultCouponList.get(searchResultCouponList.size() - 1) == null) {
            searchResultCouponList.remove(searchResultCouponList.size() - 1);
        }
        adapterSearchResult.notifyItemRemoved(searchResultCouponList.size());
        adapterSearchResult.notifyDataSetChanged();
        adapterSearchResult.setLoaded();
    }

    private void switchToCouponDetailScreen(CouponDetailResponse.Response response) {
        // The detail response is serialized with the shared Gson into the "int_coupon_details"
        // extra, together with the current coordinates. Request code 311 is also used when the
        // list screen is opened.
        Gson gson = GsonProvider.getShared();
        String json = gson.toJson(response);
        Intent intent = new Intent(mActivity, CouponDetailsActivity.class);
        intent.putExtra("int_coupon_details", json);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    private void addDataToListForFilterTag(CouponListPackResponse.Response requestInner) {
        // set the all horizontal views
        addDataToHorizontalView(requestInner, true);
        LinkedList<FilterTagList> filterList = new LinkedList<>();
        if (selectedTag == null) return;

        // Select Filter
        for (int i = 0; i < filterOutletTagList.size(); i++) {
            FilterTagList item = filterOutletTagList.get(i);
            item.isSelected = selectedTag.equalsIgnoreCase(item.filterTagId);
            filterList.add(item);
        }
        filterOutletTagList.clear();
        filterOutletTagList.addAll(filterList);
        adapterHeader.addAll(filterOutletTagList);
    }

    @Override
    public String getCustomerId() {
        // The presenter reads the customer id and the token through these getters; both come from
        // Utils using the fragment's current context.
        return Utils.getCusId(getContext());
    }

    @Override
    public String getToken() {
        return Utils.getToken(getContext());
    }

    /**
     * Empty callbacks required by PlacesAndDealsView.
     */
    @Override
    public void switchNextScreen(Object object) {

    }

    @Override
    public void removeErrors() {

    }

    private void addDataToList(CouponSearchResponse.Response requestInner) {

        ArrayList<CouponPack> list = requestInner.getCouponPackList();
        if (list != null) {
            relayGrid.setVisibility(View.VISIBLE);
            relayHorizontal.setVisibility(View.INVISIBLE);
            btnSearch.setVisibility(View.INVISIBLE);
            btnClose.setVisibility(View.VISIBLE);
            searchResultCouponList.clear();
            searchResultCouponList.addAll(list);
            adapterSearchResult.addAll();
            String value;
            Integer count = requestInner.getCouponCount();
            if (count != null) {
                value = count.toString();
            } else {
                value = "0";
            }
            tvDealCount.setText(getString(R.string.coupons_found, value));
        }
    }

    /**
     * Opens the coupon list screen with the coordinates and the filter text, using the same
     * request code 311 as the detail screen.
     */
    private void switchToCouponLoadMore(String filterText) {
        startActivityForResult(
                CouponsListActivity.createIntent(
                        requireContext(), getLatitude(), getLongitude(), filterText),
                311);
    }

    @Override
    public void gotoCouponDetails(String couponPackId, String filterText) {
        // Same request path as onCouponClick, but the caller chooses the filter text.
        presenter.getCouponDetails(couponPackId, filterText);
    }

    @Override
    public void gotoCouponMoreList(String couponPackId, String filterText) {
        // The pack id is not used; only the filter text is passed on to the list screen.
        switchToCouponLoadMore(filterText);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreate has created the presenter, so a coupon id found in the host
        // activity's intent can start a detail request right away.
        super.onActivityCreated(savedInstanceState);
        handleCouponDetail();
    }

    private void handleCouponDetail() {
        // A host intent carrying a non-empty "couponPackId" extra opens that coupon's details with
        // the nearby search type. A missing activity, intent or id does nothing.
        if (getActivity() == null) {
            return;
        }
        Intent intent = getActivity().getIntent();
        if (intent == null) {
            return;
        }
        String couponPackId = intent.getStringExtra("couponPackId");
        if (couponPackId == null) {
            return;
        }
        if (TextUtils.isEmpty(couponPackId)) {
            return;
        }
        gotoCouponDetails(couponPackId, com.lorsatra.app.android.common.Enum.SearchType.nearby.name());
    }

    /**
     * Deal, place and payable callbacks from the shared view interface are left empty; only the
     * coupon callbacks above update the screen.
     */
    @Override
    public void handleDealResponse(DealListResponse response) {

    }

    @Override
    public void handleDealSearchResponse(DealSearchResponse response) {

    }

    @Override
    public void handleDealSearchMoreResponse(DealSearchResponse response) {

    }

    @Override
    public void handlePlaceSearchResponse(OutletSearchOutletResponse searchOutletResponse) {

    }

    @Override
    public void handlePlaceResponse(OutletListResponse response) {

    }

    @Override
    public void handleDealDetailsResponse(DealDetailsResponse response) {

    }

    @Override
    public void handleDealSearchByTagResponse(DealListResponse response) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse response) {

    }

    @Override
    public void handlePlaceSearchMoreResponse(OutletSearchOutletResponse outletSearchOutletResponse) {

    }

    @Override
    public void handlePlaceDetailsResponse(OutletDetailsResponse response) {

    }

    @Override
    public void handlePlaceSearchByTagResponse(OutletListResponse response) {

    }
}
