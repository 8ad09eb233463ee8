/*
 * Runs a financial-to-financial wallet exchange in two steps. The enquiry is sent directly as a
 * SOAP request, and its executor hands the reply to handleEnquiryResponse, which parses payment
 * instruments and exchange rates from the same body for the caller's callback. The completion is
 * delegated to the FinancialToFinancialWalletExchangeRateCompletion activity, started for a
 * result. The caller must forward that result to onActivityResultExchangeRateCompletion, which
 * parses the transaction with the nested response class. One static instance is shared, so
 * with(...) must be called before each use to point it at the current activity and fragment.
 */
package evlabex.com.api.wallet;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import evlabex.com.api.SimfoniePaymentInstruments;
import evlabex.com.api.SimfoniePushNotifications;
import evlabex.com.context.activities.FinancialToFinancialWalletExchangeRateCompletion;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.Currency;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.model.Amount;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.model.wallet.FinancialToFinancialWalletExchangeRateCompletionData;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.simfonie.network.utils.SimfonieException;
import evlabex.com.utilities.SimfonieConstants;

public class SimfonieFinancialWalletTransfers extends ProgressDialogClass {

    /**
     * Shared by every caller. Each with(...) call overwrites mActivity and mFragment on it, so
     * both always reflect the most recent caller.
     */
    public static SimfonieFinancialWalletTransfers instance;
    /**
     * Kept only so that cancelRequests can reach the latest enquiry. Each new enquiry replaces it.
     */
    private SoapRequestExecutor exchangeRateEnquiry;
    private Fragment mFragment;
    public Activity mActivity;


    /**
     * Reuses the single static instance. The constructor's activity is used only on first
     * creation, while mActivity is replaced on every call. mFragment is cleared here, so results
     * are routed through the activity.
     */
    public static SimfonieFinancialWalletTransfers with(Activity activity) {
        if (instance == null)
            instance = new SimfonieFinancialWalletTransfers(activity);
        instance.mActivity = activity;
        instance.mFragment = null;
        return instance;
    }

    /**
     * Keeps the fragment so that it is passed to IntentHelper when the completion activity is
     * started. The fragment must be attached, because its getActivity() becomes mActivity and, on
     * first creation, the ProgressDialogClass context.
     */
    public static SimfonieFinancialWalletTransfers with(Fragment fragment) {
        if (instance == null)
            instance = new SimfonieFinancialWalletTransfers(fragment.getActivity());
        instance.mActivity = fragment.getActivity();
        instance.mFragment = fragment;
        return instance;
    }

    private SimfonieFinancialWalletTransfers(Activity activity) {
        super(activity);
    }


    /**
     * Sends the enquiry for subscriberMsisdn on the MOBILE channel, with this device's hardware
     * id. The callback later receives either a success response with the parsed arrays, or an
     * error response, in which case either array may be null.
     */
    public void financialToFinancialWalletExchangeRateEnquiry(String subscriberMsisdn,
                                                              FinancialToFinancialWalletExchangeRateEnquiryCallback callback) {



        // The callback is captured in this lambda for each call, so this enquiry's result still
        // goes to its own callback even if a later enquiry replaces the executor field.
        exchangeRateEnquiry = new SoapRequestExecutor(mActivity, holder -> handleEnquiryResponse(holder, callback));
        exchangeRateEnquiry.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        exchangeRateEnquiry.setHeaderTag("http://api.ws.prepay.simfonie.example/");
        exchangeRateEnquiry.setRequestName("api:financialToFinancialWalletExchangeRateEnquiry");
        exchangeRateEnquiry.addElement("subscriberMsisdn",subscriberMsisdn);
        exchangeRateEnquiry.addElement("channel","MOBILE");
        exchangeRateEnquiry.addElement("hardwareId",SimfoniePushNotifications.getHardwareID(mActivity));
        exchangeRateEnquiry.execute();
    }

    /**
     * Makes no network call. It packs the values and the device hardware id into a completion data
     * object, adds the PIN input UI model, and starts the completion activity with
     * FINANCIAL_TO_FINANCIAL_WALLET_EXCHANGE_RATE_REQUEST. The result comes back through the
     * Android onActivityResult of the activity or fragment, and from there must be passed to
     * onActivityResultExchangeRateCompletion.
     */
    public void financialToFinancialWalletExchangeRateCompletion(String subscriberMSISDN, double amount,
                                                           double exchangeRate,
                                                           Currency sourceCurrency, Currency targetCurrency,
                                                           PinInputUiModel uiModel) {

        FinancialToFinancialWalletExchangeRateCompletionData data = new FinancialToFinancialWalletExchangeRateCompletionData();
        data.subscriberMSISDN = subscriberMSISDN;
        data.amount = amount;
        data.exchangeRate = exchangeRate;
        data.currencySource = sourceCurrency;
        data.currencyTarget = targetCurrency;
        data.hardwareId = SimfoniePushNotifications.getHardwareID(mActivity);
        Intent intent = new Intent(mActivity, FinancialToFinancialWalletExchangeRateCompletion.class);
        intent.putExtra("req-data-pbject", data);
        intent.putExtra("ui_model", uiModel);
        IntentHelper.startActivityForResult(mActivity, mFragment, intent, SimfonieConstants.FINANCIAL_TO_FINANCIAL_WALLET_EXCHANGE_RATE_REQUEST);
    }

    /**
     * Safe to call for every activity result, because any other request code is ignored. RESULT_OK
     * parses the holder returned by the completion activity. RESULT_CANCELED reports
     * SimfonieResponse.getNoPinResponse() with a null completion response. Any other result code
     * leaves the callback uncalled.
     */
    public void onActivityResultExchangeRateCompletion(int requestCode, int resultCode, Intent data,
                                                  FinancialToFinancialWalletExchangeRateComnpletionCallback callback) {
        if (requestCode == SimfonieConstants.FINANCIAL_TO_FINANCIAL_WALLET_EXCHANGE_RATE_REQUEST && resultCode == Activity.RESULT_OK){
            handleCompletionRespone(SimfonieRequestActivity.getResultFrom(data), callback);
        }else if (requestCode == SimfonieConstants.FINANCIAL_TO_FINANCIAL_WALLET_EXCHANGE_RATE_REQUEST && resultCode == Activity.RESULT_CANCELED){
            callback.onExchangeCompleteResponese(SimfonieResponse.getNoPinResponse(), null);
        }
    }

    /**
     * Only the last enquiry executor is cancelled. The completion step has no executor in this
     * class, so this call does not reach it.
     */
    public void cancelRequests(){
        if (exchangeRateEnquiry != null)
            exchangeRateEnquiry.cancel();
    }

    /**
     * checkIfResponseWasSuccess throws for a failed holder, and a parse failure in the response
     * constructor also throws. Both paths go to handleError, and response stays null in each. The
     * subscriber MSISDN put into the result is taken from the holder, not from the XML.
     */
    private void handleCompletionRespone(ResponseHolder holder,
                                         FinancialToFinancialWalletExchangeRateComnpletionCallback callback){
        SimfonieFinancialToFinancialWalletExchangeRateCompletionResponse response = null;
        SimfonieResponse simfonieResponse;
        try {
            holder.checkIfResponseWasSuccess();
            response = new SimfonieFinancialToFinancialWalletExchangeRateCompletionResponse(holder.response,
                    holder.subscriberMsisdn);

            simfonieResponse = new SimfonieResponse(true, DomainError.success, holder.statusCode,
                    mActivity.getString(R.string.transaction_successful));
        }catch (Exception e){
            e.printStackTrace();
            simfonieResponse = SimfonieResponse.handleError(holder, e);
        }
        callback.onExchangeCompleteResponese(simfonieResponse, response);
    }

    /**
     * Instruments are parsed before rates. For example, if rate parsing throws, the callback gets
     * an error response, null rates and the instruments that were already parsed.
     */
    private void handleEnquiryResponse(ResponseHolder holder,
                                       FinancialToFinancialWalletExchangeRateEnquiryCallback callback){
        SimfonieResponse simfonieResponse;
        SimfonieExchangeRate[] exchangeRates = null;
        SimfoniePaymentInstruments.SimfoniePaymentInstrument[] instruments = null;
        try {
            holder.checkIfResponseWasSuccess();
            instruments = SimfoniePaymentInstruments.SimfoniePaymentInstrument.getPaymentInstruments(holder.response, true);
            exchangeRates = SimfonieExchangeRate.getExchangeRates(holder.response);

            simfonieResponse = new SimfonieResponse(true, DomainError.success, holder.statusCode,
                    mActivity.getString(R.string.transaction_successful));
        }catch (Exception e){
            e.printStackTrace();
            simfonieResponse = SimfonieResponse.handleError(holder, e);
        }
        callback.onExchangeEnquiryResponse(simfonieResponse,  exchangeRates, instruments);
    }

    public interface FinancialToFinancialWalletExchangeRateEnquiryCallback{
        void onExchangeEnquiryResponse(SimfonieResponse response,
                                        SimfonieExchangeRate[] rates,
                                        SimfoniePaymentInstruments.SimfoniePaymentInstrument[] paymentInstruments);
    }

    public interface FinancialToFinancialWalletExchangeRateComnpletionCallback{
        void onExchangeCompleteResponese(SimfonieResponse response,
                                         SimfonieFinancialToFinancialWalletExchangeRateCompletionResponse completionResponse);
    }


    /**
     * One rate entry, read from a single child element of the exchangeRates element.
     */
    public static class SimfonieExchangeRate{

        /**
         * Exchange Rate value from source currency to target currency.
         */
        public double exchangeRate;

        /**
         * The source currency of the exchange transaction.
         */
        public Currency currencySource;

        /**
         * The target currency of the exchange transaction.
         */
        public Currency currencyTarget;

        /**
         * Children are matched by node name, and anything else, including whitespace text nodes,
         * falls through the switch. A missing child leaves its field at 0.0 or null. Currency text
         * is uppercased before lookup, so "usd" and "USD" resolve alike. Non-numeric rate text
         * makes Double.parseDouble throw NumberFormatException, which is unchecked and so is not
         * caught as a SimfonieException.
         */
        SimfonieExchangeRate(Node exchangeRate) throws SimfonieException {
            NodeList children = exchangeRate.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                switch (children.item(i).getNodeName()) {
                    case "exchangeRate":
                        this.exchangeRate = Double.parseDouble(children.item(i).getTextContent());
                        break;
                    case "currencySource":
                        this.currencySource = Currency.getCurrency(children.item(i).getTextContent().toUpperCase());
                        break;
                    case "currencyTarget":
                        this.currencyTarget = Currency.getCurrency(children.item(i).getTextContent().toUpperCase());
                        break;
                }
            }
        }

        /**
         * Returns null when the response has no exchangeRates element, but an empty array when
         * that element has no usable entries. Only the first exchangeRates element is read, and
         * non-element children are skipped. An entry that throws SimfonieException is logged and
         * dropped, while any other exception ends the whole parse. For example, three entries
         * where the second throws SimfonieException yield a two-element array.
         */
        static SimfonieExchangeRate[] getExchangeRates(String response) throws Exception {
            Document doc = SoapParser.Companion.parseDocument(response);
            NodeList list = doc.getElementsByTagName("exchangeRates");
            if (list.getLength() == 0)
                return null;
            NodeList exchangeRates = list.item(0).getChildNodes();
            List<SimfonieExchangeRate> rates = new ArrayList<>();
            for (int i = 0; i < exchangeRates.getLength(); i++) {
                if (exchangeRates.item(i).getNodeType() != Node.ELEMENT_NODE)
                    continue;
                try {
                    rates.add(new SimfonieExchangeRate(exchangeRates.item(i)));
                } catch (SimfonieException e) {
                    e.printStackTrace();
                }
            }
            SimfonieExchangeRate[] rateArray = new SimfonieExchangeRate[rates.size()];
            for (int i = 0; i < rates.size(); i++) {
                rateArray[i] = rates.get(i);
            }
            return rateArray;
        }
    }

    /**
     * Transaction summary read from the first transaction element of the completion response.
     * Fields whose element is absent stay null.
     */
    public static class SimfonieFinancialToFinancialWalletExchangeRateCompletionResponse{
        public Date transactionDate;
        public String transactionID;
        public Amount grossAmount;
        public Amount netAmount;
        public Amount walletSourceBalance;
        public Amount walletTargetBalance;
        public String subscriberMsisdn;

        /**
         * Throws SimfonieException when the response has no transaction element. transactionDate
         * is parsed with SimfonieConstants' date format, so text that does not match throws a
         * ParseException, which handleCompletionRespone turns into an error response.
         */
        SimfonieFinancialToFinancialWalletExchangeRateCompletionResponse(String response, String subscriberMsisdn) throws Exception{
            Document doc = SoapParser.Companion.parseDocument(response);
            NodeList list = doc.getElementsByTagName("transaction");
            if (list.getLength() == 0)
                throw new SimfonieException("Cannot Parse");
            NodeList elements = list.item(0).getChildNodes();

            for (int i = 0; i < elements.getLength(); i++) {
                switch (elements.item(i).getNodeName()){
                    case "walletTargetBalance":
                        walletTargetBalance = Amount.getAmount(elements.item(i).getChildNodes());
                        break;
                    case "grossAmount":
                        grossAmount = Amount.getAmount(elements.item(i).getChildNodes());
                        break;
                    case "transactionId":
                        transactionID = elements.item(i).getTextContent();
                        break;
                    case "netAmount":
                        netAmount = Amount.getAmount(elements.item(i).getChildNodes());
                        break;
                    case "walletSourceBalance":
                        walletSourceBalance = Amount.getAmount(elements.item(i).getChildNodes());
                        break;
                    case "transactionDate":
                        transactionDate = SimfonieConstants.getSimpleDateFormat().parse(elements.item(i).getTextContent());
                        break;
                }
            }
            this.subscriberMsisdn = subscriberMsisdn;

        }
    }

}
