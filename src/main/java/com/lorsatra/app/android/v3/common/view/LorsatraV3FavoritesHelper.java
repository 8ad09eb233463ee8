/*
 * Turns a stored shortcut into the next payment screen by first fetching the live data that screen
 * needs. Each of the four constructors stores its arguments and starts one request: a friend
 * profile lookup, a payee lookup, a bank account enquiry (a Bakong REST call or an SDK enquiry),
 * or an exchange-rate enquiry that is then followed by a wallet list request. Replies come back
 * through the view callbacks that WebServiceController invokes on this object, through SDK
 * callbacks, or through a Retrofit Callback. Those callbacks read the fields set earlier and end
 * by calling startActivityForResult on the host activity. The image path from withImagePath is
 * read only when a callback builds its intent.
 */
package com.lorsatra.app.android.v3.common.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.client.ApiClient;
import com.lorsatra.app.android.api.client.WebServiceController;
import com.lorsatra.app.android.api.data.response.bakong.BakongErrorResponse;
import com.lorsatra.app.android.api.data.response.bakong.BakongPGAccountInfoResponse;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.biller.PayeeGetRequest;
import com.lorsatra.app.android.api.model.biller.PayeeGetResponse;
import com.lorsatra.app.android.api.model.biller.PayeeGroupListResponse;
import com.lorsatra.app.android.api.model.biller.PayeeSearchResponse;
import com.lorsatra.app.android.api.model.friend.CustomerGetDataRequest;
import com.lorsatra.app.android.api.model.friend.CustomerGetDataResponse;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.DefaultWalletResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListRequest;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.api.service.HttpService;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.Enum.ShortcutSubType;
import com.lorsatra.app.android.common.Enum.WalletEvent;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.bank.ResponseMessage;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.ui.activity.biller.PayBillerActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferBankToWalletEnterAmountActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferP2PEnterAmountActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferWalletToBankEnterAmountActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.master.SdkBankAccount;
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity;
import com.lorsatra.app.android.v3.module.payment.transfer.BankTransferActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.IncomingBankTransferActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.OwnWalletTransferActivity;
import com.lorsatra.app.android.v3.module.payment.transfer.P2PTransferActivity;
import com.lorsatra.app.android.view.FavoritesHelperView;
import com.lorsatra.app.android.view.MyBillersView;
import com.lorsatra.app.android.view.MyWalletView;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import evlabex.com.api.SimfoniePaymentInstruments;
import evlabex.com.api.bank.SimfonieBankTransfers;
import evlabex.com.api.wallet.SimfonieFinancialWalletTransfers;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentType;
import evlabex.com.model.Amount;
import evlabex.com.network.response.SimfonieResponse;

/**
 * Turns a saved favorite into the matching transfer or bill screen. Each constructor starts one
 * lookup at once, and that lookup's callback opens the next screen with request code 311. The
 * activity must be a LorsaTraV3Activity, because the loading, alert and connectivity methods cast to
 * it.
 */
public final class LorsatraV3FavoritesHelper implements MyWalletView, MyBillersView, FavoritesHelperView {

    /**
     * Set only through withImagePath and passed into the bank, transfer and P2P intents; it stays
     * null if withImagePath is never called.
     */
    private String imagePath;

    /**
     * ShortcutSubType name that enquiryCallback compares with equals, which is case-sensitive, to
     * pick the screen that follows the rate enquiry.
     */
    private final String flag;

    /**
     * Amount text exactly as the favorite stored it; most screens get the string, while the bank
     * enquiry and loadP2P parse it with Utils.getAmountInDouble.
     */
    private final String amount;

    /**
     * Filled by enquiryCallback from the USD-to-KHR entry; it stays 0 when the reply has no such
     * pair, and 0 is passed on as is.
     */
    private double usdToKhrExchangeRate = 0;

    /**
     * Filled the same way from the KHR-to-USD entry, with the same 0 default.
     */
    private double khrToUsdExchangeRate = 0;

    /**
     * Shown on the bank screens, and used as the lookup key for SdkBankAccount.getAccount when no
     * bank code was supplied.
     */
    private String bankName;

    /**
     * Set to "bakong" only by enquiryBakong when bankCode is BAKONG; on every other path it
     * reaches switchNextScreen as null.
     */
    private String participantCode;

    /**
     * Holds the normalized Bakong id only on the BAKONG path; otherwise it is null in the bank
     * intents.
     */
    private String bakongAccountId;

    /**
     * Starts empty and is filled from the SDK enquiry name or the Bakong account name; a Bakong
     * reply without a name leaves it empty.
     */
    private String accountHolderName = "";

    /**
     * transferType "to_bank_account" selects BankTransferActivity, integrationType "bakong"
     * selects the REST path, and bankCode may be filled in later by getBankAccountEnquiry.
     */
    private String transferType, integrationType, bankCode;

    /**
     * Empty unless the BAKONG path copies the normalized id into it.
     */
    private String receiverPhone = "";

    /**
     * Defaults to true; only the Bakong reply sets it to false, when KYC is not FULL_KYC.
     */
    private boolean isVerified = true;

    /**
     * Currency code of the favorite; "KHR" in any case means riel, and the bank enquiry treats any
     * other value as USD.
     */
    private String currency;

    private String accountNo;

    /**
     * Friend passed to the first constructor; the P2P branch of enquiryCallback serializes it to
     * JSON.
     */
    private FriendDto friendDto;

    /**
     * Host screen; every UI call casts it to LorsaTraV3Activity and every launch goes through it
     * with request code 311.
     */
    private final AppCompatActivity activity;

    /**
     * SDK client for the exchange-rate enquiry, set only by the bank and wallet-to-wallet
     * constructors.
     */
    private SimfonieFinancialWalletTransfers transfers;

    /**
     * LorsaTraWalletType names from the wallet-to-wallet constructor; addWallet matches them
     * case-insensitively to choose a pair.
     */
    private String fromWalletTypeName, toWalletTypeName;

    /**
     * Reply to getBankAccountEnquiry. On success it stores the holder name and passes the account
     * currency's enum name to switchNextScreen as the screen's currency. Otherwise it shows the
     * SDK result through ResponseMessage.
     */
    private final SimfonieBankTransfers.TransferToExternalBankEnquiry transferEnquiryCallback = (result, response) -> {
        hideLoading();
        if (result.success && response != null) {
            accountHolderName = response.name;
            switchNextScreen(response.bankAccountCurrency.name());
        } else {
            showAlert("Alert", ResponseMessage.of(result));
        }
    };

    /**
     * Reply to getExchangeRate. It stores both rates and then launches the screen chosen by flag,
     * or handles a failed or blocked result.
     */
    private final SimfonieFinancialWalletTransfers.FinancialToFinancialWalletExchangeRateEnquiryCallback enquiryCallback = new SimfonieFinancialWalletTransfers.FinancialToFinancialWalletExchangeRateEnquiryCallback() {

        @Override
        public void onExchangeEnquiryResponse(SimfonieResponse simfonieResponse,
                                               SimfonieFinancialWalletTransfers.SimfonieExchangeRate[] simfonieExchangeRates,
                                               SimfoniePaymentInstruments.SimfoniePaymentInstrument[] simfoniePaymentInstruments) {
            hideLoading();
            // Rates are read only when the call succeeded and the array is present; a success with
            // a null array falls through to the failure branch.
            if (simfonieResponse.success && simfonieExchangeRates != null) {
                // Null entries are skipped. A later matching entry overwrites an earlier one, so
                // with [USD→KHR 4100, KHR→USD 0.00024] usdToKhr becomes 4100 and khrToUsd becomes
                // 0.00024.
                for (SimfonieFinancialWalletTransfers.SimfonieExchangeRate simfonieExchangeRate : simfonieExchangeRates) {
                    if (simfonieExchangeRate != null) {
                        if ("USD".equalsIgnoreCase(simfonieExchangeRate.currencySource.name()) && "KHR".equalsIgnoreCase(simfonieExchangeRate.currencyTarget.name()))
                            usdToKhrExchangeRate = simfonieExchangeRate.exchangeRate;

                        if ("KHR".equalsIgnoreCase(simfonieExchangeRate.currencySource.name()) && "USD".equalsIgnoreCase(simfonieExchangeRate.currencyTarget.name()))
                            khrToUsdExchangeRate = simfonieExchangeRate.exchangeRate;
                    }
                }

                // Wallet-to-wallet still needs the customer's wallets, so it issues a second
                // request, and addWallet launches the screen later. The other flags launch at
                // once, and a flag that matches none launches nothing.
                if (flag.equals(ShortcutSubType.WALLET_TO_WALLET_TRANSFER.name())) {
                    getWallets();
                } else if (flag.equals(ShortcutSubType.TO_BANK_TRANSFER.name())) {
                    Intent intent = TransferWalletToBankEnterAmountActivity.createFavoriteIntent(activity, bankName, currency, accountNo, amount, imagePath);
                    activity.startActivityForResult(intent, 311);
                } else if (flag.equals(ShortcutSubType.FROM_BANK_TRANSFER.name())) {
                    Intent intent = TransferBankToWalletEnterAmountActivity.createFavoriteIntent(activity, bankName, currency, accountNo, amount, imagePath);
                    activity.startActivityForResult(intent, 311);
                } else if (flag.equals(ShortcutSubType.P2P_TRANSFER.name())) {
                    // The friend is sent as JSON, together with both rates and the raw amount and
                    // currency strings.
                    String json = GsonProvider.getShared().toJson(friendDto);
                    Intent intent = new Intent(activity, TransferP2PEnterAmountActivity.class);
                    intent.putExtra("int_friend_obj", json);
                    intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
                    intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
                    intent.putExtra("int_transfer_amount", amount);
                    intent.putExtra("int_pay_currency", currency);
                    activity.startActivityForResult(intent, 311);
                }
            } else {
                // On failure, a blocked wallet opens ExceedPinActivity; any other error shows the
                // SDK's userMessage.
                if (Utils.isWalletBlocked(simfonieResponse)) {
                    Intent intent = new Intent(activity, ExceedPinActivity.class);
                    activity.startActivityForResult(intent, 311);
                } else {
                    showAlert(activity.getString(R.string.alert), simfonieResponse.userMessage);
                }
            }
        }
    };

    /**
     * Friend favorite: it fetches the friend's current profile by customer id, so dto must be
     * non-null. The reply arrives in handleCustomerGetDataResponse.
     */
    public LorsatraV3FavoritesHelper(final AppCompatActivity activity, final String flag, final String currency, final String amount, FriendDto dto) {
        this.activity = activity;
        this.flag = flag;
        friendDto = dto;
        this.amount = amount;
        this.currency = currency;
        getFriendDetails(dto.getCustomerId());
    }

    /**
     * Biller favorite: it looks up the payee by paymentId, and handlePayeeGetResponse opens the
     * bill screen.
     */
    public LorsatraV3FavoritesHelper(final AppCompatActivity activity, final String flag, final String paymentId, final String currency, final String amount, final String accountNo) {
        this.activity = activity;
        this.flag = flag;
        this.currency = currency;
        this.amount = amount;
        this.accountNo = accountNo;
        getPayeeDetails(paymentId);
    }

    /**
     * Bank favorite: "bakong" in any case takes the Bakong REST lookup, and every other
     * integration type takes the SDK external-bank enquiry.
     */
    public LorsatraV3FavoritesHelper(final AppCompatActivity activity, final String integrationType, final String transferType, final String bankCode,
                                  final String flag, SimfonieFinancialWalletTransfers transfers, final String currency, final String accountNo, final String bankName, final String amount) {
        this.activity = activity;
        this.flag = flag;
        this.transfers = transfers;
        this.bankName = bankName;
        this.accountNo = accountNo;
        this.amount = amount;
        this.currency = currency;
        this.transferType = transferType;
        this.integrationType = integrationType;
        this.bankCode = bankCode;

        if ("bakong".equalsIgnoreCase(integrationType)) {
            enquiryBakong();
        } else {
            getBankAccountEnquiry();
        }
    }

    /**
     * Own-wallet transfer favorite: it first asks the SDK for exchange rates, and the rest
     * continues in enquiryCallback.
     */
    public LorsatraV3FavoritesHelper(final AppCompatActivity activity, final String flag, SimfonieFinancialWalletTransfers transfers, final String fromWalletTypeName, final String toWalletTypeName, final String amount,
                                  final String fromCurrency, final String toCurrency) {
        this.activity = activity;
        this.flag = flag;
        this.transfers = transfers;
        this.fromWalletTypeName = fromWalletTypeName;
        this.toWalletTypeName = toWalletTypeName;
        this.amount = amount;
        getExchangeRate();
    }

    /**
     * Converts the stored mobile number to the SDK format before the enquiry; the result arrives
     * in enquiryCallback.
     */
    private void getExchangeRate() {
        String mobileNo = Utils.getMobileNo(activity);
        String mobileNumberForSdk = Utils.getMobileNumberForSdk(mobileNo);
        transfers.financialToFinancialWalletExchangeRateEnquiry(mobileNumberForSdk, enquiryCallback);
    }

    /**
     * Builds an SDK enquiry for transferring from the wallet to an external bank account, with the
     * result going to transferEnquiryCallback, which also hides the loader shown here.
     */
    private void getBankAccountEnquiry() {
        final String mobileNumber = Utils.getMobileNumberForSdk(Utils.getMobileNo(activity));

        PaymentType type = PaymentType.FINANCIAL;
        final String creditorAccountNumber = accountNo;

        // With no bank code, it derives one from the bank name so the enquiry always carries some
        // code.
        if (TextUtils.isEmpty(bankCode)) {
            bankCode = SdkBankAccount.getAccount(bankName);
        }

        // A currency of "khr" or "KHR" gives Currency.KHR, while "USD", "EUR" or null all give
        // Currency.USD.
        final Amount transferAmount = new Amount(Utils.getAmountInDouble(amount), "KHR".equalsIgnoreCase(currency) ? Currency.KHR : Currency.USD);

        showLoading();
        SimfonieBankTransfers.with(activity).transferWalletToExternalBankEnquiry(mobileNumber, creditorAccountNumber, bankCode, type, transferAmount, null, null, null, null, transferEnquiryCallback);
    }

    @Override
    public void showLoading() {
        ((LorsaTraV3Activity) activity).showLoading();
    }

    @Override
    public void hideLoading() {
        ((LorsaTraV3Activity) activity).hideLoading();
    }

    @Override
    public void showAlert(final String title, final String message) {
        ((LorsaTraV3Activity) activity).showAlertDialog(title, message, null, null);
    }

    /**
     * data must be a String currency code, because the cast fails for any other type. transferType
     * decides between the outgoing and incoming bank screens, and both receive the same fields.
     */
    @Override
    public void switchNextScreen(final Object data) {
        String accountCurrency = (String) data;

        Intent intent;

        if ("to_bank_account".equalsIgnoreCase(transferType)) {
            intent = BankTransferActivity.newIntent(activity, bankName, bankCode, participantCode, accountCurrency, accountNo, bakongAccountId, accountHolderName, receiverPhone, imagePath, integrationType, isVerified, amount);
        } else {
            intent = IncomingBankTransferActivity.newIntent(activity, bankName, bankCode, participantCode, accountCurrency, accountNo, bakongAccountId, accountHolderName, receiverPhone, imagePath, integrationType, isVerified, amount);
        }

        activity.startActivityForResult(intent, 311);
    }

    @Override
    public boolean isConnected() {
        return ((LorsaTraV3Activity) activity).isInternetConnected();
    }

    @Override
    public void showConnectionLostMessage() {
        ((LorsaTraV3Activity) activity).showNoInternetAlert();
    }

    /**
     * Returns null; the requests in this class take the customer id and token from Utils rather
     * than from these getters.
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getCustomerId() {
        return null;
    }

    @Override
    public String getPayeeGroup() {
        return null;
    }

    /**
     * When offline it shows the connection message and returns before any loader is shown.
     * Otherwise it asks for payable wallets for the TRANSFER_WALLET_TO_WALLET event, and passing
     * this as the view routes the reply to handleWalletResponse.
     */
    private void getWallets() {
        if (!isConnected()) {
            showConnectionLostMessage();
            return;
        }
        showLoading();
        String customerId = Utils.getCusId(activity);
        String authToken = Utils.getToken(activity);

        WalletListRequest request = new WalletListRequest(new WalletListRequest.Request(customerId, null,
                WalletEvent.TRANSFER_WALLET_TO_WALLET.name(), null));
        WebServiceController.get().payableWallet(ApiClient.get().getApiService(), this, authToken, request);
    }

    /**
     * Same connectivity check as getWallets. It sends the user's own id with the payment id, and
     * the reply goes to handlePayeeGetResponse.
     */
    private void getPayeeDetails(final String paymentId) {
        if (!isConnected()) {
            showConnectionLostMessage();
            return;
        }
        showLoading();
        String customerId = Utils.getCusId(activity);
        String authToken = Utils.getToken(activity);

        PayeeGetRequest request = new PayeeGetRequest(new PayeeGetRequest.Request(customerId, paymentId));
        WebServiceController.get().payeeGet(ApiClient.get().getApiService(), this, authToken, request);
    }

    /**
     * The parameter is the friend's id, while the caller's own id comes from Utils; the reply goes
     * to handleCustomerGetDataResponse.
     */
    private void getFriendDetails(final String customerId) {
        if (!isConnected()) {
            showConnectionLostMessage();
            return;
        }
        showLoading();
        String id = Utils.getCusId(activity);
        String authToken = Utils.getToken(activity);

        CustomerGetDataRequest request = new CustomerGetDataRequest(new CustomerGetDataRequest.Request(id, customerId));
        WebServiceController.get().customerGetData(ApiClient.get().getApiService(), this, authToken, request);
    }

    @Override
    public void removeErrors() {

    }

    /**
     * A "success" status in any case goes to addWallet. A session-timeout code shows the session
     * alert instead of the server message. Any exception, such as a null response, shows the
     * unknown-error alert.
     */
    @Override
    public void handleWalletResponse(final WalletListResponse response) {
        hideLoading();
        try {
            String status = response.response.status;
            String message = response.response.message;
            String statusCode = response.response.code;
            if ("success".equalsIgnoreCase(status)) {
                addWallet(response.response.customerLorsaTraWalletList);
            } else {
                if (Utils.isSessionTimeOut(statusCode)) {
                    Utils.showSessionOutAlert(activity, null);
                } else {
                    showAlert(activity.getString(R.string.alert), message);
                }
            }
        } catch (Exception ex) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Handles four from/to pairs: KHR→USD, USD→KHR, payroll KHR→transaction KHR and payroll
     * USD→transaction USD. For any other pair, or a null or empty list, nothing is launched. Each
     * branch scans the whole list, so the last wallet of a type wins. The screen opens only when
     * both wallets are found, although only the source wallet is passed on.
     */
    private void addWallet(final ArrayList<CustomerLorsaTraWallet> wallets) {
        if (wallets == null || wallets.size() == 0) {
            return;
        }

        // For example, from TRANSACTION_KHR to TRANSACTION_USD with a list holding one wallet of
        // each type sets both, and the screen opens with the KHR wallet as the source.
        if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(fromWalletTypeName) && LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(toWalletTypeName)) {
            CustomerLorsaTraWallet fromWallet = null;
            CustomerLorsaTraWallet toWallet = null;
            for (int i = 0; i < wallets.size(); i++) {
                CustomerLorsaTraWallet item = wallets.get(i);
                String lorsatraWalletTypeName = item.lorsatraWalletTypeName;
                if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(lorsatraWalletTypeName)) {
                    fromWallet = item;
                }

                if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(lorsatraWalletTypeName)) {
                    toWallet = item;
                }
            }

            if (fromWallet != null && toWallet != null) {
                Intent intent = OwnWalletTransferActivity.newIntent(activity, khrToUsdExchangeRate, usdToKhrExchangeRate, fromWallet, amount);
                activity.startActivityForResult(intent, 311);
            }
        } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(fromWalletTypeName) && LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(toWalletTypeName)) {
            CustomerLorsaTraWallet fromWallet = null;
            CustomerLorsaTraWallet toWallet = null;
            for (int i = 0; i < wallets.size(); i++) {
                CustomerLorsaTraWallet item = wallets.get(i);
                String lorsatraWalletTypeName = item.lorsatraWalletTypeName;
                if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(lorsatraWalletTypeName)) {
                    fromWallet = item;
                }

                if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(lorsatraWalletTypeName)) {
                    toWallet = item;
                }
            }

            if (fromWallet != null && toWallet != null) {
                Intent intent = OwnWalletTransferActivity.newIntent(activity, khrToUsdExchangeRate, usdToKhrExchangeRate, fromWallet, amount);
                activity.startActivityForResult(intent, 311);
            }
        } else if (LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(fromWalletTypeName) && LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(toWalletTypeName)) {
            CustomerLorsaTraWallet fromWallet = null;
            CustomerLorsaTraWallet toWallet = null;
            for (int i = 0; i < wallets.size(); i++) {
                CustomerLorsaTraWallet item = wallets.get(i);
                String lorsatraWalletTypeName = item.lorsatraWalletTypeName;
                if (LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(lorsatraWalletTypeName)) {
                    fromWallet = item;
                }

                if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(lorsatraWalletTypeName)) {
                    toWallet = item;
                }
            }

            if (fromWallet != null && toWallet != null) {
                Intent intent = OwnWalletTransferActivity.newIntent(activity, khrToUsdExchangeRate, usdToKhrExchangeRate, fromWallet, amount);
                activity.startActivityForResult(intent, 311);
            }
        } else if (LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(fromWalletTypeName) && LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(toWalletTypeName)) {
            CustomerLorsaTraWallet fromWallet = null;
            CustomerLorsaTraWallet toWallet = null;
            for (int i = 0; i < wallets.size(); i++) {
                CustomerLorsaTraWallet item = wallets.get(i);
                String lorsatraWalletTypeName = item.lorsatraWalletTypeName;
                if (LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(lorsatraWalletTypeName)) {
                    fromWallet = item;
                }

                if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(lorsatraWalletTypeName)) {
                    toWallet = item;
                }
            }

            if (fromWallet != null && toWallet != null) {
                Intent intent = OwnWalletTransferActivity.newIntent(activity, khrToUsdExchangeRate, usdToKhrExchangeRate, fromWallet, amount);
                activity.startActivityForResult(intent, 311);
            }
        }
    }

    @Override
    public void handleDefaultWalletChangeResponse(final DefaultWalletResponse response) {

    }

    @Override
    public void handlePayeeListResponse(final PayeeSearchResponse response) {

    }

    @Override
    public void handlePayeeGroupResponse(final PayeeGroupListResponse response) {

    }

    @Override
    public void handlePayableListResponse(final PayableListResponse response) {

    }

    /**
     * Same status handling as handleWalletResponse; on success loadPayee builds the bill screen.
     */
    @Override
    public void handlePayeeGetResponse(final PayeeGetResponse response) {
        hideLoading();
        try {
            String status = response.response.status;
            String message = response.response.message;
            String statusCode = response.response.code;
            if ("success".equalsIgnoreCase(status)) {
                loadPayee(response);
            } else {
                if (Utils.isSessionTimeOut(statusCode)) {
                    Utils.showSessionOutAlert(activity, null);
                } else {
                    showAlert(activity.getString(R.string.alert), message);
                }
            }
        } catch (Exception ex) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Same status handling; on success the returned customer record, not the stored friendDto,
     * drives the P2P screen.
     */
    @Override
    public void handleCustomerGetDataResponse(CustomerGetDataResponse response) {
        hideLoading();
        try {
            String status = response.response.status;
            String message = response.response.message;
            String statusCode = response.response.code;
            if ("success".equalsIgnoreCase(status)) {
                loadP2P(response.response.customer);
            } else {
                if (Utils.isSessionTimeOut(statusCode)) {
                    Utils.showSessionOutAlert(activity, null);
                } else {
                    showAlert(activity.getString(R.string.alert), message);
                }
            }
        } catch (Exception ex) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public ArrayList<String> integrationTypeList() {
        return null;
    }

    /**
     * A missing payee type is treated as corrupted data and opens nothing. Otherwise the payee is
     * sent as JSON along with the stored account number, amount and currency.
     */
    private void loadPayee(final PayeeGetResponse response) {
        if (response.response.payeeType == null) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_data_corrupted));
            return;
        }

        Intent intent = new Intent(activity, PayBillerActivity.class);
        intent.putExtra("int_payee", GsonProvider.getShared().toJson(response.response.payeeType));
        intent.putExtra("int_payee_acc_no", accountNo);
        intent.putExtra("int_payee_acc_amount", amount);
        intent.putExtra("int_payee_acc_currency", currency);
        activity.startActivityForResult(intent, 311);
    }

    /**
     * Copies six profile fields from the fresh customer record into a new FriendDto. The amount is
     * parsed to a double for the P2P screen, and a null customer shows the corrupted-data alert.
     */
    private void loadP2P(Customer customer) {
        if (customer == null) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_data_corrupted));
            return;
        }

        FriendDto friendDto = new FriendDto();
        friendDto.setCustomerId(customer.getCustomerId());
        friendDto.setLastName(customer.getLastName());
        friendDto.setFirstName(customer.getFirstName());
        friendDto.setPhone1(customer.getPhone1());
        friendDto.setUuid(customer.getUuid());
        friendDto.setMainImageName(customer.getMainImageName());

        double amount = Utils.getAmountInDouble(this.amount);

        Intent intent = P2PTransferActivity.newIntent(activity, friendDto, amount, currency);
        activity.startActivityForResult(intent, 311);
    }

    /**
     * Returns this so it can be chained onto a constructor call; it has effect only if called
     * before the callback that builds the intent runs.
     */
    public LorsatraV3FavoritesHelper withImagePath(final String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    /**
     * For bank code BAKONG, the account number is turned into a Bakong id, for example
     * "+855(0)12345678" becomes "85512345678", which also serves as receiver phone. For other
     * banks the account number goes to the lookup unchanged. Exceptions are recorded and shown as
     * the unknown-error alert.
     */
    private void enquiryBakong() {
        try {
            showLoading();

            String bakongAccountId = accountNo;

            if ("BAKONG".equalsIgnoreCase(bankCode)) {
                // Bakong ids use the international number form without the local trunk prefix
                bakongAccountId = bakongAccountId.replace("+855(0)", "855");
                this.receiverPhone = bakongAccountId;
                this.participantCode = "bakong";
                this.bakongAccountId = bakongAccountId;
            }

            fetchBakongInfo(bakongAccountId);
        } catch (Exception e) {
            CoreServices.getCrash().record(e);
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Asynchronous lookup of the account behind the id at the given bank through the Bakong BFF
     * service; every outcome hides the loader and ends in a screen or an alert.
     */
    private void fetchBakongInfo(final String bakongAccountId) {
        try {
            HttpService.get().getBakongBffService().getBankInfo(bakongAccountId, bankCode).enqueue(new Callback<BakongPGAccountInfoResponse>() {

                @Override
                public void onResponse(Call<BakongPGAccountInfoResponse> call, Response<BakongPGAccountInfoResponse> response) {
                    hideLoading();

                    // A successful reply without a body or data shows the generic alert.
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getData() != null) {
                            BakongPGAccountInfoResponse result = response.body();

                            // An absent account name leaves the previous holder name, which is
                            // empty by default.
                            if (Objects.requireNonNull(result.getData()).getAccountName() != null) {
                                accountHolderName = result.getData().getAccountName();
                            }

                            // When the service omits the account currency, the favorite's own
                            // currency is used, so switchNextScreen always gets a value here.
                            if (result.getData() != null && result.getData().getAccountCurrency() == null) {
                                result.getData().setAccountCurrency(currency);
                            }

                            // Any KYC status other than FULL_KYC, including null, marks the
                            // receiver unverified and asks the user to confirm. Only button index
                            // 0 continues to the bank screen, and dismissing it launches nothing.
                            if (!"FULL_KYC".equalsIgnoreCase(result.getData().getKycStatus())) {
                                isVerified = false;

                                StringBuilder message = new StringBuilder();
                                message.append(String.format(activity.getString(R.string.message_bakong_kyc_unverified), result.getData().getAccount()));

                                CustomConfirmationDialog.showAlertUnverifiedAccount(activity, message.toString(), activity.getString(R.string.message_question_continue), activity.getString(R.string.btn_yes), null, false, true, (which, isChecked) -> {
                                    if (which == 0) {
                                        switchNextScreen(result.getData().getAccountCurrency());
                                    }
                                });
                            } else {
                                isVerified = true;
                                switchNextScreen(result.getData().getAccountCurrency());
                            }
                        } else {
                            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
                        }
                    } else {
                        // A non-2xx reply has its error body parsed as BakongErrorResponse. The
                        // server's error message is shown when present, and the generic alert
                        // otherwise.
                        if (response.errorBody() != null) {
                            BakongErrorResponse bakongBankErrorResponse = new Gson().fromJson(response.errorBody().charStream(), BakongErrorResponse.class);
                            if (bakongBankErrorResponse != null && bakongBankErrorResponse.getError() != null && bakongBankErrorResponse.getError().getErrorMessage() != null) {
                                showAlert(activity.getString(R.string.alert), bakongBankErrorResponse.getError().getErrorMessage());
                            } else {
                                showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
                            }
                        } else {
                            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
                        }
                    }
                }

                // Network or parsing failure: the throwable is recorded in the crash reporter and
                // the generic alert is shown.
                @Override
                public void onFailure(Call<BakongPGAccountInfoResponse> call, Throwable t) {
                    hideLoading();
                    CoreServices.getCrash().record(t);
                    showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueuing the request, not those from
            // the later callbacks.
            CoreServices.getCrash().record(e);
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }
}
