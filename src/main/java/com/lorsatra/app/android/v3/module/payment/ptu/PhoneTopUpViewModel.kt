/*
 * Runs a phone top-up payment flow. It loads the customer's USD wallets, starts a merchant
 * transaction, posts the in-app payment, and saves a favorite shortcut. Each request method first
 * posts a processing state to its own event. It then runs the network call on the IO dispatcher
 * and posts the success or error wrapped in ApiData. The screen fills the public fields first:
 * payeeType supplies the merchant and biller ids, and sessionToken is sent with the payment.
 */
package com.lorsatra.app.android.v3.module.payment.ptu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionRequest
import com.lorsatra.app.android.api.model.biller.PayeeType
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.merchant.MerchantTransaction
import com.lorsatra.app.android.api.model.payment.PaymentInAppRequest
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.TransactionType
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneTopUpViewModel : ViewModel() {

    /**
     * Each private mutable event is exposed through the read-only LiveData declared below it, so
     * only this class can post results.
     */
    private val _walletListApiData = SingleLiveEvent<ApiData<WalletListResponse>>()
    val walletListApiData: LiveData<ApiData<WalletListResponse>> = _walletListApiData

    private val _transactionApiData = SingleLiveEvent<ApiData<MerchantTransaction>>()
    val transactionApiData: LiveData<ApiData<MerchantTransaction>> = _transactionApiData

    private val _postTransactionApiData = SingleLiveEvent<ApiData<PaymentInAppResponse>>()
    val postTransactionApiData: LiveData<ApiData<PaymentInAppResponse>> = _postTransactionApiData

    private val _newShortcutApiData = SingleLiveEvent<ApiData<Void>>()
    val newShortcutApiData: LiveData<ApiData<Void>> = _newShortcutApiData

    /**
     * These fields are set by the caller between calls. If payeeType is still null, the !! in the
     * request builders throws, and the catch turns that into an error state.
     */
    var payeeType: PayeeType? = null
    var recipientPhoneNo: String? = null
    var topUpType: String? = null
    var sessionToken: String? = null
    var carrierImageUrl: String? = null
    var imageUrl: Any? = null

    fun loadWallets() {
        // This is posted before the coroutine starts. LiveData.postValue keeps only the latest
        // pending value, so a very fast result can replace the processing state before observers
        // see it.
        _walletListApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val apiData = try {
                val request = WalletListRequest(
                    WalletListRequest.Request(
                        TokenUtils.getCustomerId(),
                        "USD",
                        WalletEvent.TOP_UP.name,
                        null
                    )
                )
                val response = HttpService.get().walletService.fetchWallets(request)
                // The status check ignores case. A null response or null status fails the check
                // and yields an error carrying the server message, which may itself be null.
                if ("success".equals(response.response?.status, true))
                    ApiData.success(response)
                else
                    ApiData.error(response.response?.message)
            } catch (e: Exception) {
                // Network and parsing exceptions become an error holding the exception message, so
                // observers always get a final state.
                ApiData.error(e.message)
            }

            // This switches to the main dispatcher but still uses postValue, so delivery is queued
            // to the next main-thread pass.
            withContext(Dispatchers.Main.immediate) {
                _walletListApiData.postValue(apiData)
            }
        }
    }

    /**
     * Only the merchant transaction object is unwrapped on success, not the whole response as in
     * loadWallets.
     */
    fun initTransaction(amount: Double) {
        _transactionApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val apiData = try {
                // The amount is sent as Double.toString(), so 5.0 becomes "5.0" and 10000000.0
                // becomes "1.0E7".
                val request = InitMerchantTransactionRequest(
                    InitMerchantTransactionRequest.Request(
                        TokenUtils.getCustomerId(),
                        payeeType!!.merchantId,
                        amount.toString(),
                        "USD",
                        TransactionType.IN_APP_TOP_UP.name
                    )
                )
                val response = HttpService.get().userService.initMerchantTransaction(request)
                if ("success".equals(response.response?.status, true))
                    ApiData.success(response.response.merchantTransaction)
                else
                    ApiData.error(response.response?.message)
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _transactionApiData.postValue(apiData)
            }
        }
    }

    /**
     * The reference id is passed through unchanged as the last request field, next to the same
     * amount and currency.
     */
    fun postTransaction(amount: Double, simfonieRefId: String) {
        _postTransactionApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val apiData = try {
                // sessionToken goes in as is and may be null if the caller never set it.
                val request = PaymentInAppRequest(
                    PaymentInAppRequest.Request(
                        TokenUtils.getCustomerId(),
                        Utils.getUsdWallet(LorsaTraApplication.instance),
                        sessionToken,
                        payeeType!!.externalBillerId,
                        amount.toString(),
                        "USD",
                        simfonieRefId
                    )
                )
                val response = HttpService.get().userService.paymentInApp(request)
                if ("success".equals(response.response?.status, true))
                    ApiData.success(response)
                else
                    ApiData.error(response.response?.message)
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _postTransactionApiData.postValue(apiData)
            }
        }
    }

    fun createShortcut(name: String, transaction: FavoritesTransaction) {
        _newShortcutApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            // The explicit type lets the argument-less success() and error(...) both resolve to
            // ApiData<Void>.
            val apiData: ApiData<Void> = try {
                // This changes the caller's transaction object itself, so the new name is part of
                // the serialized JSON and stays on that object afterwards.
                transaction.favoriteName = name
                val request = FavoritesAddRequest(
                    FavoritesAddRequest.Request(
                        TokenUtils.getCustomerId(),
                        transaction.type,
                        GsonProvider.getShared().toJson(transaction),
                        "Android",
                        null
                    )
                )
                // The call's result is not inspected, so any call that returns without throwing is
                // reported as success.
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
