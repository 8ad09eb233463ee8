/*
 * Holds one card transaction record, with every field nullable and defaulting to null, plus
 * helpers that format the amount and fee as two-decimal text and cut the card number down to its
 * last four characters.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import java.text.DecimalFormat

data class TransactionHistoryContentItem(
    val transactionId: String? = null,
    val accountNumber: String? = null,
    val cardNumber: String? = null,
    val transactionType: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val date: String? = null,
    val merchantName: String? = null,
    val terminalLocation: String? = null,

    var dateHeader: String? = null,
    val transactionFee: Double? = null

    ) {

    /**
     * The "0.00" pattern always gives two decimals and no grouping separator, so 1234.5 becomes
     * 1234.50; a null amount prints as 0.00.
     */
    fun getformattedAmount(): String {
        val df = DecimalFormat("0.00")
        return df.format(amount ?: 0.0)
    }

    fun getFormattedFee(): String {
        val df = DecimalFormat("0.00")
        return df.format(transactionFee?: 0.0)
    }

    fun getLastFourCardNumber(): String {
        return cardNumber!!.takeLast(4)
    }

}
