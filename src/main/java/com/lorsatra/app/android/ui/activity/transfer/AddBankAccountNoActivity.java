/*
 * Collects the receiver's bank account number, or a Bakong wallet number behind a fixed "+855(0)"
 * prefix, checks it with a backend, and hands the result to the transfer screen. Bank details and
 * transfer direction arrive as intent extras in onCreate. The primary button passes control to the
 * presenter's checkAccountNo, and validateAccountNo picks one of three checks: a Bakong HTTP
 * lookup, an SDK account-number enquiry followed by a transfer enquiry, or a transfer enquiry
 * alone. Enquiry callbacks fill accountHolderName, receiverPhone, participantCode, accountId and
 * isVerified, and switchNextScreen reads them when it builds the next intent. A RESULT_OK for
 * request 311 closes this screen and reports "ac_close" to the caller.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.response.bakong.BakongErrorResponse;
import com.lorsatra.app.android.api.data.response.bakong.BakongPGAccountInfoResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.service.HttpService;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.common.input.BankAccountInputFilter;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.databinding.ActivityPaymentEnquiryBinding;
import com.lorsatra.app.android.presenter.AddBankAccountNoPresenter;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.master.SdkBankAccount;
import com.lorsatra.app.android.v3.module.payment.transfer.BankTransferActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.IncomingBankTransferActivity;
import com.lorsatra.app.android.view.AddBankAccountNoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import evlabex.com.api.bank.SimfonieBankTransfers;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentType;
import evlabex.com.enums.RequestAction;
import evlabex.com.interfaces.BankTransfersInterfaces;
import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.utils.SimfonieException;

public final class AddBankAccountNoActivity extends LegacyActivity implements AddBankAccountNoView {
    private ActivityPaymentEnquiryBinding binding;
    private AddBankAccountNoPresenter presenter;
    private String bankName;
    private String bankCode;
    /**
     * Set only by enquiryBakong when the bank code is BAKONG; otherwise it is still null when
     * switchNextScreen passes it on.
     */
    private String participantCode;
    private String transferType;
    private String integrationType;
    private String bankImgUrl;
    /**
     * Like participantCode, assigned only for BAKONG wallets, where it holds the normalised "855…"
     * number.
     */
    private String accountId;
    /**
     * Starts empty and is filled by whichever enquiry succeeds: the SDK transfer callback or the
     * Bakong lookup.
     */
    private String accountHolderName = "";
    private String receiverPhone = "";
    /**
     * Defaults to true and only the Bakong lookup changes it, so SDK-based flows always forward a
     * verified account.
     */
    private boolean isVerified = true;
    private double usdToKhrExchangeRate = 0.0;
    private double khrToUsdExchangeRate = 0.0;
    /**
     * Forwarded through Utils.setFavoritePayment to every intent this screen starts, including
     * ExceedPinActivity.
     */
    private boolean isFavoritPayment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentEnquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new AddBankAccountNoPresenter(this);

        bankName = getIntent().getStringExtra("int_bank_name");
        bankCode = getIntent().getStringExtra("int_bank_code");
        transferType = getIntent().getStringExtra("int_bank_trans_type");
        integrationType = getIntent().getStringExtra("int_bank_integration_type");
        bankImgUrl = getIntent().getStringExtra("int_bank_img");
        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0.0);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0.0);
        // Only the presence of the extra counts; its value is never read.
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritPayment = true;
        }

        // setupData runs first, so the BAKONG prefix is written into the field before either text
        // watcher is attached and does not trigger them.
        setupData();
        setupListener();

        //Keyboard focus and Input
        binding.edt3ReceiverIdentifier.getEditText().requestFocus();
    }

    private void setupListener() {
        binding.navBar.setNavBackClickListener(view -> finish());

        binding.edt3ReceiverIdentifier.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For BAKONG the threshold is the 7-character prefix, so a field holding only
                // "+855(0)" disables the button. For other banks the threshold is 0, so an empty
                // field disables it. With BAKONG a second watcher from
                // setContentBakongWalletTransfer computes the same result.
                checkFieldsForEmptyValues(getAccountNo(), "BAKONG".equalsIgnoreCase(bankCode) ? "+855(0)".length() : 0);
            }
        });

        binding.btnPrimary.setOnClickListener(view -> {
            // The keyboard is hidden before the check starts, so it does not cover the loading
            // indicator or alerts.
            UICommon.hideSoftKeyboard(this);
            presenter.checkAccountNo();
        });
    }

    /**
     * The button is enabled whenever the length differs from limit. With limit 7, "+855(0)" (7
     * characters) disables it and "+855(0)12" (9 characters) enables it. With limit 0, any
     * non-empty text enables it.
     */
    void checkFieldsForEmptyValues(String accountNo, int limit) {
        binding.btnPrimary.setEnabled(accountNo.length() != limit);
    }

    @Override
    public void switchNextScreen(Object object) {
        List<String> currencies;
        // Generic types are erased, so the cast only checks that object is a List; the catch
        // covers anything that is not a list.
        try {
            currencies = (List<String>) object;
        } catch (ClassCastException e) {
            CoreServices.getCrash().record(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            return;
        }

        // Takes the first non-null, non-empty entry. ["", "USD", "KHR"] gives "USD", and a null,
        // empty or all-blank list leaves selectedCurrency null.
        String selectedCurrency = null;
        if (currencies != null && !currencies.isEmpty()) {
            for (String currency : currencies) {
                if (currency != null && !currency.isEmpty()) {
                    selectedCurrency = currency;
                    break;
                }
            }
        }

        Intent i;
        // Only "to_bank_account" leads to BankTransferActivity; every other direction, null
        // included, opens IncomingBankTransferActivity.
        if ("to_bank_account".equalsIgnoreCase(transferType)) {
            i = BankTransferActivity.newIntent(this, bankName, bankCode, participantCode, selectedCurrency, getAccountNo(), accountId, accountHolderName,
                    receiverPhone, bankImgUrl, integrationType, isVerified);
        } else {
            i = IncomingBankTransferActivity.newIntent(this, bankName, bankCode, participantCode, selectedCurrency, getAccountNo(), accountId, accountHolderName,
                    receiverPhone, bankImgUrl, integrationType, isVerified);
        }

        // The whole list also travels as EXTRA_SUPPORTED_CCY. It is copied into an ArrayList
        // because the extra requires one, and null becomes an empty list.
        i.putStringArrayListExtra("EXTRA_SUPPORTED_CCY", currencies != null ? new ArrayList<String>(currencies) : new ArrayList<String>());
        Utils.setFavoritePayment(isFavoritPayment, i);
        // Request code 311 is shared with the ExceedPinActivity launches, so onActivityResult
        // treats a RESULT_OK from either the same way.
        startActivityForResult(i, 311);
    }

    @Override
    public String getAccountNo() {
        // Returns the raw field text; for BAKONG it still includes the "+855(0)" prefix, which
        // only enquiryBakong strips.
        return binding.edt3ReceiverIdentifier.getText();
    }

    @Override
    public void setAccountError(int message) {
        // The alert has no title, unlike the enquiry alerts, which use R.string.alert.
        showAlert(null, getString(message));
    }

    @Override
    public void handlePayableListResponse(PayableListResponse payableListResponse) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public String getCustomerId() {
        // Returns null, and getToken does the same; this screen supplies neither value through the
        // view interface.
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getToken() {
        return null;
    }

    // Universal Transfer Methods
    private final SimfonieBankTransfers.TransferToExternalBankEnquiry transfer = (response, enquiryResponse) -> {

        // Callback for the transfer enquiry started by callEnquiry. The loading indicator is
        // hidden first, on every outcome.
        hideLoading();
        // On success the holder name is kept and the account's single currency is wrapped as a
        // one-element list, for example Currency USD becomes ["USD"].
        if (response.success && enquiryResponse != null) {
            if (enquiryResponse.bankAccountCurrency != null) {
                accountHolderName = enquiryResponse.name;
                switchNextScreen(Collections.singletonList(enquiryResponse.bankAccountCurrency.name()));
            } else {
                showAlert(getString(R.string.alert), "Invalid currency received");
            }
        } else if (Utils.isWalletBlocked(response)) {
            //PIN blocked due to multiple incorrect attempts
            Intent intent = new Intent(AddBankAccountNoActivity.this, ExceedPinActivity.class);
            // A blocked wallet opens ExceedPinActivity under request 311, so a RESULT_OK from it
            // also closes this screen.
            Utils.setFavoritePayment(isFavoritPayment, intent);
            startActivityForResult(intent, 311);
        } else {
            // Any other failure shows the SDK's userMessage under the generic alert title.
            showAlert(getString(R.string.alert), response.userMessage);
        }
    };

    /**
     * Runs an SDK transfer enquiry for the typed account with a fixed probe amount. The amount is
     * 4000.00 when the currency is KHR and 1.00 for any other currency. The result arrives in the
     * transfer callback.
     */
    private void callEnquiry(Currency currency) {
        showLoading();

        Amount amount = new Amount(1.00d, currency);
        if (currency == Currency.KHR) {
            amount = new Amount(4000.00d, currency);
        }
        String mobileNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        String bankAccountNo = SdkBankAccount.getAccount(bankName);
        bankAccountNo = getAccountNo();
        SimfonieBankTransfers.with(AddBankAccountNoActivity.this).
                transferWalletToExternalBankEnquiry(mobileNo, bankAccountNo, bankCode, PaymentType.FINANCIAL,
                        amount, null, null, null, null, transfer);
    }

    @Override
    public void validateAccountNo() {
        String mobileNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
        String bankAccountNo = SdkBankAccount.getAccount(bankName);
        bankAccountNo = getAccountNo();

        // Outgoing transfers: the Bakong integration uses the HTTP lookup, AMRET first asks the
        // SDK for the account currency (DEPOSIT), and any other bank goes straight to a USD
        // transfer enquiry.
        if ("to_bank_account".equalsIgnoreCase(transferType)) {
            if ("bakong".equalsIgnoreCase(integrationType)) {
                enquiryBakong();
            } else if ("AMRET".equalsIgnoreCase(bankCode)) {
                showLoading();
                Date dateReq = TimeUtils.getTimeInPoss(Utils.getDateTime2());
                SimfonieBankTransfers.with(AddBankAccountNoActivity.this).bankAccountNumberEnquiryRequestSubs(
                        mobileNo, bankAccountNo, bankCode, null, null, dateReq, RequestAction.DEPOSIT, listener);
            } else {
                callEnquiry(Currency.USD);
            }
        } else if ("from_bank_account".equalsIgnoreCase(transferType)) {
            // Incoming transfers use the same account-number enquiry with WITHDRAW, and its
            // listener then chains into callEnquiry. A direction other than these two does
            // nothing.
            Date dateReq = TimeUtils.getTimeInPoss(Utils.getDateTime2());
            SimfonieBankTransfers.with(AddBankAccountNoActivity.this).bankAccountNumberEnquiryRequestSubs(
                    mobileNo, bankAccountNo, bankCode, null, null, dateReq, RequestAction.WITHDRAW, listener);
        }
    }

    /**
     * Callback for the account-number enquiry. On success it converts the reported currency to the
     * SDK Currency and runs callEnquiry, so these flows finish in the transfer callback.
     */
    private final BankTransfersInterfaces.AccountNumberEnquiryResponseListener listener = (response, bankAccountNumberEnquiryResponse) -> {
        hideLoading();
        if (response.success && bankAccountNumberEnquiryResponse != null) {
            if (bankAccountNumberEnquiryResponse.bankAccountCurrency != null) {
                try {
                    // Currency.getCurrency throws SimfonieException for a name it does not
                    // recognise, which ends in the same alert as a missing currency.
                    callEnquiry(Currency.getCurrency(bankAccountNumberEnquiryResponse.bankAccountCurrency.name()));
                } catch (SimfonieException e) {
                    showAlert(getString(R.string.alert), "Invalid currency received");
                }
            } else {
                showAlert(getString(R.string.alert), "Invalid currency received");
            }
        } else if (Utils.isWalletBlocked(response)) {
            //PIN blocked due to multiple incorrect attempts
            Intent intent = new Intent(AddBankAccountNoActivity.this, ExceedPinActivity.class);
            Utils.setFavoritePayment(isFavoritPayment, intent);
            startActivityForResult(intent, 311);
        } else {
            showAlert(getString(R.string.alert), response.userMessage);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK for request 311 closes this screen and passes "ac_close" upward, whatever
        // the child put in data.
        if (requestCode == 311 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("ac_st_name", "ac_close");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Bakong enquiry goes through the Bakong backend service instead of the SDK enquiry.
     */
    private void enquiryBakong() {
        try {
            showLoading();
            String accountNo = getAccountNo();
            // BAKONG wallets swap the display prefix for "855", for example "+855(0)12345678"
            // becomes "85512345678". That value is also stored as receiverPhone and accountId,
            // with participantCode "bakong". Other Bakong-integrated banks send the typed text
            // unchanged.
            if ("BAKONG".equalsIgnoreCase(bankCode)) {
                accountNo = accountNo.replace("+855(0)", "855");
                receiverPhone = accountNo;
                participantCode = "bakong";
                accountId = accountNo;
            }

            //Call to my backend
            fetchBakongInfo(accountNo);
        } catch (Exception e) {
            // An exception raised before the request is queued is recorded with the crash reporter
            // and shown as an unknown error.
            CoreServices.getCrash().record(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Asynchronous Retrofit lookup by Bakong id and bank code. Retrofit delivers the callbacks on
     * the Android main thread, so they can touch views and start activities directly.
     */
    private void fetchBakongInfo(String bakongId) {
        HttpService.get().getBakongBffService().getBankInfo(bakongId, bankCode)
                .enqueue(new Callback<BakongPGAccountInfoResponse>() {
                    @Override
                    public void onResponse(Call<BakongPGAccountInfoResponse> call, Response<BakongPGAccountInfoResponse> rsp) {
                        hideLoading();
                        // Only a successful HTTP status with a body and a non-null data section
                        // leads to the next screen; anything else ends in an alert.
                        if (rsp.isSuccessful()) {
                            if (rsp.body() != null && rsp.body().getData() != null) {
                                BakongPGAccountInfoResponse bakongPGAccountInfoResponse = rsp.body();

                                // If the name is null, the holder name is reset to "".
                                String accountName = Objects.requireNonNull(bakongPGAccountInfoResponse.getData()).getAccountName();
                                accountHolderName = accountName != null ? accountName : "";

                                // The currency list is passed to switchNextScreen as-is, so its
                                // first non-empty entry becomes the selected currency.
                                List<String> ccyList = bakongPGAccountInfoResponse.getData().getCcy();
                                // KYC status checking
                                if (!"FULL_KYC".equalsIgnoreCase(bakongPGAccountInfoResponse.getData().getKycStatus())) {
                                    // Any KYC status other than FULL_KYC, null included, marks the
                                    // account unverified and asks the user whether to continue.
                                    isVerified = false;
                                    String message = String.format(
                                            getString(R.string.message_bakong_kyc_unverified),
                                            bakongPGAccountInfoResponse.getData().getAccountName()
                                    );
                                    CustomConfirmationDialog.showAlertUnverifiedAccount(AddBankAccountNoActivity.this,
                                            message,
                                            getString(R.string.message_question_continue),
                                            getString(R.string.btn_yes),
                                            null,
                                            false,
                                            true,
                                            (choice, checked) -> {
                                                // Choice 0 continues with the same currency list and
                                                // choice 1 closes this screen; any other value
                                                // leaves the user here.
                                                if (choice == 0) {
                                                    // Continue to next screen
                                                    switchNextScreen(ccyList);
                                                }
                                                if (choice == 1) {
                                                    // Cancel flow
                                                    finish();
                                                }
                                            }
                                    );

                                } else {
                                    // Reset to true so that an unverified result from an earlier
                                    // lookup on this screen does not carry over to the next one.
                                    isVerified = true;
                                    switchNextScreen(ccyList);
                                }
                            } else {
                                // A successful status without data is treated as an unknown error.
                                showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                            }
                        } else {
                            if (rsp.errorBody() != null) {
                                // The error body is parsed with Gson into BakongErrorResponse. The
                                // server's message is shown when present, otherwise the generic
                                // unknown-error text.
                                BakongErrorResponse bakongErrorResponse = (new Gson())
                                        .fromJson(rsp.errorBody().charStream(), BakongErrorResponse.class);
                                if (bakongErrorResponse != null && bakongErrorResponse.getError() != null && bakongErrorResponse.getError().getErrorMessage() != null) {
                                    showAlert(getString(R.string.alert), bakongErrorResponse.getError().getErrorMessage());
                                } else {
                                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                                }
                            } else {
                                showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BakongPGAccountInfoResponse> call, Throwable t) {
                        // Network or conversion failures are recorded and shown as an unknown
                        // error.
                        hideLoading();
                        CoreServices.getCrash().record(t);
                        showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                    }
                });
    }

    private void setupData() {
        // The header reads "transfer to" only for "to_bank_account"; any other direction, null
        // included, gets "transfer from".
        int headerTitleResId = R.string.transfer_to;
        if (!"to_bank_account".equalsIgnoreCase(transferType)) {
            headerTitleResId = R.string.transfer_from;
        }
        binding.navBar.setNavTitle(headerTitleResId);

        binding.txtReceiverName.setText(bankName);
        // Initial state with limit 0, so an empty field starts with the button disabled. The
        // BAKONG setup re-runs the check with the prefix length.
        checkFieldsForEmptyValues(getAccountNo(), 0);

        //Load bank logo
        PicassoX.get().load(bankImgUrl).fit().centerCrop().into(binding.imgReceiver);
        //Set bank account input filter
        binding.edt3ReceiverIdentifier.getEditText().setFilters(new InputFilter[]{BankAccountInputFilter.INSTANCE});

        // The Bakong indicator and the "wallet number" label appear only for Bakong-integrated
        // banks other than BAKONG itself; everything else gets the account-number label.
        if ("bakong".equalsIgnoreCase(integrationType) && !"BAKONG".equalsIgnoreCase(bankCode)) {
            binding.imgBakongIndicator.setVisibility(View.VISIBLE);
            binding.edt3ReceiverIdentifier.setLabel(getString(R.string.wallet_number));
        } else {
            binding.imgBakongIndicator.setVisibility(View.GONE);
            binding.edt3ReceiverIdentifier.setLabel(getString(R.string.label_account_number));
        }

        // Runs last because its setFilters replaces the BankAccountInputFilter installed above,
        // for BAKONG only.
        setContentBakongWalletTransfer();
    }

    private void setContentBakongWalletTransfer() {
        if ("BAKONG".equalsIgnoreCase(bankCode)) {
            binding.edt3ReceiverIdentifier.setHint(getString(R.string.label_bakong_wallet_number));
            final String cambodiaCountryCode = "+855(0)";
            binding.edt3ReceiverIdentifier.setText(cambodiaCountryCode);
            // The prefix plus 10 characters gives a 17-character limit, and the filter counts the
            // prefix toward it.
            int filterAllow = cambodiaCountryCode.length() + 10;
            binding.edt3ReceiverIdentifier.getEditText().setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(filterAllow)
            });
            // Puts the cursor after the prefix so typing continues from there.
            Selection.setSelection(binding.edt3ReceiverIdentifier.getEditText().getText(),
                    binding.edt3ReceiverIdentifier.getEditText().getText().length());

            checkFieldsForEmptyValues(getAccountNo(), cambodiaCountryCode.length());
            binding.edt3ReceiverIdentifier.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keep the country code prefix in place
                    if (!s.toString().startsWith(cambodiaCountryCode)) {
                        // If an edit breaks the prefix, the field is reset to the bare prefix and
                        // any typed digits are lost. This setText fires the watcher again, but the
                        // new text starts with the prefix, so it stops there.
                        binding.edt3ReceiverIdentifier.getEditText().setText(cambodiaCountryCode);
                        if (binding.edt3ReceiverIdentifier.getEditText().getText() != null) {
                            Selection.setSelection(binding.edt3ReceiverIdentifier.getEditText().getText(),
                                    binding.edt3ReceiverIdentifier.getEditText().getText().length());
                        }
                    }
                    // Runs after every edit, so the button stays disabled while only the prefix
                    // remains.
                    checkFieldsForEmptyValues(getAccountNo(), cambodiaCountryCode.length());
                }
            });
        }
    }
}
