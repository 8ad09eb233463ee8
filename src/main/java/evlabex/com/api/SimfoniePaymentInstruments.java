/*
 * Fetches a subscriber's payment instruments with one SOAP call and turns the reply into
 * SimfoniePaymentInstrument objects handed to a callback. The four public getters differ only in
 * which filter they fill: instrument type or payment method, with the other passed as null. All
 * four go through requestPaymentInstruments, which keeps the executor so cancelRequests can cancel
 * it. The response handler checks for success, parses every paymentInstrument element and reports
 * one SimfonieResponse with the array, or an error response with null. The class is a process-wide
 * singleton whose context and activity are rebound on each with() call.
 */
package evlabex.com.api;

import android.app.Activity;
import android.content.Context;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.Currency;
import evlabex.com.enums.PaymentMethod;
import evlabex.com.enums.PaymentType;
import evlabex.com.enums.Status;
import evlabex.com.model.Amount;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.simfonie.network.utils.SimfonieException;

public class SimfoniePaymentInstruments extends ProgressDialogClass {

    public Context mContext;
    public Activity mActivity;
    /**
     * Shared by every caller in the process; only the first with() call constructs it.
     */
    public static SimfoniePaymentInstruments instance;
    /**
     * Holds only the most recently started request; a new call overwrites the reference, so
     * cancelRequests reaches only that one.
     */
    private SoapRequestExecutor getWalletsRequest;

    private SimfoniePaymentInstruments(Activity activity){
        super(activity);
        mActivity = activity;
    }

    /**
     * Later calls reuse the existing instance but rebind mContext and mActivity to the given
     * activity, so responses read strings from whichever activity was bound last.
     */
    public static SimfoniePaymentInstruments with(Activity context) {
        if (instance == null)
            instance = new SimfoniePaymentInstruments(context);

        instance.mContext = context;
        instance.mActivity = context;

        return instance;
    }

    public void getSubscriberWallets(String subscriberMsisdn, GetSubscriberWalletsCallback callback) {
        requestPaymentInstruments(subscriberMsisdn, null, PaymentMethod.V_WALLET.toString(), callback);
    }

    public void getSubscriberBankAccounts(String subscriberMsisdn, GetSubscriberWalletsCallback callback) {
        requestPaymentInstruments(subscriberMsisdn, null, PaymentMethod.BANKACCNT.toString(), callback);
    }

    public void getSubscriberFinancialWallets(String subscriberMsisdn, GetSubscriberWalletsCallback callback) {
        requestPaymentInstruments(subscriberMsisdn, PaymentType.FINANCIAL.toString(), null, callback);
    }

    public void getSubscriberPayrollWallets(String subscriberMsisdn, GetSubscriberWalletsCallback callback) {
        requestPaymentInstruments(subscriberMsisdn, PaymentType.PAYROLL.toString(), null, callback);
    }

    /**
     * Each call builds a fresh executor whose completion lambda always passes checkStatus as true
     * to the handler.
     */
    private void requestPaymentInstruments(String subscriberMsisdn, String paymentInstrumentType, String paymentMethod,
            GetSubscriberWalletsCallback callback) {
        getWalletsRequest = new SoapRequestExecutor(mActivity, holder -> {
            handlePaymentInstrumentsResponse(holder, true, callback);
        });
        getWalletsRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        getWalletsRequest.setRequestName("ws:getPaymentInstrumentsSubs");
        getWalletsRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        getWalletsRequest.addElement("paymentInstrumentType", paymentInstrumentType);
        getWalletsRequest.addElement("paymentMethod", paymentMethod);
        getWalletsRequest.execute();
    }

    public void cancelRequests() {
        if (getWalletsRequest != null){
            getWalletsRequest.cancel();
        }
    }

    /**
     * Invokes the callback once per response, in both the success path and the failure path.
     */
    private void handlePaymentInstrumentsResponse(ResponseHolder holder, boolean checkStatus,
            GetSubscriberWalletsCallback callback) {
        SimfonieResponse simfonieResponse;
        // Stays null when the success check or parsing throws, so an error response always reaches
        // the callback with a null array.
        SimfoniePaymentInstrument[] instruments = null;
        try {
            // Throws on an unsuccessful response, which skips parsing and falls through to
            // handleError.
            holder.checkIfResponseWasSuccess();
            instruments = SimfoniePaymentInstrument.getPaymentInstruments(holder.response, checkStatus);
            simfonieResponse = new SimfonieResponse(true, DomainError.success, holder.statusCode, mContext.getString(R.string.transaction_successful));
        } catch (Exception e) {
            e.printStackTrace();
            simfonieResponse = SimfonieResponse.handleError(holder, e);
        }
        callback.onPaymentInstrumentsResult(simfonieResponse, instruments);
    }

    /**
     * Plain holder of one instrument's fields; any field whose child element is absent from the
     * XML stays null.
     */
    public static class SimfoniePaymentInstrument {

        public Status status;

        public String paymentInstrumentIdentifier;

        public Amount balance;

        public PaymentMethod paymentMethod;

        public PaymentType paymentType;

        public String paymentInstrumentDescription;

        /**
         * Walks the direct children by node name and ignores unknown names; when a name repeats,
         * the last occurrence wins.
         */
        SimfoniePaymentInstrument(Node node) throws Exception {
            NodeList childNodes = node.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); i++) {
                switch (childNodes.item(i).getNodeName()) {
                    case "status":
                        status = Status.toEnum(childNodes.item(i).getTextContent());
                        break;
                    case "identifier":
                        paymentInstrumentIdentifier = childNodes.item(i).getTextContent();
                        break;
                    case "balance":
                        // The balance is always read with Currency.USD, whatever the XML holds.
                        balance = Amount.getAmount(childNodes.item(i).getChildNodes(), Currency.USD);
                        break;
                    case "paymentMethod":
                        paymentMethod = PaymentMethod.toEnum(childNodes.item(i).getTextContent());
                        break;
                    case "paymentType":
                        // When the text equals Status.HOLD's string form, paymentType is left null
                        // instead of being converted.
                        if (!(childNodes.item(i).getTextContent().equals(Status.HOLD.toString())))
                            paymentType = PaymentType.toEnum(childNodes.item(i).getTextContent());
                        break;
                    case "description":
                        paymentInstrumentDescription = childNodes.item(i).getTextContent();
                        break;
                }
            }
        }

        /**
         * getElementsByTagName matches paymentInstrument elements at any depth, in document order.
         */
        public static SimfoniePaymentInstrument[] getPaymentInstruments(String response, boolean checkStatus) throws Exception {
            SimfoniePaymentInstrument[] instruments;
            Document doc = SoapParser.Companion.parseDocument(response);

            NodeList nodes = doc.getElementsByTagName("paymentInstrument");

            // The array is sized to the element count. A node whose constructor throws
            // SimfonieException leaves a null slot at its index, while any other exception
            // propagates and fails the whole parse.
            instruments = new SimfoniePaymentInstrument[nodes.getLength()];
            for (int i = 0; i < nodes.getLength(); i++) {
                try {
                    // every parsed instrument is returned, whatever its status
                    instruments[i] = new SimfoniePaymentInstrument(nodes.item(i));
                } catch (SimfonieException ex) {
                    ex.printStackTrace();
                }
            }

            return instruments;
        }

        /**
         * Parses the same way as getPaymentInstruments but takes no checkStatus flag and is
         * package-private.
         */
        static SimfoniePaymentInstrument[] getAllPaymentInstruments(String response) throws Exception {
            SimfoniePaymentInstrument[] instruments;
            Document doc = SoapParser.Companion.parseDocument(response);

            NodeList nodes = doc.getElementsByTagName("paymentInstrument");

            instruments = new SimfoniePaymentInstrument[nodes.getLength()];
            for (int i = 0; i < nodes.getLength(); i++) {
                try {
                    instruments[i] = new SimfoniePaymentInstrument(nodes.item(i));
                } catch (SimfonieException ex) {
                    ex.printStackTrace();
                }
            }

            return instruments;
        }
    }

    /**
     * Receives the outcome of a payment-instrument request; instruments is null whenever the
     * response reports failure.
     */
    public interface GetSubscriberWalletsCallback {
        void onPaymentInstrumentsResult(SimfonieResponse response, SimfoniePaymentInstrument[] instruments);
    }

}
