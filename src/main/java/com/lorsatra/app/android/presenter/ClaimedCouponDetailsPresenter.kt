/*
 * Sends requests about one claimed coupon: fetching its QR code, transferring it to a friend and
 * confirming it with a status. Each method returns early with a connection-lost message when the
 * view is offline. Otherwise it clears errors, reads the customer id, token and coupon id from the
 * view, and passes a request with the view and token to WebServiceController. Only the transfer
 * converts ids to Int, and it sends nothing when that conversion fails.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.coupon.CouponCustomerConfirmRequest
import com.lorsatra.app.android.api.model.coupon.CouponQrCodeRequest
import com.lorsatra.app.android.api.model.coupon.CouponTransferFriendRequest
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.view.ClaimedCouponDetailsView

class ClaimedCouponDetailsPresenter(private val view: ClaimedCouponDetailsView) {
    private val apiService: ApiService = ApiClient.get().apiService

    // This method uses for qr code
    fun couponGetQrCode() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            val couponId = view.couponId
            // There is no showLoading here, unlike the other two methods.
            val request = CouponQrCodeRequest(CouponQrCodeRequest.Request(customerId, couponId))
            WebServiceController.get().getQrCode(apiService, view, token, request)
        }
    }

    // This method uses for transfer coupon to friend view
    fun couponTransferFriend() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            // -1 only seeds the vars: either both get overwritten or the method returns before
            // they are used.
            var couponId = -1
            var receiverId = -1
            try {
                // If parsing fails, the error is recorded and both ids that are not yet set stay
                // -1. A bad couponId means receiverId is never parsed. No request is sent.
                couponId = view.couponId.toInt()
                receiverId = view.receiverId.toInt()
            } catch (e: Exception) {
                CoreServices.crash.record(e)
                // Shows a generic unknown-error alert instead of a field error, so the user is not
                // told which id could not be read.
                view.showAlert(view.context.getString(R.string.alert), view.context.getString(R.string.alert_error_un_known))
                return
            }

            view.showLoading()
            val request = CouponTransferFriendRequest(CouponTransferFriendRequest.Request(customerId, receiverId, couponId))
            WebServiceController.get().transferCouponToFriend(apiService, view, token, request)
        }
    }

    // This method uses for request time confirm api
    fun couponCustConf(status: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            // Loading is shown before errors are cleared. status may be null and goes into the
            // request as given.
            view.showLoading()
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            val couponId = view.couponId
            val request = CouponCustomerConfirmRequest(CouponCustomerConfirmRequest.Request(customerId, couponId, status))
            WebServiceController.get().couponCustConf(apiService, view, token, request)
        }
    }
}
