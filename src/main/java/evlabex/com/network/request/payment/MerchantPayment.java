/*
 * Initiates a merchant payment from a subscriber's account over SOAP, configured field by field
 * through setters before it is sent. initRequest snapshots the current field values into an
 * envelope and a new Volley POST, each with its own future and ResponseHolder. doPayment just runs
 * initRequest, while executeRequest runs it only if nothing has been built yet. executeRequest
 * then queues the request at most once per build, tracked by merchantPaymentQueued, and blocks on
 * the future for the reply. Because the envelope is built from the fields at that moment, setters
 * called afterwards take effect only after doPayment rebuilds the request.
 */
package evlabex.com.network.request.payment;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import java.util.Date;
import java.util.concurrent.ExecutionException;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evlabex.com.enums.Currency;
import evlabex.com.network.SoapClient;
import evlabex.com.network.request.SoapStringRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;
import evlabex.com.utilities.SimfonieConstants;

public class MerchantPayment {
    /**
     * Both constants are sent unchanged with every payment, as inclusionType and deductionType.
     */
    private static final String inclusionType = "ON_TOP_OF_AMOUNT";
    private static final String deductionType = "AT_SOURCE";
    private RequestFuture<String> merchantPaymentFuture;
    private SoapStringRequest merchantPaymentRequest;
    /**
     * Set once the current request has been queued and cleared by initRequest, so one built
     * request is never added to the queue twice.
     */
    private boolean merchantPaymentQueued;
    private ResponseHolder responseHolder;
    private String posHardwareId;
    /**
     * Defaults to empty, so initiatorHardwareId is sent as an empty value rather than null when
     * setHardwareId was never called.
     */
    private String hardwareId = "";
    private String agentId;
    private String subscriberMsisdn;
    private String subscriberPin;
    private String userId;
    private double amount;
    private Currency currency;
    private String cashierName;
    private int deviceId;
    private Date deviceDate;
    private String terminalId;

    public void doPayment(Context context) {
        initRequest(context);
    }

    /**
     * A second call after queueing waits on the same future instead of queueing again, so it
     * reports the same result as the first call. It blocks the calling thread until Volley
     * answers, so it must not run on the main thread.
     */
    public ResponseHolder executeRequest(Context context) {
        if (merchantPaymentRequest == null ||
                responseHolder == null ||
                merchantPaymentFuture == null) {
            initRequest(context);
        }
        if (!merchantPaymentQueued) {
            merchantPaymentQueued = true;
            // Passes the context as given, not its application context as the other requests in
            // this package do.
            SoapClient.getInstance(context).addToRequestQueue(merchantPaymentRequest);
        }
        try {
            responseHolder.response = merchantPaymentFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            // Blocking operation failed here
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
        }
        return responseHolder;
    }

    /**
     * Resets the queued flag and replaces the future and holder, so any result of an earlier
     * request is dropped from this instance.
     */
    private void initRequest(Context context) {
        // Create the class to hold the response received
        responseHolder = new ResponseHolder();
        merchantPaymentQueued = false;
        // Create a future for receiving the response
        merchantPaymentFuture = RequestFuture.newFuture();
        // Pass the future object to the SoapRequest
        merchantPaymentRequest = new SoapStringRequest(Request.Method.POST,
                SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.MERCHANT_PAYMENT_SUBSCRIBER_SERVICE),
                merchantPaymentFuture, merchantPaymentFuture, context);
        // Set the class holder for future to update
        merchantPaymentRequest.setResponseHolder(responseHolder);
        // Create the specific envelope XML body
        Envelope merchantPaymentEnvelope = getMerchantPaymentSoapEnvelope();

        if (merchantPaymentEnvelope != null) {
            merchantPaymentRequest.setReqBody(merchantPaymentEnvelope.getBody());
            merchantPaymentRequest.setSignature(merchantPaymentEnvelope.getSignature());
        }
    }

    /**
     * currency and deviceDate must be set first. A null for either throws a NullPointerException,
     * which the TransformerException handler does not catch. An unset deviceId is sent as 0, and a
     * null terminalId is sent as an empty value.
     */
    private Envelope getMerchantPaymentSoapEnvelope() {
        try {
            SoapEnvelopeGenerator soapEnvelopeGenerator = new SoapEnvelopeGenerator();
            Document doc = soapEnvelopeGenerator.getDoc();

            Element envelope = doc.createElement("soapenv:Envelope");

            soapEnvelopeGenerator.createHeader(envelope);

            Element body = doc.createElement("soapenv:Body");

            envelope.appendChild(body);

            Element service = doc.createElement("ws:initiateMerchantPaymentSubs");

            body.appendChild(service);

            soapEnvelopeGenerator.addElement(service, "subscriberMsisdn", this.subscriberMsisdn);
            soapEnvelopeGenerator.addElement(service, "subscriberPin", this.subscriberPin);
            soapEnvelopeGenerator.addElement(service, "userId", this.userId);
            soapEnvelopeGenerator.addElement(service, "amount", CurrencyFormatter.fromDouble(amount));
            soapEnvelopeGenerator.addElement(service, "currencyCode", currency.toString());
            soapEnvelopeGenerator.addElement(service, "agentId", this.agentId);
            soapEnvelopeGenerator.addElement(service, "hardwareId", this.posHardwareId);
            soapEnvelopeGenerator.addElement(service, "initiatorHardwareId", this.hardwareId);
            soapEnvelopeGenerator.addElement(service, "extraParam", "Scanned from POS");
            soapEnvelopeGenerator.addElement(service, "cashierName", cashierName);
            soapEnvelopeGenerator.addElement(service, "channel", "MOBILE");
            soapEnvelopeGenerator.addElement(service, "inclusionType", inclusionType);
            soapEnvelopeGenerator.addElement(service, "deductionType", deductionType);
            soapEnvelopeGenerator.addElement(service, "deviceId", String.valueOf(deviceId));
            soapEnvelopeGenerator.addElement(service, "terminalId", terminalId == null ? "" : terminalId);
            soapEnvelopeGenerator.addElement(service, "deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));
            return soapEnvelopeGenerator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
            // A null return leaves the request without a body or signature.
            return null;
        }
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setDeviceDate(Date deviceDate) {
        this.deviceDate = deviceDate;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setPosHardwareId(String posHardwareId) {
        this.posHardwareId = posHardwareId;
    }

    public void setSubscriberMsisdn(String subscriberMsisdn) {
        this.subscriberMsisdn = subscriberMsisdn;
    }

    public void setSubscriberPin(String subscriberPin) {
        this.subscriberPin = subscriberPin;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
