package com.lorsatra.app.android.v3.module.payment.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.SingleLiveEvent
import evlabex.com.model.bank.ExternalToWalletTransferEnquiryResponse

/**
 * State of the bank-to-wallet transfer screen: the bank account it came with and the enquiry
 * result, which the screen sets from the payments SDK callback.
 */
class IncomingBankTransferViewModel : ViewModel() {

    private val _enquiryApiData = SingleLiveEvent<ApiData<ExternalToWalletTransferEnquiryResponse>>()
    val enquiryApiData: LiveData<ApiData<ExternalToWalletTransferEnquiryResponse>> = _enquiryApiData

    /**
     * Each value set here is posted to enquiryApiData, so it may be set from any thread.
     */
    var simfonieEnquiryApiData: ApiData<ExternalToWalletTransferEnquiryResponse> = ApiData.none()
        set(value) {
            field = value
            _enquiryApiData.postValue(value)
        }

    var bankName: String? = null
    var bankCode: String? = null
    var participantCode: String? = null
    var currency: String? = null
    var accountNo: String? = null
    var accountId: String? = null
    var accountName: String? = null
    var receiverPhone: String? = null
    var imageUrl: String? = null
    var integrationType: String? = null
    var isVerified: Boolean = false
}
