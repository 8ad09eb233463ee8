/*
 * Same V3 bill-payment flow as PayBillAccountRequestV3; the only difference is that getUiModel
 * stays protected. The PIN model comes from the intent extra "ui_model", and the PIN hook writes
 * the PIN into the request data. buildRequest, which needs that PIN already set, calls
 * registeredBillComplete or nonRegisteredBillComplete according to isRegistered. executeRequest
 * sends the result or falls back to a holder with response "error" and status 500.
 */
package evlabex.com.context.activities;

import android.os.Bundle;

import evlabex.com.context.activities.base.SimfonieRequestV3Activity;
import evlabex.com.model.billing.PayBillAccountData;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.request.payment.PayBillAccountCompletionRequest;
import evlabex.com.network.response.ResponseHolder;

public class PayBillAccountRequestV3Activity extends SimfonieRequestV3Activity {
    PayBillAccountCompletionRequest simfoniePayBillAccountCompletionRequest = new PayBillAccountCompletionRequest();
    private PinInputUiModel uiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the model is available through getUiModel from the
        // start of the base setup; without the extra it is null.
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

        // Registered payments pass prepayAccountId with the PIN sixth. Non-registered ones pass
        // the biller id, account number and contact MSISDN with the PIN second.
        if (data.isRegistered) {
            simfoniePayBillAccountCompletionRequest.registeredBillComplete(this, data.subscriberMsisdn, data.prepayAccountId, data.amount, data.paymentInstrumentId, data.pinCode, data.remark);
        } else {
            simfoniePayBillAccountCompletionRequest.nonRegisteredBillComplete(this, data.subscriberMsisdn, data.pinCode, data.prepayBillerId, data.accountNumber, data.contactMsisdn, data.amount, data.paymentInstrumentId, data.remark);

        }
    }

    @Override
    protected PinInputUiModel getUiModel() {
        return uiModel;
    }
}
