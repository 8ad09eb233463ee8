/*
 * Collects an amount, a remark and a source wallet, then sends a wallet-to-bank transfer in two
 * steps through the bank-transfer SDK. onCreate reads the bank, payment option, secure text and
 * merchant key from the intent, builds the UI, loads the secure SDK and asks the presenter for
 * wallets, which come back in handleWalletResponse. Next runs paymentEnquiry; its callback stores
 * the enquiry response and shows a confirmation dialog. Accepting the dialog runs initTransfer,
 * which reuses the amount, payment type, payment option and reference saved by the enquiry. On
 * success it opens the success screen with request code 311, and onActivityResult passes a close
 * result back up the stack.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.TransferAcledaPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.TransferAcledaWalletAdapter;
import com.lorsatra.app.android.ui.master.SdkBankAccount;
import com.lorsatra.app.android.view.TransferAcledaView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import evlabex.com.api.bank.SimfonieBankTransfers;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentOption;
import evlabex.com.enums.PaymentType;
import evlabex.com.model.Amount;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

public final class ToBankEnterAmountActivity extends BaseActivity implements TransferAcledaWalletAdapter.OnLoadMoreListener, TransferAcledaView {
    /**
     * Static, so the SDK instance is shared by every instance of this screen. Each initAcledaSDK
     * call unloads and replaces it, and onClose also unloads it.
     */
    private static SecureSDKImpl secureSDKImpl;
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
    /**
     * Wallets shown in the carousel, in adapter order, so a layout position indexes straight into
     * this list; loadWallets only appends to it.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListData = new ArrayList<>();
    /**
     * Payment option from the intent: 1 selects card, and any other value (the default 0 included)
     * selects bank account, in both paymentEnquiry and initTransfer.
     */
    int paymentOpt = 0;
    int bankImg = 0;
    private TransferAcledaWalletAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerTouchListener onTouchListener;
    private String bankName;
    private String transferAmount;
    private String remark;
    private String currency;
    private String accountHolderName;
    private String subscriberFee;
    private SimfonieBankTransfers simfonieBankTransfers;
    /**
     * Set fresh by each paymentEnquiry and reused unchanged by initTransfer, so the enquiry and
     * completion for one transfer share one reference.
     */
    private String referenceNO;
    /**
     * Secure text from the intent; it is sent as the enquiry pin through getAccountNo and is the
     * default encrypted text at completion.
     */
    private String encryptedText;
    private String merchntPrivateKey;
    private TransferAcledaPresenter presenter;
    private PaymentType paymentType;
    private Amount amount;
    private PaymentOption paymentOption;
    /**
     * Saved only when an enquiry succeeds; showSuccess reads its userId, so a success screen can
     * only follow a successful enquiry.
     */
    private SimfonieBankTransfers.SimfonieWalletToExternalBankEnquiryResponse enquiryResponse;
    /**
     * Handles the final transfer result, both from the direct completion call and from
     * onActivityResult. On success it opens the success screen; a blocked wallet opens the
     * PIN-exceeded screen with code 311, and any other failure shows the SDK's user message.
     */
    private final SimfonieBankTransfers.TransferToExternalBankCompletion transferToExternalBankCompletion = (simfonieResponse, completionResponse) -> {
        hideLoading();
        if (simfonieResponse.success && completionResponse != null) {
            Amount subscriberFee = completionResponse.subscriberFee;
            Amount netAmount = completionResponse.netAmount;
            Amount grossAmount = completionResponse.grossAmount;
            Amount walletBalance = completionResponse.walletBalance;
            showSuccess(completionResponse);
        } else {
            if (Utils.isWalletBlocked(simfonieResponse))
                startActivityForResult(new Intent(this, ExceedPinActivity.class), 311);
            else
                showAlert(getString(R.string.alert), simfonieResponse.userMessage);
        }
    };
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_acleda_wallet_to_bank_enter_amount;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {
        // do nothing
    }

    @Override
    public void onLoadMore() {
        // do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setUi so the SDK handle exists before any button can start an enquiry.
        simfonieBankTransfers = SimfonieBankTransfers.with(this);
        // Extras are read before setUi because initAcledaSDK, called from setUi, passes
        // merchntPrivateKey to the secure SDK.
        if (getIntent().getExtras() != null) {
            bankName = getIntent().getStringExtra("int_bank_name");
            bankImg = getIntent().getIntExtra("int_bank_img", 0);
            encryptedText = getIntent().getStringExtra("inten_secure_text");
            paymentOpt = getIntent().getIntExtra("inten_payment_option", 0);
            merchntPrivateKey = getIntent().getStringExtra("inten_merchant_private_key");
        }
        setUi();
        presenter = new TransferAcledaPresenter(this);
        // The wallet list arrives asynchronously in handleWalletResponse.
        presenter.getWalletsToBank(null);
    }

    private void setUi() {
        etAmount.addTextChangedListener(new CurrencyTextWatcher(etAmount));
        mTvHeader.setText(getResources().getString(R.string.toAcleda));
        setWalletAdapter();
        initAcledaSDK();
    }

    @OnTextChanged(value = R.id.et_amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence charSequence) {
        // Runs after every edit of the amount, including the reset done in setCurrency, so the
        // Next button follows the field's emptiness.
        checkFieldsForEmptyValues();
    }

    private String getAmount() {
        return etAmount.getText().toString();
    }

    private String getRemark() {
        return mTxtRemarks.getText().toString();
    }

    @OnClick(R.id.buttonNext)
    void onNext(View v) {
        // Thousands separators from CurrencyTextWatcher are stripped before parsing, so "1,250.50"
        // becomes "1250.50". An empty result or a lone "." is ignored and no enquiry starts.
        transferAmount = getAmount().replace(",", "");
        remark = getRemark();
        currency = getCurrency();
        if (!"".equalsIgnoreCase(transferAmount) && !".".equalsIgnoreCase(transferAmount) && !TextUtils.isEmpty(transferAmount)) {
            paymentEnquiry();
        }
    }

    @Override
    public void switchNextScreen(Object object) {
        // do nothing
    }

    @Override
    public void removeErrors() {
        // do nothing
    }

    @OnClick(R.id.img_btn_nav_menu)
    void onClose(View v) {
        // The shared SDK is unloaded after the back navigation is requested.
        onBackPressed();
        if (secureSDKImpl != null) {
            secureSDKImpl.unLoadSDK();
        }
    }

    private void checkFieldsForEmptyValues() {
        // An empty field disables Next; any text at all, even ".", enables it, and onNext then
        // filters what cannot be sent.
        if (getAmount().length() <= 0) {
            ButtonStyle.buttonDisable1(mBtnNext, this);
        } else {
            ButtonStyle.buttonEnable(mBtnNext, this);
        }
    }

    private String getCurrency() {
        return mTvCurrency.getText().toString();
    }

    private void setWalletAdapter() {
        // Uses the wallets widget's own layout manager; getSelectedWallet and setCurrency read the
        // first completely visible position from it to find the chosen wallet.
        mLayoutManager = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        adapter = new TransferAcledaWalletAdapter(this, this);
        mRvWallets.setLayoutManager(mLayoutManager);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(mRvWallets);
        mRvWallets.scrollToPosition(0);
        mRvWallets.setVerticalScrollBarEnabled(false);
        mRvWallets.setHorizontalScrollBarEnabled(false);
        mRvWallets.setAdapter(adapter);
        adapter.addAll(arrayListData);
        onTouchListener = new RecyclerTouchListener(this, mRvWallets);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {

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
                // The currency label is updated only when scrolling settles, so the wallet that
                // stops fully visible sets the currency.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setCurrency();
                }
            }
        });
    }

    public CustomerLorsaTraWallet getSelectedWallet() {
        try {
            // With no completely visible item this returns NO_POSITION (-1); get(-1) throws and
            // the method returns null, which makes paymentEnquiry stop quietly.
            int adapterPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            return arrayListData.get(adapterPosition);
        } catch (Exception e) {
            return null;
        }
    }

    private void setCurrency() {
        try {
            int adapterPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            CustomerLorsaTraWallet wallet = arrayListData.get(adapterPosition);
            if (wallet == null) {
                return;
            }
            String currency = ToWalletEnterAmountActivity.getWalletCurrency(wallet);
            mTvCurrency.setText(currency);
            this.currency = currency;
            // Clearing the amount on every wallet change stops an amount typed for one currency
            // being sent in the other, and it disables Next until a new amount is typed.
            etAmount.setText("");
        } catch (Exception e) {

        }
    }

    @Override
    public void handleWalletResponse(WalletListResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            // Wallets load only when the status is "success", in any case. A session-timeout code
            // shows the session-out alert, and any exception, such as a null response, shows the
            // generic error.
            if ("success".equalsIgnoreCase(status)) {
                loadWallets(resp);
            } else {
                if (Utils.isSessionTimeOut(code))
                    Utils.showSessionOutAlert(this, null);
                else
                    showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public String getWalletEvent() {
        return WalletEvent.TRANSFER_ACCOUNT_TO_WALLET.name();
    }

    @Override
    public void handleMerchantPrivateKeyResponse(MerchantPrivateKeyResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                // The fetched key replaces the intent value and is later forwarded to the success
                // screen.
                merchntPrivateKey = resp.response.privateKey;
            } else {
                if (Utils.isSessionTimeOut(code))
                    Utils.showSessionOutAlert(this, null);
                else
                    showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void loadWallets(WalletListResponse resp) {
        if (resp.response.customerLorsaTraWalletList != null && resp.response.customerLorsaTraWalletList.size() > 0) {
            arrayListData.addAll(resp.response.customerLorsaTraWalletList);
            // Posted so the setCurrency read of the visible position waits until the view has laid
            // out the new items.
            adapter.addAll(arrayListData);
            mRvWallets.post(() -> {
                setCurrency();
            });
        }
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    private void initAcledaSDK() {
        String hostname = "epaymentuat.acledabank.com.kh";
        String port = "8443";
        String serverPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAiyv2v9mbzawYhgGMGdb0OSDcuUdrjLO3kPVjEFHg0q4+aAwii7XSwG5H8AqTrr0M1ZdASdNjZj8PCpkFmNQhQ6hr9rLqA00VKxSaZlAGC7/oG82kfxeqDUleK81L288bwd53x42r3oR7mIjLrpxPk9OpeppgroyfERCaeZyOm+tKdPTyNHJI/tjDeQiw05G5uL5Xl7F8obp13zb+ped1wVpTWMErm6QM1XP3rg43fKLQqT/k2lszZ3pPv9Jp5AHqTSG2uiQBUrzxblKx+zlBdNv1/vF41PuAFwpGKA2ijyQFdULSM0Fq6CkxQQ4qEi1FJJltRiTgVXJc2PIYfeh2bwIDAQAB";
        String channelName = "LorsaTra";
        String merchantPrivateKey = merchntPrivateKey;
        // The SDK handle is static, so any earlier instance, possibly from another screen
        // instance, is unloaded before it is replaced.
        if (secureSDKImpl != null) {
            secureSDKImpl.unLoadSDK();
        }
        secureSDKImpl = new SecureSDKImpl(getApplicationContext());
        // A null result from loadSDK is reported as both an alert and a toast; the new instance
        // stays in the field either way.
        if (secureSDKImpl.loadSDK(hostname, port, true, channelName, serverPublicKey, merchantPrivateKey) == null) {
            showAlert(getResources().getString(R.string.alert), "Load Secure SDK: Failed to get Response");
            Toast.makeText(getApplicationContext(), "Load Secure SDK: Failed to get Response", Toast.LENGTH_LONG).show();
        }
    }

    private void paymentEnquiry() {
        showLoading();
        final String customerMobile = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        final String externalAccountNumber = SdkBankAccount.getAccount(bankName);
        CustomerLorsaTraWallet wallet = getSelectedWallet();
        // With no resolvable wallet, loading is hidden again and nothing is sent.
        if (wallet == null) {
            hideLoading();
            return;
        }
        final String amountStr = transferAmount;
        final String message = remark;
        final String pin = getAccountNo();
        // A currency of "USD", in any case, gives a USD amount and any other value gives KHR.
        // Example: USD with a wallet of type TRANSACTION_USD gives FINANCIAL, and a USD amount
        // from any other wallet type gives PAYROLL.
        if (Currency.USD.name().equalsIgnoreCase(currency)) {
            amount = new Amount(Double.parseDouble(amountStr), Currency.USD);
            if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(wallet.lorsatraWalletTypeName))
                paymentType = PaymentType.FINANCIAL;
            else
                paymentType = PaymentType.PAYROLL;
        } else {
            amount = new Amount(Double.parseDouble(amountStr), Currency.KHR);
            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(wallet.lorsatraWalletTypeName))
                paymentType = PaymentType.FINANCIAL;
            else
                paymentType = PaymentType.PAYROLL;
        }

        if (paymentOpt == 1)
            paymentOption = PaymentOption.CARD;
        else
            paymentOption = PaymentOption.BANK_ACCOUNT;
        // 13-digit random transaction reference
        referenceNO = String.valueOf(ThreadLocalRandom.current().nextLong(1000000000000L, 9999999999999L));
        // The result arrives in transferToExternalBankEnquiry, not as a return value.
        simfonieBankTransfers.transferWalletToExternalBankEnquiry(customerMobile, null, externalAccountNumber, paymentType, amount, message, pin, referenceNO, paymentOption, transferToExternalBankEnquiry);
    }

    private void showConfirmation(@NonNull final SimfonieBankTransfers.SimfonieWalletToExternalBankEnquiryResponse response) {
        // The fee starts at "0.00" when the enquiry has none, so showSuccess always has a value to
        // forward.
        subscriberFee = "0.00";
        accountHolderName = response.name;
        if (response.subscriberFee != null)
            subscriberFee = String.valueOf(response.subscriberFee.amount);
        // A missing net amount is shown as 0 formatted to two places; the fee is parsed back from
        // its string form to be formatted the same way.
        String totalAmount = Utils.toDecimalPoints(response.netAmount != null ? response.netAmount.amount : 0, 2, true);
        String transFee = Utils.toDecimalPoints(Double.parseDouble(subscriberFee), 2, true);
        String transferServiceChargeStr = String.format(getString(R.string.str_transfer_service_charge), currency, transFee);

        CustomConfirmationDialog.acledaWalletToBankConfirmAlert(this,
                totalAmount,
                currency,
                response.userId,// internal to acleda User Id
                accountHolderName,//Acc Holder name
                transferServiceChargeStr,
                getString(R.string.confirm),
                null,
                false,
                true,
                (decision, cancellable) -> {
                    // Only decision 0 goes on to the transfer; any other choice leaves the enquiry
                    // unsent.
                    if (decision == 0) {
                        initTransfer(response);
                    }
                });
    }

    private void initTransfer(@NonNull final SimfonieBankTransfers.SimfonieWalletToExternalBankEnquiryResponse response) {
        final String customerMobile = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        final String externalAccountNumber = SdkBankAccount.getAccount(bankName);
        showLoading();
        // For card payments the recipient user id is passed through a SecureEditText, and its
        // text, not the intent's secure text, is sent as the encrypted text.
        boolean isCard = (paymentOpt == 1) ? true : false;
        String enText = encryptedText;
        // card payments send the user id encrypted through the secure field
        if (isCard) {
            SecureEditText secureEditText = new SecureEditText(this);
            secureEditText.setText(response.userId);
            CharSequence userId = secureEditText.getText();
            if (userId != null) {
                enText = userId.toString();
            }
        }
        // Uses the amount, payment type, option and reference stored by paymentEnquiry together
        // with the session, token and bank user id from the enquiry response, so it must follow a
        // successful enquiry.
        simfonieBankTransfers.transferWalletToExternalBankCompletion(customerMobile,
                "",
                externalAccountNumber,
                paymentType,
                amount, remark, referenceNO, response.sessionId, response.tokenId, response.bankUserId, enText, paymentOption, null, transferToExternalBankCompletion);
    }

    private void showSuccess(Object obj) {
        CustomerLorsaTraWallet walletFrom = getSelectedWallet();
        String walletFromObj = GsonProvider.getShared().toJson(walletFrom);
        // The cast assumes the object is a completion response, as it is from
        // transferToExternalBankCompletion.
        SimfonieBankTransfers.SimfonieWalletToExternalBankCompletionResponse completionResponce = (SimfonieBankTransfers.SimfonieWalletToExternalBankCompletionResponse) obj;
        Intent intent = new Intent(this, TransferToAcledaAccountSuccessActivity.class);
        intent.putExtra("int_bank_name", bankName);
        intent.putExtra("int_pay_currency", currency);
        intent.putExtra("int_bank_trans_fee", subscriberFee);
        if (completionResponce.netAmount != null)
            intent.putExtra("int_bank_net_amount", String.valueOf(completionResponce.netAmount.amount));
        else
            intent.putExtra("int_bank_net_amount", "0.00");
        intent.putExtra("int_bank_remarks", remark);
        intent.putExtra("int_bank_img", bankImg);
        intent.putExtra("int_wallet_from", walletFromObj);
        intent.putExtra("int_bank_acc_holder_name", accountHolderName);
        intent.putExtra("inten_merchant_private_key", merchntPrivateKey);
        intent.putExtra("int_bank_account_no", enquiryResponse.userId);
        // Started with 311 so a close result from the success screen comes back through
        // onActivityResult.
        startActivityForResult(intent, 311);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        hideLoading();
        // Code 311 covers both the success and PIN-exceeded screens. An "ac_close" action is
        // copied into this activity's own result and the screen finishes, so the close goes on to
        // the screen that opened this one.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String actionName = data.getStringExtra("ac_st_name");
            String loadActivity = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(actionName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivity);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        } else if (requestCode == SimfonieConstants.REQUEST_TRANSFER_WALLET_TO_EXTERNAL_BANK && resultCode == RESULT_OK && data != null) {
            boolean isBackPress = data.getBooleanExtra("back-pressed", false);
            if (isBackPress)
                return;
            simfonieBankTransfers.onActivityResultTransferWalletToExternalBankCompletion(requestCode, resultCode,
                    data, transferToExternalBankCompletion
            );
        }
    }

    private String getAccountNo() {
        return encryptedText;
    }

    /**
     * Receives the enquiry result; on success it keeps the response in enquiryResponse for later
     * screens before asking for confirmation, and failures are handled as in the completion
     * callback.
     */
    SimfonieBankTransfers.TransferToExternalBankEnquiry transferToExternalBankEnquiry = new SimfonieBankTransfers.TransferToExternalBankEnquiry() {
        @Override
        public void onEnquiryComplete(SimfonieResponse simfonieResponse, SimfonieBankTransfers.SimfonieWalletToExternalBankEnquiryResponse simfonieWalletToExternalBankEnquiryResponse) {
            hideLoading();
            if (simfonieResponse.success && simfonieWalletToExternalBankEnquiryResponse != null) {
                Amount subscriberFee = simfonieWalletToExternalBankEnquiryResponse.subscriberFee;
                Amount netAmount = simfonieWalletToExternalBankEnquiryResponse.netAmount;
                Amount grossAmount = simfonieWalletToExternalBankEnquiryResponse.grossAmount;
                Currency bankAccountCurrency = simfonieWalletToExternalBankEnquiryResponse.bankAccountCurrency;
                enquiryResponse = simfonieWalletToExternalBankEnquiryResponse;
                showConfirmation(simfonieWalletToExternalBankEnquiryResponse);
            } else {
                if (Utils.isWalletBlocked(simfonieResponse))
                    startActivityForResult(new Intent(ToBankEnterAmountActivity.this, ExceedPinActivity.class), 311);
                else
                    showAlert(getString(R.string.alert), simfonieResponse.userMessage);
            }
        }
    };
}
