/*
 * Runs the bill payment flow for one bill enquiry: it loads the user's wallet payment instruments,
 * quotes the fee for an entered amount, and confirms the payment with an encrypted PIN payload.
 * Each request first posts a processing state, then runs the aggregator call on the IO dispatcher,
 * maps the response or exception to ApiData, and posts the result from the main dispatcher.
 * billEnquiryItem and billerItem must be assigned before any request is made. confirmPayment reads
 * the fee result held in feeApiData, so it needs a successful calculateFee first.
 */
package com.lorsatra.app.android.v3.module.payment.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.BillBalanceRequest
import com.lorsatra.app.android.api.data.request.BillConfirmRequest
import com.lorsatra.app.android.api.data.request.BillFeeAmountRequest
import com.lorsatra.app.android.api.data.response.BillConfirmBody
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillFee
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.data.response.WalletPaymentInstrument
import com.lorsatra.app.android.api.service.AggregatorHttpClient
import com.lorsatra.app.android.api.service.AggregatorServiceUtils
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.Utils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillPaymentViewModel : ViewModel() {
    /**
     * Amount of the latest calculateFee call, used to drop fee responses for amounts the user has
     * since replaced.
     */
    var lastEnquiryAmount = 0.0
    lateinit var billEnquiryItem: BillEnquiryItem
    fun isFeeCalculated(): Boolean = isFeeCalculated

    fun setFeeCalculated(value: Boolean) { isFeeCalculated = value }

    /**
     * The JvmName annotations keep this property's accessors from clashing on the JVM with
     * isFeeCalculated() and setFeeCalculated. calculateFee resets the flag to false, and nothing
     * in this class sets it to true.
     */
    @get:JvmName("feeCalculated") @set:JvmName("feeCalculated") var isFeeCalculated = false
    lateinit var billerItem: BillerItem

    private val _walletsApiData = SingleLiveEvent<ApiData<List<WalletPaymentInstrument>>>()
    val walletsApiData: LiveData<ApiData<List<WalletPaymentInstrument>>> = _walletsApiData

    private val _feeApiData = SingleLiveEvent<ApiData<BillFee>>()
    val feeApiData: LiveData<ApiData<BillFee>> = _feeApiData

    private val _billConfirmApiData = SingleLiveEvent<ApiData<BillConfirmBody>>()
    val billConfirmApiData: LiveData<ApiData<BillConfirmBody>> = _billConfirmApiData

    fun fetchWallets() {
        _walletsApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val result: ApiData<List<WalletPaymentInstrument>> =
                try {
                    val request = BillBalanceRequest(billEnquiryItem?.id ?: "")
                    val response = AggregatorHttpClient.get()
                        .aggregatorService.balance(request)

                    // A reply with no response body becomes an error with no message.
                    if (response.response == null) {
                        ApiData.error()
                    } else {
                        ApiData.success(response.response.paymentInstruments?.data)
                    }
                } catch (e: Exception) {
                    ApiData.error(AggregatorServiceUtils.errorMessage(e))
                }

            withContext(Dispatchers.Main.immediate) {
                _walletsApiData.postValue(result)
            }
        }
    }

    fun calculateFee(amount: Double, currency: String) {
        lastEnquiryAmount = amount

        var result: ApiData<BillFee>
        isFeeCalculated = false
        // A zero amount posts an error at once with no network call. lastEnquiryAmount has already
        // become 0.0, so any fee request still in flight is discarded when it returns.
        if (amount == 0.0) {
            result = ApiData.error()
            _feeApiData.postValue(result)
            return
        }

        result = ApiData.processing()
        _feeApiData.postValue(result)

        viewModelScope.launch(Dispatchers.IO) {
            val result: ApiData<BillFee> =
                try {
                    val request = BillFeeAmountRequest(billEnquiryItem?.id ?: "", amount, currency)
                    val response = AggregatorHttpClient.get()
                        .aggregatorService.calculateFee(request)

                    if (response.data == null) {
                        ApiData.error(response.message)
                    } else {
                        ApiData.success(response.data)
                    }
                } catch (e: Exception) {
                    ApiData.error(AggregatorServiceUtils.errorMessage(e))
                }

            // Example: the user enters 50 and then 500. If the reply for 50 arrives last,
            // lastEnquiryAmount is 500, so the reply for 50 is dropped.
            withContext(Dispatchers.Main.immediate) {
                //check if received feeStatus belongs to last result
                if (amount == lastEnquiryAmount) {
                    _feeApiData.postValue(result)
                }
            }
        }
    }

    fun confirmPayment(pin: String, currency: String, remark: String?) {
        // If any of these values is missing, the call returns without posting anything, so
        // observers never see a processing state.
        val totalAmount = feeApiData.value?.data?.totalAmount ?: return
        val billEnquiryId = billEnquiryItem.id ?: return

        val fee = feeApiData.value?.data?.fee ?: return
        val billerId = billerItem.id ?: return
        // The PIN is not a field of the request. It travels only inside this encrypted string.
        val encryption = createPaymentString(totalAmount, pin)

        // The fee total fills paidAmount, amount and total alike. The fee is also sent on its own
        // field.
        val request = BillConfirmRequest(
            fee = fee,
            remark = remark,
            paidAmount = totalAmount,
            amount = totalAmount,
            id = billEnquiryId,
            total = totalAmount,
            encrypted = encryption,
            currency = currency,
            wallet = "FINANCIAL",
            billerId = billerId
        )

        var result: ApiData<BillConfirmBody> = ApiData.processing()
        _billConfirmApiData.postValue(result)

        viewModelScope.launch(Dispatchers.IO) {
            // This reassigns the outer result, which was already posted as processing before the
            // coroutine started.
            result = try {
                val response = AggregatorHttpClient.get().aggregatorService.confirmPayment(request)
                if (response.data == null) {
                    ApiData.error(response.message)
                } else {
                    ApiData.success(response.data)
                }
            } catch (e: Exception) {
                ApiData.error(AggregatorServiceUtils.errorMessage(e))
            }

            withContext(Dispatchers.Main.immediate) {
                _billConfirmApiData.postValue(result)
            }
        }
    }

    private fun createPaymentString(paidAmount: Double, pin: String): String {
        // The phone number comes from the application instance rather than from the request data.
        val phoneNumber = Utils.getMobileNumberForSdk(Utils.getMobileNo(LorsaTraApplication.instance))

        // Locale.US fixes the decimal separator as a dot on every device. The pattern gives at
        // most three decimals with no grouping, so 100.0 becomes "100", 12.5 becomes "12.5", and
        // 1234.5 becomes "1234.5".
        val dataToEncrypt = "phone=$phoneNumber" +
                "&pin=$pin" +
                "&amount=" + DecimalFormat("#.###", DecimalFormatSymbols(Locale.US)).format(paidAmount)

        // The payload is returned as Base64 text. If PGPUtils returns null, the non-null assertion
        // throws a NullPointerException.
        return PGPUtils.encryptStringAsBase64(LorsaTraApplication.instance, dataToEncrypt)!!

    }

}
