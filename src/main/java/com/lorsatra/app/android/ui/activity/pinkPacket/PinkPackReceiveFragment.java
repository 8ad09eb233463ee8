/*
 * Shows the received pink packets in a list, together with USD and KHR totals. On creation it
 * decodes the received-list JSON that the history pager put in its arguments, fills the shared
 * arrayList and asks the presenter for the received summary. Scrolling calls onLoadMore, which
 * adds a null placeholder row and asks for more rows. handleReceiveMoreResponse then removes that
 * placeholder and appends the new page, or removes it alone on failure. arrayList is the same list
 * the adapter shows, so every change to it is followed by a notify call.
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
import com.lorsatra.app.android.api.model.pink.PinkPacket;
import com.lorsatra.app.android.api.model.pink.SummaryInfo;
import com.lorsatra.app.android.api.model.pink.SummaryInfoResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.PinkPackHistoryPresenter;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.adapter.PinkPackHistoryReceiverAdapter;
import com.lorsatra.app.android.view.PinkPackReceiveSentView;

import java.util.ArrayList;

/**
 * Shows the list of received pink packets and their totals per currency.
 */
public class PinkPackReceiveFragment extends BaseFragment implements PinkPackReceiveSentView, PinkPackHistoryReceiverAdapter.OnLoadMoreListener {

    private TextView tvUsd;
    private TextView tvKhr;
    private final String TAG = "PinkPackReceiveFragment: ";

    /**
     * Set only when the fragment is attached to an Activity. It is the context used for the detail
     * intent and the session alert.
     */
    private Context mActivity;
    private PinkPackHistoryReceiverAdapter adapter;

    private PinkPackHistoryPresenter presenter;
    private PacketGetReceiveListResponse.Response responseInner;

    /**
     * The adapter is given this same instance, so changes here followed by notify calls are what
     * the list displays. Row clicks read from it too.
     */
    private final ArrayList<PinkPacket> arrayList = new ArrayList<>();

    public PinkPackReceiveFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String json = getArguments().getString("int_pink_receive");
            // Decodes the JSON that PagerSectionsAdapter put under "int_pink_receive", using the
            // same shared Gson that wrote it.
            responseInner = GsonProvider.getShared().fromJson(json, PacketGetReceiveListResponse.Response.class);
        }

        // The presenter gets this fragment as its view, so its callbacks, including the load-more
        // and summary replies, arrive here.
        presenter = new PinkPackHistoryPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pink_received, container, false);
        RecyclerView recViewExpCardBody = view.findViewById(R.id.recycler_view);
        tvUsd = view.findViewById(R.id.tv_pink_pkt_usd);
        tvKhr = view.findViewById(R.id.tv_pink_pkt_khr);

        // The adapter must exist before adapter.addAll runs. Clearing the list first stops a
        // rebuilt view from showing its rows twice.
        setAdapter(recViewExpCardBody);
        arrayList.clear();
        arrayList.addAll(responseInner.packetArrayList);
        adapter.addAll();
        // Passes the enum constant's name as a string to pick the received summary.
        presenter.getSummaryInfo(com.lorsatra.app.android.common.Enum.PinkPackSummaryType.RECEIVED_SUMMARY.name());

        return view;
    }

    private void setAdapter(RecyclerView recViewExpCardBody) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With setStackFromEnd(false), rows are laid out from the top, so the newest page appears
        // below the current rows.
        layoutManager.setStackFromEnd(false);
        recViewExpCardBody.setLayoutManager(layoutManager);
        adapter = new PinkPackHistoryReceiverAdapter((AppCompatActivity)requireActivity(), arrayList);
        adapter.setLinearLayoutManager(layoutManager);
        adapter.setRecyclerView(recViewExpCardBody);
        adapter.setOnLoadMoreListener(this);
        recViewExpCardBody.setAdapter(adapter);

        RecyclerTouchListener listener = new RecyclerTouchListener(getActivity(), recViewExpCardBody);
        listener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                // Guards against stale positions and skips the null placeholder row. The tapped
                // packet goes to the detail screen as JSON under "int_data_obj".
                if (position < arrayList.size()) {
                    PinkPacket item = arrayList.get(position);
                    if (item != null) {
                        String json = GsonProvider.getShared().toJson(item);
                        Intent intent = new Intent(mActivity, PinkPackReceiveListInfoActivity.class);
                        intent.putExtra("int_data_obj", json);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        recViewExpCardBody.addOnItemTouchListener(listener);
    }

    @Override
    public int getPageStart() {
        // Uses the current row count, including a placeholder if one is present, as the offset for
        // the next page. For example, 20 rows gives an offset of 20.
        return arrayList.size();
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public void handleReceiveResponse(PacketGetReceiveListResponse resp) {

    }

    @Override
    public void handleSentResponse(PacketGetSentListResponse resp) {

    }

    @Override
    public void handleGroupInfoResponse(PacketGroupInfoResponse resp) {

    }

    @Override
    public void handleSentMoreResponse(PacketGetSentListResponse resp) {

    }

    @Override
    public void handleReceiveMoreResponse(PacketGetReceiveListResponse resp) {
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            // On any failure, the placeholder is dropped before the alert is shown.
            if ("success".equalsIgnoreCase(status)) {
                // On success the new page replaces the placeholder that onLoadMore added.
                updateListForMoreData(resp.getRequestInner());
            } else if (Utils.isSessionTimeOut(code)) {
                disableLoadMoreIfNoDataToLoad();
                Utils.showSessionOutAlert(mActivity, null);
            } else {
                disableLoadMoreIfNoDataToLoad();
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleSummaryInfoResponse(SummaryInfoResponse resp) {
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                handleSummary(resp.getRequestInner().summaryInfo);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(mActivity, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * For each currency the last matching entry wins, and other currency codes are ignored. A
     * currency with no entry shows 0. For example, [{USD, 12.5}] shows USD 12.5 and KHR 0, each
     * formatted to two decimals by Utils. A null list leaves both labels unchanged.
     */
    private void handleSummary(ArrayList<SummaryInfo> summaryInfoArrayList) {
        double usdTotal = 0;
        double khrTotal = 0;

        if(summaryInfoArrayList != null){
            for(int i=0; i < summaryInfoArrayList.size(); i++){
                SummaryInfo info = summaryInfoArrayList.get(i);

                if("USD".equalsIgnoreCase(info.currencyCode)){
                    usdTotal = info.totalSum;
                }else if("KHR".equalsIgnoreCase(info.currencyCode)){
                    khrTotal = info.totalSum;
                }
            }

            String usdString = "USD " + Utils.toDecimalPoints(usdTotal, 2, true);
            String khrString = "KHR " + Utils.toDecimalPoints(khrTotal, 2, true);

            tvUsd.setText(usdString);
            tvKhr.setText(khrString);
        }
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object o) {

    }

    private void updateListForMoreData(PacketGetReceiveListResponse.Response response) {
        if (response.packetArrayList != null && response.packetArrayList.size() > 0) {
            ArrayList<PinkPacket> moreList = response.packetArrayList;

            // Removes the placeholder from the end. After removal the list size equals its old
            // index. For example, 12 rows plus the placeholder makes 13; removing it leaves 12,
            // and item 12 is reported removed before the new rows are appended.
            arrayList.remove(arrayList.size() - 1);
            adapter.notifyItemRemoved(arrayList.size());
            arrayList.addAll(moreList);
            adapter.notifyDataSetChanged();
            // setLoaded marks this load as finished for the adapter, so a later scroll can start
            // another one.
            adapter.setLoaded();
        } else {
            disableLoadMoreIfNoDataToLoad();
        }
    }

    /**
     * Removes the last row, expected to be the placeholder, only if the list is not empty. It then
     * refreshes the adapter and clears its loading state.
     */
    private void disableLoadMoreIfNoDataToLoad() {
        if (arrayList.size() > 0) {
            arrayList.remove(arrayList.size() - 1);
        }
        adapter.notifyItemRemoved(arrayList.size());
        adapter.notifyDataSetChanged();
        adapter.setLoaded();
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
        // A page is requested only when there are more than 10 rows: 10 rows does nothing, while
        // 11 rows adds a placeholder at index 11. The placeholder is inserted and reported before
        // the request, so the reply handlers can remove it.
        if (arrayList.size() > 10) {
            arrayList.add(null);
            adapter.notifyItemInserted(arrayList.size() - 1);

            presenter.getReceivedListMore();
        }
    }

    /**
     * True only for a non-empty list whose size is a multiple of 10: 20 gives true, 25 false and 0
     * false.
     */
    private boolean canLoadMore() {
        if (arrayList.size() == 0) {
            return false;
        } else return arrayList.size() % 10 == 0;
    }
}
