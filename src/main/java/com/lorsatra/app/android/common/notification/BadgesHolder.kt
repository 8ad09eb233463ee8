/*
 * Holds one process-wide pair of observable counters, for notifications and friends, each starting
 * at zero. get() builds the single instance on first use.
 */
package com.lorsatra.app.android.common.notification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lorsatra.app.android.LorsaTraApplication

class BadgesHolder(context: Context) {

    companion object {
        /**
         * Makes an instance written inside the lock visible to threads that read it outside the
         * lock.
         */
        @Volatile
        private var instance: BadgesHolder? = null

        @JvmStatic
        fun get(): BadgesHolder {
            if (instance == null) {
                synchronized(BadgesHolder::class) {
                    // Checked again under the lock so two threads that both passed the first check
                    // do not each build an instance.
                    if (instance == null) {
                        instance = BadgesHolder(LorsaTraApplication.instance)
                    }
                }
            }
            return instance!!
        }
    }

    val notificationCountLiveData = MutableLiveData(0)
    val friendCountLiveData = MutableLiveData(0)

}
