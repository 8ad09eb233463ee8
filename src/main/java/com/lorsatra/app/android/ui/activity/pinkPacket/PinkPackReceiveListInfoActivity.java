/*
 * Shows the details of one received pink packet, passed in as JSON under "int_data_obj" by the
 * received list. onCreate first runs setUi, which sets the header, blanks the fields and builds
 * the adapter. It then decodes the packet and fills in the amount with its currency, the date, the
 * message and a one-row list shown through PinkPackHistoryReceiverAdapter.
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
import com.lorsatra.app.android.api.model.pink.PinkPacket;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.adapter.PinkPackHistoryReceiverAdapter;

import java.util.ArrayList;

public class PinkPackReceiveListInfoActivity extends BaseActivity {

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.recycler_view)
    RecyclerView recyView;
    @BindView(R.id.tv_pink_pkt_desc)
    TextView tvMessage;
    @BindView(R.id.tv_pink_pkt_usd)
    TextView tvTotal;
    @BindView(R.id.tv_pink_pkt_khr)
    TextView tvAmountInfo;
    @BindView(R.id.tv_pink_pkt_date)
    TextView tvDate;
    @BindView(R.id.tv_pink_pkt_received)
    TextView tvReceiveSendHeader;

    private PinkPackHistoryReceiverAdapter adapter;

    private final ArrayList<PinkPacket> arrayList = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packet_group_friend_group_details_open;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUi must run first because it creates the adapter that adapter.addAll uses below.
        setUi();

        String json = getIntent().getStringExtra("int_data_obj");
        PinkPacket dataObject = GsonProvider.getShared().fromJson(json, PinkPacket.class);

        if (dataObject != null) {
            // Amount and currency are joined with a space. For example, packetAmount 25 with
            // currencyCode USD shows the two-decimal form of 25 followed by " USD".
            String total = Utils.toDecimalPoints(dataObject.packetAmount, 2, true) + " " + dataObject.currencyCode;
            tvTotal.setText(total);
            String date = TimeUtils.getDateInFormat(dataObject.createdDatetime);
            tvDate.setText(date);

            // The list holds only this one packet, so the shared adapter shows a single row.
            arrayList.add(dataObject);
            adapter.addAll();

            String message = dataObject.message;
            // A null message keeps the blank text that setUi set.
            if(message != null){
                tvMessage.setText(message);
            }
        }
    }

    /**
     * No load-more listener is set here, and the row click handlers do nothing, so the list only
     * displays.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(false);
        recyView.setLayoutManager(layoutManager);
        adapter = new PinkPackHistoryReceiverAdapter(this, arrayList);
        adapter.setLinearLayoutManager(layoutManager);
        adapter.setRecyclerView(recyView);
        recyView.setAdapter(adapter);

        RecyclerTouchListener listener = new RecyclerTouchListener(this, recyView);
        listener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {

            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        recyView.addOnItemTouchListener(listener);
    }

    private void setUi() {
        tvNavHeader1.setText(R.string.tab_text_receive_sent);
        imgNavNotification.setVisibility(View.GONE);
        imgNavMenu.setVisibility(View.VISIBLE);

        tvMessage.setText("");
        tvTotal.setText("");
        // INVISIBLE hides the second amount line but keeps its space in the layout.
        tvAmountInfo.setVisibility(View.INVISIBLE);
        tvDate.setText("");

        setAdapter();

        tvReceiveSendHeader.setText(getString(R.string.total_received));
    }

    /**
     * The nav menu button works as back and closes the screen.
     */
    @OnClick(R.id.img_btn_nav_menu)
    void onButtonClick(View view) {
        if (view.getId() == R.id.img_btn_nav_menu) {
            finish();
        }
    }
}
