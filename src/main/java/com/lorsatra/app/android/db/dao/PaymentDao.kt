/*
 * Keeps the payment catalogue in the Room database: categories, payments, their category links,
 * currencies, external payments and legacy payments. Most members are generated single-table reads
 * and writes. The three open methods combine them, each inside one Room transaction. Those methods
 * replace all categories, rebuild legacy payments from a server payee list, and add a payment with
 * its category link. Every insert uses IGNORE, so an existing row with the same key is left as
 * stored rather than overwritten.
 */
package com.lorsatra.app.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lorsatra.app.android.api.data.bill.PayeeTypeList
import com.lorsatra.app.android.db.entity.payments.ExternalPaymentEntity
import com.lorsatra.app.android.db.entity.payments.LegacyPaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentCategoryEntity
import com.lorsatra.app.android.db.entity.payments.PaymentCurrencyEntity
import com.lorsatra.app.android.db.entity.payments.PaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentToPaymentCategoryEntity
import com.lorsatra.app.android.db.entity.payments.relation.LegacyPaymentComposition
import com.lorsatra.app.android.db.entity.payments.relation.PaymentWithCategories
import com.lorsatra.app.android.db.mapper.EntityMapper
import com.lorsatra.app.android.db.mapper.payment.LegacyPaymentEntityMapper

@Dao
abstract class PaymentDao {

    /**
     * Categories come back in the order of their sort column, not their insertion order.
     */
    @Query("select * from payment_category ORDER BY sort")
    abstract suspend fun categories(): List<PaymentCategoryEntity>

    /**
     * The transaction makes the row and the related data Room loads for it come from one
     * consistent snapshot. Rows are ordered by category name, then by payment id within each
     * category.
     */
    @Transaction
    @Query("select * from payment_and_payment_category ORDER BY payment_category_name, payment_data_payment_id")
    abstract suspend fun paymentsWithCategories(): List<PaymentWithCategories>

    @Transaction
    @Query("select * from payment ORDER BY payment_id")
    abstract suspend fun payments(): List<PaymentEntity>

    @Transaction
    @Query("select * from external_payment")
    abstract suspend fun externalPayments(): List<ExternalPaymentEntity>

    @Transaction
    @Query("select * from legacy_payment")
    abstract suspend fun legacyPayments(): List<LegacyPaymentEntity>

    /**
     * Reads the same table as legacyPayments but returns the relation type, so Room also loads the
     * related rows for each one.
     */
    @Transaction
    @Query("select * from legacy_payment")
    abstract suspend fun legacyPaymentCompositions(): List<LegacyPaymentComposition>

    @Transaction
    @Query("select * from payment_currency")
    abstract suspend fun paymentCurrencies(): List<PaymentCurrencyEntity>

    /**
     * A row whose key conflicts with an existing row is skipped silently, and the rest of the list
     * is still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun createCategories(items: List<PaymentCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun createLegacyPayments(items: List<LegacyPaymentEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun createExternalPayments(items: List<ExternalPaymentEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun createPaymentCurrencies(items: List<PaymentCurrencyEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun createPayments(items: List<PaymentEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun create(item: PaymentCategoryEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun create(item: LegacyPaymentEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun create(item: ExternalPaymentEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun create(item: PaymentCurrencyEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun create(item: PaymentEntity)

    /**
     * Stores only the link between a payment and a category, keyed by payment id and category
     * name.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun create(entity: PaymentToPaymentCategoryEntity)

    /**
     * Rows are matched by primary key, and a row that is not in the table is not changed.
     */
    @Update
    abstract suspend fun updateCategories(items: List<PaymentCategoryEntity>)

    @Update
    abstract suspend fun updateLegacyPayments(items: List<LegacyPaymentEntity>)

    @Update
    abstract suspend fun updateExternalPayments(items: List<ExternalPaymentEntity>)

    @Update
    abstract suspend fun updatePaymentCurrencies(items: List<PaymentCurrencyEntity>)

    @Update
    abstract suspend fun updatePayments(items: List<PaymentEntity>)

    @Update
    abstract suspend fun update(item: PaymentCategoryEntity)

    @Update
    abstract suspend fun update(item: LegacyPaymentEntity)

    @Update
    abstract suspend fun update(item: ExternalPaymentEntity)

    @Update
    abstract suspend fun update(item: PaymentCurrencyEntity)

    @Update
    abstract suspend fun update(item: PaymentEntity)

    /**
     * The row is deleted by its primary key, so the other fields of the passed object play no
     * part.
     */
    @Delete
    abstract suspend fun delete(item: PaymentCategoryEntity)

    @Delete
    abstract suspend fun delete(item: LegacyPaymentEntity)

    @Delete
    abstract suspend fun delete(item: ExternalPaymentEntity)

    @Delete
    abstract suspend fun delete(item: PaymentCurrencyEntity)

    @Delete
    abstract suspend fun delete(item: PaymentEntity)

    /**
     * Clears the whole table. The single-row delete methods above remove one row by key.
     */
    @Query("DELETE FROM payment_category")
    abstract suspend fun deleteCategories()

    @Query("DELETE FROM legacy_payment")
    abstract suspend fun deleteLegacyPayments()

    @Query("DELETE FROM external_payment")
    abstract suspend fun deleteExternalPayments()

    @Query("DELETE FROM payment_currency")
    abstract suspend fun deletePaymentCurrencies()

    @Query("DELETE FROM payment")
    abstract suspend fun deletePayments()

    /**
     * Replaces all categories. Because both steps run in one transaction, an exception during the
     * insert rolls back the delete. After the clear, IGNORE only drops repeated keys within items,
     * and the first occurrence is kept.
     */
    @Transaction
    open suspend fun deleteAndCreateCategories(items: List<PaymentCategoryEntity>) {
        deleteCategories()
        createCategories(items)
    }

    @Transaction
    open suspend fun createPayeeTypesTransaction(items: List<PayeeTypeList>) {
        // Only legacy payments are cleared. Currencies and external payments keep their existing
        // rows, and new ones with an existing key are skipped.
        deleteLegacyPayments()
        for (payeeType in items) {
            // A payee type with no currency list or no external catalogue simply adds none of
            // those rows.
            payeeType.billerCurrencyList?.let {
                EntityMapper.PAYMENT_CURRENCY_ENTITY.mapTo(it).forEach { currency ->
                    create(currency)
                }
            }
            payeeType.externalCatalogue?.let {
                val externalPayment = EntityMapper.EXTERNAL_PAYMENT_ENTITY.toEntity(it)
                create(externalPayment)
            }
            // One legacy row is created for every payee type. The mapper is built per item from
            // that item's payee group type.
            val legacy = LegacyPaymentEntityMapper(payeeType.payeeGroupType).toEntity(payeeType)
            create(legacy)
        }
    }

    /**
     * The payment, the category and their link are written together, so a failure in any insert
     * rolls back all three.
     */
    @Transaction
    open suspend fun createPaymentWithCategory(
        category: PaymentCategoryEntity,
        payment: PaymentEntity
    ) {
        create(payment)
        create(category)
        // The link is still inserted when the payment or category already existed and their insert
        // was skipped.
        create(
            PaymentToPaymentCategoryEntity(
                payment.id,
                category.name
            )
        )
    }
}
