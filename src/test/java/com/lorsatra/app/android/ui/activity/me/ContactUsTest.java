package com.lorsatra.app.android.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 11: Menu -> Contact us shows the bank's address from the server's settings. */
@RunWith(AppTestRunner.class)
public class ContactUsTest {
    @Test
    public void contactUsShowsTheAddress() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu);
        SignIn.idle(500);
        RecyclerView menu = home.findViewById(R.id.epoxyRecyclerView);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        SignIn.idle(200);
        View item = SignIn.clickable(menu, home.getString(R.string.menu_str_contact_us));
        assertNotNull("no Contact us item", item);
        SignIn.drain();
        item.performClick();

        Activity contact = Robolectric.buildActivity(ContactUsActivity.class, SignIn.next(ContactUsActivity.class.getName())).setup().get();
        TextView address = contact.findViewById(R.id.tv_contact_location);
        SignIn.until(() -> address.length() > 0);
        assertEquals("No. 12, Street 310, Sangkat Boeng Keng Kang 1, Phnom Penh, Cambodia", address.getText().toString());
    }
}
