/*
 * Converts 10 USD into the KHR wallet and checks both balances against the seed's rate. The
 * transfer mode menu is tapped at row 4, the own-wallet screen takes the amount, and authorisation
 * goes through FinancialToFinancialWalletExchangeRateCompletion. tap scrolls to the row, waits for
 * its view holder and sends a down and an up at the row's centre, because the menu reads taps from
 * touch events.
 */
package com.lorsatra.app.android.v3.module.payment.transfer;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.authorise;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.transfer.TransferModeActivity;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import evlabex.com.context.activities.FinancialToFinancialWalletExchangeRateCompletion;

/** Move money from the USD wallet into the KHR wallet at the payments server's exchange rate, with the PIN. */
@RunWith(AppTestRunner.class)
public class OwnWalletTransferFlowTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void usdIntoTheKhrWalletAtTheRate() throws Exception {
        // Both balances are captured first; USD should fall by 10 and KHR rise by 10 × 4100 =
        // 41000.
        double usd = balance(SOKHA, "USD"), khr = balance(SOKHA, "KHR");
        Activity modes = Robolectric.buildActivity(TransferModeActivity.class,
                TransferModeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        tap(modes.findViewById(R.id.recyclerView), 4); // "Between own wallets": the exchange rate enquiry opens the screen

        // Built from the Intent that next returns after the menu tap.
        Activity transfer = Robolectric.buildActivity(OwnWalletTransferActivity.class, next(OwnWalletTransferActivity.class)).setup().get();
        // The source card shows at once; its balance only once the wallet list is in.
        until("the wallets did not load", () -> ((TextView) transfer.findViewById(R.id.txtSourceWalletBalance)).length() > 0);
        ((LorsaTraV3EditText) transfer.findViewById(R.id.edt3Amount)).getEditText().setText("10");
        View button = transfer.findViewById(R.id.btnPrimary);
        until("the button stayed off", button::isEnabled);
        // Clicked only once enabled, which needs the wallet balance and the amount in place.
        button.performClick();

        // This transfer is authorised through the SDK's exchange-rate completion screen, not the
        // wallet-to-wallet PIN screen.
        authorise(transfer, next(FinancialToFinancialWalletExchangeRateCompletion.class));

        assertNotNull(next(PaymentSuccessActivity.class));
        assertEquals(usd - 10, balance(SOKHA, "USD"), 0.001);
        assertEquals(khr + 10 * 4100, balance(SOKHA, "KHR"), 0.001); // the seed's rate: 1 USD = 4100 KHR
    }

    /** Scrolls the menu to the row and taps it, as the menu's touch listener reads a tap. */
    private static void tap(RecyclerView list, int position) throws InterruptedException {
        // scrollToPosition only asks for the scroll; the layout comes later, so the holder is
        // polled for below.
        list.scrollToPosition(position);
        // AtomicReference carries the row found inside the lambda out to the code below, since a
        // lambda can only read effectively final locals.
        AtomicReference<View> row = new AtomicReference<>();
        until("the menu did not show the row", () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A null holder means the row is not laid out yet, and the poll repeats until it is.
            row.set(holder == null ? null : holder.itemView);
            return row.get() != null;
        });
        // Centre of the row in the list's coordinates; for example, a row at y 240 that is 120
        // high gives y = 300.
        float x = row.get().getX() + row.get().getWidth() / 2f, y = row.get().getY() + row.get().getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart and sharing the down time t, make the
        // tap that the list's touch handling reads.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
