/*
 * Builds a request for one pink packet group's details from a conversation screen and sends it.
 * WebServiceController carries the request and reports the result back to the view.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoRequest
import com.lorsatra.app.android.view.MyConversationView

class MyConversationActivityPresenter(private val view: MyConversationView) {

        private val apiService: ApiService = ApiClient.get().apiService

        fun getGroupInfo(pinkPacketGroupId: Int) {

            // When offline, the method returns before the loading indicator appears, so no spinner
            // is left waiting on a call that was never made.
            if (!view.isConnected) {
                view.showConnectionLostMessage()
                return
            }

            view.showLoading()
            val customerId = view.customerId
            val token = view.token

            val request = PacketGroupInfoRequest(
                PacketGroupInfoRequest.Request(customerId, pinkPacketGroupId)
            )

            WebServiceController.get().getGroupInfo(apiService, view, token, request)
        }

}
