package com.lorsatra.app.android.v3.module.payment.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import evlabex.com.model.bank.ExternalToWalletTransferEnquiryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the bank-to-wallet transfer screen: the bank account it came with and the enquiry
 * result, which the screen sets from the payments SDK callback.
 */
class IncomingBankTransferViewModel : ViewModel() {

    private val _enquiryApiData = SingleLiveEvent<ApiData<ExternalToWalletTransferEnquiryResponse>>()
    val enquiryApiData: LiveData<ApiData<ExternalToWalletTransferEnquiryResponse>> = _enquiryApiData

    private val _walletListApiData = SingleLiveEvent<ApiData<WalletListResponse>>()
    val walletListApiData: LiveData<ApiData<WalletListResponse>> = _walletListApiData

    /** The customer's wallets that a bank transfer can pay into, as P2PTransferViewModel loads them. */
    fun loadWallets() {
        _walletListApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            val data = try {
                val request = WalletListRequest(
                    WalletListRequest.Request(TokenUtils.getCustomerId(), null, WalletEvent.TRANSFER_ACCOUNT_TO_WALLET.name, null)
                )
                val walletList = HttpService.get().walletService.fetchWallets(request)
                if (walletList.response?.status.equals("success", true)) ApiData.success(walletList)
                else ApiData.error(walletList.response?.message)
            } catch (e: Exception) {
                ApiData.error(e.message)
            }
            _walletListApiData.postValue(data)
        }
    }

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
