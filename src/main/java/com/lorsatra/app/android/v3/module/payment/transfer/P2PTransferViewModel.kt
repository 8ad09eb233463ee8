/*
 * Loads the wallets that a person-to-person transfer can use and saves a transfer as a named
 * favourite shortcut. Each public method first posts a processing state and then runs its request
 * in viewModelScope on the IO dispatcher. It then posts one final success or error value to its
 * own observable stream. Wallet results and shortcut results use separate streams, so one call's
 * result never appears on the other stream.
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

class P2PTransferViewModel : ViewModel() {

    private val _walletListApiData = SingleLiveEvent<ApiData<WalletListResponse>>()
    val walletListApiData: LiveData<ApiData<WalletListResponse>> = _walletListApiData

    private val _newShortcutApiData = SingleLiveEvent<ApiData<Void>>()
    val newShortcutApiData: LiveData<ApiData<Void>> = _newShortcutApiData

    fun loadWallets() {
        // Processing is posted before the coroutine starts, so observers see the loading state
        // before any network work runs.
        _walletListApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            val data =
                try {
                    val request =
                        WalletListRequest(
                            WalletListRequest.Request(
                                TokenUtils.getCustomerId(),
                                null,
                                WalletEvent.TRANSFER_PERSON_TO_PERSON.name,
                                null
                            )
                        )
                    // Any exception thrown by the call or by building the request becomes an error
                    // carrying the exception message.
                    val walletList = HttpService.get().walletService.fetchWallets(request)
                    val apiData: ApiData<WalletListResponse>
                    val resp = walletList.response
                    // The check ignores case, so "SUCCESS" also passes. If the response is null,
                    // the status is null and the check fails, giving an error with a null message.
                    if (
                        resp?.status.equals("success", true)
                    ) {
                        apiData = ApiData.success(walletList)
                    } else {
                        apiData = ApiData.error(walletList.response?.message)
                    }
                    apiData
                } catch (e: Exception) {
                    ApiData.error(e.message)
                }

            withContext(Dispatchers.Main.immediate) { _walletListApiData.postValue(data) }
        }
    }

    fun createShortcut(name: String, transaction: FavoritesTransaction) {
        _newShortcutApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            val data: ApiData<Void> =
                try {
                    // This writes to the caller's own transaction object, so the name appears in
                    // the serialized JSON and stays on the passed instance.
                    transaction.favoriteName = name

                    val request =
                        FavoritesAddRequest(
                            FavoritesAddRequest.Request(
                                customerId = TokenUtils.getCustomerId(),
                                shortcutSubType = transaction.type,
                                data = GsonProvider.getShared().toJson(transaction),
                                osType = "Android",
                                referenceId = null
                            )
                        )

                    // The reply is not inspected, so success is reported whenever this call
                    // returns without throwing.
                    HttpService.get().favouriteService.addFavourite(request)
                    ApiData.success()
                } catch (e: Exception) {
                    ApiData.error(e.message)
                }

            // The final value is posted from the main dispatcher, after the processing state
            // posted earlier.
            withContext(Dispatchers.Main.immediate) { _newShortcutApiData.postValue(data) }
        }
    }
}
