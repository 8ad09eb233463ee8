/*
 * Gives Java callers static access to the user friend DAO, fetching the database again on each
 * call.
 */
package com.lorsatra.app.android.db.dao

import com.lorsatra.app.android.db.AppDatabase

object EntityDao {
    private val appDatabase: AppDatabase get() = AppDatabase.get()

    @JvmStatic
    fun getUserFriendDao(): UserFriendDao = appDatabase.userFriendDao()

}
