/*
 * Reply to a device unblock request, reusing StatusCloseAccount for its status.
 */
package com.lorsatra.app.android.ui.activity.me.model

data class UnblockDeviceResponse (

    val walletNumber : String?,
    val fullName     : String?,
    val phone1  : String?,
    val email   : String?,
    val status : StatusCloseAccount,
    val reason : String?

)
