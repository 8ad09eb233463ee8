/*
 * Delivers the held physical-card activation result to the view model's create-physical-card field
 * on the main dispatcher, as the final step of requestActivatePhysicalCard.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.v3.common.api.model.card.CreateCardResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun CardViewModel.postActivatePhysicalCard(
    apiData: Ref.ObjectRef<ApiData<CreateCardResponseData>>
) {
    // The immediate main dispatcher runs the block without redispatching when the caller is
    // already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        _createPhysicalCardApiData.postValue(apiData.element)
    }
}
