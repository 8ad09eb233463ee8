/*
 * Checks that the partner catalogue opened for one group lists only that group's partners, and
 * that a tapped tile starts the screen it leads to. Before each test the user is logged in against
 * the local server and Robolectric's current WebView package is set. Both tests go through
 * partner(), which builds the catalogue from its createIntent, waits until the tiles are laid out
 * and the named partner shows, checks each item's group and returns that tile's clickable
 * container. The test then clicks it and reads the started intent through next().
 */
package com.lorsatra.app.android.ui.activity.externalCatalog;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.BuildConfig;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.activity.game.GameProductListActivity;
import com.lorsatra.app.android.activity.webbill.BillBrowserActivity;
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItem;
import com.lorsatra.app.android.common.Enum.ExternalCatalogGroups;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.adapter.ExternalCatalogItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** A group of the partner catalogue lists its partners; a partner's page or the games open from it. */
@RunWith(AppTestRunner.class)
public class ExternalCatalogueTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // The device has a current WebView, which the catalogue checks before it opens a partner's page.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    @Test
    public void aPartnerOpensItsPage() throws Exception {
        View partner = partner(ExternalCatalogGroups.FOOD_DELIVERY, "Food Delivery");
        partner.performClick();
        Intent page = next(BillBrowserActivity.class);
        // The partner's page is opened in token mode; the URL is printed in the failure message
        // below so a wrong host or path is visible.
        assertEquals("TOKEN", page.getStringExtra("authType"));
        // startsWith lets anything follow the page path, so only the server prefix and the page
        // file are fixed.
        assertTrue(page.getStringExtra("tokenUrl"), page.getStringExtra("tokenUrl").startsWith(BuildConfig.SERVER_URL + "/static/food.html"));
    }

    @Test
    public void theGamesEntryOpensTheGames() throws Exception {
        partner(ExternalCatalogGroups.ENTERTAINMENT, "Wallet Code").performClick();
        // The games screen is built from the intent the tile's click produced, so it gets exactly
        // the extras the catalogue set.
        Activity games = Robolectric.buildActivity(GameProductListActivity.class, next(GameProductListActivity.class)).setup().get();
        RecyclerView list = games.findViewById(R.id.recyclerView);
        // Polled until a product whose text contains DIAMOND is on screen, which needs the list to
        // have loaded from the server.
        until("no games", () -> SignIn.shown(list).contains("DIAMOND"));
    }

    /** The catalogue of the group as the home menu opens it (none but its partners); the partner's tile once it shows its name. */
    private static View partner(ExternalCatalogGroups group, String name) throws InterruptedException {
        Activity catalogue = Robolectric.buildActivity(ExternalCatalogueActivity.class,
                ExternalCatalogueActivity.createIntent(RuntimeEnvironment.getApplication(), group)).setup().get();
        RecyclerView list = catalogue.findViewById(R.id.recyclerView);
        ExternalCatalogItemAdapter tiles = (ExternalCatalogItemAdapter) list.getAdapter();
        // Child count equal to item count means every tile has a view, so a child index below
        // matches the adapter position; this only holds while all tiles fit in the list's height.
        until("the group shows no " + name, () -> list.getChildCount() == tiles.getItemCount() && SignIn.shown(list).contains(name));
        // Each item must carry the enum constant's name, e.g. "FOOD_DELIVERY", so one tile from
        // another group fails the test.
        for (ExternalCatalogItem item : tiles.getCurrentList()) assertEquals(group.name(), item.catalogueGroupName);
        return list.getChildAt(indexOf(tiles, name)).findViewById(R.id.container);
    }

    /**
     * Linear search over the adapter's current list by exact, case-sensitive serviceProviderName;
     * the first match wins and -1 means no tile has that name.
     */
    private static int indexOf(ExternalCatalogItemAdapter tiles, String name) {
        for (int i = 0; i < tiles.getItemCount(); i++) {
            if (name.equals(tiles.getCurrentList().get(i).serviceProviderName)) return i;
        }
        return -1;
    }
}
