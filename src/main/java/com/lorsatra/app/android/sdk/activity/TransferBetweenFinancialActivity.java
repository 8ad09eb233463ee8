/*
 * Completes a transfer between two financial wallets at a given exchange rate, on top of
 * SimfonieRequestActivity. All hooks share the launch data object. onPinCodeReceived stores the
 * PIN in it, buildRequest hands its fields to the single exchange-rate request, and executeRequest
 * sends that request. So the PIN must be set before buildRequest, and buildRequest must come
 * before executeRequest.
 */
package com.lorsatra.app.android.sdk.activity;

import com.lorsatra.app.android.sdk.request.LorsaTraFinancialToFinancialExchangeRateRequest;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.wallet.FinancialToFinancialWalletExchangeRateCompletionData;
import evlabex.com.network.response.ResponseHolder;

public class TransferBetweenFinancialActivity extends SimfonieRequestActivity {

    private final LorsaTraFinancialToFinancialExchangeRateRequest request = new LorsaTraFinancialToFinancialExchangeRateRequest();

    @Override
    protected void onPinCodeReceived(String pinCode) {
        final FinancialToFinancialWalletExchangeRateCompletionData data = (FinancialToFinancialWalletExchangeRateCompletionData) getRequestDataObject();
        data.pinCode = pinCode;
    }

    @Override
    protected ResponseHolder executeRequest() {
        return request.executeRequest(this);
    }

    @Override
    protected void buildRequest() {
        final FinancialToFinancialWalletExchangeRateCompletionData data = (FinancialToFinancialWalletExchangeRateCompletionData) getRequestDataObject();
        // The currency enums are sent as their toString values, so a null currency throws a
        // NullPointerException here.
        request.complete(this,
                data.subscriberMSISDN,
                data.hardwareId,
                data.amount,
                data.pinCode,
                data.exchangeRate,
                data.currencySource.toString(),
                data.currencyTarget.toString());
    }
}
