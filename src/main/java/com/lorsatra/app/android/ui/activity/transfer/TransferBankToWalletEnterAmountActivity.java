/*
 * Collects an amount and a remark for an external-bank-to-wallet transfer, using the account and
 * bank details passed in the launching intent. Next hands off to the presenter, or in favorite
 * mode saves the entry through AddToFavoritesActivity. checkServiceCharge sends an enquiry through
 * SimfonieBankTransfers. Its listener stores a reference number and a fixed fee and shows a
 * confirmation dialog; confirming requests an OTP, and success opens the OTP screen with that
 * stored state. Child screens use request code 311, and only an "ac_close" result from them is
 * passed back to the caller.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.bank.ResponseMessage;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.TransferBankToWalletAccountPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.saved.AddToFavoritesActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.view.TransferWalletToBankAccountView;

import java.util.Date;

import evlabex.com.api.bank.SimfonieBankTransfers;
import evlabex.com.enums.PaymentType;
import evlabex.com.interfaces.BankTransfersInterfaces;
import evlabex.com.model.Amount;
import evlabex.com.model.bank.ExternalToWalletTransferEnquiryResponse;

public final class TransferBankToWalletEnterAmountActivity extends BaseActivity implements TransferWalletToBankAccountView {

    private static final String TAG = TransferBankToWalletEnterAmountActivity.class.getSimpleName();

    /**
     * Shared key for the image path: createFavoriteIntent writes it, onCreate reads it, and it is
     * forwarded to the OTP screen.
     */
    public final static String EXTRA_IMAGE_PATH = "imagePath";
    @BindView(R.id.buttonNext)
    Button btnNxt;
    @BindView(R.id.editTextAmount)
    TextInputEditText etAmount;
    @BindView(R.id.editTextRemark)
    TextInputEditText etRemarks;
    @BindView(R.id.textViewAccountNumberLabel)
    MaterialTextView tvAccountNumberLabel;
    @BindView(R.id.textViewAccountNumber)
    MaterialTextView tvAccountNumber;
    @BindView(R.id.materialTextViewCurrency)
    MaterialTextView tvCurrency;
    @BindView(R.id.tv_user_name)
    TextView tvBankName;
    @BindView(R.id.img_user_image)
    ImageView bankImg;
    /**
     * Starts empty, so setData leaves the amount field blank unless the intent supplied an amount.
     */
    private String transferAmount = "";
    private String bankImgUrl;
    private String currency;
    private String bankName;
    private String accountNo;
    private String accountHolderName;
    /**
     * Both are set only in showConfirmation, so they stay null until an enquiry succeeds.
     * doSendOtp and switchNextScreen read them afterwards.
     */
    private String referenceNo, subscriberFee;
    private TransferBankToWalletAccountPresenter presenter;
    private SimfonieBankTransfers bankTransfers;
    private String imagePath;
    private String integrationType;

    /**
     * Builds a launch intent carrying only bank name, currency, account number, amount and image
     * path. The logo URL, holder name and integration type extras are absent, so those fields read
     * as null.
     */
    public static Intent createFavoriteIntent(final Context context, final String bankName, final String currency, final String accountNo, final String amount, final String imagePath) {
        final Intent intent = new Intent(context, TransferBankToWalletEnterAmountActivity.class);
        intent.putExtra("int_bank_name", bankName);
        intent.putExtra("int_pay_currency", currency);
        intent.putExtra("int_bank_account_no", accountNo);
        intent.putExtra("int_transfer_amount", amount);
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        return intent;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_wallet_enter_amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent, nothing is read and setData is skipped, so the presenter and the SDK
        // client stay null.
        if (getIntent() == null) {
            return;
        }

        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        currency = getIntent().getStringExtra("int_pay_currency");
        bankName = getIntent().getStringExtra("int_bank_name");
        accountNo = getIntent().getStringExtra("int_bank_account_no");
        bankImgUrl = getIntent().getStringExtra("int_bank_img");
        accountHolderName = getIntent().getStringExtra("int_bank_acc_holder_name");
        integrationType = getIntent().getStringExtra("int_bank_integration_type");

        if (getIntent().hasExtra("int_transfer_amount"))
            transferAmount = getIntent().getExtras().getString("int_transfer_amount");

        // Only the presence of the extra is checked; it switches Next into save mode for setData
        // and onClick.
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritPayment = true;
        }
        setData();
    }

    private void setData() {
        tvAccountNumberLabel.setText(R.string.label_account_number);

        // Example: account "001234" with holder "A" shows "001234 (A)". A null or empty holder
        // shows the account number alone.
        String holderName = accountHolderName == null ? "" : accountHolderName;
        tvAccountNumber.setText(holderName.isEmpty() ? accountNo : String.format("%s (%s)", accountNo, holderName));

        presenter = new TransferBankToWalletAccountPresenter(this);
        // setData must run before checkServiceCharge, doSendOtp or onActivityResult, because all
        // of them use bankTransfers.
        bankTransfers = SimfonieBankTransfers.with(this);
        bankImg.setClipToOutline(true);
        PicassoX.get().load(bankImgUrl).fit().centerCrop().into(bankImg);
        tvCurrency.setText(currency.toUpperCase());
        // The watcher formats the field while typing. getAmount turns that text back into a
        // numeric string through Utils.getNumericAmount.
        etAmount.addTextChangedListener(new CurrencyTextWatcher(etAmount));
        tvBankName.setText(bankName);
        if (!TextUtils.isEmpty(transferAmount)) {
            // A prefilled amount goes through the currency watcher just like typed input.
            etAmount.setText(transferAmount);
        }
        if (isFavoritPayment) {
            btnNxt.setText(R.string.btn_save);
        }
        // Sets the initial enabled state of Next from whatever amount is present.
        checkFieldsForEmptyValues();
    }

    @OnClick({R.id.buttonNext, R.id.img_btn_nav_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonNext: {
                // In favorite mode no transfer runs; the amount is saved as a shortcut instead.
                if (isFavoritPayment) {
                    setFavoritePayment();
                } else {
                    presenter.makeTransfer();
                }

            }
            break;
            case R.id.img_btn_nav_menu: {
                // The nav menu button closes this screen with an "ac_close" result.
                transferList();
            }
            break;
        }
    }

    @Override
    public String getAmount() {
        // Every consumer reads the amount through here: button validation, the enquiry, the OTP
        // request, the favorite entry and the next screen.
        return Utils.getNumericAmount(etAmount.getText().toString().trim());
    }

    @Override
    public String getRemarks() {
        return etRemarks.getText().toString().trim();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public CustomerLorsaTraWallet getSelectedWallet() {
        return null;
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(TransferBankToWalletEnterAmountActivity.this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(TransferBankToWalletEnterAmountActivity.this);
    }

    @Override
    public void handleWalletResponse(WalletListResponse walletListResponse) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse payableListResponse) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void setAmountError(final int message) {

    }

    @Override
    public void checkServiceCharge() {
        // Shown here and hidden again in enquiryListener.
        showLoading();
        String mobileNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(TransferBankToWalletEnterAmountActivity.this));
        String amountsString = getAmount();
        Amount amounts = null;
        // "USD" in any case maps to the SDK's USD. Every other value, including "KHR", maps to
        // KHR.
        if (evlabex.com.enums.Currency.USD.name().equalsIgnoreCase(currency)) {
            amounts = new Amount(Double.parseDouble(amountsString), evlabex.com.enums.Currency.USD);
        } else {
            amounts = new Amount(Double.parseDouble(amountsString), evlabex.com.enums.Currency.KHR);
        }


        // The bank code is a fixed literal, and the remaining optional arguments are empty strings
        // or null. The reply arrives in enquiryListener.
        bankTransfers.transferExternalBankToWalletSubsEnquiry(
                mobileNo,
                accountNo,
                PaymentType.FINANCIAL,
                amounts,
                getRemarks(),
                "AMRETBANK",
                "",
                "",
                null,
                enquiryListener
        );
    }

    /**
     * Success needs three things together: the success flag, a non-null response and response code
     * 200.
     */
    private final BankTransfersInterfaces.ExternalToWalletTransferEnquiryResponseListener enquiryListener = (simfonieResponse, response) -> {
        hideLoading();
        if (simfonieResponse.success && response != null && simfonieResponse.responseCode == 200) {

            Amount grosAmount = response.grossAmount;
            Amount netAmount = response.netAmount;
            evlabex.com.enums.Currency currency = response.currency;
            showConfirmation(response);

        } else {
            // Any failure, including a null response with the flag set, shows the SDK's message
            // via ResponseMessage.of.
            showAlert(getString(R.string.alert), ResponseMessage.of(simfonieResponse));
        }
    };


    @Override
    public void switchNextScreen(Object response) {

        // Passes the reference number and fee stored by showConfirmation; the result returns under
        // 311.
        startActivityForResult(TransferBankToWalletOtpActivity.createIntent(
                this, bankName, currency, accountNo, referenceNo, subscriberFee, getRemarks(),
                getAmount(), bankImgUrl, accountHolderName, imagePath), 311);
    }


    private void showConfirmation(ExternalToWalletTransferEnquiryResponse confirmationResponse) {
        // The fee is fixed at "0.00" whatever the enquiry returned. It is both displayed and
        // forwarded to the OTP screen.
        subscriberFee = "0.00";
        // Stored for doSendOtp, which sends it back to the SDK with the OTP request.
        referenceNo = confirmationResponse.referenceNumber;

        // With currency "USD", the sender line reads "USD " followed by the upper-cased wallet
        // label.
        String senderBankName = String.format("%s %s", currency, getString(R.string.str_wallet).toUpperCase());
        // The total shows the enquiry's net amount, not the amount typed.
        String totalAmount = String.format("%s %s", currency, Utils.toDecimalPoints(confirmationResponse.netAmount.amount, 2, true));
        String subsFee = Utils.toDecimalPoints(Double.parseDouble(subscriberFee), 2, true);

        String serviceString = String.format(getString(R.string.transfer_service_charge_tamplate), currency, subsFee);

        CustomConfirmationDialog.showAlertBankTransfer(
                this,
                "",
                R.drawable.ic_transfer_arrow,
                null,
                getString(R.string.cont_us_fb_title),
                senderBankName,
                totalAmount,
                serviceString, integrationType,
                getString(R.string.confirm),
                null,
                false, true, (value, buttonClicked) -> {
                    // Only button value 0 proceeds to the OTP request; any other value does
                    // nothing here.
                    if (value == 0) {
                        doSendOtp();
                    }
                });
    }

    /**
     * Handles both the direct otpRequest reply and results forwarded from onActivityResult under
     * code 41.
     */
    private final BankTransfersInterfaces.OtpResponseListener otpResponseListener = (response, object) -> {
        hideLoading();
        if (response.success && object != null) {
            // Success also needs a non-null result object.
            switchNextScreen(null);
        } else {
            // A blocked wallet opens ExceedPinActivity instead of showing an alert; its result
            // comes back under 311.
            if (Utils.isWalletBlocked(response)) {
                startActivityForResult(new Intent(TransferBankToWalletEnterAmountActivity.this, ExceedPinActivity.class), 311);
            } else {
                showAlert(getString(R.string.alert), ResponseMessage.of(response));
            }
        }
    };

    private void doSendOtp() {
        String mobileNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        String amountsString = getAmount();
        Amount amounts = null;

        // The current time, read by Utils.getDateTime2 and converted by TimeUtils.getTimeInPoss,
        // is sent as the request timestamp.
        Date date = TimeUtils.getTimeInPoss(Utils.getDateTime2());
        // Same USD-or-KHR choice as in checkServiceCharge.
        if (evlabex.com.enums.Currency.USD.name().equalsIgnoreCase(currency)) {
            amounts = new Amount(Double.parseDouble(amountsString), evlabex.com.enums.Currency.USD);
        } else {
            amounts = new Amount(Double.parseDouble(amountsString), evlabex.com.enums.Currency.KHR);
        }

        // Hidden again in otpResponseListener, or when a result returns in onActivityResult.
        showLoading();

        // The same SDK-formatted mobile number fills the first two arguments, and referenceNo ties
        // this request to the earlier enquiry.
        bankTransfers.otpRequest(
                mobileNo,
                mobileNo,
                accountNo,
                "AMRETBANK",
                amounts,
                getRemarks(),
                "",
                "",
                referenceNo,
                date,
                "",
                "",
                "",
                null,
                false,
                otpResponseListener
        );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result clears the loading indicator, whichever screen sent it.
        hideLoading();


        // Only RESULT_OK with "ac_st_name" equal to "ac_close" is forwarded, carrying
        // "ac_load_activity" unchanged. Other results leave this screen open.
        if (requestCode == 311) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String statusName = data.getStringExtra("ac_st_name");
                    String loadActivity = data.getStringExtra("ac_load_activity");

                    if ("ac_close".equalsIgnoreCase(statusName)) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("ac_st_name", "ac_close");
                        returnIntent.putExtra("ac_load_activity", loadActivity);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                }
            }
        } else if (requestCode == 41) {
            // Results under code 41 go back to the SDK unless the returned "back-pressed" flag is
            // true. The SDK then reports through otpResponseListener.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    boolean isBackPressed = data.getBooleanExtra("back-pressed", false);

                    if (!isBackPressed) {
                        bankTransfers.onActivityResultOtpRequest(requestCode, resultCode, data, otpResponseListener);
                    }
                }
            }
        }
    }

    @OnTextChanged(value = R.id.editTextAmount,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence charSequence) {
        // Re-validates after each change to the amount text.
        checkFieldsForEmptyValues();
    }

    void checkFieldsForEmptyValues() {
        // Next stays disabled while the numeric amount is empty.
        if (TextUtils.isEmpty(getAmount())) {
            ButtonStyle.buttonDisable(btnNxt, this);
        } else {
            ButtonStyle.buttonEnable(btnNxt, this);
        }
    }

    /**
     * Builds the same "ac_close" result shape that onActivityResult forwards, here naming
     * "ac_pay_mode" as the screen to load.
     */
    private void transferList() {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("ac_st_name", "ac_close");
        returnIntent.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    //FAVORITE PAYMENT
    private boolean isFavoritPayment = false;

    private void setFavoritePayment() {
        // The entry records type FROM_BANK_TRANSFER, currency, account, bank name and the current
        // amount. It is serialized to JSON with the shared Gson and sent as an extra.
        FavoritesTransaction favoritesTransaction = new FavoritesTransaction();
        favoritesTransaction.setType(com.lorsatra.app.android.common.Enum.ShortcutSubType.FROM_BANK_TRANSFER.name());
        favoritesTransaction.setCurrencyCode(currency);
        favoritesTransaction.setAccNo(accountNo);
        favoritesTransaction.setBankName(bankName);
        favoritesTransaction.setAmount(getAmount());
        String jsonString = GsonProvider.getShared().toJson(favoritesTransaction);
        Intent intentFavorite = new Intent(this, AddToFavoritesActivity.class);
        intentFavorite.putExtra("int_favorite_transaction_obj", jsonString);
        // The result returns under 311 and is forwarded only when it is an "ac_close" result.
        startActivityForResult(intentFavorite, 311);
    }

}
