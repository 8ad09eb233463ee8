/*
 * Runs both directions of a transfer between the customer's USD wallet and a bank account, under
 * Robolectric against StandInServer. enterAccountNumber opens EnterAccountNumberActivity as the
 * bank list would and waits until Next is enabled. The money-out test then checks that the account
 * number goes on in a form other than the typed digits, enters 5.00, confirms a 0.50 fee and
 * authorises with the PIN; the balance must end 5.50 lower. The money-in test adds the bank's OTP
 * step and must end 5.00 higher. confirm accepts the confirmation dialog and returns its text.
 */
package com.lorsatra.app.android.ui.activity.transfer.acledaBank;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.authorise;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.transfer.TransferBankToWalletSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import evlabex.com.context.activities.SimfonieRequestWIthPinV3Activity;
import evlabex.com.context.activities.TransferWalletToExternalBankCompletionRequest;

/**
 * Wallet to an Acleda account: the account number is typed into the bank SDK's secure field (the SDK loaded with the
 * merchant key from the server) and goes on encrypted; the transfer is confirmed, paid with the PIN, and the fee is
 * charged.
 */
@RunWith(AppTestRunner.class)
public class AcledaTransferFlowTest {
    @Test
    public void walletToAcledaAccount() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // The balance is read before the transfer so the final check is relative; for example,
        // 100.00 before must become 94.50 after.
        double usd = balance(SOKHA, "USD");
        enterAccountNumber("to_bank_account");

        Intent amountIntent = next(ToBankEnterAmountActivity.class);
        // The field must not pass on the typed digits as they are.
        assertNotEquals("000111222333", amountIntent.getStringExtra("inten_secure_text"));
        Activity amount = Robolectric.buildActivity(ToBankEnterAmountActivity.class, amountIntent).setup().get();
        // Waiting for USD makes sure the amount is entered for the USD wallet that the balance
        // checks read.
        until("the wallets did not load", () -> "USD".equals(((TextView) amount.findViewById(R.id.txtCurrency)).getText().toString()));
        ((EditText) amount.findViewById(R.id.et_amount)).setText("5.00");
        amount.findViewById(R.id.buttonNext).performClick();

        // For a 5.00 transfer, the confirmation text must show a fee of USD 0.50.
        assertTrue(confirm().contains("USD 0.50"));
        // authorise is given the amount screen and the PIN request Intent that screen started.
        authorise(amount, next(TransferWalletToExternalBankCompletionRequest.class));

        Activity success = Robolectric.buildActivity(TransferToAcledaAccountSuccessActivity.class,
                next(TransferToAcledaAccountSuccessActivity.class)).setup().get();
        // The 5.00 sent plus the 0.50 fee shows as a total of USD 5.50.
        assertTrue(SignIn.shown(success.getWindow().getDecorView()).contains("USD 5.50"));
        // The wallet loses the whole total, fee included; the 0.001 tolerance absorbs double
        // rounding.
        assertEquals(usd - 5.50, balance(SOKHA, "USD"), 0.001);
    }

    @Test
    public void acledaAccountToWallet() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        double usd = balance(SOKHA, "USD");
        enterAccountNumber("from_bank_account");

        Activity amount = Robolectric.buildActivity(ToWalletEnterAmountActivity.class, next(ToWalletEnterAmountActivity.class)).setup().get();
        until("the wallets did not load", () -> "USD".equals(((TextView) amount.findViewById(R.id.txtCurrency)).getText().toString()));
        ((EditText) amount.findViewById(R.id.et_amount)).setText("5.00");
        amount.findViewById(R.id.buttonNext).performClick();
        // The dialog text is not checked in this direction; only getting past the dialog matters.
        confirm();

        Activity otp = Robolectric.buildActivity(ToWalletOtpActivity.class, next(ToWalletOtpActivity.class)).setup().get();
        ((EditText) otp.findViewById(R.id.et_otp)).setText("654321"); // the bank's OTP (seed's bankOtp)
        otp.findViewById(R.id.buttonNext).performClick();
        // In this direction the PIN step comes after the OTP and goes through a different PIN
        // activity than the money-out flow.
        authorise(otp, next(SimfonieRequestWIthPinV3Activity.class));

        assertNotNull(next(TransferBankToWalletSuccessActivity.class));
        // No fee is charged on the wallet side, so the balance grows by exactly the 5.00 entered.
        assertEquals(usd + 5.00, balance(SOKHA, "USD"), 0.001);
    }

    /** Confirms on the confirmation dialog; what it showed. */
    private static String confirm() throws InterruptedException {
        // Waits for a dialog that is showing and has the single-OK button view, so an older or
        // unrelated dialog is not taken.
        until("no confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay_single) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text is captured before any click, while the dialog is still showing.
        String shown = SignIn.shown(dialog.getWindow().getDecorView());
        // The test clicks OK if it is visible, and otherwise the Got It button of the same dialog,
        // so either layout of the confirmation is accepted.
        View yes = dialog.findViewById(R.id.btn_okay_single);
        (yes.getVisibility() == View.VISIBLE ? yes : dialog.findViewById(R.id.btn_got_it)).performClick();
        return shown;
    }

    /** The account number typed into the bank SDK's secure field, as the bank list opens the screen for Acleda. */
    private static void enterAccountNumber(String transferType) throws InterruptedException {
        // The extras match what the bank list passes: the bank's name, the transfer direction, and
        // the exchange rate both ways, 4100.0 and its inverse 1/4100.0, about 0.000244.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), EnterAccountNumberActivity.class)
                .putExtra("int_bank_name", "Acleda Bank").putExtra("int_bank_trans_type", transferType)
                .putExtra("int_exc_usd_khr", 4100.0).putExtra("int_exc_khr_usd", 1 / 4100.0);
        Activity account = Robolectric.buildActivity(EnterAccountNumberActivity.class, pick).setup().get();
        ((EditText) account.findViewById(R.id.set_account_no)).setText("000111222333");
        View button = account.findViewById(R.id.buttonNext);
        // Next must stay disabled until the bank SDK has loaded, so the test polls it instead of
        // clicking at once.
        until("the bank SDK did not load", button::isEnabled);
        button.performClick();
    }
}
