/*
 * Pays a bill account after the PIN is entered. The PIN hook stores the PIN in the request data.
 * buildRequest chooses between the registered and non-registered completion calls by the
 * isRegistered flag, and executeRequest runs the built request.
 */
package evlabex.com.context.activities;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.billing.PayBillAccountData;
import evlabex.com.network.request.payment.PayBillAccountCompletionRequest;
import evlabex.com.network.response.ResponseHolder;

public class PayBillAccountRequest extends SimfonieRequestActivity {
    PayBillAccountCompletionRequest simfoniePayBillAccountCompletionRequest = new PayBillAccountCompletionRequest();

    @Override
    protected void onPinCodeReceived(String pinCode) {
        PayBillAccountData data = (PayBillAccountData) getRequestDataObject();
        data.pinCode = pinCode;
    }

    @Override
    protected ResponseHolder executeRequest() {
        ResponseHolder holder;
        // With no request object, a holder with response "error" and status 500 is returned
        // instead of null.
        if (simfoniePayBillAccountCompletionRequest != null) {
            holder = simfoniePayBillAccountCompletionRequest.executeRequest(this);
        } else {
            holder = new ResponseHolder();
            holder.response = "error";
            holder.statusCode = 500;
        }
        return holder;
    }

    @Override
    protected void buildRequest() {
        if (simfoniePayBillAccountCompletionRequest == null) {
            simfoniePayBillAccountCompletionRequest = new PayBillAccountCompletionRequest();
        }

        PayBillAccountData data = (PayBillAccountData) getRequestDataObject();

        // A registered account is named by prepayAccountId. Otherwise the biller id, account
        // number and contact MSISDN identify it, and the PIN moves to the second data argument.
        if (data.isRegistered) {
            simfoniePayBillAccountCompletionRequest.registeredBillComplete(this, data.subscriberMsisdn, data.prepayAccountId, data.amount, data.paymentInstrumentId, data.pinCode, data.remark);
        } else {
            simfoniePayBillAccountCompletionRequest.nonRegisteredBillComplete(this, data.subscriberMsisdn, data.pinCode, data.prepayBillerId, data.accountNumber, data.contactMsisdn, data.amount, data.paymentInstrumentId, data.remark);

        }
    }
}
