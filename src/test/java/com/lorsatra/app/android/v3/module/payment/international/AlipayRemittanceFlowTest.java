/*
 * Resends a saved remittance through its form, skipping the PIN screen, and checks the customer's
 * USD balance on the payments server. The test then looks the remittance up by the id shown on the
 * success screen, and cancels it from the status screen with the PIN. Each balance check reads the
 * server again, so the debit and the refund are both seen as the server holds them.
 */
package com.lorsatra.app.android.v3.module.payment.international;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.api.data.alipay.BeneficiaryAgent;
import com.lorsatra.app.android.api.data.alipay.TransferPurpose;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayResult;
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction;
import com.lorsatra.app.android.v3.module.payment.international.model.InternationalRemittancePartner;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An Alipay remittance (a saved one, sent again), its status by its id, and its cancel, which refunds it. */
@RunWith(AppTestRunner.class)
public class AlipayRemittanceFlowTest {
    @Test
    public void remittanceWithItsStatusAndCancel() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // The starting balance is the baseline for both later checks.
        double usd = balance(SOKHA, "USD");
        InternationalRemittancePartner alipay = new InternationalRemittancePartner("ALIPAY", "Alipay", "", "1", null);
        // The saved remittance has an amount of 10.0 and a fee of 0.0; the form prefills from it
        // and then prices it.
        AlipayTransaction saved = new AlipayTransaction("", "", "Li Wei", "13800000000", 10.0, 0.0,
                new TransferPurpose("FAMILY", "Family support", "Family support", null), alipay, new AlipayResult("SUCCESS", "", "S"),
                "Phnom Penh", new BeneficiaryAgent("Alipay", "ALIPAY"), null);
        Activity form = Robolectric.buildActivity(AlipayTransferActivity.class,
                AlipayTransferActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), alipay, saved)).setup().get();
        View send = form.findViewById(R.id.btnPrimary);
        // Send is pressed only once the form is priced and its purpose spinner holds a selection,
        // the state the prefill should reach.
        until("the remittance form was not filled and priced", () -> send.isEnabled()
                && ((com.lorsatra.app.android.v3.common.LorsaTraV3Spinner) form.findViewById(R.id.spn3Purpose)).getSelectedItem() != null);
        send.performClick();
        withPin(form, next(PinInputActivity.class));
        Activity success = Robolectric.buildActivity(PaymentSuccessActivity.class, next(PaymentSuccessActivity.class)).setup().get();
        String id = ((TextView) success.findViewById(R.id.txtTransactionId)).getText().toString();
        // The debit expected for the 10.0 resent is 12.0, 2.0 more than the amount; doubles are
        // compared to within 0.001.
        assertEquals(usd - 12.0, balance(SOKHA, "USD"), 0.001);

        Activity enquiry = Robolectric.buildActivity(AlipayEnquiryActivity.class).setup().get();
        ((LorsaTraV3EditText) enquiry.findViewById(R.id.edt3TransactionId)).getEditText().setText(id);
        enquiry.findViewById(R.id.btnPrimary).performClick();
        Activity status = Robolectric.buildActivity(AlipayStatusActivity.class, next(AlipayStatusActivity.class)).setup().get();
        // Right after sending, the looked-up status should read as waiting to confirm, which is
        // the state the cancel below starts from.
        assertEquals(status.getString(R.string.alipay_status_wait_to_confirm),
                ((TextView) status.findViewById(R.id.txtStatusDescription)).getText().toString());
        // The receiver line joins the phone number with the name in brackets.
        assertTrue(SignIn.shown(status.getWindow().getDecorView()).contains("13800000000 (Li Wei)"));   // the receiver

        status.findViewById(R.id.btnPrimary).performClick();
        withPin(status, next(PinInputActivity.class));
        assertNotNull(next(AlipayCancelSuccessActivity.class));
        // Cancelling must restore the whole 12.0, the part beyond the amount as well, for the
        // balance to match the baseline.
        assertEquals(usd, balance(SOKHA, "USD"), 0.001);
    }

    /**
     * Stands in for the PIN screen: its OK result, with the PIN as an extra, goes straight to the
     * screen that asked for it, which then sends its request.
     */
    private static void withPin(Activity screen, Intent pin) {
        shadowOf(screen).receiveResult(pin, Activity.RESULT_OK, new Intent().putExtra(PinInputActivity.EXTRA_PIN, "123456"));
    }
}
