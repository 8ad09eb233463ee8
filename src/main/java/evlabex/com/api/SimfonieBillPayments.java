/*
 * Sends SOAP requests to a prepay subscriber service to list billers, register biller accounts,
 * list saved accounts and run payment enquiries. Each reply is turned into a SimfonieResponse plus
 * a typed payload and handed to a callback. Payment completion is not sent from here: the payment
 * details are packed into an Intent, an activity is started for a result, and the host must pass
 * its onActivityResult arguments to onActivityResultPayRegisteredBillAccountCompletion. One static
 * instance is shared, and `with` rebinds it to the latest Activity or Fragment, so every later
 * request runs against whatever host was bound last.
 */
package evlabex.com.api;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import evlabex.com.context.activities.PayBillAccountRequest;
import evlabex.com.context.activities.PayBillAccountRequestV3;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.BillerType;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.helpers.ParsingHelper;
import evlabex.com.model.billing.PayBillAccountData;
import evlabex.com.model.billing.SimfonieBillAccountEnquiryResponse;
import evlabex.com.model.billing.SimfonieBiller;
import evlabex.com.model.billing.SimfonieBillerAccount;
import evlabex.com.model.billing.SimfoniePayBillAccountCompletionResponse;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.request.payment.PayBillAccountCompletionRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;

public class SimfonieBillPayments extends ProgressDialogClass {
    private static final String ACTIVE_STATUS = "ACTIVE";
    /**
     * One request code covers all three completion launches, so the result handler cannot tell
     * which launch a result came from, and it ignores results carrying any other code.
     */
    private static final int PAY_BILL_ACCOUNT_REQUEST_CODE = 277;
    public Activity mActivity;
    /**
     * Created once and then reused: later `with` calls only swap the host fields, never the
     * object.
     */
    public static SimfonieBillPayments instance;
    private Fragment fragment;
    /**
     * Each executor field holds only the most recent request of its kind. Starting the same
     * request again overwrites the reference, so cancelRequests can cancel only the newest one.
     */
    private SoapRequestExecutor getBillersRequest, addBillerAccount;
    private SoapRequestExecutor getBillerAccountsRequest;
    private SoapRequestExecutor payRegisteredBillAccountEnquiryRequest, payNonRegisteredAccountRequest;

    /**
     * On the first call the activity also goes to the ProgressDialogClass constructor. On later
     * calls only mActivity changes. For example, with(A) then with(B) leaves mActivity as B while
     * the superclass was built with A.
     */
    public static SimfonieBillPayments with(Activity activity) {
        if (instance == null) {
            instance = new SimfonieBillPayments(activity);
        }

        instance.mActivity = activity;
        // Clears any fragment left from an earlier with(Fragment), so completion launches go
        // through this activity and not an old fragment.
        instance.fragment = null;
        return instance;
    }

    /**
     * Keeps the fragment so the completion launches pass it to IntentHelper along with its
     * activity.
     */
    public static SimfonieBillPayments with(Fragment fragment) {
        if (instance == null) {
            instance = new SimfonieBillPayments(fragment.getActivity());
        }

        instance.mActivity = fragment.getActivity();
        instance.fragment = fragment;
        return instance;
    }

    private SimfonieBillPayments(Activity activity) {
        super(activity);
    }

    /**
     * Asks for billers that are only in the ACTIVE status. The reply goes to
     * handleBillersResponse, which passes the parsed array, or null on failure, to the callback.
     */
    public void getBillers(String msisdn, BillerType billerType, boolean isAccountNumberRequired, BillersCallback callback) {
        getBillersRequest = new SoapRequestExecutor(mActivity, holder -> handleBillersResponse(holder, callback));
        getBillersRequest.setService(SimfonieBase.ENDPOINTS.PREPAY_SUBSCRIBER_SERVICE);
        getBillersRequest.setHeaderTag("http://api.ws.prepay.simfonie.gfggroup.com/");
        getBillersRequest.setRequestName("api:prepayEnquireBillersSubs");

        getBillersRequest.addElement("channel", "MOBILE");
        getBillersRequest.addElement("subscriberMsisdn", msisdn);
        // BillerType.ALL leaves out the billerType element entirely, and any other value is sent
        // as its toString form.
        if (billerType != BillerType.ALL) {
            getBillersRequest.addElement("billerType", billerType.toString());
        }
        getBillersRequest.addElement("billerStatus", ACTIVE_STATUS);
        getBillersRequest.addElement("isAccountNumberRequired", isAccountNumberRequired ? "true" : "false");

        getBillersRequest.execute();
    }

    /**
     * Both add methods go through registerBillerAccount and share one executor field. Starting one replaces
     * the other, and cancelRequests then reaches only the latest.
     */
    public void addOwnBillerAccount(String msisdn, String billerId, String accountName, String accountNumber, String otherMsisdn, BillersCallback callback) {
        // Passes true, which registerBillerAccount sends as ownAccount "true". otherMsisdn is
        // still sent unchanged.
        registerBillerAccount(msisdn, billerId, accountName, accountNumber, otherMsisdn, callback, true);
    }

    /**
     * Same request as the own-account path except that ownAccount is "false".
     */
    public void addOtherBillerAccount(String msisdn, String billerId, String accountName, String accountNumber, String otherMsisdn, BillersCallback callback) {
        registerBillerAccount(msisdn, billerId, accountName, accountNumber, otherMsisdn, callback, false);
    }

    /**
     * Fetches the subscriber's saved biller accounts. handleBillerAccounts delivers them, with
     * null in place of the array on any failure.
     */
    public void getBillerAccounts(String msisdn, BillersAccountCallback callback) {
        getBillerAccountsRequest = new SoapRequestExecutor(mActivity, holder -> handleBillerAccounts(holder, callback));
        getBillerAccountsRequest.setService(SimfonieBase.ENDPOINTS.PREPAY_SUBSCRIBER_SERVICE);
        getBillerAccountsRequest.setHeaderTag("http://api.ws.prepay.simfonie.gfggroup.com/");
        getBillerAccountsRequest.setRequestName("api:prepayEnquireAccountsSubs");

        getBillerAccountsRequest.addElement("subscriberMsisdn", msisdn);
        getBillerAccountsRequest.addElement("channel", "MOBILE");

        getBillerAccountsRequest.execute();
    }

    /**
     * Enquiry for an already-registered account, identified only by prepayAccountId. The amount
     * goes through CurrencyFormatter, not Double.toString. The reply is handled by
     * handleBillAccountEnquiry, which the non-registered enquiry shares.
     */
    public void payRegisteredBillAccountEnquiry(String msisdn, String accountId, double amount, String paymentInstrumentId, BillAccountEnquiryCallback callback) {
        payRegisteredBillAccountEnquiryRequest = new SoapRequestExecutor(mActivity, holder -> handleBillAccountEnquiry(holder, callback));
        payRegisteredBillAccountEnquiryRequest.setService(SimfonieBase.ENDPOINTS.PREPAY_SUBSCRIBER_SERVICE);
        payRegisteredBillAccountEnquiryRequest.setHeaderTag("http://api.ws.prepay.simfonie.gfggroup.com/");
        payRegisteredBillAccountEnquiryRequest.setRequestName("api:prepayPaymentRegisteredAccountsEnquirySubs");

        payRegisteredBillAccountEnquiryRequest.addElement("subscriberMsisdn", msisdn);
        payRegisteredBillAccountEnquiryRequest.addElement("prepayAccountId", accountId);
        payRegisteredBillAccountEnquiryRequest.addElement("amount", CurrencyFormatter.fromDouble(amount));
        payRegisteredBillAccountEnquiryRequest.addElement("paymentInstrumentId", paymentInstrumentId);
        payRegisteredBillAccountEnquiryRequest.addElement("channel", "MOBILE");

        payRegisteredBillAccountEnquiryRequest.execute();
    }

    /**
     * Non-registered variant: instead of an account id it names the biller, the account number and
     * a contact MSISDN. It shares the reply parser, so both enquiries give their callbacks the
     * same payload type.
     */
    public void payNonRegisteredBillAccountEnquiry(String msisdn, String billerId, String accountNumber, String contactMsisdn, double amount, String paymentInstrumentId, BillAccountEnquiryCallback callback) {
        payNonRegisteredAccountRequest = new SoapRequestExecutor(mActivity, holder -> handleBillAccountEnquiry(holder, callback));
        payNonRegisteredAccountRequest.setService(SimfonieBase.ENDPOINTS.PREPAY_SUBSCRIBER_SERVICE);
        payNonRegisteredAccountRequest.setHeaderTag("http://api.ws.prepay.simfonie.gfggroup.com/");
        payNonRegisteredAccountRequest.setRequestName("api:prepayPaymentNonRegisteredAccountsEnquirySubs");

        payNonRegisteredAccountRequest.addElement("subscriberMsisdn", msisdn);
        payNonRegisteredAccountRequest.addElement("prepayBillerId", billerId);
        payNonRegisteredAccountRequest.addElement("accountNumber", accountNumber);
        payNonRegisteredAccountRequest.addElement("contactMsisdn", contactMsisdn);
        payNonRegisteredAccountRequest.addElement("amount", CurrencyFormatter.fromDouble(amount));
        payNonRegisteredAccountRequest.addElement("paymentInstrumentId", paymentInstrumentId);
        payNonRegisteredAccountRequest.addElement("channel", "MOBILE");

        payNonRegisteredAccountRequest.execute();
    }

    /**
     * Builds the registered-payment data with isRegistered true and the referenceId stored as
     * remark, then starts PayBillAccountRequest for a result. Nothing is sent from here, and the
     * outcome arrives only through the host's onActivityResult.
     */
    public void payRegisteredBillAccountCompletion(String msisdn, String accountId, double amount, String paymentInstrumentId, String referenceId) {
        PayBillAccountData data = new PayBillAccountData();
        data.subscriberMsisdn = msisdn;
        data.prepayAccountId = accountId;
        data.amount = amount;
        data.paymentInstrumentId = paymentInstrumentId;
        data.remark = referenceId;
        data.isRegistered = true;

        Intent intent = new Intent(mActivity, PayBillAccountRequest.class);
        // All three launches use this same extra key, so it must stay identical across them.
        intent.putExtra("req-data-pbject", data);

        IntentHelper.startActivityForResult(mActivity, fragment, intent, PAY_BILL_ACCOUNT_REQUEST_CODE);
    }

    /**
     * Non-registered completion: prepayAccountId is left unset and the biller id, account number
     * and contact MSISDN are filled in, with isRegistered false.
     */
    public void payNonRegisteredBillAccountCompletion(String msisdn, String billerId, String accountNumber, String contactMsisdn,
                                                      double amount, String paymentInstrumentId, String referenceId) {
        PayBillAccountData data = new PayBillAccountData();
        data.subscriberMsisdn = msisdn;
        data.prepayBillerId = billerId;
        data.accountNumber = accountNumber;
        data.contactMsisdn = contactMsisdn;
        data.amount = amount;
        data.paymentInstrumentId = paymentInstrumentId;
        data.remark = referenceId;
        data.isRegistered = false;

        Intent intent = new Intent(mActivity, PayBillAccountRequest.class);
        intent.putExtra("req-data-pbject", data);

        IntentHelper.startActivityForResult(mActivity, fragment, intent, PAY_BILL_ACCOUNT_REQUEST_CODE);
    }

    /**
     * Same data as the overload above, but it launches PayBillAccountRequestV3 and also passes the
     * PinInputUiModel under "ui_model".
     */
    public void payNonRegisteredBillAccountCompletion(String msisdn, String billerId, String accountNumber, String contactMsisdn,
                                                      double amount, String paymentInstrumentId, String referenceId, PinInputUiModel uiModel) {
        PayBillAccountData data = new PayBillAccountData();
        data.subscriberMsisdn = msisdn;
        data.prepayBillerId = billerId;
        data.accountNumber = accountNumber;
        data.contactMsisdn = contactMsisdn;
        data.amount = amount;
        data.paymentInstrumentId = paymentInstrumentId;
        data.remark = referenceId;
        data.isRegistered = false;

        Intent intent = new Intent(mActivity, PayBillAccountRequestV3.class);
        intent.putExtra("req-data-pbject", data);
        intent.putExtra("ui_model", uiModel);

        IntentHelper.startActivityForResult(mActivity, fragment, intent, PAY_BILL_ACCOUNT_REQUEST_CODE);
    }


    /**
     * Serves all three completion launches because they share one request code. RESULT_OK reads
     * the ResponseHolder from the returned Intent and parses it. RESULT_CANCELED reports the
     * no-PIN response and RESULT_FIRST_USER the wrong-PIN response, both with a null payload. Any
     * other code, or another request code, never invokes the callback.
     */
    public void onActivityResultPayRegisteredBillAccountCompletion(int requestCode, int resultCode, Intent data, BillAccountPaymentCallback callback) {
        if (requestCode == PAY_BILL_ACCOUNT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            handleBillAccountCompletion(SimfonieRequestActivity.getResultFrom(data), callback);
        } else if (requestCode == PAY_BILL_ACCOUNT_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            callback.callback(SimfonieResponse.getNoPinResponse(), null);
        } else if (requestCode == PAY_BILL_ACCOUNT_REQUEST_CODE && resultCode == Activity.RESULT_FIRST_USER) {
            // Result code 1 signals a wrong PIN entry
            callback.callback(SimfonieResponse.getWrongPinResponse(), null);
        }
    }

    /**
     * Shared body of both add methods, which differ only in isOwnAccount. It replaces whatever
     * addBillerAccount held before.
     */
    private void registerBillerAccount(String msisdn, String billerId, String accountName, String accountNumber, String otherMsisdn,
                             BillersCallback callback, boolean isOwnAccount) {

        addBillerAccount = new SoapRequestExecutor(mActivity, holder -> handleAddBiller(holder, callback));
        addBillerAccount.setService(SimfonieBase.ENDPOINTS.PREPAY_SUBSCRIBER_SERVICE);
        addBillerAccount.setHeaderTag("http://api.ws.prepay.simfonie.gfggroup.com/");
        addBillerAccount.setRequestName("api:prepayRegisterAccountSubs");

        addBillerAccount.addElement("channel", "MOBILE");
        addBillerAccount.addElement("subscriberMsisdn", msisdn);
        addBillerAccount.addElement("prepayBillerId", billerId);
        addBillerAccount.addElement("accountName", accountName);
        addBillerAccount.addElement("accountNumber", accountNumber);
        // String.valueOf on a boolean yields "true" or "false", the same literals that getBillers
        // writes by hand.
        addBillerAccount.addElement("ownAccount", String.valueOf(isOwnAccount));
        addBillerAccount.addElement("otherMsisdn", otherMsisdn);

        addBillerAccount.execute();
    }


    /**
     * Each field stays null until its request has been started at least once, hence the checks.
     * Completion activities started for a result are not touched here.
     */
    public void cancelRequests() {
        if (getBillersRequest != null) {
            getBillersRequest.cancel();
        }

        if (addBillerAccount != null) {
            addBillerAccount.cancel();
        }

        if (getBillerAccountsRequest != null) {
            getBillerAccountsRequest.cancel();
        }

        if (payRegisteredBillAccountEnquiryRequest != null) {
            payRegisteredBillAccountEnquiryRequest.cancel();
        }

        if (payNonRegisteredAccountRequest != null) {
            payNonRegisteredAccountRequest.cancel();
        }
    }

    /**
     * Registration returns no payload, so the billers argument is always null. The status decides
     * success or error first. A non-empty message parsed from the body then replaces userMessage
     * in either case, so a server text can also appear on a success.
     */
    private void handleAddBiller(ResponseHolder holder, BillersCallback callback) {
        SimfonieResponse response;
        if (holder.statusCode == 200) {
            response = SimfonieResponse.getSuccessResponse();
        } else {
            response = SimfonieResponse.handleError(holder, null);
        }

        // If message parsing throws, the callback still runs once with the status-based response
        // and its userMessage left as it was.
        try {
            String message = ParsingHelper.parseSimfonieResponseMessage(holder.response);
            if (!message.isEmpty()) {
                response.userMessage = message;
            }


            callback.callback(response, null);
        } catch (Exception e) {
            e.printStackTrace();
            callback.callback(response, null);
        }
    }

    /**
     * A 200 whose body fails to parse becomes an error built from the exception, with accounts
     * still null. A non-200 uses the one-argument handleError. Either way the callback runs
     * exactly once.
     */
    private void handleBillerAccounts(ResponseHolder holder, BillersAccountCallback callback) {
        SimfonieResponse response;
        SimfonieBillerAccount[] accounts = null;

        if (holder.statusCode == 200) {
            try {
                accounts = SimfonieBillerAccount.getSimfonieBillerAccounts(holder.response);
                response = SimfonieResponse.getSuccessResponse();
            } catch (Exception e) {
                e.printStackTrace();
                response = SimfonieResponse.handleError(holder, e);
            }
        } else {
            response = SimfonieResponse.handleError(holder);
        }

        callback.callback(response, accounts);
    }

    /**
     * Parses the biller list for getBillers. The array stays null on any failure.
     */
    private void handleBillersResponse(ResponseHolder holder, BillersCallback callback) {
        SimfonieResponse response;
        SimfonieBiller[] billers = null;

        // Only a 200 is parsed. A parse exception turns the result into an error and leaves
        // billers null, so callers must check the response before using the array.
        if (holder.statusCode == 200) {
            try {
                billers = SimfonieBiller.getSimfonieBillers(holder.response);
                response = SimfonieResponse.getSuccessResponse();
            } catch (Exception e) {
                e.printStackTrace();
                response = SimfonieResponse.handleError(holder, e);
            }
        } else {
            response = SimfonieResponse.handleError(holder);
        }

        callback.callback(response, billers);
    }

    /**
     * Shared by both enquiry methods. The payload is non-null only when the status is 200 and the
     * body parses.
     */
    private void handleBillAccountEnquiry(ResponseHolder holder, BillAccountEnquiryCallback callback) {
        SimfonieResponse response;
        SimfonieBillAccountEnquiryResponse paymentResponse = null;

        if (holder.statusCode == 200) {
            try {
                paymentResponse = SimfonieBillAccountEnquiryResponse.getResponse(holder.response);
                response = SimfonieResponse.getSuccessResponse();
            } catch (Exception e) {
                e.printStackTrace();
                response = SimfonieResponse.handleError(holder, e);
            }
        } else {
            response = SimfonieResponse.handleError(holder);
        }

        callback.callback(response, paymentResponse);

    }

    /**
     * The holder comes from the finished completion activity, not from an executor here, and it is
     * parsed with PayBillAccountCompletionRequest's static parser. The rules match the other
     * handlers: 200 and a successful parse give a payload, anything else gives an error and null.
     */
    private void handleBillAccountCompletion(ResponseHolder holder, BillAccountPaymentCallback callback) {
        SimfonieResponse response;
        SimfoniePayBillAccountCompletionResponse completionResponse = null;

        if (holder.statusCode == 200) {
            try {
                completionResponse = PayBillAccountCompletionRequest.getResponse(holder.response);
                response = SimfonieResponse.getSuccessResponse();
            } catch (Exception e) {
                e.printStackTrace();
                response = SimfonieResponse.handleError(holder, e);
            }
        } else {
            response = SimfonieResponse.handleError(holder);
        }

        callback.callback(response, completionResponse);
    }

    /**
     * Used by getBillers and by both add methods. The add paths always pass null for billers.
     */
    public interface BillersCallback {
        void callback(SimfonieResponse response, SimfonieBiller[] billers);
    }

    /**
     * billerAccounts is null whenever the response was built by handleError.
     */
    public interface BillersAccountCallback {
        void callback(SimfonieResponse response, SimfonieBillerAccount[] billerAccounts);
    }

    /**
     * completionResponse is null on cancel, on a wrong PIN, on a non-200 status and on a parse
     * failure.
     */
    public interface BillAccountPaymentCallback {
        void callback(SimfonieResponse response, SimfoniePayBillAccountCompletionResponse completionResponse);
    }

    /**
     * enquiryResponse is null unless the status was 200 and parsing succeeded.
     */
    public interface BillAccountEnquiryCallback {
        void callback(SimfonieResponse response, SimfonieBillAccountEnquiryResponse enquiryResponse);
    }
}
