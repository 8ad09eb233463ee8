/*
 * WorkManager worker that turns queued input into one stored legacy payment event.
 * createWorkRequest writes the reference id, payee id and optional consumer number under private
 * keys, and doWork reads the same keys back, so both sides must change together. The payee id
 * travels as a String and is converted to a Long only when the work runs.
 */
package com.lorsatra.app.android.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.lorsatra.app.android.db.AppDatabase
import com.lorsatra.app.android.db.dao.UserLegacyPaymentEventDao
import com.lorsatra.app.android.db.entity.legacypaymentevent.UserLegacyPaymentEventEntity

class CreateLegacyPaymentEventWorker(appContext: Context, params: WorkerParameters) :
	CoroutineWorker(appContext, params) {

	private val db = AppDatabase.get()
	private val dao: UserLegacyPaymentEventDao = db.userLegacyEventDao()

	override suspend fun doWork(): Result {
		// Missing required input ends the work with failure and writes nothing.
		val payeeId = inputData.getString(INPUT_PAYEE_TYPE_ID) ?: return Result.failure()
		val referenceId = inputData.getString(INPUT_REFERENCE_ID) ?: return Result.failure()
		// Consumer number is optional and may be stored as null.
		val consumerNumber = inputData.getString(INPUT_CONSUMER_NUMBER)
		// For example, "42" becomes 42L, while "abc" gives null and the work fails without an
		// insert.
		val payeeIdLong = payeeId.toLongOrNull() ?: return Result.failure()

		val event = UserLegacyPaymentEventEntity(
			null,
			legacyPaymentId = payeeIdLong,
			consumerNumber = consumerNumber,
			referenceId = referenceId)

		// One row is inserted for each run, so running the same request twice stores two events.
		dao.create(event)
		return Result.success()
	}

	companion object {
		private const val INPUT_REFERENCE_ID = "referenceId"
		private const val INPUT_PAYEE_TYPE_ID = "payeeTypeId"
		private const val INPUT_CONSUMER_NUMBER = "consumerNumber"

		@JvmStatic
		fun createWorkRequest(payeeId: String, referenceId: String, consumerNumber: String?): WorkRequest {
			// A null consumerNumber is stored as null and read back as null, which doWork accepts.
			val data = Data.Builder()
				.putString(INPUT_REFERENCE_ID, referenceId)
				.putString(INPUT_PAYEE_TYPE_ID, payeeId)
				.putString(INPUT_CONSUMER_NUMBER, consumerNumber)
				.build()

			return OneTimeWorkRequest.Builder(CreateLegacyPaymentEventWorker::class.java)
				.setInputData(data)
				.build()
		}
	}


}
