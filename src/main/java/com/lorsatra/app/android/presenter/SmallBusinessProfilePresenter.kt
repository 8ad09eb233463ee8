/*
 * Drives the small business profile screen. Each method checks connectivity, clears errors and
 * copies the needed fields from SmallBusinessProfileView. It then shows loading and passes a typed
 * request, the view and the token to the shared WebServiceController. Fetching types, creating,
 * updating and changing status each map to their own controller call, and no reply is handled
 * here. When offline, every method shows the connection-lost message and sends nothing, without
 * clearing errors or showing loading.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.smallBusinessOwner.BusinessProfileTypesRequest
import com.lorsatra.app.android.api.model.smallBusinessOwner.ChangeBusinessProfileStatusRequest
import com.lorsatra.app.android.api.model.smallBusinessOwner.CreateBusinessProfileRequest
import com.lorsatra.app.android.api.model.smallBusinessOwner.UpdateBusinessProfileRequest
import com.lorsatra.app.android.view.SmallBusinessProfileView

class SmallBusinessProfilePresenter {

    private val TAG: String
    /**
     * Assigned only in the constructor with a non-null value, so every view!! below succeeds.
     */
    private var view: SmallBusinessProfileView? = null
    private val apiService = ApiClient.get().apiService

    constructor(view: SmallBusinessProfileView, TAG: String) {
        this.view = view
        this.TAG = TAG
    }

    fun getBusinessTypes() {
        if (!view!!.isConnected) {
            view!!.showConnectionLostMessage()
            return
        }

        view!!.removeErrors()
        val customerId = view!!.customerId
        val token = view!!.token

        view!!.showLoading()

        // Business types are requested per customer, with no other filter.
        val request: BusinessProfileTypesRequest = BusinessProfileTypesRequest(
            BusinessProfileTypesRequest.Request(customerId)
        )

        WebServiceController.get().getSmallBusinessTypes(apiService, view!!, token, request)
    }

    fun addBusinessProfile() {
        if (!view!!.isConnected) {
            view!!.showConnectionLostMessage()
            return
        }

        view!!.removeErrors()
        val customerId = view!!.customerId
        val token = view!!.token
        val profileName = view!!.profileName
        val mainImageByte = view!!.mainImageByte
        val mainImageType = view!!.mainImageType
        val thumbnailImageByte = view!!.thumbnailImageByte
        val thumbnailImageType = view!!.thumbnailImageType
        val address = view!!.address
        val merchantBusinessTypeId = view!!.merchantBusinessTypeId

        view!!.showLoading()

        // Creation carries no merchant profile id, unlike the update request below.
        val request: CreateBusinessProfileRequest = CreateBusinessProfileRequest(
            CreateBusinessProfileRequest.Request(
                customerId,
                profileName,
                mainImageByte,
                mainImageType,
                thumbnailImageByte,
                thumbnailImageType,
                address,
                merchantBusinessTypeId
            )
        )

        WebServiceController.get().addBusinessProfile(apiService, view!!, token, request)
    }

    fun updateBusinessProfile() {
        if (!view!!.isConnected) {
            view!!.showConnectionLostMessage()
            return
        }

        view!!.removeErrors()
        val token = view!!.token
        val customerId = view!!.customerId
        val profileName = view!!.profileName
        val mainImageByte = view!!.mainImageByte
        val mainImageType = view!!.mainImageType
        val thumbnailImageByte = view!!.thumbnailImageByte
        val thumbnailImageType = view!!.thumbnailImageType
        val address = view!!.address
        val merchantBusinessTypeId = view!!.merchantBusinessTypeId
        val merchantProfileId = view!!.merchantProfileId

        view!!.showLoading()

        // Same fields as creation, with the existing merchantProfileId passed first.
        val request: UpdateBusinessProfileRequest = UpdateBusinessProfileRequest(
            UpdateBusinessProfileRequest.Request(
                merchantProfileId,
                customerId,
                profileName,
                mainImageByte,
                mainImageType,
                thumbnailImageByte,
                thumbnailImageType,
                address,
                merchantBusinessTypeId
            )
        )

        WebServiceController.get().updateBusinessProfile(apiService, view!!, token, request)
    }

    fun changeBusinessProfileStatus() {
        if (!view!!.isConnected) {
            view!!.showConnectionLostMessage()
            return
        }

        view!!.removeErrors()
        // A profile id that does not parse, such as "abc", leaves 0, while "12" becomes 12; the
        // request is sent in either case.
        var merchantProfileId: Int = 0
        try {
            merchantProfileId = view!!.merchantProfileId.toInt()
        } catch (ex: NumberFormatException) {
        }
        val customerId = view!!.customerId
        val token = view!!.token
        val status = view!!.status

        view!!.showLoading()

        // The order here is customer, profile id, then status, unlike update, where the profile id
        // leads.
        val request: ChangeBusinessProfileStatusRequest = ChangeBusinessProfileStatusRequest(
            ChangeBusinessProfileStatusRequest.Request(
                customerId,
                merchantProfileId,
                status
            )
        )

        WebServiceController.get().changeBusinessProfileStatus(apiService, view!!, token, request)
    }

}
