package com.lorsatra.app.android.ui.activity.deals;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.saved.PlaceFavoriteFragment;
import com.lorsatra.app.android.ui.adapter.OutletAdapter;
import com.lorsatra.app.android.ui.viewholder.OutletViewHolder;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The places tab lists the places near by; a tap on one opens its details, with its opening hours; a saved
 * place is listed under Saved -> Places, and Home still opens. (The tab's own screen,
 * PlacesAndDealsAndCouponsActivity, doesn't open yet: its fragment is shown here as that screen shows it.)
 */
@RunWith(AppTestRunner.class)
public class PlaceDetailsTest {
    @Test
    public void aPlaceNearByShowsItsDetails() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Activity place = openPlace();
        String shown = SignIn.shown(place.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Riverside Coffee Sisowath") && shown.contains("Coffee and pastries by the river.")
                && shown.contains("Open 07:00 AM – 09:00 PM"));
    }

    @Test
    public void aSavedPlaceIsListedUnderSavedAndHomeStillOpens() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        openPlace().findViewById(R.id.img_btn_save).performClick();
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        until("the save was not sent", () -> jobs.getAllPendingJobs().isEmpty());   // FavouriteAddService's job
        SignIn.idle(1000);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlaceFavoriteFragment saved = PlaceFavoriteFragment.newInstance(11.5696, 104.9310);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, saved).commitNow();
        saved.fetchData();   // as the Saved screen does when its Places tab is chosen
        until("the place is not under Saved -> Places", () -> SignIn.shown(saved.requireView()).contains("Riverside Coffee Sisowath"));
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignIn.idle(2000);   // Home reads the saved shortcuts
        assertTrue(SignIn.shown(home.getWindow().getDecorView()).contains("Sokha Chan"));
    }

    /** A place card that showed a rated place shows no rate or distance for a place with none, when it is reused. */
    @Test
    public void aReusedPlaceCardShowsNoRateOfThePlaceBefore() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OutletAdapter adapter = new OutletAdapter(host, null);
        Outlet rated = new Outlet();
        rated.outletId = "301";
        rated.name = "Riverside Coffee Sisowath";
        rated.rate = "4.5";
        rated.distance = "1.15";
        Outlet unrated = new Outlet();
        unrated.outletId = "302";
        unrated.name = "Riverside Coffee BKK1";
        adapter.addAll(Arrays.asList(rated, unrated));

        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        OutletViewHolder card = (OutletViewHolder) adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(card, 0);
        adapter.onBindViewHolder(card, 1);   // the card reused, as the list does on a scroll
        assertEquals("", card.textViewRate.getText().toString() + card.textViewDistance.getText());
    }

    /** Progress turned off before its row was added: the places stay, and no progress row is left after them. */
    @Test
    public void progressOffAtOnceLeavesThePlaces() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OutletAdapter adapter = new OutletAdapter(host, null);
        Outlet first = new Outlet();
        first.outletId = "301";
        Outlet second = new Outlet();
        second.outletId = "302";
        adapter.addAll(Arrays.asList(first, second));
        adapter.setProgressMore(true);
        adapter.setProgressMore(false);   // an immediate load result
        SignIn.idle(100);
        assertEquals(2, adapter.getItemCount());
        assertEquals("the second place is a progress row", adapter.getItemViewType(0), adapter.getItemViewType(1));
    }

    /** The places tab at the Sisowath café, its nearest place tapped: the place's details screen. */
    public static Activity openPlace() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlacesFragment places = PlacesFragment.newInstance(11.5696, 104.9310);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, places).commitNow();
        RecyclerView nearBy = places.requireView().findViewById(R.id.recycler_view_near_by);
        until("no places near by", () -> nearBy.getChildCount() > 0
                && SignIn.shown(nearBy).contains("Riverside Coffee Sisowath"));
        tap(nearBy, nearBy.getChildAt(0));
        return Robolectric.buildActivity(PlaceDetailsActivity.class, next(PlaceDetailsActivity.class)).setup().get();
    }

    /** A finger's tap on a row of the list (the list's rows answer touches, not clicks). */
    public static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
