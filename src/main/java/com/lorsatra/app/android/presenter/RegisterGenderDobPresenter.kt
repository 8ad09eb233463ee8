/*
 * Validates the gender and date-of-birth step of registration and submits both as a partial
 * profile update. The gender is checked before the displayed date, and only the first problem is
 * reported. A gender error appears as an alert dialog, while a date error marks the field inline.
 * Only when both are present and the date converts is the request sent through
 * WebServiceController.updateProfile.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.account.ConfirmKycRequest
import com.lorsatra.app.android.view.RegisterGenderDobView

class RegisterGenderDobPresenter(private val view: RegisterGenderDobView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun validateGenderDob() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val gender = view.gender
        val dobDisplay = view.dob
        val customerId = view.customerId
        val token = view.token

        when {
            // An empty gender shows a dialog and stops the check here, so an empty date is not
            // flagged in the same pass.
            gender.isEmpty() -> {
                view.showAlert(
                    view.context.getString(R.string.alert),
                    view.context.getString(R.string.error_gender)
                )
            }
            dobDisplay.isEmpty() -> view.setDobError(R.string.error_dob)
            else -> {
                // The displayed date is used only for the emptiness check. The service gets the
                // value converted by formatDobFromEtDisplayToService; text it cannot read marks
                // the field instead.
                val dob = view.formatDobFromEtDisplayToService() ?: return view.setDobError(R.string.error_dob)
                // The spinner starts only after the date converts, so a failed conversion leaves
                // no loading state to clear.
                view.showLoading()
                // Of the ten positional fields, only customerId (1st), dob (4th) and gender (6th)
                // are set. The name screen fills the other slots of this same request type and
                // sends it through kyc instead.
                val request = ConfirmKycRequest(
                    ConfirmKycRequest.Request(
                        customerId,
                        null,
                        null,
                        dob,
                        null,
                        gender,
                        null,
                        null,
                        null,
                        null
                    )
                )
                WebServiceController.get().updateProfile(apiService, view, token, request)
            }
        }
    }
}
