/*
 * Shows a fixed list of banks for the transfer direction given in "int_bank_trans_type", sorted
 * with BankInfoSorter.sortByName, and opens the account-entry screen for the tapped bank.
 * setAdapterInfo builds the RecyclerView, the adapter and the row-click handler, then setData
 * fills arrayList and pushes it to the adapter. The same list serves row lookups by position.
 * Acleda Bank rows open EnterAccountNumberActivity and other rows open AddBankAccountNoActivity,
 * both under request 311. When a child returns RESULT_OK with "ac_close", this screen passes the
 * close status and "ac_load_activity" upward and finishes.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Intent;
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
import com.lorsatra.app.android.api.model.transfer.BankInfo;
import com.lorsatra.app.android.common.BankInfoSorter;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.transfer.acledaBank.EnterAccountNumberActivity;
import com.lorsatra.app.android.ui.adapter.BankAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BankListActivity extends BaseActivity implements BankAdapter.OnLoadMoreListener {

    //region Declaration
    @BindView(R.id.sv_main)
    RecyclerView recyclerView;

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.const_lay_shortcut)
    View shortcutView;

    /**
     * Created in setAdapterInfo, attached in onResume and detached in onPause, so rows respond to
     * taps only while this screen is in the foreground.
     */
    private RecyclerTouchListener onTouchListener;

    private BankAdapter adapter;
    /**
     * Row clicks index into this list, so it must keep the same order as the data given to the
     * adapter; setData keeps the two in step.
     */
    private final ArrayList<BankInfo> arrayList = new ArrayList<>();

    private String transferType;

    private double usdToKhrExchangeRate = 0.0;
    private double khrToUsdExchangeRate = 0.0;
    private boolean isFavoritPayment = false;
    //endregion

    //region Override Methods

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_inner_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shortcutView.setVisibility(View.GONE);

        // Read before setUi, because both the header and setData depend on it.
        transferType = getIntent().getStringExtra("int_bank_trans_type");
        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0.0);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0.0);

        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritPayment = true;
        }
        setUi();
    }

    private void setUi() {
        setAdapterInfo();
        if ("to_bank_account".equalsIgnoreCase(transferType)) {
            tvNavHeader1.setText(R.string.navbar_transfer_to);
        } else {
            tvNavHeader1.setText(R.string.navbar_transfer_from);
        }

        imgNavNotification.setVisibility(View.GONE);
    }

    private void setAdapterInfo() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Rows are laid out from the top of the list rather than stacked from the end.
        linearLayoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new BankAdapter(this);
        adapter.setLinearLayoutManager(linearLayoutManager);
        adapter.setRecyclerView(recyclerView);

        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        // arrayList is still empty at this point; the rows arrive when setData runs at the end of
        // this method.
        adapter.addAll(arrayList);
        onTouchListener = new RecyclerTouchListener(BankListActivity.this, recyclerView);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                // The position maps directly to arrayList, which holds the same sorted order that
                // was handed to the adapter.
                BankInfo selectedInfo = arrayList.get(position);

                if (selectedInfo != null) {
                    Intent i;
                    // The bank name is matched case-insensitively to choose the Acleda-specific
                    // entry screen.
                    if ("Acleda Bank".equalsIgnoreCase(selectedInfo.name)) {
                        i = new Intent(BankListActivity.this, EnterAccountNumberActivity.class);
                    } else {
                        i = new Intent(BankListActivity.this, AddBankAccountNoActivity.class);
                    }
                    i.putExtra("int_bank_name", selectedInfo.name);
                    // The direction sent on comes from the tapped row, not from this activity's
                    // transferType.
                    i.putExtra("int_bank_trans_type", selectedInfo.transferType);
                    i.putExtra("int_bank_img", selectedInfo.bankImg);
                    i.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
                    i.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
                    Utils.setFavoritePayment(isFavoritPayment, i);
                    // Request 311 lets onActivityResult recognise the child's close signal.
                    startActivityForResult(i, 311);
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        setData();
    }

    @OnClick({R.id.img_btn_nav_menu})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_btn_nav_menu) {
            finish();
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached here and re-attached in onResume, so the listener is never added twice.
        recyclerView.removeOnItemTouchListener(onTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.addOnItemTouchListener(onTouchListener);
    }
    //endregion

    //region Private Methods
    private void setData() {
        // "from_bank_account" yields a single Amret row and "to_bank_account" yields three rows;
        // any other direction, null included, leaves the list empty.
        arrayList.clear();

        if ("from_bank_account".equalsIgnoreCase(transferType)) {
            BankInfo info = new BankInfo("2", "Amret MFI", "Transfer to Wallet", "from_bank_account", R.drawable.ic_bank_amret);
            arrayList.add(info);

        } else {
            if ("to_bank_account".equalsIgnoreCase(transferType)) {
                BankInfo info = new BankInfo("1", "ABA Bank", "Transfer from Wallet", "to_bank_account", R.drawable.ic_bank_aba);
                arrayList.add(info);
                info = new BankInfo("2", "Sathapana Bank", "Transfer from Wallet", "to_bank_account", R.drawable.ic_bank_sathapana);
                arrayList.add(info);
                info = new BankInfo("3", "Amret MFI", "Transfer from Wallet", "to_bank_account", R.drawable.ic_bank_amret);
                arrayList.add(info);
            }
        }

        List<BankInfo> banksSortedByName = BankInfoSorter.sortByName(arrayList);
        // The sorted copy replaces the contents of arrayList, so positions clicked in the adapter
        // resolve to the same banks.
        arrayList.clear();
        arrayList.addAll(banksSortedByName);
        adapter.addAll(arrayList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for request 311 with data counts, and only an "ac_close" status closes
        // this screen. "ac_load_activity" is forwarded even when null; AddBankAccountNoActivity
        // never sets it.
        if (requestCode == 311 && resultCode == RESULT_OK) {
            if (data != null) {
                String statusName = data.getStringExtra("ac_st_name");
                String loadActivity = data.getStringExtra("ac_load_activity");
                if ("ac_close".equalsIgnoreCase(statusName)) {
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", loadActivity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        }
    }
    //endregion
}
