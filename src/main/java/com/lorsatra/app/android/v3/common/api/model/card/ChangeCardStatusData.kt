/*
 * Pairs a nullable status string with an isBlocked flag that defaults to false rather than null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class ChangeCardStatusData(
    val status: String? = null,
    val isBlocked: Boolean? = false,
)
