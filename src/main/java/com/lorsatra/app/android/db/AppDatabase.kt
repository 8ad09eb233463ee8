package com.lorsatra.app.android.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.db.dao.BankDao
import com.lorsatra.app.android.db.dao.PaymentDao
import com.lorsatra.app.android.db.dao.UserFavouriteDao
import com.lorsatra.app.android.db.dao.UserFriendDao
import com.lorsatra.app.android.db.dao.UserLegacyPaymentEventDao
import com.lorsatra.app.android.db.dao.UserPaymentEventDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun bankDao(): BankDao
    abstract fun userFavouriteDao(): UserFavouriteDao
    abstract fun userPaymentEventDao(): UserPaymentEventDao
    abstract fun userLegacyEventDao(): UserLegacyPaymentEventDao
    abstract fun paymentDao(): PaymentDao
    abstract fun userFriendDao(): UserFriendDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null


         @JvmStatic
        @Synchronized fun get(): AppDatabase {
            if (instance == null) {
                val applicationContext = LorsaTraApplication.instance.applicationContext
                // With destructive fallback, a schema change that has no migration drops and
                // recreates app.db, so stored rows are lost.
                instance =
                    Room.databaseBuilder<AppDatabase>(applicationContext, AppDatabase::class.java, "app.db")
                        .fallbackToDestructiveMigration()
                        .build()
            }
            // Non-null here, because the branch above assigns it while the lock is held.
            return instance!!
        }
    }
}
