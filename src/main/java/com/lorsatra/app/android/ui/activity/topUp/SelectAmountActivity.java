/*
 * Runs the phone top-up screen: the user picks a preset amount or types one, and the screen then
 * drives the payment through a fixed chain of callbacks. A payee type arrives as JSON in the
 * intent and decides the carrier, the preset amounts, the biller and the integration type. The
 * chain runs from the wallet balance check, to a confirmation dialog, to the presenter's initTxn,
 * then handleIniTxnResponse, then the payment SDK. It continues through onActivityResult and the
 * two SDK callbacks, then payInApp, then handlePaymentResponse, and ends on the result screen.
 * Each step stores fields that later steps and the TopUpView getters read back, so the order
 * matters. In favorite mode a chosen amount opens the add-to-favorites screen instead of paying.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse;
import com.lorsatra.app.android.api.model.biller.PayeeType;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse;
import com.lorsatra.app.android.api.model.topUp.TopUpCompletion;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.ServiceProviderEnum;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.currency.CurrencyFormat;
import com.lorsatra.app.android.common.debounce.Debouncer;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.common.smartvip.SmartPreferences;
import com.lorsatra.app.android.presenter.TopUpPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.view.TopUpView;
import com.squareup.picasso.Callback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

import evlabex.com.api.SimfonieBillPayments;
import evlabex.com.api.SimfoniePhoneTopUp;
import evlabex.com.enums.Currency;
import evlabex.com.interfaces.PhoneTopUpInterfaces;
import evlabex.com.model.Amount;
import evlabex.com.model.billing.SimfoniePayBillAccountCompletionResponse;
import evlabex.com.model.topup.SimfonieTopUpCompletionResponse;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Implements TopUpView so the presenter can pull request values from the getters (amount, merchant
 * id, session token, external reference) and push server responses into the handle methods. The
 * wallet, init and payment handlers each call hideLoading before anything else.
 */
public final class SelectAmountActivity extends BaseActivity
        implements TopUpView {

    private static final String TAG = "SelectAmountActivity";

    /**
     * Preset amounts, one array chosen per carrier in createAmountButtons and laid out three per
     * row. For example, the ten-value array fills rows 0 to 2 and puts a single button in row 3.
     */
    private static final double[] smartAmounts = {1.0, 1.25, 1.5, 2.0, 2.5, 5.0, 6.0, 10.0, 20.0, 50.0};
    private static final double[] cellcardAmounts = {1.0, 1.5, 2.0, 5.0, 6.0, 8.0, 10.0, 20.0, 50.0};
    private static final double[] othersAmounts = {1.0, 2.0, 5.0, 10.0, 20.0, 50.0};

    /**
     * Holds the second text watcher added in createAmountInput, the one that drives the label, the
     * submit button and the debounced highlight.
     */
    private TextWatcher amountTextWatcher;
    /**
     * Stays null unless createAmountInput ran for a carrier that allows any value;
     * insertAmountToInputField returns early while it is null.
     */
    private TextInputEditText amountTextInputEditText;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_label_select_amount)
    TextView textViewOverline;
    /**
     * Receives the generated amount buttons; each button's tag is its amount, which
     * setSelectionOnAmount compares when highlighting.
     */
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;

    @BindView(R.id.img_user_image)
    ImageView mIvUser;

    @BindView(R.id.tv_user_name)
    TextView mtvUserName;

    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;

    @BindView(R.id.img_provider_logo)
    ImageView imgProviderLogo;

    /**
     * Payee type of current Phone TopUp
     */
    private PayeeType payeeType;

    /**
     * Built in onCreate with this activity as its view, so it reads request values from the
     * getters below and answers through the handle methods.
     */
    private TopUpPresenter presenter;

    /**
     * Set by beginPhoneTopup or setFavoritePayment, then read by the balance check, the
     * confirmation message, getAmount and completeTopUp. It stays 0.0 until an amount is
     * submitted.
     */
    private double selectedPhoneTopupAmount = 0.0;
    /**
     * Passed into the result object and the favorite; setUI replaces an empty or null value with
     * the image base address before loading it.
     */
    private String mUserImageUrl = "";

    //===================SERVICE PROVIDER OBJECTS===================//
    private String mServiceProvider;
    /**
     * Comes from the payee type's external biller id; used as the biller in the pay-as-you-go
     * payment and returned by getExternalBillerId.
     */
    private String mBillerId = "";
    /**
     * Filled in setUI from the profile or the intent, depending on the top-up type.
     * getPayeeAccountNo writes its stripped form back here, so anything that reads it after that
     * call sees the shortened number.
     */
    private String mRecipientMsisdn;
    private String mRecipientName;
    /**
     * Read from the intent extra and compared against four literal values in setUI, getMessage and
     * getRecipientNo. setUI calls equals on it directly, so the extra must be present.
     */
    private String mTopupType;
    /**
     * The payee's integration type name; completeTopUp compares it case-insensitively to choose
     * between the direct top-up and the bill payment.
     */
    private String mIntegrationType = "";
    /**
     * Identifier of the first wallet returned by the wallet lookup; it must be set before
     * completeTopUp passes it to the SDK.
     */
    private String mPaymentInstrumentId;
    /**
     * Returned through String.valueOf, so a payee type without a merchant id yields the text
     * "null".
     */
    private String merchantId;

    //=============TOP UP COMPLETION OBJECTS=================//
    private String externalRefId;
    /**
     * Taken from a successful init response and handed back to the presenter by getSessionToken.
     */
    private String sessionToken;

    /**
     * Taken from a successful init response; only the direct top-up path passes it to the SDK.
     */
    private String symphonyTransactionId;

    /**
     * Built by either SDK callback just before payInApp; handlePaymentResponse adds loyalty points
     * to it and passes it to the result screen.
     */
    private TopUpCompletion tpCompletionObj;

    //===================SIMFONIE OBJECTS===================//
    private SimfoniePhoneTopUp simfoniePhoneTopUp;
    private SimfonieBillPayments simfonieBillPayments;

    /**
     * True only for the topup_me type; openTopUpResult uses it to decide whether to reset the
     * stored preference timestamp.
     */
    private boolean isTopupMine = false;

    /**
     * True when the intent carries the "inten_save_fav" extra; submitAmount then saves a favorite
     * instead of starting a payment.
     */
    private boolean isFavoritePayment = false;


    /**
     * Handles the direct top-up outcome that onActivityResult forwards. On success it records the
     * SDK transaction id as externalRefId and builds the completion record, using 0.00 when the
     * response has no net amount, before starting the in-app payment step.
     */
    private final PhoneTopUpInterfaces.SimfonieTopUpCompletionResponseListener simfonieTopUpCompletionResponseListener = new PhoneTopUpInterfaces.SimfonieTopUpCompletionResponseListener() {
        @Override
        public void onSimfonieTopUpCompletionResponseListener(final SimfonieResponse simfonieResponse, final SimfonieTopUpCompletionResponse simfonieTopUpCompletionResponse) {
            hideLoading();

            // A successful response without a body shows the generic error. A failed response
            // either opens the PIN-exceeded screen for a blocked wallet or shows the SDK's own
            // user message.
            if (simfonieResponse.success) {
                if (simfonieTopUpCompletionResponse != null) {
                    externalRefId = simfonieTopUpCompletionResponse.transactionID; // store transaction Id
                    final Amount grossAmount = simfonieTopUpCompletionResponse.grossAmount;
                    final double netAmount = simfonieTopUpCompletionResponse.netAmount != null ? simfonieTopUpCompletionResponse.netAmount.amount : 0.00;
                    tpCompletionObj = new TopUpCompletion(netAmount, simfonieTopUpCompletionResponse.transactionID, simfonieTopUpCompletionResponse.recipientMsisdn, mUserImageUrl, mTopupType);

                    //call completion
                    presenter.payInApp();


                } else {
                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                }

            } else {
                // The PIN screen uses the same request code 311 as the other child screens, so an
                // "ac_close" action returned from it also closes this activity in
                // onActivityResult.
                if (Utils.isWalletBlocked(simfonieResponse)) {
                    Intent mIntent = new Intent(SelectAmountActivity.this, ExceedPinActivity.class);
                    startActivityForResult(mIntent, 311);
                } else {
                    showAlert(getString(R.string.alert), simfonieResponse.userMessage);
                }
            }
        }
    };

    /**
     * Pay Non-Registered Bill Account Completion callback
     */
    private final SimfonieBillPayments.BillAccountPaymentCallback billAccountPaymentCallback = new SimfonieBillPayments.BillAccountPaymentCallback() {
        @Override
        public void callback(final SimfonieResponse simfonieResponse, final SimfoniePayBillAccountCompletionResponse simfoniePayBillAccountCompletionResponse) {
            hideLoading();

            if (simfonieResponse.success) {
                if (simfoniePayBillAccountCompletionResponse != null) {

                    externalRefId = simfoniePayBillAccountCompletionResponse.transactionId; // store transaction Id

                    Amount grossAmount = simfoniePayBillAccountCompletionResponse.grossAmount;
                    final double netAmount = simfoniePayBillAccountCompletionResponse.netAmount != null ? simfoniePayBillAccountCompletionResponse.netAmount.amount : 0.00;
                    // completeTopUp strips the first three digits from this provider's number
                    // before paying, so the prefix is restored here for the result screen. For
                    // example, "12345678" becomes "85512345678".
                    String recipientMsisdn = simfoniePayBillAccountCompletionResponse.accountNumber;
                    recipientMsisdn = "Seatel".equalsIgnoreCase(mServiceProvider) ? "855" + recipientMsisdn : recipientMsisdn;//if Seatel => add 855 infront of transferee Number

                    tpCompletionObj = new TopUpCompletion(netAmount, simfoniePayBillAccountCompletionResponse.transactionId, recipientMsisdn, mUserImageUrl, mTopupType);
                    presenter.payInApp();

                } else {
                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                }

            } else {
                if (Utils.isWalletBlocked(simfonieResponse)) {
                    Intent mIntent = new Intent(SelectAmountActivity.this, ExceedPinActivity.class);
                    startActivityForResult(mIntent, 311);
                } else {
                    //Showing SDK Error Message
                    showAlert(getString(R.string.alert), simfonieResponse.userMessage);
                }
            }
        }
    };

    /**
     * Builds a launch intent from a saved favorite. The payee type travels as Gson JSON that
     * onCreate parses back. getSavedAmount reads the amount with getString, so only a String extra
     * preselects an amount. No "inten_save_fav" extra is added, so an amount chosen here is paid
     * rather than saved.
     */
    public static Intent newIntent(
            final Context context,
            final PayeeType payeeType,
            final FavoritesTransaction selectedFavoriteTransaction
    ) {

        String json = GsonProvider.getShared().toJson(payeeType);

        Intent intent = new Intent(context, SelectAmountActivity.class);
        intent.putExtra("int_payee_type", json);

        intent.putExtra("int_topup_type", selectedFavoriteTransaction.getTopupType());
        intent.putExtra("topup_recipient_name", selectedFavoriteTransaction.getRecipientName());
        intent.putExtra("topup_recipient_mobile_no", selectedFavoriteTransaction.getMobileNo());
        intent.putExtra("topup_recipient_img_url", selectedFavoriteTransaction.getImageUrl());
        intent.putExtra("int_transfer_amount", selectedFavoriteTransaction.getAmount());

        return intent;
    }

    /**
     * Check current balance in user's wallet
     */
    public void getAccountInfo(String accountNumber) {
        // Starts the balance check by asking the presenter for the USD wallets; the answer arrives
        // in handleWalletResponse.
        presenter.getWallets(Currency.USD.name());
    }

    /**
     * Checks run in a fixed order: success shows the wallet, then a blocked wallet opens the PIN
     * screen, then a session-timeout code shows the session alert, and otherwise the server
     * message is shown. Any exception, such as a missing response body, ends in the generic error
     * alert.
     */
    @Override
    public void handleWalletResponse(final WalletListResponse walletListResponse) {
        hideLoading();
        try {

            String status = walletListResponse.response.status;
            String responseMessage = walletListResponse.response.message;
            String code = walletListResponse.response.code;

            if ("success".equalsIgnoreCase(status)) {
                displayWalletInView(walletListResponse.response.customerLorsaTraWalletList);
            } else if (Utils.isWalletBlocked(walletListResponse)) {
                Intent mIntent = new Intent(SelectAmountActivity.this, ExceedPinActivity.class);
                startActivityForResult(mIntent, 311);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(SelectAmountActivity.this, null);
            } else {
                showAlert(getString(R.string.alert), responseMessage);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Check the first wallet's balance against the selected amount
     * and ask for confirmation if it is sufficient
     */
    private void displayWalletInView(ArrayList<CustomerLorsaTraWallet> customerLorsaTraWalletArrayList) {
        // Only the first wallet in the list is considered. For example, an amount of 5.0 against a
        // balance of 4.99 is refused, while 5.0 against exactly 5.0 proceeds, because only a
        // strictly greater amount fails.
        if (customerLorsaTraWalletArrayList != null && customerLorsaTraWalletArrayList.size() > 0) {

            CustomerLorsaTraWallet customerLorsaTraWallet = customerLorsaTraWalletArrayList.get(0);

            // The instrument id is recorded even when the balance then turns out to be too low.
            mPaymentInstrumentId = customerLorsaTraWallet.identifier;
            double availableBalance = customerLorsaTraWallet.amount;

            if (selectedPhoneTopupAmount > availableBalance) {
                showAlert(getContext().getString(R.string.alert), getString(R.string.str_wallet_insufficient_funds));
            } else {
                showConfirmation();
            }
        } else {
            showAlert(getString(R.string.alert), getString(R.string.msg_cant_find_usd_wallet));
        }
    }

    /**
     * Show confirmation popup if balances are ready
     * to pay bills
     */
    private void showConfirmation() {
        // Only a which value of 0 starts the merchant transaction; any other value closes the
        // dialog without further action. The presenter's answer comes back in
        // handleIniTxnResponse.
        CustomConfirmationDialog.showTopUpConfirm(this, (which, checked) -> {

            if (which == 0) {
                presenter.initTxn();
            }
        }, false, getMessage(selectedPhoneTopupAmount), getResources().getString(R.string.btn_yes), getResources().getString(R.string.btn_cancel));
    }

    /**
     * Calling by
     * handleIniTxnResponse()
     * to make payment to the service provider
     */
    private void completeTopUp(double amount) {

        // The sender is the logged-in customer's stored number, converted into the format the SDK
        // expects.
        final String senderMsisdn = Utils.getMobileNo(SelectAmountActivity.this); //Customers mobile number
        final String senderMsisdnNew = Utils.getMobileNumberForSdk(senderMsisdn); //Customers mobile number

        Date transferDate = new Date();
        final String transfereeMsisdn = getRecipientNo(mRecipientMsisdn);

        // Both sides are upper-cased, so "direct" and "DIRECT" match alike. Any other value falls
        // through to the alert that shows the current type, and a null type throws here.
        if (mIntegrationType.toUpperCase().equals(ServiceProviderEnum.IntegrationTypes.DIRECT.name().toUpperCase())) {

            // symphonyTransactionId must already be set by handleIniTxnResponse. The SDK result
            // comes back through onActivityResult with request code TOP_UP_COMPLETION_CODE and is
            // handed to simfonieTopUpCompletionResponseListener, on both OK and CANCELED.
            simfoniePhoneTopUp.topUpCompletion(senderMsisdnNew, transfereeMsisdn, amount, mPaymentInstrumentId, null, transferDate, mServiceProvider, symphonyTransactionId, null, null, null);

        } else if (mIntegrationType.toUpperCase().equals(ServiceProviderEnum.IntegrationTypes.PAYGO.name().toUpperCase())) {

            //Calling Complete TopUp when choosing PayGO
            final String billerId = mBillerId;

            // For this provider the SDK receives the number without its first three characters.
            // For example, "85512345678" becomes "12345678", and billAccountPaymentCallback adds
            // the prefix back for display.
            if ("Seatel".equalsIgnoreCase(mServiceProvider)) {
                StringBuilder seatelReference = new StringBuilder(transfereeMsisdn);
                seatelReference.delete(0, 3);
                transferDate = null;
                // The outcome arrives in onActivityResult with request code
                // BILL_ACCOUNT_PAYMENT_REQUEST, which forwards it to billAccountPaymentCallback. It
                // is skipped only when the result carries the "back-pressed" flag.
                simfonieBillPayments.payNonRegisteredBillAccountCompletion(senderMsisdnNew, billerId, seatelReference.toString(), null, selectedPhoneTopupAmount, mPaymentInstrumentId, "");
            } else {
                // Every other pay-as-you-go provider receives the full normalized number as the
                // account reference.
                simfonieBillPayments.payNonRegisteredBillAccountCompletion(senderMsisdnNew, billerId, transfereeMsisdn, null, selectedPhoneTopupAmount, mPaymentInstrumentId, "");
            }


            //After call this then use billAccountPaymentCallback to call further process

        } else {

            showAlert("", getResources().getString(R.string.msg_invalid_integration_type)+". Current integration type is "+mIntegrationType.toUpperCase());

        }
    }

    //Normalizes the recipient MSISDN for the SDK based on the top up type
    private String getRecipientNo(String recipientMsisdn) {

        // The four known types all go through Utils.getMobileNumberForSdk. Any other value,
        // including null since equalsIgnoreCase(null) is false, gets "855" prefixed to the raw
        // number.
        if ("topup_other".equalsIgnoreCase(mTopupType)) {
            return Utils.getMobileNumberForSdk(recipientMsisdn);
        } else if ("topup_me".equalsIgnoreCase(mTopupType)) {
            return Utils.getMobileNumberForSdk(recipientMsisdn);
        } else if ("topup_contact".equalsIgnoreCase(mTopupType)) {
            return Utils.getMobileNumberForSdk(recipientMsisdn);
        } else if ("topup_friend".equalsIgnoreCase(mTopupType)) {
            return Utils.getMobileNumberForSdk(recipientMsisdn);
        } else return "855" + recipientMsisdn;

    }


    /**
     * Open result page of phone top up
     */
    private void openTopUpResult(TopUpCompletion topUpCompletion) {

        // The result travels as Gson JSON. It is started with request code 311 so that an
        // "ac_close" answer from the result screen also closes this screen.
        final String resultJson = GsonProvider.getShared().toJson(topUpCompletion);

        Intent intent = new Intent(SelectAmountActivity.this, TopUpResultActivity.class);
        intent.putExtra("int_recipient_name", mRecipientName);
        intent.putExtra("int_topup_result_obj", resultJson);
        startActivityForResult(intent, 311);

        // After a top-up of the user's own number, the stored updated-at value is reset only when
        // the preferences report that carrier with its VIP status inactive.
        if (isTopupMine) {
            SmartPreferences smartPreferences = new SmartPreferences(this);
            if (smartPreferences.isSmartCarrier() && !smartPreferences.isSmartVipActive()) {
                smartPreferences.resetUpdatedAt();
            }
        }
    }

    private void createToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Clearing the title leaves the toolbar without the default activity label.
        setTitle(null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    /**
     * The payee type must be parsed before setUI, because setUI and createAmountButtons read it.
     * If the JSON extra is missing, Gson returns null and reading payeeType.name throws.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        createToolbar();

        if (getIntent().getExtras() != null) {
            mTopupType = getIntent().getExtras().getString("int_topup_type");
        }

        // Only the presence of the extra is checked, so any value, even false, switches on
        // favorite mode.
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritePayment = true;
        }

        final String payeeTypeJson = getIntent().getStringExtra("int_payee_type");
        payeeType = GsonProvider.getShared().fromJson(payeeTypeJson, PayeeType.class);

        // These four payee fields feed the later payment calls and getters, so they are copied
        // once here.
        mServiceProvider = payeeType.name;
        mBillerId = payeeType.externalBillerId;
        mIntegrationType = payeeType.payeeIntegrationType.name;
        merchantId = payeeType.merchantId;


        presenter = new TopUpPresenter(this);

        setUI();

        // The SDK wrappers are created after setUI but are used only after user actions, so that
        // order is sufficient.
        simfoniePhoneTopUp = SimfoniePhoneTopUp.with(this);
        simfonieBillPayments = SimfonieBillPayments.with(this);
    }

    /**
     * Returns null when the extra is missing, empty or not numeric, and a parse failure is logged
     * through Timber. For example, "5.00" gives 5.0.
     */
    private Double getSavedAmount() {
        Intent intent = getIntent();
        if (intent != null && getIntent().getExtras() != null && getIntent().hasExtra("int_transfer_amount")) {
            String strAmt = getIntent().getExtras().getString("int_transfer_amount");

            try {
                if (!TextUtils.isEmpty(strAmt)) {
                    return Double.parseDouble(strAmt);
                }
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
        }
        return null;
    }

    /**
     * Builds one button per preset amount in a three-column grid. Each button has width 0 and
     * weight 1, so the columns share the row width equally.
     */
    private void createAmountButtons(final Carrier carrier) {
        if (payeeType == null) {
            return;
        }

        // A preset equal to the favorite's saved amount starts out highlighted.
        final Double amount = getSavedAmount();

        final Typeface typeface = ResourcesCompat.getFont(this, R.font.app_font_bold);
        final int height = getResources().getDimensionPixelSize(R.dimen.height_topup_button);
        final int margin = getResources().getDimensionPixelSize(R.dimen.margin_topup_button);
        final int columnCount = 3;

        gridLayout.setColumnCount(columnCount);
        gridLayout.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        gridLayout.setUseDefaultMargins(true);

        final ArrayList<TopupAmount> allAmounts = new ArrayList<>();
        // The first pattern gives the button labels and the second gives the input-field text. For
        // example, 1.25 becomes "$1.25" and "1.25", and 2.0 becomes "$2" and "2".
        final DecimalFormat currencyAmount = (DecimalFormat) DecimalFormat.getInstance(Locale.ENGLISH);
        currencyAmount.applyPattern("'$'0.###");

        final DecimalFormat numberAmount = (DecimalFormat) DecimalFormat.getInstance(Locale.ENGLISH);
        numberAmount.applyPattern("0.###");

        double[] amounts;

        // Carrier checks are tried in order, and anything that is neither of the two named
        // carriers gets the shortest list.
        if (payeeType.isSmartCarrier()) {
            amounts = smartAmounts;
        } else if (payeeType.isCellcardCarrier()) {
            amounts = cellcardAmounts;
        } else {
            amounts = othersAmounts;
        }

        for (double value : amounts) {
            TopupAmount topupAmount = new TopupAmount(value, currencyAmount.format(value), "USD", numberAmount.format(value));
            allAmounts.add(topupAmount);
        }

        for (int i = 0; i < allAmounts.size(); i++) {
            // Each button receives its own drawable instance from the selectable background
            // resource.
            final Drawable background = AppCompatResources.getDrawable(this, R.drawable.button_topup_selectable);
            final GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.height = height;
            layoutParams.width = 0;

            // Position i maps to column i % 3 and row i / 3. For example, i = 4 lands in column 1
            // of row 1.
            int col = i % gridLayout.getColumnCount();
            int row = i / gridLayout.getColumnCount();

            layoutParams.columnSpec = GridLayout.spec(col, 1, 1.0f);
            layoutParams.rowSpec = GridLayout.spec(row, 1, 1.0f);

            final TopupAmount topupAmount = allAmounts.get(i);
            final AppCompatButton button = createAmountButton(typeface, background, topupAmount);
            final boolean selected = amount != null && amount == topupAmount.getAmount();
            // For an any-value carrier, the tap first copies the amount into the input field,
            // which refreshes the label and highlight through the watchers. Either way it then
            // submits the amount at once.
            final View.OnClickListener listener = view -> {

                if (carrier != null && carrier.isAnyValueAllowed()) {
                    insertAmountToInputField(topupAmount);
                }
                submitAmount(topupAmount.getAmount());
            };

            // setSelectionOnAmount compares against this tag and only looks at tags that are
            // Double.
            button.setTag(topupAmount.getAmount());
            button.setSelected(selected);
            button.setOnClickListener(listener);
            layoutParams.setMargins(margin, margin, margin, margin);
            gridLayout.addView(button, layoutParams);
        }
    }

    private void insertAmountToInputField(final TopupAmount amount) {
        if (amountTextInputEditText == null) {
            return;
        }

        // Uses the plain-number form, such as "1.5", so the field holds no currency sign.
        amountTextInputEditText.setText(amount.getAmountString());
    }

    /**
     * A null amount, which is what unparseable input produces, is ignored; favorite mode saves the
     * amount instead of paying.
     */
    private void submitAmount(final Double amount) {
        if (amount == null) {
            return;
        }

        if (isFavoritePayment) {
            setFavoritePayment(amount);
        } else {
            beginPhoneTopup(amount);
        }
    }

    private AppCompatButton createAmountButton(final Typeface font, final Drawable background, final TopupAmount topupAmount) {
        final AppCompatButton button = new AppCompatButton(this);
        button.setText(topupAmount.getText());
        button.setTypeface(font);

        if (background != null) {
            button.setBackground(background);
        }

        // Removing the state list animator drops the default press elevation animation from the
        // button.
        button.setStateListAnimator(null);

        return button;
    }

    /**
     * The amount is stored only when a connection exists, so an offline tap leaves the earlier
     * value in place.
     */
    private void beginPhoneTopup(final Double phoneTopupAmount) {
        if (isConnected()) {
            selectedPhoneTopupAmount = phoneTopupAmount;
            getAccountInfo(Utils.getMobileNumberForSdk(Utils.getMobileNo(this)));
        } else {
            showAlert("", getResources().getString(R.string.msg_please_check_internet_connection));
        }
    }

    private void setOverlineContent(final Carrier carrier) {
        // A null carrier is treated like a fixed-amount carrier for the heading text.
        int mResourceId = carrier != null && carrier.isAnyValueAllowed() ? R.string.select_amount_to_top_up_any_value : R.string.select_amount_to_top_up;
        textViewOverline.setText(mResourceId);
    }

    private void setUI() {
        // requireNonNull throws when the payee type has no name. A null carrier skips
        // createAmountInput, so the amount frame keeps whatever visibility the layout gives it.
        Carrier carrier = Carrier.from(Objects.requireNonNull(payeeType.getName()));
        setOverlineContent(carrier);

        createAmountButtons(carrier);

        if (carrier != null) {
            createAmountInput(carrier);
        }

        // The recipient source depends on the type. topup_me uses the stored profile; friend reads
        // image, name and number from the intent; contact reads name and number without an image;
        // other shows a generic label with the number.
        if (mTopupType.equals("topup_me")) {
            mUserImageUrl = Utils.getUserImgUrl(this);
            mRecipientName = getUserProfileName();
            mRecipientMsisdn = Utils.getMobileNo(this);

            updateUserDetails(mRecipientName, Utils.getMobileNo(this));

            isTopupMine = true;

        } else if (mTopupType.equals("topup_friend")) {
            mUserImageUrl = getIntent().getExtras().getString("topup_recipient_img_url");
            mRecipientName = getIntent().getExtras().getString("topup_recipient_name");
            mRecipientMsisdn = getIntent().getExtras().getString("topup_recipient_mobile_no");

            updateUserDetails(mRecipientName, mRecipientMsisdn);

        } else if (mTopupType.equals("topup_other")) {
            mRecipientMsisdn = getIntent().getExtras().getString("topup_recipient_mobile_no");

            updateUserDetails(getResources().getString(R.string.other), mRecipientMsisdn);
            mRecipientName = getResources().getString(R.string.other);

        } else if (mTopupType.equals("topup_contact")) {
            mRecipientName = getIntent().getExtras().getString("topup_recipient_name");
            mRecipientMsisdn = getIntent().getExtras().getString("topup_recipient_mobile_no");

            updateUserDetails(mRecipientName, mRecipientMsisdn);
        }

        mIvUser.setClipToOutline(true);
        // Picasso rejects an empty path, so a missing image URL is replaced with the base address.
        // A failed load then shows the default profile icon.
        if (mUserImageUrl == null || mUserImageUrl.length() == 0) {
            mUserImageUrl = "https://cdn.example/public/";
        }
        PicassoX.get().load(mUserImageUrl).centerCrop().fit().into(mIvUser, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
                if (mIvUser != null) {
                    mIvUser.setImageResource(R.drawable.pp_profile_icon_default);
                }
            }
        });

        // The logo address is the base address, then "images/payee-types/", then the payee's logo
        // name; a failed load shows the no-image drawable.
        final String imgString = String.format("%1$simages/payee-types/%2$s", "https://cdn.example/public/", payeeType.serviceProviderLogo);
        PicassoX.get().load(imgString).error(R.drawable.img_no_image_default).centerCrop().fit().into(imgProviderLogo);
    }

    private void clearAmountSelections() {
        // -1.0 matches no preset, so every button is deselected.
        setSelectionOnAmount(-1.0);
    }

    /**
     * Uses exact double equality. For example, typed "1.50" parses to 1.5 and highlights the 1.5
     * button, while "1.499" highlights none.
     */
    private void setSelectionOnAmount(final double amount) {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            if (gridLayout.getChildAt(i) instanceof Button) {
                final Button button = (Button) gridLayout.getChildAt(i);
                if (button.getTag() instanceof Double) {
                    button.setSelected((Double) button.getTag() == amount);
                }
            }
        }
    }

    private void createAmountInput(final Carrier carrier) {
        final FrameLayout frameLayoutAmount = findViewById(R.id.frameLayoutAmount);

        // Carriers that do not allow any value get only the preset grid, so the input frame is
        // hidden.
        if (!carrier.isAnyValueAllowed()) {
            frameLayoutAmount.setVisibility(View.GONE);
            return;
        }

        final AppCompatTextView textViewAmountLabel = findViewById(R.id.labelAmount);
        final TextInputEditText editTextAmount = findViewById(R.id.editTextAmount);
        final TextWatcher usdCurrencyFormatInputWatcher = new CurrencyTextWatcher(editTextAmount);
        final AppCompatImageButton imageButtonSubmit = findViewById(R.id.imageButtonSubmit);
        final AppCompatImageButton imageButtonInfo = findViewById(R.id.imageButtonInfo);
        final Double savedAmount = getSavedAmount();

        // Kept so that preset taps can write into this field through insertAmountToInputField.
        amountTextInputEditText = editTextAmount;

        // The prefill happens before the watchers are attached, so the label is faded in here and
        // the submit state is checked by hand below. String.valueOf turns 5.0 into "5.0".
        if (savedAmount != null) {
            editTextAmount.setText(String.valueOf(savedAmount));
            UICommon.fadeInVisible(textViewAmountLabel);
        }

        // Highlights the matching preset only after typing pauses for 250 milliseconds, and clears
        // all highlights when the text does not parse.
        final Debouncer<String> debouncer = new Debouncer<String>(this, 250L) {
            @Override
            public void run(String value) {
                Double amount = doubleOrNull(editTextAmount);

                if (amount == null) {
                    clearAmountSelections();
                } else {
                    setSelectionOnAmount(amount);
                }
            }
        };

        // The watchers are not attached yet, so the submit button's initial state is set
        // explicitly from the current text.
        if (editTextAmount.getText() != null) {
            validateButtonSubmit(imageButtonSubmit, editTextAmount.getText().toString(), carrier);
        }

        // The currency watcher is added first, so it receives each change before the watcher that
        // validates and debounces.
        editTextAmount.addTextChangedListener(usdCurrencyFormatInputWatcher);
        editTextAmount.addTextChangedListener((amountTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than s, so it sees whatever the currency
                // watcher left there.
                Editable amountEditable = editTextAmount.getText();

                if (amountEditable == null) {
                    return;
                }

                String amountString = amountEditable.toString();
                if (!TextUtils.isEmpty(amountString)) {
                    UICommon.fadeInVisible(textViewAmountLabel);
                } else {
                    UICommon.fadeOutVisible(textViewAmountLabel);
                }

                // The submit button is re-checked on every change, while only the highlight goes
                // through the debouncer.
                validateButtonSubmit(imageButtonSubmit, amountString, carrier);
                debouncer.call(amountString);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        }));

        imageButtonInfo.setOnClickListener(view -> {
            showInputAmountInfoDialog(carrier);
        });

        imageButtonSubmit.setOnClickListener(view -> {
            // The button only submits while enabled, that is, while validateButtonSubmit found the
            // text inside the carrier's range.
            submitAmount(doubleOrNull(editTextAmount));
        });
    }

    /**
     * Returns null for a field with no editable text or with text that does not parse.
     */
    private Double doubleOrNull(final EditText editText) {
        final Editable editable = editText.getText();

        if (editable == null) {
            return null;
        }

        return parseDoubleOrNull(editable.toString());
    }

    /**
     * Both range ends are inclusive. For example, if the carrier's range were 1 to 100, "0.5"
     * would disable the button, "100" would enable it, and text that does not parse would disable
     * it.
     */
    private void validateButtonSubmit(final AppCompatImageButton imageButtonSubmit, final String lastAmount, final Carrier carrier) {
        Double amount = parseDoubleOrNull(lastAmount);

        if (amount == null) {
            imageButtonSubmit.setEnabled(false);
            return;
        }

        imageButtonSubmit.setEnabled(amount <= carrier.getMax() && amount >= carrier.getMin());
    }

    /**
     * An empty string throws NumberFormatException inside parseDouble, so empty input also yields
     * null.
     */
    private Double parseDoubleOrNull(final String number) {
        if (number == null) {
            return null;
        }

        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException ignore) {
            return null;
        }
    }

    /**
     * Shows the carrier's minimum and maximum, each formatted as USD, in a custom dialog view; the
     * close button, if the layout has one, dismisses it.
     */
    private void showInputAmountInfoDialog(final Carrier carrier) {
        final View contentView = getLayoutInflater().inflate(R.layout.dialog_phone_topup_amount_info, null, false);
        final AppCompatImageButton imageButtonClose = contentView.findViewById(R.id.imageButtonClose);
        final AppCompatTextView textViewMessage = contentView.findViewById(R.id.textViewMessage);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(contentView).create();

        if (textViewMessage != null) {
            String text = getString(
                    R.string.message_phone_topup_input_range,
                    CurrencyFormat.fromDouble(carrier.getMin(), CurrencyFormat.USD),
                    CurrencyFormat.fromDouble(carrier.getMax(), CurrencyFormat.USD)
            );

            textViewMessage.setText(text);
        }

        if (imageButtonClose != null) {
            imageButtonClose.setOnClickListener(view -> dialog.dismiss());
        }

        dialog.show();
    }

    private String getUserProfileName() {
        // Joins the stored first and last names with a single space.
        return Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this);
    }

    void updateUserDetails(String userName, String phoneNumber) {

        mtvUserName.setText(userName);
        // The name is shown as given, while the number goes through the display formatter.
        mTvUserPhone.setText(Utils.getFormattedNumberForDisplay(phoneNumber));

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result carrying "ac_close" is passed back with the same extras and this screen
        // finishes, so closing chains up through every screen opened with code 311.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {

            String actionName = data.getStringExtra("ac_st_name");
            String activityToLoad = data.getStringExtra("ac_load_activity");

            if ("ac_close".equalsIgnoreCase(actionName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", activityToLoad);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == SimfoniePhoneTopUp.TOP_UP_COMPLETION_CODE && resultCode == RESULT_OK) {
            simfoniePhoneTopUp.onActivityResultTopUpCompletion(requestCode, resultCode, data, simfonieTopUpCompletionResponseListener);
        } else if (requestCode == SimfoniePhoneTopUp.TOP_UP_COMPLETION_CODE && resultCode == RESULT_CANCELED) {
            simfoniePhoneTopUp.onActivityResultTopUpCompletion(requestCode, resultCode, data, simfonieTopUpCompletionResponseListener);
        } else if (requestCode == SimfonieConstants.BILL_ACCOUNT_PAYMENT_REQUEST && resultCode == RESULT_OK && data != null) {
            final boolean isBackPressed = data.getBooleanExtra("back-pressed", false);

            if (!isBackPressed) {
                simfonieBillPayments.onActivityResultPayRegisteredBillAccountCompletion(requestCode, resultCode, data, billAccountPaymentCallback);
            }
        }
    }

    /**
     * Get formatted message to show user need to confirm
     *
     * @param txnAmount 5$ or 10$ etc
     * @return message
     */
    private String getMessage(double txnAmount) {
        //Current Amount
        final String amountText = Utils.toDecimalPoints(txnAmount, 2, true);

        // topup_me fills only the amount and the user's own number; friend and contact add the
        // name and number; other shows only the number. An unknown type returns an empty string.
        String msg = "";
        if (mTopupType.equals("topup_me")) {
            msg = String.format(getString(R.string.do_you_wish_to_top_up), amountText, Utils.getFormattedNumberForDisplay(Utils.getMobileNo(this)), "");
        } else if (mTopupType.equals("topup_friend")) {
            msg = String.format(getString(R.string.do_you_wish_to_top_up), amountText, mRecipientName, Utils.getFormattedNumberForDisplay(mRecipientMsisdn));
        } else if (mTopupType.equals("topup_other")) {
            msg = String.format(getString(R.string.do_you_wish_to_top_up), amountText, Utils.getFormattedNumberForDisplay(mRecipientMsisdn), "");
        } else if (mTopupType.equals("topup_contact")) {
            msg = String.format(getString(R.string.do_you_wish_to_top_up), amountText, mRecipientName, Utils.getFormattedNumberForDisplay(mRecipientMsisdn));
        }
        return msg;
    }

    @Override
    public void switchNextScreen(Object object) {

    }

    @Override
    public String getPayeeAccountNo() {
        // Assigns the stripped number back to mRecipientMsisdn, so each call also changes what
        // later steps read.
        return mRecipientMsisdn = getPayeeAccountNo(mRecipientMsisdn);//Clean [Mobile number] before pass to API
    }

    private String getPayeeAccountNo(String payeeAccNo) {//Clean [Mobile number] before pass to API
        // Numbers of four characters or fewer are returned unchanged. For example, "+85512345678"
        // and "855012345678" both become "12345678", and "012345678" becomes "12345678".
        if (payeeAccNo.length() > 4) {

            String firstFourChars = payeeAccNo.substring(0, Math.min(payeeAccNo.length(), 4));
            String firstThreeChars = payeeAccNo.substring(0, Math.min(payeeAccNo.length(), 3));

            if (firstFourChars.equals("+855")) {//if start with +855 => remove '+855', then remove leading '0'
                String localNo = payeeAccNo.substring(4);
                return String.valueOf(localNo.charAt(0)).equals("0") ? new StringBuilder(localNo).deleteCharAt(0).toString() : localNo;
            }

            if (firstThreeChars.equals("855")) {//if start with 855 => remove '855', then remove leading '0'
                String localNo = payeeAccNo.substring(3);
                return String.valueOf(localNo.charAt(0)).equals("0") ? new StringBuilder(localNo).deleteCharAt(0).toString() : localNo;
            }

            if (String.valueOf(payeeAccNo.charAt(0)).equals("0")) {//remove 0 if doesn't have '+' or '855'
                payeeAccNo = new StringBuilder(payeeAccNo).deleteCharAt(0).toString();
            }

        }
        return payeeAccNo;
    }

    @Override
    public String getAmount() {
        // String.valueOf of a double, so 1.5 gives "1.5" and 5.0 gives "5.0".
        return String.valueOf(selectedPhoneTopupAmount);
    }

    @Override
    public String getMerchantId() {
        return String.valueOf(merchantId);
    }

    /**
     * The token and transaction id are stored before completeTopUp runs. Any exception thrown
     * inside completeTopUp, such as a null integration type, is also caught here and shown as the
     * generic error.
     */
    @Override
    public void handleIniTxnResponse(InitMerchantTransactionResponse initMerchantTransactionResponse) {
        hideLoading();
        try {

            String status = initMerchantTransactionResponse.response.status;
            String responseMessage = initMerchantTransactionResponse.response.message;
            String code = initMerchantTransactionResponse.response.code;

            if ("success".equalsIgnoreCase(status)) {

                this.sessionToken = initMerchantTransactionResponse.response.merchantTransaction.sessionToken;
                symphonyTransactionId = initMerchantTransactionResponse.response.merchantTransaction.symphonyTransactionId;
                completeTopUp(selectedPhoneTopupAmount);

            } else if (Utils.isSessionTimeOut(code)) {
                hideLoading();
                Utils.showSessionOutAlert(SelectAmountActivity.this, null);
            } else {
                hideLoading();
                showAlert(getString(R.string.alert), responseMessage);
            }

        } catch (Exception e) {
            hideLoading();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse validateAccountResponse) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse payableListResponse) {

    }

    @Override
    public String getUserPaymentOption() {
        // The payment option is the USD wallet value stored by Utils for this context.
        return Utils.getUsdWallet(SelectAmountActivity.this);
    }

    @Override
    public void handlePaymentResponse(PaymentInAppResponse payInAppResponse) {
        hideLoading();

        // Loyalty points are copied only when the response includes loyalty info; otherwise the
        // record keeps whatever points it already had.
        if (payInAppResponse.getRequestInner().loyaltyInfo != null) {
            tpCompletionObj.noOfPoints = payInAppResponse.getRequestInner().loyaltyInfo.noOfPoints;
        }

        openTopUpResult(tpCompletionObj);
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    /**
     * Saves the chosen amount and recipient as a favorite instead of paying. The amount is
     * formatted to two decimal places with Utils.toDecimalPoints, and the add screen opens with
     * request code 311 so its close action propagates.
     */
    private void setFavoritePayment(final double amount) {
        selectedPhoneTopupAmount = amount;

        final FavoritesTransaction favoritesTransaction = new FavoritesTransaction();
        favoritesTransaction.setAmount(Utils.toDecimalPoints(selectedPhoneTopupAmount, 2, false));
        favoritesTransaction.setCurrencyCode(getCurrency());
        // The number is converted with the same SDK formatter used for sending, so a favorite
        // stores it in that form.
        favoritesTransaction.setMobileNo(Utils.getMobileNumberForSdk(mRecipientMsisdn));
        favoritesTransaction.setRecipientName(mRecipientName);
        favoritesTransaction.setType(com.lorsatra.app.android.common.Enum.ShortcutSubType.PHONE_TOP_UP.name());
        favoritesTransaction.setTopupType(mTopupType);
        favoritesTransaction.setImageUrl(mUserImageUrl);

        final String transactionJson = GsonProvider.getShared().toJson(favoritesTransaction);

        Intent mIntent = new Intent(SelectAmountActivity.this, AddToFavoritesActivity.class);
        mIntent.putExtra("int_favorite_transaction_obj", transactionJson);
        startActivityForResult(mIntent, 311);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getCurrency() {
        // A fixed currency code, also written into saved favorites.
        return "USD";
    }

    @Override
    public String getExternalBillerId() {
        return mBillerId;
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public String getExternalTxnReference() {
        // Stays null until one of the SDK callbacks succeeds.
        return externalRefId;
    }

    @Override
    protected int getLayoutResourceId() {
        // This activity uses the shared activity_topup_friend layout resource.
        return R.layout.activity_topup_friend;
    }

    @Override
    public String getPayeeGroup() {
        // A fixed payee group constant returned to the presenter.
        return "PHONE_TOPUP";
    }

    @Override
    public String getSessionToken() {
        // Stays null until handleIniTxnResponse sees a successful response.
        return sessionToken;
    }
}
