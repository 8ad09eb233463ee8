/*
 * Checks that a transfer's notification reaches the inbox and links onward. After logging in and
 * sending 1.75 to a phone number, the test opens the Menu tab on a new home screen. It scrolls the
 * list until the Notifications item is bound, clicks it and builds the inbox from the started
 * intent. It waits until a laid-out row shows the paid text, taps that row's card and expects a
 * TransactionHistoryActivity to be started next.
 */
package com.lorsatra.app.android.activity.notificationhistory;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.sendToPhone;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.history.TransactionHistoryActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A transfer leaves a notification; Menu -> Notifications lists it, and a tap opens its link's screen. */
@RunWith(AppTestRunner.class)
public class NotificationInboxTest {
    @Test
    public void transferNotificationOpensItsLink() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        sendToPhone("98765432", "1.75");

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu);
        SignIn.idle(500);
        RecyclerView menu = home.findViewById(R.id.epoxyRecyclerView);
        String title = home.getString(R.string.menu_str_notification);
        // The item is looked for before each scroll, so an item already visible ends the loop at
        // once. Otherwise the list scrolls to positions 0, 3, 6 and so on until the item is bound
        // or the count is passed.
        for (int i = 0; i < menu.getAdapter().getItemCount() && SignIn.clickable(menu, title) == null; i += 3) {
            menu.scrollToPosition(i);
            SignIn.idle(100);
        }
        // Looked up again because the loop keeps no reference; null here means the whole list was
        // scrolled without a match.
        View item = SignIn.clickable(menu, title);
        assertNotNull("no Notifications item", item);
        SignIn.drain();
        item.performClick();

        // visible() attaches the window, so the list lays out the child rows that row scans.
        Activity inbox = Robolectric.buildActivity(NotificationHistoryActivity.class,
                next(NotificationHistoryActivity.class)).setup().visible().get();
        RecyclerView list = inbox.findViewById(R.id.epoxyRecyclerView);
        // The text is matched as a substring of everything the row shows, in USD with the two
        // decimals that were sent.
        until("the notification is not listed", () -> row(list, "You paid 1.75 USD") != null);
        row(list, "You paid 1.75 USD").findViewById(R.id.materialCardView).performClick();
        assertNotNull(next(TransactionHistoryActivity.class));
    }

    /**
     * Returns the first laid-out child whose shown text contains the text, or null when none does;
     * it scans bound children, not adapter positions, so a row off screen is not found.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignIn.shown(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }
}
