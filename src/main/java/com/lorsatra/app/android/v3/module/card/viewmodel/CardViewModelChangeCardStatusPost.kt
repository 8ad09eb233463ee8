/*
 * Delivers the held card status change result to the view model's change-status field on the main
 * dispatcher, as the final step of requestChangeCardStatus.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardStatusResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun CardViewModel.postChangeCardStatus(
    apiData: Ref.ObjectRef<ApiData<ChangeCardStatusResponseData>>
) {
    // The immediate main dispatcher runs the block without redispatching when the caller is
    // already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        _cardChangeStatusData.postValue(apiData.element)
    }
}
