/*
 * Reads and writes the cached friend list, one row at a time or in bulk. The conflict rules differ
 * by method, so the choice of method decides what happens to an existing friend.
 */
package com.lorsatra.app.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.lorsatra.app.android.db.entity.userfriend.UserFriendEntity

@Dao
abstract class UserFriendDao {

    /**
     * A friend whose key already exists is skipped and keeps its stored values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(userFriend: UserFriendEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(userFriend: UserFriendEntity)

    @Delete
    abstract suspend fun delete(userFriend: UserFriendEntity)

    @Query("SELECT * FROM user_friend")
    abstract suspend fun findAll(): List<UserFriendEntity>

    /**
     * Unlike insert, the bulk form replaces any existing row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(userFriends: List<UserFriendEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAll(userFriends: List<UserFriendEntity>)

    @Delete
    abstract suspend fun deleteAll(userFriends: List<UserFriendEntity>)

    @Query("DELETE FROM user_friend")
    abstract suspend fun clearAll()

    /**
     * Inserts new friends and updates friends whose key already exists in place, rather than
     * deleting and re-inserting them.
     */
    @Upsert
    abstract suspend fun upsertAll(userFriends: List<UserFriendEntity>)
}
