/*
 * Keeps the latest app update result for the whole process through one shared instance from
 * default. It persists dialog visibility, the last version seen and the last check time in a
 * private preferences file. Results arrive through postAppUpdate and are observed through update.
 * isAppUpdateDialogVisible stays true until it is set otherwise, and isAppUpdateOutdated reports
 * whether a minute has passed since the last post.
 */
package com.lorsatra.app.android.common.version

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsatra.app.android.LorsaTraApplication

class CoreAppUpdate private constructor(
    private val context: Context,
    private val preferenceName: String
) {
    private val pref = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    private val updateLiveData = MutableLiveData<AppUpdate>()
    val update: LiveData<AppUpdate> = updateLiveData

    val isAppUpdateDialogVisible: Boolean
        get() = pref.getBoolean(APP_UPDATE_VISIBILITY, true)

    val isAppUpdateOutdated: Boolean
        get() {
            val lastAppUpdated = pref.getLong(APP_UPDATE_LATEST_CHECKED, 0L)
            // Example: a check stored at 1,000,000 ms becomes outdated once the clock passes
            // 1,060,000 ms; the default of 0 is outdated on any current clock.
            return lastAppUpdated.plus(THROTTLE_DURATION_APP_UPDATE) < System.currentTimeMillis()
        }

    private val latestVersionChecked: String?
        get() = pref.getString(APP_UPDATE_LATEST_VERSION_CHECKED, null)

    fun setAppUpdateDialogVisible(isVisible: Boolean) {
        pref.edit().putBoolean(APP_UPDATE_VISIBILITY, isVisible).apply()
    }

    private fun setAppUpdatedAt(timeMillis: Long) {
        pref.edit().putLong(APP_UPDATE_LATEST_CHECKED, timeMillis).apply()
    }

    private fun setLatestVersionChecked(versionName: String) {
        pref.edit().putString(APP_UPDATE_LATEST_VERSION_CHECKED, versionName).apply()
    }

    fun postAppUpdate(appUpdate: AppUpdate) {
        val latestVersion = latestVersionChecked
        // The first post has no stored version, so it does not count as new; only a later,
        // different version string does.
        val isNewVersion = latestVersion != null && latestVersion != appUpdate.version.toString()
        // Mandatory updates or a changed version force the dialog visible; otherwise any stored
        // false is kept.
        if (appUpdate.isOptional.not() || isNewVersion) {
            setAppUpdateDialogVisible(true)
        }
        setLatestVersionChecked(appUpdate.version.toString())
        setAppUpdatedAt(System.currentTimeMillis())
        // postValue hands the value to the main thread, and the preferences already hold the new
        // values when observers react.
        updateLiveData.postValue(appUpdate)
    }

    companion object {
        private const val PREFERENCE_NAME = "app-update"
        private const val APP_UPDATE_VISIBILITY = "visibility"
        private const val APP_UPDATE_LATEST_CHECKED = "latest_checked"
        private const val APP_UPDATE_LATEST_VERSION_CHECKED = "latest_version_checked"
        private const val THROTTLE_DURATION_APP_UPDATE = 1 * 60 * 1000L

        @Volatile
        private var instance: CoreAppUpdate? = null

        /**
         * Get a pre-configured instance of CoreAppUpdate
         */
        @JvmStatic
        val default: CoreAppUpdate
            get() {
                if (instance == null) {
                    synchronized(CoreAppUpdate::class) {
                        if (instance == null) {
                            instance = CoreAppUpdate(
                                context = LorsaTraApplication.instance,
                                preferenceName = PREFERENCE_NAME
                            )
                        }
                    }
                }
                return instance!!
            }
    }
}
