/*
 * Validates the mobile number typed on the login screen and, if it passes, asks the backend to
 * send a login one-time code to that number.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.account.LoginOtpSendRequest
import com.lorsatra.app.android.view.LoginView

class LoginPresenter(private val view: LoginView) {

    private val apiService: ApiService = ApiClient.get().getApiService()

    fun otpLogin() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val msisdn = view.getMSISDN()
        val locale = view.getLocale()
        val token = view.getToken()

        // The checks run in order and stop at the first failure, all setting the same error_mobile
        // message; emptiness is tested first, so the two validators are never called on an empty
        // number.
        if (msisdn.isEmpty()) {
            view.setMobileError(R.string.error_mobile)
            return
        } else if (!view.isValidNumber()) {
            view.setMobileError(R.string.error_mobile)
            return
        } else if (!view.isValidNumberLength()) {
            view.setMobileError(R.string.error_mobile)
            return
        }

        view.showLoading()

        // Validation looked at the raw number, but the request carries the view's fully formatted
        // version.
        val formattedMsisdn = view.getFullFormattedNumber()
        val request = LoginOtpSendRequest(LoginOtpSendRequest.Request(formattedMsisdn, locale))
        WebServiceController.get().loginOtpSend(apiService, view, token, request)
    }

}
