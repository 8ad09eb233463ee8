/*
 * Hooks into each activity creation to drive the app update flow. Activities not marked
 * UnsupportedAppUpdate that are lifecycle owners observe the application's appUpdate LiveData.
 * They open ForceUpgradeActivity when the reported version is newer than RemoteVersion.current and
 * the application allows the dialog. Activities marked SupportedAppUpdate also enqueue
 * AppVersionCheckWorker under a unique name, but only while the application reports
 * isAppUpdateOutdated. Nothing runs until register has been called with the Application, and
 * activities created before that call are missed.
 */
package com.lorsatra.app.android.common.version

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.ui.alert.ForceUpgradeActivity
import com.lorsatra.app.android.worker.AppVersionCheckWorker
import timber.log.Timber

class AppUpdateLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  private val tag = "app-update-request"
  /**
   * Built once per callbacks instance and reused for every enqueue; the tag also serves as the
   * unique work name.
   */
  private val versionCheckRequest =
    OneTimeWorkRequest.Builder(AppVersionCheckWorker::class.java).addTag(tag).build()

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (activity is UnsupportedAppUpdate) return

    val application = activity.application as? LorsaTraApplication ?: return

    // Binding the observer to the activity's lifecycle means it only receives results while that
    // activity is at least started and is removed when it is destroyed, so each created activity
    // adds its own observer.
    if (activity is LifecycleOwner) {
      application.appUpdate.observe(
        activity,
        Observer<AppUpdate> { result ->
          Timber.d("app update result: $result")
          val localVersion = RemoteVersion.current
          val remoteVersion = result.version
          // A local version below the remote one sets outdated; equal versions leave the dialog
          // closed even if the application allows it.
          val outdated = localVersion < remoteVersion
          if (outdated && application.isAppUpdateDialogVisible) {
            showAppUpdateRequiredDialog(
              context = activity,
              versionName = result.version.toString(),
              isOptional = result.isOptional
            )
          }
        }
      )
    }

    if (activity !is SupportedAppUpdate) return

    if (application.isAppUpdateOutdated) {
      // REPLACE cancels any check still pending or running under the same name and queues this
      // one, so repeated activity launches keep at most one check queued.
      WorkManager.getInstance(activity)
        .enqueueUniqueWork(
          /* uniqueWorkName = */ tag,
          /* existingWorkPolicy = */ ExistingWorkPolicy.REPLACE,
          /* work = */ versionCheckRequest
        )
      Timber.d("enqueue unique worker: $tag, timeMillis: ${System.currentTimeMillis()}")
    }
  }

  override fun onActivityStarted(activity: Activity) = Unit

  override fun onActivityResumed(activity: Activity) = Unit

  override fun onActivityPaused(activity: Activity) = Unit

  override fun onActivityStopped(activity: Activity) = Unit

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

  override fun onActivityDestroyed(activity: Activity) = Unit

  companion object {
    /** Display Version Update activity in case a new app version available */
    @JvmStatic
    fun showAppUpdateRequiredDialog(context: Context, versionName: String, isOptional: Boolean) {
      val intent = Intent(context, ForceUpgradeActivity::class.java)
      // NEW_TASK lets this start from any Context, not only an Activity.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      // The forced flag is the inverse of isOptional, so an optional update arrives as false and a
      // required one as true.
      intent.putExtra("bdl_force_upgrade", !isOptional)
      intent.putExtra("bdl_force_upgrade_new_v", versionName)
      context.startActivity(intent)
    }

    @JvmStatic
    fun register(app: Application) {
      app.registerActivityLifecycleCallbacks(AppUpdateLifecycleCallbacks())
    }
  }
}
