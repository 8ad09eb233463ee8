package com.lorsatra.app.android.testing;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's Play services location: a phone with Play services answers the fused location client from its position,
 * which Robolectric's device lacks (its Play services calls fail). The device stands in Phnom Penh, near the seed's
 * outlets, with location on: the last location is that position; a location update request gets it, once, on the
 * looper given, unless the updates are removed first; the location settings are satisfied (GPS and network usable).
 */
@Implements(LocationServices.class)
public class DeviceLocation {
    /** Where the device is: Phnom Penh, by the Central Market. */
    private static final double LATITUDE = 11.5690;
    private static final double LONGITUDE = 104.9205;
    private static final Set<Object> receivers = ConcurrentHashMap.newKeySet();

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(FusedLocationProviderClient.class);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(FusedLocationProviderClient.class);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return client(SettingsClient.class);
    }

    private static <T> T client(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, DeviceLocation::answer));
    }

    private static Object answer(Object client, Method method, Object[] args) {
        switch (method.getName()) {
            case "getLastLocation":
                return Tasks.forResult(here());
            case "requestLocationUpdates":
                Object receiver = args[1];
                receivers.add(receiver);
                new Handler(args[2] == null ? Looper.getMainLooper() : (Looper) args[2]).post(() -> {
                    if (!receivers.remove(receiver)) return;
                    if (receiver instanceof LocationCallback callback) {
                        callback.onLocationResult(LocationResult.create(List.of(here())));
                    } else {
                        ((LocationListener) receiver).onLocationChanged(here());
                    }
                });
                return Tasks.forResult(null);
            case "removeLocationUpdates":
                receivers.remove(args[0]);
                return Tasks.forResult(null);
            case "checkLocationSettings":
                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS,
                        new LocationSettingsStates(true, true, false, true, true, false))));
            default:
                throw new UnsupportedOperationException("the device's location client has no " + method.getName());
        }
    }

    private static Location here() {
        Location here = new Location("fused");
        here.setLatitude(LATITUDE);
        here.setLongitude(LONGITUDE);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return here;
    }
}
