/*
 * Writes one legacy payment event row. Create skips a row whose key already exists, update matches
 * by key, and delete removes by key.
 */
package com.lorsatra.app.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.lorsatra.app.android.db.entity.legacypaymentevent.UserLegacyPaymentEventEntity

@Dao
abstract class UserLegacyPaymentEventDao {
    /**
     * When the key already exists, the stored event is kept unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun create(entity: UserLegacyPaymentEventEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(entity: UserLegacyPaymentEventEntity)

    @Delete
    abstract suspend fun delete(entity: UserLegacyPaymentEventEntity)
}
