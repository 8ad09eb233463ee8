/*
 * Completes a payroll transfer screen on top of SimfonieRequestActivity. All three hooks share the
 * TransferData the screen was launched with. onPinCodeReceived writes the PIN into it,
 * buildRequest copies its fields into the single PayrollTransfersRequest, and executeRequest sends
 * that request. So the PIN must arrive before buildRequest, and buildRequest must run before
 * executeRequest.
 */
package com.lorsatra.app.android.sdk.activity;

import com.lorsatra.app.android.sdk.request.PayrollTransfersRequest;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.payment.TransferData;
import evlabex.com.network.response.ResponseHolder;

public class PayrollTransfersActivity extends SimfonieRequestActivity {

    private final PayrollTransfersRequest request = new PayrollTransfersRequest();

    @Override
    protected void onPinCodeReceived(String pinCode) {
        final TransferData data = (TransferData) getRequestDataObject();
        data.pinCode = pinCode;
    }

    @Override
    protected ResponseHolder executeRequest() {
        return request.executeRequest(this);
    }

    @Override
    protected void buildRequest() {
        final TransferData data = (TransferData) getRequestDataObject();
        request.paymentInstrumentToWalletComplete(this,
                data.subscriberMsisdn,
                data.pinCode,
                data.payrollPaymentInstrumentId,
                data.financialPaymentInstrumentId,
                data.amount,
                data.remark,
                data.hardwareId,
                data.isPaymentInstrumentToWallet);
    }
}
