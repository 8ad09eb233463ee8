/*
 * Carries the old and new card PIN strings plus a user PIN, each defaulting to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class ChangeCardPINRequestData(
    val oldPass:String?=null ,
    val newPass : String? = null,
    val userPin : String? = null
)
