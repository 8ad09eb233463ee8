/*
 * Pin-entry activity that completes a wallet-to-external-bank transfer through PayrollTransfers.
 * The entered pin is written into the request data, and buildRequest converts the payment type and
 * the amount with its currency into typed values before preparing the call, which executeRequest
 * then runs. A failure while building is kept in buildError and turned into a synthetic response
 * instead of running the request. executeRequest never returns null, so the base class does not
 * treat these failures as a cancel.
 */
package evlabex.com.context.activities;

import android.os.Bundle;

import evlabex.com.context.activities.base.SimfonieRequestV3Activity;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentType;
import evlabex.com.model.Amount;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.model.wallet.TransferWalletToExternalBankCompletionData;
import evlabex.com.network.request.payroll.PayrollTransfers;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.utils.SimfonieException;

public class TransferWalletToExternalBankCompletionRequest
        extends SimfonieRequestV3Activity {

    PayrollTransfers payrollTransfers = new PayrollTransfers();
    private PinInputUiModel uiModel;
    /**
     * Set by buildRequest when preparation throws and read by executeRequest; it is reset at the
     * start of each build, so a retry after a wrong pin starts clean.
     */
    private SimfonieException buildError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        uiModel = (PinInputUiModel) getIntent().getSerializableExtra("ui_model");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPinCodeReceived(String pin) {
        TransferWalletToExternalBankCompletionData data = (TransferWalletToExternalBankCompletionData) getRequestDataObject();
        data.pinCode = pin;
    }

    @Override
    protected ResponseHolder executeRequest() {
        if (buildError != null) {
            ResponseHolder errorHolder = new ResponseHolder();
            // Uses the exception message, or "error" if it has none, with status 500. Because this
            // holder is non-null, it passes the base null check, fails SOAP parsing in isPinValid
            // (so it counts as a valid pin), and reaches the caller as a RESULT_OK response.
            errorHolder.response = buildError.getMessage() != null ? buildError.getMessage() : "error";
            errorHolder.statusCode = 500;
            return errorHolder;
        }
        ResponseHolder responseHolder =  payrollTransfers.executeRequest(this);
        // A null result is replaced by the same kind of 500 "error" holder, so the caller gets a
        // result instead of a silent cancel.
        if (responseHolder == null){
            responseHolder = new ResponseHolder();
            responseHolder.response = "error";
            responseHolder.statusCode = 500;
        }
        return responseHolder;
    }

    @Override
    protected void buildRequest() {
        if (payrollTransfers == null) {
            payrollTransfers = new PayrollTransfers();
        }

        buildError = null;
        TransferWalletToExternalBankCompletionData data = (TransferWalletToExternalBankCompletionData) getRequestDataObject();
        try {
            // Converting the fields happens inside the try, so a SimfonieException from the
            // conversions or from preparing the call is caught and recorded.
            payrollTransfers.walletToExternalBankCompletion(this,
                    data.subscriberMsisdn,
                    data.pinCode,
                    data.bankAccountNumber,
                    data.targetBank,
                    PaymentType.toEnum(data.paymentInstrumentType),
                    new Amount(data.amount, Currency.getCurrency(data.currency)),
                    data.remark,
                    data.hardwareId,
                    data.referenceNumber,
                    data.sessionId,
                    data.tokenId,
                    data.bankUserId,
                    data.userId,
                    data.paymentOption);
        } catch (SimfonieException e) {
            // The request is left unprepared in this case; executeRequest checks buildError first
            // and never runs it.
            buildError = e;
            e.printStackTrace();
        }
    }

    @Override
    protected PinInputUiModel getUiModel() {
        return uiModel;
    }
}
