/*
 * Finds the game product that owns the view model's itemId. It first refreshes the aggregator
 * access token when the store asks for one, then queries the products for billerId. It writes a
 * success or error into the shared Ref holder and hands that holder to postGameProduct on the main
 * dispatcher.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.api.data.game.GameProductsRequest
import com.lorsatra.app.android.api.data.request.AuthRequest
import com.lorsatra.app.android.api.service.AggregatorServiceUtils
import com.lorsatra.app.android.common.Credentials
import com.lorsatra.app.android.common.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the game-product list, checks that the requested item belongs to one of the returned
 * products, and posts the result via [postGameProduct].
 */
internal suspend fun loadAndVerifyGame(
    homeViewModel: HomeViewModel,
    apiData: Ref.ObjectRef<ApiData<GameProduct>>
) {
    homeViewModel.apply {
        apiData.element = try {
            val aggregatorData = aggregatorStore
            // The token is refreshed before the product call so that request uses the new token;
            // if the refresh fails, the lookup is skipped and the catch turns the exception into
            // an error.
            if (aggregatorData.shouldRequestNewToken()) {
                val credentialKey = Credentials.generateCredentialKey()
                val tokenResponse = aggregatorService.createAccessToken(AuthRequest(credentialKey))
                aggregatorData.setAccessToken(tokenResponse.token)
            }

            val request = GameProductsRequest(billerId)
            val gameProductData = aggregatorService.gameProducts(request)
            // Stays null unless some product's items include an entry whose id equals itemId, and
            // null produces the deactivated-product error instead of success.
            var gameData: GameProduct? = null
            gameProductData.data?.forEach {
                it.items?.forEach { item ->
                    if (itemId == item.id) {
                        gameData = it
                        return@forEach
                    }
                }
            }
            gameData?.let {
                ApiData.success(it)
            } ?: ApiData.error(Utils.getStringResValue(R.string.msg_deactive_product))
        } catch (e: Exception) {
            ApiData.error(AggregatorServiceUtils.errorMessage(e))
        }
        // The holder is filled before the dispatcher switch, so postGameProduct always reads the
        // settled result.
        withContext(Dispatchers.Main.immediate) {
            postGameProduct(apiData)
        }
    }
}
