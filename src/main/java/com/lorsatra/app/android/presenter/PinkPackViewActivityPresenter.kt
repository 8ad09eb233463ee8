/*
 * Loads the latest details of one pink packet group and accepts it, with both methods using the
 * group id held by the view. Each method checks connectivity, clears errors, reads the customer
 * id, token and group id, shows loading, and then passes the request to WebServiceController,
 * which reports back to the view.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.pink.PacketAcceptRequest
import com.lorsatra.app.android.api.model.pink.PinkPackLatestInfoRequest
import com.lorsatra.app.android.view.PinkPackViewActivityView

class PinkPackViewActivityPresenter(private val view: PinkPackViewActivityView) {

    private val apiService: ApiService = ApiClient.get().apiService

    fun getInfo() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val pinkPacketGroupId = view.pinkPacketGroupId
        view.showLoading()

        val request =
            PinkPackLatestInfoRequest(PinkPackLatestInfoRequest.Request(customerId, pinkPacketGroupId))

        WebServiceController.get().pinkPackGetInfo(apiService, view, token, request)
    }

    /**
     * Accepting sends only the customer id and group id, and the packet's state is not checked
     * here before the request goes out.
     */
    fun accepted() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val pinkPacketGroupId = view.pinkPacketGroupId
        view.showLoading()

        val request =
            PacketAcceptRequest(PacketAcceptRequest.Request(customerId, pinkPacketGroupId))

        WebServiceController.get().pinkPackAccept(apiService, view, token, request)
    }
}
