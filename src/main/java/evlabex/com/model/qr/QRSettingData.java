/*
 * Request payload carrying a subscriber's MSISDN, PIN, a date and an enable flag for QR settings.
 */
package evlabex.com.model.qr;

import java.util.Date;

import evlabex.com.model.RequestModel;

public class QRSettingData extends RequestModel {
    public Date date;
    public String subscriberMsisdn;
    public String subscriberPin;
    public boolean enable;
}
