/*
 * Delivers the held card PIN change result to the view model's change-PIN field on the main
 * dispatcher, as the final step of requestChangeCardPIN.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardPINResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun CardViewModel.postChangeCardPIN(
    apiData: Ref.ObjectRef<ApiData<ChangeCardPINResponseData>>
) {
    // The immediate main dispatcher runs the block without redispatching when the caller is
    // already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        _changeCardPINApiData.postValue(apiData.element)
    }
}
