/*
 * Handles the login one-time-code screen. confirmOtp checks the entered code and sends a login
 * request built from the view's details, while resendOtp asks for a new code for the same number.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.account.CustomerLoginRequest
import com.lorsatra.app.android.api.model.account.LoginOtpSendRequest
import com.lorsatra.app.android.view.LoginOtpConfirmView

class LoginOtpConfirmPresenter(private val view: LoginOtpConfirmView) {
    private val apiService: ApiService = ApiClient.get().getApiService()

    @JvmOverloads
    fun confirmOtp(tmpOtp: String? = null) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val msisdn = view.getMSISDN()
        val uid = view.getUid()
        val deviceType = view.getDeviceType()
        val keepMeLogged = view.getKeepMeLogged()
        val loginType = view.getLoginType()
        val otp = tmpOtp ?: view.getOtp()
        val touchId = view.getTouchId()
        val locale = view.getLocale()
        val token = view.getToken()

        // Both the empty and the short case show the same error_pin alert and send nothing; for
        // example "123" is rejected, while "1234" goes on to the request.
        if (otp.isEmpty()) {
            view.showAlert(view.context.getString(R.string.alert), view.context.getString(R.string.error_pin))
            return
        } else if (otp.length < 4) {
            view.showAlert(view.context.getString(R.string.alert), view.context.getString(R.string.error_pin))
            return
        }

        view.showLoading()

        // All values are read from the view before validation, and the auth token travels
        // separately from the request body.
        val request = CustomerLoginRequest(CustomerLoginRequest.Request(msisdn, uid, deviceType, keepMeLogged, loginType, otp, touchId, locale))
        WebServiceController.get().loginConfirmOtp(apiService, view, token, request)
    }

    fun resendOtp() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        // No validation happens here; the number is sent exactly as the view returns it.
        val msisdn = view.getMSISDN()
        val locale = view.getLocale()
        val token = view.getToken()

        view.showLoading()

        val request = LoginOtpSendRequest(LoginOtpSendRequest.Request(msisdn, locale))
        WebServiceController.get().loginOtpReSend(apiService, view, token, request)
    }
}
