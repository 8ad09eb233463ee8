/*
 * Submits a physical-card verification request and maps the reply into an ApiData result. Replies
 * and exceptions become an ApiData value stored in the caller's ObjectRef. That value is then
 * handed to _verifyPhysicalCardData.postValue on the main dispatcher. Because the ref is filled
 * first, the caller sees the result both through the ref and through the posted value.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.VerifyPhysicalCardRequest
import com.lorsatra.app.android.v3.common.api.model.card.VerifyPhysicalCardResponse
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardViewModel.verifyPhysicalCardCoroutine(apiData: Ref.ObjectRef<ApiData<VerifyPhysicalCardResponse>>,request: VerifyPhysicalCardRequest){
    apiData.element = try {
        val response = HttpService.get().cardService.verifyPhysicalCard(request)
        // Success needs both a successful status and a non-null body.
        if (response.isSuccessful && response.body() != null) {
            ApiData.success(response.body())
        } else {
            val errorResponse = response.errorBody()?.toGlobalErrorResponse()
            ApiData.error(errorResponse?.message, errorResponse?.code.toString())
        }
    } catch (e: Exception) {
        // Exceptions yield an error carrying only the exception message, with no code argument.
        ApiData.error(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _verifyPhysicalCardData.postValue(apiData.element)
    }
}
