/*
 * Validates the first and last name on the registration name screen. It then submits them as a KYC
 * confirmation, together with the customer id, locale, uid, FCM token and OS type read from the
 * view. The first failing check sets an error on its field and stops. Only when every check passes
 * does it show loading and call WebServiceController.kyc with the view's token.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.account.ConfirmKycRequest
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.view.RegisterNameAddView

class RegisterNameAddPresenter(private val view: RegisterNameAddView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun addName() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val firstName = view.firstName
        val lastName = view.lastName
        val customerId = view.customerId
        val token = view.token
        val uid = view.uid
        val fcmToken = view.googleFcmToken
        val osType = view.osTypeName
        val local = view.local

        when {
            // Checks run in a fixed order: first-name empty, first-name name check, then the same
            // two for the last name. A true result from Utils.isValidateName is treated as an
            // error.
            firstName.isEmpty() -> view.firstNameError(R.string.error_first_name)
            Utils.isValidateName(firstName) -> view.firstNameError(R.string.error_first_name)
            lastName.isEmpty() -> view.lastNameError(R.string.error_last_name)
            Utils.isValidateName(lastName) -> view.lastNameError(R.string.error_last_name)
            else -> {
                view.showLoading()
                // Positional slots are customerId, firstName, lastName, then null for dob (4th),
                // local (5th), null for gender (6th) and the 7th field, and then uid, fcmToken and
                // osType (8th to 10th).
                val request = ConfirmKycRequest(
                    ConfirmKycRequest.Request(
                        customerId,
                        firstName,
                        lastName,
                        null,
                        local,
                        null,
                        null,
                        uid,
                        fcmToken,
                        osType
                    )
                )

                WebServiceController.get().kyc(apiService, view, token, request)
            }
        }
    }
}
