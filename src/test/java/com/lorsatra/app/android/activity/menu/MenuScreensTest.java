/*
 * Opens screens reached from the Menu tab and checks what each one binds. openTheMenu runs before
 * each test: it signs in, grants location permissions and builds the home screen that open clicks
 * through. open finds the titled Menu item, clicks it and builds the started screen from the
 * intent that click produced. tabs joins the tab titles, and page returns a pager fragment's view.
 * The coupons test skips the Menu and builds its screen straight from the coupons intent.
 */
package com.lorsatra.app.android.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.deals.PlacesAndDealsAndCouponsActivity;
import com.lorsatra.app.android.ui.activity.me.PoliciesActivity;
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Saved, Policies and Offers from the Menu tab: each screen binds its views and shows its tabs or rows. Offers opened
 * for coupons (as a coupons card or link opens it) shows its coupons tab.
 */
@RunWith(AppTestRunner.class)
public class MenuScreensTest {
    /**
     * Home screen built fresh for each test; open reaches the Menu items through it.
     */
    private Activity home;

    @Before
    public void openTheMenu() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
        // The saved places and offers ask for the location; a user who allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private Activity open(int title, Class<? extends Activity> screen) throws Exception {
        View item = SignIn.menuItem(home, title);
        SignIn.drain();
        item.performClick();
        Intent intent = SignIn.next(screen.getName());
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        SignIn.idle(500);
        return opened;
    }

    private static String tabs(Activity screen) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder();
        // Each title is followed by ';', so three tabs give for example "Places;Deals;Coupons;",
        // and a screen without tabs gives an empty string.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(tabs.getTabAt(i).getText()).append(';');
        return titles.toString();
    }

    @Test
    public void savedShowsItsTabs() throws Exception {
        Activity saved = open(R.string.menu_str_saved, FavoritesListActivity.class);
        ViewPager pages = saved.findViewById(R.id.container);
        // The pager's adapter is set after setup returns, so the test waits for it before counting
        // pages.
        SignIn.until(() -> pages.getAdapter() != null);
        // Three pages, matching the three tab titles checked next.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("Shortcuts;Places;Deals;", tabs(saved));
    }

    @Test
    public void offersShowsItsTabs() throws Exception {
        Activity offers = open(R.string.menu_str_offers, PlacesAndDealsAndCouponsActivity.class);
        ViewPager pages = offers.findViewById(R.id.container);
        SignIn.until(() -> pages.getAdapter() != null);
        // Opened from the Menu, Offers starts on its second page (index 1), and its title is the
        // deals string.
        assertEquals(1, pages.getCurrentItem());
        assertEquals(offers.getString(R.string.deals), ((TextView) offers.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("Places;Deals;Coupons;", tabs(offers));
    }

    @Test
    public void couponsOpenOnTheCouponsTab() throws Exception {
        Activity coupons = Robolectric.buildActivity(PlacesAndDealsAndCouponsActivity.class,
                PlacesAndDealsAndCouponsActivity.createCouponsIntent(home)).setup().get();
        ViewPager pages = coupons.findViewById(R.id.container);
        SignIn.until(() -> pages.getAdapter() != null);
        // The coupons intent selects the third page, index 2.
        assertEquals(2, pages.getCurrentItem());
        SignIn.until(() -> SignIn.shown(page(coupons, 2)).contains("USD 2"));   // the seed's lunch coupon
        assertTrue(SignIn.shown(page(coupons, 2)).contains("USD 2"));
    }

    /** The view of the screen's page at that position. */
    private static View page(Activity screen, int position) {
        ViewPager pages = screen.findViewById(R.id.container);
        // requireView throws IllegalStateException when the fragment returned here has no view, so
        // the page must already have been created by the pager.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(position).requireView();
    }

    @Test
    public void policiesListsThePolicies() throws Exception {
        Activity policies = open(R.string.menu_str_policies, PoliciesActivity.class);
        assertEquals(policies.getString(R.string.navbar_policies),
                ((TextView) policies.findViewById(R.id.tv_nav_header1)).getText().toString());
        RecyclerView rows = policies.findViewById(R.id.recycler_view);
        // Six policy rows in the adapter; at least one must be laid out, and the laid-out rows
        // must include the policie_6 text.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertTrue(rows.getChildCount() > 0);
        assertTrue(SignIn.shown(rows).contains(policies.getString(R.string.policie_6)));
    }
}
