/*
 * Request payload for paying a QR transaction with a payment instrument and the subscriber's PIN.
 */
package evlabex.com.model.qr;

import evlabex.com.model.RequestModel;

public class QRPinPaymentData extends RequestModel {
	public String transactionId;
	public String paymentInstrumentId;
	public String subscriberMsisdn;
	public String subscriberPin;
}
