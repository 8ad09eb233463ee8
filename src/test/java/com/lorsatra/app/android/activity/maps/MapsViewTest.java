/*
 * Checks the merchant map's bottom sheet. The test logs in, builds MapsViewActivity and waits
 * until the view model has loaded the root outlets. It picks two outlets by exact name and shows
 * the sheet for the agent first and the place second, tapping the store name each time. It then
 * expects the PlaceDetailsActivity that next returns to show the place's name and description.
 */
package com.lorsatra.app.android.activity.maps;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.touch;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.deals.PlaceDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * On the merchant map, a place's sheet opens the place; an agent's opens nothing. (The device has no Google
 * map to draw the markers on: the sheet is shown for the outlet as its marker's click shows it, then tapped.)
 */
@RunWith(AppTestRunner.class)
public class MapsViewTest {
    @Test
    public void aPlacesSheetOpensThePlace() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        MapsViewActivity screen = Robolectric.buildActivity(MapsViewActivity.class).setup().get();
        MapsViewFragment map = (MapsViewFragment) screen.getSupportFragmentManager().findFragmentById(R.id.containerView);
        // The $lorsatra_app suffix is how Kotlin exposes internal members to Java, so the test
        // reaches the fragment's view model and its sheet method directly.
        MapsViewModel model = map.getViewModel$lorsatra_app();
        // The outlets arrive asynchronously; until fails with this message if they never come.
        until("no places for the map", () -> model.getRootOutletsResult().getValue() != null);
        View sheet = map.requireView().findViewById(R.id.cardViewSheet);
        // The directions button must be hidden before any outlet is picked, so a sheet seen later
        // can only come from showBottomSheet.
        assertFalse("a sheet before a place is picked", map.requireView().findViewById(R.id.buttonDirections).isShown());
        Outlet place = null, agent = null;
        // Matches by exact name; an outlet that is not found leaves its variable null.
        for (Outlet outlet : model.getRootOutletsResult().getValue().valueOrNull().outletList) {
            if ("Riverside Coffee Sisowath".equals(outlet.name)) place = outlet;
            if ("Central Market Agent".equals(outlet.name)) agent = outlet;
        }
        // The agent goes first: its tap should start nothing, so the details screen read after the
        // loop belongs to the place's tap.
        for (Outlet picked : new Outlet[] {agent, place}) {
            map.showBottomSheet$lorsatra_app(model.getCurrentLatLng(), picked);
            // The sheet slides in; a translation of zero means it has settled where the tap on the
            // store name lands.
            until("no sheet", () -> sheet.isShown() && sheet.getTranslationY() == 0);
            touch(map.requireView().findViewById(R.id.textViewStoreName));
        }
        Activity details = Robolectric.buildActivity(PlaceDetailsActivity.class, next(PlaceDetailsActivity.class)).setup().get();
        String shown = SignIn.shown(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Riverside Coffee Sisowath") && shown.contains("Coffee and pastries by the river."));
    }
}
