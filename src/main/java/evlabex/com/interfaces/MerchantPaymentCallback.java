/*
 * Callback receiving the Simfonie status together with the merchant payment reply type nested in
 * SimfonieQRFromPOS.
 */
package evlabex.com.interfaces;

import evlabex.com.api.qr.SimfonieQRFromPOS;
import evlabex.com.network.response.SimfonieResponse;

public interface MerchantPaymentCallback {

    void onMerchantPaymentResponse(SimfonieResponse simfonieResponse, SimfonieQRFromPOS.SimfonieMerchantPaymentResponse merchantPaymentResponse);

}
