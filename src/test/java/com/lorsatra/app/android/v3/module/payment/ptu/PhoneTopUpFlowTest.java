/*
 * Drives the phone top-up journey through Robolectric screens. It goes from the top-up options
 * list through Other, the receiver's number and the $5 amount, then the payments SDK's PIN screen,
 * and ends by checking the success screen and the USD balance. Each screen is built from the
 * Intent that next returns for its class, so the steps must run in this order. The balance is read
 * before and after the top-up to measure the debit.
 */
package com.lorsatra.app.android.v3.module.payment.ptu;

import static com.lorsatra.app.android.SignIn.clickable;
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
import com.lorsatra.app.android.ui.activity.topUp.TopUpOptionActivity;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import evlabex.com.context.activities.SimfonieRequestWIthPinV3Activity;

/** Top up another number (a Smart number of the seed's operators) from the wallet, with the PIN. */
@RunWith(AppTestRunner.class)
public class PhoneTopUpFlowTest {
    @Before
    public void logInFirst() throws Exception {
        // Started before logIn, so the sign-in has a server to answer it on every test.
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void topUpAnotherNumber() throws Exception {
        // USD balance before paying; the last assertion expects exactly 5 less, with a 0.001
        // tolerance for floating-point rounding.
        double usd = balance(SOKHA, "USD");
        Activity options = Robolectric.buildActivity(TopUpOptionActivity.class,
                TopUpOptionActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View list = options.findViewById(R.id.recyclerView);
        // the small screen shows two options; Other is the third
        list.scrollBy(0, list.getHeight());
        // The row appears only after the list binds its items, so it is polled for before the
        // click.
        until("the options did not show", () -> clickable(list, options.getString(R.string.other)) != null);
        clickable(list, options.getString(R.string.other)).performClick();

        // The enquiry screen is built from the Intent that next returns for it after Other was
        // tapped, and it takes the receiver's number.
        Activity enquiry = Robolectric.buildActivity(PhoneTopUpEnquiryActivity.class, next(PhoneTopUpEnquiryActivity.class)).setup().get();
        ((LorsaTraV3EditText) enquiry.findViewById(R.id.edt3ReceiverIdentifier)).getEditText().setText("10222333");
        View check = enquiry.findViewById(R.id.btnPrimary);
        // The button turns on some time after the text change, so the click waits for it.
        until("the number was not taken", check::isEnabled);
        check.performClick();

        Activity topUp = Robolectric.buildActivity(PhoneTopUpActivity.class, next(PhoneTopUpActivity.class)).setup().get();
        // Amounts are tapped only once the source wallet section is visible, which marks the
        // wallet list as loaded.
        until("the wallets did not load", () -> topUp.findViewById(R.id.lytSourceWallet).getVisibility() == View.VISIBLE);
        // The $5 tile, matched by its label; this is the 5 subtracted in the final assertion.
        clickable(topUp.findViewById(R.id.grdAmount), "$5").performClick();
        View button = topUp.findViewById(R.id.btnPrimary);
        until("the amount did not enable the button", button::isEnabled);
        button.performClick();

        // authorise gets the top-up screen together with the Intent of the SDK's PIN screen that
        // the click asked for.
        authorise(topUp, next(SimfonieRequestWIthPinV3Activity.class));

        // A success screen must have been started before the balance is checked.
        assertNotNull(next(PaymentSuccessActivity.class));
        assertEquals(usd - 5, balance(SOKHA, "USD"), 0.001);
    }
}
