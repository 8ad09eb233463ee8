/*
 * Confirms and resends the registration OTP. confirmOtp takes the code from an optional argument
 * or from the view, rejects empty or short codes with an alert, and otherwise sends it with the
 * customer id and locale. resendOtp skips all validation and just requests a new code. Both return
 * early when offline and hand the view and its token to WebServiceController.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.account.ConfirmOtpRequest
import com.lorsatra.app.android.api.model.account.ResendOtpRequest
import com.lorsatra.app.android.view.RegisterOtpConfirmView

class RegisterOtpConfirmPresenter(private val view: RegisterOtpConfirmView) {
    private val apiService: ApiService = ApiClient.get().apiService

    /**
     * The parameter's default value is never used by a call with no argument, because Kotlin
     * resolves confirmOtp() to the zero-argument overload below.
     */
    fun confirmOtp(otpHint: String? = null) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        // A non-null otpHint takes priority over whatever is typed in the view.
        val otp = otpHint ?: view.otp
        val customerId = view.customerId
        val local = view.locale
        val token = view.token

        when {
            otp.isEmpty() -> view.showAlert(
                view.context.getString(R.string.alert),
                view.context.getString(R.string.error_pin)
            )
            // Empty input is caught first, so this branch covers lengths 1 to 3; for example "123"
            // shows the alert, while "1234" or anything longer is sent. No upper bound is enforced
            // here.
            otp.length < 4 -> view.showAlert(
                view.context.getString(R.string.alert),
                view.context.getString(R.string.error_pin)
            )
            else -> {
                view.showLoading()
                val request = ConfirmOtpRequest(
                    ConfirmOtpRequest.Request(
                        otp,
                        customerId,
                        local
                    )
                )
                WebServiceController.get().confirmOtp(apiService, view, token, request)
            }
        }
    }

    /**
     * It passes null explicitly so that the code is read from view.otp.
     */
    fun confirmOtp() {
        confirmOtp(null)
    }

    fun resendOtp() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val customerId = view.customerId
        val local = view.locale
        val token = view.token

        // There is no input to validate, so loading starts right after the errors are cleared.
        view.showLoading()

        val request = ResendOtpRequest(
            ResendOtpRequest.Request(
                customerId,
                local
            )
        )
        WebServiceController.get().resendOtp(apiService, view, token, request)
    }
}
