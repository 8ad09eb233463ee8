/*
 * Forwards tile-service calls and notification-channel creation straight to the platform. The two
 * startActivityAndCollapse overloads and unlockAndRun pass their arguments unchanged to the given
 * ScanTileService, and createNotificationChannel only constructs a NotificationChannel. noOp has
 * an empty body. No state is kept, so the methods can be called in any order, and the private
 * constructor prevents instances.
 */
package com.lorsatra.app.android.common;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lorsatra.app.android.tile.ScanTileService;

public final class ApiCompatHelper {

    private ApiCompatHelper() {
    }

    public static void startActivityAndCollapse(@NonNull final ScanTileService service,
                                                @NonNull final PendingIntent intent) {
        service.startActivityAndCollapse(intent);
    }

    public static void startActivityAndCollapse(@NonNull final ScanTileService service,
                                                @NonNull final Intent intent) {
        service.startActivityAndCollapse(intent);
    }

    public static NotificationChannel createNotificationChannel(@NonNull final String id,
                                                                @NonNull final CharSequence name, final int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static void unlockAndRun(@NonNull final ScanTileService service,
                                    @NonNull final Runnable runnable) {
        service.unlockAndRun(runnable);
    }

    public static void noOp() {
        // DO NOTHING!
    }
}
