/*
 * WorkManager worker that records a payment event through UserPaymentEventRepository. It needs a
 * biller id, a consumer id and a reference id. A shortcut id is optional and chooses which
 * repository method runs. The input keys are public constants, so whoever builds the request's
 * Data must use these same names.
 */
package com.lorsatra.app.android.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorsatra.app.android.db.AppDatabase
import com.lorsatra.app.android.db.dao.UserPaymentEventDao
import com.lorsatra.app.android.repository.UserPaymentEventRepository

class CreatePaymentEventWorker(appContext: Context, params: WorkerParameters) :
	CoroutineWorker(appContext, params) {

	private val appDatabase = AppDatabase.get()
	private val userPaymentEventDao: UserPaymentEventDao = appDatabase.userPaymentEventDao()
	private val userPaymentEventRepository = UserPaymentEventRepository(userPaymentEventDao)

	override suspend fun doWork(): Result {
		// -1 is used as the marker for an absent long, because getLong cannot return null.
		val shortcutId = inputData.getLong(INPUT_SHORTCUT_ID, -1)
		val billerId = inputData.getLong(INPUT_BILLER_ID, -1)
		// A real biller id is required, so a missing one fails the work before anything is
		// written.
		if (billerId == -1L) return Result.failure()

		val consumerId = inputData.getString(INPUT_CONSUMER_ID) ?: return Result.failure()
		val referenceId = inputData.getString(INPUT_REFERENCE_ID) ?: return Result.failure()

		// For example, a shortcutId of 7 calls createWithShortcutId, and a missing one (-1) calls
		// createWithoutShortcutId.
		if (shortcutId != -1L) {
			userPaymentEventRepository.createWithShortcutId(billerId, consumerId, shortcutId, referenceId)
		} else {
			userPaymentEventRepository.createWithoutShortcutId(billerId, consumerId, referenceId)
		}
		return Result.success()
	}

	companion object {
		const val INPUT_REFERENCE_ID = "referenceId"
		const val INPUT_SHORTCUT_ID = "shortcutId"
		const val INPUT_BILLER_ID = "billerId"
		const val INPUT_CONSUMER_ID = "consumerId"
	}

}
