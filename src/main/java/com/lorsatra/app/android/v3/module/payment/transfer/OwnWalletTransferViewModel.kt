/*
 * Runs two background network operations for an own-wallet transfer screen and publishes each
 * outcome as ApiData through its own observable. Each entry point first posts a processing state,
 * then builds its request with the customer id from TokenUtils on the IO dispatcher and posts
 * success or error from the main dispatcher. Wallet loading decides success from the response
 * status, while shortcut creation decides it only by whether the call throws. The rate, exchange
 * and receiver fields are plain mutable state that this class never reads or writes itself.
 */
package com.lorsatra.app.android.v3.module.payment.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OwnWalletTransferViewModel : ViewModel() {
    private val _walletListApiData: SingleLiveEvent<ApiData<WalletListResponse>> =
            SingleLiveEvent()
    val walletListApiData: LiveData<ApiData<WalletListResponse>> = _walletListApiData

    private val _newShortcutApiData: SingleLiveEvent<ApiData<Void>> =
            SingleLiveEvent()
    val newShortcutApiData: LiveData<ApiData<Void>> = _newShortcutApiData

    /**
     * Both rates start at 0.0, and the three fields below start as null, until a caller assigns
     * them.
     */
    var usdToKhrRate: Double = 0.0
    var khrToUsdRate: Double = 0.0
    var exchangeStr: String? = null
    var receiverImageRes: Int? = null
    var receiverIdentifier: String? = null

    fun loadWallets() {
        // Posting processing before launching lets observers show a loading state while the
        // request is still in flight.
        var data: ApiData<WalletListResponse> = ApiData.processing()
        _walletListApiData.postValue(data)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request =
                        WalletListRequest(
                                WalletListRequest.Request(
                                        TokenUtils.getCustomerId(),
                                        null,
                                        WalletEvent.TRANSFER_WALLET_TO_WALLET
                                                .name,
                                        "false"
                                )
                        )
                data = HttpService.get().walletService.fetchWallets(request).let {
                    val response = it.response
                    // The status match ignores case, so "SUCCESS" also counts; a null response or
                    // status makes equals return false and takes the error branch.
                    if ("success".equals(response?.status, ignoreCase = true)) {
                        ApiData.success(it)
                    } else {
                        // The error message may be null when the response or its message is
                        // absent.
                        ApiData.error<WalletListResponse>(it.response?.message)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                data = ApiData.error<WalletListResponse>(exception.message)
            }
            // The final result is posted from the main dispatcher, whichever branch produced it.
            withContext(Dispatchers.Main.immediate) { _walletListApiData.postValue(data) }
        }
    }

    fun createShortcut(
            name: String,
            transaction: FavoritesTransaction
    ) {
        var data: ApiData<Void> = ApiData.processing()
        _newShortcutApiData.postValue(data)
        viewModelScope.launch(Dispatchers.IO) {
            // The try is used as an expression, so data takes the value of whichever branch
            // finishes last.
            data = try {
                // This mutates the caller's transaction, so the name is part of the JSON
                // serialized just below.
                transaction.setFavoriteName(name)
                val request =
                        FavoritesAddRequest(
                                FavoritesAddRequest.Request(
                                        TokenUtils.getCustomerId(),
                                        transaction.getType(),
                                        GsonProvider.getShared()
                                                .toJson(transaction),
                                        "Android",
                                        null)
                        )
                // The reply is discarded, so any call that returns without throwing is reported as
                // success.
                HttpService.get().favouriteService.addFavourite(request)

                ApiData.success<Void>()
            } catch (exception: Exception) {
                ApiData.error(exception.message)
            }
            withContext(Dispatchers.Main.immediate) { _newShortcutApiData.postValue(data) }
        }
    }
}
