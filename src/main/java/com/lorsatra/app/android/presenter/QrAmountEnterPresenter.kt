/*
 * Drives the QR amount-entry screen. It reads amount, wallet, PIN and remark from the view, checks
 * them, and sends payment, point, loyalty and wallet requests, passing results back to the view.
 * Apart from the API service and a fallback message, its only state is the verification data taken
 * from the scanned QR when it is built, which supplies the wallet id, category, currency and
 * receiver details for later requests. Two calls go straight to the Bakong BFF service through
 * Retrofit callbacks and turn every HTTP error or failure into a response object with a code and
 * message. The other requests are handed to WebServiceController or to view methods. The usual
 * order is initPayment to check input and show confirmation, then authenticateAndConfirmPayment to
 * send the payment.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ErrorUtils
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.data.request.bakong.BakongPGQrPaymentRequest
import com.lorsatra.app.android.api.data.response.bakong.BakongErrorResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGQrPaymentResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongWalletResponse
import com.lorsatra.app.android.api.model.coupon.PaymentLoyaltyDataRequest
import com.lorsatra.app.android.api.model.coupon.PointAppliedAmountRequest
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceRequest
import com.lorsatra.app.android.api.model.qr.PaymentOtcRequest
import com.lorsatra.app.android.api.model.qr.QrCodeVerificationData
import com.lorsatra.app.android.api.model.qr.QrPayVerificationResponse
import com.lorsatra.app.android.api.model.receive.ReceiverCancelRequest
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.QrCodeGroupType
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.QrCodeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.view.QrAmountEnterView
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QrAmountEnterPresenter(
    private val view: QrAmountEnterView,
    verificationResponse: QrPayVerificationResponse
) {
    /**
     * Shared API service passed to WebServiceController for the non-Bakong requests; the Bakong
     * calls fetch their own service from HttpService instead.
     */
    private val apiService = ApiClient.get().apiService
    /**
     * Captured once at construction, so every request built later uses the QR details as they were
     * verified.
     */
    private val qrCodeVerificationData: QrCodeVerificationData =
        verificationResponse.qrCodeVerificationData
    /**
     * Fallback text used when a Bakong error body is missing or cannot be parsed.
     */
    private val msgUnexpectedError = "Whoops! unexpected error occurred."

    /**
     * Runs only the solo-account wallet lookup. Its result reaches the view through
     * handleBakongPGSoloAccountStatusResponse.
     */
    fun authenticateAndCheckSoloAccountStatus() {
        checkSoloAccountStatus()
    }

    /**
     * Checks the input before the confirmation step. Each failing check reports to the view and
     * returns, so confirmation is shown only when every check passes.
     */
    fun initPayment() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val isLoyaltyDataLoaded: Boolean = view.isOtcStaticLoyaltyDataLoaded
        val amount = view.amount
        var totalNetAmount = view.totalNetAmount
        val selectedWallet = view.selectedWallet

        if (amount.isEmpty()) {
            view.setAmountError(R.string.error_amount)
            return
        }

        if (!(totalNetAmount > 0)) totalNetAmount = amount.toDouble()
        if (selectedWallet != null) {
            when {
                // With a net amount of 30.0 and a wallet balance of 25.0 the insufficient-funds
                // alert is shown and nothing more happens. Equal amounts pass.
                totalNetAmount > selectedWallet.amount -> {
                    view.showAlert(
                        view.context.getString(R.string.alert),
                        view.context.getString(R.string.str_wallet_insufficient_funds)
                    )
                    return
                }
            }
        } else {
            // If no wallet is selected, a wallet error alert is shown instead of the confirmation.
            view.showAlert(
                view.context.getString(R.string.alert),
                view.context.getString(R.string.str_wallet_error)
            )
            return
        }

        // Only prepares and shows the confirmation. The payment itself is sent later through
        // authenticateAndConfirmPayment.
        view.prepareDataAndShowPaymentConfirmation()
    }

    /**
     * When offline it hides any loading indicator and shows the lost-connection message. Otherwise
     * it shows loading, then builds and sends the payment request.
     */
    fun authenticateAndConfirmPayment() {
        if (!view.isConnected) {
            view.hideLoading()
            view.showConnectionLostMessage()
            return
        }
        view.showLoading()
        confirmPayment()
    }

    /**
     * Extract error response body
     */
    private fun bakongPGErrorResponse(errorBody: ResponseBody?): BakongErrorResponse? {
        // Returns null when there is no error body or when the JSON cannot be read as
        // BakongErrorResponse. Callers then fall back to code -1 and the generic message.
        return if (errorBody == null) {
            null
        } else {
            try {
                GsonProvider.getShared()
                    .fromJson(errorBody.charStream(), BakongErrorResponse::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Check if solo wallet or not.
     */
    private fun checkSoloAccountStatus() {
        // The wallet is looked up by the Bakong wallet id carried in the scanned QR.
        val walletBakongId: String = qrCodeVerificationData.bakongWalletId
        val bakongService = HttpService.get().bakongBffService
        val call = bakongService.getBakongWalletInfoById(walletBakongId)
        call.enqueue(object : Callback<BakongWalletResponse?> {
            override fun onResponse(
                call: Call<BakongWalletResponse?>,
                response: Response<BakongWalletResponse?>
            ) {
                // On success the body is passed through as it is, and it may be null.
                if (response.isSuccessful) {
                    view.handleBakongPGSoloAccountStatusResponse(response.body())
                } else {
                    // An HTTP error becomes a BakongWalletResponse with the server's error code
                    // and message. It uses -1 and the generic message when the error body is
                    // missing or unreadable.
                    val errorResponse: BakongErrorResponse? =
                        bakongPGErrorResponse(response.errorBody())
                    view.handleBakongPGSoloAccountStatusResponse(
                        BakongWalletResponse().apply {
                            code = errorResponse?.error?.code ?: -1
                            message = errorResponse?.error?.errorMessage ?: msgUnexpectedError
                        }
                    )
                }
            }

            // Network or conversion failures use code -1 with the text from
            // ErrorUtils.handleError.
            override fun onFailure(call: Call<BakongWalletResponse?>, t: Throwable) {
                val message = ErrorUtils.handleError(t)
                view.handleBakongPGSoloAccountStatusResponse(
                    BakongWalletResponse().apply {
                        code = -1
                        this.message = message
                    }
                )
            }
        })
    }

    /**
     * Verify if the amount and pin are correct or not
     * By the way, if there's discount point,
     * then the amount is replaced with the discount point amount.
     */
    private fun confirmPayment() {
        // Every plus sign is removed, not only a leading one; "+12345" becomes "12345".
        val customerPhoneNo: String = view.mobileNo.replace("+", "")
        val deductAccount: String =
            view.selectedWallet.identifier // source account from wallet section
        // When points are applied, the discounted amount is sent instead of the typed one.
        val amountStr: String =
            if (view.isPointApplied()) view.pointAppliedAmount else view.amount
        // Amount text that does not parse becomes 0.0 instead of throwing.
        var amountValue = amountStr.toDoubleOrNull()
        if (amountValue == null) amountValue = 0.0
        val currency: String = view.currency
        val pin: String = view.pin
        // The PIN is sent only as PGP-encrypted Base64. The !! throws NullPointerException if
        // encryption returns null.
        val encryptedPin = PGPUtils.encryptStringAsBase64JavaCore(view.context, pin)!!
        val qrCategory: String = qrCodeVerificationData.qrCodeCategory
        val description: String = view.remark
        val transactionId: String? = qrCodeVerificationData.transactionId
        val pgQrRequest: BakongPGQrPaymentRequest = BakongPGQrPaymentRequest(
            customerPhoneNo, encryptedPin, deductAccount, currency, amountValue, qrCategory,
            description, transactionId
        )
        // The category decides the extra fields. isLorsaTraAuam sends the receiver phone,
        // isLorsaTraMerchant sends merchant details, and every other category sends bank and receiver
        // details.
        if (QrCodeUtils.isLorsaTraAuam(qrCategory)) {
            // The receiver phone is stripped of plus signs in the same way as the customer phone.
            pgQrRequest.setAuamInfo(
                qrCodeVerificationData.receiverPhone.replace("+", ""))
        } else if (QrCodeUtils.isLorsaTraMerchant(qrCategory)) {
            // Merchant-category QR codes add the merchant name, store, agent, device and QR
            // creation date to the request.
            pgQrRequest.setMerchantInfo(
                qrCodeVerificationData.merchantName,
                qrCodeVerificationData.storeId,
                qrCodeVerificationData.agentId,
                qrCodeVerificationData.deviceId.toInt(),
                qrCodeVerificationData.qrCreationDate
            )
        } else {
            // The bank code is preferred. The participant code is used when the bank code is null,
            // and an empty string when both are null.
            pgQrRequest.setNonLorsaTraInfo(
                Utils.getCustomerFullName(view.context),
                qrCodeVerificationData.receiverName,
                qrCodeVerificationData.bankName, qrCodeVerificationData.receiverAccountNo,
                qrCodeVerificationData.bakongWalletId,
                (if (qrCodeVerificationData.bankCode != null) qrCodeVerificationData.bankCode else qrCodeVerificationData.participantCode) ?: "",
                qrCodeVerificationData.qrEncryptedText
            )
        }
        confirmQrPayment(pgQrRequest)
    }

    /**
     * Posts the payment to the Bakong BFF service. Every outcome ends in exactly one call to
     * handleBakongPGPaymentResponse.
     */
    fun confirmQrPayment(request: BakongPGQrPaymentRequest) {
        val bakong = HttpService.get().bakongBffService
        bakong.confirmQrPayment(request).enqueue(object : Callback<BakongPGQrPaymentResponse?> {
            override fun onResponse(
                call: Call<BakongPGQrPaymentResponse?>,
                response: Response<BakongPGQrPaymentResponse?>
            ) {
                // A 2xx response with an empty body falls through to the error path. Because
                // Retrofit gives no error body for a successful response, it is reported with code
                // -1 and the generic message.
                if (response.isSuccessful && response.body() != null) {
                    view.handleBakongPGPaymentResponse(response.body())
                    return
                }
                val errorResponse: BakongErrorResponse? =
                    bakongPGErrorResponse(response.errorBody())
                // The server's code and message are used when the error body parses, otherwise -1
                // and the fallback text.
                val code = errorResponse?.error?.code ?: -1
                val message = errorResponse?.error?.errorMessage ?: msgUnexpectedError
                val pgQrPaymentResponse = BakongPGQrPaymentResponse(
                    message, code, null
                )
                view.handleBakongPGPaymentResponse(pgQrPaymentResponse)
            }

            // Transport failures are reported with code -1 and the text from
            // ErrorUtils.handleError.
            override fun onFailure(call: Call<BakongPGQrPaymentResponse?>, t: Throwable) {
                val message = ErrorUtils.handleError(t)
                val pgQrPaymentResponse =
                    BakongPGQrPaymentResponse(message, -1, null)
                view.handleBakongPGPaymentResponse(pgQrPaymentResponse)
            }
        })
    }

    /**
     * Make request to pay merchant by sending payment details
     */
    fun payOtc() {
        val isFromPOS: Boolean = view.isPosPayment
        // The point-applied amount is used only for POS payments. Elsewhere the typed amount is
        // sent even when points are applied.
        val amount =
            Utils.getAmountInDouble(if (view.isPointApplied() && isFromPOS) view.pointAppliedAmount else view.amount)
        val customerId: String? = view.customerId
        val accountId: String? = view.userPaymentOption
        val externalRespCode: String? = view.externalRespCode
        val externalRespDesc: String? = view.externalRespDesc
        val token: String? = view.token
        val sessionToken: String? = view.sessionToken
        val currencyIsoLiteral: String? = qrCodeVerificationData.currencyCode
        // Static QR codes use the currency chosen in the view, and the group type match ignores
        // case. Other group types use the currency code carried in the QR.
        val currency: String? =
            if (QrCodeGroupType.STATIC.name.equals(qrCodeVerificationData.qrGroupType, ignoreCase = true)) {
                view.currency
            } else {
                currencyIsoLiteral
            }
        // Fixed channel identifier sent with every OTC payment.
        val channelUid = "android"
        var netAmount: Double = view.totalNetAmount
        // A net amount of zero or below is recorded as a non-fatal crash report and replaced with
        // the gross amount. For example, an amount of 10.0 then gives a net amount of 10.0.
        if (netAmount <= 0) {
            val error =
                IllegalArgumentException("[QrAmountEnterPresenter] invalid `totalNetAmount`")
            CoreServices.getCrash().record(error)
            netAmount = amount
        }
        // The net amount comes before the gross amount in the request. The empty string fills the
        // slot between the response description and the channel.
        val request = PaymentOtcRequest(
            PaymentOtcRequest.Request(
                customerId, accountId, sessionToken, netAmount, amount, currency, externalRespCode,
                externalRespDesc, "", channelUid
            )
        )
        WebServiceController.get().payOtc(apiService, view, token, request)
    }

    /**
     * Builds a cancel request from the customer id and the receiver transaction id and hands it to
     * the view to send.
     */
    fun payCancel() {
        val customerId: String? = view.customerId
        val transactionId: String? = view.receiverTransactionId
        val token: String? = view.token
        val request = ReceiverCancelRequest(
            ReceiverCancelRequest.Request(customerId, transactionId)
        )
        view.callPayCancelService(request)
    }

    /**
     * Builds a loyalty reference update from the coupon id, the QR's payment transaction token and
     * currency, and the typed amount rather than the point-applied one. The view sends it and
     * receives showCouponList unchanged.
     */
    fun removeLoyalty(couponId: String?, showCouponList: Boolean) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val customerId: String? = view.customerId
        val userTransactionToken: String? = qrCodeVerificationData.paymentTransactionToken
        val isoCurrency: String? = qrCodeVerificationData.currencyCode
        // Utils.getAmountInDouble converts the typed amount text to a Double here.
        val amount =
            Utils.getAmountInDouble(view.amount)
        val request = UpdateLoyaltyReferenceRequest(
            UpdateLoyaltyReferenceRequest.Request(
                customerId,
                userTransactionToken,
                couponId,
                isoCurrency,
                amount
            )
        )
        view.callRemoveLoyalty(request, showCouponList)
    }

    /**
     * Asks for the amount after points are applied at the chosen point rate. Loading is shown only
     * once the connectivity check has passed.
     */
    fun getPointAppliedAmount() {
        if (!view.isConnected) {
            view.hideLoading()
            view.showConnectionLostMessage()
            return
        }
        val customerId: String? = view.customerId
        val token: String? = view.token
        val sessionKey: String? = view.sessionToken
        val pointRateId: Long? = view.pointRateId()
        view.showLoading()
        val request = PointAppliedAmountRequest(
            PointAppliedAmountRequest.Request(
                customerId,
                sessionKey,
                pointRateId
            )
        )
        WebServiceController.get().getPointAppliedAmount(apiService, view, token, request)
    }

    /**
     * Requests the wallets payable for the scan-and-pay event. The two null request fields are
     * left unset.
     */
    fun getWallets() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val customerId: String? = view.customerId
        val token: String? = view.token
        view.showLoading()
        val request = WalletListRequest(
            WalletListRequest.Request(
                customerId,
                null,
                WalletEvent.SCAN_AND_PAY.name,
                null
            )
        )
        WebServiceController.get().payableWallet(apiService, view, token, request)
    }

    /**
     * Requests loyalty data for the typed amount in the selected wallet's ISO currency. Amount
     * text that does not parse is sent as 0.0.
     */
    private fun getLoyaltyData() {
        if (!view.isConnected) {
            view.hideLoading()
            view.showConnectionLostMessage()
            return
        }
        val customerId: String? = view.customerId
        val token: String? = view.token
        val sessionKey: String? = view.sessionToken
        val selectedWallet = view.selectedWallet
        val amountStr = view.amount
        var amount = amountStr.toDoubleOrNull()
        if (amount == null) amount = 0.0
        view.showLoading()
        val request = PaymentLoyaltyDataRequest(
            PaymentLoyaltyDataRequest.Request(
                customerId,
                sessionKey,
                amount,
                selectedWallet.isoCurrencyCode
            )
        )
        WebServiceController.get().getLoyaltyData(apiService, view, token, request)
    }

}
