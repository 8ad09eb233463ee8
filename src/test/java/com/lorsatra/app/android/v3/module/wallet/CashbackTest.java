package com.lorsatra.app.android.v3.module.wallet;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 23: the cashback wallet of the wallets screen opens Cashback, with the points and their history. */
@RunWith(AppTestRunner.class)
public class CashbackTest {
    @Test
    public void showsThePointsAndTheirHistory() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Activity wallets = Robolectric.buildActivity(WalletListActivity.class,
                WalletListActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = wallets.findViewById(R.id.recyclerView);
        until("no cashback wallet", () -> list.getChildCount() == 4);
        list.getChildAt(2).performClick();

        Activity cashback = Robolectric.buildActivity(CashbackActivity.class, next(CashbackActivity.class)).setup().get();
        TextView points = cashback.findViewById(R.id.txtValue);
        RecyclerView history = cashback.findViewById(R.id.recyclerView);
        until("the points did not show", () -> "3,000.00".contentEquals(points.getText()) && history.getChildCount() > 0);
        String shown = SignIn.shown(history);
        assertTrue(shown, shown.contains("2,500.00") && shown.contains("700.00"));
    }
}
