/*
 * Signs in as Sokha, opens Home, clicks the Contact us menu item, builds the contact screen from
 * the intent that click started, waits for the location text and compares it with the full address
 * from the server's settings.
 */
package com.lorsatra.app.android.ui.activity.me;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Menu -> Contact us shows the bank's address from the server's settings. */
@RunWith(AppTestRunner.class)
public class ContactUsTest {
    @Test
    public void contactUsShowsTheAddress() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View item = SignIn.menuItem(home, R.string.menu_str_contact_us);
        SignIn.drain();
        item.performClick();

        // This next() takes the class name as a string, unlike the JobSteps helper used elsewhere.
        Activity contact = Robolectric.buildActivity(ContactUsActivity.class, SignIn.next(ContactUsActivity.class.getName())).setup().get();
        TextView address = contact.findViewById(R.id.tv_contact_location);
        // Waits only for some text; the exact comparison below then fails on a partial or
        // different address.
        SignIn.until(() -> address.length() > 0);
        assertEquals("No. 12, Street 310, Sangkat Boeng Keng Kang 1, Phnom Penh, Cambodia", address.getText().toString());
    }
}
