/*
 * Collects wallet-upgrade data from the review screen and sends it through WebServiceController in
 * two separate calls: customerUpdate for the personal details and updateDocument for the identity
 * and selfie images. checkValidation runs the same name checks as updateWallet, but instead of
 * sending anything it hands off to the view's registerInSdk. Each method starts with the
 * connectivity check and clears errors before doing anything else.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.wallet.CustomerUpgradeRequest
import com.lorsatra.app.android.api.model.wallet.UploadDocumentRequest
import com.lorsatra.app.android.view.UpdateWalletReviewView

class UpdateWalletReviewPresenter(private val view: UpdateWalletReviewView) {
    private val apiService: ApiService = ApiClient.get().apiService

    /**
     * Only first and last name are validated, while country, ID type, identity number, gender and
     * date of birth are forwarded as the view returns them. First name is checked first, so when
     * both are empty only its error shows.
     */
    fun updateWallet() {
        if (!view.isConnected()) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val country = view.country
        val idTypeName = view.idTypeName
        val identityNumber = view.identityNumber
        val gender = view.gender
        val token = view.token
        val firstName = view.firstName
        val lastName = view.lastName
        val dob = view.dob

        // field validation
        if (firstName.isEmpty()) {
            view.firstNameError(R.string.error_first_name)
            return
        }

        if (lastName.isEmpty()) {
            view.lastNameError(R.string.error_last_name)
            return
        }

        view.showLoading()
        val request = CustomerUpgradeRequest(
            CustomerUpgradeRequest.Request(
                customerId,
                country,
                idTypeName,
                identityNumber,
                gender,
                firstName,
                lastName,
                dob
            )
        )

        WebServiceController.get().customerUpdate(apiService, view, token, request)
    }

    fun checkValidation() {
        if (view.isConnected().not()) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val firstName = view.firstName
        val lastName = view.lastName

        // field validation
        if (firstName.isEmpty()) {
            view.firstNameError(R.string.error_first_name)
            return
        }

        if (lastName.isEmpty()) {
            view.lastNameError(R.string.error_last_name)
            return
        }

        view.registerInSdk()
    }

    fun updateWalletDocuments() {
        if (view.isConnected().not()) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val imageIdBase64 = view.imageIdBase64
        val imageSelfieBase64 = view.imageSelfieBase64
        val idType = view.idType
        val selfieType = view.selfieType
        val token = view.token

        // The type, image and extension lists are parallel: index 0 describes the ID image and
        // index 1 the selfie, so the add order must stay the same in all three.
        val type = ArrayList<String>()
        type.add(idType)
        type.add(selfieType)

        val image = ArrayList<ByteArray>()
        image.add(imageIdBase64)
        image.add(imageSelfieBase64)

        val extension = ArrayList<String>()

        // One "png" entry per image, matching the two entries in each of the other lists.
        extension.add("png")
        extension.add("png")

        val request = UploadDocumentRequest(
            UploadDocumentRequest.Request(
                customerId,
                type,
                image,
                extension
            )
        )

        WebServiceController.get().updateDocument(apiService, view, token, request)
    }
}
