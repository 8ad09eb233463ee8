/*
 * Runs the agent finder end to end against StandInServer. After logIn it grants the location
 * permissions, opens Top up and taps its agent button. It builds the agent list from the intent
 * that tap started. It waits for the adapter to fill and checks the agent names in order. Then it
 * taps the first row and the Direction button and checks the navigation link in the intent that
 * starts.
 */
package com.lorsatra.app.android.v3.module.place;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.touch;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.location.DeviceLocationsKt;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.module.wallet.WalletTopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Top up -> LorsaTra agents lists the agents near the device (in Phnom Penh), nearest first; an agent's sheet
 * gives the directions to it.
 */
@RunWith(AppTestRunner.class)
public class CashInOutletListTest {
    @Test
    public void listsTheAgentsNearBy() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // Granted before any activity is built, so the list screen finds the location permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(DeviceLocationsKt.getPERMISSIONS_LOCATION());
        Activity topUp = Robolectric.buildActivity(WalletTopUpActivity.class).setup().get();
        topUp.findViewById(R.id.btnAgent).performClick();
        // The list is built from the intent the agent button started, so it receives the extras
        // Top up put in it.
        Activity agents = Robolectric.buildActivity(CashInOutletListActivity.class, next(CashInOutletListActivity.class))
                .setup().get();
        CashInOutletListAdapter list = (CashInOutletListAdapter) ((RecyclerView) agents.findViewById(R.id.recyclerView)).getAdapter();
        // Agents load asynchronously, so the wait lasts until the adapter has at least one item;
        // an empty list fails with the message.
        until("no agents", () -> list.getItemCount() > 0);
        // The order here is the nearest-first order. Another sort or an extra agent fails the
        // comparison.
        assertEquals(List.of("Central Market Agent", "Olympic Market Agent"), list.getData().stream().map(o -> o.name).toList());
        View direction = agents.findViewById(R.id.btnDirection);
        // isShown is false while the view or any ancestor is not visible, so Direction must still
        // be hidden before a row is picked.
        assertFalse("Direction before an agent is picked", direction.isShown());
        RecyclerView rows = agents.findViewById(R.id.recyclerView);
        touch(rows.getChildAt(0));
        until("no agent's sheet", () -> direction.isShown());
        touch(direction);
        // The intent the Direction tap started; its data string holds the agent's coordinates in
        // the navigation scheme.
        Intent maps = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("google.navigation:q=11.5697,104.921", maps.getDataString());
    }
}
