/*
 * Shows a menu of payment types and launches the screen for the tapped type. onCreate checks
 * whether the screen was opened in favourite mode, builds the menu for that mode with
 * PaymentMenuItems and hands it to PaymentTypeAdapter. Taps come back through onPaymentItemClick,
 * which dispatches on the item's label resource. Every target except bills is gated by a feature
 * flag from Utils and otherwise shows a not-available alert. Every launch uses request code 311,
 * and onActivityResult passes an ac_close result from a child on to this screen's own caller.
 */
package com.lorsatra.app.android.ui.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.bills.BillsActivity;
import com.lorsatra.app.android.api.model.biller.PaymentTypesData;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.pinkPacket.SendPinkPacketActivity;
import com.lorsatra.app.android.ui.activity.quickPay.QuickPayActivity;
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity;
import com.lorsatra.app.android.ui.activity.topUp.TopUpOptionActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferModeActivity;
import com.lorsatra.app.android.ui.adapter.PaymentTypeAdapter;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;

import java.util.List;

public final class PaymentTypesActivity extends BaseActivity implements PaymentTypeAdapter.OnLoadMoreListener, PaymentTypeAdapter.PaymentItemListener {

    @BindView(R.id.sv_main)
    RecyclerView recyclerView;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;
    @BindView(R.id.btn_shortcut)
    Button mBtnFavorite;

    /**
     * Null until onCreate fills it. onPaymentItemClick indexes this same list, so its order must
     * match what the adapter was given.
     */
    private List<PaymentTypesData> arrayList = null;
    private PaymentTypeAdapter adapter;
    private boolean isFavoritePayment = false;
    /**
     * Both rates are final and zero, so loadDoTransfer always sends 0.0 in its two rate extras.
     */
    private final double usdToKhrExchangeRate = 0.00f;
    private final double khrToUsdExchangeRate = 0.00f;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_inner_pay;
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, PaymentTypesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the presence of the extra matters, not its value.
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritePayment = true;
        }

        // The list must be built before setUi, because setAdapterInfo passes it to adapter.addAll.
        arrayList = PaymentMenuItems.create(isFavoritePayment);
        setUi();
    }

    private void setUi() {
        setAdapterInfo();
        tvNavHeader1.setText(R.string.txt_home_pay);
        imgNavNotification.setVisibility(View.GONE);
    }

    private void setAdapterInfo() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(false);
        recyclerView.setLayoutManager(manager);
        adapter = new PaymentTypeAdapter(this, this);
        adapter.setItemListener(this);
        adapter.setLinearLayoutManager(manager);
        adapter.setRecyclerView(recyclerView);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.addAll(arrayList);
    }

    @OnClick(R.id.img_btn_nav_menu)
    public void onClick(final View view) {
        if (view.getId() == R.id.img_btn_nav_menu) {
            finish();
        }
    }

    private void loadDoTransfer() {
        if (Utils.getFeatureTransfers(this)) {
            final Intent intent = new Intent(this, TransferModeActivity.class);
            // checkIntentIsAddFavorite passes on an add_new_fav action. Of all the launches, only
            // transfer, bills and top-up receive it.
            checkIntentIsAddFavorite(intent);
            intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
            intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
            Utils.setFavoritePayment(isFavoritePayment, intent);
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        }
    }

    private void loadPayBills() {
        // Bills is the one entry opened without a feature-flag check. Favourite mode reaches it
        // through createIntent rather than through Utils.setFavoritePayment.
        final Intent intent = BillsActivity.createIntent(this, null, isFavoritePayment);
        checkIntentIsAddFavorite(intent);
        startActivityForResult(intent, 311);
    }

    private void openQrScreen() {
        if (Utils.getFeatureScan(this)) {
            final Intent intent = new Intent(this, ScanQrCodeV2Activity.class);
            Utils.setFavoritePayment(isFavoritePayment, intent);
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        }
    }

    private void loadPinkPack() {
        if (Utils.getFeaturePinkPacket(this)) {
            final Intent intent = new Intent(this, SendPinkPacketActivity.class);
            Utils.setFavoritePayment(isFavoritePayment, intent);
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        }
    }

    private void loadTopUp() {
        if (Utils.getFeaturePhoneTopUp(this)) {
            Intent intent = new Intent(this, TopUpOptionActivity.class);
            checkIntentIsAddFavorite(intent);
            Utils.setFavoritePayment(isFavoritePayment, intent);
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        }
    }

    private void loadQuickPay() {
        if (Utils.getFeatureQuickPay(this)) {
            final Intent intent = new Intent(this, QuickPayActivity.class);
            // Quick pay receives neither the favourite flag nor the add_new_fav action.
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All launches share request code 311, so any child that finishes with RESULT_OK and
        // ac_close also closes this screen. The same action and ac_load_activity are passed up, so
        // this screen's caller gets the same close request.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            final String actionName = data.getStringExtra("ac_st_name");
            final String loadActivity = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(actionName)) {
                final Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivity);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onLoadMore() {

    }

    private void checkIntentIsAddFavorite(Intent intent) {
        // Compares the action this screen was started with. A null action simply fails the equals
        // check.
        if ("add_new_fav".equals(getIntent().getAction())) {
            intent.setAction("add_new_fav");
        }
    }

    @OnClick(R.id.btn_shortcut)
    void onShortcut(final View view) {
        startActivity(new Intent(this, FavoritesListActivity.class));
    }

    @Override
    public void onPaymentItemClick(final int position) {
        if (arrayList == null) {
            return;
        }
        // Positions past the end are ignored, and so are null entries below.
        if (position > arrayList.size() - 1) {
            return;
        }
        final PaymentTypesData data = arrayList.get(position);
        if (data == null) {
            return;
        }
        final int displayTxt = data.displayTxt;
        // Items are told apart by the string resource id of their label. A label that matches none
        // of these branches does nothing.
        if (R.string.str_pay_quick_pay == displayTxt) {
            loadQuickPay();

        } else if (R.string.str_pay_do_transfer == displayTxt) {
            loadDoTransfer();

        } else if (R.string.str_pay_scan_and_pay == displayTxt) {
            openQrScreen();

        } else if (R.string.str_pay_send_pin_pack == displayTxt) {
            loadPinkPack();

        } else if (R.string.str_pay_util_bill == displayTxt) {
            loadPayBills();

        } else if (R.string.str_pay_phone_top_up == displayTxt) {
            loadTopUp();
        }
    }
}
