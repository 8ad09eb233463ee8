/*
 * Groups the listener interfaces for bank-transfer calls. Each callback receives the shared
 * SimfonieResponse status together with the result of one step: account number enquiry, OTP,
 * external-to-wallet enquiry, or its completion.
 */
package evlabex.com.interfaces;

import evlabex.com.model.bank.BankAccountNumberEnquiryResponse;
import evlabex.com.model.bank.ExternalToWalletTransferCompletionResponse;
import evlabex.com.model.bank.ExternalToWalletTransferEnquiryResponse;
import evlabex.com.network.response.SimfonieResponse;

public class BankTransfersInterfaces {

    /**
     * Receives the bank account lookup model beside the status.
     */
    public interface AccountNumberEnquiryResponseListener {
        public void onBankAccountNumberEnquiryResponse(SimfonieResponse response, BankAccountNumberEnquiryResponse bankAccountNumberEnquiryResponse);
    }

    /**
     * The OTP step delivers the reply's referenceNumber string instead of a model object.
     */
    public interface OtpResponseListener {
        public void onBankTransferOtpResponse(SimfonieResponse response, String referenceNumber);
    }

    /**
     * Enquiry and completion of an external-to-wallet transfer report through separate listeners,
     * each with its own model type.
     */
    public interface ExternalToWalletTransferEnquiryResponseListener {
        public void onExternalToWalletTransferEnquiryResponse(SimfonieResponse response, ExternalToWalletTransferEnquiryResponse externalToWalletTransferEnquiryResponse);
    }

    public interface ExternalToWalletTransferCompletionResponseListener {
        public void onExternalToWalletTransferCompletionResponse(SimfonieResponse response, ExternalToWalletTransferCompletionResponse externalToWalletTransferCompletionResponse);
    }
}
