/*
 * Callback receiving the Simfonie status and the wallet-to-wallet enquiry reply nested in
 * SimfonieQRCodePayment, through a method named onQRCodeScan.
 */
package evlabex.com.interfaces;

import evlabex.com.api.qr.SimfonieQRCodePayment;
import evlabex.com.network.response.SimfonieResponse;

public interface QRCodePaymentEnquiryCallback {

    void onQRCodeScan(SimfonieResponse simfonieResponse, SimfonieQRCodePayment.SimfonieSendMoneyWalletToWalletSubscriberEnquiryResponse walletToWalletSubscriberEnquiryResponse);
}
