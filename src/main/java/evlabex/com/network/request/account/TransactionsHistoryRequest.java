/*
 * Fetches a page of a subscriber's transaction history with the getMiniStatementSubs SOAP
 * operation and turns the XML reply into SimfonieTransaction objects. Use is split in two steps.
 * First, complete builds a Volley POST and its envelope and stores them in the instance fields,
 * together with a fresh future and ResponseHolder. Then executeComplete queues that request and
 * blocks until it finishes. getTransactions is a separate static step that parses the returned XML
 * string. One instance holds one prepared request at a time, and calling complete again replaces
 * it.
 */
package evlabex.com.network.request.account;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import evlabex.com.model.transaction.SimfonieTransaction;
import evlabex.com.network.SoapClient;
import evlabex.com.network.request.SoapStringRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.utilities.SimfonieConstants;

public class TransactionsHistoryRequest {
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must not be used from several
     * threads at once. The Z pattern writes zone offsets without a colon, such as +0100. The
     * envelope below formats its dates with SimfonieConstants instead of this field.
     */
    public static final SimpleDateFormat LOCAL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    private RequestFuture<String> future;

    private SoapStringRequest request;

    private ResponseHolder responseHolder;

    /**
     * Collects every element named transactions anywhere in the document, in document order, and
     * builds one SimfonieTransaction per element. A reply with none yields an empty array, and
     * parse errors propagate to the caller.
     */
    public static SimfonieTransaction[] getTransactions(String xml) throws Exception {
        Document dom = SoapParser.Companion.parseDocument(xml);

        NodeList transactionNodeList = dom.getElementsByTagName("transactions");

        SimfonieTransaction[] response = new SimfonieTransaction[transactionNodeList.getLength()];

        for (int i = 0; i < transactionNodeList.getLength(); i++) {
            response[i] = new SimfonieTransaction(transactionNodeList.item(i));
        }

        return response;
    }

    /**
     * Only prepares the request; nothing is sent until executeComplete runs. If the envelope
     * cannot be serialised, the request keeps no body or signature.
     */
    public void complete(Context context, String msisdn, Integer numTransactions, Integer offset, String searchTransaction, String paymentInstrumentId, Date dateFrom, Date dateTo, String pinCode) {
        responseHolder = new ResponseHolder();
        future = RequestFuture.newFuture();

        request = new SoapStringRequest(Request.Method.POST,
                SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE),
                future, future, context);

        request.setResponseHolder(responseHolder);

        Envelope transactionEnvelope = getTransactionEnvelope(msisdn, numTransactions, offset, searchTransaction, paymentInstrumentId, dateFrom, dateTo, pinCode);

        if (transactionEnvelope != null) {
            request.setReqBody(transactionEnvelope.getBody());
            request.setSignature(transactionEnvelope.getSignature());
        }
    }

    /**
     * Must follow complete, because it uses the request, future and holder that complete set. It
     * blocks until Volley answers, so keep it off the main thread. An interrupt is flagged on the
     * thread again so that callers can still see it.
     */
    public ResponseHolder executeComplete(Context context) {
        SoapClient.getInstance(context.getApplicationContext()).addToRequestQueue(request);

        try {
            responseHolder.response = future.get();
        } catch (InterruptedException | ExecutionException e) {
            // Blocking operation failed here
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
        }
        return responseHolder;
    }

    private Envelope getTransactionEnvelope(String msisdn, Integer numTransactions, Integer offset, String searchTransaction, String paymentInstrumentId, Date dateFrom, Date dateTo, String subscriberPin) {

        SoapEnvelopeGenerator soapEnvelopeGenerator = new SoapEnvelopeGenerator();
        Document doc = soapEnvelopeGenerator.getDoc();

        Element envelope = doc.createElement("soapenv:Envelope");

        soapEnvelopeGenerator.createHeader(envelope, "xmlns:api", "http://api.ws.prepay.simfonie.gfggroup.com/");

        Element body = doc.createElement("soapenv:Body");

        envelope.appendChild(body);

        Element apiElement = doc.createElement("api:getMiniStatementSubs");

        body.appendChild(apiElement);

        soapEnvelopeGenerator.addElement(apiElement, "channel", "MOBILE");
        soapEnvelopeGenerator.addElement(apiElement, "subscriberMsisdn", msisdn);
        soapEnvelopeGenerator.addElement(apiElement, "subscriberPin", subscriberPin);
        // Null optional arguments stay null instead of reaching toString, which would throw; the
        // dates below are handled the same way.
        soapEnvelopeGenerator.addElement(apiElement, "numTransactions", numTransactions == null ? null : numTransactions.toString());
        soapEnvelopeGenerator.addElement(apiElement, "offset", offset == null ? null : offset.toString());
        soapEnvelopeGenerator.addElement(apiElement, "searchTransaction", searchTransaction);
        soapEnvelopeGenerator.addElement(apiElement, "paymentInstrumentId", paymentInstrumentId);

        soapEnvelopeGenerator.addElement(apiElement, "dateFrom", dateFrom != null ? SimfonieConstants.getSimpleDateFormat().format(dateFrom) : null);
        soapEnvelopeGenerator.addElement(apiElement, "dateTo", dateTo != null ? SimfonieConstants.getSimpleDateFormat().format(dateTo) : null);

        try {
            return soapEnvelopeGenerator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

        return null;
    }
}
