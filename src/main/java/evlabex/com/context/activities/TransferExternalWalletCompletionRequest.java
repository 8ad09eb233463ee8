/*
 * Pin-entry activity that turns a wallet-to-external-subscriber transfer payload into a completion
 * request. When a pin arrives, onPinCodeReceived copies the passed-in data and the pin into a new
 * request. The base class then calls buildRequest on the calling thread and executeRequest on an
 * io thread.
 */
package evlabex.com.context.activities;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.wallet.TransferExternalWalletCompletionData;
import evlabex.com.network.request.wallet.SendMoneyWalletToExternalSubsCompletion;
import evlabex.com.network.response.ResponseHolder;

public class TransferExternalWalletCompletionRequest
        extends SimfonieRequestActivity {

    private SendMoneyWalletToExternalSubsCompletion mCompletionRequest;

    @Override
    protected void onPinCodeReceived(String pin) {
        TransferExternalWalletCompletionData data = (TransferExternalWalletCompletionData) getRequestDataObject();

        // A new request object is created for each pin, so a retry after a wrong pin replaces the
        // earlier request and its old pin.
        mCompletionRequest = new SendMoneyWalletToExternalSubsCompletion();
        mCompletionRequest.setAmount(data.amount);
        mCompletionRequest.setHardawareId(data.hardawareId);
        mCompletionRequest.setPaymentInstrumentId(data.paymentInstrumentId);
        mCompletionRequest.setRemark(data.remark);
        mCompletionRequest.setRecipientMsisdn(data.recipientMsisdn);
        mCompletionRequest.setSubscriberMsisdn(data.subscriberMsisdn);
        mCompletionRequest.setSubscriberPin(pin);
    }

    @Override
    protected ResponseHolder executeRequest() {
        // A null return makes the base class treat the attempt as a cancel and leave the screen.
        return mCompletionRequest != null ? mCompletionRequest.execute(this) : null;
    }

    @Override
    protected void buildRequest() {
        // If no pin has arrived yet, an empty request is created here so complete(this) still has
        // a target, but it lacks the payload fields.
        if (mCompletionRequest == null) {
            mCompletionRequest = new SendMoneyWalletToExternalSubsCompletion();
        }

        mCompletionRequest.complete(this);
    }
}
