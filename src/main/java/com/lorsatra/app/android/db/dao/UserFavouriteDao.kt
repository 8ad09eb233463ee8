package com.lorsatra.app.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorsatra.app.android.db.entity.favourite.UserFavouriteEntity
import com.lorsatra.app.android.db.entity.favourite.UserShortcutEntity
import com.lorsatra.app.android.db.entity.favourite.UserShortcutItemEntity
import com.lorsatra.app.android.db.entity.favourite.relation.UserFavouriteWithShortcuts
import com.lorsatra.app.android.db.entity.favourite.relation.UserShortcutWithItems

/**
 * Every insert here uses REPLACE. A conflicting row is deleted and the new one inserted, so insert
 * also works as an overwrite.
 */
@Dao
abstract class UserFavouriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(favouriteEntity: Array<UserFavouriteEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(shortcutEntity: Array<UserShortcutEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(vararg shortcutItemEntity: UserShortcutItemEntity)

    /**
     * Rows are matched by primary key. If the new values conflict with another row, REPLACE
     * removes that other row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(favouriteEntity: Array<UserFavouriteEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(shortcutEntity: Array<UserShortcutEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(shortcutItemEntity: Array<UserShortcutItemEntity>)

    @Delete
    abstract suspend fun delete(favouriteEntity: Array<UserFavouriteEntity>)

    @Delete
    abstract suspend fun delete(shortcutEntity: Array<UserShortcutEntity>)

    @Delete
    abstract suspend fun delete(shortcutItemEntity: Array<UserShortcutItemEntity>)

    @Query("select * from user_shortcut")
    abstract suspend fun getUserShortcuts(): List<UserShortcutEntity>

    @Query("select * from user_shortcut_item")
    abstract suspend fun getUserShortcutItems(): List<UserShortcutItemEntity>

    /**
     * Both type and subtype must match exactly. Returns an empty list when nothing matches.
     */
    @Query("select * from user_shortcut_item where shortcut_type = :shortcutType AND shortcut_subtype = :shortcutSubType")
    abstract suspend fun userShortcutItemsByTypeAndSubType(
        shortcutType: String,
        shortcutSubType: String
    ): List<UserShortcutItemEntity>

    @Query("select * from user_favourite")
    abstract suspend fun getUserFavourites(): List<UserFavouriteEntity>

    /**
     * Same rows as getUserFavourites, each with its shortcuts filled in from the relation class.
     */
    @Query("select * from user_favourite")
    abstract suspend fun getFavouritesWithShortcuts(): List<UserFavouriteWithShortcuts>

    @Query("select * from user_shortcut")
    abstract suspend fun getUserShortcutsWithItems(): List<UserShortcutWithItems>

    /**
     * Each delete clears one table only. Clearing favourites, shortcuts and items takes three
     * separate calls.
     */
    @Query("delete from user_favourite")
    abstract suspend fun deleteFavourites()

    @Query("delete from user_shortcut")
    abstract suspend fun deleteShortcuts()

    @Query("delete from user_shortcut_item")
    abstract suspend fun deleteUserShortcutItems()
}
