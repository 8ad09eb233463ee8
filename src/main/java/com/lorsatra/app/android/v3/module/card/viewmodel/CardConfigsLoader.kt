/*
 * Fetches card configurations and replaces GlobalVariables.cardConfigs with a mutable copy of the
 * returned list; failed responses and exceptions leave the previous list in place.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.utility.GlobalVariables

internal suspend fun CardViewModel.loadCardConfigs() {
    try {
        val response = HttpService.get().cardService.getCardConfigs()
        if (response.isSuccessful && response.body() != null) {
            GlobalVariables.cardConfigs = response.body()!!.data.toMutableList()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
