/*
 * Supplies amount, currency code and transaction id as Strings and receives a QR pay encryption
 * response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.receive.QrPayEncryptionResponse;

public interface ReceiveInitialQrView extends MainView {

    void handleQrPayEncryptionResponse(QrPayEncryptionResponse qrPayEncryptionResponse);

    String getAmount();

    String getCurrencyCode();

    String getTransactionId();

}
