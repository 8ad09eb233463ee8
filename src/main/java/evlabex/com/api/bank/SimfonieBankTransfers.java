/*
 * Builds subscriber-side SOAP requests for bank transfers: OTP requests, bank account number
 * checks, and enquiry/completion pairs that move money between wallet and bank. Enquiries go
 * straight through SoapRequestExecutor and report to a listener. Completions, and the OTP request
 * when a PIN is wanted, start a PIN activity for a result, so the caller must forward
 * onActivityResult to the matching onActivityResult method. One shared instance holds whichever
 * activity and fragment were last passed to with(...). Nested classes parse the
 * wallet-to-external-bank replies, and the plain wallet-to-bank and bank-to-wallet calls are
 * delegated to SimfonieBaseTransfers.
 */
package evlabex.com.api.bank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import evlabex.com.api.SimfoniePushNotifications;
import evlabex.com.context.activities.SimfonieRequestWIthPinActivity;
import evlabex.com.context.activities.SimfonieRequestWIthPinV3Activity;
import evlabex.com.context.activities.TransferWalletToExternalBankCompletionRequest;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentOption;
import evlabex.com.enums.PaymentType;
import evlabex.com.enums.RequestAction;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.interfaces.BankTransfersInterfaces;
import evlabex.com.model.Amount;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.model.wallet.TransferWalletToExternalBankCompletionData;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.network.response.helpers.BankTransfersResponseHelper;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.emumerations.error.ValidationError;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.simfonie.network.utils.SimfonieException;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Only the constructor reaches the ProgressDialogClass base, handing it the activity given at
 * creation.
 */
public class SimfonieBankTransfers extends ProgressDialogClass {

    /**
     * Request code for the PIN-protected OTP request; onActivityResultOtpRequest reacts only to
     * results carrying 41.
     */
    private static final int OTP_CODE = 41;
    /**
     * Public so callers can recognise the bank-to-wallet completion result before forwarding it to
     * onActivityResultExternalBankToWalletCompletion.
     */
    public static final int EXTERNAL_TO_WALLET_COMPLETION_CODE = 42;

    /**
     * Replaced on every with(...) call; every request, hardware id lookup and getString call uses
     * whichever activity was set last.
     */
    Activity mActivity;
    private Fragment mFragment;
    /**
     * Created by the first with(...) call and held in a static field, so it keeps references to
     * the last activity and fragment after they are gone.
     */
    static SimfonieBankTransfers instance;
    /**
     * Executors are kept in fields so the latest one of each kind stays reachable after execute()
     * returns; each new call replaces the previous one.
     */
    private SoapRequestExecutor requestOtpSoapRequest;
    private SoapRequestExecutor bankAccountNumberEnquirySoapRequest;
    private SoapRequestExecutor transferExternalToWalletEnquiryRequest;
    /**
     * Cleared and refilled by the OTP, account number and external-to-wallet enquiry calls, so it
     * holds at most one executor, the last of those started.
     */
    private List<SoapRequestExecutor> requests = new ArrayList<>();
    /**
     * The only executor that cancelRequest() acts on.
     */
    private SoapRequestExecutor walletToExternalBankEnquiryRequest;

    /**
     * Private, so instances come only from the with(...) factories.
     */
    private SimfonieBankTransfers(Activity activity) {
        super(activity);
    }

    /**
     * One instance is shared across callers. Each call swaps mActivity and clears mFragment, while
     * the progress dialog base keeps the first activity.
     */
    public static SimfonieBankTransfers with(Activity activity) {
        if (instance == null) {
            instance = new SimfonieBankTransfers(activity);
        }
        // Runs even when the instance already exists, so the new activity replaces the old one,
        // and dropping the fragment makes later PIN activities start from the activity alone.
        instance.mActivity = activity;
        instance.mFragment = null;
        return instance;
    }

    /**
     * Same as with(Activity), but also records the fragment, which is handed to IntentHelper when
     * PIN activities start and which makes the two bank completion calls use the fragment form of
     * SimfonieBaseTransfers.
     */
    public static SimfonieBankTransfers with(Fragment fragment) {

        if (instance == null) {
            instance = new SimfonieBankTransfers(fragment.getActivity());
        }
        // getActivity() returns null for a fragment that is not attached, and that null then
        // becomes mActivity.
        instance.mActivity = fragment.getActivity();
        instance.mFragment = fragment;
        return instance;
    }

    /**
     * Request Otp to make banks tranfers
     *
     * @param subscriberMsisdn
     * @param recipientMsisdn
     * @param accountNumber
     * @param otpProvider
     * @param amount
     * @param remark
     * @param transactionTypeBusinessName
     * @param referenceId
     * @param referenceNumber
     * @param deviceDate
     * @param sessionId
     * @param tokenId
     * @param bankUserId
     * @param paymentOption               sent as its ordinal
     * @param useRequestWithPin
     * @param listener
     */

    public void otpRequest(final String subscriberMsisdn, String recipientMsisdn, String accountNumber,
                           String otpProvider, final Amount amount, String remark, String transactionTypeBusinessName,
                           String referenceId, String referenceNumber, Date deviceDate,
                           String sessionId, String tokenId, String bankUserId, PaymentOption paymentOption,
                           boolean useRequestWithPin, final BankTransfersInterfaces.OtpResponseListener listener) {

        // With a PIN, the request body goes to a PIN-entry activity. Without one, the SOAP call is
        // sent at once and the listener runs from the executor callback.
        if (useRequestWithPin) {

            // The listener is not used on this path; the answer comes back through
            // onActivityResultOtpRequest, which is given its own listener.
            SimfonieRequestWIthPinActivity.RequestBody requestBody = new SimfonieRequestWIthPinActivity.RequestBody();
            requestBody.setRequestName("ws:otpRequestSubs");
            requestBody.addElement("subscriberMsisdn", subscriberMsisdn);
            // Position 1 equals the number of elements added so far, the same counting
            // transferExternalBankToWalletCompletion uses when it computes its PIN position.
            requestBody.setPinCodePosition(1);
            // Optional elements are left out of the request when null, while accountNumber,
            // otpProvider and referenceNumber are added with no null check.
            if (recipientMsisdn != null)
            requestBody.addElement("recipientMsisdn", recipientMsisdn);
            requestBody.addElement("accountNumber", accountNumber);
            requestBody.addElement("otpProvider", otpProvider);
            // Both amount and amount.currency are dereferenced, so neither may be null on either
            // path.
            requestBody.addElement("amount", CurrencyFormatter.fromDouble(amount.amount));
            requestBody.addElement("currencyCode", amount.currency.toString());
            requestBody.addElement("channel", "MOBILE");
            if (remark != null) {
                requestBody.addElement("remark", remark);
            }

            // Every request built in this class carries the device hardware id taken from the
            // current activity.
            requestBody.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));
            if (transactionTypeBusinessName != null)
                requestBody.addElement("transactionTypeBusinessName", transactionTypeBusinessName);
            if (referenceId != null)
                requestBody.addElement("referenceId", referenceId);
            requestBody.addElement("referenceNumber", referenceNumber);
            if (deviceDate != null)
                requestBody.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));
            if (sessionId != null)
                requestBody.addElement("sessionId", sessionId);

            if (tokenId != null) requestBody.addElement("tokenId", tokenId);
            if (bankUserId != null) requestBody.addElement("bankUserId", bankUserId);
            // Reordering the PaymentOption constants would change the number sent to the service.
            if (paymentOption != null) requestBody.addElement("paymentOption", String.valueOf(paymentOption.ordinal()));

            Intent intent = new Intent(mActivity, SimfonieRequestWIthPinActivity.class);
            intent.putExtra("req_body", requestBody);
            // Request code 41 ties the PIN activity's result to onActivityResultOtpRequest; the
            // caller's onActivityResult has to forward it there.
            IntentHelper.startActivityForResult(mActivity, mFragment, intent, OTP_CODE);


        } else {

            // The callback runs the OTP handler only when a listener was given; with a null
            // listener the reply is dropped.
            requestOtpSoapRequest = new SoapRequestExecutor(mActivity, holder -> {
                if (listener != null) {
                    BankTransfersResponseHelper.handleOtpResponse(holder, listener, mActivity);
                }
            });

            // Only this direct path sets the service endpoint; the PIN path passes just the
            // request name and elements.
            requestOtpSoapRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
            requestOtpSoapRequest.setRequestName("ws:otpRequestSubs");
            requestOtpSoapRequest.addElement("subscriberMsisdn", subscriberMsisdn);
            if (recipientMsisdn != null)
            requestOtpSoapRequest.addElement("recipientMsisdn", recipientMsisdn);
            requestOtpSoapRequest.addElement("accountNumber", accountNumber);
            requestOtpSoapRequest.addElement("otpProvider", otpProvider);
            requestOtpSoapRequest.addElement("amount", CurrencyFormatter.fromDouble(amount.amount));
            requestOtpSoapRequest.addElement("currencyCode", String.valueOf(amount.currency.toString()));
            requestOtpSoapRequest.addElement("channel", "MOBILE");
            if (remark != null) {
                requestOtpSoapRequest.addElement("remark", remark);
            }

            requestOtpSoapRequest.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));
            if (transactionTypeBusinessName != null)
                requestOtpSoapRequest.addElement("transactionTypeBusinessName", transactionTypeBusinessName);
            if (referenceId != null)
                requestOtpSoapRequest.addElement("referenceId", referenceId);
            requestOtpSoapRequest.addElement("referenceNumber", referenceNumber);
            if (deviceDate != null)
                requestOtpSoapRequest.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));
            if (sessionId != null)
                requestOtpSoapRequest.addElement("sessionId", sessionId);

            if (tokenId != null) requestOtpSoapRequest.addElement("tokenId", tokenId);
            if (bankUserId != null) requestOtpSoapRequest.addElement("bankUserId", bankUserId);
            if (paymentOption != null) requestOtpSoapRequest.addElement("paymentOption", String.valueOf(paymentOption.ordinal()));

            // The executor is started first and recorded in requests afterwards.
            requestOtpSoapRequest.execute();
            requests.clear();
            requests.add(requestOtpSoapRequest);
        }

    }

    /**
     * Results with any other request code or result code are ignored, so a caller can forward
     * every result here.
     */
    public void onActivityResultOtpRequest(int requestCode, int resultCode, Intent data, BankTransfersInterfaces.OtpResponseListener listener) {

        if (requestCode == OTP_CODE && resultCode == Activity.RESULT_OK) {
            // The PIN activity's result goes through the same handler as the direct path, so
            // listeners see one response shape either way.
            BankTransfersResponseHelper.handleOtpResponse(SimfonieRequestWIthPinActivity.getResultFrom(data), listener, mActivity);
        } else if (requestCode == OTP_CODE && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled PIN entry becomes the user-cancelled failure from getNoPinResponse with
            // null data; the listener is dereferenced here and must not be null.
            listener.onBankTransferOtpResponse(getNoPinResponse(mActivity), null);
        }
    }

    /**
     * This method is used to verify Bank Account Number
     *
     * @param subscriberMsisdn
     * @param bankAccountNumber
     * @param targetBank
     * @param remark
     * @param referenceId
     * @param deviceDate
     * @param requestAction
     */
    public void bankAccountNumberEnquiryRequestSubs(String subscriberMsisdn, String bankAccountNumber, String targetBank,
                                                    String remark, String referenceId, Date deviceDate, RequestAction requestAction, final BankTransfersInterfaces.AccountNumberEnquiryResponseListener listener) {

        // The handler always receives the listener here, with no null check like the OTP direct
        // path has.
        bankAccountNumberEnquirySoapRequest = new SoapRequestExecutor(mActivity, holder -> {
            BankTransfersResponseHelper.handleBankAccountNumberEnquiryResponse(holder, listener, mActivity);
        });

        bankAccountNumberEnquirySoapRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);

        bankAccountNumberEnquirySoapRequest.setRequestName("ws:bankAccountNumberEnquiryRequestSubs");

        bankAccountNumberEnquirySoapRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        bankAccountNumberEnquirySoapRequest.addElement("bankAccountNumber", bankAccountNumber);
        bankAccountNumberEnquirySoapRequest.addElement("targetBank", targetBank);
        bankAccountNumberEnquirySoapRequest.addElement("channel", "MOBILE");
        if (remark != null)  bankAccountNumberEnquirySoapRequest.addElement("remark", remark);
        bankAccountNumberEnquirySoapRequest.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));
        if(referenceId != null)
            bankAccountNumberEnquirySoapRequest.addElement("referenceId", referenceId);
        if (deviceDate != null) {
            bankAccountNumberEnquirySoapRequest.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));
        }
        // requestAction is required; a null value throws before the request is sent.
        bankAccountNumberEnquirySoapRequest.addElement("requestAction", requestAction.toString());
        bankAccountNumberEnquirySoapRequest.execute();
        // Only this latest executor is kept in requests, replacing any earlier OTP or enquiry
        // executor.
        requests.clear();
        requests.add(bankAccountNumberEnquirySoapRequest);
    }

    /**
     * This method is used to enquire a transfer from Bank to Wallet
     *
     * @param subscriberMsisdn
     * @param accountNumber
     * @param paymentInstrumentType
     * @param amount
     * @param remark
     * @param originator
     * @param userId
     * @param referenceNumber
     * @param listener
     */
    public void transferExternalBankToWalletSubsEnquiry(String subscriberMsisdn, String accountNumber,
                                                        PaymentType paymentInstrumentType, Amount amount, String remark, String originator,
                                                        String userId, String referenceNumber, PaymentOption paymentOption,
                                                        final BankTransfersInterfaces.ExternalToWalletTransferEnquiryResponseListener listener) {

        // Sent directly with no PIN step; the parsed result reaches the listener through
        // handleExternalToWalletEnquiryResponse.
        transferExternalToWalletEnquiryRequest = new SoapRequestExecutor(mActivity, holder -> {
            BankTransfersResponseHelper.handleExternalToWalletEnquiryResponse(holder, listener, mActivity);
        });

        transferExternalToWalletEnquiryRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);

        transferExternalToWalletEnquiryRequest.setRequestName("ws:transferExternalBankToWalletSubsEnquiry");

        transferExternalToWalletEnquiryRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        transferExternalToWalletEnquiryRequest.addElement("accountNumber", accountNumber);
        // Both enums are sent by name() here, while paymentOption below is sent as its ordinal.
        transferExternalToWalletEnquiryRequest.addElement("paymentInstrumentType", paymentInstrumentType.name());
        transferExternalToWalletEnquiryRequest.addElement("amount", CurrencyFormatter.fromDouble(amount.amount));
        transferExternalToWalletEnquiryRequest.addElement("currencyCode", amount.currency.name());
        transferExternalToWalletEnquiryRequest.addElement("channel", "MOBILE");
        if (remark != null)  transferExternalToWalletEnquiryRequest.addElement("remark", remark);
        transferExternalToWalletEnquiryRequest.addElement("originator", originator);
        transferExternalToWalletEnquiryRequest.addElement("userId", userId);
        transferExternalToWalletEnquiryRequest.addElement("referenceNumber", referenceNumber);
        if (paymentOption != null) transferExternalToWalletEnquiryRequest.addElement("paymentOption", String.valueOf(paymentOption.ordinal()));
        transferExternalToWalletEnquiryRequest.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));

        // Like the OTP and account enquiries, this executor replaces the contents of requests once
        // started.
        transferExternalToWalletEnquiryRequest.execute();
        requests.clear();
        requests.add(transferExternalToWalletEnquiryRequest);
    }




    /**
     * Second step of the bank-to-wallet flow. The request is not sent here: it is packed with the
     * OTP into a RequestBody for the V3 PIN activity, and the result arrives with request code 42
     * for onActivityResultExternalBankToWalletCompletion.
     */
    public void transferExternalBankToWalletCompletion(String subscriberMsisdn, String accountNumber,
                                                       PaymentType paymentInstrumentType, Amount amount, String remark, String originator,
                                                       String referenceId, String referenceNumber, String otp, String sessionId, String tokenId,
                                                       String bankUserId, String userId, PaymentOption paymentOption,
                                                       PinInputUiModel uiModel) {

        SimfonieRequestWIthPinActivity.RequestBody requestBody = new SimfonieRequestWIthPinActivity.RequestBody();
        requestBody.setRequestName("ws:transferExternalBankToWalletSubs");
        requestBody.addElement("subscriberMsisdn", subscriberMsisdn);
        requestBody.addElement("accountNumber", accountNumber);
        requestBody.addElement("paymentInstrumentType", paymentInstrumentType.name());
        requestBody.addElement("amount", CurrencyFormatter.fromDouble(amount.amount));
        requestBody.addElement("channel", "MOBILE");
        // The pin goes right after the otp element, so count the optional elements added before it
        int pinPosition = 10;
        // Each optional element added before otp raises the PIN position by one.
        if (remark != null)  { requestBody.addElement("remark", remark); pinPosition ++; }
        requestBody.addElement("originator", originator);
        requestBody.addElement("currencyCode", String.valueOf(amount.currency.toString()));
        requestBody.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));
        if(referenceId != null){ requestBody.addElement("referenceId", referenceId); pinPosition ++; }
        requestBody.addElement("referenceNumber", referenceNumber);
        // Worked count: the nine mandatory elements plus otp make 10. With remark and referenceId
        // both present the position becomes 12, and with only one of them 11.
        requestBody.addElement("otp", otp);

        // Set once the count is final; the elements added below come after otp and do not change
        // it.
        requestBody.setPinCodePosition(pinPosition);

        // sessionId, tokenId, bankUserId and userId are added with no null check, unlike in
        // otpRequest.
        requestBody.addElement("sessionId", sessionId);
        requestBody.addElement("tokenId", tokenId);
        requestBody.addElement("bankUserId", bankUserId);
        requestBody.addElement("userId", userId);
        if (paymentOption != null) requestBody.addElement("paymentOption", String.valueOf(paymentOption.ordinal()));

        // The V3 activity is launched, but its result is read back with
        // SimfonieRequestWIthPinActivity.getResultFrom in the result handler.
        Intent intent = new Intent(mActivity, SimfonieRequestWIthPinV3Activity.class);
        intent.putExtra("req_body", requestBody);
        // uiModel goes along with the request body under its own extra key for the PIN screen.
        intent.putExtra("ui_model", uiModel);
        IntentHelper.startActivityForResult(mActivity, mFragment, intent, EXTERNAL_TO_WALLET_COMPLETION_CODE);

    }

    /**
     * Same pattern as onActivityResultOtpRequest, but for request code 42 and the completion
     * handler.
     */
    public void onActivityResultExternalBankToWalletCompletion(int requestCode, int resultCode, Intent data, BankTransfersInterfaces.ExternalToWalletTransferCompletionResponseListener listener) {

        if (requestCode == EXTERNAL_TO_WALLET_COMPLETION_CODE && resultCode == Activity.RESULT_OK) {
            BankTransfersResponseHelper.handleExternalToWalletCompletionResponse(SimfonieRequestWIthPinActivity.getResultFrom(data), listener, mActivity);

        } else if (requestCode == EXTERNAL_TO_WALLET_COMPLETION_CODE && resultCode == Activity.RESULT_CANCELED) {
            // A cancel is reported as the user-cancelled validation error with null data.
            listener.onExternalToWalletTransferCompletionResponse(getNoPinResponse(mActivity), null);
        }
    }


    /**
     * This method return no pin request error, if user cancel the request
     *
     * @return SimfonieResponse
     */
    public static SimfonieResponse getNoPinResponse(Context context) {
        // User has canceled the operation
        return new SimfonieResponse(false, DomainError.inputValidation, ValidationError.Companion.getValidationErrorCode(ValidationError.userCanceled), context.getString(R.string.user_canceled_operation));
    }


    /**
     * Callback for transferWalletToExternalBankEnquiry; responseData is null whenever the response
     * is not a success, including the early instrument-type rejection.
     */
    public interface TransferToExternalBankEnquiry {
        void onEnquiryComplete(SimfonieResponse response, SimfonieWalletToExternalBankEnquiryResponse responseData);
    }

    /**
     * Callback for the wallet-to-external-bank completion; it gets null data on an instrument-type
     * rejection, a cancel or a parse or service error.
     */
    public interface TransferToExternalBankCompletion {
        void onTransferComplete(SimfonieResponse response, SimfonieWalletToExternalBankCompletionResponse responseData);
    }

    /**
     * This method is used to enquire a wallet to bank transfer
     *
     * @param subscriberMsisdn
     * @param bankAccountNumber
     * @param targetBank
     * @param amount
     * @param remark
     * @param listener
     */


    public void transferToBankEnquiry(String subscriberMsisdn, String bankAccountNumber, String targetBank,
                                      double amount, String remark, final SimfonieBaseTransfers.TransferEnquiryCallBack listener) {

        // transferFromBankEnquiry makes the same call with only this final flag changed, false
        // here and true there. The activity form is used even when a fragment was set.
        SimfonieBaseTransfers.with(mActivity).transferEnquiry(subscriberMsisdn, bankAccountNumber, targetBank, amount, remark, listener, false);
    }

    /**
     * This method will initiate the wallet to bank transfer; the result arrives with request code 283
     *
     * @param subscriberMsisdn
     * @param bankAccountNumber
     * @param targetBank
     * @param amount
     * @param remark
     */
    public void transferToBankCompletion(String subscriberMsisdn, String bankAccountNumber, String targetBank, double amount, String remark) {

        // A fragment given through with(Fragment) takes precedence for starting the completion;
        // the result must then be forwarded to onActivityResultTransferToBankCompletion.
        if (mFragment != null) {
            SimfonieBaseTransfers.with(mFragment).transferCompletion(subscriberMsisdn, bankAccountNumber, targetBank, amount, remark, SimfonieConstants.TRANSFER_TO_BANK_REQUEST, false, null);
        } else {
            SimfonieBaseTransfers.with(mActivity).transferCompletion(subscriberMsisdn, bankAccountNumber, targetBank, amount, remark, SimfonieConstants.TRANSFER_TO_BANK_REQUEST, false, null);
        }
    }


    /**
     * This method is used for Bank to wallet transfers
     *
     * @param subscriberMsisdn
     * @param bankAccountNumber
     * @param targetBank
     * @param amount
     * @param remark
     */
    public void transferFromBankEnquiry(String subscriberMsisdn, String bankAccountNumber, String targetBank, double amount, String remark,
                                        final SimfonieBaseTransfers.TransferEnquiryCallBack listener) {

        // Same call as transferToBankEnquiry with the final flag set to true.
        SimfonieBaseTransfers.with(mActivity).transferEnquiry(subscriberMsisdn, bankAccountNumber, targetBank, amount, remark, listener, true);
    }

    /**
     * Mirror of transferToBankCompletion using TRANSFER_FROM_BANK_REQUEST and the flag true; its
     * result goes to onActivityResultTransferFromBankCompletion.
     */
    public void transferFromBankCompletion(String subscriberMsisdn, String bankAccountNumber, String targetBank, double amount, String remark) {

        if (mFragment != null) {
            SimfonieBaseTransfers.with(mFragment).transferCompletion(subscriberMsisdn, bankAccountNumber, targetBank, amount, remark, SimfonieConstants.TRANSFER_FROM_BANK_REQUEST, true, null);
        } else {
            SimfonieBaseTransfers.with(mActivity).transferCompletion(subscriberMsisdn, bankAccountNumber, targetBank, amount, remark, SimfonieConstants.TRANSFER_FROM_BANK_REQUEST, true, null);
        }
    }

    /**
     * Reacts only to TRANSFER_TO_BANK_REQUEST; parsing the reply is left to
     * SimfonieBaseTransfers.handleCompletionResponse.
     */
    public void onActivityResultTransferToBankCompletion(int requestCode, int resultCode, Intent data, final SimfonieBaseTransfers.TransferCompletionCallBack listener) {

        if (resultCode == Activity.RESULT_OK && requestCode == SimfonieConstants.TRANSFER_TO_BANK_REQUEST) {
            SimfonieBaseTransfers.handleCompletionResponse(mActivity, SimfonieRequestActivity.getResultFrom(data), listener);
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == SimfonieConstants.TRANSFER_TO_BANK_REQUEST) {
            // The cancel response here comes from SimfonieResponse.getNoPinResponse() with no
            // context, not from this class's getNoPinResponse(Context).
            listener.onSimfoniePayrollTransferCompletion(SimfonieResponse.getNoPinResponse(), null);
        }

    }


    /**
     * Same as onActivityResultTransferToBankCompletion, keyed on TRANSFER_FROM_BANK_REQUEST.
     */
    public void onActivityResultTransferFromBankCompletion(int requestCode, int resultCode, Intent data, final SimfonieBaseTransfers.TransferCompletionCallBack listener) {

        if (resultCode == Activity.RESULT_OK && requestCode == SimfonieConstants.TRANSFER_FROM_BANK_REQUEST) {
            SimfonieBaseTransfers.handleCompletionResponse(mActivity, SimfonieRequestActivity.getResultFrom(data), listener);

        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == SimfonieConstants.TRANSFER_FROM_BANK_REQUEST) {
            listener.onSimfoniePayrollTransferCompletion(SimfonieResponse.getNoPinResponse(), null);
        }

    }

    /**
     * First step of the wallet-to-external-bank flow, sent directly. Its parsed sessionId,
     * tokenId, bankUserId and userId match parameters that transferWalletToExternalBankCompletion
     * takes.
     */
    public void transferWalletToExternalBankEnquiry(String subscriberMsisdn, String bankAccountNumber, String targetBank,
                                                    PaymentType paymentInstrumentType, Amount amount, String remark, String userId,
                                                    String referenceNumber, PaymentOption paymentOption, final TransferToExternalBankEnquiry listener) {

        // Only FINANCIAL and PAYROLL pass; any other type, null included, is rejected before a
        // request is built.
        if (paymentInstrumentType != PaymentType.FINANCIAL && paymentInstrumentType != PaymentType.PAYROLL) {
            // The rejection reaches the listener synchronously with null data, and no network call
            // is made.
            listener.onEnquiryComplete(new SimfonieResponse(false, DomainError.inputValidation,
                    ValidationError.Companion.getValidationErrorCode(ValidationError.invalidPaymentInstrumentType), mActivity.getString(R.string.invalid_payment_instrument)), null);
            return;
        }

        // This executor is not added to requests; it stays in its own field so cancelRequest() can
        // reach it.
        walletToExternalBankEnquiryRequest = new SoapRequestExecutor(mActivity, holder -> handleEnquiryResponse(holder, listener));

        walletToExternalBankEnquiryRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        walletToExternalBankEnquiryRequest.setRequestName("ws:transferWalletToExternalBankSubsEnquiry");

        walletToExternalBankEnquiryRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        walletToExternalBankEnquiryRequest.addElement("bankAccountNumber", bankAccountNumber);
        walletToExternalBankEnquiryRequest.addElement("targetBank", targetBank);
        walletToExternalBankEnquiryRequest.addElement("paymentInstrumentType", paymentInstrumentType.toString());
        walletToExternalBankEnquiryRequest.addElement("amount", CurrencyFormatter.fromDouble(amount.amount));
        walletToExternalBankEnquiryRequest.addElement("currencyCode", amount.currency.name());
        walletToExternalBankEnquiryRequest.addElement("channel", "MOBILE");
        // remark is added here with no null check, unlike the other requests.
        walletToExternalBankEnquiryRequest.addElement("remark", remark);
        walletToExternalBankEnquiryRequest.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));
        walletToExternalBankEnquiryRequest.addElement("userId", userId);
        walletToExternalBankEnquiryRequest.addElement("referenceNumber", referenceNumber);
        if (paymentOption != null) walletToExternalBankEnquiryRequest.addElement("paymentOption", String.valueOf(paymentOption.ordinal()));

        walletToExternalBankEnquiryRequest.execute();
    }

    /**
     * Second step: the values are packed into a TransferWalletToExternalBankCompletionData and the
     * completion activity is started for result under REQUEST_TRANSFER_WALLET_TO_EXTERNAL_BANK,
     * which onActivityResultTransferWalletToExternalBankCompletion handles.
     */
    public void transferWalletToExternalBankCompletion(String subscriberMsisdn, String bankAccountNumber, String targetBank,
                                                       PaymentType paymentInstrumentType, Amount amount, String remark, String referenceNumber,
                                                       String sessionId, String tokenId, String bankUserId, String userId,
                                                       PaymentOption paymentOption, PinInputUiModel uiModel, final TransferToExternalBankCompletion listener) {

        // Same instrument-type check as the enquiry, so a rejected type never starts the activity.
        if (paymentInstrumentType != PaymentType.FINANCIAL && paymentInstrumentType != PaymentType.PAYROLL) {
            listener.onTransferComplete(new SimfonieResponse(false, DomainError.inputValidation,
                    ValidationError.Companion.getValidationErrorCode(ValidationError.invalidPaymentInstrumentType), mActivity.getString(R.string.invalid_payment_instrument)), null);
            return;
        }

        Intent intent = new Intent(mActivity, TransferWalletToExternalBankCompletionRequest.class);
        TransferWalletToExternalBankCompletionData data = new TransferWalletToExternalBankCompletionData();
        data.subscriberMsisdn = subscriberMsisdn;
        data.targetBank = targetBank;
        data.bankAccountNumber = bankAccountNumber;
        // paymentInstrumentType and currency are stored as ordinals while paymentOption stays an
        // enum, so the receiving side depends on the constant order.
        data.paymentInstrumentType = paymentInstrumentType.ordinal();
        data.amount = amount.amount;
        data.currency = amount.currency.ordinal();
        data.remark = remark;
        data.sessionId = sessionId;
        data.tokenId = tokenId;
        data.bankUserId = bankUserId;
        data.userId = userId;
        data.paymentOption = paymentOption;
        data.hardwareId = SimfoniePushNotifications.getHardwareID(mActivity);

        // A null referenceNumber leaves the field at the data object's starting value.
        if (referenceNumber != null) data.referenceNumber = referenceNumber;

        intent.putExtra("req-data-pbject", data);
        intent.putExtra("ui_model", uiModel);

        IntentHelper.startActivityForResult(mActivity, mFragment, intent, SimfonieConstants.REQUEST_TRANSFER_WALLET_TO_EXTERNAL_BANK);

    }

    /**
     * Results for REQUEST_TRANSFER_WALLET_TO_EXTERNAL_BANK are parsed by this class's
     * handleCompletionResponse into SimfonieWalletToExternalBankCompletionResponse.
     */
    public void onActivityResultTransferWalletToExternalBankCompletion(int requestCode, int resultCode, Intent data, TransferToExternalBankCompletion listener) {

        if (resultCode == Activity.RESULT_OK && requestCode == SimfonieConstants.REQUEST_TRANSFER_WALLET_TO_EXTERNAL_BANK) {
            handleCompletionResponse(SimfonieRequestActivity.getResultFrom(data), listener);
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == SimfonieConstants.REQUEST_TRANSFER_WALLET_TO_EXTERNAL_BANK) {
            // A cancel gives SimfonieResponse.getNoPinResponse() with null data.
            listener.onTransferComplete(SimfonieResponse.getNoPinResponse(), null);
        }

    }

    /**
     * Cancels only the wallet-to-external-bank enquiry and does nothing if that enquiry was never
     * started.
     */
    public void cancelRequest() {
        if (walletToExternalBankEnquiryRequest != null)
            walletToExternalBankEnquiryRequest.cancel();
    }

    /**
     * Turns an executor result into exactly one listener call: success with parsed data, or the
     * error from SimfonieResponse.handleError.
     */
    private void handleEnquiryResponse(ResponseHolder holder, final TransferToExternalBankEnquiry listener) {

        SimfonieResponse response;
        SimfonieWalletToExternalBankEnquiryResponse data = null;

        try {
            // Throws when the service reported a failure, so parsing below runs only on a
            // successful reply.
            holder.checkIfResponseWasSuccess();
            // A parse exception also lands in the catch, so a malformed reply is reported as an
            // error.
            data = new SimfonieWalletToExternalBankEnquiryResponse(holder.response);
            response = SimfonieResponse.getSuccessResponse();

        } catch (Exception e) {
            e.printStackTrace();
            // When the failure came from the success check or the parse, data is still null here.
            response = SimfonieResponse.handleError(holder, e);
        }

        // Called outside the try, so an exception thrown by the listener itself is not caught
        // here.
        listener.onEnquiryComplete(response, data);
    }


    /**
     * Same structure as handleEnquiryResponse, passing holder.subscriberMsisdn, which the parsed
     * result stores as its subscriberMsisdn.
     */
    private void handleCompletionResponse(ResponseHolder holder, final TransferToExternalBankCompletion listener) {

        SimfonieResponse response;
        SimfonieWalletToExternalBankCompletionResponse data = null;

        try {
            holder.checkIfResponseWasSuccess();
            data = new SimfonieWalletToExternalBankCompletionResponse(holder.response, holder.subscriberMsisdn);
            response = SimfonieResponse.getSuccessResponse();

        } catch (Exception e) {
            e.printStackTrace();
            response = SimfonieResponse.handleError(holder, e);
        }

        listener.onTransferComplete(response, data);
    }


    /**
     * Parsed reply of the wallet-to-external-bank enquiry; amounts come from the return section
     * and session values from a separate bankDetails section.
     */
    public static class SimfonieWalletToExternalBankEnquiryResponse {
        public String name;
        public Amount grossAmount;
        public Amount netAmount;
        public Amount subscriberFee;
        public String referenceNumber;
        /**
         * When the reply has no bankAccountCurrency, this takes the currencyCode value instead.
         */
        public Currency bankAccountCurrency;
        public String sessionId;
        public String tokenId;
        public String bankUserId;
        public String userId;

        /**
         * Sets only the four given fields; the others stay null.
         */
        SimfonieWalletToExternalBankEnquiryResponse(String name, Amount grossAmount, Amount netAmount, Amount subscriberFee) {
            this.name = name;
            this.grossAmount = grossAmount;
            this.netAmount = netAmount;
            this.subscriberFee = subscriberFee;
        }

        /**
         * Reads the direct children of the first return element. A reply without one leaves those
         * fields null, and an exception from parsing the document propagates to
         * handleEnquiryResponse.
         */
        SimfonieWalletToExternalBankEnquiryResponse(String xml) throws Exception {
            Document document = SoapParser.Companion.parseDocument(xml);
            NodeList parentNodes = document.getElementsByTagName("return");

            if (parentNodes.getLength() > 0) {
                NodeList details = parentNodes.item(0).getChildNodes();

                // currency changes only when the currencyCode child is reached, so amounts that
                // come earlier in the reply are read with UNKNOWN as their currency argument.
                Currency currency = Currency.UNKNOWN;
                for (int i = 0; i < details.getLength(); i++) {
                    switch (details.item(i).getNodeName()) {
                        case "name":
                            this.name = details.item(i).getTextContent();
                            break;
                        case "netAmount":
                            this.netAmount = Amount.getAmount(details.item(i).getChildNodes(), currency);
                            break;
                        case "grossAmount":
                            this.grossAmount = Amount.getAmount(details.item(i).getChildNodes(), currency);
                            break;
                        case "subscriberFee":
                            this.subscriberFee = Amount.getAmount(details.item(i).getChildNodes(), currency);
                            break;
                        case "bankAccountCurrency":
                            this.bankAccountCurrency = Currency.getCurrency(details.item(i).getTextContent());
                            break;
                        case "referenceNumber":
                            this.referenceNumber = details.item(i).getTextContent();
                            break;
                        case "currencyCode":
                            currency = Currency.getCurrency(details.item(i).getTextContent());
                            break;

                    }
                }

                // For example, with no bankAccountCurrency child and a currencyCode child,
                // bankAccountCurrency takes the currencyCode value; with neither child it becomes
                // UNKNOWN.
                if (bankAccountCurrency == null) bankAccountCurrency = currency;
            }

            // Kept in its own try so a reply without usable bankDetails still yields the amounts,
            // leaving the four session fields null.
            try {
                SoapParser parser = new SoapParser(xml, "bankDetails", getClass());
                this.sessionId = parser.optString("sessionId");
                this.tokenId = parser.optString("tokenId");
                this.bankUserId = parser.optString("bankUserId");
                this.userId = parser.optString("userId");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Parsed reply of the wallet-to-external-bank completion; names come from a subscriber section
     * and transaction details from a transaction section.
     */
    public static class SimfonieWalletToExternalBankCompletionResponse {
        public String subscriberMsisdn;
        public Amount grossAmount;
        public Amount netAmount;
        public Amount walletBalance;
        public Amount subscriberFee;
        public String transactionID;
        public Date transactionDate;
        public String firstName;
        public String lastName;

        /**
         * Sets every field except firstName and lastName.
         */
        SimfonieWalletToExternalBankCompletionResponse(String subscriberMsisdn, Amount grossAmount, Amount netAmount, Amount walletBalance, Amount subscriberFee, String transactionID, Date transactionDate) {
            this.subscriberMsisdn = subscriberMsisdn;
            this.grossAmount = grossAmount;
            this.netAmount = netAmount;
            this.subscriberFee = subscriberFee;
            this.walletBalance = walletBalance;
            this.transactionID = transactionID;
            this.transactionDate = transactionDate;
        }

        /**
         * Document and date parsing errors propagate to handleCompletionResponse; only a
         * SimfonieException from the name lookup is caught.
         */
        SimfonieWalletToExternalBankCompletionResponse(String xml, String subscriberMsisdn) throws Exception {
            Document document = SoapParser.Companion.parseDocument(xml);
            NodeList parentNodes = document.getElementsByTagName("transaction");

            // If the name lookup throws SimfonieException, firstName and lastName stay null while
            // the transaction fields are still read.
            try {
                SoapParser parser = new SoapParser(xml, "subscriber", getClass());
                this.firstName = parser.getString("firstName");
                this.lastName = parser.getString("lastName");

            } catch (SimfonieException e) {
                e.printStackTrace();
            }

            // Without a transaction element every field but the names stays null, subscriberMsisdn
            // included, since it is set only inside this branch.
            if (parentNodes.getLength() > 0) {
                NodeList details = parentNodes.item(0).getChildNodes();

                Currency currency = Currency.UNKNOWN;
                this.subscriberMsisdn = subscriberMsisdn;

                for (int i = 0; i < details.getLength(); i++) {
                    switch (details.item(i).getNodeName()) {
                        case "netAmount":
                            this.netAmount = Amount.getAmount(details.item(i).getChildNodes(), currency);
                            break;
                        case "grossAmount":
                            this.grossAmount = Amount.getAmount(details.item(i).getChildNodes(), currency);
                            break;
                        case "subscriberFee":
                            this.subscriberFee = Amount.getAmount(details.item(i).getChildNodes(), currency);
                            break;
                        case "walletBalance":
                            this.walletBalance = Amount.getAmount(details.item(i).getChildNodes(), currency);
                            break;
                        case "currencyCode":
                            // As in the enquiry reply, amounts that come before currencyCode are
                            // read with UNKNOWN.
                            currency = Currency.getCurrency(details.item(i).getTextContent());
                            break;
                        case "transactionId":
                            this.transactionID = details.item(i).getTextContent();
                            break;
                        case "transactionDate":
                            // Uses the shared SimfonieConstants date format, the same one the
                            // requests use for deviceDate; text it cannot parse throws, and the
                            // whole reply is reported as an error.
                            this.transactionDate = SimfonieConstants.getSimpleDateFormat().parse(details.item(i).getTextContent());
                            break;

                    }
                }
            }
        }
    }
}
