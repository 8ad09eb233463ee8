/*
 * Confirms a QR payment with the subscriber's PIN. The PIN hook stores the PIN in the QR payment
 * data, and buildRequest sends the MSISDN, PIN, payment instrument and transaction id to
 * QRPinPayment. executeRequest runs the request or, with no request object, returns a holder with
 * response "error" and status 500.
 */
package evlabex.com.context.activities;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.qr.QRPinPaymentData;
import evlabex.com.network.request.pinless.PinlessRequests;
import evlabex.com.network.response.ResponseHolder;

public class QRPinVerificationActivity extends SimfonieRequestActivity{
    /**
     * Created eagerly; buildRequest builds a new one only if this has become null.
     */
    PinlessRequests request = new PinlessRequests();

    @Override
    protected void onPinCodeReceived(String subscriberPin) {
        QRPinPaymentData data = (QRPinPaymentData) getRequestDataObject();
        data.subscriberPin = subscriberPin;
    }

    @Override
    protected ResponseHolder executeRequest() {
        ResponseHolder holder;
        if (request != null) {
            holder = request.executeRequest(this);
        } else {
            holder = new ResponseHolder();
            holder.response = "error";
            holder.statusCode = 500;
        }
        return holder;
    }

    @Override
    protected void buildRequest() {
        if (request == null) {
            request = new PinlessRequests();
        }
        QRPinPaymentData data = (QRPinPaymentData) getRequestDataObject();
        request.QRPinPayment(this, data.subscriberMsisdn, data.subscriberPin, data.paymentInstrumentId,data.transactionId);
    }
}
