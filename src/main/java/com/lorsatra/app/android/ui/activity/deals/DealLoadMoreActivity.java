/*
 * Shows a list of deals for a search type and coordinates received through the intent, lets the
 * user filter by typed text, and appends more pages when the adapter asks for them. onCreate reads
 * the intent, sets up the adapter, asks the presenter for a first search with empty text, and then
 * attaches a debounced search box. The presenter calls back into the handle methods, which either
 * replace the list, append a page, or open the details screen. currentList is shared with the
 * adapter and may end with a null entry that stands for a page in flight: onLoadMore adds it and
 * the load-more handlers remove it. Like and favorite taps change the list at once and queue the
 * matching request to a background work service.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealLikeRequest;
import com.lorsatra.app.android.api.model.deal.DealSearchResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.Enum;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.debounce.Debouncer;
import com.lorsatra.app.android.common.framework.DealOnItemClickListener;
import com.lorsatra.app.android.common.framework.Utility;
import com.lorsatra.app.android.common.search.SearchControlMediator;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.databinding.ActivityDealMoreBinding;
import com.lorsatra.app.android.presenter.DealLoadMorePresenter;
import com.lorsatra.app.android.service.FavouriteAddService;
import com.lorsatra.app.android.service.LikeAddService;
import com.lorsatra.app.android.service.UnLikeAddService;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.adapter.DealListLoadMoreAdapter;
import com.lorsatra.app.android.view.DealLoadMoreView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

public final class DealLoadMoreActivity extends LegacyActivity
    implements DealListLoadMoreAdapter.OnLoadMoreListener, DealLoadMoreView, DealOnItemClickListener {

    /**
     * Null until onCreate inflates it. getBinding throws if it is called before then, which is why
     * showLoading and hideLoading check this field first.
     */
    @Nullable private ActivityDealMoreBinding mBinding;
    @Nullable private DealLoadMorePresenter presenter;
    @Nullable private DealListLoadMoreAdapter adapter;
    /**
     * This same list object is passed to the adapter, so it is cleared and refilled in place,
     * never replaced. Otherwise the adapter would keep showing the old list.
     */
    private final ArrayList<Deal> currentList = new ArrayList<>();

    /**
     * Only a default. onCreate overwrites it with the intent extra.
     */
    @NonNull
    private String searchType = "nearby";
    /**
     * Stay 0 when the intent has no coordinate extras.
     */
    private double lat = 0d;
    private double lon = 0d;
    @NonNull
    private String searchText = "";

    @NonNull
    private ActivityDealMoreBinding getBinding() {
        return Objects.requireNonNull(mBinding);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDealMoreBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        createToolbar();
        Utility.resetActivityTitle(this);
        setLanguage();
        Intent intent = getIntent();
        // Without an intent, the problem is recorded and the screen closes before any search
        // starts. presenter and adapter stay null, and the null checks in the other methods cover
        // that.
        if (intent == null) {
            CoreServices.getCrash().record(new RuntimeException("intent == null"));
            finish();
            return;
        }

        // Throws if the search type extra is missing, because this screen cannot search without
        // it.
        searchType = Objects.requireNonNull(intent.getStringExtra("int_search_type"));
        lat = intent.getDoubleExtra("int_lat", 0d);
        lon = intent.getDoubleExtra("int_lon", 0d);

        // The adapter is created before the presenter's first search, so the response has
        // somewhere to put its deals.
        setAdapterDealSearch();
        presenter = new DealLoadMorePresenter(this);
        // The first search uses empty text and returns the unfiltered list, which matches the
        // empty initial searchText.
        presenter.searchDeals(""); // empty string
        createSearchBar();
    }

    private void createSearchBar() {
        // Text changes pass through this debouncer, so only a value that has stopped changing
        // triggers a search. run stores the text before searching so that load-more pages use it
        // too.
        Debouncer<String> debouncer = new Debouncer<String>(this, 250) {
            @Override
            protected void run(@NonNull String str) {
                // Covers a debounced call that arrives when onCreate never created the presenter.
                if (presenter == null) {
                    return;
                }
                searchText = str;
                presenter.searchDeals(str);
            }
        };
        SearchControlMediator mediator = new SearchControlMediator(
            getBinding().componentSearchable.textInputEditTextSearch,
            getBinding().componentSearchable.imageButtonSearchClear
        );
        mediator.setOnTextChange(s -> {
            debouncer.call(s);
            return Unit.INSTANCE;
        });
        mediator.attach();
    }

    private void createToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Clears the toolbar title text. The up arrow enabled below is handled by
        // onSupportNavigateUp.
        setTitle(null);
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp(){
        // The up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    private void setAdapterDealSearch() {
        final RecyclerView recyclerView = getBinding().recyclerView;
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The activity serves as both the card click listener and the load-more listener for the
        // adapter.
        adapter = new DealListLoadMoreAdapter(this, currentList, this);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onLoadMore() {
        // Nothing is loaded while the list is empty, so an empty first result never starts paging.
        if (currentList.size() <= 0) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // The null placeholder marks a page in flight. For example, with 20 deals the list grows
        // to 21 and item 20 is inserted. getPageStart still reports 20.
        currentList.add(null);
        adapter.notifyItemInserted(currentList.size() - 1);
        presenter.searchDealsMore(searchText);
    }

    @NonNull
    @Override
    public final String getCustomerId() {
        return Utils.getCusId(this);
    }

    @NonNull
    @Override
    public final String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public final void handleDealSearchResponse(@Nullable final DealSearchResponse resp) {
        // The spinner is hidden before the null check, so it also disappears when there is no
        // response.
        hideLoading();
        if (resp == null) {
            return;
        }
        try {
            // If response is null, this line throws. The catch below records that and shows a
            // generic alert.
            final String status = resp.response.status;
            final String message = resp.response.message;
            final String code = resp.response.code;

            // Status is compared case-insensitively. A session-timeout code gets the session
            // alert. Any other failure shows the server's own message.
            if (("success").equalsIgnoreCase(status)) {

                // A successful search replaces the whole list rather than appending to it.
                addDataToList(resp.getRequestInner());

            }
            // session timeout
            else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            }
            // handle errors
            else {
                showAlert(
                    getString(R.string.alert),
                    message
                );
            }
        } catch (Throwable t) {
            CoreServices.getCrash().record(t);
            showAlert(
                getString(R.string.alert),
                getString(R.string.alert_error_un_known)
            );
        }
    }

    @Override
    public final void handleDealDetailsResponse(@Nullable final DealDetailsResponse resp) {
        hideLoading();
        if (resp == null) {
            return;
        }
        try {
            final String status = resp.response.status;
            final String message = resp.response.message;
            final String code = resp.response.code;

            if (("success").equalsIgnoreCase(status)) {

                // A successful details fetch opens the details screen with the returned data.
                switchToDealDetailScreen(resp.getRequestInner());

            }
            // session timeout
            else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            }
            // handle errors
            else {
                showAlert(
                    getString(R.string.alert),
                    message
                );
            }
        } catch (Throwable t) {
            CoreServices.getCrash().record(t);
            showAlert(
                getString(R.string.alert),
                getString(R.string.alert_error_un_known)
            );
        }
    }

    @Override
    public final void handleDealSearchMoreResponse(@Nullable final DealSearchResponse resp) {
        // Every outcome except success ends in disableLoadMoreIfNoDataToLoad. That removes the
        // placeholder and calls setLoaded, so a failed page never leaves the null entry in the
        // list.
        if (resp == null) {
            return;
        }
        try {
            final String status = resp.response.status;
            final String code = resp.response.code;

            if (("success").equalsIgnoreCase(status)) {
                updateListForMoreData(resp.getRequestInner());
            }
            // session timeout
            else if (Utils.isSessionTimeOut(code)) {
                // Unlike the first-page handler, a session timeout here shows no alert. Paging
                // simply stops quietly.
                disableLoadMoreIfNoDataToLoad();
            }
            // handle errors
            else {
                disableLoadMoreIfNoDataToLoad();
            }
        } catch (Throwable t) {
            CoreServices.getCrash().record(t);
            disableLoadMoreIfNoDataToLoad();
        }
    }

    /**
     * Counts the deals held, not a trailing null placeholder. With 20 deals and one page in
     * flight this returns 20.
     */
    @Override
    public final int getPageStart() {
        int size = currentList.size();
        if (size > 0 && currentList.get(size - 1) == null) size--;
        return size;
    }

    private void disableLoadMoreIfNoDataToLoad() {
        if (adapter == null) {
            return;
        }
        // Drops the last entry, meaning the placeholder added by onLoadMore. The size check avoids
        // removing at index -1 from an empty list.
        if (currentList.size() > 0) {
            currentList.remove(currentList.size() - 1);
        }
        // After the removal, size equals the index of the removed item. With 21 entries, item 20
        // is removed and size becomes 20.
        adapter.notifyItemRemoved(currentList.size());
        adapter.notifyDataSetChanged();
        // Called at the end of every load-more outcome, whether it succeeded or not.
        adapter.setLoaded();
    }

    private void updateListForMoreData(@Nullable final DealSearchResponse.Response response) {
        if (response == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // A null or empty page counts as the end of the data and takes the same path as a failed
        // page.
        if (response.dealList != null && response.dealList.size() > 0) {
            final ArrayList<Deal> obtained = response.dealList;
            // remove null
            currentList.remove(currentList.size() - 1);
            adapter.notifyItemRemoved(currentList.size());
            currentList.addAll(obtained);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        } else {
            disableLoadMoreIfNoDataToLoad();
        }
    }

    private void addDataToList(@Nullable final DealSearchResponse.Response requestInner) {
        if (requestInner == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // A null deal list leaves the current list as it is, instead of clearing it.
        final ArrayList<Deal> dealList = requestInner.dealList;
        if (dealList == null) {
            return;
        }
        this.currentList.clear();
        this.currentList.addAll(dealList);
        adapter.addAll();
    }

    private void switchToDealDetailScreen(@Nullable final DealDetailsResponse.Response requestInner) {
        if (requestInner == null) {
            return;
        }
        // The details response travels to the next screen as JSON, together with this screen's
        // coordinates. Request code 311 is matched in onActivityResult.
        final String dataObj = GsonProvider.getShared().toJson(requestInner);
        final Intent intent = new Intent(this, DealDetailsActivity.class);
        intent.putExtra("int_deal_details", dataObj);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 311) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                final String stName = data.getStringExtra("ac_st_name");
                String loadActivity = data.getStringExtra("ac_load_activity");
                // When the details screen returns "ac_close", this screen returns the same result
                // and load-activity value to its own caller and closes as well. Any other result
                // keeps this screen open.
                if (("ac_close").equalsIgnoreCase(stName)) {
                    final Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", loadActivity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCardClick(@NonNull final Deal deal) {
        if (presenter == null) {
            return;
        }
        // A card tap fetches details by deal id. handleDealDetailsResponse then opens the details
        // screen.
        presenter.getDealDetails(deal.dealId);
    }

    @Override
    public final void onCardLongClick(@NonNull final Deal deal) {}

    @Override
    public final void onViewAllClick(@NonNull final Deal deal, @NonNull final String searchNearType) {}

    @Override
    public final void onLikeClick(@NonNull final Deal deal) {

        // Toggles the like: a liked deal is unliked and the reverse. The list is updated right
        // after the request is queued, without waiting for its outcome.
        final String dealId = deal.dealId;
        final boolean isCurrentLiked = deal.liked;
        final boolean isNewLiked;
        if (isCurrentLiked) {
            unLikeToDeal(deal);
            isNewLiked = false;
        } else {
            likeToDeal(deal);
            isNewLiked = true;
        }
        updateListsForLike(dealId, isNewLiked);
    }

    @Override
    public final void onFavoriteClick(@NonNull final Deal deal) {

        final String dealId = deal.dealId;
        // a deal that is already a favorite is left as it is
        if (!deal.isShortcut()) {
            // Only sets the favorite flag. There is no path here that removes a favorite.
            updateListsForFav(dealId, true);
            saveToFavorite(deal);
        }
    }

    private void updateListsForLike(@NonNull final String dealId, final boolean isNewLikeValue) {
        if (adapter == null) {
            return;
        }
        // Every entry with a matching id is updated, compared case-insensitively, so duplicates
        // change together. A null placeholder is copied through unchanged.
        final ArrayList<Deal> all = new ArrayList<>();
        for (int i = 0; i < this.currentList.size(); i++) {
            final Deal deal = this.currentList.get(i);
            if (deal != null && deal.dealId.equalsIgnoreCase(dealId)) {
                deal.liked = isNewLikeValue;
                deal.likeCount = getLikeCount(deal, isNewLikeValue);
            }
            all.add(deal);
        }
        currentList.clear();
        currentList.addAll(all);
        // The adapter is refreshed through addAll after the list is refilled.
        adapter.addAll();
    }

    @NonNull
    private String getLikeCount(@NonNull final Deal deal, final boolean isNewLikeValue) {
        // A "5" becomes "6" on like and "4" on unlike. An unlike at "0" stays "0". A null count
        // gives "0". A non-numeric count throws, is recorded, and also gives "0".
        try {
            int count = 0;
            final String dealLikeCount = deal.likeCount;
            if (dealLikeCount != null) {
                count = Integer.parseInt(dealLikeCount);
                if (isNewLikeValue) {
                    count = count + 1;
                } else {
                    if (count != 0) {
                        count = count - 1;
                    }
                }
            }
            return String.valueOf(count);
        } catch (Throwable t) {
            CoreServices.getCrash().record(t);
        }
        return "0";
    }

    private void updateListsForFav(@NonNull final String dealId, boolean isNewFavValue) {
        if (adapter == null) {
            return;
        }
        // Same copy-and-refill pass as updateListsForLike, but it only sets the favorite flag.
        final ArrayList<Deal> all = new ArrayList<>();
        for (int i = 0; i < this.currentList.size(); i++) {
            final Deal deal = this.currentList.get(i);
            if (deal != null && deal.dealId.equalsIgnoreCase(dealId)) {
                deal.setShortcut(isNewFavValue);
            }
            all.add(deal);
        }
        currentList.clear();
        currentList.addAll(all);
        adapter.addAll();
    }

    private void saveToFavorite(@NonNull final Deal deal) {
        final String cusId = getCustomerId();
        // The favorite request carries the customer id, the DEAL shortcut type and the deal id as
        // its description. Its JSON and the token go to the service as extras.
        final String shortcutType = Enum.ShortcutType.DEAL.name();
        final String shortcutDescription = deal.dealId;
        final FavoritesAddRequest.Request request = new FavoritesAddRequest.Request(
            cusId,
            shortcutType,
            "fk",
            "Android",
            shortcutDescription
        );
        final FavoritesAddRequest postData = new FavoritesAddRequest(request);
        final String dataObj = GsonProvider.getShared().toJson(postData);
        final Intent intent = new Intent(this, FavouriteAddService.class);
        intent.putExtra("int_data_obj", dataObj);
        intent.putExtra("key_jwt_token", getToken());
        FavouriteAddService.enqueueWork(this, intent);
    }

    private void likeToDeal(@NonNull final Deal deal) {
        final String customerId = getCustomerId();
        // The like and unlike requests have identical bodies. Only the target service differs
        // between them.
        final String dealId = deal.dealId;
        final DealLikeRequest request = new DealLikeRequest(
            new DealLikeRequest.Request(
                customerId,
                dealId
            )
        );

        final String dataObj = GsonProvider.getShared().toJson(request);
        final Intent intent = new Intent(this, LikeAddService.class);
        intent.putExtra("int_data_obj", dataObj);
        intent.putExtra("key_jwt_token", getToken());
        LikeAddService.enqueueWork(this, intent);
    }

    private void unLikeToDeal(@NonNull final Deal deal) {
        final String customerId = getCustomerId();
        final String dealId = deal.dealId;
        final DealLikeRequest request = new DealLikeRequest(
            new DealLikeRequest.Request(
                customerId,
                dealId
            )
        );

        final String dataObj = GsonProvider.getShared().toJson(request);
        final Intent intent = new Intent(this, UnLikeAddService.class);
        intent.putExtra("int_data_obj", dataObj);
        intent.putExtra("key_jwt_token", getToken());
        UnLikeAddService.enqueueWork(this, intent);
    }

    @Override
    public final void showLoading() {
        if (mBinding == null) {
            return;
        }
        // Both progress bar calls synchronize on the activity, so show and hide do not interleave
        // when called from more than one thread.
        synchronized (this) {
            getBinding().progressBar.show();
        }
    }

    @Override
    public final void hideLoading() {
        if (mBinding == null) {
            return;
        }
        synchronized (this) {
            getBinding().progressBar.hide();
        }
    }

    @NonNull
    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void removeErrors() {}

    @Override
    public final void handlePayableListResponse(@Nullable PayableListResponse resp) {}

    @Override
    public final void switchNextScreen(@NonNull Object obj) {}

    @Override
    public final double getLatitude() {
        // The latitude is used by the presenter and also passed on to the details screen.
        return lat;
    }

    @Override
    public final double getLongitude() {
        return lon;
    }

    @NonNull
    @Override
    public final String getSearchType() {
        return searchType;
    }
}
