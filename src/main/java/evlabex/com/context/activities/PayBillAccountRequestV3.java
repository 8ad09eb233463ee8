/*
 * Pays a bill account from the V3 PIN screen, using the same request flow as the older bill-pay
 * screen plus a PIN UI model taken from the launching intent. The PIN hook stores the PIN in the
 * request data. buildRequest picks the registered or non-registered completion call from
 * isRegistered and must run after the PIN is stored. executeRequest sends the request, or returns
 * a holder with response "error" and status 500 if no request object exists.
 */
package evlabex.com.context.activities;

import android.os.Bundle;

import evlabex.com.context.activities.base.SimfonieRequestV3Activity;
import evlabex.com.model.billing.PayBillAccountData;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.request.payment.PayBillAccountCompletionRequest;
import evlabex.com.network.response.ResponseHolder;

public class PayBillAccountRequestV3 extends SimfonieRequestV3Activity {
    PayBillAccountCompletionRequest simfoniePayBillAccountCompletionRequest = new PayBillAccountCompletionRequest();
    private PinInputUiModel uiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the base onCreate runs, so getUiModel already returns it during that call. A
        // missing extra gives null, and an extra of another type throws ClassCastException.
        uiModel = (PinInputUiModel) getIntent().getSerializableExtra("ui_model");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPinCodeReceived(String pinCode) {
        PayBillAccountData data = (PayBillAccountData) getRequestDataObject();
        data.pinCode = pinCode;
    }

    @Override
    protected ResponseHolder executeRequest() {
        ResponseHolder holder;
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

        if (data.isRegistered) {
            simfoniePayBillAccountCompletionRequest.registeredBillComplete(this, data.subscriberMsisdn, data.prepayAccountId, data.amount, data.paymentInstrumentId, data.pinCode, data.remark);
        } else {
            simfoniePayBillAccountCompletionRequest.nonRegisteredBillComplete(this, data.subscriberMsisdn, data.pinCode, data.prepayBillerId, data.accountNumber, data.contactMsisdn, data.amount, data.paymentInstrumentId, data.remark);

        }
    }

    @Override
    public PinInputUiModel getUiModel() {
        return uiModel;
    }
}
