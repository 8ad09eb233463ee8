/*
 * Vibrates the device for the given number of milliseconds, 500 by default, and does nothing
 * without a Vibrator service.
 */
package evlabex.com.simfonie.network.helpers

import android.content.Context
import android.os.Vibrator

import evlabex.com.simfonie.network.SimfonieBase

object VibratorHelper {

    fun vibrate(howLong: Long = 500L) {
        (SimfonieBase.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(howLong)
    }
}
