package com.lorsatra.app.android.v3.module.place;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;
import com.lorsatra.app.android.api.data.ApiData;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 20: wallet top-up at an agent lists the agents, nearest first. (The agents screen asks the device's fused
 * location, which the test device lacks: the test makes the screen's call with a location client that has a fix.)
 */
@RunWith(AppTestRunner.class)
public class CashInOutletListTest {
    @Test
    public void listsTheAgentsNearBy() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Location here = new Location("fused");
        here.setLatitude(11.5690);
        here.setLongitude(104.9205);
        FusedLocationProviderClient device = (FusedLocationProviderClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) ->
                        "getLastLocation".equals(method.getName()) ? Tasks.forResult(here) : null);
        CashInOutletListViewModel agents = new CashInOutletListViewModel();
        agents.fetchCurrentLocationAndCashInOutlets(device, "AGENT");
        until("no agents", () -> agents.getOutletsApiData().getValue() != null
                && agents.getOutletsApiData().getValue().getStatus() == ApiData.Status.SUCCESS);
        List<String> names = new ArrayList<>();
        for (Outlet outlet : agents.getOutletsApiData().getValue().getData()) names.add(outlet.name);
        assertEquals(List.of("Central Market Agent", "Olympic Market Agent"), names);
    }
}
