/*
 * Uploads a group profile picture: when connected it clears earlier errors, shows loading and
 * sends the view's customer id and base64 image through WebServiceController, together with the
 * view's token.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.friend.ChatGroupImageRequest
import com.lorsatra.app.android.view.FriendListView

class CreateChatGroupPresenter(private val view: FriendListView) {

    private val apiService: ApiService

    init {
        apiService = ApiClient.get().apiService
    }

    fun uploadImage() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val imageIdBase64 = view.imageIdBase64
        // The format is always sent as png, whatever the encoded image is.
        val imgFormat = "png"
        view.showLoading()

        val request = ChatGroupImageRequest(ChatGroupImageRequest.Request(customerId, imageIdBase64, imgFormat))
        WebServiceController.get().uploadGroupProfilePicture(apiService, view, token, request)
    }

}
