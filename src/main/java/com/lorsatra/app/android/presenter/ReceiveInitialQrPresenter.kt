/*
 * Sends QR payment encryption and business profile lookups to the shared WebServiceController,
 * together with the view and its token. When offline, both methods stop with a connection-lost
 * message. Otherwise they clear errors, read the needed fields from ReceiveInitialQrView, show
 * loading and send. The reply is not handled in this class.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.receive.QrPayEncryptionRequest
import com.lorsatra.app.android.api.model.smallBusinessOwner.GetBusinessProfileRequest
import com.lorsatra.app.android.view.ReceiveInitialQrView

class ReceiveInitialQrPresenter {

    private val TAG: String
    /**
     * Set only in the constructor, with a non-null view, so the !! reads below do not throw.
     */
    private var view: ReceiveInitialQrView? = null
    private val apiService = ApiClient.get().apiService

    constructor(view: ReceiveInitialQrView, TAG: String) {
        this.view = view
        this.TAG = TAG
    }

    fun getQrCode() {
        if (!view!!.isConnected) {
            view!!.showConnectionLostMessage()
            return
        }
        view!!.removeErrors()
        val amount = view!!.amount
        val customerId = view!!.customerId
        val receiverId = view!!.receiverId
        val token = view!!.token
        val currencyCode = view!!.currencyCode
        val receiverMerchantProfileId = view!!.receiverMerchantProfileId
        view!!.showLoading()

        // The inner request takes customer, receiver, receiver merchant profile, currency, then
        // amount, in that order.
        val request: QrPayEncryptionRequest =
            QrPayEncryptionRequest(
                QrPayEncryptionRequest.Request(
                    customerId, receiverId, receiverMerchantProfileId,
                    currencyCode, amount
                )
            )
        WebServiceController.get().qrPayEncryption(
            apiService,
            view as ReceiveInitialQrView,
            token,
            request
        );
    }

    /**
     * Only the customer id goes into the body; the token is passed to the controller separately.
     */
    fun getBusinessProfile() {
        if (!view!!.isConnected) {
            view!!.showConnectionLostMessage()
            return
        }
        view!!.removeErrors()
        val customerId = view!!.customerId
        val token = view!!.token
        view!!.showLoading()

        val request: GetBusinessProfileRequest =
            GetBusinessProfileRequest(
                GetBusinessProfileRequest.Request(customerId)
            )
        WebServiceController.get().getBusinessProfile(
            apiService,
            view as ReceiveInitialQrView,
            token,
            request
        );
    }

}
