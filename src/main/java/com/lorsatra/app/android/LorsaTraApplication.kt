package com.lorsatra.app.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.multidex.MultiDex
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.LocaleManager
import com.lorsatra.app.android.common.version.AppUpdate
import com.lorsatra.app.android.common.version.AppUpdateLifecycleCallbacks
import com.lorsatra.app.android.common.version.CoreAppUpdate
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.core.app.CoreApplicationDelegate
import com.lorsatra.app.android.v3.module.card.OcrModelPreloader
import com.lorsatra.app.android.v3.module.home.utility.BiometricHelper
import com.lorsatra.app.android.v3.module.home.utility.BiometricManager
import com.lorsatra.app.android.v3.module.home.utility.InactivityWatcher
import com.lorsatra.app.android.v3.module.home.utility.SecurePref
import com.lorsatra.app.android.v3.module.home.utility.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LorsaTraApplication : Application() {

    /**
     * Created with the instance because attachBaseContext uses it before onCreate runs.
     */
    private val delegate = CoreApplicationDelegate.create(this)
    // Track if this is a fresh launch (app was not in memory)
    internal var isFreshLaunch = true
    private var activityReferences = 0
    private var isActivityChangingConfigurations = false
    internal var isForegroundCheckInProgress = false

    var isLanguageChange: Boolean = false

    /** App update state, kept by CoreAppUpdate.default. */
    val appUpdate: LiveData<AppUpdate>
        get() = CoreAppUpdate.default.update

    val isAppUpdateDialogVisible: Boolean
        get() = CoreAppUpdate.default.isAppUpdateDialogVisible

    val isAppUpdateOutdated: Boolean
        get() = CoreAppUpdate.default.isAppUpdateOutdated

    fun postAppUpdate(appUpdate: AppUpdate) = CoreAppUpdate.default.postAppUpdate(appUpdate)

    override fun onCreate() {
        super.onCreate()
        // Set before delegate.onCreate so that code running during startup can call getInstance.
        sInstance = this

        delegate.onCreate()
        AppUpdateLifecycleCallbacks.register(this)

        try {
            // Install crash reporting context first, then set the customer id.
            CoreServices.getCrash().installEnvironment()
            val cusId = Utils.getCusId(this)
            CoreServices.getCrash().configure(customerId = cusId, name = null)
        } catch (e: Throwable) {
            // Best effort only. Crash reporting should never impact app startup.
        }

        // Initialize BiometricManager
        BiometricManager.initialize(this)

        // Make sure the OCR model is downloaded.
        OcrModelPreloader.ensureDownloaded(this)

        // Keep the process-wide lifecycle owner
        appLifecycleOwner = ProcessLifecycleOwner.get()

        // Register Activity lifecycle callbacks for biometric authentication, inactivity tracking and background time
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Wrap the activity's window callback to track user interactions for inactivity auto-logout
                val originalCallback = activity.window.callback
                // The wrapper delegates every other Window.Callback method to the original
                // callback. Only touch and key dispatch count as user interaction.
                activity.window.callback = object : Window.Callback by originalCallback {
                    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                        InactivityWatcher.userInteraction(activity)
                        return originalCallback.dispatchTouchEvent(ev)
                    }
                    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                        InactivityWatcher.userInteraction(activity)
                        return originalCallback.dispatchKeyEvent(event)
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                activityReferences++
                if (activityReferences == 1 && !isActivityChangingConfigurations) {
                    // App came to foreground
                    if (!isForegroundCheckInProgress) {
                        // Set before launching so a second start during the check does not start
                        // another one. The finally block clears it when the coroutine ends.
                        val activityOwner = activity as? LifecycleOwner
                        if (activityOwner != null) isForegroundCheckInProgress = true
                        // The check runs only for activities that are a LifecycleOwner, and it is
                        // cancelled with that activity's lifecycle.
                        activityOwner?.lifecycleScope?.launch(Dispatchers.Main.immediate) {
                            try {
                                onAppForegrounded(activity, isFreshLaunch)
                            } finally {
                                // After the first foreground check, later checks pass false to the
                                // session logic.
                                isFreshLaunch = false
                                isForegroundCheckInProgress = false
                            }
                        }
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // Auto-log current screen for crash reporters.
                try {
                    CoreServices.getCrash().setCurrentScreen(activity.javaClass.simpleName)
                } catch (e: Throwable) {
                    // Best-effort only.
                }
                // Start inactivity tracking on all resumed activities.
                InactivityWatcher.start(activity)
            }
            
            override fun onActivityStopped(activity: Activity) {
                // The flag is read before the decrement and kept until the next stop. On rotation
                // the old activity stops (1 → 0) and the new one starts (0 → 1) with the flag
                // still true, so neither the background nor the foreground path runs.
                isActivityChangingConfigurations = activity.isChangingConfigurations
                activityReferences--
                if (activityReferences == 0 && !isActivityChangingConfigurations) {
                    // App went to background
                    onAppBackgrounded(activity)
                }
            }
            
            // Together with onActivityResumed, this keeps the inactivity timer running only while
            // an activity is in the resumed state.
            override fun onActivityPaused(activity: Activity) {
                // Stop inactivity timer while the activity is paused
                InactivityWatcher.stop()
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
    
    /**
     * Called when app comes to foreground.
     * Shows biometric authentication (if enabled) and runs the MY QR step in parallel.
     */
    internal fun onAppForegrounded(activity: Activity, isFreshLaunch: Boolean) {
        // Screens shown before the user is signed in are skipped. The match is a case-insensitive
        // substring test, so any class name containing one of these words is skipped too.
        if (activity.localClassName.contains("SplashActivity", ignoreCase = true) ||
            activity.localClassName.contains("LoginActivity", ignoreCase = true) ||
            activity.localClassName.contains("RegisterActivity", ignoreCase = true) ||
            activity.localClassName.contains("PinInputActivity", ignoreCase = true) ||
            activity.localClassName.contains("WelcomeActivity", ignoreCase = true)) {
            return
        }

        val activityOwner = activity as? LifecycleOwner ?: return

        // Both children inherit Dispatchers.IO. Joining both keeps this coroutine alive until each
        // one has finished.
        activityOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Run biometric check and MY QR step in parallel — they are independent
                val biometricJob = launch { checkAndShowBiometric(activity, isFreshLaunch) }
                val qrJob = launch { fetchMyQrSafely(activity) }
                biometricJob.join()
                qrJob.join()
            } catch (e: Exception) {}
        }
    }

    /**
     * Checks biometric setting and session state,
     * then shows biometric popup if verification is needed.
     */
    private suspend fun checkAndShowBiometric(activity: Activity, isFreshLaunch: Boolean) {
        try {
            // A disabled setting returns before the hardware check, so the stored flag is cleared
            // only for users who had it enabled.
            if (!SecurePref.isBiometricEnabled(activity)) return

            // If biometric is enabled but phone no longer supports it, reset the flag
            if (!BiometricHelper.isBiometricAvailable(activity)) {
                SecurePref.setBiometricEnabled(activity, false)
                return
            }

            // Ask the session whether biometric verification is required now
            val shouldRequire = SessionManager.shouldRequireBiometric(activity, isFreshLaunch)
            if (!shouldRequire) return

            // The UI has to be shown on the main thread. The activity is checked again there
            // because it may have finished while the IO work ran.
            withContext(Dispatchers.Main) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // Only AppCompatActivity can host the prompt. Other activities skip it without
                    // error.
                    val fragmentActivity = activity as? AppCompatActivity ?: return@withContext
                    val lifecycleOwner = activity as LifecycleOwner
                    BiometricManager.verifyOnResume(
                        fragmentActivity,
                        lifecycleOwner
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MY QR step run on every foreground; currently it only checks on the main thread
     * that the activity is still alive.
     */
    private suspend fun fetchMyQrSafely(activity: Activity) {
        try {
            withContext(Dispatchers.Main) {
                if (activity.isFinishing || activity.isDestroyed) return@withContext
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when app goes to background.
     */
    private fun onAppBackgrounded(activity: Activity) {
        try {
            // Save background time in SessionManager
            SessionManager.recordBackgroundTime(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(base: Context) {
        // The delegate wraps the base context before the framework stores it. MultiDex is
        // installed after that.
        super.attachBaseContext(delegate.attachBaseContext(base))
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onTerminate() {
        // On production devices Android never calls onTerminate, so this cleanup runs only in
        // emulated process environments.
        super.onTerminate()
        try {
            // Clean up resources if needed
            BiometricManager.cleanup()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        @Volatile
        private var sInstance: LorsaTraApplication? = null

        @JvmStatic
        fun getInstance(): LorsaTraApplication {
            // Throws NullPointerException if called before onCreate has run.
            return sInstance!!
        }

        /** The same instance as getInstance(), for Kotlin callers that read it as a property. */
        val instance: LorsaTraApplication
            @JvmName("instance") get() = getInstance()

        /**
         * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appLifecycleOwner: LifecycleOwner

        /** Facebook SDK logger from the application delegate. */
        @JvmStatic
        val fbLogger: AppEventsLogger
            get() = getInstance().delegate.appEventsLogger()

        @JvmStatic
        fun getCleverTapDefaultInstance(): CleverTapAPI? = CoreServices.getCleverTap()

        @JvmStatic
        val localeManager: LocaleManager
            get() = getInstance().delegate.localeManager()
    }

}
