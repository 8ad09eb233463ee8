/*
 * Covers the transaction history and the received pink packets tab. The first test logs in, sends
 * 1.25 to a phone number, opens Home's Transactions menu item and builds the history screen from
 * the intent that click started, then polls until the outgoing row is shown and until the bank
 * list has reached the Room table. The second test puts a one-packet JSON list in a fragment's
 * arguments, destroys and recreates its view the way a pager does, and checks the list still holds
 * one packet.
 */
package com.lorsatra.app.android.ui.activity.history;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.sendToPhone;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.db.AppDatabase;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.pinkPacket.PinkPackReceiveFragment;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** After a transfer to Dara, Menu -> Transactions lists it with its amount (and stores the Bakong member banks in Room). */
@RunWith(AppTestRunner.class)
public class TransactionHistoryTest {
    @Test
    public void transferShowsInTheHistory() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        sendToPhone("98765432", "1.25");

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View item = SignIn.menuItem(home, R.string.menu_str_transaction);
        SignIn.drain();
        item.performClick();
        Intent open = next(TransactionHistoryActivity.class);

        Activity history = Robolectric.buildActivity(TransactionHistoryActivity.class, open).setup().visible().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // Outgoing amounts are shown with a minus sign and the currency, so "- USD 1.25" matches
        // the "1.25" sent above.
        until("the transfer is not listed", () -> SignIn.shown(list).contains("- USD 1.25"));
        // Each poll runs a fresh query, so the check passes as soon as the row is written.
        until("the Bakong member banks were not stored", () -> stored("Riverside Bank"));
    }

    /** The received pink packets tab lists its packets once when its view is made again, as the pager does. */
    @Test
    public void pinkPacketsReceivedAreListedOnceWhenTheirViewIsMadeAgain() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PinkPackReceiveFragment received = new PinkPackReceiveFragment();
        Bundle args = new Bundle();
        // The arguments carry the packet list as JSON with a single packet, which is why one item
        // is expected below.
        args.putString("int_pink_receive", "{\"pinkPacketList\":[{\"pinkPacketId\":1}]}");
        received.setArguments(args);
        FragmentManager fm = host.getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, received).commitNow();
        // Detach destroys the fragment's view while the instance and its arguments stay; the
        // following attach makes the view again, and a list that is appended to on each view
        // creation would then count 2.
        fm.beginTransaction().detach(received).commitNow();
        fm.beginTransaction().attach(received).commitNow();

        RecyclerView list = received.requireView().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Whether the screen stored the bank in the app's Room database. */
    private static boolean stored(String bank) {
        // The bank name is bound as a parameter rather than joined into the SQL; the try block
        // closes the cursor on every path.
        try (Cursor c = AppDatabase.get().getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM bank_table WHERE name = ?", new Object[]{bank})) {
            // True only when at least one row has that exact name.
            return c.moveToFirst();
        }
    }
}
