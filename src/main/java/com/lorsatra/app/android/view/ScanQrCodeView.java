/*
 * One callback that hands a QR pay verification response to the implementer.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.qr.QrPayVerificationResponse;

public interface ScanQrCodeView extends MainView {

    void handleQrVerificationResponse(QrPayVerificationResponse qrPayVerificationResponse);
}
