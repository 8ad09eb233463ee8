/*
 * Logs in against StandInServer, opens a biller from the bills list by its shown name and checks
 * where Next on its payment screen leads for a valid and an invalid amount. The adapter's paging
 * is tested alone, with no server. payScreen does the shared setup and returns the payment screen
 * with the customer id and the given amount already typed.
 */
package com.lorsatra.app.android.ui.activity.biller;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.activity.bills.BillsActivity;
import com.lorsatra.app.android.api.model.biller.PayeeGroupType;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.adapter.BillerTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import evlabex.com.context.activities.PayBillAccountRequestV3;

/** A legacy biller from the bills screen, the account and amount entered, Next opens the payment's PIN screen. */
@RunWith(AppTestRunner.class)
public class PayBillerActivityTest {
    @Test
    public void legacyBillerReachesItsPinScreen() throws Exception {
        Activity pay = payScreen("1");
        pay.findViewById(R.id.buttonNext).performClick();
        // The amount "1" passes the screen's checks, so Next starts PayBillAccountRequestV3.
        assertNotNull(next(PayBillAccountRequestV3.class));
    }

    @Test
    public void amountWithoutDigitsAsksForAValidAmount() throws Exception {
        // With "." as the amount, Next must leave the screen showing error_amount on
        // txt_input_amount.
        Activity pay = payScreen(".");
        pay.findViewById(R.id.buttonNext).performClick();
        assertEquals(pay.getString(R.string.error_amount),
                String.valueOf(((TextInputLayout) pay.findViewById(R.id.txt_input_amount)).getError()));
    }

    /** A further page of payee group types is reported as rows inserted after the first page. */
    @Test
    public void furtherPageOfGroupTypesIsInsertedAfterTheFirst() {
        // The lambda is the adapter's second constructor argument and does nothing here.
        BillerTypeAdapter adapter = new BillerTypeAdapter(RuntimeEnvironment.getApplication(), () -> { });
        adapter.addAll(Arrays.asList(new PayeeGroupType("1", "Electricity", "", "", false, null)));
        // Holds the start and count of the last insertion reported; -1 marks that none came.
        int[] inserted = {-1, -1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { inserted[0] = start; inserted[1] = count; }
        });

        adapter.addItemMore(Arrays.asList(new PayeeGroupType("2", "Water", "", "", false, null)));

        // With one row in place, adding one more must be reported as one row inserted at position
        // 1. A full data-set change would leave the array at {-1, -1}.
        assertArrayEquals(new int[]{1, 1}, inserted);
    }

    private static Activity payScreen(String amount) throws Exception {
        // Every call makes sure the server is up and logs in again, since each test begins here.
        StandInServer.ensureRunning();
        logIn();
        Activity bills = Robolectric.buildActivity(BillsActivity.class,
                BillsActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        View root = bills.getWindow().getDecorView();
        // The billers load from the server, so the click waits until a clickable view with that
        // name is under the decor view; the lookup is then repeated for the click itself.
        until("the legacy billers did not load", () -> SignIn.clickable(root, "Cellcard") != null);
        SignIn.clickable(root, "Cellcard").performClick();

        Activity pay = Robolectric.buildActivity(PayBillerActivity.class, next(PayBillerActivity.class)).setup().get();
        RecyclerView wallets = pay.findViewById(R.id.recycler_view);
        // The wallet list must have at least one row before the fields are filled and the screen
        // is returned.
        until("the wallets did not load", () -> wallets.getChildCount() > 0);
        ((EditText) pay.findViewById(R.id.et_cus_id)).setText("012345678");
        ((EditText) pay.findViewById(R.id.et_amount)).setText(amount);
        return pay;
    }
}
