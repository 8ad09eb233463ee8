/*
 * Base for two-way converters between an app-side type A and a database type B, plus shared
 * instances wired together in the companion. Subclasses supply the single-item conversions and
 * inherit list conversion. Mappers for nested values are passed into their parents' constructors,
 * so each parent reuses one shared child instance.
 */
package com.lorsatra.app.android.db.mapper

import com.lorsatra.app.android.db.mapper.payment.BillerItemMapper
import com.lorsatra.app.android.db.mapper.payment.CurrencyEntityMapper
import com.lorsatra.app.android.db.mapper.payment.ExternalPaymentEntityMapper
import com.lorsatra.app.android.db.mapper.payment.ExternalPaymentGroupMapper
import com.lorsatra.app.android.db.mapper.payment.PaymentCategoryBillCategoryMapper
import com.lorsatra.app.android.db.mapper.payment.PaymentCategoryEntityMapper
import com.lorsatra.app.android.db.mapper.payment.PaymentCurrencyEntityMapper
import com.lorsatra.app.android.db.mapper.payment.PaymentEntityMapper
import com.lorsatra.app.android.db.mapper.userfriend.UserFriendEntityMapper
import com.lorsatra.app.android.db.mapper.userfriend.UserFriendStatusMapper

abstract class EntityMapper<A, B> {
    abstract fun fromEntity(value: B): A
    abstract fun toEntity(value: A): B

    /**
     * Converts each element in order with toEntity; an empty list yields an empty list.
     */
    fun mapTo(list: List<A>): List<B> {
        return list.map { toEntity(it) }
    }

    fun mapFrom(list: List<B>): List<A> {
        return list.map { fromEntity(it) }
    }

    companion object {
        @JvmField val USER_FRIEND_STATUS_ENTITY = UserFriendStatusMapper()
        @JvmField val USER_FRIEND_ENTITY = UserFriendEntityMapper(USER_FRIEND_STATUS_ENTITY)
        @JvmField val PAYMENT_ENTITY = PaymentEntityMapper()
        @JvmField val PAYMENT_CATEGORY = PaymentCategoryEntityMapper()
        @JvmField val PAYMENT_CATEGORY_BILL_CATEGORY = PaymentCategoryBillCategoryMapper()
        @JvmField val BILLER_ITEM = BillerItemMapper(PAYMENT_ENTITY, PAYMENT_CATEGORY_BILL_CATEGORY)
        @JvmField val CURRENCY_ENTITY = CurrencyEntityMapper()
        @JvmField val PAYMENT_CURRENCY_ENTITY = PaymentCurrencyEntityMapper(CURRENCY_ENTITY)
        @JvmField val EXTERNAL_PAYMENT_GROUP = ExternalPaymentGroupMapper()
        @JvmField val EXTERNAL_PAYMENT_ENTITY = ExternalPaymentEntityMapper(EXTERNAL_PAYMENT_GROUP)
    }
}
