/*
 * Shows the customer's favourite places in a list and acts as the view for FavoritesPresenter,
 * which calls back into the handle methods here. fetchData and refreshContents ask the presenter
 * for the list, and a successful list response copies the outlets into searchResultPlaceList, the
 * list the adapter also holds. A tap asks for the outlet's details and opens the details screen
 * through placeDetailLauncher, which reloads the list when that screen returns. A long press asks
 * for confirmation, keeps the outlet's shortcut id in deletedShortCutId, and requests removal; the
 * remove response then drops rows with that id. Location comes from a hosting
 * FavoritesListActivity.
 */
package com.lorsatra.app.android.ui.activity.saved;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesListResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.FavoritesPresenter;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.activity.deals.PlaceDetailsActivity;
import com.lorsatra.app.android.ui.adapter.PlaceListLoadMoreAdapter;
import com.lorsatra.app.android.view.FavoritesView;

import java.util.ArrayList;
import java.util.List;

public final class PlaceFavoriteFragment extends BaseFragment implements FavoritesView, PlaceListLoadMoreAdapter.OnLoadMoreListener {

    /**
     * Built around searchResultPlaceList, so the rows change by mutating that list in place rather
     * than by swapping adapters.
     */
    private PlaceListLoadMoreAdapter adapterSearchResult;

    /**
     * Final because the adapter keeps this exact list object; fetchData also treats its size as
     * the "already loaded" flag.
     */
    private final ArrayList<Outlet> searchResultPlaceList = new ArrayList<>();

    private RecyclerView recyclerView;

    private FavoritesPresenter presenter;

    private FrameLayout frameLayoutLoading;

    /**
     * Shortcut id of the outlet confirmed for removal, kept across the gap between the remove
     * request and its response.
     */
    private String deletedShortCutId;

    /**
     * Registered as a field initialiser, which runs before the fragment is created as
     * registerForActivityResult requires; the result code and data are ignored and the list is
     * always reloaded.
     */
    private final ActivityResultLauncher<Intent> placeDetailLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    activityResult -> refreshContents()
            );

    /**
     * Stores the coordinates in the arguments under "int_lat" and "int_lon"; the location sent to
     * the presenter is read from the host activity through getLatitude and getLongitude.
     */
    public static PlaceFavoriteFragment newInstance(final double latitude, final double longitude) {
        final PlaceFavoriteFragment fragment = new PlaceFavoriteFragment();
        final Bundle argument = new Bundle();
        argument.putDouble("int_lat", latitude);
        argument.putDouble("int_lon", longitude);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.content_favorites_places, container, false);
        // The overlay is cleared again in onDestroyView, after which showLoading and hideLoading
        // return early.
        frameLayoutLoading = view.findViewById(R.id.frameLayoutLoading);
        initComp(view);
        return view;
    }

    private void initComp(final View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // A new presenter is made for each created view; it pulls customer id, token and location
        // from this fragment and reports back through the handle methods.
        presenter = new FavoritesPresenter(this);
        setAdapterPlaceSearch();
    }

    private void setAdapterPlaceSearch() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The host activity is cast to AppCompatActivity, so hosting this fragment in any other
        // activity type throws a ClassCastException here.
        adapterSearchResult = new PlaceListLoadMoreAdapter((AppCompatActivity) getActivity(), searchResultPlaceList);
        adapterSearchResult.setLinearLayoutManager(linearLayoutManager);
        adapterSearchResult.setRecyclerView(recyclerView);
        adapterSearchResult.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapterSearchResult);
    }

    @Override
    public void handleFavoritesListResponse(final FavoritesListResponse res) {
        // Hidden before any checks so the overlay also goes away on a null or malformed response.
        hideLoading();
        if (res == null) return;
        try {
            if (res.requestInner == null) return;
            final String status = res.requestInner.status;
            final String message = res.requestInner.message;
            final String code = res.requestInner.code;

            // Status is compared ignoring case; a non-success status is first checked for a
            // session timeout before the server message is shown.
            if ("success".equalsIgnoreCase(status)) {
                setData(res.requestInner);
            } else if (Utils.isSessionTimeOut(code)) {
                //Session Log out
                Utils.showSessionOutAlert(getContext(), null);
            } else {
                showAlert(getString(R.string.alert), message);
            }

        } catch (Exception ex) {
            // Any exception while reading the response, such as a missing nested field, ends in
            // the generic error alert.
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    // Loads the list only when nothing has been loaded yet
    public final void fetchData() {
        // A non-empty list means data is already shown, so calling this again loads nothing;
        // refreshContents forces a reload.
        if (searchResultPlaceList.size() != 0) return;
        presenter.getFavoritesList();
    }

    @Override
    public void handleFavoritesAddResponse(final FavoritesAddResponse res) {

    }

    public final void refreshContents() {
        presenter.getFavoritesList();
    }


    @Override
    public String getCustomerId() {
        return Utils.getCusId(getContext());
    }

    @Override
    public String getToken() {
        return Utils.getToken(getContext());
    }

    @Override
    public void handleFavoritesRemoveResponse(final FavoritesRemoveResponse res) {
        hideLoading();
        if (res == null) return;
        try {
            if (res.requestInner == null) return;
            final String status = res.requestInner.status;
            final String message = res.requestInner.message;
            final String code = res.requestInner.code;

            if ("success".equalsIgnoreCase(status)) {
                // Removal is applied locally from deletedShortCutId instead of fetching the list
                // again.
                deleteShotCut();
            } else if (Utils.isSessionTimeOut(code)) {
                //Session Log out
                Utils.showSessionOutAlert(getContext(), null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handlePlaceDetailsResponse(final OutletDetailsResponse resp) {
        hideLoading();
        try {
            // Status, message and code come from resp.response here, while the payload comes from
            // getRequestInner.
            final String status = resp.response.status;
            final String message = resp.response.message;
            final String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                switchToPlaceDetailScreen(resp.getRequestInner());
            } else if (Utils.isSessionTimeOut(code)) {
                //Session Log out
                Utils.showSessionOutAlert(getActivity(), null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleDealDetailsResponse(final DealDetailsResponse response) {
    }

    @Override
    public void handlePayableListResponse(final PayableListResponse response) {

    }

    @Override
    public void handleValidateAccountResponse(final ValidateAccountResponse response) {

    }

    @Override
    public String getShortcutSubType() {
        // Identifies the shortcuts handled here as outlets; the other shortcut getters below
        // return null, 0 or false.
        return com.lorsatra.app.android.common.Enum.ShortcutType.OUTLET.name();
    }

    @Override
    public String getShortcutType() {
        return null;
    }

    @Override
    public String getData() {
        return null;
    }

    @Override
    public int getCustomerShortcutId() {
        return 0;
    }

    @Override
    public boolean hasRawData() {
        return false;
    }

    private void setData(final FavoritesListResponse.Response requestInner) {
        final ArrayList<Outlet> outletList = requestInner.outletList;
        // A null outlet list keeps the current rows, while an empty list clears them.
        if (outletList == null) return;
        // Cleared and refilled in place because the adapter holds this same list.
        searchResultPlaceList.clear();
        searchResultPlaceList.addAll(outletList);
        adapterSearchResult.notifyDataSetChanged();

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public double getLatitude() {
        // Returns 0 when the host is some other activity; requireActivity throws if the fragment
        // is not attached.
        final FavoritesListActivity activity = getFavoritesListActivity();
        if (activity != null) {
            return activity.getLatitude();
        } else {
            return 0;
        }
    }

    @Override
    public double getLongitude() {
        final FavoritesListActivity activity = getFavoritesListActivity();
        if (activity != null) {
            return activity.getLongitude();
        } else {
            return 0;
        }
    }

    private FavoritesListActivity getFavoritesListActivity() {
        if (requireActivity() instanceof FavoritesListActivity) {
            return (FavoritesListActivity) requireActivity();
        } else {
            return null;
        }
    }

    private void switchToPlaceDetailScreen(final OutletDetailsResponse.Response requestInner) {
        // The details are serialised with the shared Gson instance and passed as a JSON string
        // extra together with the coordinates.
        final String dataJson = GsonProvider.getShared().toJson(requestInner);
        final Intent intent = new Intent(getActivity(), PlaceDetailsActivity.class);
        intent.putExtra("int_place_details", dataJson);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        placeDetailLauncher.launch(intent);
    }

    @Override
    public void switchNextScreen(final Object object) {

    }

    @Override
    public void onPlaceClick(final Outlet outlet) {
        if (outlet == null) return;
        // Only requests the details; the screen opens later in handlePlaceDetailsResponse when the
        // response succeeds.
        presenter.getPlaceDetails(outlet.outletId);
    }

    @Override
    public void onPlaceLongClick(final Outlet outlet) {
        if (outlet == null) return;
        final String title = null;
        final String message = getString(R.string.place_shortcuts_delete_conf);
        final String positiveTitle = getString(R.string.confirm);

        CustomConfirmationDialog.showAlert(getActivity(), title, message, positiveTitle, null, false, true, (index, text) -> {
            // Only button index 0 starts the removal; any other choice closes the dialog and
            // changes nothing.
            if (index == 0) {
                // Saved before the request so the response handler knows which rows to drop;
                // Integer.parseInt throws if the id is not a decimal integer.
                deletedShortCutId = outlet.customerShortcutId;
                presenter.removeFavorites(Integer.parseInt(deletedShortCutId));
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showLoading() {
        if (frameLayoutLoading == null) return;
        UICommon.fadeIn(frameLayoutLoading);
    }

    @Override
    public void hideLoading() {
        if (frameLayoutLoading == null) return;
        UICommon.fadeOut(frameLayoutLoading);
    }

    private void deleteShotCut() {
        // Builds a filtered copy keeping every outlet whose shortcut id differs from
        // deletedShortCutId ignoring case, so duplicates all go: ids "7", "9", "7" with "7"
        // deleted leave only "9".
        final List<Outlet> newList = new ArrayList();
        for (int i = 0; i < searchResultPlaceList.size(); i++) {
            final Outlet outlet = searchResultPlaceList.get(i);
            if (!outlet.customerShortcutId.equalsIgnoreCase(deletedShortCutId)) {
                newList.add(outlet);
            }
        }
        // Refilled in place so the adapter, which shares this list, sees the new rows.
        searchResultPlaceList.clear();
        searchResultPlaceList.addAll(newList);
        adapterSearchResult.addAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The overlay belongs to the destroyed view; nulling it makes later loading callbacks
        // no-ops.
        frameLayoutLoading = null;
    }
}
