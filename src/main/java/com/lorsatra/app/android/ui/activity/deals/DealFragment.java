/*
 * Shows deals in three horizontal strips (nearby, recommended, featured) under a row of filter
 * tags, plus a vertical keyword-search list that pages in more results. A PlacesAndDealsPresenter,
 * created in onCreate, sends the requests and calls back into the handle...Response methods. It
 * reads location, search text, customer id and token back from this fragment through its getters.
 * Responses are copied into the fragment's own lists and then pushed to the matching adapters; the
 * search adapter shares searchResultDealList itself. Like and favourite taps update every list on
 * screen at once and send the change through background services or a direct web call.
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

import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.client.ApiClient;
import com.lorsatra.app.android.api.client.ApiService;
import com.lorsatra.app.android.api.client.WebServiceController;
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealLikeRequest;
import com.lorsatra.app.android.api.model.deal.DealListResponse;
import com.lorsatra.app.android.api.model.deal.DealSearchResponse;
import com.lorsatra.app.android.api.model.expcards.FilterTagList;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletListResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.DealOnItemClickListener;
import com.lorsatra.app.android.presenter.PlacesAndDealsPresenter;
import com.lorsatra.app.android.service.FavouriteAddService;
import com.lorsatra.app.android.service.LikeAddService;
import com.lorsatra.app.android.service.UnLikeAddService;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.activity.coupon.detail.CouponDetailsActivity;
import com.lorsatra.app.android.ui.adapter.DealAdapter;
import com.lorsatra.app.android.ui.adapter.DealListAdapter;
import com.lorsatra.app.android.ui.adapter.DealListLoadMoreAdapter;
import com.lorsatra.app.android.ui.adapter.SubExpCardHeaderAdapter;
import com.lorsatra.app.android.view.PlacesAndDealsView;

import java.util.ArrayList;
import java.util.LinkedList;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as the listener for all of its deal adapters, so every callback
 * from loading, paging and card taps lands in this one class. Callbacks for the places screens are
 * implemented empty.
 */
public class DealFragment extends BaseFragment implements DealAdapter.OnLoadMoreListener,
    View.OnClickListener, TextView.OnEditorActionListener, PlacesAndDealsView,
    DealListAdapter.OnLoadMoreListener, DealListLoadMoreAdapter.OnLoadMoreListener,
    DealOnItemClickListener
{

    /**
     * Backing copies of the three horizontal strips. Each is rebuilt in place and re-sent to its
     * adapter whenever a response, like or favourite changes it. When a strip holds more than ten
     * deals, it ends with a synthetic card whose dealId is "0".
     */
    private final ArrayList<Deal> nearByDealList = new ArrayList<>();
    private final ArrayList<Deal> recommendedDealList = new ArrayList<>();
    private final ArrayList<Deal> featuredDealList = new ArrayList<>();
    /**
     * Filter tags shown in the header row. The first entry is always the synthetic "All" tag with
     * id "0", followed by the tags from the server. Row clicks index straight into this list, so
     * its order must match what the header adapter was given.
     */
    private final LinkedList<FilterTagList> filterOutletTagList = new LinkedList<>();
    private DealAdapter adapterNearBy;
    private DealAdapter adapterRecommend;
    private DealAdapter adapterFeatured;
    private SubExpCardHeaderAdapter adapterHeader;
    /**
     * Last successful deal-list response, kept so onCreateView can refill the strips when the view
     * is created again while the fragment instance survives.
     */
    private DealListResponse.Response responseInner;
    private PlacesAndDealsPresenter presenter;
    /**
     * filterTagId of the header tag tapped last, "0" for "All". It stays null until a tag is
     * tapped, and addDataToListForFilterTag uses it to mark the selected chip.
     */
    private String selectedTag;
    private String selectedFilterTagName;
    /**
     * Set only when the attached context is an Activity, so it can stay null otherwise. It is used
     * as the Context for adapters, intents, services and session-timeout alerts.
     */
    private Context mActivity;
    private ProgressBar progressBar;
    private TextView tvNearH;
    private TextView tvFeatureH;
    private TextView tvRecommendH;
    private RelativeLayout relayHorizontal;
    private RelativeLayout relayGrid;
    private RecyclerView recyclerViewSearch;
    private EditText etSearch;
    private TextView tvDealCount;

    /**
     * Trimmed keyword of the current search, read by the presenter through getSearchText. The
     * close button resets it to null.
     */
    private String searchText;
    private ImageButton btnSearch;
    /**
     * Passed to DealListLoadMoreAdapter by reference, so it must only be changed in place (clear,
     * addAll, add, remove), never replaced. While a page is loading it ends with a null loading
     * row.
     */
    private final ArrayList<Deal> searchResultDealList = new ArrayList<>();
    private DealListLoadMoreAdapter adapterSearchResult;
    private ImageButton btnClose;

    /**
     * Location from the fragment arguments. It defaults to 0.0 when none were given, and is
     * forwarded to the presenter and to every detail screen opened from here.
     */
    private double latitude = 0.0d;
    private double longitude = 0.0d;

    /**
     * Stores the coordinates under the same "int_lat"/"int_lon" keys that onCreate reads back, so
     * they survive the fragment being recreated by the system.
     */
    public static DealFragment newInstance(double latitude, double longitude)
    {
        DealFragment fragment = new DealFragment();
        Bundle args = new Bundle();
        args.putDouble("int_lat", latitude);
        args.putDouble("int_lon", longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context _context)
    {
        super.onAttach(_context);

        if (_context instanceof Activity)
        {
            this.mActivity = _context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // getDouble returns 0.0 for a missing key, so the fields keep 0.0 when the arguments lack
        // either coordinate.
        if (getArguments() != null)
        {
            latitude = getArguments().getDouble("int_lat");
            longitude = getArguments().getDouble("int_lon");
        }

        // The deal list is requested here, before any view exists. handleDealResponse therefore
        // may run before or after onCreateView; the result is stored in responseInner either way.
        presenter = new PlacesAndDealsPresenter(this);
        presenter.getDealList();
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Each strip adapter is created here with the Activity context from onAttach and
        // immediately filled from the fragment's current lists. A view rebuilt after the fragment
        // returns from the back stack therefore shows the last loaded data without a new request.
        View v = inflater.inflate(R.layout.fragment_deals, container, false);

        RecyclerView recyHeadView = v.findViewById(R.id.recycler_view_header);
        RecyclerView recyNearBy = v.findViewById(R.id.recycler_view_near_by);
        RecyclerView recyRecommended = v.findViewById(R.id.recycler_view_recommend);
        RecyclerView recyFeatured = v.findViewById(R.id.recycler_view_featured);

        progressBar = v.findViewById(R.id.progressBar);

        tvNearH = v.findViewById(R.id.tv_near_h);
        tvFeatureH = v.findViewById(R.id.tv_featured_h);
        tvRecommendH = v.findViewById(R.id.tv_recommend_h);

        relayHorizontal = v.findViewById(R.id.relay_horizontal_views);
        relayGrid = v.findViewById(R.id.relay_grid_views);
        recyclerViewSearch = v.findViewById(R.id.recy_place);
        etSearch = v.findViewById(R.id.tv_search_nav);

        btnSearch = v.findViewById(R.id.img_btn_nav_search);
        btnSearch.setOnClickListener(this);
        btnClose = v.findViewById(R.id.img_btn_close);
        btnClose.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
        etSearch.setHint(R.string.search_deals);
        tvDealCount = v.findViewById(R.id.tv_deal_count);

        this.setAdapterHeader(mActivity, recyHeadView);
        this.setAdapterNearBy(mActivity, recyNearBy);
        this.setAdapterRecommend(mActivity, recyRecommended);
        this.setAdapterFeatured(mActivity, recyFeatured);
        this.setAdapterDealSearch(mActivity, recyclerViewSearch);
        // Replays the stored response; with null (nothing loaded yet) the method does nothing and
        // the progress bar stays visible until handleDealResponse arrives.
        this.addDataToHorizontalView(responseInner, false);

        return v;
    }

    /**
     * Add the data to horizontal list view,
     * When we select any filter this method is hit to update the values to horizontal view
     *
     * @param responseInner {@link DealListResponse.Response}
     * @param isFilterByTag boolean
     */
    private void addDataToHorizontalView(DealListResponse.Response responseInner,
        boolean isFilterByTag)
    {
        // A null response is ignored entirely, leaving the progress bar and strips as they were.
        if (responseInner != null)
        {
            relayHorizontal.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            // A card with id "0" is appended as the "view more" entry
            Deal deal = new Deal();
            // One instance is shared by all three strips. onCardClick recognises it by the id "0"
            // and opens the load-more screen instead of deal details.
            deal.dealId = "0";

            FilterTagList filterTagList = new FilterTagList();
            filterTagList.displayName = "All";
            filterTagList.description = "All";
            filterTagList.tagName = "All";
            filterTagList.filterTagId = "0";
            filterTagList.isSelected = true;
            // Reset to "All" on every call, including the filter-by-tag path.
            selectedFilterTagName = filterTagList.tagName;

            // Headers are hidden first and shown again below only for strips that end up with at
            // least one entry, so a strip missing from the response keeps its header hidden.
            tvNearH.setVisibility(View.INVISIBLE);
            tvRecommendH.setVisibility(View.INVISIBLE);
            tvFeatureH.setVisibility(View.INVISIBLE);

            if (responseInner.filterTagList != null)
            {
                // On filter results the tag row is not rebuilt; that keeps the existing tags,
                // whose selection state addDataToListForFilterTag then updates.
                if (!isFilterByTag)
                {
                    filterOutletTagList.clear();
                    filterOutletTagList.add(filterTagList);
                    filterOutletTagList.addAll(responseInner.filterTagList);
                    adapterHeader.addAll(filterOutletTagList);
                }
            }

            if (responseInner.nearbyDealList != null)
            {
                nearByDealList.clear();
                nearByDealList.addAll(responseInner.nearbyDealList);
                // Example: 12 deals arrive, the element at index 10 is removed (11 left) and the
                // shared view-more card is appended, giving 12 entries with the card last. Ten or
                // fewer deals are shown as received, with no card.
                if (nearByDealList.size() > 10)
                {
                    nearByDealList.remove(10);
                    nearByDealList.add(deal);
                }
                adapterNearBy.addAll(nearByDealList);

                if (nearByDealList.size() > 0)
                {
                    tvNearH.setVisibility(View.VISIBLE);
                }
            }

            if (responseInner.recommendedDealList != null)
            {
                recommendedDealList.clear();
                recommendedDealList.addAll(responseInner.recommendedDealList);
                if (recommendedDealList.size() > 10)
                {
                    recommendedDealList.remove(10);
                    recommendedDealList.add(deal);
                }
                adapterRecommend.addAll(recommendedDealList);

                if (recommendedDealList.size() > 0)
                {
                    tvRecommendH.setVisibility(View.VISIBLE);
                }
            }

            if (responseInner.featuredDealList != null)
            {
                featuredDealList.clear();
                featuredDealList.addAll(responseInner.featuredDealList);
                if (featuredDealList.size() > 10)
                {
                    featuredDealList.remove(10);
                    featuredDealList.add(deal);
                }
                adapterFeatured.addAll(featuredDealList);

                if (featuredDealList.size() > 0)
                {
                    tvFeatureH.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Set the adapter head view in horizontal ArrayList
     *
     * @param context           {@link Context}
     * @param recViewExpHeader  {@link RecyclerView}
     */
    private void setAdapterHeader(Context context, RecyclerView recViewExpHeader)
    {
        // The tag row scrolls horizontally and starts at the first tag, with scroll bars hidden.
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(false);
        recViewExpHeader.setLayoutManager(linearLayoutManager);

        adapterHeader = new SubExpCardHeaderAdapter(context, null, false);
        adapterHeader.setLinearLayoutManager(linearLayoutManager);
        adapterHeader.setRecyclerView(recViewExpHeader);
        recViewExpHeader.scrollToPosition(0);
        recViewExpHeader.setVerticalScrollBarEnabled(false);
        recViewExpHeader.setHorizontalScrollBarEnabled(false);
        recViewExpHeader.setAdapter(adapterHeader);
        // Filled from the current tag list so a recreated view shows tags loaded earlier; a fresh
        // fragment passes an empty list here.
        adapterHeader.addAll(filterOutletTagList);

        RecyclerTouchListener onTouchListener =
            new RecyclerTouchListener(getActivity(), recViewExpHeader);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener()
        {
            @Override
            public void onRowClicked(int position)
            {
                // position comes from the touch listener and indexes filterOutletTagList directly,
                // relying on the adapter showing that list in the same order.
                FilterTagList filterTagList = filterOutletTagList.get(position);
                if (filterTagList != null)
                {
                    String filterTagId = filterTagList.filterTagId;
                    selectedTag = filterTagId;
                    selectedFilterTagName = filterTagList.tagName;
                    // The synthetic "All" tag (id "0") is sent as an empty tag so the presenter
                    // asks for unfiltered deals; any other tap sends its own id. The result comes
                    // back in handleDealSearchByTagResponse.
                    if ("0".equalsIgnoreCase(filterTagId))
                    {
                        presenter.searchByTagDeal("");
                    }
                    else
                    {
                        presenter.searchByTagDeal(filterTagId);
                    }
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position)
            {

            }
        });
        recViewExpHeader.addOnItemTouchListener(onTouchListener);
    }

    /**
     * Set the adapter body views in horizontal ArrayList for nearBy deals
     *
     * @param context          {@link Context}
     * @param recViewExpCardBody {@link RecyclerView}
     */
    private void setAdapterNearBy(Context context, RecyclerView recViewExpCardBody)
    {
        LinearLayoutManager linearLayoutManage =
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManage.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(linearLayoutManage);

        // The last argument is the strip type. onViewAllClick receives a type string from the
        // adapters and passes it on unchanged as the load-more search type.
        adapterNearBy = new DealAdapter(context, null, this, "nearby");
        adapterNearBy.setLinearLayoutManager(linearLayoutManage);
        adapterNearBy.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterNearBy);
        adapterNearBy.addAll(nearByDealList);
    }

    /**
     * Set the adapter body views in horizontal ArrayList for recommended deals
     *
     * @param context          {@link Context}
     * @param recViewExpCardBody {@link RecyclerView}
     */
    private void setAdapterRecommend(Context context, RecyclerView recViewExpCardBody)
    {
        LinearLayoutManager linearLayoutManage =
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManage.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(linearLayoutManage);

        adapterRecommend = new DealAdapter(context, null, this, "recommended");
        adapterRecommend.setLinearLayoutManager(linearLayoutManage);
        adapterRecommend.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterRecommend);
        adapterRecommend.addAll(recommendedDealList);
    }

    /**
     * Set the adapter body views in horizontal ArrayList for featured deals
     *
     * @param context          {@link Context}
     * @param recViewExpCardBody {@link RecyclerView}
     */
    private void setAdapterFeatured(Context context, RecyclerView recViewExpCardBody)
    {
        LinearLayoutManager linearLayoutManage =
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManage.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(linearLayoutManage);

        adapterFeatured = new DealAdapter(context, null, this, "featured");
        adapterFeatured.setLinearLayoutManager(linearLayoutManage);
        adapterFeatured.setRecyclerView(recViewExpCardBody);
        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterFeatured);
        adapterFeatured.addAll(featuredDealList);
    }

    private void setAdapterDealSearch(Context context, RecyclerView recViewExpCardBody)
    {
        // The search results are a vertical list. The adapter gets this fragment as both
        // item-click and load-more listener, and the list object itself as its data.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recViewExpCardBody.setLayoutManager(layoutManager);

        adapterSearchResult =
            new DealListLoadMoreAdapter((AppCompatActivity) getActivity(),
                searchResultDealList, this);
        adapterSearchResult.setLinearLayoutManager(layoutManager);
        adapterSearchResult.setRecyclerView(recViewExpCardBody);
        adapterSearchResult.setOnLoadMoreListener(this);
        recViewExpCardBody.setAdapter(adapterSearchResult);
    }

    @Override
    public void onLoadMore()
    {
        // Paging only starts after a first search has filled the list. A null row is appended as
        // the loading indicator; getPageStart leaves it out of the offset, and
        // updateListForMoreData or disableLoadMoreIfNoDataToLoad removes it.
        if (searchResultDealList.size() > 0)
        {
            searchResultDealList.add(null);
            adapterSearchResult.notifyItemInserted(searchResultDealList.size() - 1);
            presenter.searchDealsMore();
        }
    }

    @Override
    public void onClick(final View v)
    {
        switch (v.getId())
        {
            case R.id.img_btn_nav_search:
                searchDeals();
                break;

            case R.id.img_btn_close:
                // Closing the search returns to the strips and clears the keyword. The previous
                // search results stay in searchResultDealList and are replaced on the next
                // successful search.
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

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Search action from the soft keyboard
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            // Returning true consumes the search key so no other editor handling runs; other IME
            // actions fall through with false.
            searchDeals();
            return true;
        }
        return false;
    }

    private void searchDeals()
    {
        // The keyword is trimmed, so input of only spaces counts as empty and shows the search
        // error alert instead of sending a request.
        String searchKeyword = etSearch.getText().toString().trim();
        if (searchKeyword.length() == 0)
        {
            showAlert(getString(R.string.alert), getString(R.string.search_error));
        }
        else
        {
            showLoading();
            // Stored before calling the presenter because the presenter pulls the keyword through
            // getSearchText rather than taking it as an argument.
            searchText = searchKeyword;
            presenter.searchDeals();
        }
    }

    @Override
    public void handleDealResponse(DealListResponse resp)
    {
        // Runs outside the try block. A missing response or status inside the try is only logged;
        // on a non-success status the progress bar is hidden and nothing else changes.
        progressBar.setVisibility(View.GONE);
        try
        {
            String status = resp.response.status;
            if ("success".equalsIgnoreCase(status))
            {
                // Remembered before drawing so onCreateView can replay it if the view is rebuilt
                // later.
                responseInner = resp.getRequestInner();
                addDataToHorizontalView(responseInner, false);
            }
        }
        catch (Throwable e)
        {
            Timber.e(e);
        }
    }

    @Override
    public void handleDealSearchResponse(DealSearchResponse resp)
    {
        // hideLoading pairs with showLoading in searchDeals. On every failure path the loading row
        // is also cleared so paging can start again.
        hideLoading();
        progressBar.setVisibility(View.GONE);
        try
        {
            String status = resp.response.status;
            String message = resp.response.message;
            String err_code = resp.response.code;

            if ("success".equalsIgnoreCase(status))
            {
                // Only a success status fills the result list; the session-timeout check uses the
                // response code, and any other failure shows the server's message.
                addDataToList(resp.getRequestInner());
            }
            else if (Utils.isSessionTimeOut(err_code))
            {
                disableLoadMoreIfNoDataToLoad();
                Utils.showSessionOutAlert(mActivity, null);
            }
            else
            {
                disableLoadMoreIfNoDataToLoad();
                showAlert(getString(R.string.alert), message);
            }
        }
        catch (Throwable e)
        {
            Timber.e(e);
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleDealSearchByTagResponse(DealListResponse resp)
    {
        hideLoading();
        progressBar.setVisibility(View.GONE);
        try
        {
            // Failures here show an alert but do not touch the search list, because tag filtering
            // only redraws the horizontal strips.
            String status = resp.response.status;
            String message = resp.response.message;
            String errCode = resp.response.code;

            if ("success".equalsIgnoreCase(status))
            {
                addDataToListForFilterTag(resp.getRequestInner());
            }
            else if (Utils.isSessionTimeOut(errCode))
            {
                Utils.showSessionOutAlert(mActivity, null);
            }
            else
            {
                showAlert(getString(R.string.alert), message);
            }
        }
        catch (Exception e)
        {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleDealDetailsResponse(DealDetailsResponse resp)
    {
        hideLoading();
        progressBar.setVisibility(View.GONE);
        try
        {
            String status = resp.response.status;
            String message = resp.response.message;
            String errCode = resp.response.code;

            if ("success".equalsIgnoreCase(status))
            {
                // On success the details are handed to DealDetailsActivity as JSON; nothing on
                // this screen changes.
                switchToDealDetailScreen(resp.getRequestInner());
            }
            else if (Utils.isSessionTimeOut(errCode))
            {
                Utils.showSessionOutAlert(mActivity, null);
            }
            else
            {
                showAlert(getString(R.string.alert), message);
            }
        }
        catch (Exception e)
        {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public int getPageStart()
    {
        // A trailing loading row is not counted.
        int size = searchResultDealList.size();
        // Gives the offset for the next page. Example: 20 deals plus the null loading row is size
        // 21, which is counted as 20; without the loading row it is also 20.
        if (size > 0 && searchResultDealList.get(size - 1) == null) size--;
        return size;
    }

    @Override
    public void handleDealSearchMoreResponse(DealSearchResponse resp)
    {
        // No hideLoading here: paging shows progress with the loading row in the list, not the
        // loading indicator used for a new search. A plain failure only drops that row, with no
        // alert.
        try
        {
            String status = resp.response.status;
            String errCode = resp.response.code;

            if ("success".equalsIgnoreCase(status))
            {
                updateListForMoreData(resp.getRequestInner());
            }
            else if (Utils.isSessionTimeOut(errCode))
            {
                disableLoadMoreIfNoDataToLoad();
                Utils.showSessionOutAlert(mActivity, null);
            }
            else
            {
                disableLoadMoreIfNoDataToLoad();
            }
        }
        catch (Throwable e)
        {
            Timber.e(e);
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void updateListForMoreData(DealSearchResponse.Response responseInner)
    {
        if (responseInner.dealList != null && responseInner.dealList.size() > 0)
        {
            ArrayList<Deal> updatedList = responseInner.dealList;
            // Assumes the last element is the loading row added by onLoadMore, removes it, then
            // appends the new page; setLoaded lets the adapter ask for the next page. An empty or
            // missing page goes to disableLoadMoreIfNoDataToLoad instead, which also removes the
            // loading row.
            searchResultDealList.remove(searchResultDealList.size() - 1);
            adapterSearchResult.notifyItemRemoved(searchResultDealList.size());
            searchResultDealList.addAll(updatedList);
            adapterSearchResult.notifyDataSetChanged();
            adapterSearchResult.setLoaded();
        }
        else
        {
            disableLoadMoreIfNoDataToLoad();
        }
    }

    private void switchToDealDetailScreen(DealDetailsResponse.Response responseInner)
    {
        Gson gson = GsonProvider.getShared();
        // The details object is turned into JSON with the shared Gson so it can travel as a String
        // extra. The three screens opened from here all use request code 311.
        String json = gson.toJson(responseInner);

        Intent intent = new Intent(mActivity, DealDetailsActivity.class);
        intent.putExtra("int_deal_details", json);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    private void switchToDealLoadMore(String type)
    {
        Intent intent = new Intent(mActivity, DealLoadMoreActivity.class);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        // The type picks which kind of deals the load-more screen lists, together with the same
        // coordinates used here.
        intent.putExtra("int_search_type", type);
        startActivityForResult(intent, 311);
    }

    private void switchToCouponDetailScreen(CouponDetailResponse.Response responseInner)
    {
        // Same hand-off as for deal details, but with the coupon extra key and
        // CouponDetailsActivity.
        Gson gson = GsonProvider.getShared();
        String json = gson.toJson(responseInner);

        Intent intent = new Intent(mActivity, CouponDetailsActivity.class);
        intent.putExtra("int_coupon_details", json);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    /**
     * Add the data to list,
     * When we select any filter this method is hit to update the values to horizontal view
     * and the selection state of the filter header
     *
     * @param responseInner {@link DealListResponse.Response}
     */
    private void addDataToListForFilterTag(DealListResponse.Response responseInner)
    {
        // The strips are redrawn first, without rebuilding the tag row. If no tag has been tapped
        // yet the method stops there and the selection marks stay as they were.
        addDataToHorizontalView(responseInner, true);

        LinkedList<FilterTagList> updatedList = new LinkedList<>();
        if (selectedTag == null)
        {
            return;
        }
        for (int i = 0; i < filterOutletTagList.size(); i++)
        {
            FilterTagList filterTag = filterOutletTagList.get(i);
            // Ids are compared ignoring case, so exactly the tags whose id equals selectedTag are
            // marked and all others unmarked; after "All" is tapped only the id "0" entry is
            // selected.
            boolean isSelected = selectedTag.equalsIgnoreCase(filterTag.filterTagId);
            filterTag.isSelected = isSelected;
            updatedList.add(filterTag);
        }
        // The list is refilled in place and sent to the header adapter again so it redraws the new
        // selection state.
        filterOutletTagList.clear();
        filterOutletTagList.addAll(updatedList);
        adapterHeader.addAll(filterOutletTagList);
    }

    @Override
    public String getCustomerId()
    {
        // Both values come from Utils using the fragment's context. They identify the user in like
        // and favourite requests, and the presenter can read them through these getters.
        return Utils.getCusId(getContext());
    }

    @Override
    public String getToken()
    {
        return Utils.getToken(getContext());
    }

    @Override
    public void switchNextScreen(Object object)
    {
        //no use
    }

    private void addDataToList(DealSearchResponse.Response responseInner)
    {
        // A missing deal list leaves the strips showing. Otherwise the screen switches to the
        // result list and the search button changes to the close button.
        ArrayList<Deal> updateList = responseInner.dealList;

        if (updateList != null)
        {
            relayGrid.setVisibility(View.VISIBLE);
            relayHorizontal.setVisibility(View.INVISIBLE);
            btnSearch.setVisibility(View.INVISIBLE);
            btnClose.setVisibility(View.VISIBLE);

            searchResultDealList.clear();
            searchResultDealList.addAll(updateList);
            // The adapter holds searchResultDealList itself, so addAll with no arguments only asks
            // it to redraw the list just refilled in place.
            adapterSearchResult.addAll();
            // dealCount comes from the server and is formatted into the offers_found string, not
            // counted from the list.
            tvDealCount.setText(String.format(getString(R.string.offers_found), responseInner.dealCount));
        }
    }

    /**
     * Removes the last item if it is the loading row added by onLoadMore, and marks loading as
     * finished. With an empty list nothing is removed, but the adapter is still notified.
     */
    private void disableLoadMoreIfNoDataToLoad()
    {
        if (searchResultDealList.size() > 0
            && searchResultDealList.get(searchResultDealList.size() - 1) == null)
        {
            searchResultDealList.remove(searchResultDealList.size() - 1);
        }
        // notifyItemRemoved uses the size after removal, which is the index the loading row had;
        // the full refresh that follows redraws the list either way.
        adapterSearchResult.notifyItemRemoved(searchResultDealList.size());
        adapterSearchResult.notifyDataSetChanged();
        adapterSearchResult.setLoaded();
    }

    @Override
    public void removeErrors()
    {

    }

    @Override
    public void onCardClick(Deal item)
    {
        // The view-more card always has id "0"; tapping it opens the load-more screen with type
        // "nearby". Any other card asks the presenter for details, which arrive in
        // handleDealDetailsResponse.
        String dealId = item.dealId;
        if ("0".equalsIgnoreCase(dealId))
        {
            switchToDealLoadMore("nearby");
        }
        else
        {
            presenter.getDealDetails(dealId);
        }
    }

    @Override
    public void onCardLongClick(Deal item)
    {
        //nothing
    }

    @Override
    public void onLikeClick(final Deal item)
    {
        String id = item.dealId;
        boolean isLiked;

        // The request is chosen from the current state, and the new state is its opposite. The
        // lists are updated right away without waiting for the service, so the screen shows the
        // change immediately.
        if (item.liked)
        {
            unLikeToDeal(item);
            isLiked = false;
        }
        else
        {
            likeToDeal(item);
            isLiked = true;
        }
        updateListsForLike(id, isLiked);
    }

    @Override
    public void onFavoriteClick(final Deal item)
    {
        // The request is chosen from the current shortcut flag, which is read again below before
        // any list has changed, so the new state is its opposite.
        if (item.isShortcut())
        {
            removeFromFavorite(item);
        }
        else
        {
            saveToFavorite(item);
        }

        String id = item.dealId;
        boolean isShortcut = !item.isShortcut();

        updateListsForFav(id, isShortcut);
    }

    @Override
    public void onViewAllClick(Deal item, String type)
    {
        // Opens the load-more screen with the type string supplied by the adapter.
        switchToDealLoadMore(type);
    }

    /**
     * Applies the new like state and count to every deal with a matching id (ignoring case) in all
     * four lists, then re-sends each list to its adapter. The same deal can appear in several
     * strips and in the search results, and each copy is updated.
     */
    private void updateListsForLike(String itemId, boolean isLiked)
    {
        // for near by
        ArrayList<Deal> nearByUpdated = new ArrayList<>();
        for (int i = 0; i < nearByDealList.size(); i++)
        {
            Deal deal = nearByDealList.get(i);
            String dealId = deal.dealId;
            // Strip entries are assumed to have a non-null dealId; the view-more card has "0" and
            // never matches a real id.
            if (dealId.equalsIgnoreCase(itemId))
            {
                deal.liked = isLiked;
                deal.likeCount = getLikeCount(deal, isLiked);
            }
            nearByUpdated.add(deal);
        }
        nearByDealList.clear();
        nearByDealList.addAll(nearByUpdated);
        adapterNearBy.addAll(nearByDealList);

        // for recommended
        ArrayList<Deal> recommendedUpdated = new ArrayList<>();
        for (int i = 0; i < recommendedDealList.size(); i++)
        {
            Deal deal = recommendedDealList.get(i);
            String dealId = deal.dealId;
            if (dealId.equalsIgnoreCase(itemId))
            {
                deal.liked = isLiked;
                deal.likeCount = getLikeCount(deal, isLiked);
            }
            recommendedUpdated.add(deal);
        }
        recommendedDealList.clear();
        recommendedDealList.addAll(recommendedUpdated);
        adapterRecommend.addAll(recommendedDealList);

        // for featured
        ArrayList<Deal> featuredUpdated = new ArrayList<>();
        for (int i = 0; i < featuredDealList.size(); i++)
        {
            Deal deal = featuredDealList.get(i);
            String dealId = deal.dealId;
            if (dealId.equalsIgnoreCase(itemId))
            {
                deal.liked = isLiked;
                deal.likeCount = getLikeCount(deal, isLiked);
            }
            featuredUpdated.add(deal);
        }
        featuredDealList.clear();
        featuredDealList.addAll(featuredUpdated);
        adapterFeatured.addAll(featuredDealList);

        // for search result
        ArrayList<Deal> searchResultUpdated = new ArrayList<>();
        for (int i = 0; i < searchResultDealList.size(); i++)
        {
            Deal deal = searchResultDealList.get(i);
            // The search list can end in the null loading row, so entries are null-checked here,
            // unlike in the strips. The row is kept, so paging state is preserved.
            String dealId = deal != null ? deal.dealId : null;
            if (dealId != null && dealId.equalsIgnoreCase(itemId))
            {
                deal.liked = isLiked;
                deal.likeCount = getLikeCount(deal, isLiked);
            }
            searchResultUpdated.add(deal);
        }
        searchResultDealList.clear();
        searchResultDealList.addAll(searchResultUpdated);
        adapterSearchResult.addAll();
    }

    /**
     * Works on the count as text. Example: "5" liked gives "6", unliked gives "4"; "0" unliked
     * stays "0". A null or non-numeric count falls through to "0".
     */
    private String getLikeCount(Deal deal, boolean isLiked)
    {
        try
        {
            String likeCountText = deal.likeCount;
            if (likeCountText != null)
            {
                int likeCount = Integer.parseInt(likeCountText);
                if (isLiked)
                {
                    likeCount = likeCount + 1;
                }
                else
                {
                    if (likeCount != 0)
                    {
                        likeCount = likeCount - 1;
                    }
                }
                return String.valueOf(likeCount);
            }
        } catch (Exception e) {}

        return "0";
    }

    /**
     * Same walk as updateListsForLike, but only sets the shortcut flag on the deals whose id
     * matches.
     */
    private void updateListsForFav(String itemId, boolean isShortcut)
    {
        // for fav in nearBy
        ArrayList<Deal> nearByUpdated = new ArrayList<>();
        for (int i = 0; i < nearByDealList.size(); i++)
        {
            Deal deal = nearByDealList.get(i);
            String dealId = deal.dealId;
            if (dealId.equalsIgnoreCase(itemId))
            {
                deal.setShortcut(isShortcut);
            }
            nearByUpdated.add(deal);
        }
        nearByDealList.clear();
        nearByDealList.addAll(nearByUpdated);
        adapterNearBy.addAll(nearByDealList);

        // for fav in recommended
        ArrayList<Deal> recommendedUpdated = new ArrayList<>();
        for (int i = 0; i < recommendedDealList.size(); i++)
        {
            Deal deal = recommendedDealList.get(i);
            String dealId = deal.dealId;
            if (dealId.equalsIgnoreCase(itemId))
            {
                deal.setShortcut(isShortcut);
            }
            recommendedUpdated.add(deal);
        }
        recommendedDealList.clear();
        recommendedDealList.addAll(recommendedUpdated);
        adapterRecommend.addAll(recommendedDealList);

        // for fav in featured
        ArrayList<Deal> featuredUpdated = new ArrayList<>();
        for (int i = 0; i < featuredDealList.size(); i++)
        {
            Deal deal = featuredDealList.get(i);
            String dealId = deal.dealId;
            if (dealId.equalsIgnoreCase(itemId))
            {
                deal.setShortcut(isShortcut);
            }
            featuredUpdated.add(deal);
        }
        featuredDealList.clear();
        featuredDealList.addAll(featuredUpdated);
        adapterFeatured.addAll(featuredDealList);

        // for fav in search result
        ArrayList<Deal> searchResultUpdated = new ArrayList<>();
        for (int i = 0; i < searchResultDealList.size(); i++)
        {
            Deal deal = searchResultDealList.get(i);
            String dealId = deal != null ? deal.dealId : null;
            if (dealId != null && dealId.equalsIgnoreCase(itemId))
            {
                deal.setShortcut(isShortcut);
            }
            searchResultUpdated.add(deal);
        }
        searchResultDealList.clear();
        searchResultDealList.addAll(searchResultUpdated);
        adapterSearchResult.addAll();
    }

    private void saveToFavorite(Deal item)
    {
        String customerId = getCustomerId();
        // The request carries the customer id, the DEAL shortcut type, a fixed caller value, the
        // platform "Android" and the deal id. It is sent as JSON through FavouriteAddService's
        // work queue along with the token.
        String type = com.lorsatra.app.android.common.Enum.ShortcutType.DEAL.name();
        String itemId = item.dealId;
        String caller = "fk";
        FavoritesAddRequest favoritesAddRequest = new FavoritesAddRequest(
            new FavoritesAddRequest.Request(customerId, type, caller, "Android", itemId));

        Gson gson = GsonProvider.getShared();
        String json = gson.toJson(favoritesAddRequest);

        Intent intent = new Intent(mActivity, FavouriteAddService.class);
        intent.putExtra("int_data_obj", json);
        intent.putExtra("key_jwt_token", getToken());
        FavouriteAddService.enqueueWork(mActivity, intent);
    }

    private void removeFromFavorite(final Deal item)
    {
        String customerId = getCustomerId();
        String type = com.lorsatra.app.android.common.Enum.ShortcutType.DEAL.name();
        String dealId = item.dealId;
        String caller = "fk";
        FavoritesAddRequest favoritesAddRequest = new FavoritesAddRequest(
            new FavoritesAddRequest.Request(customerId, type, caller, "Android", dealId));

        // Builds the same request shape as saveToFavorite but sends it at once through the
        // WebServiceController with the token, instead of queueing it with a service. No response
        // is handled here.
        ApiService apiService = ApiClient.get().getApiService();
        WebServiceController.get().removeToFavorite(apiService, getToken(), favoritesAddRequest);
    }

    private void likeToDeal(final Deal item)
    {
        String userId = getCustomerId();
        String itemId = item.dealId;
        // The body holds only the user id and deal id. It is serialized to JSON and queued on
        // LikeAddService with the token.
        DealLikeRequest dealLikeRequest =
            new DealLikeRequest(new DealLikeRequest.Request(userId, itemId));

        Gson gson = GsonProvider.getShared();
        String json = gson.toJson(dealLikeRequest);

        Intent intent = new Intent(mActivity, LikeAddService.class);
        intent.putExtra("int_data_obj", json);
        intent.putExtra("key_jwt_token", getToken());
        LikeAddService.enqueueWork(mActivity, intent);
    }

    private void unLikeToDeal(final Deal item)
    {
        String userId = getCustomerId();
        String itemId = item.dealId;
        // Uses the same request body as likeToDeal; only the target service, UnLikeAddService,
        // differs.
        DealLikeRequest dealLikeRequest =
            new DealLikeRequest(new DealLikeRequest.Request(userId, itemId));

        Gson gson = GsonProvider.getShared();
        String json = gson.toJson(dealLikeRequest);

        Intent intent = new Intent(mActivity, UnLikeAddService.class);
        intent.putExtra("int_data_obj", json);
        intent.putExtra("key_jwt_token", getToken());
        UnLikeAddService.enqueueWork(mActivity, intent);
    }

    @Override
    public double getLatitude()
    {
        // These two getters return the coordinates read from the fragment arguments. The presenter
        // calls them for its requests, and they are also sent to the details and load-more
        // screens.
        return latitude;
    }

    @Override
    public double getLongitude()
    {
        return longitude;
    }

    @Override
    public String getSearchText()
    {
        return searchText;
    }

    /**
     * The view interface is shared with the places screens; this fragment loads no places or
     * payables, so their callbacks do nothing.
     */
    @Override
    public void handlePayableListResponse(PayableListResponse resp)
    {

    }

    @Override
    public void handlePlaceDetailsResponse(OutletDetailsResponse resp)
    {

    }

    @Override
    public void handlePlaceResponse(OutletListResponse resp)
    {

    }

    @Override
    public void handlePlaceSearchByTagResponse(OutletListResponse resp)
    {

    }

    @Override
    public void handlePlaceSearchMoreResponse(OutletSearchOutletResponse resp)
    {

    }

    @Override
    public void handlePlaceSearchResponse(OutletSearchOutletResponse resp)
    {

    }
}
