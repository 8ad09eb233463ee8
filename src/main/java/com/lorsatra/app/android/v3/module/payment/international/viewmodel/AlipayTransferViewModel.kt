/*
 * Runs a USD-wallet transfer to an Alipay payee: it loads wallets and base data, quotes a fee,
 * pre-validates the transfer, submits it with an encrypted PIN, and saves a favorite shortcut.
 * Each operation first posts processing to its own event, then runs the HTTP call on the IO
 * dispatcher. It turns the response or exception into an ApiData success or error and posts that
 * from the main dispatcher. The screen must set wallet and lastFee before validateInput, because
 * that check reads both. calculateFee records the requested amount so that fee responses for older
 * amounts are dropped.
 */
package com.lorsatra.app.android.v3.module.payment.international.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.DefaultRequest
import com.lorsatra.app.android.api.data.request.asDefaultRequestBody
import com.lorsatra.app.android.api.data.response.AlipayRemittanceBaseResponse
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayFee
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction
import com.lorsatra.app.android.v3.module.payment.international.model.InternationalRemittancePartner
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayFeeRequest
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayTransferRequest
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayValidationRequest
import com.lorsatra.app.android.v3.module.payment.international.model.request.Payee
import com.lorsatra.app.android.v3.module.payment.international.model.request.Payer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AlipayTransferViewModel : ViewModel() {

    /**
     * Each result stream pairs a private mutable event with a public LiveData cast, so screens can
     * observe results but only this view model can post them.
     */
    private val _walletListApiData = SingleLiveEvent<ApiData<WalletListResponse>>()
    val walletListApiData = _walletListApiData as LiveData<ApiData<WalletListResponse>>

    private val _baseApiData = SingleLiveEvent<ApiData<AlipayRemittanceBaseResponse>>()
    val baseApiData = _baseApiData as LiveData<ApiData<AlipayRemittanceBaseResponse>>

    /**
     * Validation and shortcut creation carry no payload on success, so observers only see the
     * state and any error message.
     */
    private val _validationApiData = SingleLiveEvent<ApiData<Void>>()
    val validationApiData = _validationApiData as LiveData<ApiData<Void>>

    private val _transferApiData = SingleLiveEvent<ApiData<AlipayTransaction>>()
    val transferApiData = _transferApiData as LiveData<ApiData<AlipayTransaction>>

    private val _newShortcutApiData = SingleLiveEvent<ApiData<Void>>()
    val newShortcutApiData = _newShortcutApiData as LiveData<ApiData<Void>>

    private val _feeApiData = SingleLiveEvent<ApiData<AlipayFee>>()
    val feeApiData = _feeApiData as LiveData<ApiData<AlipayFee>>

    /**
     * Reading this before a screen assigns it throws UninitializedPropertyAccessException, since
     * it is lateinit.
     */
    lateinit var partner: InternationalRemittancePartner
    /**
     * When null, validateInput returns at once without posting anything, so the validation
     * observer never fires.
     */
    var wallet: CustomerLorsaTraWallet? = null

    var isFeeCalculated = false
    /**
     * Holds the amount of the most recent fee request. If calculateFee(10.0) is followed by
     * calculateFee(25.0) and the 10.0 response arrives last, 10.0 differs from 25.0 and that
     * response is discarded. Two requests for the same amount both publish.
     */
    private var lastEnquiryAmount = 0.0
    /**
     * validateInput adds this to the deduction when checking the wallet balance; nothing in this
     * class assigns it, so it stays 0.0 until the screen sets it.
     */
    var lastFee = 0.0
    var usdToCnyRate: Double? = null


    fun loadWallets() {

        // Loading state is posted before the coroutine starts, so it is queued ahead of the
        // result.
        _walletListApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {

            // Asks for the current customer's USD wallets under the TOP_UP wallet event.
            val reqBody = WalletListRequest(
                WalletListRequest.Request(
                    TokenUtils.getCustomerId(),
                    "USD",
                    WalletEvent.TOP_UP.name,
                    null
                )
            )
            // The status is compared to "success" ignoring case; a null response body makes the
            // comparison false and yields an error whose message is also null.
            val apiData: ApiData<WalletListResponse> = try {
                val resp = HttpService.get().walletService.fetchWallets(reqBody)
                val json = resp.response
                if ("success".equals(json?.status, true)) {
                    // Unlike the other calls, success wraps the whole response object, not its
                    // inner response.
                    ApiData.success(resp)
                } else {
                    ApiData.error(json?.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }
            // The result is posted from the main dispatcher, after the network work on IO has
            // finished.
            withContext(Dispatchers.Main.immediate) {
                _walletListApiData.postValue(apiData)
            }
        }
    }

    fun loadBaseData() {

        _baseApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {

            val apiData: ApiData<AlipayRemittanceBaseResponse> = try {
                val resp = HttpService.get().alipayRemittanceService.baseData(
                    DefaultRequest(
                        TokenUtils.getCustomerId(),
                        0,
                        Int.MAX_VALUE
                    ).asDefaultRequestBody()
                )
                val json = resp.response
                if ("success".equals(json?.status, true)) {
                    ApiData.success(resp.response)
                } else {
                    // The server error code travels with the message, so the screen can react to
                    // specific failures.
                    ApiData.error(json?.message, json?.errorCode)
                }
            } catch (e: Exception) {
                // For HTTP failures the message comes from Retrofit's Response.message(), the HTTP
                // status text, rather than the exception's own message.
                if (e is HttpException) {
                    ApiData.error(e.response()?.message())
                } else {
                    ApiData.error(e.message)
                }
            }
            withContext(Dispatchers.Main.immediate) {
                _baseApiData.postValue(apiData)
            }
        }
    }

    fun calculateFee(amount: Double) {

        // Recorded on the caller's thread before the launch, so a newer call overwrites it before
        // an older response can be checked.
        lastEnquiryAmount = amount
        _feeApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {

            val apiData: ApiData<AlipayFee> = try {
                val feeRequest = AlipayFeeRequest(
                    TokenUtils.getCustomerId(),
                    amount
                )
                val resp = HttpService.get().alipayRemittanceService.calculateFee(
                    feeRequest.asDefaultRequestBody()
                )
                val json = resp.response
                if ("success".equals(json?.status, true)) {
                    // Success may carry a null fee if the response omits it.
                    ApiData.success(json?.fee)
                } else {
                    ApiData.error(json?.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }
            withContext(Dispatchers.Main.immediate) {
                // only publish the result for the most recently requested amount
                if (amount == lastEnquiryAmount) _feeApiData.postValue(apiData)
            }
        }
    }

    fun validateInput(
        context: Context,
        purpose: String,
        subPurpose: String?,
        deductAmount: Double, // amount in USD
        transferAmount: Double, // amount in CNY
        payerAddress: String,
        walletId: String,
        agentName: String,
        firstName: String,
        lastName: String,
        referralCode: String?,
    ) {

        // Inside run, amount is the wallet's balance. For example, deductAmount 100.0 plus lastFee
        // 2.5 gives 102.5, which exceeds a balance of 101.0, so an insufficient-funds error is
        // posted and the bare return leaves validateInput with no network call. The elvis return
        // fires only for a null wallet, because the block's if expression yields Unit, not null.
        wallet?.run {
            if ((deductAmount + lastFee) > amount) {
                _validationApiData.postValue(ApiData.error(context.getString(R.string.str_wallet_insufficient_funds)))
                return
            }
        } ?: return

        _validationApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {

            val apiData: ApiData<Void> = try {
                // The deduction is in USD and the payout in CNY; the server checks the pair
                // without moving money.
                val request = AlipayValidationRequest(
                    TokenUtils.getCustomerId(),
                    purpose,
                    subPurpose,
                    "USD",
                    deductAmount,
                    "CNY",
                    transferAmount,
                    Payer(payerAddress),
                    Payee(
                        walletId,
                        agentName,
                        firstName,
                        lastName
                    ),
                    referralCode
                )
                val resp = HttpService.get().alipayRemittanceService.validate(
                    request.asDefaultRequestBody()
                )
                val json = resp.response
                if ("success".equals(json?.status, true)) {
                    ApiData.success()
                } else {
                    ApiData.error(json?.message)
                }
            } catch (e: Exception) {
                if (e is HttpException) {
                    ApiData.error(e.response()?.message())
                } else {
                    ApiData.error(e.message)
                }
            }
            withContext(Dispatchers.Main.immediate) {
                _validationApiData.postValue(apiData)
            }
        }
    }

    fun transfer(
        context: Context,
        purpose: String,
        subPurpose: String?,
        deductAmount: Double, // amount in USD
        transferAmount: Double, // amount in CNY
        fee: Double, // transfer fee
        payerAddress: String,
        walletId: String,
        agentName: String,
        firstName: String,
        lastName: String,
        referralCode: String?,
        pin: String,
    ) {

        _transferApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {

            val apiData: ApiData<AlipayTransaction> = try {
                // The same purpose value fills two request fields; the fee passed in travels with
                // the request unchanged.
                val request = AlipayTransferRequest(
                    TokenUtils.getCustomerId(),
                    purpose,
                    subPurpose,
                    "USD",
                    deductAmount,
                    "CNY",
                    transferAmount,
                    Payer(payerAddress),
                    Payee(
                        walletId,
                        agentName,
                        firstName,
                        lastName
                    ),
                    fee,
                    PGPUtils.encryptStringAsBase64JavaCore(
                        context,
                        pin
                    )!!,
                    purpose,
                    referralCode
                )
                val resp = HttpService.get().alipayRemittanceService.transfer(
                    request.asDefaultRequestBody()
                )
                val json = resp.response
                val resultCode = json?.transferResult?.resultCode
                // Success needs both a "success" status and a result code other than "F", both
                // compared ignoring case. A missing result code counts as success. For example,
                // status "SUCCESS" with result code "f" still produces an error.
                if ("success".equals(json?.status, true) && !"F".equals(resultCode, true)) {
                    ApiData.success(json?.transaction)
                } else {
                    // The transfer result's own message is preferred, falling back to the
                    // top-level message.
                    val msg = json?.transferResult?.resultMessage ?: json?.message
                    ApiData.error(msg)
                }
            } catch (e: Exception) {
                if (e is HttpException) {
                    ApiData.error(e.response()?.message())
                } else {
                    ApiData.error(e.message)
                }
            }
            withContext(Dispatchers.Main.immediate) {
                _transferApiData.postValue(apiData)
            }
        }
    }

    fun createShortcut(name: String, transaction: FavoritesTransaction) {

        _newShortcutApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {

            val apiData: ApiData<Void> = try {
                // The caller's transaction object is renamed in place before serialization, so the
                // new name stays on it even if the request fails.
                transaction.setFavoriteName(name)
                val request = FavoritesAddRequest(
                    FavoritesAddRequest.Request(
                        TokenUtils.getCustomerId(),
                        transaction.getType(),
                        GsonProvider.getShared().toJson(transaction),
                        "Android",
                        null
                    )
                )
                // The response is not inspected; any call that returns without throwing is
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
