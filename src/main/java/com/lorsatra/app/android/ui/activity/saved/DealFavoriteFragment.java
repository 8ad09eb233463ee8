/*
 * Shows the user's favourite deals in a RecyclerView and talks to the server through a
 * FavoritesPresenter, which calls back into this fragment through the FavoritesView methods. The
 * list is requested when the host activity calls fetchData on tab selection, and again whenever
 * the deal details screen returns. Tapping a card requests that deal's details and, on success,
 * opens DealDetailsActivity with them as JSON. A long press (after confirmation) or a favourite
 * tap asks the server to remove the shortcut, and keeps its id in deletedShortCutId so the success
 * response can drop the matching rows. searchResultDealList is shared with the adapter and is only
 * ever changed in place, followed by a notify.
 */
package com.lorsatra.app.android.ui.activity.saved;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesListResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.Enum;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.common.framework.DealOnItemClickListener;
import com.lorsatra.app.android.presenter.FavoritesPresenter;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.activity.deals.DealDetailsActivity;
import com.lorsatra.app.android.ui.adapter.DealListLoadMoreAdapter;
import com.lorsatra.app.android.view.FavoritesView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class DealFavoriteFragment extends BaseFragment
        implements FavoritesView, DealListLoadMoreAdapter.OnLoadMoreListener, DealOnItemClickListener {

    private RecyclerView recyclerView;

    private FrameLayout frameLayoutLoading;

    private DealListLoadMoreAdapter adapterSearchResult;

    private FavoritesPresenter presenter;

    /**
     * The adapter is given this exact list instance in setAdapterDealSearch, so updates must clear
     * and refill it rather than assign a new list.
     */
    private final ArrayList<Deal> searchResultDealList = new ArrayList<>();

    /**
     * Set just before each removeFavorites call and read by deleteShotCut when the success
     * response arrives.
     */
    private String deletedShortCutId;

    public DealFavoriteFragment () { }

    /**
     * Stores the coordinates in the arguments bundle so they survive fragment recreation.
     */
    public static DealFavoriteFragment newInstance (final double latitude, final double longitude) {
        DealFavoriteFragment fragment = new DealFavoriteFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("int_lat", latitude);
        bundle.putDouble("int_lon", longitude);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView (
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.content_favorites_offers, container, false);
        frameLayoutLoading = rootView.findViewById(R.id.frameLayoutLoading);
        initComp(rootView);
        return rootView;
    }

    private void initComp (View view) {
        recyclerView = view.findViewById(R.id.recyclerView);

        // Passing this as the view routes every presenter callback to the handle... methods below.
        presenter = new FavoritesPresenter(this);
        setAdapterDealSearch();
    }

    private void setAdapterDealSearch () {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The fragment is both the click listener and the load-more listener for the adapter,
        // which renders searchResultDealList directly.
        adapterSearchResult = new DealListLoadMoreAdapter((AppCompatActivity) getActivity(),
                searchResultDealList, this);
        adapterSearchResult.setLinearLayoutManager(layoutManager);
        adapterSearchResult.setRecyclerView(recyclerView);
        adapterSearchResult.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapterSearchResult);
    }

    @Override
    public void handleFavoritesListResponse (FavoritesListResponse res) {
        // The response can arrive after the fragment is detached, when getString and the alerts
        // would have no host.
        if (!isAdded()) {
            return;
        }
        // Returns before hideLoading, so the loading overlay keeps its current state in this case.
        if (res.requestInner == null) {
            return;
        }
        hideLoading();
        try {
            final String status = res.requestInner.status;
            final String message = res.requestInner.message;
            final String code = res.requestInner.code;

            if ("success".equalsIgnoreCase(status)) {
                submitDataToList(res.requestInner);
            } else {
                // A session time-out code takes precedence over the server's message and shows the
                // session alert instead.
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(getContext(), null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }

        } catch (Exception e) {
            // Any exception while reading or applying the response is logged and replaced by a
            // generic error alert.
            Timber.e(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void submitDataToList (final FavoritesListResponse.Response response) {
        ArrayList<Deal> list = response.dealList;
        // A null list leaves the current rows untouched, while an empty list clears them.
        if (list == null) {
            return;
        }
        searchResultDealList.clear();
        searchResultDealList.addAll(list);
        // The whole contents are replaced, so a full data-set notification is used.
        adapterSearchResult.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore () {}

    @Override
    public void handleFavoritesAddResponse (FavoritesAddResponse res) { }

    @Override
    public void handlePlaceDetailsResponse (OutletDetailsResponse res) { }

    @Override
    public void handlePayableListResponse (PayableListResponse resp) { }

    @Override
    public void handleValidateAccountResponse (ValidateAccountResponse resp) { }

    @Override
    public void handleFavoritesRemoveResponse (FavoritesRemoveResponse res) {

        if (!isAdded()) {
            return;
        }
        if (res.requestInner == null) {
            return;
        }
        hideLoading();
        try {
            final String status = res.requestInner.status;
            final String message = res.requestInner.message;
            final String code = res.requestInner.code;

            // On success, rows are removed locally instead of refetching the whole list.
            if ("success".equalsIgnoreCase(status)) {
                deleteShotCut();
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(getContext(), null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }

        } catch (Exception e) {
            Timber.e(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public String getCustomerId () {
        return Utils.getCusId(getContext());
    }

    @Override
    public String getToken () {
        return Utils.getToken(getContext());
    }

    /**
     * Fixed answers to the presenter's queries from this screen: no shortcut id, no raw data, no
     * shortcut type, and the DEAL constant name as the subtype.
     */
    @Override
    public int getCustomerShortcutId () {
        return 0;
    }

    @Override
    public String getData () {
        return null;
    }

    @Override
    public boolean hasRawData () {
        return false;
    }

    @Override
    public String getShortcutType () {
        return null;
    }

    @Override
    public String getShortcutSubType () {
        return Enum.ShortcutType.DEAL.name();
    }

    /**
     * Falls back to 0 when the host is not FavoritesListActivity, so both coordinates read 0
     * there.
     */
    @Override
    public double getLatitude () {
        LatLng latLng = getLatLngParent();
        if (latLng != null) {
            return latLng.latitude;
        }
        return 0;
    }

    @Override
    public double getLongitude () {
        LatLng latLng = getLatLngParent();
        if (latLng != null) {
            return latLng.longitude;
        }
        return 0;
    }

    /**
     * Builds a new LatLng on each call from the activity's current values, which stay 0.0 until
     * its last-location callback sets them.
     */
    private LatLng getLatLngParent () {
        if (getActivity() instanceof FavoritesListActivity) {
            FavoritesListActivity activity = (FavoritesListActivity) getActivity();
            return new LatLng(activity.getLatitude(), activity.getLongitude());
        }
        return null;
    }

    @Override
    public void handleDealDetailsResponse (DealDetailsResponse resp) {
        if (!isAdded()) {
            return;
        }

        hideLoading();
        try {
            // Status fields come from resp.response here, and a null there ends in the catch
            // block's generic alert.
            final String status = resp.response.status;
            final String message = resp.response.message;
            final String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                switchToDealDetailScreen(resp.getRequestInner());
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(getActivity(), null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void switchToDealDetailScreen (final DealDetailsResponse.Response response) {
        // The details are serialised with the shared Gson instance, so DealDetailsActivity must
        // read "int_deal_details" with a matching model.
        String detailsJson = GsonProvider.getShared().toJson(response);
        Intent intent = new Intent(getActivity(), DealDetailsActivity.class);
        intent.putExtra("int_deal_details", detailsJson);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        // Launching through the registered launcher is what makes the favourites list reload when
        // the details screen closes.
        offerDetailLauncher.launch(intent);
    }

    private void deleteShotCut () {
        // Keeps every deal whose customerShortcutId differs, ignoring case, from
        // deletedShortCutId; for ids "4", "7", "4" with "4" deleted, only "7" remains.
        List<Deal> newList = new ArrayList<>();
        for (int i = 0; i < searchResultDealList.size(); i++) {
            Deal deal = searchResultDealList.get(i);
            if (!deal.customerShortcutId.equalsIgnoreCase(deletedShortCutId)) {
                newList.add(deal);
            }
        }
        searchResultDealList.clear();
        searchResultDealList.addAll(newList);
        adapterSearchResult.notifyDataSetChanged();
    }

    @Override
    public void onCardClick (final Deal deal) {
        if (deal == null) {
            return;
        }
        // Only requests the details; navigation happens in handleDealDetailsResponse on success.
        presenter.getDealDetails(deal.dealId);
    }

    @Override
    public void onLikeClick (Deal deal) { }

    @Override
    public void onViewAllClick (Deal deal, String searchType) { }

    @Override
    public void onCardLongClick (final Deal deal) {
        if (deal == null) {
            return;
        }

        CustomConfirmationDialog.showAlert(getActivity(), null,
                getString(R.string.offer_shortcuts_delete_conf), getString(R.string.confirm),
                null, false, true, (which, input) -> {
                    // The dialog reports the confirm choice as which == 0; any other choice does
                    // nothing.
                    if (which == 0) {
                        deletedShortCutId = deal.customerShortcutId;
                        presenter.removeFavorites(Integer.parseInt(deletedShortCutId));
                    }
                }
        );
    }

    /**
     * Registered in a field initializer so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> offerDetailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
                Timber.i("offer detail result: %s", result);
                // Any result, OK or cancelled, triggers a full reload of the list.
                refreshContents();
            }
    );

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        // Clearing the reference turns showLoading and hideLoading into no-ops while no view
        // exists.
        frameLayoutLoading = null;
    }

    @Override
    public void onFavoriteClick (final Deal deal) {
        if (deal == null) {
            return;
        }
        try {
            // A non-numeric shortcut id is logged and no removal request is sent.
            deletedShortCutId = deal.customerShortcutId;
            presenter.removeFavorites(Integer.parseInt(deletedShortCutId));
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
    }

    public final void fetchData () {
        // Skips the request once rows are loaded, so revisiting the tab does not reload; an empty
        // favourites list is fetched again on every call.
        if (searchResultDealList.size() != 0) {
            return;
        }
        presenter.getFavoritesList();
    }

    private void refreshContents () {
        // Unlike fetchData, always requests the list, even when rows are already shown.
        presenter.getFavoritesList();
    }

    @Override
    public void showLoading () {
        // The view may already be destroyed when a presenter callback arrives.
        if (frameLayoutLoading == null) {
            return;
        }
        UICommon.fadeIn(frameLayoutLoading);
    }

    @Override
    public void hideLoading () {
        if (frameLayoutLoading == null) {
            return;
        }
        UICommon.fadeOut(frameLayoutLoading);
    }
}
