/*
 * Defines the app's Room database of banks, favourites and shortcuts, payment events, payments
 * with categories and currencies, and friends, plus one view joining payments and categories. Each
 * DAO accessor is generated by Room, and get lazily builds a single process-wide instance that
 * every caller shares.
 */
package com.lorsatra.app.android.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.db.dao.BankDao
import com.lorsatra.app.android.db.dao.PaymentDao
import com.lorsatra.app.android.db.dao.UserFavouriteDao
import com.lorsatra.app.android.db.dao.UserFriendDao
import com.lorsatra.app.android.db.dao.UserLegacyPaymentEventDao
import com.lorsatra.app.android.db.dao.UserPaymentEventDao
import com.lorsatra.app.android.db.entity.bank.BankEntity
import com.lorsatra.app.android.db.entity.favourite.UserFavouriteEntity
import com.lorsatra.app.android.db.entity.favourite.UserShortcutEntity
import com.lorsatra.app.android.db.entity.favourite.UserShortcutItemEntity
import com.lorsatra.app.android.db.entity.legacypaymentevent.UserLegacyPaymentEventEntity
import com.lorsatra.app.android.db.entity.paymentevent.UserPaymentEventEntity
import com.lorsatra.app.android.db.entity.payments.ExternalPaymentEntity
import com.lorsatra.app.android.db.entity.payments.LegacyPaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentAndPaymentCategory
import com.lorsatra.app.android.db.entity.payments.PaymentCategoryEntity
import com.lorsatra.app.android.db.entity.payments.PaymentCurrencyEntity
import com.lorsatra.app.android.db.entity.payments.PaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentToPaymentCategoryEntity
import com.lorsatra.app.android.db.entity.userfriend.UserFriendEntity
import com.lorsatra.app.android.db.typeconverter.DateTypeConverter

/**
 * Version stays 1 and the schema is not exported; any entity change needs a version bump, and with
 * the destructive fallback below the old data is then dropped.
 */
@Database(
    entities = [BankEntity::class, UserFavouriteEntity::class, UserShortcutEntity::class,
        UserShortcutItemEntity::class, UserPaymentEventEntity::class, UserLegacyPaymentEventEntity::class,
        PaymentCategoryEntity::class, PaymentEntity::class, PaymentToPaymentCategoryEntity::class,
        ExternalPaymentEntity::class, LegacyPaymentEntity::class, PaymentCurrencyEntity::class,
        UserFriendEntity::class],
    views = [PaymentAndPaymentCategory::class],
    version = 1,
    exportSchema = false
)
/**
 * Converters from DateTypeConverter apply to every entity and DAO in this database.
 */
@TypeConverters(DateTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun bankDao(): BankDao
    abstract fun userFavouriteDao(): UserFavouriteDao
    abstract fun userPaymentEventDao(): UserPaymentEventDao
    abstract fun userLegacyEventDao(): UserLegacyPaymentEventDao
    abstract fun paymentDao(): PaymentDao
    abstract fun userFriendDao(): UserFriendDao

    companion object {
        /**
         * Volatile makes a built instance visible to all threads once get assigns it.
         */
        @Volatile
        private var instance: AppDatabase? = null


         /**
          * Synchronized on the companion, so concurrent first calls build only one database; later
          * calls still take the lock. The application instance must be initialized before the
          * first call, since its context is read here.
          */
         @JvmStatic
        @Synchronized fun get(): AppDatabase {
            if (instance == null) {
                val applicationContext = LorsaTraApplication.instance.applicationContext
                instance =
                    Room.databaseBuilder<AppDatabase>(applicationContext, AppDatabase::class.java, "app.db")
                        .fallbackToDestructiveMigration()
                        .build()
            }
            // Non-null here because the branch above assigned it under the same lock.
            return instance!!
        }
    }
}
