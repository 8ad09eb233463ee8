/*
 * Provides a Quick Settings tile that opens the payment scan screen through the app's local app
 * link once the device is unlocked, and logs a click event.
 */
package com.lorsatra.app.android.tile

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.service.quicksettings.TileService
import androidx.core.os.bundleOf
import com.lorsatra.app.android.activity.applink.LocalAppLinkInvoker
import com.lorsatra.app.android.common.EventLogger

class ScanTileService : TileService() {

    companion object {
        private const val URI_PAYMENT_SCAN = "lorsatra://payments/scan"
    }

    override fun onClick() {
        // unlockAndRun holds the launch until the user unlocks; if the link resolves to no Intent,
        // nothing is launched.
        unlockAndRun {
            val context = this@ScanTileService
            val intent = LocalAppLinkInvoker.createIntent(context, URI_PAYMENT_SCAN)
            if (intent != null) {
                // The tile runs in a service rather than an activity, so the launched activity
                // needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // On API 34+ the activity is launched through a PendingIntent wrapper
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startActivityAndCollapse(
                        PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        ),
                    )
                } else {
                    startActivityIntentCompat(this, intent)
                }
            }
        }

        // This is logged outside unlockAndRun, so each click is counted even if the device is
        // never unlocked or no Intent resolves.
        EventLogger.logEvent(
            "event_tile_clicked",
            bundleOf(
                "tile_name" to "scan_and_pay",
            ),
        )
    }

    private fun startActivityIntentCompat(
        service: ScanTileService,
        intent: Intent,
    ) {
        @Suppress("DEPRECATION")
        service.startActivityAndCollapse(intent)
    }
}
