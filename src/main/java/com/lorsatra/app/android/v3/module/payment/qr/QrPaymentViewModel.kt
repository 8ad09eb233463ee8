/*
 * Drives a QR payment screen: it loads the customer's wallets for scan-and-pay, looks up the
 * Bakong wallet info of the scanned payee, submits the payment, and can queue a background cancel
 * of the transaction. Each network call runs on the IO dispatcher and publishes a single ApiData
 * result through its event, and fetchWallets and confirmPayment post processing first. The Bakong
 * calls go through authenticateAndPerform, which refreshes the Bakong token at most once per
 * successful refresh before handing control back on the main thread. qrCodeVerificationData is
 * shared state: checkSoloAccountStatus writes participantCode into it, which confirmPayment later
 * reads as a fallback.
 */
package com.lorsatra.app.android.v3.module.payment.qr

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.bakong.BakongPGQrPaymentRequest
import com.lorsatra.app.android.api.data.response.bakong.BKWalletInfo
import com.lorsatra.app.android.api.data.response.bakong.BakongPGQrPaymentResponseData
import com.lorsatra.app.android.api.model.qr.QrCodeVerificationData
import com.lorsatra.app.android.api.model.receive.ReceiverCancelRequest
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.BakongPGStore
import com.lorsatra.app.android.api.service.BakongServiceUtils
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.QrCodeUtils
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.service.PayReceiveCancelService
import com.lorsatra.app.android.v3.common.utility.convertScientificNumberToBigDecimal
import com.lorsatra.app.android.v3.common.utility.isScientificNumber
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class QrPaymentViewModel : ViewModel() {

    /**
     * Must be assigned before checkSoloAccountStatus, cancelPayment or confirmPayment run, since
     * each of them reads it and an unassigned lateinit throws on access.
     */
    lateinit var qrCodeVerificationData: QrCodeVerificationData
    var returnDeeplink: String? = null

    private val bakongStore = BakongPGStore(LorsaTraApplication.getInstance())
    /**
     * Becomes true only after a token refresh finishes without throwing, and nothing shown sets it
     * back, so later calls skip the refresh.
     */
    private var isBakongPGAuthenticated = false

    // wallet fetching
    private val _walletListApiData = SingleLiveEvent<ApiData<WalletListResponse>>()
    /**
     * Read-only view of the wallet result for the screen to observe.
     */
    val walletListApiData: LiveData<ApiData<WalletListResponse>> = _walletListApiData

    // account info fetching
    private val _accountInfoApiData = SingleLiveEvent<ApiData<BKWalletInfo>>()
    val accountInfoApiData: LiveData<ApiData<BKWalletInfo>> = _accountInfoApiData

    // confirm payment
    private val _confirmPaymentApiData = SingleLiveEvent<ApiData<BakongPGQrPaymentResponseData>>()
    val confirmPaymentApiData: LiveData<ApiData<BakongPGQrPaymentResponseData>> =
        _confirmPaymentApiData

    /**
     * Posts processing at once, then fetches on IO the wallets eligible for the SCAN_AND_PAY event
     * for the current customer.
     */
    fun fetchWallets() {
        _walletListApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val result = try {

                val request = WalletListRequest(
                    WalletListRequest.Request(
                        TokenUtils.getCustomerId(),
                        null,
                        WalletEvent.SCAN_AND_PAY.name,
                        null,
                    )
                )

                val response = HttpService.get().walletService.fetchWallets(request)

                // check status = success
                val status = response.response?.status
                // A null status compares unequal here, so a response without a status block
                // becomes an error whose message may itself be null.
                if (status.equals("success", ignoreCase = true)) {
                    ApiData.success(response)
                } else {
                    ApiData.error(errorMessage = response.response?.message)
                }

            } catch (e: Exception) {
                // Network or parsing failures end up as an error carrying the exception message
                // rather than escaping the coroutine.
                ApiData.error(errorMessage = e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _walletListApiData.postValue(result)
            }
        }
    }

    /**
     * Fetches the Bakong wallet info of the QR payee. If authentication failed, it returns without
     * posting anything, so observers of accountInfoApiData receive no result for that call.
     */
    fun checkSoloAccountStatus() {
        authenticateAndPerform { isAuthenticated ->
            if (!isAuthenticated) {
                return@authenticateAndPerform
            }

            viewModelScope.launch(Dispatchers.IO) {
                val result = try {
                    val bakongWalletId = qrCodeVerificationData.bakongWalletId
                    val response = withContext(Dispatchers.IO) {
                        // Retrofit's execute is a blocking call, which is why it stays on the IO
                        // dispatcher.
                        HttpService.get().bakongBffService.getBakongWalletInfoById(bakongWalletId)
                            .execute()
                    }
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // Stored on the shared QR data so that confirmPayment can use it when
                            // the QR itself carries no bank code.
                            qrCodeVerificationData.participantCode = body.data?.participantCode
                            ApiData.success(body?.data)
                        } else {
                            ApiData.error("Empty response body")
                        }
                    } else {
                        // A non-2xx reply becomes an error text built from the status code and
                        // reason phrase, for example "HTTP error: 404 - Not Found".
                        ApiData.error("HTTP error: ${response.code()} - ${response.message()}")
                    }
                } catch (e: Exception) {
                    ApiData.error(BakongServiceUtils.errorMessage(e))
                }

                withContext(Dispatchers.Main.immediate) {
                    _accountInfoApiData.postValue(result)
                }
            }
        }
    }

    /**
     * Builds a cancel request from the customer id and the QR transaction id, serializes it to
     * JSON and hands it, with the JWT token, to PayReceiveCancelService as queued work. Runs on
     * the caller's thread and posts no result to any event.
     */
    fun cancelPayment(context: Context) {
        val request = ReceiverCancelRequest(
            ReceiverCancelRequest.Request(
                TokenUtils.getCustomerId(),
                qrCodeVerificationData.transactionId
            )
        )

        val intent = Intent(context, PayReceiveCancelService::class.java)
        val requestString = GsonProvider.getShared().toJson(request)
        val token = Utils.getToken(context)

        // Both values reach the service as string extras under these two keys.
        intent.putExtra("int_data_obj", requestString)
        intent.putExtra("key_jwt_token", token)

        PayReceiveCancelService.enqueueWork(context, intent)
    }

    /**
     * Posts processing, normalizes the amount, authenticates, then sends one confirmation request
     * whose extra info block depends on the QR category, and posts success with the response data
     * or an error.
     */
    fun confirmPayment(
        amount: Double,
        currency: String,
        pinHash: String,
        remark: String,
        wallet: CustomerLorsaTraWallet,
    ) {
        _confirmPaymentApiData.postValue(ApiData.processing())

        // When isScientificNumber reports the amount as scientific, for example a value that
        // prints as 1.0E7, it is sent as a BigDecimal so the request carries a plain number;
        // otherwise the Double is sent unchanged.
        val finalTrxAmount: Number = if (amount.isScientificNumber()) {
            amount.convertScientificNumberToBigDecimal()
        } else {
            amount
        }

        authenticateAndPerform { isAuthenticated ->
            if (!isAuthenticated) {
                // Unlike checkSoloAccountStatus, a failed authentication here posts an error so
                // the screen leaves the processing state.
                _confirmPaymentApiData.postValue(ApiData.error())
                return@authenticateAndPerform
            }

            viewModelScope.launch(Dispatchers.IO) {
                val result = try {
                    val targetApp = qrCodeVerificationData.qrCodeCategory;
                    // The stored mobile number is sent with every "+" removed.
                    val qrPaymentRequest = BakongPGQrPaymentRequest(
                        msisdn =  Utils.getMobileNo(LorsaTraApplication.getInstance()).replace("+", ""),
                        pin = pinHash,
                        paymentInstrumentId = wallet.identifier,
                        currency = currency,
                        amount = finalTrxAmount,
                        qrCodeCategory = targetApp,
                        remark = remark,
                        transactionId = qrCodeVerificationData.transactionId
                    )

                    // Which info block is attached depends on the QR category: AUAM, LorsaTra
                    // merchant, or anything else, which is treated as a non-LorsaTra payee.
                    if (QrCodeUtils.isLorsaTraAuam(targetApp)) {
                        qrPaymentRequest.setAuamInfo(
                            receiverPhoneNo = qrCodeVerificationData.receiverPhone.replace("+", "")
                        )
                    } else if (QrCodeUtils.isLorsaTraMerchant(targetApp)) {
                        qrPaymentRequest.setMerchantInfo(
                            merchantName = qrCodeVerificationData.merchantName,
                            storeId = qrCodeVerificationData.storeId,
                            agentId = qrCodeVerificationData.agentId,
                            deviceId = qrCodeVerificationData.deviceId.toInt(),
                            qrCodeDate = qrCodeVerificationData.qrCreationDate
                        )
                    } else {
                        // A missing customer name makes the non-null assertion throw, which also
                        // ends as an error result. The participant code falls back from the QR
                        // bank code to the value saved by checkSoloAccountStatus, then to an empty
                        // string.
                        qrPaymentRequest.setNonLorsaTraInfo(
                            senderName = Utils.getCustomerFullName(LorsaTraApplication.getInstance())!!,
                            recipientName = qrCodeVerificationData.receiverName,
                            bankName = qrCodeVerificationData.bankName,
                            bankAccountNo = qrCodeVerificationData.receiverAccountNo,
                            bakongWalletId = qrCodeVerificationData.bakongWalletId,
                            participantCode = qrCodeVerificationData.bankCode
                                ?: qrCodeVerificationData.participantCode ?: "",
                            qrCode = qrCodeVerificationData.qrEncryptedText
                        )
                    }

                    val response = withContext(Dispatchers.IO) {
                        HttpService.get().bakongBffService
                            .confirmQrPayment(qrPaymentRequest)
                            .execute()
                    }

                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            ApiData.success(body.data)
                        } else {
                            ApiData.error("Empty response body")
                        }
                    } else {
                        // The error body is parsed into the global error shape; if there is no
                        // body or no message, the text falls back to "Unknown error".
                        val message =
                            response.errorBody()?.let { it.toGlobalErrorResponse()?.message }
                                ?: "Unknown error"
                        ApiData.error(message)
                    }
                } catch (e: Exception) {
                    ApiData.error(BakongServiceUtils.errorMessage(e))
                }

                withContext(Dispatchers.Main.immediate) {
                    _confirmPaymentApiData.postValue(result)
                }
            }

        } // end of authenticate
    } // end of confirmPayment

    /**
     * Runs on IO: if not yet authenticated, it sets the store's request-new-token flag to true and
     * back to false, and marks success only if neither call throws. A thrown exception is only
     * logged, so the task then receives false.
     */
    private fun authenticateAndPerform(task: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isBakongPGAuthenticated) {
                try {
                    bakongStore.setRequestNewToken(true)
                    bakongStore.setRequestNewToken(false)
                    isBakongPGAuthenticated = true
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }

            withContext(Dispatchers.Main.immediate) {
                // The task runs on the main thread, which is why both callers launch their own IO
                // coroutine before doing network work.
                task(isBakongPGAuthenticated)
            }
        }
    }

}
