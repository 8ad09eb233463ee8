/*
 * Runs two calls for the mobile-number registration screen. initRegister validates the entered
 * number and starts registration with the view's full formatted number and locale. homeSlides
 * loads banner images with an empty GetBannerRequest. Both check connectivity first and hand the
 * view and its token to WebServiceController.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.account.GetBannerRequest
import com.lorsatra.app.android.api.model.account.InitRegisterRequest
import com.lorsatra.app.android.view.RegisterMobileNumberView

class RegisterMobileNumberPresenter(private val view: RegisterMobileNumberView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun initRegister() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        // The predicate strips leading and trailing characters with codes up to and including
        // space, which covers control characters too; for example " 012 " becomes "012". This
        // trimmed value only decides the emptiness check.
        val MSISDN = view.msisdn.trim { it <= ' ' }
        val locale = view.locale
        val token = view.token
        when {
            MSISDN.isEmpty() -> view.setMobileError(R.string.error_mobile)
            // This check and the next one read validity flags from the view rather than testing
            // the trimmed string. All three failures show the same error_mobile message.
            view.isValidNumber.not() -> view.setMobileError(R.string.error_mobile)
            view.isValidNumberLength.not() -> view.setMobileError(R.string.error_mobile)
            else -> {
                view.showLoading()
                // The request carries the view's fullFormattedNumber, not the trimmed text that
                // was checked above.
                val MSISDNFormatted = view.fullFormattedNumber
                val request = InitRegisterRequest(
                    InitRegisterRequest.Request(
                        MSISDNFormatted,
                        locale
                    )
                )
                WebServiceController.get().callInitRegister(apiService, view, token, request)
            }
        }
    }

    fun homeSlides() {
        // When offline, this path sets a default image instead of showing the connection message,
        // so the banner area is still filled.
        if (!view.isConnected) {
            view.setDefaultImage()
            return
        }
        view.removeErrors()
        val token = view.token
        view.showLoading()
        val request = GetBannerRequest(GetBannerRequest.Request())
        WebServiceController.get().callGetBanner(apiService, view, token, request)
    }
}
