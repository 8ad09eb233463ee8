/*
 * Checks the payment types hub under Robolectric. When a menu entry's feature flag is on, tapping
 * it starts the matching screen for result; when the flag is off, the tap shows the
 * feature-not-available alert instead. A child result carrying the close action finishes the hub.
 * The tapItem helper builds the hub, clicks the entry whose label matches, then drains the main
 * looper so posted work runs before anything is inspected. The last test drives PaymentTypeAdapter
 * directly to check how a further page is reported to observers.
 */
package com.lorsatra.app.android.ui.activity.pay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.ui.activity.transfer.TransferModeActivity;
import com.lorsatra.app.android.ui.adapter.PaymentTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The payment types hub opens the chosen payment screen, when its feature is on. */
@RunWith(AppTestRunner.class)
public class PaymentTypesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Finds the index of the entry whose displayTxt equals the given string resource in
     * PaymentMenuItems.create(false), and relies on the hub listing its items in that same order;
     * with no match, position stays -1 and that value is passed to the click handler.
     */
    private Activity tapItem(int label) {
        Activity hub = Robolectric.buildActivity(PaymentTypesActivity.class, PaymentTypesActivity.createIntent(app)).setup().get();
        int position = -1;
        for (int i = 0; i < PaymentMenuItems.create(false).size(); i++) {
            // The list is rebuilt on every pass rather than kept, and if two entries share a label
            // the last one wins.
            if (PaymentMenuItems.create(false).get(i).displayTxt == label) position = i;
        }
        ((PaymentTypesActivity) hub).onPaymentItemClick(position);
        // Idling the main looper runs whatever the click posted, such as the activity start or the
        // alert fragment, before the caller inspects the hub.
        shadowOf(Looper.getMainLooper()).idle();
        return hub;
    }

    @Test
    public void transferOpensTransferModeWithTheRequestCode() {
        // The flag is set before the hub is built and tapped, so the click sees the feature as
        // enabled.
        Utils.setFeatureTransfers(app, true);

        Activity hub = tapItem(R.string.str_pay_do_transfer);

        ShadowActivity.IntentForResult next = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(TransferModeActivity.class.getName(), next.intent.getComponent().getClassName());
        // 311 is the request code the hub must use for the transfer screen; the close test below
        // depends on this same for-result start.
        assertEquals(311, next.requestCode);
    }

    @Test
    public void disabledFeatureShowsAlertInsteadOfScreen() {
        Utils.setFeatureQuickPay(app, false);

        Activity hub = tapItem(R.string.str_pay_quick_pay);

        // Nothing may be started at all, not just no transfer screen: the disabled path only shows
        // the alert.
        assertNull(shadowOf(hub).getNextStartedActivity());
        Fragment alert = ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("single-alert-dialog");
        assertTrue(String.valueOf(alert.getArguments()).contains(hub.getString(R.string.menu_str_feature_not_available)));
    }

    @Test
    public void closeResultFromChildClosesHub() {
        Utils.setFeatureTransfers(app, true);
        Activity hub = tapItem(R.string.str_pay_do_transfer);
        Intent request = shadowOf(hub).getNextStartedActivityForResult().intent;

        // The returned extra ac_st_name set to ac_close is the same one ExceedPinActivity sets in
        // ExceedPinTest, and the hub must react to it by closing.
        shadowOf(hub).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("ac_st_name", "ac_close"));

        assertEquals(true, hub.isFinishing());
        // The hub also sets RESULT_OK as its own result before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
    }

    /** A further page of payment types is reported as rows inserted after the first page. */
    @Test
    public void furtherPageIsInsertedAfterTheFirst() {
        PaymentTypeAdapter adapter = new PaymentTypeAdapter(app, () -> { });
        adapter.addAll(PaymentMenuItems.create(false));
        // Count after the first page; for N items there, a second page of N must be reported as N
        // rows inserted starting at index N.
        int first = adapter.getItemCount();
        // The -1 values remain if no insert is reported, so the assertion fails in that case.
        int[] inserted = {-1, -1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { inserted[0] = start; inserted[1] = count; }
        });

        adapter.addItemMore(PaymentMenuItems.create(false));

        assertArrayEquals(new int[]{first, first}, inserted);
    }
}
