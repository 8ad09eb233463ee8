/*
 * Builds a UserPaymentEventEntity from a biller id, consumer id and reference id, with or without
 * a shortcut id, and stores it through the DAO's suspending create call, so both methods must be
 * called from a coroutine.
 */
package com.lorsatra.app.android.repository

import com.lorsatra.app.android.db.dao.UserPaymentEventDao
import com.lorsatra.app.android.db.entity.paymentevent.UserPaymentEventEntity

class UserPaymentEventRepository(private val dao: UserPaymentEventDao) {

    suspend fun createWithoutShortcutId(
        billerId: Long,
        consumerId: String,
        referenceId: String
    ) {
        // Leaving out shortcutId here means the entity's declared default for that field is what
        // gets stored.
        val entity = UserPaymentEventEntity(
            billerId = billerId,
            referenceId = referenceId,
            consumerId = consumerId
        )

        dao.create(entity)
    }

    suspend fun createWithShortcutId(
        billerId: Long,
        consumerId: String,
        shortcutId: Long,
        referenceId: String
    ) {
        // Same row as createWithoutShortcutId, plus shortcutId.
        val entity = UserPaymentEventEntity(
            billerId = billerId,
            referenceId = referenceId,
            consumerId = consumerId,
            shortcutId = shortcutId
        )
        dao.create(entity)
    }
}
