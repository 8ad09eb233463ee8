/*
 * Collects an amount and a remark for moving money from one of the customer's wallets to a bank
 * account or Bakong wallet, then runs an enquiry step that quotes a fee before any money moves.
 * onCreate reads the destination from intent extras, and setData fills the header and asks the
 * presenter for wallets. Their reply arrives in handleWalletResponse, which fills a horizontal
 * carousel; the wallet fully visible in it is the source and fixes the currency.
 * checkServiceCharge sends Bakong integrations through an HTTP enquiry, a passcode screen and
 * makeTransaction, and everything else through the SDK enquiry and completion callbacks. Both
 * paths end in switchNextScreen, and child screens report back through onActivityResult.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.passcode.PasscodeActivity;
import com.lorsatra.app.android.api.data.request.bakong.BakongPGTransactionEnquiryRequest;
import com.lorsatra.app.android.api.data.request.bakong.BakongPGTransactionRequest;
import com.lorsatra.app.android.api.data.response.bakong.BakongErrorResponse;
import com.lorsatra.app.android.api.data.response.bakong.BakongPGTransactionEnquiryResponse;
import com.lorsatra.app.android.api.data.response.bakong.BakongPGTransactionResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.api.service.HttpService;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.Enum.ShortcutSubType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PGPUtils;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.bank.ResponseMessage;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.presenter.TransferWalletToBankAccountPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.WalletPaymentAdapter;
import com.lorsatra.app.android.ui.master.SdkBankAccount;
import com.lorsatra.app.android.view.TransferWalletToBankAccountView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import evlabex.com.api.bank.SimfonieBankTransfers;
import evlabex.com.api.bank.SimfonieBankTransfers.SimfonieWalletToExternalBankCompletionResponse;
import evlabex.com.api.bank.SimfonieBankTransfers.SimfonieWalletToExternalBankEnquiryResponse;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentType;
import evlabex.com.model.Amount;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Implements the presenter's view interface, so the presenter can read amount, remarks, selected
 * wallet and credentials from here and hand wallet responses back; the load-more and error hooks
 * are left empty.
 */
public final class TransferWalletToBankEnterAmountActivity extends BaseActivity implements WalletPaymentAdapter.OnLoadMoreListener,
        TransferWalletToBankAccountView {

    /**
     * Key read from the incoming intent and copied onto the success-screen intent;
     * createFavoriteIntent stores the same path under both this key and "int_bank_img".
     */
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    private static final String TAG = "TransferWalletToBank";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.textViewAccountNumberLabel)
    MaterialTextView tvAccountNumberLabel;
    @BindView(R.id.textViewAccountNumber)
    MaterialTextView tvAccountNumber;
    @BindView(R.id.editTextAmount)
    TextInputEditText etAmount;
    @BindView(R.id.editTextRemark)
    TextInputEditText etRemarks;
    @BindView(R.id.buttonNext)
    Button btnNxt;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;
    @BindView(R.id.img_user_image)
    ImageView imgBankLogo;
    @BindView(R.id.img_user_image_sub)
    ImageView imgBankSub;
    @BindView(R.id.img_warning)
    ImageView imgUnverified;
    @BindView(R.id.tv_user_name)
    TextView tvBankName;
    @BindView(R.id.materialTextViewCurrency)
    MaterialTextView tvCurrency;

    /**
     * Source wallets in carousel order. Positions here match layout positions, which is what lets
     * getSelectedWallet map the first fully visible item back to a wallet. displayWalletInView
     * replaces the whole content.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListData = new ArrayList<>();
    private WalletPaymentAdapter adapter;
    private String bankCode;
    private String bankName;
    private String bankImgUrl;
    private String accountNo;
    private String accountHolderName;
    private String accountId;
    /**
     * A value equal to "bakong" in any case sends checkServiceCharge down the HTTP path, shows the
     * sub-logo for non-Bakong banks and turns on the KHR no-decimal rule.
     */
    private String integrationType;
    private RecyclerTouchListener onTouchListener;
    private LinearLayoutManager mLayoutManager;
    private SimfonieBankTransfers bankTransfers;
    /**
     * Set from the SDK enquiry response in showConfirmation and passed to the completion call, so
     * doTransfer depends on showConfirmation having run first.
     */
    private String referenceNo;
    /**
     * Fee kept as a string; each enquiry resets it ("0.00" on the SDK path, "0" on the Bakong
     * path), and it is forwarded to the success screen.
     */
    private String subscriberFee;
    /**
     * Filled only from completion or transaction responses; stays null, or keeps its earlier
     * value, when a response carries none.
     */
    private String transactionDate;
    /**
     * True only when no currency extra arrived, which makes getAccountInfo fetch wallets of every
     * currency.
     */
    private boolean showAllCurrencies;
    /**
     * Code the amount is entered in. It starts from the intent or the stored default, is replaced
     * by setCurrency() when the carousel settles, and the Bakong enquiry overwrites it with the
     * label text.
     */
    private String currency;
    private String receiverPhone;
    private String participantCode;
    /**
     * Defaults to true when the extra is missing, so the warning icon stays hidden unless a caller
     * passes false.
     */
    private boolean isVerified;

    private CurrencyTextWatcher currencyTextWatcher;

    private TransferWalletToBankAccountPresenter presenter;
    /**
     * doTransfer recomputes this just before completion, and bankCompletion passes it to
     * Utils.updateWalletBalance. The true default covers a completion that arrives through
     * onActivityResult without doTransfer having run.
     */
    private boolean isFinancialTransfer = true;
    /**
     * Handles the SDK completion. Success with data updates the cached balance, records the date
     * and opens the success screen. A blocked wallet opens ExceedPinActivity under request code
     * 311. Any other failure is shown through ResponseMessage. doTransfer and the SDK branch of
     * onActivityResult both use it.
     */
    private final SimfonieBankTransfers.TransferToExternalBankCompletion bankCompletion = (result, data) -> {
        hideLoading();
        if (result.success && data != null) {
            Utils.updateWalletBalance(this, data.walletBalance, isFinancialTransfer);

            // A missing date leaves transactionDate untouched rather than clearing it.
            if (data.transactionDate != null) {
                transactionDate = data.transactionDate.toString();
            }

            switchNextScreen(data);
        } else if (Utils.isWalletBlocked(result)) {
            Intent exceedPinActivity = new Intent(this, ExceedPinActivity.class);
            startActivityForResult(exceedPinActivity, 311);
        } else {
            showAlert(getString(R.string.alert), ResponseMessage.of(result));
        }
    };

    /**
     * Same three-way split as bankCompletion, but success only opens the confirmation dialog with
     * the quoted fee; no money has moved yet.
     */
    private final SimfonieBankTransfers.TransferToExternalBankEnquiry transferEnquiryCallback = (result, data) -> {
        hideLoading();
        if (result.success && data != null) {
            showConfirmation(data);
        } else if (Utils.isWalletBlocked(result)) {
            Intent exceedPinActivity = new Intent(this, ExceedPinActivity.class);
            startActivityForResult(exceedPinActivity, 311);
        } else {
            showAlert(getString(R.string.alert), ResponseMessage.of(result));
        }
    };

    /**
     * Prefilled amount from a favourite, empty otherwise; setData writes it into the field only
     * when it is non-empty.
     */
    private String transferAmount = "";
    /**
     * Set by the mere presence of the "inten_save_fav" extra, whatever its value; it turns the
     * Next button into a save button.
     */
    private boolean isFavoritPayment = false;

    /**
     * Builds an intent that prefills bank name, currency, account and amount. It carries no
     * "inten_save_fav", so the screen opens in transfer mode. It also carries no bank code, so
     * setData looks the code up by bank name.
     */
    public static Intent createFavoriteIntent(Context context, final String bankName,
                                              final String currency, final String accountNo, final String amount, final String imagePath) {
        Intent favIntent = new Intent(context, TransferWalletToBankEnterAmountActivity.class);
        favIntent.putExtra("int_bank_name", bankName);
        favIntent.putExtra("int_pay_currency", currency);
        favIntent.putExtra("int_bank_account_no", accountNo);
        favIntent.putExtra("int_transfer_amount", amount);
        favIntent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        favIntent.putExtra("int_bank_img", imagePath);
        return favIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null here means the launcher did not fix a currency, so showAllCurrencies is set and
        // the stored default is shown until a wallet is chosen.
        currency = getIntent().getStringExtra("int_pay_currency");
        if (currency == null) {
            showAllCurrencies = true; // default to show all currencies if selected currency is null
            currency = Utils.getCurrency(this);
        }
        bankName = getIntent().getStringExtra("int_bank_name");
        accountNo = getIntent().getStringExtra("int_bank_account_no");
        accountHolderName = getIntent().getStringExtra("int_bank_acc_holder_name");
        accountId = getIntent().getStringExtra("int_bank_account_id");
        integrationType = getIntent().getStringExtra("int_bank_integration_type");
        bankImgUrl = getIntent().getStringExtra("int_bank_img");
        bankCode = getIntent().getStringExtra("int_bank_code");
        participantCode = getIntent().getStringExtra("int_participant_code");
        receiverPhone = getIntent().getStringExtra("int_receiver_phone");
        isVerified = getIntent().getBooleanExtra("int_bank_is_verified", true);

        // Created before setData, because setData calls getAccountInfo, which uses the presenter.
        presenter = new TransferWalletToBankAccountPresenter(this);

        if (getIntent().hasExtra("int_transfer_amount")) {
            // getExtras() is non-null here because hasExtra just returned true.
            transferAmount = getIntent().getExtras().getString("int_transfer_amount");
        }
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritPayment = true;
        }
        // Runs after every extra has been read, since it depends on all of them.
        setData();
    }

    private void setData() {
        // A missing or empty code is resolved from the bank name. Every later "BAKONG" comparison
        // and both transfer calls use the resolved value.
        if (bankCode == null || bankCode.isEmpty()) {
            bankCode = SdkBankAccount.getAccount(bankName);
        }

        tvCurrency.setText(currency.toUpperCase());
        tvBankName.setText(bankName);
        tvAccountNumberLabel.setText(R.string.label_account_number);

        // The code "BAKONG" marks a Bakong wallet as the destination. The label changes here, and
        // the enquiry and transaction later send accountId with service code "TOPUP".
        if ("BAKONG".equalsIgnoreCase(bankCode)) {
            tvAccountNumberLabel.setText(R.string.label_bakong_wallet_number);
        }

        String name = accountHolderName == null ? "" : accountHolderName;
        // Example: account "001234" with holder "Sok" shows "001234 (Sok)"; with a null or empty
        // holder only "001234" is shown.
        tvAccountNumber.setText(name.isEmpty() ? accountNo : String.format("%s (%s)", accountNo, accountHolderName));
        tvAccountNumber.setSelected(true);

        imgBankLogo.setClipToOutline(true);
        PicassoX.get()
                .load(bankImgUrl)
                .fit()
                .centerCrop()
                .into(imgBankLogo);
        // The sub-logo shows only when the integration is Bakong but the destination is a bank
        // reached through it, not a Bakong wallet.
        imgBankSub.setVisibility("bakong".equalsIgnoreCase(integrationType)
                && !"BAKONG".equalsIgnoreCase(bankCode) ? View.VISIBLE : View.GONE);
        if (!isVerified) {
            imgUnverified.setVisibility(View.VISIBLE);
        } else {
            imgUnverified.setVisibility(View.GONE);
        }
        // The adapter and layout manager have to exist before getAccountInfo, because the wallet
        // response is pushed into them.
        setAdapterInfo();
        getAccountInfo();
        // The SDK object is used only later, in checkServiceCharge, doTransfer and
        // onActivityResult.
        bankTransfers = SimfonieBankTransfers.with(this);

        // edittext
        currencyTextWatcher = new CurrencyTextWatcher(etAmount);
        // checkDisableDecimalForBakongKhr dereferences this watcher, so it has to exist before any
        // wallet currency is applied.
        etAmount.addTextChangedListener(currencyTextWatcher);
        if (!TextUtils.isEmpty(transferAmount)) {
            // The prefilled amount goes through the watcher just attached and also fires
            // etTextChange.
            etAmount.setText(transferAmount);
        }
        if (isFavoritPayment) {
            // Save mode: the label changes, and onClick sends the press to setFavoritePayment
            // instead of the presenter.
            btnNxt.setText("SAVE");
        }
        // Sets the starting button state when there is no prefilled amount and so no text change
        // fires.
        checkFieldsForEmptyValues();
    }

    @OnClick({
            R.id.img_btn_nav_menu,
            R.id.img_btn_nav_notification,
            R.id.buttonNext,
            R.id.img_warning
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_menu:
                // The menu button works as back: the screen closes without setting a result.
                finish();
                break;
            case R.id.img_btn_nav_notification:
                // Closes this screen with an "ac_close" result that asks the caller to load
                // "ac_pay_mode".
                transferList();
                break;
            case R.id.buttonNext:
                if (isFavoritPayment) {
                    setFavoritePayment();
                } else {
                    presenter.makeTransfer();
                }
                break;
            case R.id.img_warning:
                // Reachable only while the warning icon is visible, that is, when the account is
                // unverified.
                CustomConfirmationDialog.showAlertMsgWithCloseBtn(this, String.format(getString(R.string.message_bakong_kyc_unverified), accountHolderName));
                break;
            default:
                // do nothing
        }
    }

    private void setAdapterInfo() {

        // Custom manager from WalletsRecyclerView; getSelectedWallet asks it for the first
        // completely visible position.
        mLayoutManager = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        adapter = new WalletPaymentAdapter(this, this);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(recyclerView);
        recyclerView.scrollToPosition(0);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        // arrayListData is still empty at this point; the real wallets arrive in
        // displayWalletInView.
        adapter.addAll(arrayListData); // calling for first time

        // Clicking Event Listener
        onTouchListener = new RecyclerTouchListener(this, recyclerView);
        // Both row callbacks do nothing; the selection comes from scroll position, not from taps.
        onTouchListener
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                    @Override
                    public void onRowClicked(int position) {
                        // do nothing
                    }

                    @Override
                    public void onIndependentViewClicked(
                            int independentViewID, int position) {
                        // do nothing
                    }
                });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The fully visible wallet is only settled once scrolling stops, so the currency
                // is updated then. setCurrency() also clears the amount, so a swipe to a KHR or
                // USD transaction wallet discards what was typed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setCurrency();
                }
            }
        });
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {
        // do nothing
    }

    /**
     * Bakong wallet destinations, and launches without a preset currency, fetch all wallets;
     * others are filtered to the current currency.
     */
    public void getAccountInfo() {
        if ("BAKONG".equalsIgnoreCase(bankCode) || showAllCurrencies) {
            presenter.getWallets();
        } else {
            presenter.getWallets(currency);
        }

    }

    @Override
    public void onLoadMore() {
        // do nothing
    }

    @Override
    public String getAmount() {
        // Every reader of the amount goes through here: the button state, both enquiries, both
        // transfers and favourites. The enabled state and the sent value therefore come from the
        // same cleaned string.
        return Utils.getNumericAmount(etAmount.getText().toString().trim());
    }

    @Override
    public void removeErrors() {
        // do nothing
    }

    @Override
    public void setAmountError(int error_amount) {
        // do nothing
    }

    @Override
    public String getRemarks() {
        return etRemarks.getText().toString().trim();
    }

    /**
     * Starts the fee enquiry only; money moves later, after the user confirms in the dialog.
     */
    @Override
    public void checkServiceCharge() {
        // Bakong integration
        if ("bakong".equalsIgnoreCase(integrationType)) {
            bakongTransactionEnquiry();
        } else {
            showLoading();
            final String cellPhone = Utils.getMobileNo(this);
            final String mobileNo = Utils.getMobileNumberForSdk(cellPhone);
            final String bankWalletNumber = accountNo;
            final String bankCode = this.bankCode;
            final String transferAmount = getAmount();
            // The source wallet sets the payment type. FINANCIAL applies when its type name
            // matches the transaction wallet of the transfer currency, PAYROLL otherwise. Example:
            // USD with a TRANSACTION_USD wallet gives FINANCIAL, and USD with any other wallet
            // type gives PAYROLL.
            final CustomerLorsaTraWallet payFromWallet = getSelectedWallet();
            final PaymentType paymentType;
            final Amount amount;

            // Any currency other than USD, compared case-insensitively, is sent as KHR.
            if (Currency.USD.name().equalsIgnoreCase(currency)) {
                amount = new Amount(Double.parseDouble(transferAmount), Currency.USD);
                paymentType = LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(payFromWallet.lorsatraWalletTypeName) ?
                        PaymentType.FINANCIAL : PaymentType.PAYROLL;
            } else {
                amount = new Amount(Double.parseDouble(transferAmount), Currency.KHR);
                paymentType = LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(payFromWallet.lorsatraWalletTypeName) ?
                        PaymentType.FINANCIAL : PaymentType.PAYROLL;
            }

            // The result arrives in transferEnquiryCallback, which opens the confirmation on
            // success.
            bankTransfers.transferWalletToExternalBankEnquiry(
                    mobileNo, bankWalletNumber,
                    bankCode, paymentType, amount, getRemarks(),
                    "", "",
                    null, transferEnquiryCallback
            );
        }
    }

    /**
     * Returns the first completely visible wallet. When nothing is fully visible the position is
     * -1 and get throws. The same happens before wallets load, with an empty list or a null layout
     * manager. Each case is caught and returns null.
     */
    @Override
    public CustomerLorsaTraWallet getSelectedWallet() {
        try {
            int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            return arrayListData.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A status of "success" in any case fills the carousel. A session timeout is checked before a
     * blocked wallet, and other failures show the server message. Any throwable while reading the
     * response, such as a null inner object, is recorded and a generic alert is shown.
     */
    @Override
    public void handleWalletResponse(WalletListResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                displayWalletInView(resp.response.customerLorsaTraWalletList);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else if (Utils.isWalletBlocked(resp)) {
                Intent exceedPinActivity = new Intent(this, ExceedPinActivity.class);
                startActivityForResult(exceedPinActivity, 311);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Throwable ex) {
            CoreServices.getCrash().record(ex);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Accepts either an SDK completion response, taking its net amount, or any object whose
     * toString parses as a number; the Bakong path passes the typed amount string. Example:
     * "25.50" parses to 25.5 and is sent as "25.5". With no selected wallet it only logs and stays
     * on this screen.
     */
    @Override
    public void switchNextScreen(Object object) {
        CustomerLorsaTraWallet wallet = getSelectedWallet();
        if (wallet == null) {
            Timber.e(new IllegalStateException("selected wallet is null"));
            return;
        }
        // The source wallet travels to the success screen as JSON, under the same key used below.
        String sdkWallet = GsonProvider.getShared().toJson(wallet);

        double netAmount;
        if (object instanceof SimfonieWalletToExternalBankCompletionResponse) {
            netAmount = ((SimfonieWalletToExternalBankCompletionResponse) object).netAmount.amount;
        } else {
            netAmount = Double.parseDouble(object.toString());
        }

        Intent intent = new Intent(this, TransferWalletToBankAccountSuccessActivity.class);
        // The image path is copied only when the launcher supplied one; otherwise null is stored.
        intent.putExtra(EXTRA_IMAGE_PATH, (getIntent() != null && getIntent().hasExtra(EXTRA_IMAGE_PATH))
                ? getIntent().getStringExtra(EXTRA_IMAGE_PATH) : null);
        intent.putExtra("int_bank_name", bankName);
        intent.putExtra("int_pay_currency", currency);
        intent.putExtra("int_bank_account_no", accountNo);
        intent.putExtra("int_bank_trans_fee", subscriberFee);
        intent.putExtra("int_bank_net_amount", String.valueOf(netAmount));
        intent.putExtra("int_bank_remarks", getRemarks());
        intent.putExtra("int_bank_img", bankImgUrl);
        intent.putExtra("int_wallet_from", sdkWallet);
        intent.putExtra("int_bank_acc_holder_name", accountHolderName);
        intent.putExtra("int_bank_integration_type", integrationType);
        intent.putExtra("int_bank_code", bankCode);
        intent.putExtra("int_txn_datetime", transactionDate);
        // Started under 311, so an "ac_close" result from the success screen also closes this
        // screen in onActivityResult.
        startActivityForResult(intent, 311);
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
     * Stores the reference number and holder name from the enquiry for doTransfer and the success
     * screen. The fee falls back to "0.00" when absent. Amounts are rendered with two decimals by
     * Utils.toDecimalPoints, prefixed with the currency code.
     */
    private void showConfirmation(final SimfonieWalletToExternalBankEnquiryResponse response) {
        subscriberFee = "0.00";
        referenceNo = response.referenceNumber;
        // The holder name is replaced by the name the enquiry returned, so the dialog and the
        // success screen show that name.
        accountHolderName = response.name;
        if (response.subscriberFee != null) {
            subscriberFee = String.valueOf(response.subscriberFee.amount);
        }

        final String amount = String.format("%s %s", currency, Utils.toDecimalPoints(response.netAmount.amount, 2, true));
        final String fee = Utils.toDecimalPoints(Double.parseDouble(subscriberFee), 2, true);
        final String serviceCharge = String.format(getString(R.string.transfer_service_charge_tamplate), currency, fee);

        CustomConfirmationDialog.showAlertBankTransfer(this,
                bankCode,
                0, bankImgUrl, accountNo, accountHolderName, amount, serviceCharge, integrationType,
                getString(R.string.confirm), null, false, true, (option, confirmed) -> {
                    // Only option 0 proceeds to the completion call; any other option closes the
                    // dialog without transferring.
                    if (option == 0) {
                        doTransfer();
                    }
                });
    }

    /**
     * Rebuilds the amount and payment type from the current field and wallet in the same way as
     * checkServiceCharge, and links to the quote through referenceNo.
     */
    private void doTransfer() {
        final String cellPhone = Utils.getMobileNo(this);
        final String mobileNo = Utils.getMobileNumberForSdk(cellPhone);
        final String bankWalletNumber = accountNo;
        final String bankCode = this.bankCode;
        final String transferAmount = getAmount();
        final CustomerLorsaTraWallet payFromWallet = getSelectedWallet();
        final PaymentType paymentType;
        final Amount amount;

        if (Currency.USD.name().equalsIgnoreCase(currency)) {
            amount = new Amount(Double.parseDouble(transferAmount), Currency.USD);
            paymentType = LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(payFromWallet.lorsatraWalletTypeName) ?
                    PaymentType.FINANCIAL : PaymentType.PAYROLL;
        } else {
            amount = new Amount(Double.parseDouble(transferAmount), Currency.KHR);
            paymentType = LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(payFromWallet.lorsatraWalletTypeName) ?
                    PaymentType.FINANCIAL : PaymentType.PAYROLL;
        }

        // Recorded before the call, so bankCompletion updates the balance for the matching wallet
        // kind.
        isFinancialTransfer = PaymentType.FINANCIAL.name().equalsIgnoreCase(paymentType.name());
        bankTransfers.transferWalletToExternalBankCompletion(
                mobileNo, bankWalletNumber,
                bankCode, paymentType, amount, getRemarks(),
                referenceNo, "", "",
                "", "",
                null,
                null, bankCompletion
        );
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_bank_enter_amount;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the spinner for every returning result, whichever branch follows.
        hideLoading();
        // Code 311 is shared by ExceedPinActivity, the success screen and the favourites screen.
        // Only an "ac_close" result is passed on to the caller, together with its target, and this
        // screen finishes, so a chain of screens closes together.
        if (requestCode == 311 && resultCode == Activity.RESULT_OK && data != null) {
            String actionName = data.getStringExtra("ac_st_name");
            String loadActivity = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(actionName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivity);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == SimfonieConstants.REQUEST_TRANSFER_WALLET_TO_EXTERNAL_BANK && resultCode == Activity.RESULT_OK && data != null) {
            boolean backPressed = data.getBooleanExtra("back-pressed", false);
            if (!backPressed) {
                bankTransfers.onActivityResultTransferWalletToExternalBankCompletion(
                        requestCode, resultCode, data, bankCompletion
                );
            }

        } else if (requestCode == 7463 && resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("value") != null) {
            String pinStr = data.getStringExtra("value");
            doBakongTransaction(pinStr);
        }
    }

    @OnTextChanged(value = R.id.editTextAmount,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence s) {
        checkFieldsForEmptyValues();
    }

    /**
     * The button is enabled only while getAmount yields a non-empty string; remarks and wallet
     * selection are not checked.
     */
    void checkFieldsForEmptyValues() {
        if (TextUtils.isEmpty(getAmount())) {
            ButtonStyle.buttonDisable(btnNxt, this);
        } else {
            ButtonStyle.buttonEnable(btnNxt, this);
        }
    }

    /**
     * Closes with the same "ac_close" contract that onActivityResult forwards, targeting
     * "ac_pay_mode".
     */
    private void transferList() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Packs destination and amount into a FavoritesTransaction for AddToFavoritesActivity as JSON.
     * The amount is parsed as a double and reformatted to two decimals, and the button is enabled
     * only when it is non-empty. Request code 311 lets the favourites screen's close result
     * propagate.
     */
    private void setFavoritePayment() {
        FavoritesTransaction favoritesTransaction = new FavoritesTransaction();
        favoritesTransaction.setType(ShortcutSubType.TO_BANK_TRANSFER.name());
        favoritesTransaction.setCurrencyCode(currency);
        favoritesTransaction.setAccNo(accountNo);
        favoritesTransaction.setBankName(bankName);
        favoritesTransaction.setIntegrationType(integrationType);
        favoritesTransaction.setBankCode(bankCode);
        favoritesTransaction.setImageUrl(bankImgUrl);
        favoritesTransaction.setAmount(Utils.toDecimalPoints(Double.parseDouble(getAmount()), 2, true));
        String objStr = GsonProvider.getShared().toJson(favoritesTransaction);
        Intent intent = new Intent(this, AddToFavoritesActivity.class);
        intent.putExtra("int_favorite_transaction_obj", objStr);
        startActivityForResult(intent, 311);
    }

    /**
     * Returns the first wallet whose ISO code equals the currency exactly, case included, or null
     * when none matches.
     */
    private CustomerLorsaTraWallet getSdkWalletInfoByCurrency(String currency, ArrayList<CustomerLorsaTraWallet> customerLorsaTraWallets) {
        for (CustomerLorsaTraWallet info : customerLorsaTraWallets) {
            if (info.isoCurrencyCode.equals(currency)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Index of the first wallet with the currency, or 0 when none matches, so the carousel falls
     * back to the first wallet.
     */
    private int getWalletPosition(String currency, ArrayList<CustomerLorsaTraWallet> customerLorsaTraWallets) {
        for (CustomerLorsaTraWallet info : customerLorsaTraWallets) {
            if (info.isoCurrencyCode.equals(currency)) {
                return customerLorsaTraWallets.indexOf(info);
            }
        }
        return 0;
    }

    /**
     * Replaces the list and the adapter content, then points the label and carousel at the wallet
     * for the current currency. An empty response shows the no-wallet alert and keeps the old
     * list.
     */
    private void displayWalletInView(ArrayList<CustomerLorsaTraWallet> sdkWallets) {
        if (sdkWallets.size() > 0) {
            arrayListData.clear();
            arrayListData.addAll(sdkWallets);

            adapter.addAll(arrayListData);

            // Fallback index when currency is null: size 1 gives 0, size 2 gives 0, size 3 gives
            // 1, always two from the end once there are two or more.
            int position = sdkWallets.size();
            if (position > 1) {
                position = position - 2;
            }
            if (sdkWallets.size() > 0) {
                if (currency != null) {
                    CustomerLorsaTraWallet currencyWallet = getSdkWalletInfoByCurrency(currency, sdkWallets);
                    // Uses the label-only overload, so a prefilled amount is kept; a null wallet
                    // leaves the label unchanged.
                    this.setCurrency(currencyWallet);
                    recyclerView.scrollToPosition(getWalletPosition(currency, sdkWallets));
                } else {
                    CustomerLorsaTraWallet lorsaTraWallet = sdkWallets.get(position);
                    if (lorsaTraWallet != null) {
                        this.setCurrency(lorsaTraWallet);
                    }
                }
            }
        } else {
            showAlert(getString(R.string.alert), getString(R.string.no_wallet));
        }
    }

    /**
     * Quotes a Bakong transfer through the HTTP service. Success shows the fee dialog, and
     * confirming opens the passcode screen under 7463, whose result reaches doBakongTransaction
     * through onActivityResult. With no selected wallet it returns silently.
     */
    private void bakongTransactionEnquiry() {
        showLoading();
        CustomerLorsaTraWallet selectedWallet = getSelectedWallet();
        if (selectedWallet == null) {
            hideLoading();
            return;
        }

        final String cellPhone = Utils.getMobileNo(this);
        final String mobileNo = Utils.getMobileNumberForSdk(cellPhone);
        final String amountStr = getAmount();
        // Example: "+855(0)12345678" becomes "85512345678"; a number without that prefix passes
        // through unchanged.
        String toMobile = accountNo.replace("+855(0)", "855");
        String serviceCode = "TRANSFER";
        // A Bakong wallet destination sends accountId with "TOPUP". For a bank, participantCode is
        // overwritten with the bank code and stays so, and doBakongTransaction repeats the same
        // rule.
        if ("BAKONG".equalsIgnoreCase(bankCode)) {
            toMobile = accountId;
            serviceCode = "TOPUP";
        } else {
            participantCode = bankCode;
        }

        // A null receiver phone is sent as "NA"; the wallet type name of the selected wallet goes
        // last.
        BakongPGTransactionEnquiryRequest enquiryRequest = new BakongPGTransactionEnquiryRequest(mobileNo,
                amountStr, toMobile,
                participantCode, bankName, currency, serviceCode, "false",
                receiverPhone == null ? "NA" : receiverPhone,
                selectedWallet.getLorsatraWalletTypeName()
        );

        Call<BakongPGTransactionEnquiryResponse> call = HttpService.get().getBakongBffService().getTransactionEnquiry(enquiryRequest);

        call.enqueue(new Callback<BakongPGTransactionEnquiryResponse>() {
            @Override
            public void onResponse(@NonNull Call<BakongPGTransactionEnquiryResponse> call, @NonNull Response<BakongPGTransactionEnquiryResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getData() != null) {
                        BakongPGTransactionEnquiryResponse bakongPGTransactionEnquiryResponse = response.body();
                        // The typed amount and a zero fee are the fallbacks when the response
                        // omits net amount or fee.
                        String netAmount = amountStr;
                        subscriberFee = "0";
                        if (bakongPGTransactionEnquiryResponse.getData() != null) {
                            if (bakongPGTransactionEnquiryResponse.getData().getSubscriberFee() != null) {
                                subscriberFee = String.valueOf(bakongPGTransactionEnquiryResponse.getData().getSubscriberFee());
                            }
                            if (bakongPGTransactionEnquiryResponse.getData().getNetAmount() != null && bakongPGTransactionEnquiryResponse.getData().getNetAmount() != null) {
                                netAmount = bakongPGTransactionEnquiryResponse.getData().getNetAmount();
                            }
                        }
                        // The currency is refreshed from the label, which follows the wallet type
                        // set by setCurrency.
                        currency = tvCurrency.getText().toString();
                        String amount = String.format("%s %s", currency, Utils.toDecimalPoints(Double.parseDouble(netAmount), 2, true));
                        String fee = Utils.toDecimalPoints(Double.parseDouble(subscriberFee), 2, true);
                        String serviceCharge = String.format(getString(R.string.transfer_service_charge_tamplate), currency, fee);
                        CustomConfirmationDialog.showAlertBankTransfer(TransferWalletToBankEnterAmountActivity.this,
                                bankCode,
                                0, bankImgUrl, accountNo, accountHolderName, amount, serviceCharge, integrationType,
                                getString(R.string.confirm), null, false, true, (option, confirmed) -> {
                                    if (option == 0) {
                                        Intent intent = PasscodeActivity.createIntent(TransferWalletToBankEnterAmountActivity.this);
                                        startActivityForResult(intent, 7463);
                                    }
                                });
                    } else {
                        showAlert(getString(R.string.alert),
                                getString(R.string.message_failure_from_server));
                    }
                } else if (response.errorBody() != null) {
                    // The error body is parsed as a BakongErrorResponse. A parse failure is
                    // logged, and a missing error object falls back to the generic message.
                    BakongErrorResponse errorResponse = null;
                    try {
                        errorResponse = new Gson().fromJson(response.errorBody().charStream(), BakongErrorResponse.class);
                    } catch (JsonParseException e) {
                        Timber.e(e);
                    }
                    if (errorResponse != null && errorResponse.getError() != null) {
                        showAlert(getString(R.string.alert),
                                errorResponse.getError().getErrorMessage());
                    } else {
                        showAlert(getString(R.string.alert),
                                getString(R.string.alert_error_un_known));
                    }

                } else {
                    showAlert(getString(R.string.alert),
                            getString(R.string.alert_error_un_known));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BakongPGTransactionEnquiryResponse> call, @NonNull Throwable t) {
                hideLoading();
                // Network failures are recorded with the crash reporter before the generic alert.
                CoreServices.getCrash().record(t);
                showAlert(getString(R.string.alert),
                        getString(R.string.alert_error_un_known));

            }
        });
    }

    /**
     * Sends the Bakong transaction using the PIN from the passcode screen, encrypted as base64 by
     * PGPUtils before it goes into the request. Destination rules match the enquiry. On success
     * the typed amount string, not the quoted net amount, goes to switchNextScreen.
     */
    private void doBakongTransaction(String pinStr) {
        showLoading();
        CustomerLorsaTraWallet selectedWallet = getSelectedWallet();
        if (selectedWallet == null) {
            hideLoading();
            return;
        }
        String senderName = Utils.getCustomerFullName(this);
        final String cellPhone = Utils.getMobileNo(this);
        final String mobileNo = Utils.getMobileNumberForSdk(cellPhone);
        String toMobile = accountNo.replace("+855(0)", "855");
        final String amountStr = getAmount();
        // Currency comes from the label text, and the remark is read directly from the field.
        final String currencyCode = tvCurrency.getText().toString();
        final String remarks = etRemarks.getText().toString();
        String encryptedPin = PGPUtils.Companion.encryptStringAsBase64JavaCore(this, pinStr);
        String serviceCode = "TRANSFER";
        if ("BAKONG".equalsIgnoreCase(bankCode)) {
            toMobile = accountId;
            serviceCode = "TOPUP";
        } else {
            participantCode = bankCode;
        }

        BakongPGTransactionRequest request =
                new BakongPGTransactionRequest(mobileNo, amountStr, toMobile, participantCode, bankName,
                        currencyCode, serviceCode, encryptedPin, remarks, accountHolderName, senderName, receiverPhone, selectedWallet.getLorsatraWalletTypeName());

        Call<BakongPGTransactionResponse> call = HttpService.get().getBakongBffService().makeTransaction(request);

        call.enqueue(new Callback<BakongPGTransactionResponse>() {

            @Override
            public void onResponse(@NonNull Call<BakongPGTransactionResponse> call, @NonNull Response<BakongPGTransactionResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    BakongPGTransactionResponse bakongPGTransactionResponse = response.body();
                    if (bakongPGTransactionResponse != null && bakongPGTransactionResponse.getData() != null) {
                        // Keeps the response's date so switchNextScreen can pass it to the success
                        // screen.
                        transactionDate = bakongPGTransactionResponse.getData().getTransactionDate();
                        switchNextScreen(amountStr);
                    } else {
                        showAlert(getString(R.string.alert),
                                getString(R.string.message_failure_from_server));
                    }
                } else if (response.errorBody() != null) {
                    BakongErrorResponse errorResponse = null;
                    try {
                        errorResponse = new Gson().fromJson(response.errorBody().charStream(), BakongErrorResponse.class);
                    } catch (JsonParseException e) {
                        Timber.e(e);
                    }
                    if (errorResponse != null && errorResponse.getError() != null) {
                        showAlert(getString(R.string.alert),
                                errorResponse.getError().getErrorMessage());
                    } else {
                        showAlert(getString(R.string.alert),
                                getString(R.string.alert_error_un_known));
                    }

                } else {
                    showAlert(getString(R.string.alert),
                            getString(R.string.alert_error_un_known));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BakongPGTransactionResponse> call, @NonNull Throwable t) {
                hideLoading();
                CoreServices.getCrash().record(t);
                showAlert(getString(R.string.alert),
                        getString(R.string.alert_error_un_known));

            }
        });
    }

    /**
     * Called when the carousel settles. For KHR or USD transaction wallets it sets both label and
     * field and clears the amount, even when the currency does not change. Other wallet types
     * leave everything as it was. The decimal rule is applied again in every case with a wallet.
     */
    private void setCurrency() {
        CustomerLorsaTraWallet paymentWallet = getSelectedWallet();
        if (paymentWallet != null) {
            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(paymentWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.KHR.name());
                etAmount.setText("");
                currency = Currency.KHR.name();
            } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(paymentWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.USD.name());
                etAmount.setText("");
                currency = Currency.USD.name();
            }
            checkDisableDecimalForBakongKhr();
        }
    }

    /**
     * Updates the label only, leaving the currency field and the typed amount as they are; used
     * after wallets load so a prefilled amount survives.
     */
    private void setCurrency(CustomerLorsaTraWallet currencyWallet) {
        if (currencyWallet != null) {
            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(currencyWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.KHR.name());
            } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(currencyWallet.lorsatraWalletTypeName)) {
                tvCurrency.setText(Currency.USD.name());
            }
            checkDisableDecimalForBakongKhr();
        }
    }

    /**
     * Decimals are turned off only for the Bakong integration with KHR. The check reads the
     * currency field, not the label.
     */
    private void checkDisableDecimalForBakongKhr() {
        boolean disableDecimal = "bakong".equalsIgnoreCase(integrationType)
                && "KHR".equalsIgnoreCase(currency);
        currencyTextWatcher.setDisableDecimal(disableDecimal);
    }
}
