/*
 * Turns a saved favorite into the matching transfer or payment screen. Each constructor stores the
 * favorite's details and starts a lookup at once, and the callback for that lookup opens the next
 * screen. Payees go through payeeGet and loadPayee, and friends through customerGetData and
 * loadP2P. Bank favorites use either a Bakong account lookup or an SDK bank enquiry, and both
 * reach switchNextScreen. Wallet favorites fetch exchange rates, then the wallet list, then
 * addWallet. Callbacks read state kept in mutable fields, the host must be a BaseActivity, and
 * every screen is started with startActivityForResult and request code 311.
 */
package com.lorsatra.app.android.ui.activity.saved;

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
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.biller.PayBillerActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferBankToWalletEnterAmountActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferP2PEnterAmountActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferWalletToBankEnterAmountActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.master.SdkBankAccount;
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
 * Implements the three view interfaces so that WebServiceController can report results to the
 * handle methods here. Interface methods this flow does not use have empty bodies or return null.
 */
public final class FavoritesHelper implements
        MyWalletView,
        MyBillersView,
        FavoritesHelperView
{
    /**
     * Host activity. It serves as the Context for SDK and API calls, the source of string
     * resources and the launcher of every next screen; the view methods cast it to BaseActivity.
     */
    private final AppCompatActivity activity;
    /**
     * Compared with ShortcutSubType names only in enquiryCallback, to choose what follows a
     * successful exchange-rate enquiry.
     */
    private final String flag;


    /**
     * SDK wallet-transfer object, used only by getExchangeRate. Only the bank and wallet
     * constructors set it; the payee and friend constructors leave it null.
     */
    private SimfonieFinancialWalletTransfers transfers;
    /**
     * This and toWalletTypeName are matched case-insensitively against LorsaTraWalletType names in
     * addWallet to choose which wallet pair to look for.
     */
    private String fromWalletTypeName;
    private String toWalletTypeName;
    /**
     * Currency and amount stay as text as the favorite supplied them; amount is parsed with
     * Utils.getAmountInDouble wherever a number is needed.
     */
    private String currency;
    private String amount;
    private String accountNo;

    // Bank transfers
    private String bankName;
    /**
     * "to_bank_account", ignoring case, makes switchNextScreen open BankTransferActivity; any
     * other value, including null, opens IncomingBankTransferActivity.
     */
    private String transferType;
    /**
     * "bakong", ignoring case, sends the bank constructor to enquiryBakong instead of the SDK bank
     * enquiry; the value is also passed on to the next screen.
     */
    private String integrationType;
    /**
     * Taken from the constructor's bank argument; getBankAccountEnquiry fills it from
     * SdkBankAccount when it is empty.
     */
    private String bankCode;
    /**
     * This and bakongAccountId are set only by enquiryBakong when bankCode is BAKONG. Otherwise
     * they reach the next screen as null.
     */
    private String participantCode;
    private String bakongAccountId;
    /**
     * Set by withImagePath after construction. Only screens opened by callbacks that run after
     * that call receive it.
     */
    private String imagePath;
    int bankImg = 0;

    /**
     * Both rates are filled by enquiryCallback and stay 0 when the enquiry returns no entry for
     * that direction; they are then passed to the P2P and own-wallet screens.
     */
    private double usdToKhrExchangeRate = 0;
    private double khrToUsdExchangeRate = 0;
    /**
     * Set by the bank enquiry callbacks and forwarded by switchNextScreen. isVerified starts true,
     * and only the Bakong KYC check sets it false.
     */
    private String accountHolderName = "";
    private String receiverPhone = "";
    private boolean isVerified = true;

    // P2P
    private FriendDto friendDto;

    /**
     * Friend favorite. Fields are assigned before getFriendDetails so the response handler can
     * read amount and currency. A null friendDto fails at getCustomerId before any request is
     * sent.
     */
    public FavoritesHelper(AppCompatActivity activity,
                           String flag,
                           String currency,
                           String amount,
                           FriendDto friendDto) {
        this.activity = activity;
        this.flag = flag;
        this.friendDto = friendDto;

        this.amount = amount;
        this.currency = currency;

        getFriendDetails(friendDto.getCustomerId());
    }

    /**
     * Payee favorite. type is the payee type id sent in the payee lookup, and accountNo, amount
     * and currency are forwarded by loadPayee.
     */
    public FavoritesHelper(AppCompatActivity activity,
                           String flag,
                           String type,
                           String currency,
                           String amount,
                           String accountNo) {
        this.activity = activity;
        this.flag = flag;
        this.currency = currency;
        this.amount = amount;
        this.accountNo = accountNo;

        getPayeeDetails(type);
    }

    /**
     * Bank favorite. All fields are assigned before the lookup starts because both paths read
     * them, and bank becomes bankCode. An integrationType of "bakong", ignoring case, uses the
     * Bakong lookup; any other value, including null, uses the SDK enquiry.
     */
    public FavoritesHelper(AppCompatActivity activity,
                           String integrationType,
                           String type,
                           String bank,
                           String flag,
                           SimfonieFinancialWalletTransfers transfers,
                           String currency,
                           String accountNo,
                           String bankName,
                           String amount) {

        this.activity = activity;
        this.flag = flag;
        this.transfers = transfers;
        this.bankName = bankName;
        this.accountNo = accountNo;
        this.amount = amount;
        this.currency = currency;

        this.transferType = type;
        this.integrationType = integrationType;
        this.bankCode = bank;

        if ("bakong".equalsIgnoreCase(integrationType)) {
            enquiryBakong();
        } else {
            getBankAccountEnquiry();
        }
    }

    /**
     * Returns this so it can be chained directly after a constructor.
     */
    public FavoritesHelper withImagePath(final String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    /**
     * Wallet-to-wallet favorite. It starts the exchange-rate enquiry at once, so transfers must
     * not be null. currency is not set here and stays null.
     */
    public FavoritesHelper(AppCompatActivity activity,
                           String flag,
                           SimfonieFinancialWalletTransfers transfers,
                           String fromWalletTypeName,
                           String toWalletTypeName,
                           String amount,
                           String from,
                           String to) {
        this.activity = activity;
        this.flag = flag;
        this.transfers = transfers;

        this.fromWalletTypeName = fromWalletTypeName;
        this.toWalletTypeName = toWalletTypeName;
        this.amount = amount;

        getExchangeRate();
    }

    /**
     * Converts the stored mobile number to the SDK format and asks for wallet exchange rates. The
     * result arrives in enquiryCallback.
     */
    private void getExchangeRate() {
        String phoneNumber = Utils.getMobileNumberForSdk(Utils.getMobileNo(this.activity));
        this.transfers.financialToFinancialWalletExchangeRateEnquiry(phoneNumber,
                enquiryCallback);
    }

    /**
     * Builds an SDK Amount from the favorite and asks the SDK to check the external bank account.
     * The result goes to transferEnquiryCallback.
     */
    private void getBankAccountEnquiry() {
        final String phoneNumber = Utils.getMobileNumberForSdk(Utils.getMobileNo(activity));
        if (TextUtils.isEmpty(bankCode)) {
            // Falls back to a code looked up by bank name when the favorite carries no bank code.
            bankCode = SdkBankAccount.getAccount(bankName);
        }
        // "KHR", ignoring case, maps to Currency.KHR and any other value, including null, maps to
        // USD. For example, "khr" gives KHR and "EUR" gives USD.
        final Amount sdkAmount = new Amount(Utils.getAmountInDouble(amount), "KHR".equalsIgnoreCase(currency) ? Currency.KHR : Currency.USD);

        // Matched by the hideLoading at the start of transferEnquiryCallback.
        showLoading();
        SimfonieBankTransfers.with(activity)
                .transferWalletToExternalBankEnquiry(phoneNumber, accountNo, bankCode, PaymentType.FINANCIAL, sdkAmount,
                        null, null, null, null, transferEnquiryCallback);
    }

    /**
     * On success with a result, it saves the account holder's name and passes the bank account's
     * currency name, such as "USD", to switchNextScreen, which casts it to String. Otherwise it
     * shows the SDK message with the fixed title "Alert".
     */
    private final SimfonieBankTransfers.TransferToExternalBankEnquiry transferEnquiryCallback = (response, result) -> {
        hideLoading();

        if (response.success && result != null) {

            accountHolderName = result.name;

            switchNextScreen(result.bankAccountCurrency.name());

        } else {
            showAlert("Alert", ResponseMessage.of(response));
        }
    };

    /**
     * Handles the exchange-rate reply for each flag. Null rate entries are skipped, and a later
     * entry for the same direction overwrites an earlier one. After the rates are stored, the flag
     * picks the next step; a flag that matches no branch only hides the loader.
     */
    private final SimfonieFinancialWalletTransfers.FinancialToFinancialWalletExchangeRateEnquiryCallback enquiryCallback = new SimfonieFinancialWalletTransfers.FinancialToFinancialWalletExchangeRateEnquiryCallback() {
        @Override
        public void onExchangeEnquiryResponse(SimfonieResponse response, SimfonieFinancialWalletTransfers.SimfonieExchangeRate[] rates, SimfoniePaymentInstruments.SimfoniePaymentInstrument[] walletInstruments) {
            hideLoading();

            if (response.success && rates != null) {
                for (SimfonieFinancialWalletTransfers.SimfonieExchangeRate rate : rates) {

                    if (rate != null)
                        if ("USD".equalsIgnoreCase(rate.currencySource.name()) && "KHR".equalsIgnoreCase(rate.currencyTarget.name())) {

                            usdToKhrExchangeRate = rate.exchangeRate;
                        }

                    if (rate != null)
                        if ("KHR".equalsIgnoreCase(rate.currencySource.name()) && "USD".equalsIgnoreCase(rate.currencyTarget.name())) {

                            khrToUsdExchangeRate = rate.exchangeRate;
                        }
                }

                // The wallet-to-wallet branch starts a second request, for the wallet list. The
                // other branches open their screens directly.
                if (FavoritesHelper.this.flag.equals(ShortcutSubType.WALLET_TO_WALLET_TRANSFER.name())) {

                    getWallets();
                } else if (FavoritesHelper.this.flag.equals(ShortcutSubType.TO_BANK_TRANSFER.name())) {

                    Intent intent = TransferWalletToBankEnterAmountActivity.createFavoriteIntent(activity,
                            bankName,
                            currency,
                            accountNo,
                            amount,
                            imagePath);
                    activity.startActivityForResult(intent, 311);

                } else if (FavoritesHelper.this.flag.equals(ShortcutSubType.FROM_BANK_TRANSFER.name())) {

                    Intent intent = TransferBankToWalletEnterAmountActivity.createFavoriteIntent(activity,
                            bankName,
                            currency,
                            accountNo,
                            amount,
                            imagePath);
                    activity.startActivityForResult(intent, 311);

                } else if (FavoritesHelper.this.flag.equals(ShortcutSubType.P2P_TRANSFER.name())) {

                    // The friend is passed as JSON from the shared Gson instance, together with
                    // both rates and the favorite's amount and currency.
                    String jsonValue = GsonProvider.getShared().toJson(FavoritesHelper.this.friendDto);

                    Intent intent = new Intent(activity, TransferP2PEnterAmountActivity.class);
                    intent.putExtra("int_friend_obj", jsonValue);
                    intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
                    intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
                    intent.putExtra("int_transfer_amount", FavoritesHelper.this.amount);
                    intent.putExtra("int_pay_currency", FavoritesHelper.this.currency);
                    activity.startActivityForResult(intent, 311);

                }
            } else {
                // A failed enquiry on a blocked wallet opens ExceedPinActivity. Any other failure,
                // including a success with null rates, shows the SDK's user message.
                if (Utils.isWalletBlocked(response)) {
                    Intent intent = new Intent(activity, ExceedPinActivity.class);
                    activity.startActivityForResult(intent, 311);
                } else {
                    showAlert(activity.getString(R.string.alert), response.userMessage);
                }
            }
        }
    };

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * This and the other view methods below delegate to the host, so a host that is not a
     * BaseActivity throws ClassCastException here.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) activity).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) activity).hideLoading();
    }

    @Override
    public void showAlert(String title, String message) {
        ((BaseActivity) activity).showAlert(title, message);
    }

    /**
     * data must be a String holding the target account currency. The local currency hides the
     * field, so the next screen gets the account's currency rather than the favorite's. Both
     * screens receive the same arguments and differ only in direction.
     */
    @Override
    public void switchNextScreen(Object data) {
        String currency = (String) data;

        Intent intent = null;
        if ("to_bank_account".equalsIgnoreCase(transferType)) {
            intent = BankTransferActivity.newIntent(
                    activity,
                    bankName,
                    bankCode,
                    participantCode,
                    currency,
                    accountNo,
                    bakongAccountId,
                    accountHolderName,
                    receiverPhone,
                    imagePath,
                    integrationType,
                    isVerified, amount);
        } else {
            intent = IncomingBankTransferActivity.newIntent(
                    activity,
                    bankName,
                    bankCode,
                    participantCode,
                    currency,
                    accountNo,
                    bakongAccountId,
                    accountHolderName,
                    receiverPhone,
                    imagePath,
                    integrationType,
                    isVerified, amount);
        }
        activity.startActivityForResult(intent, 311);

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
    public boolean isConnected() {
        return ((BaseActivity) activity).isConnected();
    }

    @Override
    public void showConnectionLostMessage() {
        ((BaseActivity) activity).showConnectionLostMessage();
    }

    @Override
    public void removeErrors() {
    }

    @Override
    public ArrayList<String> integrationTypeList() {
        return null;
    }

    /**
     * Returns early with the connection-lost message when offline, before any loader is shown.
     * Otherwise it requests the customer's wallets for a wallet-to-wallet transfer; passing this
     * as the view routes the reply to handleWalletResponse.
     */
    private void getWallets() {
        if (!isConnected()) {
            showConnectionLostMessage();
            return;
        }
        showLoading();

        String cusId = Utils.getCusId(activity);
        String token = Utils.getToken(activity);

        WalletListRequest request = new WalletListRequest(
                new WalletListRequest.Request(
                        cusId,
                        null,
                        WalletEvent.TRANSFER_WALLET_TO_WALLET.name(),
                        null
                )
        );

        WebServiceController.get().payableWallet(
                ApiClient.get().getApiService(), this,
                token,
                request);
    }

    /**
     * Same offline guard as getWallets. It looks up one payee type for the signed-in customer, and
     * the reply arrives in handlePayeeGetResponse.
     */
    private void getPayeeDetails(String payeeTypeId) {
        if (!isConnected()) {
            showConnectionLostMessage();
            return;
        }
        showLoading();

        String cusId = Utils.getCusId(activity);
        String token = Utils.getToken(activity);

        PayeeGetRequest request = new PayeeGetRequest(new PayeeGetRequest.Request(cusId, payeeTypeId));

        WebServiceController.get().payeeGet(
                ApiClient.get().getApiService(), this,
                token,
                request);
    }

    /**
     * cusId identifies the signed-in customer and customerId the friend being looked up. The reply
     * arrives in handleCustomerGetDataResponse.
     */
    private void getFriendDetails(String customerId) {
        if (!isConnected()) {
            showConnectionLostMessage();
            return;
        }
        showLoading();

        String cusId = Utils.getCusId(activity);
        String token = Utils.getToken(activity);

        CustomerGetDataRequest request = new CustomerGetDataRequest(new CustomerGetDataRequest.Request(cusId, customerId));

        WebServiceController.get().customerGetData(
                ApiClient.get().getApiService(), this,
                token,
                request);
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    /**
     * Hides the loader first. A "success" status, ignoring case, passes the wallet list to
     * addWallet. A session-timeout code shows the session alert, and other failures show the
     * server message. Any exception, such as a null response body or one thrown while opening the
     * screen, shows the generic unknown-error alert.
     */
    @Override
    public void handleWalletResponse(WalletListResponse resp) {
        hideLoading();

        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String applicationCode = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                addWallet(resp.response.customerLorsaTraWalletList);
            } else {
                if (Utils.isSessionTimeOut(applicationCode)) {
                    Utils.showSessionOutAlert(this.activity, null);
                } else {
                    showAlert(activity.getString(R.string.alert), message);
                }
            }
        } catch (Exception ex) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleDefaultWalletChangeResponse(DefaultWalletResponse resp) {

    }

    /**
     * A null or empty list returns silently after the loader is already hidden, so nothing further
     * appears.
     */
    private void addWallet(ArrayList<CustomerLorsaTraWallet> list) {
        if (list == null || list.size() == 0) return;

        CustomerLorsaTraWallet sourceWallet = null;
        CustomerLorsaTraWallet targetWallet = null;

        // Only four source and target pairs are handled: KHR to USD, USD to KHR, payroll KHR to
        // KHR, and payroll USD to USD. Any other pair opens nothing. Both wallets must be in the
        // list, and only the source wallet (sourceWallet) is passed on. With duplicate wallet types,
        // the last one in the list is used.
        if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(fromWalletTypeName)
                && LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(toWalletTypeName)) {
            for (int i = 0; i < list.size(); i++) {
                CustomerLorsaTraWallet wallet = list.get(i);
                String type = wallet.lorsatraWalletTypeName;

                if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(type)) {
                    sourceWallet = wallet;
                }

                if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(type)) {
                    targetWallet = wallet;
                }
            }

            if (sourceWallet != null && targetWallet != null) {
                // The rates passed here are those stored by enquiryCallback before getWallets ran,
                // so either one is 0 if the enquiry lacked that direction.
                Intent intent = OwnWalletTransferActivity.newIntent(this.activity,
                        khrToUsdExchangeRate,
                        usdToKhrExchangeRate,
                        sourceWallet,
                        amount);
                activity.startActivityForResult(intent, 311);
            }
        } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(fromWalletTypeName)
                && LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(toWalletTypeName)) {
            for (int i = 0; i < list.size(); i++) {
                CustomerLorsaTraWallet wallet = list.get(i);
                String type = wallet.lorsatraWalletTypeName;

                if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(type)) {
                    sourceWallet = wallet;
                }

                if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(type)) {
                    targetWallet = wallet;
                }
            }

            if (sourceWallet != null && targetWallet != null) {
                Intent intent = OwnWalletTransferActivity.newIntent(this.activity,
                        khrToUsdExchangeRate,
                        usdToKhrExchangeRate,
                        sourceWallet,
                        amount);
                activity.startActivityForResult(intent, 311);
            }
        } else if (LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(fromWalletTypeName)
                && LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(toWalletTypeName)) {
            for (int i = 0; i < list.size(); i++) {
                CustomerLorsaTraWallet wallet = list.get(i);
                String type = wallet.lorsatraWalletTypeName;

                if (LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(type)) {
                    sourceWallet = wallet;
                }

                if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(type)) {
                    targetWallet = wallet;
                }
            }

            if (sourceWallet != null && targetWallet != null) {
                Intent intent = OwnWalletTransferActivity.newIntent(this.activity,
                        khrToUsdExchangeRate,
                        usdToKhrExchangeRate,
                        sourceWallet,
                        amount);
                activity.startActivityForResult(intent, 311);
            }
        } else if (LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(fromWalletTypeName)
                && LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(toWalletTypeName)) {
            for (int i = 0; i < list.size(); i++) {
                CustomerLorsaTraWallet wallet = list.get(i);
                String type = wallet.lorsatraWalletTypeName;

                if (LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(type)) {
                    sourceWallet = wallet;
                }

                if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(type)) {
                    targetWallet = wallet;
                }
            }

            if (sourceWallet != null && targetWallet != null) {
                Intent intent = OwnWalletTransferActivity.newIntent(this.activity,
                        khrToUsdExchangeRate,
                        usdToKhrExchangeRate,
                        sourceWallet,
                        amount);
                activity.startActivityForResult(intent, 311);
            }
        }
    }

    @Override
    public void handlePayeeGroupResponse(PayeeGroupListResponse resp) {

    }

    @Override
    public String getPayeeGroup() {
        return null;
    }

    @Override
    public void handlePayeeListResponse(PayeeSearchResponse resp) {

    }

    /**
     * Follows the same status, session-timeout and exception handling as handleWalletResponse, so
     * failures inside loadPayee also end in the generic alert.
     */
    @Override
    public void handlePayeeGetResponse(PayeeGetResponse resp) {
        hideLoading();

        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String applicationCode = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                loadPayee(resp);
            } else {
                if (Utils.isSessionTimeOut(applicationCode)) {
                    Utils.showSessionOutAlert(this.activity, null);
                } else {
                    showAlert(activity.getString(R.string.alert), message);
                }

            }
        } catch (Exception ex) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }


    /**
     * Follows the same pattern as handlePayeeGetResponse, passing the returned customer to
     * loadP2P.
     */
    @Override
    public void handleCustomerGetDataResponse(CustomerGetDataResponse resp) {
        hideLoading();

        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String applicationCode = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                loadP2P(resp.response.customer);
            } else {
                if (Utils.isSessionTimeOut(applicationCode)) {
                    Utils.showSessionOutAlert(this.activity, null);
                } else {
                    showAlert(activity.getString(R.string.alert), message);
                }

            }
        } catch (Exception ex) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }

    /**
     * A reply without payeeType is treated as corrupted data. Otherwise the payee type travels as
     * JSON with the favorite's account number, amount and currency.
     */
    private void loadPayee(PayeeGetResponse resp) {
        if (resp.response.payeeType == null) {
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_data_corrupted));
            return;
        }

        Intent intent = new Intent(activity, PayBillerActivity.class);
        intent.putExtra("int_payee", GsonProvider.getShared().toJson(resp.response.payeeType));
        intent.putExtra("int_payee_acc_no", accountNo);
        intent.putExtra("int_payee_acc_amount", amount);
        intent.putExtra("int_payee_acc_currency", currency);
        activity.startActivityForResult(intent, 311);
    }

    /**
     * Builds a fresh FriendDto from the server's customer record, copying six fields, so the
     * screen gets current details rather than the ones saved in the favorite. The amount is parsed
     * to a double for P2PTransferActivity.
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

        Intent intent = P2PTransferActivity.newIntent(activity, friendDto, Utils.getAmountInDouble(amount), currency);
        activity.startActivityForResult(intent, 311);
    }

    /**
     * Works on a local copy of the account number, so the field keeps its original form for the
     * next screen. For bank code BAKONG, ignoring case, the prefix "+855(0)" becomes "855" (for
     * example, "+855(0)123" becomes "855123"), and that value becomes the receiver phone and
     * Bakong account id. A thrown exception is recorded and shown as the generic alert.
     */
    private void enquiryBakong() {
        try {
            showLoading();

            String accountNo = this.accountNo;
            if ("BAKONG".equalsIgnoreCase(bankCode)) {
                accountNo = accountNo.replace("+855(0)", "855");
                this.receiverPhone = accountNo;
                this.participantCode = "bakong";
                this.bakongAccountId = accountNo;
            }

            fetchBakongInfo(accountNo);
        } catch (Exception ex) {
            CoreServices.getCrash().record(ex);
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }


    /**
     * Sends an asynchronous request with the account and bank code. Every outcome hides the loader
     * and ends in either a next screen or an alert.
     */
    private void fetchBakongInfo(final String accountNo) {
        try {
            HttpService.get().getBakongBffService().getBankInfo(accountNo, bankCode).enqueue(new Callback<BakongPGAccountInfoResponse>() {
                @Override
                public void onResponse(Call<BakongPGAccountInfoResponse> call, Response<BakongPGAccountInfoResponse> response) {
                    hideLoading();

                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getData() != null) {
                            BakongPGAccountInfoResponse accountInfo = response.body();
                            // A missing account name keeps the previous holder name, which is ""
                            // unless set earlier.
                            if (Objects.requireNonNull(accountInfo.getData()).getAccountName() != null) {
                                accountHolderName = accountInfo.getData().getAccountName();
                            }
                            // When the service returns no account currency, the favorite's
                            // currency is used, so switchNextScreen receives a value.
                            if (accountInfo.getData() != null && accountInfo.getData().getAccountCurrency() == null) {
                                accountInfo.getData().setAccountCurrency(currency);
                            }
                            // Any KYC status other than "FULL_KYC", including null, marks the
                            // account unverified and asks the user before going on.
                            if (!"FULL_KYC".equalsIgnoreCase(accountInfo.getData().getKycStatus())) {
                                isVerified = false;
                                String promptMessage = String.format(activity.getString(R.string.message_bakong_kyc_unverified), accountInfo.getData().getAccount());
                                CustomConfirmationDialog.showAlertUnverifiedAccount(activity, promptMessage, activity.getString(R.string.message_question_continue), activity.getString(R.string.btn_yes), null, false, true, (which, progress) -> {
                                    // Choice 0 continues with the returned currency, and choice 1
                                    // closes the host activity; any other value does nothing.
                                    if (which == 0) {
                                        switchNextScreen(accountInfo.getData().getAccountCurrency());
                                    }
                                    if (which == 1) {
                                        activity.finish();
                                    }
                                });
                            } else {
                                isVerified = true;
                                switchNextScreen(accountInfo.getData().getAccountCurrency());
                            }
                        } else {
                            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
                        }
                    } else if (response.errorBody() != null) {
                        // An error body is parsed as BakongErrorResponse with a new Gson instance;
                        // its message is shown when present, and the generic alert otherwise.
                        BakongErrorResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), BakongErrorResponse.class);
                        if (errorResponse != null && errorResponse.getError() != null && errorResponse.getError().getErrorMessage() != null) {
                            showAlert(activity.getString(R.string.alert), errorResponse.getError().getErrorMessage());
                        } else {
                            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
                        }
                    } else {
                        showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
                    }
                }

                @Override
                public void onFailure(Call<BakongPGAccountInfoResponse> call, Throwable t) {
                    hideLoading();
                    CoreServices.getCrash().record(t);
                    showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
                }
            });
        } catch (Exception exception) {
            // Catches exceptions thrown while building or queuing the request, before any callback
            // can run.
            CoreServices.getCrash().record(exception);
            showAlert(activity.getString(R.string.alert), activity.getString(R.string.alert_error_un_known));
        }
    }
}
