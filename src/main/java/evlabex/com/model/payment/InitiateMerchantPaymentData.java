/*
 * Request payload for starting a merchant payment. It carries the subscriber's MSISDN and PIN, the
 * amount and currency, cashier and terminal details, and device identifiers; callers set the
 * public fields directly.
 */
package evlabex.com.model.payment;

import java.util.Date;

import evlabex.com.enums.Currency;
import evlabex.com.model.RequestModel;

public class InitiateMerchantPaymentData extends evlabex.com.model.RequestModel {


        public String subscriberMsisdn;
        public String subscriberPin;
        public double amount;
        public String userId;
        public String cashierName;
        public String terminalId;
        /**
         * Starts as an empty string, so it is never null even if unset; every other reference
         * field starts null.
         */
        public String hardwareId = "";
        public Currency currency;
        public String agentId;
        public Date deviceDate;
        public int deviceId;
        public String posHardwareId;
}
