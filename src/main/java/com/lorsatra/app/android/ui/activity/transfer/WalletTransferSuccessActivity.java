/*
 * Shows the outcome of a transfer between two of the customer's own wallets and offers to save it
 * as a favourite. `onCreate` reads the source and destination wallet JSON, the entered amount and
 * the exchange rates from intent extras, and queues a wallet balance refresh. It then chooses
 * labels and converted amounts from the source wallet's type name. Every way out ends with
 * RESULT_OK and `ac_st_name` set to `ac_close`, plus an `ac_load_activity` naming the screen the
 * caller should open. Back is disabled, so the next button, the notification button or a completed
 * favourite flow are the only exits.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import static com.lorsatra.app.android.common.Enum.LorsaTraWalletType.PAYROLL_KHR;
import static com.lorsatra.app.android.common.Enum.LorsaTraWalletType.PAYROLL_USD;
import static com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_KHR;
import static com.lorsatra.app.android.common.Enum.LorsaTraWalletType.TRANSACTION_USD;
import static com.lorsatra.app.android.common.Enum.ShortcutSubType.WALLET_TO_WALLET_TRANSFER;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.sweepstake.SweepstakeMessagePopupHandler;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.common.Enum.WalletEvent;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.service.WalletUpdateService;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;

public final class WalletTransferSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_trans_from)
    TextView tvTransFromWallet;
    @BindView(R.id.tv_trans_from_value)
    TextView tvTransFromValue;
    @BindView(R.id.tv_trans_to)
    TextView tvTransToWallet;
    @BindView(R.id.tv_trans_value)
    TextView tvTransToValue;
    @BindView(R.id.buttonFav)
    Button mBtnFav;
    /**
     * Raw amount string from the intent, parsed with `Double.parseDouble` wherever it is shown, so
     * a null or non-numeric extra throws in `onCreate`.
     */
    private String amount;
    /**
     * Both rates default to 0 when their extras are missing, which makes any converted amount show
     * as zero.
     */
    private double usdToKhrExchangeRate = 0;
    private double khrToUsdExchangeRate = 0;
    private String fromWallet = "";
    private String toWallet = "";
    private CustomerLorsaTraWallet sdkWalletInfoParent;
    private CustomerLorsaTraWallet sdkWalletInfoChild;
    private Gson gson;
    /**
     * When positive, replaces `amount` both as the base of the KHR-to-USD conversion and as the
     * saved favourite amount.
     */
    private double beforeAmount=0;

    @Override
    public void onBackPressed() {
        //disable
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_wallet_wallet_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = GsonProvider.getShared();
        // Runs before any extras are read; it only needs `mBtnFav` to be bound already.
        setUI();
        fromWallet = getIntent().getStringExtra("int_wallet_wallet_trans_from");
        toWallet = getIntent().getStringExtra("int_wallet_wallet_trans_to");
        amount = getIntent().getStringExtra("int_wallet_wallet_trans_amount");
        // Both extras must hold CustomerLorsaTraWallet JSON. A missing extra yields a null wallet,
        // and the type checks below then throw.
        sdkWalletInfoParent = gson.fromJson(fromWallet, CustomerLorsaTraWallet.class);
        sdkWalletInfoChild = gson.fromJson(toWallet, CustomerLorsaTraWallet.class);
        // Only queues background work, so it does not wait for the refresh, and the display below
        // does not depend on it.
        getWalletBalance();
        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0);
        beforeAmount=getIntent().getDoubleExtra("int_usd_amt", 0);
        String fromWalletText = "";
        String toWalletText = "";
        String fromValueText = "";
        String toValueText = "";
        // The source wallet type picks the branch, case-insensitively. A type outside these four
        // leaves all four texts as empty strings. Payroll transfers keep the same currency, so the
        // same amount appears on both sides.
        if (PAYROLL_KHR.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            fromWalletText = String.format(getString(R.string.transfer_wallet_wallet_from), "KHR Payroll Wallet");
            toWalletText = String.format(getString(R.string.transfer_wallet_wallet_to), "KHR Wallet");
            fromValueText = String.format(getString(R.string.trans_net_amount), "KHR", Utils.toDecimalPoints(Double.parseDouble(amount), 2, true));
            toValueText = String.format(getString(R.string.trans_net_amount), "KHR", Utils.toDecimalPoints(Double.parseDouble(amount), 2, true));
        } else if (PAYROLL_USD.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            fromWalletText = String.format(getString(R.string.transfer_wallet_wallet_from), "USD Payroll Wallet");
            toWalletText = String.format(getString(R.string.transfer_wallet_wallet_to), "USD Wallet");
            fromValueText = String.format(getString(R.string.trans_net_amount), "USD", Utils.toDecimalPoints(Double.parseDouble(amount), 2, true));
            toValueText = String.format(getString(R.string.trans_net_amount), "USD", Utils.toDecimalPoints(Double.parseDouble(amount), 2, true));
        } else if (TRANSACTION_USD.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            fromWalletText = String.format(getString(R.string.transfer_wallet_wallet_from), "USD Wallet");
            toWalletText = String.format(getString(R.string.transfer_wallet_wallet_to), "KHR Wallet");
            fromValueText = String.format(getString(R.string.trans_net_amount), "USD", Utils.toDecimalPoints(Double.parseDouble(amount), 2, true));
            // Example: amount "10" with a rate of 4100 gives 41000.0, formatted to 2 decimal
            // places.
            double khrAmount = Double.parseDouble(amount) * usdToKhrExchangeRate;
            toValueText = String.format(getString(R.string.trans_net_amount), "KHR", Utils.toDecimalPoints(khrAmount, 2, true));
        } else if (TRANSACTION_KHR.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            fromWalletText = String.format(getString(R.string.transfer_wallet_wallet_from), "KHR Wallet");
            toWalletText = String.format(getString(R.string.transfer_wallet_wallet_to), "USD Wallet");
            fromValueText = String.format(getString(R.string.trans_net_amount), "KHR", Utils.toDecimalPoints(Double.parseDouble(amount), 2, true));
            // Example: amount "41000" with a rate of 0.000244 gives about 10.004 before
            // formatting. The source side still shows the entered 41000.
            double usdAmount = Double.parseDouble(amount) * khrToUsdExchangeRate;
            if(beforeAmount>0){
                // The String round trip returns the same double. Only the source value differs
                // from usdAmount.
                double finalAmt = Double.parseDouble(String.valueOf(beforeAmount)) * khrToUsdExchangeRate;
                toValueText = String.format(getString(R.string.trans_net_amount), "USD", Utils.toDecimalPoints(finalAmt,2,true));
            }else {
                toValueText = String.format(getString(R.string.trans_net_amount), "USD", Utils.toDecimalPoints(usdAmount,2,true));
            }

        }
        tvTransFromWallet.setText(fromWalletText);
        tvTransToWallet.setText(toWalletText);
        tvTransFromValue.setText(fromValueText);
        tvTransToValue.setText(toValueText);
        sweepstake();
    }

    /**
     * The leading space is a placeholder: the ImageSpan over index 0 to 1 replaces it with the
     * save-shortcut icon, so the icon sits before the label.
     */
    private void setUI() {
        Spannable spannable = new SpannableString(" " + getResources().getString(R.string.btn_favorite));
        spannable.setSpan(new ImageSpan(getApplicationContext(), R.drawable.ic_save_shortcut, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBtnFav.setText(spannable);
    }

    @OnClick({R.id.buttonNext, R.id.img_btn_nav_notification})
    public void onClick(View view) {
        // Only these two ids are bound to this handler, so no default case is reached in practice.
        switch (view.getId()) {
            case R.id.img_btn_nav_notification:
                transferList();
                break;
            case R.id.buttonNext:
                wallet();
                break;
        }
    }

    /*
    Executed when go to Pay & Mode Menu
     */
    private void transferList() {
        // Tells the caller to close this flow and open the pay-mode screen.
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(RESULT_OK, intent);
        finish();
    }

    /*
    Executed when go to Wallet Menu
     */
    private void wallet() {
        // Same result as `transferList` but asks the caller to open the wallet screen.
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_wallet");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds a wallet list request for the stored customer id with event ALL, serialises it to
     * JSON and hands it, with the JWT token, to WalletUpdateService through `enqueueWork`. Any
     * exception is caught and dropped, so a refresh that cannot be queued shows no error here.
     */
    public void getWalletBalance() {
        try {
            String cusId = Utils.getCusId(this);
            String jwtToken = Utils.getToken(this);
            WalletListRequest.Request request = new WalletListRequest.Request(cusId, null, WalletEvent.ALL.name(), null);
            WalletListRequest walletRequest = new WalletListRequest(request);
            String jsonRequest = GsonProvider.getShared().toJson(walletRequest);
            Intent intent = new Intent(this, WalletUpdateService.class);
            intent.putExtra("int_data_obj", jsonRequest);
            intent.putExtra("key_jwt_token", jwtToken);
            WalletUpdateService.enqueueWork(this, intent);
        } catch (Exception e) {
        }
    }

    /*
    Executed when the wallet transfer is added to Favorites
     */
    @OnClick(R.id.buttonFav)
    void onAddFav(View view) {
        // Captures the transfer's amount, currencies and wallet type names from both wallets so
        // the favourites screen can rebuild the transfer later.
        FavoritesTransaction tran = new FavoritesTransaction();
        tran.setType(WALLET_TO_WALLET_TRANSFER.name());
        if(beforeAmount>0){
            // Example: a `beforeAmount` of 41000.0 is saved as the string "41000.0", not in the
            // form the user typed.
            tran.setFromAmount(String.valueOf(beforeAmount));
        }else {
            tran.setFromAmount(amount);
        }
        tran.setFromCurrency(sdkWalletInfoParent.isoCurrencyCode);
        tran.setToCurrency(sdkWalletInfoChild.isoCurrencyCode);
        tran.setFromWalletTypeName(sdkWalletInfoParent.lorsatraWalletTypeName);
        tran.setToWalletTypeName(sdkWalletInfoChild.lorsatraWalletTypeName);
        String json = GsonProvider.getShared().toJson(tran);
        Intent intent = new Intent(this, AddToFavoritesActivity.class);
        intent.putExtra("int_favorite_transaction_obj", json);
        // Request code 311 is what `onActivityResult` matches to recognise the favourites screen's
        // reply.
        startActivityForResult(intent, 311);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called for every result, whatever the request code.
        hideLoading();
        if (requestCode == 311) {//AddToFavoritesActivity
            if (data != null && resultCode == RESULT_OK) {
                String actName = data.getStringExtra("ac_st_name");
                String loadAct = data.getStringExtra("ac_load_activity");
                // Only an `ac_close` reply closes this screen. Its `ac_load_activity` is passed on
                // unchanged, even if null; any other reply leaves this screen open.
                if ("ac_close".equalsIgnoreCase(actName)) {
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", loadAct);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    private void sweepstake() {
        // Runs last in `onCreate`, after the texts are set, and receives the lifecycle along with
        // the activity.
        new SweepstakeMessagePopupHandler().fetchSweepstakeMessagePopup(this, getLifecycle());
    }
}
