package com.lorsatra.app.android.v3.module.payment.transfer;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.authorise;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import evlabex.com.context.activities.FinancialToFinancialWalletExchangeRateCompletion;

/** Job 28: move money from the USD wallet to the KHR wallet at the exchange rate, with the PIN. */
@RunWith(AppTestRunner.class)
public class OwnWalletTransferFlowTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void usdToKhrAtTheRate() throws Exception {
        double usd = balance(SOKHA, "USD"), khr = balance(SOKHA, "KHR");
        // The rates the transfer hub reads from the payments server (stand-in seed: 1 USD = 4100 KHR).
        Activity transfer = Robolectric.buildActivity(OwnWalletTransferActivity.class,
                OwnWalletTransferActivity.newIntent(RuntimeEnvironment.getApplication(), 1 / 4100.0, 4100.0)).setup().get();
        until("the wallets did not load", () -> transfer.findViewById(R.id.lytSourceWallet).getVisibility() == View.VISIBLE);
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().requestFocus();
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText("2.00");
        View button = transfer.findViewById(R.id.btnPrimary);
        until("the button stayed off", button::isEnabled);
        button.performClick();

        authorise(transfer, next(FinancialToFinancialWalletExchangeRateCompletion.class));

        assertNotNull(next(PaymentSuccessActivity.class));
        assertEquals(usd - 2.0, balance(SOKHA, "USD"), 0.001);
        assertEquals(khr + 8200, balance(SOKHA, "KHR"), 0.001);
    }
}
