/*
 * Enquiry counterpart of the external wallet completion callback, receiving the status and the
 * enquiry reply nested in SimfonieTransferExternalWallet.
 */
package evlabex.com.interfaces;

import evlabex.com.api.wallet.SimfonieTransferExternalWallet;
import evlabex.com.network.response.SimfonieResponse;

public interface TransferExternalWalletEnquiryCallback {
    void onExternalEnquiryResponse(SimfonieResponse simfonieResponse, SimfonieTransferExternalWallet.SimfonieSendMoneyWalletToExternalSubscriberEnquiryResponse walletToExternalSubscriberEnquiryResponse);

}
