/*
 * Starts a merchant payment. Unlike the other request screens here, the PIN hook copies the PIN
 * and the payment fields from the request data straight onto the MerchantPayment object.
 * buildRequest then only calls doPayment, and executeRequest sends it, returning null if no
 * payment object exists.
 */
package evlabex.com.context.activities;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.payment.InitiateMerchantPaymentData;
import evlabex.com.network.request.payment.MerchantPayment;
import evlabex.com.network.response.ResponseHolder;

public class InitiateMerchantPaymentRequest extends SimfonieRequestActivity {
    /**
     * Carries the fields set in onPinCodeReceived; a fresh instance made in buildRequest would
     * carry none of them, so the PIN hook must have filled this same object before doPayment.
     */
    private MerchantPayment mMerchantPayment = new MerchantPayment();

    @Override
    protected void onPinCodeReceived(String pinCode) {
        InitiateMerchantPaymentData data = (InitiateMerchantPaymentData) getRequestDataObject();

        mMerchantPayment.setSubscriberMsisdn(data.subscriberMsisdn);
        mMerchantPayment.setSubscriberPin(pinCode);
        mMerchantPayment.setUserId(data.userId);
        mMerchantPayment.setAmount(data.amount);
        mMerchantPayment.setCurrency(data.currency);
        mMerchantPayment.setAgentId(data.agentId);
        mMerchantPayment.setPosHardwareId(data.posHardwareId);
        mMerchantPayment.setHardwareId(data.hardwareId);
        mMerchantPayment.setDeviceId(data.deviceId);
        mMerchantPayment.setDeviceDate(data.deviceDate);
        mMerchantPayment.setCashierName(data.cashierName);
        mMerchantPayment.setTerminalId(data.terminalId);
    }

    @Override
    protected ResponseHolder executeRequest() {
        if (mMerchantPayment != null) {
            return mMerchantPayment.executeRequest(this);
        }

        return null;
    }

    @Override
    protected void buildRequest() {
        if (mMerchantPayment == null) {
            mMerchantPayment = new MerchantPayment();
        }

        // Works only from state already set on the object; nothing is read from the request data
        // here.
        mMerchantPayment.doPayment(this);
    }
}
