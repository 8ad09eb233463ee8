/*
 * Verifies a scanned QR code through the Bakong BFF service instead of the ApiClient service the
 * other presenters use. The raw code is wrapped in a request and sent with the view's token after
 * a connectivity check.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.qr.QrPayVerificationRequest
import com.lorsatra.app.android.api.service.BakongService
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.view.ScanQrCodeView

/**
 * Presenter for Scan QR (Bakong BFF service).
 */
class ScanQrCodePresenter(private val view: ScanQrCodeView) {

    /**
     * It comes from the HttpService singleton, and its type is BakongService rather than
     * ApiService.
     */
    private val apiService: BakongService = HttpService.get().bakongBffService

    fun qrVerification(qrCode: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val token = view.token
        view.showLoading()
        val request = QrPayVerificationRequest(
            qrCode
        )
        // qrCode travels twice, once inside the request and once as a separate argument.
        WebServiceController.get().qrVerification(apiService, view, token, request, qrCode)
    }
}
