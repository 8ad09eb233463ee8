/*
 * Starts the two wallet-transfer screens for a calling activity. Each public method copies its
 * arguments and a device hardware id into a fresh data object. It attaches that object to an
 * explicit intent under the "req-data-pbject" extra and launches the screen with
 * startActivityForResult, so the outcome returns to the wrapped activity's onActivityResult under
 * the caller's request code. The PIN is not set here; the launched screen adds it to the same data
 * object before the request is built.
 */
package com.lorsatra.app.android.sdk;

import android.app.Activity;
import android.content.Intent;

import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.sdk.activity.PayrollTransfersActivity;
import com.lorsatra.app.android.sdk.activity.TransferBetweenFinancialActivity;

import evlabex.com.api.SimfoniePushNotifications;
import evlabex.com.enums.Currency;
import evlabex.com.model.payment.TransferData;
import evlabex.com.model.wallet.FinancialToFinancialWalletExchangeRateCompletionData;

public final class WalletsTransfer {


    /**
     * This activity both launches the transfer screens and receives their results, so it should be
     * the one that handles the request codes passed in.
     */
    private final Activity mActivity;
    public WalletsTransfer(final Activity activity) {
        mActivity = activity;
    }

    /**
     * The direction is not resolved here: isPaymentInstrumentToWallet travels inside the data and
     * later decides which instrument id is sent as the source and which as the target.
     */
    public final void transferPayrollWallets(final String subscriberMsisdn,
                                             final String payrollPaymentInstrumentId,
                                             final String financialPaymentInstrumentId,
                                             final double amount,
                                             final String remark,
                                             final boolean isPaymentInstrumentToWallet,
                                             final int requestCode) {
        final TransferData data = new TransferData();
        data.subscriberMsisdn = subscriberMsisdn;
        data.payrollPaymentInstrumentId = payrollPaymentInstrumentId;
        data.financialPaymentInstrumentId = financialPaymentInstrumentId;
        data.amount = amount;
        data.remark = remark;
        data.hardwareId = SimfoniePushNotifications.getHardwareID(mActivity);
        data.isPaymentInstrumentToWallet = isPaymentInstrumentToWallet;

        final Intent intent = new Intent(mActivity, PayrollTransfersActivity.class);
        intent.putExtra("req-data-pbject", data);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Both currencies must be non-null, because the transfer screen turns them into strings with
     * toString before it builds the request.
     */
    public final void transferBetweenFinancialWallets(final String subscriberMSISDN,
                                                      final double amount,
                                                      final double exchangeRate,
                                                      final Currency currencySource,
                                                      final Currency currencyTarget,
                                                      final int requestCode) {
        final FinancialToFinancialWalletExchangeRateCompletionData data = new FinancialToFinancialWalletExchangeRateCompletionData();
        data.subscriberMSISDN = subscriberMSISDN;
        data.amount = amount;
        data.exchangeRate = exchangeRate;
        data.currencySource = currencySource;
        data.currencyTarget = currencyTarget;
        // Unlike the payroll path, the hardware id is read here using the application instance as
        // the context rather than the activity.
        data.hardwareId = SimfoniePushNotifications.getHardwareID(LorsaTraApplication.getInstance());

        final Intent intent = new Intent(mActivity, TransferBetweenFinancialActivity.class);
        intent.putExtra("req-data-pbject", data);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
