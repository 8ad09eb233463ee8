/*
 * Callback receiving the Simfonie status and the wallet-to-wallet completion reply type nested in
 * SimfonieQRCodePayment.
 */
package evlabex.com.interfaces;

import evlabex.com.api.qr.SimfonieQRCodePayment;
import evlabex.com.network.response.SimfonieResponse;

public interface QRCodePaymentCompletionCallback {

    void onPaymentCompletion(SimfonieResponse simfonieResponse, SimfonieQRCodePayment.SimfonieSendMoneyWalletToWalletSubscriberCompletionResponse walletToWalletSubscriberCompletionResponse);
}
