/*
 * Goes from the home screen's Settings tab to UpdateToPlus for a Standard customer, then on to
 * MapsViewActivity. The test waits for the wallet group to load, switches the bottom navigation to
 * Settings and clicks the upgrade info row. It then checks the popup text, and that Got It starts
 * the map and finishes the popup.
 */
package com.lorsatra.app.android.ui.alert;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.maps.MapsViewActivity;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Settings -> Upgrade of a Standard customer tells how to upgrade to Plus; Got It opens the outlets' map. */
@RunWith(AppTestRunner.class)
public class UpgradeToPlusTest {
    @Test
    public void standardCustomerIsToldWhereToUpgrade() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The group type arrives from the backend after setup, so it is polled before Settings is
        // opened.
        until("the wallet group did not load", () -> "Pi Pay Standard".equals(Utils.getWalletGroupType(home)));
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.setting);
        // Selecting the tab attaches the Settings views later, so findViewById returns null until
        // they are shown.
        until("Settings did not show", () -> home.findViewById(R.id.tv_upgrade_me_info) != null);
        home.findViewById(R.id.tv_upgrade_me_info).performClick();

        Activity upgrade = Robolectric.buildActivity(UpdateToPlus.class, next(UpdateToPlus.class)).setup().get();
        assertEquals(upgrade.getString(R.string.msg_upgrade_wallet_to_plus),
                ((TextView) upgrade.findViewById(R.id.tv_popup_desc)).getText().toString());
        upgrade.findViewById(R.id.btn_got_it).performClick();
        // Only the start of the map screen is checked; the returned Intent is not used.
        next(MapsViewActivity.class);
        assertTrue(upgrade.isFinishing());
    }
}
