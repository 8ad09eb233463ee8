/*
 * Drives the add-friend screen: it reads the customer id, token and numbers from the view and
 * sends friend lookup or add requests through WebServiceController, passing the view along with
 * each request. Every method first checks the view's connection and stops with a connection-lost
 * message when offline. Otherwise each path clears errors and shows loading before the call.
 * Lookups go by mobile number or by scanned QR text, and adding goes by the mobile number the view
 * currently holds.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoRequest
import com.lorsatra.app.android.api.model.friend.AddFriendScanQrCodeRequest
import com.lorsatra.app.android.api.model.friend.FriendGetRequest
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.view.AddFriendView

//This presenter use for add friend, get friend details, request add friend
class AddFriendPresenter(private val view: AddFriendView) {
    /**
     * Fetched once when the presenter is built and reused by every request below.
     */
    private val apiService: ApiService = ApiClient.get().apiService

    // use for get friend details
    fun getFriend() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            val msisdn = view.msisdn
            val userMobileNo = Utils.getMobileNo(view.context)
            // All three checks set the same error message. The empty check runs on msisdn, while
            // the request below uses mobileNo.
            if (msisdn.isEmpty()) {
                view.setMobileError(R.string.error_mobile)
            } else if (!view.isValidNumber) {
                view.setMobileError(R.string.error_mobile)
            } else if (!view.isValidNumberLength) {
                view.setMobileError(R.string.error_mobile)
            } else {
                val mobileNo = view.mobileNo
                // A case-insensitive match against Utils.getMobileNo for the view's context stops
                // the user from looking up their own number.
                if (userMobileNo.equals(mobileNo, ignoreCase = true)) {
                    view.showErrorUserMobileNo()
                } else {
                    view.showLoading()
                    val getRequest = FriendGetRequest(FriendGetRequest.Request(customerId, mobileNo))
                    WebServiceController.get().getFriendDetails(apiService, view, token, getRequest)
                }
            }
        }
    }

    // use for add friend by phone number
    fun addFriendByPhoneNumber() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            // Unlike getFriend, there is no format or own-number check here, and the number is
            // sent as the view holds it.
            val mobileNo = view.mobileNo
            view.showLoading()
            val request = AddFriendByMobileNoRequest(AddFriendByMobileNoRequest.Request(customerId, mobileNo))
            WebServiceController.get().addFriendByPhoneNumber(apiService, view, token, request)
        }
    }

    // use for scan QR code result and to get friend details
    fun getFriendByQr(qrText: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            view.showLoading()
            // qrText may be null and is passed into the request unchanged.
            val request = AddFriendScanQrCodeRequest(AddFriendScanQrCodeRequest.Request(customerId, qrText))
            WebServiceController.get().getFriendByQr(apiService, view, token, request)
        }
    }

    // use for scan QR code result and to add friend after we view the scan result
    fun addFriendByQr() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            val mobileNo = view.mobileNo
            view.showLoading()
            // Uses the same request type as the phone-number path; only the WebServiceController
            // method differs.
            val request = AddFriendByMobileNoRequest(AddFriendByMobileNoRequest.Request(customerId, mobileNo))
            WebServiceController.get().addFriendByQr(apiService, view, token, request)
        }
    }
}
