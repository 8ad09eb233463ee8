/*
 * Completes an exchange between two financial wallets after the user enters a PIN, using the
 * exchange rate already held in the screen's request data. The PIN hook writes the PIN into that
 * data. buildRequest passes the subscriber, hardware id, amount, rate and both currencies (as
 * strings) to the request object, so it needs the PIN stored first. executeRequest then runs the
 * request, returning null if no request object exists.
 */
package evlabex.com.context.activities;

import android.os.Bundle;

import evlabex.com.context.activities.base.SimfonieRequestV3Activity;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.model.wallet.FinancialToFinancialWalletExchangeRateCompletionData;
import evlabex.com.network.request.transfer.FinancialToFinancialExchangeRateRequest;
import evlabex.com.network.response.ResponseHolder;

public class FinancialToFinancialWalletExchangeRateCompletion extends SimfonieRequestV3Activity {
    /**
     * Created eagerly; buildRequest makes a new one only if this has become null.
     */
    FinancialToFinancialExchangeRateRequest financialToFinancialExchangeRateRequest = new FinancialToFinancialExchangeRateRequest();
    private PinInputUiModel uiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before the base onCreate runs, so getUiModel already returns it during that call; a
        // missing extra leaves it null.
        uiModel = (PinInputUiModel) getIntent().getSerializableExtra("ui_model");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPinCodeReceived(String pinCode) {
        FinancialToFinancialWalletExchangeRateCompletionData data = (FinancialToFinancialWalletExchangeRateCompletionData) getRequestDataObject();
        data.pinCode = pinCode;
    }

    @Override
    protected ResponseHolder executeRequest() {
        if (financialToFinancialExchangeRateRequest != null) {
            return financialToFinancialExchangeRateRequest.executeRequest(this);
        }

        return null;
    }

    @Override
    protected void buildRequest() {
        FinancialToFinancialWalletExchangeRateCompletionData data = (FinancialToFinancialWalletExchangeRateCompletionData) getRequestDataObject();

        if (financialToFinancialExchangeRateRequest == null) {
            financialToFinancialExchangeRateRequest = new FinancialToFinancialExchangeRateRequest();
        }

        financialToFinancialExchangeRateRequest.complete(this, data.subscriberMSISDN, data.hardwareId, data.amount, data.pinCode, data.exchangeRate, data.currencySource.toString(), data.currencyTarget.toString());
    }

    @Override
    protected PinInputUiModel getUiModel() {
        return uiModel;
    }
}
