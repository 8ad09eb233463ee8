/*
 * Drives a game top-up detail screen: it loads a product's input fields, verifies the player
 * account, checks the USD wallet balance and submits the top-up. Each operation first posts a
 * processing state to its own observable and later posts one success or error state, so observers
 * get two values per request. Aggregator calls run in viewModelScope on the IO dispatcher and turn
 * any exception into an error state, while the wallet check uses an enqueued Retrofit callback.
 * Every aggregator request reads the shared billerId, so the caller must set it before calling
 * them.
 */
package com.lorsatra.app.android.activity.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.game.GameAccount
import com.lorsatra.app.android.api.data.game.GameAccountRequest
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.api.data.game.GameProductItem
import com.lorsatra.app.android.api.data.game.GameTopupField
import com.lorsatra.app.android.api.data.game.GameTopupFieldsRequest
import com.lorsatra.app.android.api.data.game.GameTopupRequest
import com.lorsatra.app.android.api.data.game.GameVoucher
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.AggregatorHttpClient
import com.lorsatra.app.android.api.service.AggregatorService
import com.lorsatra.app.android.api.service.AggregatorServiceUtils
import com.lorsatra.app.android.common.Enum
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import evlabex.com.enums.Currency

class GameProductDetailViewModel : ViewModel() {

    /**
     * Obtained once when the view model is created and reused by every aggregator request below.
     */
    private val aggregatorService: AggregatorService =
        AggregatorHttpClient.get().aggregatorService

    /**
     * Only this class posts to the backing event; the screen observes the read-only fieldsApiData.
     */
    private val _fieldsApiData = SingleLiveEvent<ApiData<List<GameTopupField>>>()
    val fieldsApiData: LiveData<ApiData<List<GameTopupField>>> = _fieldsApiData

    private val _walletApiData = SingleLiveEvent<ApiData<CustomerLorsaTraWallet>>()
    var walletApiData: LiveData<ApiData<CustomerLorsaTraWallet>> = _walletApiData

    private val _topupApiData = SingleLiveEvent<ApiData<GameVoucher>>()
    var topupApiData: LiveData<ApiData<GameVoucher>> = _topupApiData

    private val _accountVerifyApiData = SingleLiveEvent<ApiData<GameAccount>>()
    var accountVerifyApiData: LiveData<ApiData<GameAccount>> = _accountVerifyApiData

    /**
     * Sent by every aggregator request and embedded in the encrypted payload; it stays empty until
     * the screen assigns it, and an empty value is sent unchanged.
     */
    var billerId: String = ""

    fun loadTopupFields(item: GameProductItem) {
            // One local variable holds the processing state first, and the coroutine then
            // overwrites it with the result before posting.
            var data: ApiData<List<GameTopupField>> = ApiData.processing()
            _fieldsApiData.postValue(data)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A null item id throws inside the try, so it becomes an error state instead
                    // of ending the coroutine.
                    val result = aggregatorService.gameTopupFields(
                        GameTopupFieldsRequest(
                            billerId = billerId,
                            productId = item.id!!
                        )
                    )
                    data = ApiData.success(result.data)
                } catch (ex: Exception) {
                    // Unlike the other aggregator calls, this uses the raw exception message,
                    // which may be null.
                    data = ApiData.error(ex.message)
                }
                withContext(Dispatchers.Main.immediate) {
                    _fieldsApiData.postValue(data)
                }
            }
    }

    fun verifyDirectTopup(item: GameProductItem, fields: List<GameTopupField>?) {
            var data: ApiData<GameAccount> = ApiData.processing()
            _accountVerifyApiData.postValue(data)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // When fields is null the map is null and the !! below throws, which the catch
                    // turns into an error state; a missing product id is sent as an empty string
                    // instead.
                    val dynamicFields = dynamicFieldsToMap(fields)
                    val result = aggregatorService.verifyDirectTopup(
                        GameAccountRequest(
                            billerId = billerId,
                            productId = item.id ?: "",
                            fields = dynamicFields!!
                        )
                    )
                    data = ApiData.success(result.data)
                } catch (e: Exception) {
                    data = ApiData.error(AggregatorServiceUtils.errorMessage(e))
                }
                withContext(Dispatchers.Main.immediate) {
                    _accountVerifyApiData.postValue(data)
                }
            }
    }

    /**
     * Checks that the first wallet returned for a USD top-up can cover selectedAmount. For
     * example, 10.0 against a balance of 7.5 posts the insufficient-funds error, while 7.5 against
     * 7.5 succeeds because the test is strictly greater-than.
     */
    fun verifyWalletBalance(selectedAmount: Double) {
        var data: ApiData<CustomerLorsaTraWallet> = ApiData.processing()
        _walletApiData.postValue(data)
        val call = ApiClient.get().apiService.paybleWallet(
                "2.7.0.0", 87700, "Android",
                "Customer", Utils.getToken(LorsaTraApplication.getInstance()),
                WalletListRequest(
                    WalletListRequest.Request(
                        Utils.getCusId(LorsaTraApplication.getInstance()),
                        Currency.USD.name, Enum.WalletEvent.TOP_UP.name, null
                    )
                )
            )
        // The request runs asynchronously, and exactly one of the two callbacks posts the final
        // state.
        call.enqueue(object : Callback<WalletListResponse> {
                override fun onResponse(
                    call: Call<WalletListResponse>, response: Response<WalletListResponse>
                ) {
                    if (response.isSuccessful) {
                        val walletResponse = response.body()
                        if (walletResponse != null) {
                            // Only the first wallet in the list is compared; an empty list and an
                            // empty body both produce the missing-USD-wallet message.
                            val wallets = walletResponse.response.customerLorsaTraWalletList
                            if (wallets.size > 0) {
                                val wallet = wallets.first()
                                data = if (selectedAmount > wallet.amount) {
                                    ApiData.error(Utils.getStringResValue(R.string.str_wallet_insufficient_funds))
                                } else {
                                    ApiData.success(wallet)
                                }
                            } else {
                                data = ApiData.error(Utils.getStringResValue(R.string.msg_cant_find_usd_wallet))
                            }
                        } else {
                            data = ApiData.error(Utils.getStringResValue(R.string.msg_cant_find_usd_wallet))
                        }
                    } else {
                        // A non-successful HTTP response gets a generic message, and its body is
                        // not read.
                        data = ApiData.error(Utils.getStringResValue(R.string.msg_unexpected_error))
                    }
                    _walletApiData.postValue(data)
                }

                override fun onFailure(call: Call<WalletListResponse>, t: Throwable) {
                    // Network and conversion failures arrive here and use the throwable's message.
                    data = ApiData.error(t.message)
                    _walletApiData.postValue(data)
                }
            })
    }

    /**
     * Submits the purchase. account is used only for its transaction token and fields only for the
     * dynamic field map, so either may be omitted.
     */
    fun requestTopup(
        product: GameProduct, item: GameProductItem, pin: String,
        account: GameAccount? = null, fields: List<GameTopupField>? = null
    ) {
            var data: ApiData<GameVoucher> = ApiData.processing()
            _topupApiData.postValue(data)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val context = LorsaTraApplication.getInstance()
                    val customerId = Utils.getCusId(context)
                    // The PIN travels only inside this string: it is joined with billerId and the
                    // selling price as '#'-separated key=value pairs and then encrypted. If
                    // encryption returns null, an empty string is sent instead.
                    val encryptedKc: String? = PGPUtils.encryptStringAsBase64(
                        context, "pin=${pin}#billerId=${billerId}#amount=${item.sellingPrice!!}"
                    )
                    val result = aggregatorService.requestTopup(
                        GameTopupRequest(
                            customerId = customerId,
                            userMsisdn = Utils.getPhoneNumberWithoutPlus()!!,
                            billerId = billerId, amount = item.sellingPrice!!,
                            currency = Currency.USD.name, encryptString = encryptedKc ?: "",
                            productId = item.id ?: "", productType = item.type ?: "",
                            topupType = product.topupType ?: "", transactionToken = account?.token?.token,
                            fields = dynamicFieldsToMap(fields)
                        )
                    )
                    data = ApiData.success(result.data)
                } catch (e: Exception) {
                    data = ApiData.error(AggregatorServiceUtils.errorMessage(e))
                }
                withContext(Dispatchers.Main.immediate) {
                    _topupApiData.postValue(data)
                }
            }
    }

    /**
     * Builds a name-to-value map. A null list gives null and an empty list gives an empty map. A
     * null value becomes an empty string, a duplicate name keeps its last value, and a null name
     * throws.
     */
    fun dynamicFieldsToMap(fields: List<GameTopupField>?): Map<String, String>? {
            if (fields == null) return null
            return HashMap<String, String>().apply {
                fields.forEach {
                    this[it.name!!] = it.value ?: ""
                }
            }
    }
}
