/*
 * Lists the pink packet groups the user has sent, in a fragment that starts from a first page
 * passed as JSON in the "int_pink_sent" argument. PinkPackHistoryPresenter makes the requests and
 * reports back through the PinkPackReceiveSentView callbacks: a refreshed sent list, further
 * pages, per-currency totals, and group details fetched when a row is tapped, which open
 * PinkPackSendListInfoActivity. Paging shares arrayList with the adapter. onLoadMore appends a
 * null placeholder row before asking for more, and the more-data and failure paths remove it and
 * call setLoaded so loading can be triggered again.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGetReceiveListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGetSentListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketGroup;
import com.lorsatra.app.android.api.model.pink.SummaryInfo;
import com.lorsatra.app.android.api.model.pink.SummaryInfoResponse;
import com.lorsatra.app.android.common.Enum;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.PinkPackHistoryPresenter;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.adapter.PinkPackHistorySentAdapter;
import com.lorsatra.app.android.view.PinkPackReceiveSentView;

import java.util.ArrayList;

public class PinkPackSentFragment extends BaseFragment implements PinkPackReceiveSentView, PinkPackHistorySentAdapter.OnLoadMoreListener {

    private final String TAG = "PinkPackSentFragment: ";

    private RecyclerView recyView;
    private TextView tvUsd, tvKhr;
    private PacketGetSentListResponse.Response responseInner;
    private PinkPackHistorySentAdapter adapter;
    /**
     * Shared with the adapter; a trailing null entry, when present, is the loading placeholder
     * rather than a group.
     */
    private final ArrayList<PinkPacketGroup> arrayList = new ArrayList<>();
    private PinkPackHistoryPresenter presenter;
    /**
     * Stored only when the host is an Activity, and used for the session-timeout alert and for the
     * Intent that opens the details screen.
     */
    private Context mActivity;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parses the first page once, before the view exists; onCreateView then reads
        // responseInner to fill the list.
        if (getArguments() != null) {
            String responseSent = getArguments().getString("int_pink_sent");
            responseInner = GsonProvider.getShared().fromJson(responseSent, PacketGetSentListResponse.Response.class);
        }

        presenter = new PinkPackHistoryPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_pink_sent, container, false);

        recyView = rootView.findViewById(R.id.recycler_view);
        tvUsd = rootView.findViewById(R.id.tv_pink_pkt_usd);
        tvKhr = rootView.findViewById(R.id.tv_pink_pkt_khr);

        setAdapter();

        // Cleared first because arrayList outlives the view, so a recreated view would otherwise
        // show the first page twice.
        arrayList.clear();
        arrayList.addAll(responseInner.packetGroup);
        adapter.addAll();

        // The summary request is independent of the list; its result arrives in
        // handleSummaryInfoResponse and fills the USD and KHR totals.
        presenter.getSummaryInfo(Enum.PinkPackSummaryType.SENT_SUMMARY.name());

        return rootView;
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setStackFromEnd(false);
        recyView.setLayoutManager(linearLayoutManager);

        // The cast requires the host to be an AppCompatActivity.
        adapter = new PinkPackHistorySentAdapter((AppCompatActivity) getActivity(), arrayList);
        adapter.setLinearLayoutManager(linearLayoutManager);
        adapter.setRecyclerView(recyView);

        // on load more
        adapter.setOnLoadMoreListener(this);

        recyView.setAdapter(adapter);


        /**
         * ClickListener for each row and independent row
         */
        RecyclerTouchListener touchListener =
                new RecyclerTouchListener(getActivity(), recyView);
        touchListener
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                    @Override
                    public void onRowClicked(int position) {
                        // Position indexes arrayList directly, so tapping a null placeholder row
                        // is skipped by the null check and requests no details.
                        PinkPacketGroup pinkPacket = arrayList.get(position);
                        if (pinkPacket != null) {
                            presenter.getGroupInfo(pinkPacket.pinkPacketGroupId);
                        }
                    }

                    @Override
                    public void onIndependentViewClicked(int independentViewID, int position) {

                    }
                });
        recyView.addOnItemTouchListener(touchListener);
    }

    @Override
    public void handleReceiveResponse(PacketGetReceiveListResponse resp) {
        // Do Nothing for Send API
    }

    @Override
    public void handleReceiveMoreResponse(PacketGetReceiveListResponse resp) {
    }

    /**
     * Handles a full refresh, as requested by updateFilter; any exception while reading the
     * response, including a missing body, shows the generic error alert.
     */
    @Override
    public void handleSentResponse(PacketGetSentListResponse resp) {
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;
            // Status is compared case-insensitively; a session-timeout code is checked before the
            // server message is shown.
            if ("success".equalsIgnoreCase(status)) {
                getList(resp);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(mActivity, null);
            } else {
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));

        }
    }

    /**
     * Empties the list and notifies before adding the new page, so old rows are never shown beside
     * new ones; setLoaded is called only when a page arrived.
     */
    private void getList(PacketGetSentListResponse resp) {

        if (resp.response != null) {
            arrayList.clear();
            adapter.notifyDataSetChanged();

            if (resp.response.packetGroup != null) {
                adapter.addAll(resp.response.packetGroup);
                adapter.setLoaded();
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * The number of rows currently held serves as the start offset for the next page request.
     */
    @Override
    public int getPageStart() {
        return arrayList.size();
    }

    @Override
    public void handleSentMoreResponse(PacketGetSentListResponse resp) {
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                // Successful pages are merged by updateListForMoreData; every failure path goes
                // through disableLoadMoreIfNoDataToLoad, so the placeholder is removed and paging
                // is re-armed.
                updateListForMoreData(resp.getRequestInner());
            } else if (Utils.isSessionTimeOut(code)) {
                disableLoadMoreIfNoDataToLoad();
                Utils.showSessionOutAlert(mActivity, null);
            } else {
                disableLoadMoreIfNoDataToLoad();
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));

        }
    }

    @Override
    public void handleGroupInfoResponse(PacketGroupInfoResponse resp) {
        // Called before the status check, so it runs whatever the outcome, including an exception.
        hideLoading();

        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                switchNextScreen(resp);
            } else if (Utils.isSessionTimeOut(code)) {
                disableLoadMoreIfNoDataToLoad();
                Utils.showSessionOutAlert(mActivity, null);

            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));

        }
    }

    /**
     * Summary results update only the two total labels; the catch branch also clears any load-more
     * placeholder before showing the alert.
     */
    @Override
    public void handleSummaryInfoResponse(SummaryInfoResponse resp) {
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                handleSummary(resp.getRequestInner().summaryInfo);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(mActivity, null);

            } else {
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));

        }
    }

    /**
     * Later entries overwrite earlier ones for the same currency, other currencies are ignored,
     * and a currency absent from the list shows as 0. For entries USD 12.5 and KHR 40000, the
     * labels read USD and KHR followed by those sums at two decimal places.
     */
    private void handleSummary(ArrayList<SummaryInfo> summaryInfoArrayList) {
        if (summaryInfoArrayList != null) {

            double usdValue = 0.0;
            double khrValue = 0.0;
            for (int i = 0; i < summaryInfoArrayList.size(); i++) {
                SummaryInfo _info = summaryInfoArrayList.get(i);

                if ("USD".equalsIgnoreCase(_info.currencyCode)) {
                    usdValue = _info.totalSum;
                } else if ("KHR".equalsIgnoreCase(_info.currencyCode)) {
                    khrValue = _info.totalSum;
                }

            }

            String usd = "USD " + Utils.toDecimalPoints(usdValue, 2, true);
            String khr = "KHR " + Utils.toDecimalPoints(khrValue, 2, true);

            tvUsd.setText(usd);
            tvKhr.setText(khr);

        }
    }

    /**
     * Expects the placeholder added by onLoadMore to be the last row: it is removed before the new
     * groups are appended. An empty or missing page is handled like a failure and ends the loading
     * state.
     */
    private void updateListForMoreData(PacketGetSentListResponse.Response _response) {

        if (_response.packetGroup != null && _response.packetGroup.size() > 0) {
            ArrayList<PinkPacketGroup> list = _response.packetGroup;
            arrayList.remove(arrayList.size() - 1);
            adapter.notifyItemRemoved(arrayList.size());
            arrayList.addAll(list);

            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        } else {
            disableLoadMoreIfNoDataToLoad();
        }
    }

    /**
     * Removes at most one row, and only when it is null, so real groups are never dropped when no
     * placeholder is present.
     */
    private void disableLoadMoreIfNoDataToLoad() {
        // only the trailing null entry is the load-more placeholder
        if (arrayList.size() > 0 && arrayList.get(arrayList.size() - 1) == null) {
            arrayList.remove(arrayList.size() - 1);
        }
        // The notifications and setLoaded run even when no placeholder was removed, which
        // re-enables the adapter's load-more trigger.
        adapter.notifyItemRemoved(arrayList.size());
        adapter.notifyDataSetChanged();
        adapter.setLoaded();
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object object) {
        PacketGroupInfoResponse.Response _response = ((PacketGroupInfoResponse) object).response;

        String responseSent = GsonProvider.getShared().toJson(_response);
        Intent intent = new Intent(mActivity, PinkPackSendListInfoActivity.class);
        intent.putExtra("int_data_obj", responseSent);
        startActivity(intent);

    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(getActivity());
    }

    @Override
    public String getToken() {
        return Utils.getToken(getActivity());
    }

    @Override
    public void onLoadMore() {
        // Only lists holding more than 10 rows page further: with 11 rows the placeholder goes in
        // at index 11 and more are requested, while 10 or fewer rows do nothing.
        if (arrayList.size() > 10) {
            arrayList.add(null);
            adapter.notifyItemInserted(arrayList.size() - 1);
            //fetch more data
            presenter.getSentListMore();
        }
    }

    /**
     * True for non-empty lists whose size is a multiple of 10, e.g. 20 gives true and 25 gives
     * false.
     */
    private boolean canLoadMore() {
        if (arrayList.size() == 0) {
            return false;
        }
        return (arrayList.size() % 10 == 0);
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only for request code 311 with RESULT_OK and both extras matching the close and
        // pink-pack-history values; any other result is ignored.
        if (requestCode == 311 && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("ac_st_name");
            String loadActivity = data.getStringExtra("ac_load_activity");

            if ("ac_close".equalsIgnoreCase(result) && "ac_pink_pack_history".equalsIgnoreCase(loadActivity)) {
                updateFilter();
            }
        }
    }

    /**
     * setLoaded comes first so paging is re-armed; the list is emptied at once and refilled when
     * handleSentResponse receives the new first page.
     */
    public void updateFilter() {
        adapter.setLoaded();

        arrayList.clear();
        adapter.notifyDataSetChanged();
        presenter.getSentList();
    }
}
