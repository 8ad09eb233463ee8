package com.lorsatra.app.android.activity.billpayment;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.activity.billpayment.confirm.BillHistoryActivity;
import com.lorsatra.app.android.activity.billpayment.confirm.BillPaymentsActivity;
import com.lorsatra.app.android.activity.billpayment.enquiry.BillPaymentEnquiryActivity;
import com.lorsatra.app.android.activity.bills.BillsActivity;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 32: "Bill history" on the bill's payment screen opens the biller's history. */
@RunWith(AppTestRunner.class)
public class BillHistoryTest {
    @Test
    public void billHistoryOpensFromTheBill() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Activity bills = Robolectric.buildActivity(BillsActivity.class,
                BillsActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        View root = bills.getWindow().getDecorView();
        ((EditText) bills.findViewById(R.id.textInputEditTextSearch)).setText("Home Fibre");
        until("the billers did not load", () -> SignIn.clickable(root, "Home Fibre Internet") != null);
        SignIn.clickable(root, "Home Fibre Internet").performClick();

        Activity enquiry = Robolectric.buildActivity(BillPaymentEnquiryActivity.class,
                next(BillPaymentEnquiryActivity.class)).setup().get();
        ((EditText) enquiry.findViewById(R.id.editTextConsumerID)).setText("NET2024");
        View lookUp = enquiry.findViewById(R.id.buttonNext);
        until("the account could not be entered", lookUp::isEnabled);
        lookUp.performClick();

        Activity payment = Robolectric.buildActivity(BillPaymentsActivity.class, next(BillPaymentsActivity.class)).setup().get();
        View history = SignIn.clickable(payment.getWindow().getDecorView(), payment.getString(R.string.txt_bill_history_title));
        assertNotNull("no Bill history on the bill", history);
        history.performClick();

        Activity shown = Robolectric.buildActivity(BillHistoryActivity.class, next(BillHistoryActivity.class)).setup().get();
        assertEquals(shown.getString(R.string.txt_bill_history_title),
                ((TextView) shown.findViewById(R.id.tv_nav_header1)).getText().toString());
        shown.findViewById(R.id.btnPrimary).performClick();
        assertEquals(true, shown.isFinishing());
    }
}
