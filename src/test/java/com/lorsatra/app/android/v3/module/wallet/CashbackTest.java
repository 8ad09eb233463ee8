package com.lorsatra.app.android.v3.module.wallet;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The cashback wallet of the wallets screen opens Cashback, with the points and their history, which its filters narrow. */
@RunWith(AppTestRunner.class)
public class CashbackTest {
    @Test
    public void showsThePointsAndTheirHistory() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Activity wallets = Robolectric.buildActivity(WalletListActivity.class,
                WalletListActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = wallets.findViewById(R.id.recyclerView);
        until("no cashback wallet", () -> list.getAdapter().getItemCount() == 4);
        // The third wallet's row, as its tap hands it to the screen (the test window shows the first rows only).
        CustomerLorsaTraWallet cashbackWallet = ((WalletListAdapter) list.getAdapter()).getCurrentList().get(2);
        assertEquals("POINT_KHR", cashbackWallet.lorsatraWalletTypeName);
        for (Fragment f : ((FragmentActivity) wallets).getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletListFragment) ((WalletListFragment) f).onWalletClick(cashbackWallet, 2);
        }

        Activity cashback = Robolectric.buildActivity(CashbackActivity.class, next(CashbackActivity.class)).setup().get();
        TextView points = cashback.findViewById(R.id.txtValue);
        RecyclerView history = cashback.findViewById(R.id.recyclerView);
        try {
            // three point transactions under two month headers
            until("the points did not show", () -> "3,000".contentEquals(points.getText()) && history.getAdapter().getItemCount() == 5);
        } catch (AssertionError e) {
            throw new AssertionError("points " + points.getText() + ", history rows " + history.getAdapter().getItemCount(), e);
        }

        // Earned, then Spent before the earned points come back: only the one spent row shows, under its month.
        cashback.findViewById(R.id.txtEarned).performClick();
        cashback.findViewById(R.id.txtSpent).performClick();
        until("the spent points did not show", () -> history.getAdapter().getItemCount() == 2);
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, history.getAdapter().getItemCount());
    }
}
