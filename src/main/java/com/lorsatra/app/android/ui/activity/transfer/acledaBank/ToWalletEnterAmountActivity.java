/*
 * Runs the screen where the customer picks one of their wallets and enters an amount to move from
 * the bank into it. onCreate creates the bank-transfer SDK handle, reads the bank details from the
 * intent and asks the presenter for wallets, which come back through handleWalletResponse and
 * loadWallets. The wallet whose row is fully visible when scrolling stops is the selected one, and
 * it sets the currency label. Next shows a confirmation, confirming runs the SDK enquiry, and a
 * successful enquiry opens the OTP screen. A close result from that screen is passed back up
 * through onActivityResult.
 */
package com.lorsatra.app.android.ui.activity.transfer.acledaBank;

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

import com.soldatra.nbsdklibrary.SecureEditText;
import com.soldatra.nbsdklibrary.SecureSDKImpl;
import com.google.android.material.textfield.TextInputEditText;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.transfer.acledaBank.MerchantPrivateKeyResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.Enum.WalletEvent;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.TransferAcledaPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.TransferAcledaWalletAdapter;
import com.lorsatra.app.android.view.TransferAcledaView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import evlabex.com.api.bank.SimfonieBankTransfers;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentOption;
import evlabex.com.enums.PaymentType;
import evlabex.com.interfaces.BankTransfersInterfaces;
import evlabex.com.model.Amount;
import evlabex.com.model.bank.ExternalToWalletTransferEnquiryResponse;

public final class ToWalletEnterAmountActivity extends BaseActivity implements TransferAcledaWalletAdapter.OnLoadMoreListener, TransferAcledaView {

    /**
     * Sent to the SDK as the bank id in every enquiry.
     */
    private final String bank = "ACLEDABANK";

    @BindView(R.id.img_btn_nav_menu)
    ImageButton mBtnClose;
    @BindView(R.id.txtCurrency)
    TextView mTvCurrency;
    @BindView(R.id.tv_nav_header1)
    TextView mTvHeader;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.txtRemarks)
    TextInputEditText mTxtRemarks;
    @BindView(R.id.rv_wallets)
    RecyclerView mRvWallets;
    @BindView(R.id.buttonNext)
    Button mBtnNext;

    private RecyclerTouchListener onTouchListener;
    private LinearLayoutManager mLayoutManager;
    private TransferAcledaWalletAdapter adapter;

    private SecureSDKImpl secureSDK;
    private SimfonieBankTransfers simfonieBankTransfers;
    private TransferAcledaPresenter presenter;

    /**
     * Used only when onActivityResult gets request 41. A successful status with data just hides
     * the loader. A blocked wallet opens ExceedPinActivity under request 311, whose result is
     * handled like the OTP screen's. Any other failure shows the SDK's user message.
     */
    private final BankTransfersInterfaces.OtpResponseListener otpResponseListener = (status, data) -> {
        hideLoading();
        if (status.success && data != null) {
            return;
        }

        if (Utils.isWalletBlocked(status)) {
            Intent exceedIntent = new Intent(this, ExceedPinActivity.class);
            startActivityForResult(exceedIntent, 311);
        } else {
            showAlert(getString(R.string.alert), status.userMessage);
        }
    };

    private String bankName;
    private int bankImg;
    private String encryptedText;
    private String accountNo;

    private Amount amount;
    private PaymentOption paymentOption;
    private PaymentType paymentType;
    /**
     * 1 selects card payment; any other value, including the default 0 when the extra is absent,
     * selects bank account in enquireTransaction.
     */
    private int paymentOpt = 0;

    private String transferType;
    private String referenceNO;
    /**
     * Positions from the layout manager are used directly as indexes into this list, so it must
     * hold the same wallets in the same order as the adapter.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListData = new ArrayList<>();
    private String subscriberFee;
    private String accountHolderName, currency;

    /**
     * Name matching is case-insensitive. For example, "payroll_usd" gives USD and
     * "TRANSACTION_KHR" gives KHR. A null name falls back to USD.
     */
    public static String getWalletCurrency(CustomerLorsaTraWallet wallet) {

        String walletTypeName = wallet.getWalletTypeName();
        if (walletTypeName == null) return "USD";
        if (walletTypeName.toUpperCase().contains("USD")) {
            return "USD";
        } else {
            return "KHR";
        }

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_acleda_bank_to_wallet_enter_amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before any enquiry or OTP result arrives, because enquireTransaction and
        // onActivityResult both call it.
        this.simfonieBankTransfers = SimfonieBankTransfers.with(this);

        setUi();

        this.presenter = new TransferAcledaPresenter(this);
        // Asynchronous; the wallet list arrives later in handleWalletResponse.
        this.presenter.getWalletsToWallet(null);
    }

    private void setUi() {

        // Without extras these fields stay null or 0, so the payment option falls back to bank
        // account.
        if (getIntent().getExtras() != null) {

            bankName = getIntent().getStringExtra("int_bank_name");

            bankImg = getIntent().getIntExtra("int_bank_img", 0);

            encryptedText = getIntent().getStringExtra("inten_secure_text");

            paymentOpt = getIntent().getIntExtra("inten_payment_option", 0);

            transferType = getIntent().getStringExtra("int_bank_trans_type");

        }

        mTvHeader.setText(getResources().getString(R.string.fromAcleda));
        etAmount.addTextChangedListener(new CurrencyTextWatcher(etAmount));

        setWalletAdapter();
        // Clearing the field fires the after-text-changed callback, which sets Next's enabled
        // state from the empty amount.
        etAmount.setText("");

    }

    private void setWalletAdapter() {

        mLayoutManager = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        adapter = new TransferAcledaWalletAdapter(this, this);
        mRvWallets.setLayoutManager(mLayoutManager);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(mRvWallets);
        mRvWallets.scrollToPosition(0);

        mRvWallets.setVerticalScrollBarEnabled(false);
        mRvWallets.setHorizontalScrollBarEnabled(false);
        mRvWallets.setAdapter(adapter);
        // The list is still empty here; wallets are added later by loadWallets.
        adapter.addAll(arrayListData);

        // Add Row Touch
        onTouchListener = new RecyclerTouchListener(this, mRvWallets);
        // Row clicks do nothing here; the selection comes from the scroll position instead.
        onTouchListener
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                    @Override
                    public void onRowClicked(int position) {

                    }

                    @Override
                    public void onIndependentViewClicked(int independentViewID, int position) {
                    }
                });

        mRvWallets.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Acts only once scrolling has settled, when a single wallet is fully in view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    setCurrency();

                }

            }

        });

    }

    private void setCurrency() {

        try {

            CustomerLorsaTraWallet wallet;

            // Returns -1 when no row is fully visible. get(-1) then throws, the catch swallows it,
            // and the previous currency stays.
            int selectedIndex = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            wallet = arrayListData.get(selectedIndex);

            if (wallet == null) return;

            String currency = getWalletCurrency(wallet);
            mTvCurrency.setText(currency);

            this.currency = currency;

            // Clears the amount on every currency change, which also disables Next through the
            // text callback.
            etAmount.setText("");

        } catch (Exception ignore) {

        }

    }

    @OnClick(R.id.buttonNext)
    void onNext(View v) {

        // Read from the label, which setCurrency keeps in step with the selected wallet.
        currency = getCurrency();
        String amount = getAmount();

        // Rejects an empty amount and a lone ".". Both would make Double.parseDouble throw in
        // showConfirmation and enquireTransaction.
        if (!"".equalsIgnoreCase(amount) && !".".equalsIgnoreCase(amount) && !TextUtils.isEmpty(amount)) {
            // Runs before any enquiry, so there is no response to pass yet.
            showConfirmation(null);
        }

    }

    @OnTextChanged(value = R.id.et_amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence text) {

        checkFieldsForEmptyValues();

    }

    void checkFieldsForEmptyValues() {

        String amount = getAmount();

        // Checks emptiness only; a lone "." enables Next, but onNext then ignores the click.
        if (TextUtils.isEmpty(amount)) {
            ButtonStyle.buttonDisable(mBtnNext, this);
        } else {
            ButtonStyle.buttonEnable(mBtnNext, this);
        }

    }

    private String getCurrency() {
        return mTvCurrency.getText().toString();
    }

    @OnClick(R.id.img_btn_nav_menu)
    void onClose(View view) {
        onBackPressed();
    }

    /**
     * Returns null when no row is fully visible or the position is past the list, so callers must
     * check for null.
     */
    public CustomerLorsaTraWallet getSelectedWallet() {

        CustomerLorsaTraWallet wallet;

        try {

            int selectedIndex = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            wallet = arrayListData.get(selectedIndex);

        } catch (Exception ex) {
            return null;
        }

        return wallet;

    }

    /**
     * The loader shown here is hidden either by the early return below or by enquiryListener once
     * the SDK answers.
     */
    public void enquireTransaction() {

        this.showLoading();
        String amount = this.getAmount();
        CustomerLorsaTraWallet selectedWallet = getSelectedWallet();
        if (selectedWallet == null) {
            hideLoading();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            return;
        }

        String mobileNumber = Utils.getMobileNo(this);

        mobileNumber = Utils.getMobileNumberForSdk(mobileNumber);


        String bankId = this.bank;

        if (paymentOpt == 1) {
            paymentOption = PaymentOption.CARD;
        } else {
            paymentOption = PaymentOption.BANK_ACCOUNT;
        }

        // Any currency other than "USD" is treated as KHR. The wallet's type then sets the payment
        // type. For example, KHR with TRANSACTION_KHR gives FINANCIAL, and KHR with PAYROLL_KHR
        // gives PAYROLL.
        if (Currency.USD.name().equalsIgnoreCase(this.currency)) {
            // parseDouble is safe only because onNext rejected an empty amount and a lone "."
            // before the confirmation.
            this.amount = new Amount(Double.parseDouble(amount), Currency.USD);

            if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(selectedWallet.lorsatraWalletTypeName)) {
                paymentType = PaymentType.FINANCIAL;
            } else {
                paymentType = PaymentType.PAYROLL;
            }
        } else {
            this.amount = new Amount(Double.parseDouble(amount), Currency.KHR);

            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(selectedWallet.lorsatraWalletTypeName)) {
                paymentType = PaymentType.FINANCIAL;
            } else {
                paymentType = PaymentType.PAYROLL;
            }

        }

        // A random 13-digit reference in the range 1000000000000 (inclusive) to 9999999999999
        // (exclusive). It is stored so openOtp hands the same value to the OTP screen.
        this.referenceNO = String.valueOf(ThreadLocalRandom.current().nextLong(1000000000000L, 9999999999999L));

        // The result arrives in enquiryListener, which opens the OTP screen or shows an alert.
        simfonieBankTransfers.transferExternalBankToWalletSubsEnquiry(mobileNumber, null, paymentType, this.amount, this.getRemarks(), bankId, encryptedText, this.referenceNO, this.paymentOption, enquiryListener);

    }

    public String getAmount() {
        // The trimmed field text goes through Utils.getNumericAmount, and the result is the string
        // later parsed with Double.parseDouble.
        return Utils.getNumericAmount(etAmount.getText().toString().trim());
    }

    public String getRemarks() {
        return mTxtRemarks.getText().toString().trim();
    }

    private void showConfirmation(ExternalToWalletTransferEnquiryResponse response) {

        // The fee is fixed at 0.00 both in the confirmation text and in the value passed to the
        // OTP screen.
        this.subscriberFee = "0.00";
        // Stored here because openOtp sends it on as the account holder name.
        this.accountHolderName = Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this);
        String phoneNumber = Utils.getMobileNo(this);
        phoneNumber = Utils.getMobileNumberForSdk(phoneNumber);
        String amountText = Utils.toDecimalPoints(Double.parseDouble(this.getAmount()), 2, true);

        CustomConfirmationDialog.showAlert(this, String.format(getString(R.string.transfer_bank_wallet_confirmation_acleda), this.currency, amountText, phoneNumber, accountHolderName), String.format(getString(R.string.str_transfer_service_charge), this.currency, Utils.toDecimalPoints(Double.parseDouble(subscriberFee), 2, true)),
                getString(R.string.confirm), null, false, true, (which, isCancel) -> {
                    //Confirmed
                    if (which == 0) {
                        // The enquiry runs only after the user confirms with button index 0.
                        this.enquireTransaction();
                    }
                });

    }

    /**
     * Combines values saved during enquireTransaction (reference, payment option and type) with
     * the session and token from the enquiry response. Request 311 makes the OTP screen's close
     * result come back to onActivityResult.
     */
    public void openOtp(ExternalToWalletTransferEnquiryResponse response) {
        String phoneNumber = Utils.getMobileNo(this);
        phoneNumber = Utils.getMobileNumberForSdk(phoneNumber);
        Intent intent = new Intent(this, ToWalletOtpActivity.class);
        intent.putExtra("int_bank_name", bankName);
        intent.putExtra("int_pay_currency", this.currency);
        intent.putExtra("int_bank_ref_no", referenceNO);
        intent.putExtra("int_bank_trans_fee", subscriberFee);
        intent.putExtra("int_bank_remarks", getRemarks());
        intent.putExtra("int_bank_amount", getAmount());
        intent.putExtra("int_bank_img", bankImg);
        intent.putExtra("int_bank_acc_holder_name", accountHolderName);

        intent.putExtra("int_bank_acc_session_id", response.sessionId);
        intent.putExtra("int_bank_acc_token_id", response.tokenId);
        intent.putExtra("int_bank_acc_user_id", response.bankUserId);
        intent.putExtra("int_bank_acc_user_msisdn", phoneNumber);
        // Both values are set because enquireTransaction assigns them before the enquiry whose
        // response leads here.
        intent.putExtra("int_bank_acc_payment_opt", this.paymentOption.name());
        intent.putExtra("int_bank_acc_payment_type", this.paymentType.name());
        intent.putExtra("int_bank_acc_token_type", response.tokenType);
        String text = encryptedText;

        // Card payments send the secured user id instead of the account text
        if (this.paymentOpt == 1) {
            SecureEditText secureEditText = new SecureEditText(this);
            secureEditText.setText(response.userId);
            CharSequence charSequence = secureEditText.getText();
            if (charSequence != null) {
                text = charSequence.toString();
            }
        }

        intent.putExtra("int_bank_account_no", text);
        intent.putExtra("int_bank_trans_type", transferType);
        startActivityForResult(intent, 311);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hides the loader on every result, whatever the request code.
        hideLoading();

        // Request 311 covers both the OTP screen and ExceedPinActivity. An "ac_close" result is
        // passed to this screen's caller with the same load-activity extra, then this screen
        // finishes, so the whole chain closes.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {

            String resultValue = data.getStringExtra("ac_st_name");
            String loadActivityName = data.getStringExtra("ac_load_activity");

            if ("ac_close".equalsIgnoreCase(resultValue)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivityName);
                setResult(RESULT_OK, intent);
                finish();
            }


        } else if (requestCode == 41 && resultCode == RESULT_OK) {
            if (data != null && !data.getBooleanExtra("back-pressed", false)) {
                simfonieBankTransfers.onActivityResultOtpRequest(requestCode, resultCode, data, otpResponseListener);
            }
        }
    }

    @Override
    public void switchNextScreen(Object o) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void onLoadMore() {

    }


    /**
     * A case-insensitive "success" status loads the wallets. A session-timeout code shows the
     * session alert, and any other failure shows the server message. Any exception, such as a null
     * nested response, shows the generic error alert.
     */
    @Override
    public void handleWalletResponse(WalletListResponse resp) {

        hideLoading();

        try {

            String status = resp.response.status;
            String message = resp.response.message;
            String responseCode = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                loadWallets(resp);
            } else {

                if (Utils.isSessionTimeOut(responseCode)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }

        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }

    }


    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public void handleMerchantPrivateKeyResponse(MerchantPrivateKeyResponse resp) {

    }

    @Override
    public String getWalletEvent() {
        return WalletEvent.TRANSFER_ACCOUNT_TO_WALLET.name();
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Keeps only transaction and payroll wallets in KHR or USD, in server order. A null or empty
     * list changes nothing. setCurrency is posted so it runs after the RecyclerView has laid out
     * the new rows and a fully visible position exists.
     */
    private void loadWallets(WalletListResponse resp) {

        if (resp.response.customerLorsaTraWalletList != null && resp.response.customerLorsaTraWalletList.size() > 0) {

            for (CustomerLorsaTraWallet wallet : resp.response.customerLorsaTraWalletList) {

                // Compared case-insensitively; wallets of any other type are skipped.
                if (!(LorsaTraWalletType.TRANSACTION_KHR.name()).equalsIgnoreCase(wallet.lorsatraWalletTypeName)
                        && !(LorsaTraWalletType.TRANSACTION_USD.name()).equalsIgnoreCase(wallet.lorsatraWalletTypeName)
                        && !(LorsaTraWalletType.PAYROLL_KHR.name()).equalsIgnoreCase(wallet.lorsatraWalletTypeName)
                        && !(LorsaTraWalletType.PAYROLL_USD.name()).equalsIgnoreCase(wallet.lorsatraWalletTypeName)) {
                    continue;
                }

                arrayListData.add(wallet);
            }
            adapter.addAll(arrayListData);
            mRvWallets.post(this::setCurrency);
        }

    }

    /**
     * Opens the OTP screen only when the status is successful, the result is non-null and the
     * response code is 200. Every other case shows the SDK's user message.
     */
    BankTransfersInterfaces.ExternalToWalletTransferEnquiryResponseListener enquiryListener = (status, result) -> {
        hideLoading();
        if (status.success) {

            if (result != null && status.responseCode == 200) {
                Amount grossAmount = result.grossAmount;
                Amount netAmount = result.netAmount;
                Currency currency = result.currency;
                this.openOtp(result);
            } else {
                showAlert(getString(R.string.alert), status.userMessage);
            }
        } else {
            showAlert(getString(R.string.alert), status.userMessage);
        }
    };
}
