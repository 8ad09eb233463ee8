/*
 * Requests system configuration for the current customer through WebServiceController. The request
 * is optionally narrowed by the data argument, which is passed through even when null.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.me.GetSystemConfigRequest
import com.lorsatra.app.android.view.SystemConfigView

class SystemConfigPresenter {

    private val TAG: String
    private var view: SystemConfigView? = null
    private val apiService = ApiClient.get().apiService

    constructor(view: SystemConfigView, TAG: String) {
        this.view = view
        this.TAG = TAG
    }

    fun getSysConfigs(data: String?) {
        if (!view!!.isConnected) {
            // Loading is hidden before the offline message, so an indicator left from an earlier
            // call does not stay on screen; this method does not clear errors.
            view!!.hideLoading()
            view!!.showConnectionLostMessage()
            return
        }
        val customerId = view!!.customerId
        val token = view!!.token
        view!!.showLoading()
        val request = GetSystemConfigRequest(
            GetSystemConfigRequest.Request(customerId, data)
        )
        WebServiceController.get().systemConfig(apiService, view as SystemConfigView, token, request);
    }
}
