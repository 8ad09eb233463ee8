/*
 * Fetches the merchant categories once, from init, and exposes the result and a loading flag as
 * LiveData. The request runs in viewModelScope on the IO dispatcher, so it is cancelled with the
 * ViewModel. Because of that, both values are set with postValue.
 */
package com.lorsatra.app.android.activity.businessprofile.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.request.MerchantCategoryRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.TokenUtils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Loads the merchant categories once per ViewModel, so the list survives configuration changes.
 */
class BusinessProfileCategoryViewModel : ViewModel() {

    /**
     * Resolved once when the ViewModel is created and reused for the request.
     */
    private val merchantService = HttpService.get().merchantService
    private val _isLoading = MutableLiveData(false)
    private val _merchantCategoryUiModel = MutableLiveData<MerchantCategoryUiModel>()

    init {
        fetchMerchantCategories()
    }

    /**
     * postValue queues its update for the main thread, so an observer may miss the true value if
     * the false value is posted before the main thread runs.
     */
    fun isLoading(): LiveData<Boolean> = _isLoading

    fun getMerchantCategoryUiModel(): LiveData<MerchantCategoryUiModel> = _merchantCategoryUiModel

    private fun fetchMerchantCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            try {
                val requestBody = DefaultRequestBody(MerchantCategoryRequest(TokenUtils.getCustomerId()))
                // A null response or null data is reported as a Failure with no throwable, the
                // same as an error, but without a cause.
                val categories = merchantService.merchantCategories(requestBody).response?.data
                if (categories == null) {
                    _merchantCategoryUiModel.postValue(MerchantCategoryUiModel.Failure(ERROR_MESSAGE, null))
                } else {
                    _merchantCategoryUiModel.postValue(MerchantCategoryUiModel.Success(categories))
                }
            } catch (e: IOException) {
                // IOException covers network failures; HttpException is what Retrofit throws for a
                // non-2xx reply from a suspend call.
                _merchantCategoryUiModel.postValue(MerchantCategoryUiModel.Failure(ERROR_MESSAGE, e))
            } catch (e: HttpException) {
                _merchantCategoryUiModel.postValue(MerchantCategoryUiModel.Failure(ERROR_MESSAGE, e))
            } finally {
                // Runs on success and on each caught failure alike, so the loading flag is cleared
                // after a handled result.
                _isLoading.postValue(false)
            }
        }
    }

    private companion object {
        /**
         * One message for every failure; the throwable, when there is one, carries the detail.
         */
        const val ERROR_MESSAGE = "Unable to get Merchant categories"
    }
}
