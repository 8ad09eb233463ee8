/*
 * Validates a mobile number entered on the add-friend screen and, when it passes, looks up that
 * friend through WebServiceController. Checks run in a fixed order: connectivity, empty number,
 * format, length, then comparison with the user's own number. The first failure shows its message
 * and returns, so invalid input never reaches the loading indicator or the request.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.friend.FriendGetRequest
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.view.TransferP2PAddFriendView

class TransferP2PAddFriendPresenter(private val view: TransferP2PAddFriendView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun getFriend() {
        if (view.isConnected().not()) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        val mobileNumber = view.fullFormattedNumber
        val sourceMobileNumber = Utils.getMobileNo(view.context)

        // field validation
        if (mobileNumber.isEmpty()) {
            view.mobileNoError(R.string.error_mobile)
            return
        }

        if (view.isValidNumber().not()) {
            view.mobileNoError(R.string.error_mobile)
            return
        }

        if(view.isValidNumberLength().not()){
            view.mobileNoError(R.string.error_mobile)
            return
        }

        view.removeErrors()

        // refuse a transfer to the user's own number
        if (mobileNumber.equals(sourceMobileNumber, true)) {
            view.showAlert(view.context.getString(R.string.alert),
                    view.context.getString(R.string.error_tranfer_to_own_number))
            return
        }

        view.showLoading()

        val request = FriendGetRequest(
            FriendGetRequest.Request(customerId, mobileNumber)
        )
        WebServiceController.get().getFriendInfo(apiService, view, token, request)
    }
}
