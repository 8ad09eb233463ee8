/*
 * Saves a finished payment as a named favourite shortcut and reports the outcome through LiveData.
 * createShortcut posts processing at once. It then builds and sends the request on the IO
 * dispatcher and posts success or the exception message.
 */
package com.lorsatra.app.android.v3.module.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentSuccessViewModel : ViewModel() {

    /**
     * SingleLiveEvent backs the read-only newShortcutApiData exposed below.
     */
    private val _newShortcutApiData = SingleLiveEvent<ApiData<Void>>()
    val newShortcutApiData: LiveData<ApiData<Void>> get() = _newShortcutApiData

    fun createShortcut(name: String, transaction: FavoritesTransaction) {
        _newShortcutApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            val apiData: ApiData<Void> = try {
                // This mutates the caller's transaction, so the name goes into the JSON and stays
                // set afterwards.
                transaction.favoriteName = name
                val request = FavoritesAddRequest(
                    FavoritesAddRequest.Request(
                        TokenUtils.getCustomerId(),
                        transaction.type,
                        GsonProvider.getShared().toJson(transaction),
                        "Android",
                        null,
                    )
                )
                // The response is ignored, and returning without an exception counts as success.
                HttpService.get().favouriteService.addFavourite(request)
                ApiData.success()
            } catch (e: Exception) {
                ApiData.error(e.message)
            }
            withContext(Dispatchers.Main.immediate) {
                _newShortcutApiData.postValue(apiData)
            }
        }
    }
}
