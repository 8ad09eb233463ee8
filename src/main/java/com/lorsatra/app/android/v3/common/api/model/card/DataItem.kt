/*
 * Holds six optional strings for one item, among them a name and a value; each field defaults to
 * null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class DataItem(

    val systemTraceAuditNumber: String? = null,

    val processingCode: String? = null,

    val name: String? = null,

    val localTransactionDate: String? = null,

    val value: String? = null,

    val responseCode: String? = null
)
