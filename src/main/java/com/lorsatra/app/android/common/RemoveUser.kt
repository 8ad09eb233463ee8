/*
 * Ends a signed-in session in two separate steps: clearUserInfo resets the user's stored details
 * and several helper stores, and startWelcome replaces the whole activity stack with
 * WelcomeActivity. Neither method calls the other, so a caller that wants both must invoke each.
 */
package com.lorsatra.app.android.common

import android.content.Context
import android.content.Intent
import com.lorsatra.app.android.api.service.AggregatorStore
import com.lorsatra.app.android.common.smartvip.SmartPreferences
import com.lorsatra.app.android.ui.activity.WelcomeActivity
import com.lorsatra.app.android.ui.activity.wallet.WalletsPersistence
import com.lorsatra.app.android.v3.module.home.utility.CardLocalStorage
import com.lorsatra.app.android.v3.module.home.utility.SessionManager

object RemoveUser {
    @JvmStatic
    fun startWelcome(context: Context) {
        val intent = Intent(context, WelcomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK finishes every activity in the target task before
        // WelcomeActivity starts, so Back cannot return to screens of the cleared session;
        // NEW_TASK also lets a non-Activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun clearUserInfo(context: Context) {
        AccessTokenProvider.clear()
        // Text fields get an empty string, flags get false and the four balances get 0.0; the
        // stores after that are cleared through their own clear or reset calls.
        Utils.setCusId(context, "")
        Utils.setIsFcmTokenUpdated(context, false)
        Utils.setMobileNo(context, "")
        Utils.setCusFirstName(context, "")
        Utils.setCusLastName(context, "")
        Utils.setWalletGroupType(context, "")
        Utils.setGender(context, "")
        Utils.setDob(context, "")
        Utils.setUserImgUrl(context, "")
        Utils.setKhrWallet(context, "")
        Utils.setKhrPayrollWallet(context, "")
        Utils.setUsdWallet(context, "")
        Utils.setUsdPayrollWallet(context, "")
        Utils.setKhrSdkWallet(context, "")
        Utils.setKhrPayrollSdkWallet(context, "")
        Utils.setUsdSdkWallet(context, "")
        Utils.setUsdPayrollSdkWallet(context, "")
        Utils.setUsdWalletBalance(context, 0.0)
        Utils.setKhrWalletBalance(context, 0.0)
        Utils.setUsdPayrollWalletBalance(context, 0.0)
        Utils.setKhrPayrollWalletBalance(context, 0.0)
        Utils.setIsJoyRideReceiveShowed(context, false)
        AggregatorStore(context).clearAccessToken()
        SmartPreferences(context).clear()
        WalletsPersistence.get().clear()
        SessionManager.resetToDefault(context)
        CardLocalStorage.clearAll(context)
    }
}
