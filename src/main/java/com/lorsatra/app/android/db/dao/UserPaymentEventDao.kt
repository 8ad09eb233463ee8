/*
 * Writes one payment event row. Create skips a key that already exists, while update and delete
 * match the stored row by key.
 */
package com.lorsatra.app.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.lorsatra.app.android.db.entity.paymentevent.UserPaymentEventEntity

@Dao
abstract class UserPaymentEventDao {
    /**
     * An event whose key is already stored is not overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun create(entity: UserPaymentEventEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(entity: UserPaymentEventEntity)

    @Delete
    abstract suspend fun delete(entity: UserPaymentEventEntity)
}
