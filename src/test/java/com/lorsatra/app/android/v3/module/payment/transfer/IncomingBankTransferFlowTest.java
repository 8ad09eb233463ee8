package com.lorsatra.app.android.v3.module.payment.transfer;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.authorise;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorsatra.app.android.BuildConfig;
import com.lorsatra.app.android.R;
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

import evlabex.com.context.activities.SimfonieRequestWIthPinV3Activity;

/** Transfer from a bank account: the wallet to pay into shown, enquiry, the bank's six-digit OTP, the PIN; the wallet grows. */
@RunWith(AppTestRunner.class)
public class IncomingBankTransferFlowTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void bankAccountToWallet() throws Exception {
        double usd = balance(SOKHA, "USD");
        // What the bank list hands on for a bank linked through the payments SDK.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddBankAccountNoActivity.class)
                .putExtra("int_bank_name", "Capital Trust Bank").putExtra("int_bank_code", "CTBKKHPP")
                .putExtra("int_bank_trans_type", "from_bank_account").putExtra("int_bank_integration_type", "simfonie")
                .putExtra("int_bank_img", BuildConfig.SERVER_URL + "/static/capital-trust.png");
        Activity account = Robolectric.buildActivity(AddBankAccountNoActivity.class, pick).setup().get();
        ((LorsaTraV3EditText) account.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText("000123456789");
        account.findViewById(R.id.btnPrimary).performClick();

        Intent transferIntent = next(IncomingBankTransferActivity.class);
        Activity transfer = Robolectric.buildActivity(IncomingBankTransferActivity.class, transferIntent).setup().get();
        until("the wallets did not load", () -> transfer.findViewById(R.id.lytSourceWallet).getVisibility() == View.VISIBLE);
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText("7.00");
        View button = transfer.findViewById(R.id.btnPrimary);
        until("Transfer now stayed off", button::isEnabled);
        button.performClick();

        Intent otpIntent = next(IncomingBankTransferOtpActivity.class);
        Activity otp = Robolectric.buildActivity(IncomingBankTransferOtpActivity.class, otpIntent).setup().get();
        ((EditText) otp.findViewById(R.id.edtOtp)).setText("654321");
        authorise(otp, next(SimfonieRequestWIthPinV3Activity.class));
        until("the OTP screen did not close", otp::isFinishing);
        shadowOf(transfer).receiveResult(otpIntent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());

        assertNotNull(next(PaymentSuccessActivity.class));
        assertEquals(usd + 7.00, balance(SOKHA, "USD"), 0.001);
    }
}
