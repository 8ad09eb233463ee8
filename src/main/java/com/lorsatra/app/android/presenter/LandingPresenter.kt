/*
 * Registers the device's Firebase Cloud Messaging token with the backend. requestFcmToken asks
 * Firebase for the token and passes it to the app's messaging service, then calls
 * updateFcmTokenCards, which sends it as a device record.
 */
package com.lorsatra.app.android.presenter

import com.google.firebase.messaging.FirebaseMessaging
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.account.DeviceAddRequest
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.view.LandingView

class LandingPresenter (private val view: LandingView) {

    private val apiService: ApiService = ApiClient.get().getApiService()

    fun updateFcmTokenCards(token: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId

        val authToken = view.token

        // The token parameter is the messaging token, while the view's token is the auth token
        // sent alongside it; the request also carries a fixed platform label and the view's device
        // id.
        val request: DeviceAddRequest = DeviceAddRequest(DeviceAddRequest.Request(token, "Android", view.myDeviceId, customerId))

        WebServiceController.get().addDevice(apiService, view, authToken, request)
    }


    fun requestFcmToken() {
        // Unlike the other calls, being offline returns silently here, and no Firebase request is
        // made.
        if (!view.isConnected) {
            return
        }
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            CoreServices.getMessaging().onNewToken(token)
            // Connectivity is checked again inside this call, since the token arrives
            // asynchronously.
            updateFcmTokenCards(token)
        }
    }
}
