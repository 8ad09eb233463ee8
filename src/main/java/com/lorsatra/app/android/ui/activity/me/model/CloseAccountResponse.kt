/*
 * Reply about closing an account: the holder's wallet number, name and contacts, a status and a
 * reason.
 */
package com.lorsatra.app.android.ui.activity.me.model

data class CloseAccountResponse (

    val walletNumber : String?,
    val fullName     : String?,
    val phone1  : String?,
    val email   : String?,
    val status : StatusCloseAccount,
    val reason : String?

)
