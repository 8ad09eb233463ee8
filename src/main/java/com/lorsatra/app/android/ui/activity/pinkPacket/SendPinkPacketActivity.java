/*
 * Tells the user that sending pink packets is temporarily unavailable, and closes the screen once
 * they confirm. setUi and setAdapterInfo hold the screen's other path. That path builds a two-row
 * list, "to friends" and "to phone number", and a tapped row opens the matching screen with
 * request code 311. The list's touch listener is attached on resume and removed on pause.
 * onActivityResult passes a child's "ac_close" answer back to this screen's own caller, so the
 * whole chain of screens closes together.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.biller.PaymentTypesData;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.adapter.PaymentTypeAdapter;

import java.util.ArrayList;

public class SendPinkPacketActivity extends BaseActivity implements PaymentTypeAdapter.OnLoadMoreListener
{
    @BindView(R.id.img_btn_nav_menu) ImageButton imgNavMenu;
    @BindView(R.id.img_btn_nav_notification) ImageButton imgNavNotification;
    @BindView(R.id.sv_main) RecyclerView recyclerView;
    @BindView(R.id.tv_nav_header1) TextView tvNavHeader1;

    /**
     * Backing rows for the list; setData fills it and hands it to the adapter, so a clicked
     * position indexes the same row order the adapter shows.
     */
    private final ArrayList<PaymentTypesData> arrayList = new ArrayList<>();
    private PaymentTypeAdapter adapter;
    private RecyclerTouchListener onTouchListener;
    private Gson gson;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packets_sending;
    }

    /**
     * Nothing to page: the list is a fixed set of rows, so load-more requests are ignored.
     */
    @Override public void onLoadMore() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideLoading();

        // The listener finishes the activity, so confirming the alert returns the user to the
        // previous screen.
        CustomConfirmationDialog.showAlert(
            this,
            getString(R.string.title_temporarily_unavailable),
            getString(R.string.message_temporarily_unavailable),
            getString(R.string.okay),
            null,
            false,
            false,
            (dialog1, which) -> {
                finish();
            }
        );
    }

    private void setUi() {
        setAdapterInfo();
        tvNavHeader1.setText(R.string.navbar_send_pink_pack);
        imgNavNotification.setVisibility(View.GONE);
    }

    private void setAdapterInfo() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end lines up the rows against the bottom of the list.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PaymentTypeAdapter(this, this);
        adapter.setLinearLayoutManager(layoutManager);
        adapter.setRecyclerView(recyclerView);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.addAll(arrayList);

        onTouchListener = new RecyclerTouchListener(this, recyclerView);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override public void onRowClicked(int position) {
                // Position comes from the touch listener and matches arrayList because the adapter
                // was filled from this list.
                PaymentTypesData data = arrayList.get(position);
                if (data == null) {
                    return;
                }
                int txt = data.displayTxt;
                // Destination is chosen by the row's string resource rather than its position, so
                // reordering rows in setData keeps each row's target.
                if (R.string.pin_pack_friends == txt) {

                    toFriends();
                } else if (R.string.pin_pack_phone_no == txt) {
                    toPhoneNo();
                }
            }

            @Override public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        // Must run after adapter is assigned above, because setData calls adapter.addAll.
        setData();
    }

    private void toFriends() {
        Intent intent = new Intent(this, PinkPackToFriendListActivity.class);
        // Both destinations share request code 311, the only code onActivityResult reacts to.
        startActivityForResult(intent, 311);
    }
    private void toPhoneNo() {
        Intent intent = new Intent(this, PinkPackToPhoneActivity.class);
        startActivityForResult(intent, 311);
    }

    @OnClick (R.id.img_btn_nav_menu)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_menu:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached while paused and reattached in onResume, so the listener is registered once per
        // resumed period.
        recyclerView.removeOnItemTouchListener(onTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.addOnItemTouchListener(onTouchListener);
    }

    private void setData() {
        // Clearing first keeps repeated calls from duplicating the two rows in arrayList.
        arrayList.clear();

        PaymentTypesData friend = new PaymentTypesData(R.drawable.ic_contact_list_active, R.string.pin_pack_friends);
        arrayList.add(friend);
        PaymentTypesData phone = new PaymentTypesData(R.drawable.ic_friends_active, R.string.pin_pack_phone_no);
        arrayList.add(phone);
        adapter.addAll(arrayList);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful child result carrying "ac_st_name" equal to "ac_close", in any letter
        // case, is forwarded; its "ac_load_activity" (possibly null) is copied to this screen's
        // result before finishing.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String statusName = data.getStringExtra("ac_st_name");
            String load_activity = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(statusName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", load_activity);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
