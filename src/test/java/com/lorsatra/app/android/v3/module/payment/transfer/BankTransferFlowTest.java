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
import android.content.Intent;
import android.view.View;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.transfer.AddBankAccountNoActivity;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import evlabex.com.context.activities.TransferWalletToExternalBankCompletionRequest;

/**
 * Job 26: send money from the wallet to an account at a directly linked bank, with the PIN; the fee is charged. An
 * account that a Bakong member bank doesn't know is refused with the bank's message.
 */
@RunWith(AppTestRunner.class)
public class BankTransferFlowTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void walletToBankAccount() throws Exception {
        double usd = balance(SOKHA, "USD");
        // What the bank list hands on for a bank linked through the payments SDK.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddBankAccountNoActivity.class)
                .putExtra("int_bank_name", "Capital Trust Bank").putExtra("int_bank_code", "CTBKKHPP")
                .putExtra("int_bank_trans_type", "to_bank_account").putExtra("int_bank_integration_type", "simfonie")
                .putExtra("int_exc_usd_khr", 4100.0).putExtra("int_exc_khr_usd", 1 / 4100.0);
        Activity account = Robolectric.buildActivity(AddBankAccountNoActivity.class, pick).setup().get();
        ((LorsaTraV3EditText) account.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText("000123456789");
        account.findViewById(R.id.btnPrimary).performClick();

        Activity transfer = Robolectric.buildActivity(BankTransferActivity.class, next(BankTransferActivity.class)).setup().get();
        until("the wallets did not load", () -> transfer.findViewById(R.id.lytSourceWallet).getVisibility() == View.VISIBLE);
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText("3.00");
        View button = transfer.findViewById(R.id.btnPrimary);
        until("the fee enquiry did not enable the button", button::isEnabled);
        button.performClick();

        authorise(transfer, next(TransferWalletToExternalBankCompletionRequest.class));

        assertNotNull(next(PaymentSuccessActivity.class));
        assertEquals(usd - 3.50, balance(SOKHA, "USD"), 0.001);
    }

    @Test
    public void unknownBakongAccountShowsTheBanksMessage() throws Exception {
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddBankAccountNoActivity.class)
                .putExtra("int_bank_name", "Riverside Bank").putExtra("int_bank_code", "RVBKKHPP")
                .putExtra("int_bank_trans_type", "to_bank_account").putExtra("int_bank_integration_type", "bakong");
        Activity account = Robolectric.buildActivity(AddBankAccountNoActivity.class, pick).setup().get();
        ((LorsaTraV3EditText) account.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText("12");
        account.findViewById(R.id.btnPrimary).performClick();
        until("the bank's refusal was not shown", () -> ShadowDialog.getLatestDialog() != null
                && SignIn.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No account 12 at RVBKKHPP."));
    }
}
