/*
 * Logs in before the test. It computes the expected USD and KHR totals from the server's balances,
 * then builds the wallets screen. It waits until the USD total matches and the list holds four
 * wallets. Only then does it compare the KHR total.
 */
package com.lorsatra.app.android.v3.module.wallet;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The wallets screen lists the customer's wallets with the balances the server holds. */
@RunWith(AppTestRunner.class)
public class WalletListTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void showsTheWalletsAndTheirBalances() throws Exception {
        // Formatted with two decimals through Utils.toDecimalPoints, so the totals are compared as
        // exact strings.
        String usd = Utils.toDecimalPoints(balance(SOKHA, "USD"), 2, true);
        String khr = Utils.toDecimalPoints(balance(SOKHA, "KHR"), 2, true);
        Activity wallets = Robolectric.buildActivity(WalletListActivity.class,
                WalletListActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        TextView usdTotal = wallets.findViewById(R.id.txtBalanceValueUsd);
        RecyclerView list = wallets.findViewById(R.id.recyclerView);
        try {
            // Both conditions must hold in the same poll: the total has refreshed and all four
            // rows exist.
            until("the balances did not show", () -> usd.contentEquals(usdTotal.getText()) && list.getAdapter().getItemCount() == 4);
        } catch (AssertionError e) {
            // On timeout, the failure is rethrown with the shown total, the server value and the
            // laid-out row count, keeping the first failure as the cause.
            throw new AssertionError("USD total " + usdTotal.getText() + " (server " + usd + "), rows " + list.getChildCount(), e);
        }
        // The KHR total is read once after the wait, with no polling of its own.
        assertEquals(khr, ((TextView) wallets.findViewById(R.id.txtBalanceValueKhr)).getText().toString());
    }
}
