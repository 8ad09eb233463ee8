/*
 * Decides where the app goes at launch. A background coroutine first checks remote config for a
 * maintenance switch. Unless that check shows the maintenance screen, it then opens notification
 * history, home or the welcome screen on the main thread. Crash reporting is configured alongside
 * that check without holding it up. The hasNavigated flag is shared by both exits, so only the
 * first one to run starts an activity and finishes the splash, while push payloads are handled in
 * a scope that outlives it.
 */
package com.lorsatra.app.android

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lorsatra.app.android.activity.maintenance.AppMaintenanceActivity
import com.lorsatra.app.android.activity.notificationhistory.NotificationHistoryActivity
import com.lorsatra.app.android.api.model.notification.DataSet
import com.lorsatra.app.android.common.EventLogger
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.version.SupportedAppUpdate
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.ui.activity.WelcomeActivity
import com.lorsatra.app.android.v3.module.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.Locale

class SplashActivity : CoreActivity(), SupportedAppUpdate {

    /**
     * A maintenance screen shown after the fetch still makes checkMaintenanceQuickly return false,
     * so this flag is what stops navigateImmediately from also starting an activity.
     */
    private var hasNavigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) {
            // Child coroutine runs alongside the maintenance check, and navigation does not wait
            // for it to finish.
            launch { configureCrashReportingAsync() }
            val inMaintenance = checkMaintenanceQuickly()
            // True only when the already-activated config demanded maintenance and that screen was
            // started.
            if (inMaintenance) return@launch
            withContext(Dispatchers.Main) { navigateImmediately() }
        }
    }

    private fun navigateImmediately() {
        if (hasNavigated) return
        hasNavigated = true

        val isFromNotification = intent.getBooleanExtra("int_load_from_notification", false)

        if (isFromNotification && Utils.getToken(this) != null) {
            // Runs in GlobalScope because finish() below ends this activity while the payload is
            // still being parsed and its link opened.
            GlobalScope.launch(Dispatchers.IO) { handlePushIfNeeded() }
            startActivity(Intent(this, NotificationHistoryActivity::class.java))
        } else {
            val cusId = Utils.getCusId(this)
            val hasCusId = !cusId.isNullOrBlank()
            val nextActivity =
                if (hasCusId) HomeActivity::class.java else WelcomeActivity::class.java
            val nextIntent = Intent(this, nextActivity)
            // Only the welcome route receives the launching intent's data URI, so a link that
            // opened the app is passed on when no customer id is stored.
            if (!hasCusId) {
                nextIntent.data = intent.data
            }
            startActivity(nextIntent)
        }
        finish()
    }

    private suspend fun handlePushIfNeeded() {
        val isFromNotification = intent.getBooleanExtra("int_load_from_notification", false)
        if (!isFromNotification) return
        // The type extra must be present, but its value is not used.
        intent.getStringExtra("type") ?: return
        val dataSetJson = intent.getStringExtra("dataSet") ?: return

        val dataSet = runCatching {
            GsonProvider.getShared()
                .fromJson(dataSetJson, DataSet::class.java)
        }.getOrNull() ?: return

        EventLogger.logPushNotification(intent)

        // Only the first link is considered, and an empty list means nothing is opened.
        val deeplink = dataSet.pushNotificationLinks.firstOrNull()?.uri()
        if (deeplink != null) {
            val intent = Intent(Intent.ACTION_VIEW, deeplink)
            // Links with the app's own scheme are pinned to this package, so they resolve only
            // inside this app.
            if (deeplink.scheme == "lorsatra") {
                intent.setPackage("com.lorsatra.app.android")
            }
            // Starting only when some activity resolves the intent avoids an
            // ActivityNotFoundException.
            val isPossible = packageManager.queryIntentActivities(intent, 0).isNotEmpty()
            if (isPossible) {
                withContext(Dispatchers.Main) {
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    suspend fun configureCrashReportingAsync() {
        try {
            // Throws when there is no token, which skips the crash reporting setup.
            val token: String = Utils.getToken(this)
            val customerId = TokenUtils.getCustomerId()
            // A blank customer id skips configuration instead of registering an empty user.
            if (customerId.isEmpty()) return
            CoreServices.getCrash()
                .configure(customerId, TokenUtils.getCustomerFullName())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private suspend fun checkMaintenanceQuickly(): Boolean {
        return try {
            val rc = Firebase.remoteConfig

            // Reads values activated on an earlier launch before any fetch, so a known maintenance
            // state shows at once.
            if (handleMaintenanceModeIfEnabled(rc)) return true

            val remoteConfigSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 3600
                fetchTimeoutInSeconds = 1
            }
            rc.setConfigSettingsAsync(remoteConfigSettings)
            rc.setDefaultsAsync(R.xml.remote_config_defaults)

            // Caps the wait at 500 ms, below the 1 s fetch timeout, and a slow or failed fetch
            // counts as false so launch continues. Within 3600 s of the last fetch, the cached
            // result is reused.
            val fetched = withTimeoutOrNull(500) { rc.fetchAndActivate().await() } ?: false
            if (fetched && !isFinishing && !hasNavigated) {
                withContext(Dispatchers.Main) { handleMaintenanceModeIfEnabled(rc) }
            }
            return false
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
    }

    private fun handleMaintenanceModeIfEnabled(rc: FirebaseRemoteConfig): Boolean {
        if (!rc.getBoolean("maintenance_mode_enabled")) return false
        val platform = rc.getString("maintenance_platform")
        // Matches case-insensitively, so "android" applies while "IOS" returns false.
        val appliesToUs = platform.equals("ALL", true) || platform.equals("ANDROID", true)
        return if (appliesToUs) {
            showMaintenanceScreen(getMaintenanceMessage(rc)); true
        } else false
    }

    private fun getMaintenanceMessage(rc: FirebaseRemoteConfig): String {
        val lang = Locale.getDefault().language
        // Khmer and Chinese get their own message, falling back to English when it is empty. For
        // example, a zh device with an empty zh value shows maintenance_message_en.
        return when {
            lang.equals("KM", true) ->
                rc.getString("maintenance_message_km").ifEmpty {
                    rc.getString("maintenance_message_en")
                }

            lang.equals("ZH", true) ->
                rc.getString("maintenance_message_zh").ifEmpty {
                    rc.getString("maintenance_message_en")
                }

            else ->
                rc.getString("maintenance_message_en")
        }
    }

    private fun showMaintenanceScreen(message: String) {
        // Prevents a second navigation and does nothing once the activity is finishing.
        if (isFinishing || hasNavigated) return
        hasNavigated = true
        startActivity(AppMaintenanceActivity.newIntent(this, message).apply {
            // Clearing the task leaves no screen behind maintenance to go back to.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }
}
