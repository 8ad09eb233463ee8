/*
 * Fetches the customer's notifications in pages of ten. getNotification loads the first page and
 * searchMore requests later pages. The next start offset is kept by the view, not by this
 * presenter.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.notification.NotificationListRequest
import com.lorsatra.app.android.view.NotificationView

class NotificationPresenter(private val view: NotificationView) {

    private val apiService: ApiService = ApiClient.get().apiService

    fun getNotification() {

        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        view.showLoading()
        // The first page is fixed at start 0 and end 10.
        val pageStart = 0
        val pageEnd = pageStart + 10
        val request =
            NotificationListRequest(
                NotificationListRequest.Request(customerId, pageStart, pageEnd)
            )
        WebServiceController.get()
            .getNotifications(apiService, view, token, request)
    }

    /**
     * Unlike getNotification, this method shows no loading indicator, and it calls
     * getNotificationsMore instead of getNotifications.
     */
    fun searchMore() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        // The view supplies the offset, so if it reports 20, the request covers 20 to 30.
        val pageStart = view.pageStart
        val pageEnd = pageStart + 10
        val request =
            NotificationListRequest(
                NotificationListRequest.Request(customerId, pageStart, pageEnd)
            )
        WebServiceController.get()
            .getNotificationsMore(apiService, view, token, request)
    }
}
