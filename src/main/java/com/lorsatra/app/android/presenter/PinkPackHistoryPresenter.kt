/*
 * Serves the pink packet history screen by loading sent and received lists in pages, along with a
 * single group's details and a summary by type. Each list has a first-page method starting at 0
 * and a "More" method whose start offset comes from the view. Each method uses its own
 * WebServiceController call, so responses reach the view separately, and no state is kept between
 * calls.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.pink.PacketGetReceiveListRequest
import com.lorsatra.app.android.api.model.pink.PacketGetSentListRequest
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoRequest
import com.lorsatra.app.android.api.model.pink.SummaryInfoRequest
import com.lorsatra.app.android.view.PinkPackReceiveSentView

class PinkPackHistoryPresenter(private val view: PinkPackReceiveSentView) {

    private val apiService: ApiService = ApiClient.get().apiService

    /**
     * The list methods clear errors but never show the loading indicator themselves.
     */
    fun getSentList() {
        //get sent list information
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        // The first page runs from 0 to 11, which is one past the span of 10 that the More methods
        // add to their start.
        val pageStart = 0
        val pageEnd = pageStart + 10 + 1
        val request =
            PacketGetSentListRequest(
                PacketGetSentListRequest.Request(customerId, pageStart, pageEnd)
            )
        WebServiceController.get().getSentList(apiService, view, token, request)
    }

    fun getSentListMore() {
        //get sent list information
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        // Here and in getReceivedListMore, a view offset of 11 makes the next request cover 11 to
        // 21.
        val pageStart = view.pageStart
        val pageEnd = pageStart + 10

        val request =
            PacketGetSentListRequest(
                PacketGetSentListRequest.Request(customerId, pageStart, pageEnd)
            )
        WebServiceController.get()
            .getSentListMore(apiService, view, token, request)
    }

    /**
     * Mirrors getSentList for received packets, using the same first range of 0 to 11.
     */
    fun getReceivedList() {
        //get receive list information
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        val pageStart = 0
        val pageEnd = pageStart + 10 + 1
        val request =
            PacketGetReceiveListRequest(
                PacketGetReceiveListRequest.Request(customerId, pageStart, pageEnd)
            )
        WebServiceController.get().getReceiveList(apiService, view, token, request)
    }

    fun getReceivedListMore() {
        //get receive list information
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        val pageStart = view.pageStart
        val pageEnd = pageStart + 10


        val request =
            PacketGetReceiveListRequest(
                PacketGetReceiveListRequest.Request(customerId, pageStart, pageEnd)
            )
        WebServiceController.get()
            .getReceiveListMore(apiService, view, token, request)
    }

    /**
     * Shows loading but, unlike the list methods, does not clear errors first.
     */
    fun getGroupInfo(pinkPacketGroupId: Int) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.showLoading()
        val customerId = view.customerId
        val token = view.token

        val request =
            PacketGroupInfoRequest(PacketGroupInfoRequest.Request(customerId, pinkPacketGroupId))

        WebServiceController.get().getGroupInfo(apiService, view, token, request)
    }

    /**
     * Sends type through without checking it, and neither clears errors nor shows loading.
     */
    fun getSummaryInfo(type: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId
        val token = view.token

        val request =
            SummaryInfoRequest(
                SummaryInfoRequest.Request(customerId, type)
            )

        WebServiceController.get().getSummaryInfo(apiService, view, token, request)
    }
}
