/*
 * Callback receiving the Simfonie status together with a parsed QRPinPayment model.
 */
package evlabex.com.interfaces;

import evlabex.com.model.qr.QRPinPayment;
import evlabex.com.network.response.SimfonieResponse;

public interface QRPinPaymentCallback {

    void onResponse(SimfonieResponse simfonieResponse, QRPinPayment qrPinPayment);

}
