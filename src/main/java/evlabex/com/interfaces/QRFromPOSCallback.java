/*
 * Like the QR payment enquiry callback it uses onQRCodeScan, but it delivers the POS scan reply.
 */
package evlabex.com.interfaces;

import evlabex.com.api.qr.SimfonieQRFromPOS;
import evlabex.com.network.response.SimfonieResponse;

public interface QRFromPOSCallback {

    void onQRCodeScan(SimfonieResponse simfonieResponse, SimfonieQRFromPOS.SimfoniePOSScanResponse simfoniePOSScanResponse);
}
