/*
 * Loads the game products for one biller and publishes the result through a LiveData as
 * processing, then success or error. fetchProducts posts the processing state at once. Then, on
 * the IO dispatcher, it gets a new access token when the store asks for one, requests the products
 * for billerId, puts active ones first and posts the outcome. Any exception from the token or
 * product call ends in an error state carrying the message from AggregatorServiceUtils.
 */
package com.lorsatra.app.android.activity.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.api.data.game.GameProductsRequest
import com.lorsatra.app.android.api.data.request.AuthRequest
import com.lorsatra.app.android.api.service.AggregatorHttpClient
import com.lorsatra.app.android.api.service.AggregatorServiceUtils
import com.lorsatra.app.android.api.service.AggregatorStore
import com.lorsatra.app.android.common.Credentials
import com.lorsatra.app.android.common.Enum.CommonStatus
import com.lorsatra.app.android.common.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameProductsViewModel : ViewModel() {
    /**
     * Must be set before fetchProducts; if it is not, reading it inside the try throws and the
     * fetch ends as an error.
     */
    lateinit var billerId: String
    private val aggregatorService = AggregatorHttpClient.get().aggregatorService
    private val aggregatorStore = AggregatorStore(LorsaTraApplication.instance)
    private val _productsApiData = SingleLiveEvent<ApiData<List<GameProduct>?>>()
    val productsApiData: LiveData<ApiData<List<GameProduct>?>> = _productsApiData

    fun fetchProducts() {
        _productsApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            val data: ApiData<List<GameProduct>?> = try {
                if (aggregatorStore.shouldRequestNewToken()) {
                    AuthRequest(Credentials.generateCredentialKey()).let {
                        val response = aggregatorService.createAccessToken(it)
                        aggregatorStore.setAccessToken(response.token)
                    }
                }
                val productsRequest = GameProductsRequest(billerId)
                val productsResponse = aggregatorService.gameProducts(productsRequest)
                // Active products come first
                val products = productsResponse.data?.let {
                    // sortedWith is stable, so only the active/inactive split changes the order:
                    // statuses [INACTIVE, active, ACTIVE] become [active, ACTIVE, INACTIVE], since
                    // the case-insensitive match counts both spellings as active.
                    it.sortedWith { o1, o2 -> if (!o2.status.equals(CommonStatus.ACTIVE.name, ignoreCase = true) && o1.status.equals(CommonStatus.ACTIVE.name, ignoreCase = true)) -1 else if (o2.status.equals(CommonStatus.ACTIVE.name, ignoreCase = true) && !o1.status.equals(CommonStatus.ACTIVE.name, ignoreCase = true)) 1 else 0 }
                }
                // A null data list still counts as success, with null products.
                ApiData.success(products)
            } catch (t: Exception) {
                ApiData.error(AggregatorServiceUtils.errorMessage(t))
            }
            withContext(Dispatchers.Main.immediate) { _productsApiData.postValue(data) }
        }
    }
}
