/*
 * Changes a subscriber's QR setting after PIN entry. The PIN hook stores the PIN in the setting
 * data. buildRequest passes the MSISDN, PIN, enable flag and date to QRSettingComplete, so it
 * depends on the PIN being stored first. executeRequest runs the request, or returns a holder with
 * response "error" and status 500 when the request object is null.
 */
package evlabex.com.context.activities;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.qr.QRSettingData;
import evlabex.com.network.request.pinless.PinlessRequests;
import evlabex.com.network.response.ResponseHolder;

public class QRSettingRequestActivity extends SimfonieRequestActivity {
    PinlessRequests request = new PinlessRequests();

    @Override
    protected void onPinCodeReceived(String subscriberPin) {
        QRSettingData data = (QRSettingData) getRequestDataObject();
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
        QRSettingData data = (QRSettingData) getRequestDataObject();
        request.QRSettingComplete(this, data.subscriberMsisdn, data.subscriberPin, data.enable, data.date);
    }

}
