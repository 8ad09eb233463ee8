/*
 * Runs three bank flows, each opening AddBankAccountNoActivity directly with the extras the bank
 * list passes. pickCapitalTrust serves the outgoing and the incoming test and differs between them
 * only in the transfer type. The Bakong test types an account number and waits for the bank's
 * refusal in a dialog. The incoming test also sends the OTP screen an SMS retriever broadcast and
 * relays that screen's result to the transfer screen by hand, as each screen is built separately.
 */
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

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lorsatra.app.android.BuildConfig;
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

import evlabex.com.context.activities.SimfonieRequestWIthPinV3Activity;
import evlabex.com.context.activities.TransferWalletToExternalBankCompletionRequest;

/**
 * Send money from the wallet to an account at a directly linked bank, with the PIN; the fee is charged. An
 * account that a Bakong member bank doesn't know is refused with the bank's message. Transfer from a bank
 * account: the wallet to pay into shown, enquiry, the bank's six-digit OTP, the PIN; the wallet grows.
 */
@RunWith(AppTestRunner.class)
public class BankTransferFlowTest {
    @Before
    public void logInFirst() throws Exception {
        // The server is brought up before logIn on every test.
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void walletToBankAccount() throws Exception {
        // Baseline USD balance for the debit check at the end.
        double usd = balance(SOKHA, "USD");
        // Transfer type to_bank_account leads on to BankTransferActivity.
        pickCapitalTrust("to_bank_account");

        Activity transfer = Robolectric.buildActivity(BankTransferActivity.class, next(BankTransferActivity.class)).setup().get();
        until("the wallets did not load", () -> transfer.findViewById(R.id.lytSourceWallet).getVisibility() == View.VISIBLE);
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText("3.00");
        View button = transfer.findViewById(R.id.btnPrimary);
        // The button depends on the fee enquiry's answer, hence the poll before the click.
        until("the fee enquiry did not enable the button", button::isEnabled);
        button.performClick();

        // Outgoing bank transfers are authorised through
        // TransferWalletToExternalBankCompletionRequest, not through the wallet-to-wallet PIN
        // screen.
        authorise(transfer, next(TransferWalletToExternalBankCompletionRequest.class));

        assertNotNull(next(PaymentSuccessActivity.class));
        // The 3.00 sent plus the 0.50 fee gives 3.50 less than before.
        assertEquals(usd - 3.50, balance(SOKHA, "USD"), 0.001);
    }

    @Test
    public void unknownBakongAccountShowsTheBanksMessage() throws Exception {
        // Integration type bakong, unlike the simfonie of pickCapitalTrust, and no image or
        // exchange-rate extras are passed.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddBankAccountNoActivity.class)
                .putExtra("int_bank_name", "Riverside Bank").putExtra("int_bank_code", "RVBKKHPP")
                .putExtra("int_bank_trans_type", "to_bank_account").putExtra("int_bank_integration_type", "bakong");
        Activity account = Robolectric.buildActivity(AddBankAccountNoActivity.class, pick).setup().get();
        ((LorsaTraV3EditText) account.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText("12");
        account.findViewById(R.id.btnPrimary).performClick();
        // Both a dialog and the bank's exact message inside its decor view are required before the
        // test passes.
        until("the bank's refusal was not shown", () -> ShadowDialog.getLatestDialog() != null
                && SignIn.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No account 12 at RVBKKHPP."));
    }

    @Test
    public void bankAccountToWallet() throws Exception {
        double usd = balance(SOKHA, "USD");
        pickCapitalTrust("from_bank_account");

        // The Intent is kept because the incoming transfer screen is built from it.
        Intent transferIntent = next(IncomingBankTransferActivity.class);
        Activity transfer = Robolectric.buildActivity(IncomingBankTransferActivity.class, transferIntent).setup().get();
        // The incoming screen uses the same lytSourceWallet id, so its visibility marks the
        // wallets as loaded.
        until("the wallets did not load", () -> transfer.findViewById(R.id.lytSourceWallet).getVisibility() == View.VISIBLE);
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText("7.00");
        View button = transfer.findViewById(R.id.btnPrimary);
        until("Transfer now stayed off", button::isEnabled);
        button.performClick();

        // Kept so that receiveResult below is given the same Intent the OTP screen was started
        // with.
        Intent otpIntent = next(IncomingBankTransferOtpActivity.class);
        Activity otp = Robolectric.buildActivity(IncomingBankTransferOtpActivity.class, otpIntent).setup().get();
        // The bank's SMS, as the phone's SMS retriever (Play services, which hold its permission) hands it over:
        // the code is filled in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // The SUCCESS status and the message text are the two extras of an SMS_RETRIEVED_ACTION
        // broadcast; the six digits 654321 are expected to land in edtOtp.
        otp.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "AMRET: your code is 654321"));
        // Idling the main looper delivers the broadcast and any posted UI update before the field
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("654321", ((EditText) otp.findViewById(R.id.edtOtp)).getText().toString());
        authorise(otp, next(SimfonieRequestWIthPinV3Activity.class));
        // The OTP screen's result code and Intent are read only after it finishes.
        until("the OTP screen did not close", otp::isFinishing);
        // Hands the OTP screen's result to the transfer screen, keyed by otpIntent so it matches
        // the request it answers.
        shadowOf(transfer).receiveResult(otpIntent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());

        assertNotNull(next(PaymentSuccessActivity.class));
        // Money comes into the wallet: 7.00 more, with no fee taken off in this direction.
        assertEquals(usd + 7.00, balance(SOKHA, "USD"), 0.001);
    }

    /** What the bank list hands on for Capital Trust, a bank linked through the payments SDK; its account typed, Next. */
    private static void pickCapitalTrust(String transType) {
        // Bank code CTBKKHPP with integration type simfonie; the two rates are reciprocal, 4100
        // KHR per USD one way and 1/4100 the other.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddBankAccountNoActivity.class)
                .putExtra("int_bank_name", "Capital Trust Bank").putExtra("int_bank_code", "CTBKKHPP")
                .putExtra("int_bank_trans_type", transType).putExtra("int_bank_integration_type", "simfonie")
                .putExtra("int_bank_img", BuildConfig.SERVER_URL + "/static/capital-trust.png")
                .putExtra("int_exc_usd_khr", 4100.0).putExtra("int_exc_khr_usd", 1 / 4100.0);
        Activity account = Robolectric.buildActivity(AddBankAccountNoActivity.class, pick).setup().get();
        ((LorsaTraV3EditText) account.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText("000123456789");
        account.findViewById(R.id.btnPrimary).performClick();
    }
}
