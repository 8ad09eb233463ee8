/*
 * Backs a bank-transfer screen by loading the customer's wallets, running an enquiry for an
 * amount, submitting the payment and saving a favourite shortcut. Each operation posts a
 * processing ApiData to its own stream at once, builds its request on the IO dispatcher from the
 * public fields, and then posts success or error after switching to the main dispatcher. The
 * screen has to fill bankCode, bankName, accountId or accountNo, accountName and receiverPhone
 * before it calls enquiry or payment. A missing value fails at a !! and is caught, so it arrives
 * as an error result rather than a crash. Enquiry results are gated by a sequence number, and the
 * simfonie properties read and write the enquiry and payment streams directly.
 */
package com.lorsatra.app.android.v3.module.payment.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.bakong.BakongPGTransactionEnquiryRequest
import com.lorsatra.app.android.api.data.request.bakong.BakongPGTransactionRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.BakongServiceUtils
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankTransferViewModel : ViewModel() {

    /**
     * Each private SingleLiveEvent is written only inside this class and is exposed to observers
     * through a read-only LiveData counterpart.
     */
    private val _walletListApiData = SingleLiveEvent<ApiData<WalletListResponse>>()
    val walletListApiData: LiveData<ApiData<WalletListResponse>> = _walletListApiData

    private val _enquiryApiData = SingleLiveEvent<ApiData<Any>>()
    val enquiryApiData: LiveData<ApiData<Any>> = _enquiryApiData

    private val _paymentApiData = SingleLiveEvent<ApiData<Any>>()
    val paymentApiData: LiveData<ApiData<Any>> = _paymentApiData

    private val _newShortcutApiData = SingleLiveEvent<ApiData<Void>>()
    val newShortcutApiData: LiveData<ApiData<Void>> = _newShortcutApiData

    var isVerified: Boolean? = null
    var fee: Double = 0.0
    var debit: Double = 0.0
    var accountId: String? = null
    var bankName: String? = null
    var bankCode: String? = null
    var accountNo: String? = null
    var accountName: String? = null
    var receiverPhone: String? = null
    var imageUrl: String? = null
    var isFeeCalculated: Boolean = false
    var participantCode: String? = null

    // Bakong integration type and currency fields
    var integrationType: String? = null
    var currency: String? = null
    fun setSupportedCurrencies(value: List<String>?) { supportedCurrencies = value }

    fun setShowAllCurrencies(value: Boolean) { showAllCurrencies = value }

    /**
     * The JvmName on the setter stops the generated setter from clashing with the explicit
     * setSupportedCurrencies(List) function, which has the same JVM signature.
     */
    @set:JvmName("supportedCurrencies") var supportedCurrencies: List<String>? = null
    @set:JvmName("showAllCurrencies") var showAllCurrencies: Boolean = false

    var simfonieRefNo: String = ""

    /** Amount of the most recent enquiry; results of older enquiries are not posted. */
    var lastEnquiryAmount: BigDecimal? = BigDecimal.ZERO

    /**
     * Incremented once for each enquiryBakong call and compared on the main dispatcher before an
     * enquiry result is posted.
     */
    private var enquirySeq: Int = 0

    fun loadWallets() {
        var result = ApiData.processing<WalletListResponse>()
        _walletListApiData.postValue(result)

        viewModelScope.launch(Dispatchers.IO) {
            result = try {
                // Upper-casing before distinct merges case variants, so ["usd", "USD"] becomes
                // ["USD"] with size 1. A null list becomes empty and falls through to the ALL
                // branch.
                val targetCurrencies = supportedCurrencies
                    ?.map { it.uppercase() }
                    ?.distinct()
                    ?: emptyList()

                val isBakong = "BAKONG".equals(bankCode, ignoreCase = true)

                val excludeWalletType: String?
                val buyGoodsWalletName: String
                // Bakong and "show all" list every wallet; otherwise a single
                // supported currency narrows the list to that currency.
                if (isBakong || showAllCurrencies) {
                    excludeWalletType = null
                    buyGoodsWalletName = WalletEvent.ALL.name
                } else if (targetCurrencies.size == 1) {
                    // With exactly one currency, that currency is sent in the excludeWalletType
                    // slot together with the TRANSFER_WALLET_TO_ACCOUNT event name.
                    excludeWalletType = targetCurrencies.first()
                    buyGoodsWalletName = WalletEvent.TRANSFER_WALLET_TO_ACCOUNT.name
                } else {
                    excludeWalletType = null
                    buyGoodsWalletName = WalletEvent.ALL.name
                }

                val requestBody = WalletListRequest(
                    WalletListRequest.Request(
                        TokenUtils.getCustomerId(),
                        excludeWalletType,
                        buyGoodsWalletName,
                        "false"
                    )
                )

                val response = HttpService.get().walletService.fetchWallets(requestBody)
                // The check is case-insensitive. A null status or a null inner response compares
                // unequal, so it yields an error carrying the message, which may itself be null.
                if (response.response?.status.equals("success", true))
                    ApiData.success(response)
                else
                    ApiData.error(response.response?.message)
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _walletListApiData.postValue(result)
            }
        }
    }

    /**
     * Sends an enquiry for the chosen amount and wallet. Bakong targets accountId with type TOPUP,
     * and other banks target accountNo with TRANSFER. It also copies bankCode into
     * participantCode, which confirmBakongPayment later reads.
     */
    fun enquiryBakong(amount: BigDecimal, currency: String, wallet: CustomerLorsaTraWallet) {
        // Recorded before launch so a newer call replaces it at once. The check below compares a
        // per-call sequence number, so any newer enquiry, even for the same amount, holds back
        // the older one's result; the amount check also drops it once a zero amount is entered.
        lastEnquiryAmount = amount
        val enquiryId = ++enquirySeq

        var result = ApiData.processing<Any>()
        _enquiryApiData.postValue(result)

        viewModelScope.launch(Dispatchers.IO) {
            result = try {
                // A null phone number, account, bank name or wallet type throws a
                // NullPointerException here or below. It is caught and turned into an error
                // result.
                val phoneNumber = Utils.getPhoneNumberWithoutPlus()!!
                val isBakong = "BAKONG".equals(bankCode, ignoreCase = true)
                val serviceType = if (isBakong) "TOPUP" else "TRANSFER"

                // Bakong switches field: BAKONG→"TOPUP", else "TRANSFER"
                val accId = if (isBakong) accountId!! else accountNo!!
                participantCode = bankCode

                // phoneNumber defaults to "NA" when receiverPhone is null or empty
                val phone = receiverPhone?.ifEmpty { "NA" } ?: "NA"

                val request = BakongPGTransactionEnquiryRequest(
                    msisdn = phoneNumber,
                    amount = amount.toString(),
                    walletId = accId,
                    participantCode = participantCode!!,
                    participantName = bankName!!,
                    currency = currency,
                    type = serviceType,
                    userPin = "false",
                    receiverPhone = phone,
                    walletType = wallet.lorsatraWalletTypeName!!
                )

                // The call to execute() blocks. The coroutine is already on IO, so this switch
                // changes nothing.
                val response = withContext(Dispatchers.IO) {
                    HttpService.get().bakongBffService.getTransactionEnquiry(request).execute()
                }
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        ApiData.success(body.data)
                    } else {
                        ApiData.error("Empty response body")
                    }
                } else {
                    // A 502 with message "Bad Gateway" would be posted as "HTTP error: 502 - Bad
                    // Gateway".
                    ApiData.error("HTTP error: ${response.code()} - ${response.message()}")
                }
            } catch (e: Exception) {
                ApiData.error(BakongServiceUtils.errorMessage(e))
            }

            withContext(Dispatchers.Main.immediate) {
                // Only post if no newer enquiry has been started since.
                if (enquiryId == enquirySeq && amount == lastEnquiryAmount) {
                    _enquiryApiData.postValue(result)
                }
            }
        }
    }

    /**
     * Overwrites favoriteName on the caller's transaction object and serializes the whole
     * transaction to JSON for the request. Only a thrown exception produces an error. Any response
     * that returns normally counts as success.
     */
    fun createShortcut(name: String, transaction: FavoritesTransaction) {
        var result = ApiData.processing<Void>()
        _newShortcutApiData.postValue(result)

        viewModelScope.launch(Dispatchers.IO) {
            result = try {
                transaction.favoriteName = name

                val favoritesRequest = FavoritesAddRequest(
                    FavoritesAddRequest.Request(
                        TokenUtils.getCustomerId(),
                        transaction.type,
                        GsonProvider.shared.toJson(transaction),
                        "Android",
                        null
                    )
                )
                HttpService.get().favouriteService.addFavourite(favoritesRequest)
                ApiData.success()
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _newShortcutApiData.postValue(result)
            }
        }
    }

    /**
     * This posts into the same stream as enquiryBakong but skips the newer-enquiry check.
     */
    var simfonieEnquiryApiData: ApiData<Any>?
        get() = _enquiryApiData.value
        set(apiData) = _enquiryApiData.postValue(apiData)

    /**
     * Submits the transfer with the PIN hash as userPin, accountName as walletName and the
     * customer's full name as sender. Its result goes to the payment stream with no sequence gate,
     * so overlapping calls each post their own result.
     */
    fun confirmBakongPayment(
        amount: BigDecimal,
        currency: String,
        wallet: CustomerLorsaTraWallet,
        remark: String,
        pinHash: String
    ) {
        var result = ApiData.processing<Any>()
        _paymentApiData.postValue(result)

        viewModelScope.launch(Dispatchers.IO) {
            result = try {
                val phoneNumber = Utils.getPhoneNumberWithoutPlus()!!
                val isBakong = "BAKONG".equals(bankCode, ignoreCase = true)

                val serviceType: String
                val accId: String
                if (isBakong) {
                    serviceType = "TOPUP"
                    accId = accountId!!
                } else {
                    serviceType = "TRANSFER"
                    accId = accountNo!!
                    // On the Bakong path participantCode is not reset here. It keeps whatever an
                    // earlier enquiry or the screen assigned, and if it is still null the !! below
                    // produces an error.
                    participantCode = bankCode
                }

                val request = BakongPGTransactionRequest(
                    msisdn = phoneNumber,
                    amount = amount.toString(),
                    walletId = accId,
                    participantCode = participantCode!!,
                    participantName = bankName!!,
                    currency = currency,
                    type = serviceType,
                    userPin = pinHash,
                    remark = remark,
                    walletName = accountName!!,
                    senderName = TokenUtils.getCustomerFullName(),
                    receiverPhone = receiverPhone?.ifEmpty { "NA" } ?: "NA",
                    walletType = wallet.lorsatraWalletTypeName!!
                )

                val response = withContext(Dispatchers.IO) {
                    HttpService.get().bakongBffService.makeTransaction(request).execute()
                }
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        ApiData.success(body.data)
                    } else {
                        ApiData.error("Empty response body")
                    }
                } else {
                    // The error body is parsed for a server message. If there is no body, or
                    // parsing gives no message, the result falls back to "Unknown error".
                    val errorMessage = response.errorBody()?.let {
                        it.toGlobalErrorResponse()?.message
                    } ?: "Unknown error"
                    ApiData.error(errorMessage)
                }
            } catch (e: Exception) {
                ApiData.error(BakongServiceUtils.errorMessage(e))
            }

            // Unlike the enquiry path, every payment result is posted, including results from
            // older calls.
            withContext(Dispatchers.Main.immediate) {
                _paymentApiData.postValue(result)
            }
        }
    }

    /**
     * Gives direct read and write access to the payment stream. Reading returns the stream's
     * current value, and writing posts the given ApiData, which may be null, without any
     * processing state.
     */
    var simfoniePaymentApiData: ApiData<Any>?
        get() = _paymentApiData.value
        set(apiData) = _paymentApiData.postValue(apiData)
}
