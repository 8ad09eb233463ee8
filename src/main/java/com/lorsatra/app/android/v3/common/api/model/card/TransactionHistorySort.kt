/*
 * Holds three nullable flags named unsorted, sorted and empty, each defaulting to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class TransactionHistorySort(

    val unsorted: Boolean? = null,

    val sorted: Boolean? = null,

    val empty: Boolean? = null
)
