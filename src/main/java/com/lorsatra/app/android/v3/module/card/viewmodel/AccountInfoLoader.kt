/*
 * Fetches account info, caches a non-null payload in GlobalVariables.accountInfo and persists the
 * KYC status locally; any exception is printed and swallowed, keeping earlier values.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import android.content.Context

import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.module.home.utility.CardLocalStorage

internal suspend fun CardViewModel.loadAccountInfo(context: Context) {
    try {
        val response = HttpService.get().bffService.getAccountInfo()
        response.data?.let {
            GlobalVariables.accountInfo = it
            // Writes only once, and only for "FULL_KYC"; any other status is never persisted by
            // this check.
            if (!CardLocalStorage.isKycStatusStored(context) && it.kycStatus == "FULL_KYC") {
                CardLocalStorage.saveKycStatus(context, it.kycStatus)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
