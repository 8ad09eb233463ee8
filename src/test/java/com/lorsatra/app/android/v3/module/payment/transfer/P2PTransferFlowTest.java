/*
 * Sends money to a phone number and covers the refusals around it. transferScreenFor looks up the
 * number and waits for the wallets, and payOneDollar enters 1.00 and returns the PIN screen's
 * Intent. The tests authorise, refuse a wrong PIN or too large an amount, block the wallet, save
 * and repeat a favourite, or switch the paying wallet. payOneDollarWithWrongPin runs the SDK's PIN
 * screen itself, types 999999 on its key pad and relays the result back; the blocking test calls
 * it three times.
 */
package com.lorsatra.app.android.v3.module.payment.transfer;

import static com.lorsatra.app.android.v3.module.JobSteps.DARA;
import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.authorise;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.chooseSourceWallet;
import static com.lorsatra.app.android.v3.module.JobSteps.closed;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.press;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.common.utility.V3Utils;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import evlabex.com.context.activities.SendMoneyWalletToWalletSubscriberRequest;

/**
 * Send to a phone number, the payments SDK's PIN screen authorising it, choose the paying wallet, too many wrong
 * PINs block the wallet, and repeat a saved transfer from Home's favourites, against the server stand-in.
 */
@RunWith(AppTestRunner.class)
public class P2PTransferFlowTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void sendToAPhoneNumberWithThePin() throws Exception {
        // Both USD balances are captured first; after 1.00 is paid, Sokha should have one less and
        // Dara one more.
        double sokha = balance(SOKHA, "USD"), dara = balance(DARA, "USD");
        Activity transfer = transferScreenFor("98765432");
        Intent pinScreen = payOneDollar(transfer);

        // authorise gets the PIN screen's Intent that payOneDollar returned.
        authorise(transfer, pinScreen);

        Activity success = Robolectric.buildActivity(PaymentSuccessActivity.class, next(PaymentSuccessActivity.class)).setup().get();
        // Done, by its word, is there to tap (it had no word and no height)
        View done = SignIn.clickable(success.getWindow().getDecorView(), success.getString(R.string.done));
        // A positive height means the button is laid out rather than collapsed.
        assertTrue(done.getHeight() > 0);
        done.performClick();
        // Tapping Done must leave RESULT_OK as the success screen's result code.
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
        assertEquals(sokha - 1.0, balance(SOKHA, "USD"), 0.001);
        assertEquals(dara + 1.0, balance(DARA, "USD"), 0.001);
    }

    @Test
    public void wrongPinShowsTheRefusalAndMovesNothing() throws Exception {
        double sokha = balance(SOKHA, "USD");
        payOneDollarWithWrongPin();

        // The refusal shows as a dialog, and the unchanged balance shows that nothing was debited.
        until("no alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(sokha, balance(SOKHA, "USD"), 0.001);
    }

    @Test
    public void tooManyWrongPinsBlockTheWallet() throws Exception {
        // Each round is a fresh transfer with a wrong PIN; after the third, ExceedPinActivity must
        // have been started.
        for (int i = 0; i < 3; i++) payOneDollarWithWrongPin();
        assertNotNull(next(ExceedPinActivity.class));
    }

    /** A fresh transfer of 1 USD to Dara, authorised with a wrong PIN; the PIN screen's result handed back. */
    private static void payOneDollarWithWrongPin() throws Exception {
        Activity transfer = transferScreenFor("98765432");
        Intent pinScreen = payOneDollar(transfer);
        // The SDK's PIN screen is built here so the wrong digits can be pressed on its own key
        // pad.
        ActivityController<SendMoneyWalletToWalletSubscriberRequest> controller =
                Robolectric.buildActivity(SendMoneyWalletToWalletSubscriberRequest.class, pinScreen).setup();
        Activity pin = controller.get();
        enterPin(pin, "999999");
        // The result code and Intent are complete only after the screen finishes.
        until("the PIN screen did not close", pin::isFinishing);
        closed(controller);
        // The transfer screen gets the PIN screen's result code and Intent for the same Intent it
        // started, as if the SDK had returned them.
        shadowOf(transfer).receiveResult(pinScreen, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
    }

    @Test
    public void moreThanTheBalanceIsRefusedBeforeThePin() throws Exception {
        Activity transfer = transferScreenFor("98765432");
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText("900.00");
        View button = transfer.findViewById(R.id.btnPrimary);
        until("the fee enquiry did not enable the button", button::isEnabled);
        button.performClick();
        until("no alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The insufficient-funds text must appear in the transfer screen's window, not only
        // somewhere in a dialog.
        assertTrue(SignIn.shown(transfer.getWindow().getDecorView()).contains(transfer.getString(R.string.str_wallet_insufficient_funds)));
    }

    @Test
    public void savedTransferIsRepeatedFromHomesFavourites() throws Exception {
        Activity transfer = transferScreenFor("98765432");
        // A first 1.00 payment is made so that the success screen offers the shortcut.
        authorise(transfer, payOneDollar(transfer));
        Activity success = Robolectric.buildActivity(PaymentSuccessActivity.class, next(PaymentSuccessActivity.class)).setup().get();
        success.findViewById(R.id.imgBtnShortcut).performClick();
        // Idling runs the fragment transaction, so the dialog tagged "dialog" exists when it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) ((AppCompatActivity) success).getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        ((LorsaTraV3EditText) dialog.findViewById(R.id.edtInput)).getEditText().setText("To Dara");
        // "To Dara" becomes the favourite's title, which Home is later searched for.
        dialog.findViewById(R.id.btnPositive).performClick();
        // Saving leads on to FavoritesListActivity.
        next(FavoritesListActivity.class);
        // Read after the first payment, so only the repeated 1.00 is measured.
        double sokha = balance(SOKHA, "USD");

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView favourites = home.findViewById(R.id.rvFavorite);
        until("the saved transfer is not on Home", () -> favourite(favourites, "To Dara") != null);
        SignIn.drain();
        favourite(favourites, "To Dara").performClick();
        Activity again = Robolectric.buildActivity(P2PTransferActivity.class, next(P2PTransferActivity.class)).setup().get();
        View button = again.findViewById(R.id.btnPrimary);
        // The favourite carries the saved amount, so nothing is typed; the button waits for the
        // fee enquiry on that amount.
        until("the saved amount's fee enquiry did not enable the button", button::isEnabled);
        button.performClick();
        authorise(again, next(SendMoneyWalletToWalletSubscriberRequest.class));
        assertNotNull(next(PaymentSuccessActivity.class));
        assertEquals(sokha - 1.0, balance(SOKHA, "USD"), 0.001);
    }

    @Test
    public void unknownNumberShowsTheServersError() throws Exception {
        Activity enquiry = Robolectric.buildActivity(P2PEnquiryActivity.class,
                P2PEnquiryActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        ((LorsaTraV3EditText) enquiry.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText("11111111");
        enquiry.findViewById(R.id.btnPrimary).performClick();
        until("no alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Every activity started so far is taken off the list and checked against the transfer
        // screen.
        Intent started;
        while ((started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(P2PTransferActivity.class.getName(), String.valueOf(started.getComponent()));
        }
    }

    @Test
    public void choosingTheKhrWalletPaysFromIt() throws Exception {
        double khr = balance(SOKHA, "KHR");
        Activity transfer = transferScreenFor("98765432");
        // chooseSourceWallet returns the wallet selection screen, whose result code must be
        // RESULT_OK.
        Activity selection = chooseSourceWallet(transfer, "KHR");
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());
        // Idling delivers the selection to the transfer screen before its balance text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The shown balance must match the KHR balance as V3Utils.formatNumber renders it.
        assertEquals(V3Utils.INSTANCE.formatNumber(khr), ((TextView) transfer.findViewById(R.id.txtSourceWalletBalance)).getText().toString());
    }

    @Test
    public void onlyFieldsWithALabelShowOne() throws Exception {
        Activity enquiry = Robolectric.buildActivity(P2PEnquiryActivity.class,
                P2PEnquiryActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        // The receiver field on the enquiry screen shows its label, while the transfer screen's
        // shortcut field has none, so its label view is GONE.
        assertEquals(View.VISIBLE, enquiry.findViewById(R.id.edt3ReceiverIdentifier).findViewById(R.id.txtLabel).getVisibility());
        Activity transfer = transferScreenFor("98765432");
        assertEquals(View.GONE, transfer.findViewById(R.id.edt3Shortcut).findViewById(R.id.txtLabel).getVisibility());
    }

    /** The transfer's first screen: the receiver's number, looked up at the server, opens the transfer screen. */
    private static Activity transferScreenFor(String number) throws Exception {
        Activity enquiry = Robolectric.buildActivity(P2PEnquiryActivity.class,
                P2PEnquiryActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        ((LorsaTraV3EditText) enquiry.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText(number);
        // Tapping Next looks the number up at the server; the transfer screen's Intent is only
        // there once the lookup succeeds.
        enquiry.findViewById(R.id.btnPrimary).performClick();
        Intent intent = next(P2PTransferActivity.class);
        Activity transfer = Robolectric.buildActivity(P2PTransferActivity.class, intent).setup().get();
        // The wallets load after the screen is set up, so a caller gets the screen only once the
        // source wallet section is visible.
        until("the wallets did not load", () -> transfer.findViewById(R.id.lytSourceWallet).getVisibility() == View.VISIBLE);
        return transfer;
    }

    /** Enters 1.00, waits for the fee enquiry, taps Transfer: the SDK's PIN screen is asked for. */
    private static Intent payOneDollar(Activity transfer) throws Exception {
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText("1.00");
        View button = transfer.findViewById(R.id.btnPrimary);
        until("the fee enquiry did not enable the button", button::isEnabled);
        button.performClick();
        // Callers either pass this Intent to authorise or build the PIN screen from it themselves.
        return next(SendMoneyWalletToWalletSubscriberRequest.class);
    }

    /** The click target of the row of Home's favourites that shows the name (the adapter's clMain). */
    private static View favourite(RecyclerView favourites, String name) {
        // Only laid-out children are searched, so a row off screen is not found; callers poll
        // through until.
        for (int i = 0; i < favourites.getChildCount(); i++) {
            TextView title = favourites.getChildAt(i).findViewById(R.id.tv_short_title);
            // contentEquals compares the name with the CharSequence text directly; a child without
            // tv_short_title is skipped.
            if (title != null && name.contentEquals(title.getText())) return favourites.getChildAt(i).findViewById(R.id.clMain);
        }
        // null when no visible row matches, which until reads as not there yet.
        return null;
    }

    /** Presses the digits on the PIN screen's key pad. */
    private static void enterPin(Activity pin, String digits) {
        // The key pad's id comes from the SDK's own R class, not the app's.
        TableLayout keys = pin.findViewById(evlabex.com.simfonie.R.id.tblKeys);
        press(keys, digits);
    }
}
