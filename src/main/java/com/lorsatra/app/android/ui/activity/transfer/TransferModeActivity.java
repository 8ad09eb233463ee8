/*
 * Shows a fixed list of six transfer options and opens the matching transfer screen when a row is
 * tapped. setData builds one row per TRANSFER_MENU_ITEMS entry into arrayList and hands it to the
 * adapter. The row click handler maps the tapped position back into the same table, so table order
 * is also row order. Each row's destination is started for result with request code 311, and a
 * RESULT_OK from any of them closes this screen too. The between-wallet option needs exchange
 * rates first: if neither is known, an enquiry runs and its callback stores the rates before
 * opening that transfer.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.biller.PaymentTypesData;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.databinding.ActivityTransferModeBinding;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.PaymentTypeAdapter;
import com.lorsatra.app.android.v3.module.friend.FriendListActivity;
import com.lorsatra.app.android.v3.module.payment.international.InternationalRemittanceActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.OwnWalletTransferActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.P2PEnquiryActivity;

import java.util.ArrayList;

import timber.log.Timber;

import evlabex.com.api.wallet.SimfonieFinancialWalletTransfers;

public final class TransferModeActivity extends LegacyActivity implements PaymentTypeAdapter.OnLoadMoreListener {
    /**
     * Each entry is {icon drawable, title string}. Reordering entries reorders the rows and their
     * click targets together, because both use the same index. A new entry also needs a matching
     * title branch in onRowClicked, or tapping it only logs a warning.
     */
    private static final int[][] TRANSFER_MENU_ITEMS = {
            {R.drawable.v3_ic_to_friend, R.string.transfer_friend},
            {R.drawable.v3_ic_to_other_wallet, R.string.transfer_to_lorsatra_wallet},
            {R.drawable.v3_ic_to_bank, R.string.transfer_to_bank_account},
            {R.drawable.v3_ic_from_bank, R.string.transfer_from_bank_account},
            {R.drawable.v3_ic_between_own_wallet, R.string.transfer_between_wallet},
            {R.drawable.v3_ic_international_remittance, R.string.transfer_international_remittance},
    };
    private SimfonieFinancialWalletTransfers transfers;
    private final ArrayList<PaymentTypesData> arrayList = new ArrayList<>();
    private RecyclerTouchListener onTouchListener;
    private PaymentTypeAdapter adapter;
    /**
     * 0.0 in both fields is what getExchangeRate treats as not yet fetched.
     */
    private double usdToKhrExchangeRate = 0.0, khrToUsdExchangeRate = 0.0;
    /**
     * Set when the launching intent carries "inten_save_fav"; every child screen receives it
     * through Utils.setFavoritePayment.
     */
    private boolean isFavoritPayment = false;

    /**
     * Handles the enquiry started by getExchangeRate. Success with a non-null list resets both
     * rates and fills them from matching currency pairs, compared ignoring case; a later match
     * overwrites an earlier one. For example, [USD→KHR 4000, KHR→USD 0.00025] gives usdToKhr 4000
     * and khrToUsd 0.00025, while a missing pair stays 0.0. The own-wallet transfer then opens
     * either way. Success with a null list falls through to the blocked-wallet check. A blocked
     * wallet opens ExceedPinActivity, and any other failure shows the server's userMessage.
     */
    private final SimfonieFinancialWalletTransfers.FinancialToFinancialWalletExchangeRateEnquiryCallback enquiryCallback = (response, rates, instruments) -> {
        hideLoading();
        if (response.success && rates != null) {
            // The reset stops a pair missing from this response from keeping a value from an
            // earlier enquiry.
            usdToKhrExchangeRate = 0.0;
            khrToUsdExchangeRate = 0.0;
            for (SimfonieFinancialWalletTransfers.SimfonieExchangeRate rate : rates) {
                if (rate != null) {
                    if ("USD".equalsIgnoreCase(rate.currencySource.name()) &&
                            "KHR".equalsIgnoreCase(rate.currencyTarget.name()))
                        usdToKhrExchangeRate = rate.exchangeRate;
                    if ("KHR".equalsIgnoreCase(rate.currencySource.name()) &&
                            "USD".equalsIgnoreCase(rate.currencyTarget.name()))
                        khrToUsdExchangeRate = rate.exchangeRate;
                }
            }
            walletToWallet();
        } else if (Utils.isWalletBlocked(response)) {
            Intent intent = new Intent(this, ExceedPinActivity.class);
            Utils.setFavoritePayment(isFavoritPayment, intent);
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), response.userMessage);
        }
    };
    private ActivityTransferModeBinding binding;
    private boolean showPayrollTransfers = false;

    /**
     * Both rates are 0.0, so the first between-wallet tap on a screen opened this way always
     * triggers the enquiry.
     */
    public static Intent createIntent(final Context context) {
        Intent intent = new Intent(context, TransferModeActivity.class);
        intent.putExtra("int_exc_usd_khr", 0.0);
        intent.putExtra("int_exc_khr_usd", 0.0);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0.0);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0.0);
        transfers = SimfonieFinancialWalletTransfers.with(TransferModeActivity.this);

        // Only whether the key is present matters; its value is not read.
        if (getIntent().hasExtra("inten_save_fav"))
            isFavoritPayment = true;

        setupUi();
        setupListener();
    }

    private void setupUi() {
        double usdPayrollWalletBalance = Utils.getUsdPayrollWalletBalance(this);
        double khrPayrollWalletBalance = Utils.getKhrPayrollWalletBalance(this);
        // The flag is set if either balance is above zero; for example, USD 0 with KHR 500 sets
        // it.
        if (usdPayrollWalletBalance > 0 || khrPayrollWalletBalance > 0)
            this.showPayrollTransfers = true;
        setAdapterInfo();
    }

    private void setupListener() {
        binding.navBar.setNavBackClickListener(v -> finish());
        binding.btnPrimary.setOnClickListener(v -> {
            startActivity(FavoritesListActivity.createIntent(this));
        });
    }

    private void setAdapterInfo() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setStackFromEnd(false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new PaymentTypeAdapter(this, this);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(binding.recyclerView);
        binding.recyclerView.setVerticalScrollBarEnabled(false);
        binding.recyclerView.setHorizontalScrollBarEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // arrayList is still empty at this point. setData fills it at the end of this method,
        // after the row click listener exists.
        adapter.addAll(arrayList);

        // The listener is created here but attached only in onResume, which runs after onCreate.
        onTouchListener = new RecyclerTouchListener(this, binding.recyclerView);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                // The position indexes both arrayList and TRANSFER_MENU_ITEMS, which line up
                // because setData builds the list from the table in order.
                PaymentTypesData selectedItem = arrayList.get(position);
                if (selectedItem == null) return;

                final int[] menuItem = TRANSFER_MENU_ITEMS[position];
                final int title = menuItem[1];
                if (title == R.string.transfer_friend) {
                    openFriendList();
                } else if (title == R.string.transfer_to_bank_account) {
                    openDynamicBankList("to_bank_account");
                } else if (title == R.string.transfer_from_bank_account) {
                    openDynamicBankList("from_bank_account");
                } else if (title == R.string.transfer_between_wallet) {
                    getExchangeRate();
                } else if (title == R.string.transfer_to_lorsatra_wallet) {
                    openTransferToOtherWallet();
                } else if (title == R.string.transfer_international_remittance) {
                    onInternationalRemittanceClick();
                } else {
                    Timber.w("Selecting menu item not found: %s", selectedItem);
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });

        setData();
    }

    private void openTransferToOtherWallet() {
        Intent intent = P2PEnquiryActivity.newIntent(this);
        Utils.setFavoritePayment(isFavoritPayment, intent);
        startActivityForResult(intent, 311);
    }

    private void openFriendList() {
        // The friend list receives "shortcut" in the favourites flow and "p2p" otherwise.
        Intent intent = FriendListActivity.newIntent(this,
                isFavoritPayment ? "shortcut" :
                        "p2p");
        Utils.setFavoritePayment(isFavoritPayment, intent);
        startActivityForResult(intent, 311);
    }

    /**
     * transType is "to_bank_account" or "from_bank_account". The rates passed on may still be 0.0
     * if no enquiry has run.
     */
    private void openDynamicBankList(String transType) {
        Intent intent = new Intent(this, DynamicBankListActivity.class);
        intent.putExtra("int_bank_trans_type", transType);
        intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
        intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
        Utils.setFavoritePayment(isFavoritPayment, intent);
        startActivityForResult(intent, 311);
    }

    private void walletToWallet() {
        // The arguments are in the order khrToUsd, then usdToKhr.
        Intent intent = OwnWalletTransferActivity.newIntent(this, khrToUsdExchangeRate, usdToKhrExchangeRate);
        Utils.setFavoritePayment(isFavoritPayment, intent);
        startActivityForResult(intent, 311);
    }

    private void onInternationalRemittanceClick() {
        Intent intent = new Intent(this, InternationalRemittanceActivity.class);
        Utils.setFavoritePayment(isFavoritPayment, intent);
        startActivityForResult(intent, 311);
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Removing the listener here and adding it again in onResume limits row taps to the foreground
     * and stops it being added twice across resume cycles.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Remove the touch listeners
        binding.recyclerView.removeOnItemTouchListener(onTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Add the touch listeners
        binding.recyclerView.addOnItemTouchListener(onTouchListener);
    }

    private void setData() {
        // Clearing first keeps repeated calls from doubling the rows.
        arrayList.clear();
        for (int[] item : TRANSFER_MENU_ITEMS) {
            final int icon = item[0], title = item[1];
            arrayList.add(new PaymentTypesData(icon, title));
        }

        adapter.addAll(arrayList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every row destination uses 311, so a child finishing with RESULT_OK also closes this
        // menu. Other request codes or results leave it open.
        if (requestCode == 311 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * TransferModeActivity_ViewBinding routes btn_shortcut clicks here.
     */
    @OnClick(R.id.btn_shortcut)
    @SuppressWarnings("unused")
    void onShortcut(View view) {
        startActivity(new Intent(this, FavoritesListActivity.class));
    }

    /**
     * First action: exchange rate enquiry
     */
    private void getExchangeRate() {
        String mobileNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        // The enquiry runs only when both rates are 0.0. If just one is known, the transfer opens
        // directly and the other rate stays 0.0.
        if (usdToKhrExchangeRate == 0.0 && khrToUsdExchangeRate == 0.0) {
            showLoading();
            transfers.financialToFinancialWalletExchangeRateEnquiry(mobileNo, enquiryCallback);
        } else {
            walletToWallet();
        }
    }
}
