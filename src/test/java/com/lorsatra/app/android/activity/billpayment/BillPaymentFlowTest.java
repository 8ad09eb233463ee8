/*
 * Pays a bill end to end, one screen at a time. Robolectric does not launch started activities, so
 * each screen is built by hand from the intent that JobSteps.next returns for it. JobSteps.until
 * waits for anything loaded in the background. The USD balance is read before and after the
 * payment, and the payment event is counted in the app's Room database. The test then opens the
 * bill history and the PDF sheet, dismissing the sheet while a bill is still loading. During that
 * step a temporary uncaught-exception handler records any crash instead of letting it escape.
 */
package com.lorsatra.app.android.activity.billpayment;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.activity.billpayment.confirm.BillHistoryActivity;
import com.lorsatra.app.android.activity.billpayment.confirm.BillPaymentsActivity;
import com.lorsatra.app.android.activity.billpayment.enquiry.BillPaymentEnquiryActivity;
import com.lorsatra.app.android.activity.billpayment.success.BillPaymentSuccessActivity;
import com.lorsatra.app.android.activity.bills.BillsActivity;
import com.lorsatra.app.android.db.AppDatabase;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A biller from the list, the account looked up, the bill paid from the USD wallet with the PIN; its
 * history, and a bill's PDF page from it. The payment's event is written in the background.
 */
@RunWith(AppTestRunner.class)
public class BillPaymentFlowTest {
    @Test
    public void payHomeInternetBill() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // This is the balance before paying, so the check after payment can subtract the paid
        // amount from it.
        double usd = balance(SOKHA, "USD");

        Activity bills = Robolectric.buildActivity(BillsActivity.class,
                BillsActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        View root = bills.getWindow().getDecorView();
        ((EditText) bills.findViewById(R.id.textInputEditTextSearch)).setText("Home Fibre");
        // clickable walks up from the TextView showing the name to the nearest view with a click
        // listener. It returns null until the search-filtered list has loaded.
        until("the billers did not load", () -> SignIn.clickable(root, "Home Fibre Internet") != null);
        SignIn.clickable(root, "Home Fibre Internet").performClick();

        Activity enquiry = Robolectric.buildActivity(BillPaymentEnquiryActivity.class,
                next(BillPaymentEnquiryActivity.class)).setup().get();
        ((EditText) enquiry.findViewById(R.id.editTextConsumerID)).setText("NET2024");
        View lookUp = enquiry.findViewById(R.id.buttonNext);
        // The lookup button only becomes usable once the entered consumer ID is accepted, so the
        // test waits on isEnabled instead of clicking at once.
        until("the account could not be entered", lookUp::isEnabled);
        lookUp.performClick();

        Activity payment = Robolectric.buildActivity(BillPaymentsActivity.class, next(BillPaymentsActivity.class)).setup().get();
        View pay = payment.findViewById(R.id.buttonNext);
        // The amount is read only after the fee has been calculated. It may contain a thousands
        // comma, for example "1,234.50".
        until("the fee was not calculated", pay::isEnabled);
        String amount = ((TextView) payment.findViewById(R.id.editTextAmount)).getText().toString();
        pay.performClick();

        // The PIN screen is never run. Instead its OK result, carrying the PIN, is delivered
        // straight back to the payment screen.
        Intent pin = next(PinInputActivity.class);
        shadowOf(payment).receiveResult(pin, Activity.RESULT_OK, new Intent().putExtra(PinInputActivity.EXTRA_PIN, "123456"));

        Activity success = Robolectric.buildActivity(BillPaymentSuccessActivity.class,
                next(BillPaymentSuccessActivity.class)).setup().get();
        // The success screen shows the amount as it was displayed, comma included, after a "USD "
        // prefix.
        assertTrue(SignIn.shown(success.getWindow().getDecorView()).contains("USD " + amount));
        // its buttons read the app's words (they were hard-coded English)
        assertTrue(SignIn.clickable(success.getWindow().getDecorView(), success.getString(R.string.make_another_bill_payment)) != null);
        // The comma is removed before parsing: "1,234.50" becomes 1234.50. The 0.001 delta absorbs
        // double rounding in the subtraction.
        assertEquals(usd - Double.parseDouble(amount.replace(",", "")), balance(SOKHA, "USD"), 0.001);
        // The payment's event, queued with WorkManager, is written by its worker.
        until("the payment event was not written", () -> paymentEvents(103) == 1);

        // The account's bill history now holds the bill just paid, nothing left owing.
        payment.findViewById(R.id.tv_label_bill_history).performClick();
        // The history screen is opened from the payment screen's label, and its intent is taken
        // from the started activities.
        Activity history = Robolectric.buildActivity(BillHistoryActivity.class, next(BillHistoryActivity.class)).setup().get();
        RecyclerView paid = history.findViewById(R.id.recycler_bill_history);
        until("the bill history did not load", () -> paid.getChildCount() == 1);
        // History shows the amount without the comma, unlike the success screen, and 0.00 left
        // owing on the bill just paid.
        assertEquals(amount.replace(",", ""), ((TextView) paid.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("0.00", ((TextView) paid.getChildAt(0).findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(history.getString(R.string.txt_bill_history_title),
                ((TextView) history.findViewById(R.id.tv_nav_header1)).getText().toString());
        // The bill's PDF: a tap on the row shows its page in a sheet.
        paid.getChildAt(0).performClick();
        // The sheet counts as shown once its fragment has a view and exactly one PDF page has been
        // added to the container.
        until("the bill's page is not shown", () -> {
            Fragment sheet = ((FragmentActivity) history).getSupportFragmentManager().findFragmentByTag("DigitalBillBottomSheet");
            return sheet != null && sheet.getView() != null
                    && ((ViewGroup) sheet.requireView().findViewById(R.id.container_pdf_pages)).getChildCount() == 1;
        });
        // Closed while the bill still loads, the sheet shows nothing more and the app goes on.
        sheet(history).dismissNow();
        // A one-element array lets the lambda below store the throwable.
        Throwable[] crash = new Throwable[1];
        // The current handler is saved so it can be put back at 427 before the asserts run.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Records any uncaught exception on this thread, which runs the main looper's work during
        // the idles that follow.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        paid.getChildAt(0).performClick();
        until("the bill's sheet is not shown", () -> sheet(history) != null && sheet(history).getView() != null);
        // Dismissed as soon as its view exists, while the bill may still be loading.
        sheet(history).dismissNow();
        // Three seconds of idling give the pending load time to complete after the sheet is gone.
        SignIn.idle(3000);
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        // A non-null value means a late callback crashed once the sheet was closed.
        assertNull(crash[0]);
        history.findViewById(R.id.btnPrimary).performClick();
        assertTrue(history.isFinishing());
    }

    /**
     * Returns null while no sheet with this tag is attached.
     */
    private static DialogFragment sheet(Activity history) {
        return (DialogFragment) ((FragmentActivity) history).getSupportFragmentManager().findFragmentByTag("DigitalBillBottomSheet");
    }

    /**
     * COUNT(*) always yields one row, so moveToFirst succeeds even when nothing has been written.
     * try-with-resources closes the cursor.
     */
    private static int paymentEvents(long billerId) {
        try (Cursor rows = AppDatabase.get().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM user_payment_event WHERE billerId = ?", new Object[] {billerId})) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }
}
