/*
 * Turns friend-screen actions into web-service calls. Each public method first checks the view's
 * connectivity, then reads the customer id and token from the view. It builds a typed request and
 * hands it, together with the view, to the shared WebServiceController. Cancelling, rejecting and
 * accepting a friend each pass through a confirmation dialog first. Listing, detail lookups,
 * validation and adding are sent straight away. The presenter keeps no state beyond the view and
 * the API service.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoRequest
import com.lorsatra.app.android.api.model.friend.Friend
import com.lorsatra.app.android.api.model.friend.FriendGetRequest
import com.lorsatra.app.android.api.model.friend.FriendListRequest
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeRequest
import com.lorsatra.app.android.api.model.me.CustomerViewRequest
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.view.FriendListView

class FriendListPresenter(private val view: FriendListView) {

    /**
     * Obtained once per presenter from the ApiClient singleton and reused for every request this
     * presenter sends.
     */
    private val apiService: ApiService = ApiClient.get().getApiService()

    fun getFriendList() {
        // When offline, the method shows the connection-lost message and returns before any
        // loading indicator or request; every method in this class starts this way.
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.showLoading()
        val customerId = view.customerId
        val token = view.token

        // Only customerId comes from the view; the two empty strings, 0 and Int.MAX_VALUE are
        // fixed, so each call builds the same request for a given customer.
        val requestBody = FriendListRequest.Request(customerId, "", "", 0, Int.MAX_VALUE)
        val request = FriendListRequest(requestBody)

        WebServiceController.get().getFriendList(apiService, view, token, request)
    }

    fun cancelFriendRequest(friend: Friend) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        // customerId and token are read before the dialog opens and captured by the callback, so
        // the values present at the tap are the ones sent after confirmation.
        val customerId = view.customerId
        val token = view.token

        // Loading is shown and the request sent only inside the callback when the confirming
        // button is pressed; dismissing the dialog sends nothing, and the isFinish flag is
        // ignored.
        CustomConfirmationDialog.showAlert(view.context, null, view.context.getString(R.string.msg_want_to_cancel_friend),
            view.context.getString(R.string.btn_okay), null, false,
            true) { which, isFinish ->

            // 0 is the confirming button of the dialog
            if (which == 0) {

                view.showLoading()

                // The friend is identified by customerFriendId converted to a string, not by the
                // friend's customerId.
                val cancelRequestBody =
                    FriendStatusChangeRequest.Request(customerId, friend.customerFriendId.toString())
                val cancelRequest = FriendStatusChangeRequest(cancelRequestBody)

                WebServiceController.get().cancelFriendRequest(apiService, view, token, cancelRequest)
            }
        }
    }

    fun rejectFriendRequest(friend: Friend) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId
        val token = view.token

        // Same confirm-then-send flow as cancelFriendRequest, differing only in the prompt text
        // and the controller method called.
        CustomConfirmationDialog.showAlert(view.context, null, view.context.getString(R.string.msg_want_to_reject_friend),
            view.context.getString(R.string.btn_okay), null, false,
            true) { which, isFinish ->

            if (which == 0) {

                view.showLoading()

                val rejectRequestBody =
                    FriendStatusChangeRequest.Request(customerId, friend.customerFriendId.toString())
                val rejectRequest = FriendStatusChangeRequest(rejectRequestBody)

                WebServiceController.get().rejectFriendRequest(apiService, view, token, rejectRequest)
            }
        }
    }

    fun acceptFriendRequest(friend: Friend) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId
        val token = view.token

        // Accept, reject and cancel all send an identical FriendStatusChangeRequest body, so only
        // the controller method chosen tells them apart.
        CustomConfirmationDialog.showAlert(view.context, null, view.context.getString(R.string.msg_want_to_accept_friend),
            view.context.getString(R.string.btn_okay), null, false,
            true) { which, isFinish ->

            if (which == 0) {

                view.showLoading()

                val acceptRequestBody =
                    FriendStatusChangeRequest.Request(customerId, friend.customerFriendId.toString())
                val acceptRequest = FriendStatusChangeRequest(acceptRequestBody)

                WebServiceController.get().acceptFriendRequest(apiService, view, token, acceptRequest)
            }
        }
    }

    fun getUserDetails(friend: Friend) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.showLoading()

        val token = view.token
        // Unlike the status changes, this request is keyed by the friend's customerId and does not
        // include the signed-in user's id; only the token is read from the view.
        var customerViewRequest =
            CustomerViewRequest(CustomerViewRequest.Request(friend.customerId))

        WebServiceController.get().getFriendDetails(apiService, view, token, customerViewRequest)
    }

    fun validateAccount(mobile: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        // Clears errors left by an earlier attempt before this one starts.
        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        // The raw mobile input is converted by Utils.getPayeeAccountNo before being sent, together
        // with the fixed account type PHONE_TOPUP.
        val mobileNo = Utils.getPayeeAccountNo(mobile)

        view.showLoading()

        val request = ValidateAccountRequest(
            ValidateAccountRequest.Request(
                customerId,
                "PHONE_TOPUP", mobileNo
            )
        )
        WebServiceController.get().validateAccount(apiService, view, token, request)
    }

    fun getFriend(mobile: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token

        // Entering the user's own number is rejected here: the comparison with the stored number
        // ignores case, and on a match an alert is shown and no loading or request follows.
        if (Utils.getMobileNo(view.context).equals(mobile, true)) {
            view.showAlert(view.context.getString(R.string.alert), view.context.getString(R.string.add_friend_user_no))
            return
        }

        view.showLoading()

        // Calls the same controller method name as getUserDetails, but with a FriendGetRequest
        // keyed by mobile number instead of a CustomerViewRequest keyed by customerId.
        val request = FriendGetRequest(FriendGetRequest.Request(customerId, mobile))
        WebServiceController.get().getFriendDetails(apiService, view, token, request)
    }

    fun addFriendByPhoneNumber(mobile: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token

        view.showLoading()

        // Unlike getFriend, there is no check against the user's own number before the add request
        // is sent.
        val requestBody = AddFriendByMobileNoRequest.Request(customerId, mobile)
        val request = AddFriendByMobileNoRequest(requestBody)

        WebServiceController.get().addFriendByPhoneNumber(apiService, view, token, request)
    }

}
