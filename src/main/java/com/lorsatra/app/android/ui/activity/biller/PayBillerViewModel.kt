/*
 * Submits a biller payment and reports its progress through paymentApiData as ApiData states.
 * confirmPayment first posts a processing state. On the IO dispatcher it then encrypts the MSISDN,
 * PIN and amount with PGPUtils and sends them, with the biller, account and remark, through
 * AggregatorService. Last, it posts either success or error.
 */
package com.lorsatra.app.android.ui.activity.biller

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.PaygoBillPaymentRequest
import com.lorsatra.app.android.api.data.response.PaygoBillPayment
import com.lorsatra.app.android.api.service.AggregatorService
import com.lorsatra.app.android.api.service.AggregatorServiceUtils
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayBillerViewModel : ViewModel() {
    private val _paymentApiData = SingleLiveEvent<ApiData<PaygoBillPayment>>()
    val paymentApiData: LiveData<ApiData<PaygoBillPayment>> = _paymentApiData

    fun confirmPayment(
        context: Context,
        billerId: String,
        accountNo: String,
        amount: String,
        remark: String,
        pin: String
    ) {
        // Posting processing before the coroutine starts lets observers show progress before any
        // encryption or network work begins.
        var result: ApiData<PaygoBillPayment> = ApiData.processing()
        _paymentApiData.postValue(result)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Sensitive fields are sent PGP-encrypted
                val plainData =
                    "msisdn=${Utils.getPhoneNumberWithoutPlus()}&pin=$pin&amount=$amount"
                val pgpData = PGPUtils.encryptStringAsBase64(context, plainData)
                val body = PaygoBillPaymentRequest(billerId, accountNo, pgpData, remark)
                val data = AggregatorService.get().confirmPaygoPayment(body)
                // A response whose data is null counts as a failure and carries the server's
                // message.
                result = if (data.data == null) {
                    ApiData.error(data.message)
                } else {
                    ApiData.success(data.data)
                }
            } catch (e: Exception) {
                // Any exception from encryption or the call becomes an error state, so a final
                // state is posted in every case.
                result = ApiData.error(AggregatorServiceUtils.errorMessage(e))
            }
            // The final state is posted from the main dispatcher once the request has finished.
            withContext(Dispatchers.Main.immediate) {
                _paymentApiData.postValue(result)
            }
        }
    }
}
