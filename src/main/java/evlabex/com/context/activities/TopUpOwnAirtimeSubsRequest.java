/*
 * Performs an airtime top-up enquiry for either the subscriber's own number or another number,
 * chosen by isOwnAcount in the request data. buildRequest picks enquiryOwn or enquiryOther,
 * onPinCodeReceived builds a new TopUpOwnAirtimeSubs from the data and the PIN, and executeRequest
 * calls executeEnquiry on whichever instance is current.
 */
package evlabex.com.context.activities;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.topup.TopUpOwnAirtimeSubsData;
import evlabex.com.network.request.topup.TopUpOwnAirtimeSubs;
import evlabex.com.network.response.ResponseHolder;

public class TopUpOwnAirtimeSubsRequest extends SimfonieRequestActivity{

    TopUpOwnAirtimeSubs mTopUpOwnAirtimeSubs;

    @Override
    protected void onPinCodeReceived(String code) {
        TopUpOwnAirtimeSubsData data = (TopUpOwnAirtimeSubsData) getRequestDataObject();

        // A new instance replaces any one created in buildRequest; only the fields set here are on
        // the object that executeRequest sends.
        mTopUpOwnAirtimeSubs = new TopUpOwnAirtimeSubs();
        mTopUpOwnAirtimeSubs.setSubscriberMsisdn(data.subscriberMsisdn);
        mTopUpOwnAirtimeSubs.setRecipientMsisdn(data.recipientMsisdn);
        mTopUpOwnAirtimeSubs.setPaymentInstrumentId(data.paymentInstrumentId);
        mTopUpOwnAirtimeSubs.setRemark(data.remark);
        mTopUpOwnAirtimeSubs.setTopupAmount(data.topupAmount);
        mTopUpOwnAirtimeSubs.setSubscriberPin(code);
    }

    @Override
    protected ResponseHolder executeRequest() {
        // Returns null when no instance exists yet.
        return mTopUpOwnAirtimeSubs!=null
                ?mTopUpOwnAirtimeSubs.executeEnquiry(this)
                :null;
    }

    @Override
    protected void buildRequest() {
        TopUpOwnAirtimeSubsData data = (TopUpOwnAirtimeSubsData) getRequestDataObject();

        if(mTopUpOwnAirtimeSubs ==null) {
            mTopUpOwnAirtimeSubs = new TopUpOwnAirtimeSubs();
        }
        // The choice between the two enquiry kinds comes from the request data, not from the
        // numbers themselves.
        if(data.isOwnAcount){
            mTopUpOwnAirtimeSubs.enquiryOwn(this);
        }else {
            mTopUpOwnAirtimeSubs.enquiryOther(this);
        }
    }
}
