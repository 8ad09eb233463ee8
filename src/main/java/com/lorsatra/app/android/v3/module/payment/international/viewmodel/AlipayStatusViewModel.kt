/*
 * Runs two network actions for an Alipay transfer screen, cancelling it with an encrypted PIN and
 * saving it as a favourite shortcut, and reports each through its own observable. Each action
 * first posts a processing state, then calls the service on the IO dispatcher. A case-insensitive
 * "success" status maps to success(true); any other status, or any exception, becomes an error
 * carrying the message, which may be null. `transaction` must be set before cancelTransaction is
 * called.
 */
package com.lorsatra.app.android.v3.module.payment.international.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.asDefaultRequestBody
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayCancelRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlipayStatusViewModel: ViewModel() {

    /**
     * The mutable event stays private so only this class posts states, while screens observe the
     * read-only view below.
     */
    private val _cancelApiData: SingleLiveEvent<ApiData<Boolean>> = SingleLiveEvent()
    val cancelApiData: LiveData<ApiData<Boolean>> get() = _cancelApiData

    private val _shortcutApiData: SingleLiveEvent<ApiData<Boolean>> = SingleLiveEvent()
    val shortcutApiData: LiveData<ApiData<Boolean>> get() = _shortcutApiData

    /**
     * Read only inside the cancel coroutine's try block, so an unset value throws there and
     * becomes an error result rather than a crash.
     */
    lateinit var transaction: AlipayTransaction
    var autoShortcutName: String? = null

    fun cancelTransaction(context: Context, pin: String) {
        _cancelApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                // The `!!` turns a null encryption result into a NullPointerException, which the
                // catch below reports as an error.
                val cancelRequest = AlipayCancelRequest(
                    customerId = TokenUtils.getCustomerId(),
                    transactionId = transaction.transactionId,
                    pin = PGPUtils.encryptStringAsBase64(context, pin)!!
                )
                val body =
                    HttpService.get().alipayRemittanceService.cancel(cancelRequest.asDefaultRequestBody())
                // A missing response gives null, which falls to the error branch.
                val response = body.response
                when {
                    "success".equals(response?.status, true) -> ApiData.success(true)

                    else -> ApiData.error(response?.message)
                }
            } catch (ex: Exception) {
                ApiData.error(ex.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _cancelApiData.postValue(result)
            }
        }
    }

    fun createShortcut(name: String, transaction: FavoritesTransaction) {
        _shortcutApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                // This writes the name into the caller's own object before serialising, so the
                // saved JSON includes it and the caller keeps the change even if the request
                // fails.
                transaction.favoriteName = name

                val request = FavoritesAddRequest(
                    request = FavoritesAddRequest.Request(
                        customerId = TokenUtils.getCustomerId(),
                        shortcutSubType = transaction.type,
                        data = GsonProvider.shared.toJson(transaction),
                        osType = "Android",
                        null
                    )
                )

                val response = HttpService.get().favouriteService.addFavourite(request)
                // A null requestInner fails the "success" check, giving an error with a null
                // message.
                when {
                    "success".equals(response.requestInner?.status, true) -> ApiData.success(true)

                    else -> ApiData.error(response.requestInner?.message)
                }
            } catch (ex: Exception) {
                ApiData.error(ex.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _shortcutApiData.postValue(result)
            }
        }
    }
}
