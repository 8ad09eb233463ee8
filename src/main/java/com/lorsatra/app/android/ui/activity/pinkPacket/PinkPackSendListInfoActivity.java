/*
 * Shows the details of one sent pink packet group, passed in as JSON under the "int_data_obj"
 * intent extra. onCreate first runs setUi, which blanks the text fields and builds the list
 * adapter, then parses the extra and fills the total, date, message and a count and amount summary
 * of accepted packets. getReceivedUsers copies the accepted packets into the list the adapter
 * shares and adds one refund row when the group has a refunded amount, so the refund fields must
 * be set before it runs. The header's menu button finishes the activity.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacket;
import com.lorsatra.app.android.api.model.pink.PinkPacketGroup;
import com.lorsatra.app.android.common.Enum;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.adapter.PinkPackHistoryGroupAdapter;

import java.util.ArrayList;

public class PinkPackSendListInfoActivity extends BaseActivity {

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;
    @BindView(R.id.tv_pink_pkt_usd)
    TextView tvTotal;
    @BindView(R.id.tv_pink_pkt_khr)
    TextView tvAmountInfo;
    @BindView(R.id.tv_pink_pkt_date)
    TextView tvDate;
    @BindView(R.id.tv_pink_pkt_desc)
    TextView tvMessage;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_pink_pkt_received)
    TextView tvReceiveSendHeader;

    /**
     * Backing list handed to the adapter in setAdapter; rows are added to it and the adapter is
     * then refreshed, so the list object is never replaced.
     */
    private final ArrayList<PinkPacket> arrayList = new ArrayList<>();
    private PinkPackHistoryGroupAdapter adapter;
    private String totalRefundedAmountCurrencyCode;
    /**
     * Copied from the parsed group in onCreate; it stays 0.0, and no refund row is added, when
     * nothing was refunded or the extra did not parse.
     */
    private double totalRefundedAmount = 0.0;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packet_group_friend_group_details_open;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before parsing because it creates the adapter that getReceivedUsers refreshes.
        setUi();

        String intData = getIntent().getStringExtra("int_data_obj");
        // Gson returns null for a null extra, which leaves the screen with the blank values set by
        // setUi.
        PacketGroupInfoResponse.Response _response = GsonProvider.getShared().fromJson(intData, PacketGroupInfoResponse.Response.class);

        if (_response != null && _response.pinkPacketGroupInfo != null) {
            PinkPacketGroup _pinkPacketGroup = _response.pinkPacketGroupInfo;

            // The amount is rounded to two places by Utils.toDecimalPoints, then followed by a
            // space and the group's currency code.
            String total = Utils.toDecimalPoints(_pinkPacketGroup.totalAmount, 2, true) + " " + _pinkPacketGroup.currencyCode;
            tvTotal.setText(total);

            String date = TimeUtils.getDateInFormat(_pinkPacketGroup.createdDatetime);
            tvDate.setText(date);

            // Set before getReceivedUsers, which reads both fields to decide whether to append the
            // refund row.
            totalRefundedAmount = _pinkPacketGroup.totalRefundedAmount;
            totalRefundedAmountCurrencyCode = _pinkPacketGroup.currencyCode;

            getReceivedUsers(_response.packetArrayList);

            int totalCount = _pinkPacketGroup.quantity;
            double amountTaken = 0.0;
            int countTaken = 0;
            // Counts and sums only rows whose status matches ACCEPTED; for two accepted packets of
            // 1.50 and 2.25 this gives countTaken 2 and amountTaken 3.75.
            for (int i = 0; i < arrayList.size(); i++) {
                PinkPacket _packet = arrayList.get(i);
                if (Enum.PinkPackStatus.ACCEPTED.name().equalsIgnoreCase(_packet.pinkPacketStatus)) {
                    countTaken += 1;
                    amountTaken += _packet.packetAmount;
                }
            }
            // Arguments fill the resource's placeholders in this order: accepted count, group
            // quantity, accepted amount, group total, e.g. 2, 5, 3.75, 10.00.
            String amountInfo = String.format(getString(R.string.pink_amount_info), countTaken, totalCount, Utils.toDecimalPoints(amountTaken,2,true),Utils.toDecimalPoints(_pinkPacketGroup.totalAmount, 2, true));

            tvAmountInfo.setText(amountInfo);

            String message = _pinkPacketGroup.message;
            // A null message leaves the empty text set by setUi.
            if (message != null) {
                tvMessage.setText(message);
            }

        }
    }

    /**
     * Uses a case-insensitive match on the ACCEPTED name, so packets in any other status are left
     * out of the list.
     */
    private void getReceivedUsers(ArrayList<PinkPacket> packetArrayList) {
        for (int i = 0; i < packetArrayList.size(); i++) {
            PinkPacket _packet = packetArrayList.get(i);
            if (Enum.PinkPackStatus.ACCEPTED.name().equalsIgnoreCase(_packet.pinkPacketStatus)) {
                arrayList.add(_packet);
            }
        }

        // The refund row is a PinkPacket flagged with isRefundVale that carries only the refunded
        // total and currency, and it is placed after all accepted packets.
        if(totalRefundedAmount > 0.0){
            PinkPacket _packetRefund = new PinkPacket();
            _packetRefund.isRefundVale = true;
            _packetRefund.totalRefundedAmount = totalRefundedAmount;
            _packetRefund.totalRefundedAmountCurrecy = totalRefundedAmountCurrencyCode;
            arrayList.add(_packetRefund);
        }

        // Refreshes the adapter once all rows, including any refund row, are in the shared list.
        adapter.addAll();
    }


    /**
     * The adapter wraps arrayList itself, so later additions appear after an adapter refresh
     * without creating a new adapter.
     */
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PinkPackHistoryGroupAdapter(this, arrayList);

        adapter.setLinearLayoutManager(linearLayoutManager);
        adapter.setRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);


        /**
         * ClickListener for each row and independent row
         */
        RecyclerTouchListener touchListener =
                new RecyclerTouchListener(this, recyclerView);
        // Row and independent-view clicks are registered with empty handlers, so tapping a row
        // does nothing on this screen.
        touchListener
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                    @Override
                    public void onRowClicked(int position) {

                    }

                    @Override
                    public void onIndependentViewClicked(int independentViewID, int position) {

                    }
                });

        recyclerView.addOnItemTouchListener(touchListener);
    }


    private void setUi() {
        tvNavHeader1.setText(R.string.tab_text_receive_sent);
        imgNavNotification.setVisibility(View.GONE);
        imgNavMenu.setVisibility(View.VISIBLE);

        tvMessage.setText("");
        tvTotal.setText("");
        tvAmountInfo.setText("");
        tvDate.setText("");

        // Runs after the texts are cleared; at this point the adapter starts over an empty list.
        setAdapter();

        tvReceiveSendHeader.setText(getString(R.string.total_sent));
    }


    /**
     * Only the navigation menu button is bound; it closes this screen and returns to the previous
     * one.
     */
    @OnClick({R.id.img_btn_nav_menu})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_menu:
                finish();
                break;
        }
    }

}
