/*
 * Fetches the user's biller groups and the billers within the group selected in the view. Neither
 * call shows a loading indicator before handing its request to the controller.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.biller.PayeeGroupListRequest
import com.lorsatra.app.android.api.model.biller.PayeeSearchRequest
import com.lorsatra.app.android.view.MyBillersView

class MyBillersPresenter(private val view: MyBillersView) {

    private val apiService: ApiService = ApiClient.get().getApiService()

    fun getGroupList() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val token = view.token
        val customerId = view.customerId

        // The bounds are the fixed strings "0" and "1000", the same pair the payee search sends.
        val request = PayeeGroupListRequest(PayeeGroupListRequest.Request(customerId, "0", "1000"))
        WebServiceController.get().payeeGroupList(apiService, view, token, request)
    }

    fun getPayees() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val token = view.token
        val customerId = view.customerId
        // The group chosen in the view is sent as bulkTypeId, together with the integration types
        // the view supplies, so the result follows the view's selection at call time.
        val bulkTypeId = view.payeeGroup

        val request = PayeeSearchRequest(
            PayeeSearchRequest.Request(
                customerId,
                bulkTypeId,
                view.integrationTypeList(),
                "0",
                "1000"
            )
        )
        WebServiceController.get().payeeList(apiService, view, token, request)
    }
}
