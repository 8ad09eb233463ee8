/*
 * Callback receiving the Simfonie status and the wallet-to-wallet enquiry reply type nested in
 * SimfonieTransferSubscriberWallet.
 */
package evlabex.com.interfaces;

import evlabex.com.api.wallet.SimfonieTransferSubscriberWallet;
import evlabex.com.network.response.SimfonieResponse;

public interface TransferWalletToWalletEnquiryCallback {
    void onEnquiryResponse(SimfonieResponse simfonieResponse, SimfonieTransferSubscriberWallet.SimfonieTransferMoneyWalletToWalletSubscriberEnquiryResponse walletToWalletSubscriberEnquiryResponse);
}
