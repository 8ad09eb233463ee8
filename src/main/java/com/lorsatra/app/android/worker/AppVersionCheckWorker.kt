/*
 * WorkManager job that fetches the version check and, when it carries an Android app update entry,
 * posts that entry to the application object.
 */
package com.lorsatra.app.android.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.api.service.VersionService

class AppVersionCheckWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    private val httpService = HttpService.get()
    private val versionService: VersionService = httpService.versionService

    override suspend fun doWork(): Result {
        // Any error during the check, or a missing update entry, counts as failure
        val updateObject = runCatching {
            versionService.versionCheck().response?.android?.appUpdate
        }.getOrNull() ?: return Result.failure()
        (applicationContext as? LorsaTraApplication)?.postAppUpdate(updateObject)
        return Result.success()
    }
}
