/*
 * Fetches the card list through the shared HTTP service and wraps the outcome in an ApiData
 * success or error. It writes that result into the caller's ObjectRef, so the caller can read it
 * after load returns. The same result updates GlobalVariables.cards, the local card cache and the
 * union-card flag. It is posted to the view model on the main dispatcher only when isOpenCard is
 * set.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import android.content.Context
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail
import com.lorsatra.app.android.v3.common.api.model.card.CardResponse
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import com.lorsatra.app.android.v3.module.home.utility.CardLocalStorage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CardListLoader(
    private val apiData: Ref.ObjectRef<ApiData<CardResponse>>,
    private val context: Context,
    private val isOpenCard: Boolean,
    private val viewModel: CardViewModel,
) {
    suspend fun load() {
        // Any exception from the call, such as a network failure, becomes an error that carries
        // only the exception message, so load itself does not throw it.
        apiData.element = try {
            val response = HttpService.get().cardService.getCardList()
            if (response.isSuccessful && response.body() != null) {
                ApiData.success(response.body()!!)
            } else {
                val globalErrorResponse = response.errorBody()?.let {
                    it.toGlobalErrorResponse()
                }
                ApiData.error(globalErrorResponse?.message, globalErrorResponse?.code.toString())
            }
        } catch (ex: Exception) {
            ApiData.error(ex.message)
        }

        // This runs for every outcome, so an error or a body without data leaves
        // GlobalVariables.cards as an empty list rather than the previous cards.
        GlobalVariables.cards = apiData.element.data?.data?.toMutableList() ?: arrayListOf<CardDetail>()
        if (apiData.element.status == ApiData.Status.SUCCESS) {
            val cards = apiData.element.data?.data
            if (cards != null) {
                // Cache the card list and the union-card flag from each list, so a card created
                // since the last load counts
                CardLocalStorage.saveCardList(context, cards)
                val hasUnion = cards.any { it.cardType == "union" }
                CardLocalStorage.saveHasUnionCard(context, hasUnion)
            }
        }
        if (isOpenCard) {
            withContext(Dispatchers.Main.immediate) {
                viewModel.postCardList(apiData)
            }
        }
    }
}
