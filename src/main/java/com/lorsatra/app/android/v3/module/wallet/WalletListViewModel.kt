/*
 * Loads the customer's wallet list and changes the default wallet through the wallet service,
 * running the network work on the IO dispatcher. fetchWallets posts a processing state first, then
 * exactly one success or error value into the event that the UI observes through walletsApiData.
 * Both failure paths, a non-success status and an exception, are sent by addWalletLog as a
 * non-fatal crash record. updateDefaultWallet posts nothing to observers; its only visible effect
 * on success is storing the returned wallet's currency code locally.
 */
package com.lorsatra.app.android.v3.module.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.api.model.wallet.DefaultWalletRequest
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.core.CoreServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletListViewModel : ViewModel() {

    /**
     * fetchWallets writes here on each call, first a processing state and then the final success
     * or error result.
     */
    internal val _walletsApiData = SingleLiveEvent<ApiData<WalletListResponse.Response?>>()

    var walletsApiData: LiveData<ApiData<WalletListResponse.Response?>> = _walletsApiData

    fun fetchWallets() {
        // This is posted before the coroutine starts, so observers see processing ahead of the
        // result.
        _walletsApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            var apiData: ApiData<WalletListResponse.Response?>

            try {
                // The arguments, in order, are the stored customer id, null, the name of
                // WalletEvent.ALL and the string "false".
                val request = WalletListRequest(
                    WalletListRequest.Request(
                        Utils.getCusId(LorsaTraApplication.getInstance()),
                        null,
                        WalletEvent.ALL.name,
                        "false"
                    )
                )

                val response = HttpService.get().walletService.fetchWallets(request)

                // The status check ignores case, so "SUCCESS" passes too; a null body or null
                // status fails it and takes the error branch.
                apiData =
                    if ("success".equals(response.response?.status, ignoreCase = true)) {
                        ApiData.success(response.response)
                    } else {
                        // The whole response object is logged before it is turned into an error.
                        addWalletLog(response)
                        ApiData.error(response.response?.message, response.response.errorCode)
                    }
            } catch (e: Exception) {
                // An exception with no message logs an empty string, and the error it produces
                // carries a null message.
                addWalletLog(e.message ?: "")
                apiData = ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _walletsApiData.postValue(apiData)
            }
        }
    }

    /**
     * Gson serialises whatever it is given, so a String argument is logged as a quoted JSON
     * string. Any exception while building or sending the record is caught and printed, so logging
     * cannot break the fetch flow.
     */
    private fun addWalletLog(response: Any?) {
        try {
            val mobile = Utils.getMobileNo(LorsaTraApplication.getInstance())

            val json = Gson().toJson(response)

            CoreServices.getCrash().recordNonFatal(
                "wallet.fetch",
                "msisdn=${mobile} data=${json}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callers get no result back. A failure, or a success with a null wallet, leaves the stored
     * currency unchanged.
     */
    fun updateDefaultWallet(currency: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiData: ApiData<CustomerLorsaTraWallet?> = try {
                val request = DefaultWalletRequest(
                    DefaultWalletRequest.Request(
                        Utils.getCusId(LorsaTraApplication.getInstance()),
                        currency
                    )
                )

                val response = HttpService.get().walletService.updateDefaultWallet(request)

                // This uses the same case-insensitive status check as fetchWallets.
                if ("success".equals(response.response?.status, ignoreCase = true)) {
                    ApiData.success(response.response!!.customerLorsaTraWallet)
                } else {
                    ApiData.error(response.response?.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            // Keep the locally stored currency in sync with the new default wallet
            if (apiData.status == ApiData.Status.SUCCESS && apiData.data != null) {
                Utils.setCurrency(LorsaTraApplication.getInstance(), apiData.data!!.isoCurrencyCode)
            }
        }
    }
}
