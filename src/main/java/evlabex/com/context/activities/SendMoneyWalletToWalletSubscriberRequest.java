/*
 * Sends money from one wallet to another through the V3 request screen. The intent supplies a
 * PinInputUiModel, which getUiModel returns, and the transfer details come from
 * getRequestDataObject. buildRequest runs the completion step, onPinCodeReceived copies the
 * details and the PIN into the same SendMoneyWalletToWalletCompletion, and executeRequest submits
 * that object.
 */
package evlabex.com.context.activities;

import android.os.Bundle;

import evlabex.com.context.activities.base.SimfonieRequestV3Activity;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.model.wallet.SendMoneyWalletToWalletSubscriberData;
import evlabex.com.network.request.wallet.SendMoneyWalletToWalletCompletion;
import evlabex.com.network.response.ResponseHolder;

public class SendMoneyWalletToWalletSubscriberRequest extends SimfonieRequestV3Activity {

    private PinInputUiModel uiModel;

    /**
     * Created eagerly and reused; buildRequest and onPinCodeReceived both fill this one instance.
     */
    private SendMoneyWalletToWalletCompletion mWalletToWalletCompletion =
            new SendMoneyWalletToWalletCompletion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so getUiModel already returns the model if the base class
        // asks for it during its own creation.
        uiModel = (PinInputUiModel) getIntent().getSerializableExtra("ui_model");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPinCodeReceived(String pinCode) {
        SendMoneyWalletToWalletSubscriberData data = ((SendMoneyWalletToWalletSubscriberData) getRequestDataObject());

        mWalletToWalletCompletion.setSubscriberMsisdn(data.subscriberMsisdn);
        mWalletToWalletCompletion.setRecipientMsisdn(data.recipientMsisdn);
        mWalletToWalletCompletion.setRemark(data.remark);
        mWalletToWalletCompletion.setAmount(data.amount);
        mWalletToWalletCompletion.setPaymentInstrumentId(data.paymentInstrumentId);
        // The PIN is the one value not taken from the request data.
        mWalletToWalletCompletion.setSubscriberPin(pinCode);
        mWalletToWalletCompletion.setCouponId(data.couponId);
    }

    @Override
    protected ResponseHolder executeRequest() {
        // When the completion object is null, no request is sent and null is returned.
        return mWalletToWalletCompletion!=null
                ?mWalletToWalletCompletion.executeRequest(this)
                :null;
    }

    @Override
    protected void buildRequest() {
        if(mWalletToWalletCompletion ==null) {
            mWalletToWalletCompletion = new SendMoneyWalletToWalletCompletion();
        }
        mWalletToWalletCompletion.complete(this);
    }

    @Override
    protected PinInputUiModel getUiModel() {
        return uiModel;
    }
}
