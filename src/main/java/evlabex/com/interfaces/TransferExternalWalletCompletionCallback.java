/*
 * Callback receiving the Simfonie status and the wallet-to-external-subscriber completion reply
 * type nested in SimfonieTransferExternalWallet.
 */
package evlabex.com.interfaces;

import evlabex.com.api.wallet.SimfonieTransferExternalWallet;
import evlabex.com.network.response.SimfonieResponse;

public interface TransferExternalWalletCompletionCallback {
    void onExternalCompletionResponse(SimfonieResponse simfonieResponse, SimfonieTransferExternalWallet.SimfonieSendMoneyWalletToExternalSubscriberCompletionResponse walletToExternalSubscriberCompletionResponse);
}
