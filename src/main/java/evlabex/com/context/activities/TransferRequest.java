/*
 * Pin-entry activity for payroll transfers. It reads a UI model from the launching intent and
 * writes the entered pin into the shared TransferData. When the base class builds the request,
 * every data field is passed to PayrollTransfers, so the pin travels inside the request data
 * object rather than in a field of its own.
 */
package evlabex.com.context.activities;

import android.os.Bundle;

import evlabex.com.context.activities.base.SimfonieRequestV3Activity;
import evlabex.com.model.payment.TransferData;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.request.payroll.PayrollTransfers;
import evlabex.com.network.response.ResponseHolder;

public class TransferRequest extends SimfonieRequestV3Activity {
    PayrollTransfers payrollTransfers = new PayrollTransfers();
    private PinInputUiModel uiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so getUiModel can return it from then on; it is
        // null if the intent has no "ui_model" extra.
        uiModel = (PinInputUiModel) getIntent().getSerializableExtra("ui_model");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPinCodeReceived(String pin) {
        TransferData data = (TransferData) getRequestDataObject();
        // Writes into the same object that buildRequest reads later, so the pin must arrive before
        // buildRequest for it to be sent.
        data.pinCode = pin;
    }

    @Override
    protected ResponseHolder executeRequest() {
        // A null return is handled by the base class as a cancel.
        return payrollTransfers != null ? payrollTransfers.executeRequest(this) : null;
    }

    @Override
    protected void buildRequest() {
        if (payrollTransfers == null) {
            payrollTransfers = new PayrollTransfers();
        }

        // The cast assumes the launcher passed a TransferData as the request data object.
        TransferData data = (TransferData) getRequestDataObject();

        payrollTransfers.paymentInstrumentToWalletComplete(this,
                data.subscriberMsisdn,
                data.pinCode,
                data.payrollPaymentInstrumentId,
                data.financialPaymentInstrumentId,
                data.amount,
                data.remark,
                data.hardwareId,
                data.isPaymentInstrumentToWallet);
    }

    @Override
    protected PinInputUiModel getUiModel() {
        return uiModel;
    }
}
