/*
 * Loads and updates the signed-in customer's profile. meView fetches the customer record by id,
 * and uploadImage sends the image held by the view as the new profile picture.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.me.CustomerViewRequest
import com.lorsatra.app.android.api.model.me.UpdateProfilePictureRequest
import com.lorsatra.app.android.view.MeView

class MePresenter(private val view: MeView) {

    private val apiService: ApiService = ApiClient.get().getApiService()

    fun meView() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token

        view.showLoading()

        // Same CustomerViewRequest shape the friend screen uses for a friend's details, here keyed
        // by the user's own customer id.
        val request = CustomerViewRequest(CustomerViewRequest.Request(customerId))
        WebServiceController.get().customerView(apiService, view, token, request)
    }

    fun uploadImage() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        // The image is taken from the view as a Base64 string; the same string fills both image
        // slots of the request, each paired with the fixed format png.
        val imageBase64 = view.imageIdBase64

        view.showLoading()

        val request = UpdateProfilePictureRequest(
            UpdateProfilePictureRequest.Request(
                customerId, imageBase64, "png", imageBase64, "png"
            )
        )
        WebServiceController.get().updateProfilePicture(apiService, view, token, request)
    }


}
