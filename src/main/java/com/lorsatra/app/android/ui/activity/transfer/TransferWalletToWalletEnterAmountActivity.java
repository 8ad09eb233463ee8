/*
 * Screen where the user enters an amount to move from one wallet to another, or to save that
 * transfer as a favorite. onCreate reads both wallets as JSON and two exchange rates from the
 * launching Intent. setData then shows the source wallet in a one-item list, and
 * checkCurrencyInput picks the input currency, the rate labels and whether the payroll path
 * applies. Each edit of the amount refreshes a converted preview. The next button either
 * validates, confirms and starts an SDK transfer, or builds a favorite record. SDK results come
 * back through onActivityResult, which passes them to one of two callbacks that open the success
 * screen or report the failure.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.transfer.TransferData;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.Enum.ShortcutSubType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcherThreeDeci;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.WalletPaymentAdapter;
import com.lorsatra.app.android.view.TransferWalletToWalletEnterAmountView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.util.ArrayList;

import evlabex.com.api.SimfoniePayrollTransfers;
import evlabex.com.api.bank.SimfonieBaseTransfers;
import evlabex.com.api.wallet.SimfonieFinancialWalletTransfers;
import evlabex.com.enums.Currency;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Acts as the enter-amount view for its contract and as the wallet adapter's load-more listener;
 * only the source wallet is ever listed, so load-more has no work to do.
 */
public final class TransferWalletToWalletEnterAmountActivity extends BaseActivity implements WalletPaymentAdapter.OnLoadMoreListener,
        TransferWalletToWalletEnterAmountView {

    @BindView(R.id.buttonNext)
    Button btnNxt;

    @BindView(R.id.et_amount)
    EditText etAmount;

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    @BindView(R.id.recycler_view_child)
    RecyclerView recyclerViewChild;

    /**
     * Shows the input currency; sendMoney also copies its text into the confirmation message.
     */
    @BindView(R.id.tv_khr_currency)
    TextView tvCurrency;

    @BindView(R.id.tv_exchng_rate)
    TextView tvExchangeRate;

    @BindView(R.id.tv_trans_currency)
    TextView tvExchangeRateCurrency;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.tv_trans_acc_num)
    TextView tvToWallet;

    /**
     * Shows the converted or formatted preview of the entered amount, reset to 0.00 when the field
     * is empty.
     */
    @BindView(R.id.tv_trans_amount)
    TextView tvTransAmount;

    @BindView(R.id.tv_exchng_txt)
    TextView tvExchange;

    @BindView(R.id.txt_input_lay_amount)
    TextInputLayout txtInpLayAmount;

    /**
     * Tappable area that opens the currency converter; checkCurrencyInput hides it and makes it
     * unclickable for payroll sources.
     */
    @BindView(R.id.view)
    View viewExchange;

    /**
     * Parsed from the Intent JSON in onCreate; the source wallet's type name drives the currency,
     * rate and transfer-path choices throughout.
     */
    private CustomerLorsaTraWallet sdkWalletInfoParent;
    private CustomerLorsaTraWallet sdkWalletInfoChild;
    private WalletPaymentAdapter adapterParent;
    private RecyclerTouchListener onTouchListenerParent;
    private LinearLayoutManager mLayoutManagerParent;
    /**
     * Never filled, so adding it to the adapter adds nothing before the single source wallet.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListDataParent = new ArrayList<>();

    /**
     * Set only by adjustAmountKhrPop to the converted KHR value and forwarded to the success
     * screen as int_usd_amt; it stays 0 if that converter path is never used.
     */
    double beforeAmount = 0d;

    /**
     * Both default to 0 when the extras are absent; adjustAmount multiplies a USD amount by
     * usdToKhr to get KHR and a KHR amount by khrToUsd to get USD.
     */
    private double usdToKhrExchangeRate = 0d;
    private double khrToUsdExchangeRate = 0d;

    private SimfonieFinancialWalletTransfers financialWalletTransfers;
    private SimfoniePayrollTransfers payrollWalletTransfers;

    /**
     * Handles the financial-to-financial result routed from onActivityResult: success with a
     * non-null completion response opens the success screen, a blocked wallet opens
     * ExceedPinActivity under request code 311 so its answer returns to the first branch of
     * onActivityResult, and any other failure shows the SDK's user message.
     */
    private final SimfonieFinancialWalletTransfers.FinancialToFinancialWalletExchangeRateComnpletionCallback completionCallback =
            (response, completionResponse) -> {
                if(response.success && completionResponse!=null) {
                    switchNextScreen();
                } else {
                    if(Utils.isWalletBlocked(response)) {
                        startActivityForResult(new Intent(this, ExceedPinActivity.class), 311);
                    } else {
                        showAlert(getString(R.string.alert), response.userMessage);
                    }
                }
            };
    /**
     * Same three outcomes for the payroll-to-financial result; both callbacks share request code
     * 311 and the success screen, so a change to one usually belongs in the other.
     */
    private final SimfonieBaseTransfers.TransferCompletionCallBack completionCallBack = (response, completionResponse) -> {
        if(response.success && completionResponse!=null) {
            switchNextScreen();
        } else {
            if(Utils.isWalletBlocked(response)) {
                startActivityForResult(new Intent(this, ExceedPinActivity.class), 311);
            } else {
                showAlert(getString(R.string.alert), response.userMessage);
            }
        }
    };
    private Gson gson;

    /**
     * Set by checkCurrencyInput: true for PAYROLL_USD and PAYROLL_KHR sources, false for both
     * TRANSACTION types, and left false for any other type; sendMoneyConf uses it to pick the SDK
     * call.
     */
    private boolean isPayrollToFinanceTransfer = false;

    /**
     * Optional prefilled amount from the int_transfer_amount extra; the empty default leaves the
     * field blank.
     */
    private String transferAmount = "";

    /**
     * Raw JSON is kept so it can go to the success screen unchanged and be parsed again in
     * setFavoritePayment.
     */
    private String fromWallet = "";
    private String toWallet = "";
    /**
     * True when the Intent merely has the inten_save_fav extra, whatever its value; it turns the
     * next button into a save action.
     */
    private boolean isFavoritPayment=false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_wallet_wallet_enter_amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        financialWalletTransfers = SimfonieFinancialWalletTransfers.with(this);
        payrollWalletTransfers = SimfoniePayrollTransfers.with(this);
        gson = GsonProvider.getShared();
        // Both wallet extras are required, since setData reads fields of both parsed wallets
        // straight away.
        fromWallet = getIntent().getStringExtra("int_wallet_wallet_trans_from");
        toWallet = getIntent().getStringExtra("int_wallet_wallet_trans_to");
        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0.0D);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0.0D);

        // Only the presence of the extra is checked, not its value.
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritPayment = true;
        }


        sdkWalletInfoParent = gson.fromJson(fromWallet, CustomerLorsaTraWallet.class);
        sdkWalletInfoChild = gson.fromJson(toWallet, CustomerLorsaTraWallet.class);

        financialWalletTransfers = SimfonieFinancialWalletTransfers.with(this);
        payrollWalletTransfers = SimfoniePayrollTransfers.with(this);

        // getExtras() must be non-null here, so the Intent has to carry at least one extra,
        // although the amount itself may be absent.
        final String transferAmount = getIntent().getExtras().getString("int_transfer_amount");
        if (transferAmount != null) {
            this.transferAmount = transferAmount;
        }
        // Must run after both wallets are parsed and the rates are read, because every later step
        // depends on them.
        setData();
    }

    private void setData() {
        tvNavHeader1.setText(getString(R.string.nav_header_transfer_wallet));
        // Only TRANSACTION_KHR sources get the three-decimal watcher; every other type,
        // PAYROLL_KHR included, gets the default CurrencyTextWatcher.
        if(LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            etAmount.addTextChangedListener(new CurrencyTextWatcherThreeDeci(etAmount));
        } else {
            etAmount.addTextChangedListener(new CurrencyTextWatcher(etAmount));
        }
        imgNavNotification.setVisibility(View.VISIBLE);
        setAdapterInfoParent();
        tvToWallet.setText(String.format(getString(R.string.to_wallet), (sdkWalletInfoChild.lorsatraWalletTypeDescription)));
        /**
         * set currency input
         */
        checkCurrencyInput();

        // The prefill is set after the watcher is added, so the watcher also formats the prefilled
        // text.
        if (!TextUtils.isEmpty(transferAmount)) {
            etAmount.setText(transferAmount);
        }
        // In favorite mode the button saves instead of sending; see onClick.
        if (isFavoritPayment) {
            btnNxt.setText(getString(R.string.btn_save));
        }
    }

    /**
     * Initialize Adapter
     */
    private void setAdapterInfoParent() {
        // The list ends up holding only the source wallet: the empty backing list is added first,
        // then a one-item list with sdkWalletInfoParent.
        mLayoutManagerParent = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        recyclerViewChild.setLayoutManager(mLayoutManagerParent);
        adapterParent = new WalletPaymentAdapter(this, this);
        adapterParent.setLinearLayoutManager(mLayoutManagerParent);
        adapterParent.setRecyclerView(recyclerViewChild);
        recyclerViewChild.scrollToPosition(0);
        recyclerViewChild.setVerticalScrollBarEnabled(false);
        recyclerViewChild.setHorizontalScrollBarEnabled(false);
        recyclerViewChild.setAdapter(adapterParent);
        adapterParent.addAll(arrayListDataParent);
        // Both click callbacks have empty bodies, so tapping the wallet card does nothing.
        onTouchListenerParent = new RecyclerTouchListener(this, recyclerViewChild);
        onTouchListenerParent.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {

            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
        // add for single display
        ArrayList<CustomerLorsaTraWallet> walletPaymentNew = new ArrayList<>();
        walletPaymentNew.add(sdkWalletInfoParent);
        adapterParent.addAll(walletPaymentNew);
    }

    @Override
    public void onLoadMore() {

    }

    @OnClick({R.id.buttonNext, R.id.img_btn_nav_menu, R.id.img_btn_nav_notification, R.id.view})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.buttonNext:
                // Favorite mode skips the balance and zero checks in sendMoney; it relies on the
                // button being disabled while the field is empty.
                if (isFavoritPayment) {
                    setFavoritePayment();
                } else {
                    sendMoney();
                }
                break;

            // The menu button works as back: the screen finishes without setting a result.
            case R.id.img_btn_nav_menu:
                finish();
                break;
            case R.id.img_btn_nav_notification:
                // Finishes with an ac_close result; see transferList.
                transferList();
                break;
            case R.id.view:
                showAmountConverter();
                break;
        }
    }


    /**
     * Rejects zero amounts, shows an insufficient-funds alert when the amount exceeds the source
     * wallet's balance, and otherwise asks for confirmation. Equal is allowed, so with a balance
     * of 50 an input of 50 reaches the dialog while 50.01 gets the alert.
     */
    private void sendMoney() {
        String strAmount = getAmount();
        double balance = sdkWalletInfoParent.amount;
        if (getAmount() == null) {
            setAmountError(R.string.error_amount);
        }
        // Common zero spellings are caught as text, and the parsed comparison catches any other
        // form such as 0.000.
        if (strAmount.length() == 0 || getAmount().equals("0.00") || getAmount().equals(".0") || getAmount().equals("0")
                || Double.parseDouble(strAmount) == 0d) {
            setAmountError(R.string.error_amount);
        } else if (Double.parseDouble(strAmount) <= balance) {
            double amount = Double.parseDouble(strAmount);
            // The message shows the input currency, the amount rounded to two decimals and the
            // destination's description; only option 0 continues to sendMoneyConf, and any other
            // choice leaves the screen as it is.
            CustomConfirmationDialog.showAlert(this, null,
                    String.format(getString(R.string.transfer_wallet_wallet_conf), tvCurrency.getText(),
                            Utils.toDecimalPoints(amount, 2, true), sdkWalletInfoChild.lorsatraWalletTypeDescription),
                    getString(R.string.confirm), null, false, true,
                    (option, data) -> {
                        if (option == 0) {
                            sendMoneyConf();
                        }
                    });
        } else {
            showAlert(getString(R.string.alert), getString(R.string.str_wallet_insufficient_funds));
        }
    }

    /**
     * Starts the SDK transfer with the customer's mobile number in the SDK's format; the last
     * argument is null, and the outcome is picked up in onActivityResult under the SDK request
     * constants.
     */
    private void sendMoneyConf() {
        String mobile = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        double amount = Double.parseDouble(getAmount());
        String message = "";
        TransferData transferData = getTransferInfo();
        // Payroll sources send both wallet identifiers and an empty note, while financial sources
        // send no identifiers, only the rate and the currency pair from getTransferInfo.
        if(isPayrollToFinanceTransfer){
            payrollWalletTransfers.transferPayrollWalletToFinancialWalletCompletion(mobile,
            sdkWalletInfoParent.identifier, sdkWalletInfoChild.identifier, amount, message, null);
        } else {
            financialWalletTransfers.financialToFinancialWalletExchangeRateCompletion(mobile,
                    amount, transferData.getExchangeRate(), transferData.getCurrencySource(),
                    transferData.getCurrencyTarget(), null);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Clears the same error state that changedTextOnEditAmount clears on each keystroke.
     */
    @Override
    public void removeErrors() {
        txtInpLayAmount.setError(null);
        txtInpLayAmount.setErrorEnabled(false);
    }

    @Override
    public String getCustomerId() {
        return null;
    }

    @Override
    public String getAmount() {
        // Strips the field's formatting through Utils.getNumericAmount; validation, the SDK call,
        // the success screen and the favorite record all read the amount through here.
        return Utils.getNumericAmount(etAmount.getText().toString().trim());
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    /**
     * Maps the source type to a rate and a currency pair: TRANSACTION_USD gives usdToKhr with USD
     * to KHR, TRANSACTION_KHR gives khrToUsd with KHR to USD, payroll types give a same-currency
     * pair at rate 0, and unknown types fall back to USD to USD at rate 0. Only the financial path
     * calls it, and checkCurrencyInput sends payroll sources down the other path.
     */
    private TransferData getTransferInfo(){
        if(LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)){
            return new TransferData(0d, Currency.USD, Currency.USD);
        }else if(LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)){
            return new TransferData(0d, Currency.KHR, Currency.KHR);
        } else if(LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)){
            return new TransferData(usdToKhrExchangeRate, Currency.USD, Currency.KHR);
        } else if(LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)){
            return new TransferData(khrToUsdExchangeRate, Currency.KHR, Currency.USD);
        }else{
            return new TransferData(0d, Currency.USD, Currency.USD);
        }
    }

    /**
     * Besides the labels, sets isPayrollToFinanceTransfer and overwrites the source wallet's
     * isoCurrencyCode, which showAmountConverter later reads. Payroll sources hide the converter
     * and rate labels, transaction sources leave them visible, and unknown types change nothing.
     */
    private void checkCurrencyInput() {
        if (LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            isPayrollToFinanceTransfer = true;
            tvCurrency.setText(getString(R.string.txt_currency_usd));
            viewExchange.setVisibility(View.INVISIBLE);
            viewExchange.setClickable(false);
            // Overwriting the parsed code makes the converter's direction follow the wallet type
            // rather than the JSON.
            sdkWalletInfoParent.isoCurrencyCode = Currency.USD.name();
            tvExchangeRate.setVisibility(View.INVISIBLE);
            tvExchange.setVisibility(View.INVISIBLE);
            tvTransAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            isPayrollToFinanceTransfer = true;
            tvCurrency.setText(getString(R.string.txt_currency_khr));
            viewExchange.setVisibility(View.INVISIBLE);
            viewExchange.setClickable(false);
            tvExchangeRateCurrency.setText(getString(R.string.txt_currency_khr));
            sdkWalletInfoParent.isoCurrencyCode = Currency.KHR.name();
            // The label inverts khrToUsd: a khrToUsd of 0.00025 gives 1 / 0.00025 = 4000, shown as
            // 1USD=4000.00 KHR, even though the label is hidden below for this type.
            String exchangeRate =
                    "1USD="+Utils.toDecimalPoints((1 / khrToUsdExchangeRate), 2, true);
            exchangeRate = exchangeRate+ " KHR";
            tvExchangeRate.setText(exchangeRate);
            tvExchangeRate.setVisibility(View.INVISIBLE);
            tvExchange.setVisibility(View.INVISIBLE);

            tvTransAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            isPayrollToFinanceTransfer = false;
            tvCurrency.setText(getString(R.string.txt_currency_usd));
            // The USD-to-KHR rate is shown as given, without inversion.
            String exchangeRate = "1USD=" + Utils.toDecimalPoints((usdToKhrExchangeRate), 2, true);
            exchangeRate = exchangeRate+ " KHR";
            tvExchangeRate.setText(exchangeRate);
            tvExchangeRateCurrency.setText(getString(R.string.txt_currency_khr));
            sdkWalletInfoParent.isoCurrencyCode = Currency.USD.name();
            tvTransAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            // This branch does not set tvExchangeRateCurrency, so that label keeps its layout
            // text.
            isPayrollToFinanceTransfer = false;
            tvCurrency.setText(getString(R.string.txt_currency_khr));
            sdkWalletInfoParent.isoCurrencyCode = Currency.KHR.name();
            String exchangeRate =
                    "1USD="+Utils.toDecimalPoints((1 / khrToUsdExchangeRate), 2, true);
            exchangeRate = exchangeRate+ " KHR";
            tvExchangeRate.setText(exchangeRate);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideLoading();
        // Any result that is not RESULT_OK, or that has null data, falls through every branch and
        // only hides the loading indicator.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            final String statusId = data.getStringExtra("ac_st_name");
            final String loadActivity = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(statusId)) {
                final Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivity);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == SimfonieConstants.FINANCIAL_TO_FINANCIAL_WALLET_EXCHANGE_RATE_REQUEST && resultCode == RESULT_OK && data != null) {
            final boolean isBackPressed = data.getBooleanExtra("back-pressed", false);
            if (isBackPressed) return;
            financialWalletTransfers.onActivityResultExchangeRateCompletion(
                    requestCode, resultCode, data, completionCallback);
        } else if(requestCode == SimfonieConstants.TRANSFER_PAYROLL_WALLET_TO_FINANCIAL_WALLET_REQUEST && resultCode == RESULT_OK && data != null){
            final boolean isBackPressed = data.getBooleanExtra("back-pressed", false);
            if (isBackPressed) return;
            payrollWalletTransfers.onActivityResultPayrollCompletion(requestCode, resultCode, data, completionCallBack);
        }
    }

    /**
     * Forwards the original wallet JSON, the amount as currently entered, both rates and
     * beforeAmount; the success screen answers under 311, so its ac_close status is passed up the
     * same way.
     */
    private void switchNextScreen() {
        Intent intentReady = new Intent(this, WalletTransferSuccessActivity.class);
        intentReady.putExtra("int_wallet_wallet_trans_from", fromWallet);
        intentReady.putExtra("int_wallet_wallet_trans_to", toWallet);
        intentReady.putExtra("int_wallet_wallet_trans_amount", getAmount());
        intentReady.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
        intentReady.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
        intentReady.putExtra("int_usd_amt", beforeAmount);
        startActivityForResult(intentReady, 311);
    }

    @Override
    public void switchNextScreen(Object data) {

    }

    /**
     * @param errorMsgResId Error message
     */
    @Override
    public void setAmountError(int errorMsgResId) {
        // Requesting focus brings the field into view so the message is seen.
        txtInpLayAmount.setErrorEnabled(true);
        txtInpLayAmount.requestFocus();
        txtInpLayAmount.setError(getString(errorMsgResId));
    }

    @OnTextChanged(value = R.id.et_amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence charSequence) {
        checkFieldsForEmptyValues();
    }

    @OnTextChanged(value = R.id.et_amount)
    public void changedTextOnEditAmount() {
        txtInpLayAmount.setError(null);
        txtInpLayAmount.setErrorEnabled(false);
    }

    /**
     * An empty amount disables the button and resets the preview to 0.00; any other value enables
     * the button and recomputes the preview.
     */
    void checkFieldsForEmptyValues() {
        String amount = getAmount();
        if (TextUtils.isEmpty(amount)) {
            ButtonStyle.buttonDisable(btnNxt, this);
            tvTransAmount.setText("0.00");
        } else {
            ButtonStyle.buttonEnable(btnNxt, this);
            adjustAmount(amount);
        }
    }

    /**
     * The converter asks for the currency opposite to the source: a KHR source code asks for USD,
     * any other code asks for KHR. Option 0 returns the typed value as a string, which goes to the
     * matching converter method.
     */
    private void showAmountConverter() {
        String currencyTo = sdkWalletInfoParent.isoCurrencyCode;
        if (Currency.KHR.name().equalsIgnoreCase(currencyTo)) {
            currencyTo = Currency.USD.name();
        } else {
            currencyTo = Currency.KHR.name();
        }
        final String currencyCopy = currencyTo;
        CustomConfirmationDialog.showAlertUsdToKhr(this, currencyTo, (option, data) -> {
            if (option == 0) {
                if (Currency.KHR.name().equalsIgnoreCase(currencyCopy)) {
                    adjustAmountUsdPop(data);
                } else {
                    adjustAmountKhrPop(data);
                }
            }
        });
    }

    /**
     * Used when the source code is KHR: the typed value is USD and is divided by khrToUsd to get
     * KHR. For example, 10 USD with khrToUsd 0.00025 puts 40000.00 in the field and 10.00 in the
     * preview. Unparseable input counts as 0 and triggers the error message.
     */
    private void adjustAmountKhrPop(String data) {
        double usdData = 0d;
        try {
            usdData = Double.parseDouble(data);
        } catch (NumberFormatException e) {
            //DoNothing
        }
        double khrData = usdData / khrToUsdExchangeRate;
        // This setText fires the text listeners, which clear any error and recompute the preview,
        // so the check below must come after it.
        etAmount.setText(Utils.toDecimalPoints((khrData), 2, false));
        tvTransAmount.setText(Utils.toDecimalPoints((usdData), 2, true));
        if (Utils.toDecimalPoints((usdData), 2, true).equals("0.00")) {
            setAmountError(R.string.msg_wallet_to_wallet_trans_coverted_usd_lessthan_0khr);
        }
        // Only this path updates beforeAmount, storing the KHR figure that now sits in the field.
        beforeAmount = khrData;
    }

    /**
     * Used when the source code is not KHR: the typed value is KHR and is multiplied by 1 /
     * usdToKhr to get USD. For example, 40000 KHR with usdToKhr 4000 puts 10.00 in the field.
     * Unparseable input is recorded with the crash reporter and counts as 0. beforeAmount is left
     * unchanged.
     */
    private void adjustAmountUsdPop(String data) {
        double khrData = 0d;
        try {
            khrData = Double.parseDouble(data);
        } catch (NumberFormatException e) {
            CoreServices.getCrash().record(e);
        }
        double usdData = (1 / usdToKhrExchangeRate) * khrData;
        etAmount.setText(Utils.toDecimalPoints((usdData), 2, false));
        tvTransAmount.setText(Utils.toDecimalPoints(khrData, 2, true));

        // A USD result that rounds to 0.00, such as 10 KHR at 4000, is flagged as too small.
        if (Utils.toDecimalPoints(usdData, 2, false).equals("0.00")) {
            setAmountError(R.string.msg_wallet_to_wallet_trans_coverted_khr_lessthan_0usd);
        }
    }

    /**
     * Payroll sources preview the typed amount formatted to two decimals, TRANSACTION_USD previews
     * amount times usdToKhr (25 at 4000 shows 100000 KHR), and TRANSACTION_KHR previews amount
     * times khrToUsd. Unknown types and unparseable text leave the preview unchanged.
     */
    private void adjustAmount(String data) {
        if (LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            try {
                double inputAmout = Double.parseDouble(data);
                tvTransAmount.setText(Utils.toDecimalPoints(inputAmout, 2, true));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            try {
                double inputAmout = Double.parseDouble(data);
                tvTransAmount.setText(Utils.toDecimalPoints(inputAmout, 2, true));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            try {
                double inputAmout = Double.parseDouble(data);
                double amountCon = inputAmout * usdToKhrExchangeRate;
                tvTransAmount.setText(Utils.toDecimalPoints(amountCon, 2, true));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(sdkWalletInfoParent.lorsatraWalletTypeName)) {
            try {
                double inputAmout = Double.parseDouble(data);
                double amountCon = inputAmout * khrToUsdExchangeRate;
                tvTransAmount.setText(Utils.toDecimalPoints(amountCon, 2, true));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends ac_close with ac_pay_mode back to the caller and finishes, the same result format that
     * onActivityResult passes up.
     */
    private void transferList() {
        final Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Parses the JSON again into fresh objects, so the currency codes come from the JSON and not
     * from the values checkCurrencyInput overwrote. The amount is taken as entered, without the
     * checks in sendMoney.
     */
    private void setFavoritePayment() {
        String walletStringFrom = fromWallet;
        String walletStringTo = toWallet;

        Gson gson = GsonProvider.getShared();
        CustomerLorsaTraWallet sdkWalletInfoFrom = gson.fromJson(walletStringFrom, CustomerLorsaTraWallet.class);
        CustomerLorsaTraWallet sdkWalletInfoTo = gson.fromJson(walletStringTo, CustomerLorsaTraWallet.class);


        FavoritesTransaction transaction = new FavoritesTransaction();
        transaction.setType(ShortcutSubType.WALLET_TO_WALLET_TRANSFER.name());
        transaction.setFromAmount(getAmount());
        transaction.setFromCurrency(sdkWalletInfoFrom.isoCurrencyCode);
        transaction.setToCurrency(sdkWalletInfoTo.isoCurrencyCode);
        transaction.setFromWalletTypeName(sdkWalletInfoFrom.lorsatraWalletTypeName);
        transaction.setToWalletTypeName(sdkWalletInfoTo.lorsatraWalletTypeName);

        // The record travels as a JSON string extra, and the favorites screen answers under 311,
        // so an ac_close from it is passed up by onActivityResult.
        String json = GsonProvider.getShared().toJson(transaction);
        Intent intent = new Intent(this, AddToFavoritesActivity.class);
        intent.putExtra("int_favorite_transaction_obj", json);
        startActivityForResult(intent, 311);
    }
}
