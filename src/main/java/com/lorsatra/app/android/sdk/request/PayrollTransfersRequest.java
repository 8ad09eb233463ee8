/*
 * Builds and runs SOAP transfer calls to the subscriber service for two flows. The first moves an
 * amount between a payroll and a financial payment instrument in either direction; the second
 * sends wallet money to an external bank account. Each setup method,
 * paymentInstrumentToWalletComplete or walletToExternalBankCompletion, replaces the shared future,
 * request, response holder and MSISDN, generates an envelope, and attaches its body and signature.
 * executeRequest then queues whichever request was set up last and blocks for its reply, so it
 * must follow a setup call, and one instance carries one pending call at a time.
 */
package com.lorsatra.app.android.sdk.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.lorsatra.app.android.common.BigDecimalFormatter;
import com.lorsatra.app.android.core.CoreServices;

import java.util.concurrent.ExecutionException;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evlabex.com.enums.PaymentOption;
import evlabex.com.enums.PaymentType;
import evlabex.com.model.Amount;
import evlabex.com.network.SoapClient;
import evlabex.com.network.request.SoapStringRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;

public class PayrollTransfersRequest {

    /**
     * Both setup methods and executeRequest share these four fields. Every setup call overwrites
     * all of them, so a later setup discards an earlier one that was never sent.
     */
    private RequestFuture<String> future;
    private SoapStringRequest request;
    private ResponseHolder responseHolder;
    private String subscriberMsisdn;

    /**
     * Sets up, but does not send, a transfer between the payroll and financial instruments. The
     * flag picks both the order of the two ids and the SOAP operation.
     */
    public void paymentInstrumentToWalletComplete(final Context context,
                                                  final String subscriberMsisdn,
                                                  final String subscriberPin,
                                                  final String payrollPaymentInstrumentId,
                                                  final String financialPaymentInstrumentId,
                                                  final double amount,
                                                  final String remark,
                                                  final String hardwareId,
                                                  final boolean isPaymentInstrumentToWallet) {
        responseHolder = new ResponseHolder();

        future = RequestFuture.newFuture();

        final String url = SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        // The future is both the listener and the error listener, so executeRequest receives
        // either the response body or an ExecutionException.
        request = new SoapStringRequest(Request.Method.POST, url, future, future, context);
        request.setResponseHolder(responseHolder);

        // The payroll ID goes out as the source instrument and the financial ID as the target
        // for payment instrument to wallet; wallet to payment instrument sends them the other way.
        final Envelope completionEnvelope =
                getPaymentInstrumentToWalletCompletionEnvelop(subscriberMsisdn,
                        subscriberPin,
                        isPaymentInstrumentToWallet ? payrollPaymentInstrumentId : financialPaymentInstrumentId,
                        isPaymentInstrumentToWallet ? financialPaymentInstrumentId : payrollPaymentInstrumentId,
                        amount,
                        remark,
                        hardwareId,
                        isPaymentInstrumentToWallet);
        // A null envelope means XML generation failed and the error was recorded; the request is
        // then left without a body or signature.
        if (completionEnvelope != null) {
            request.setReqBody(completionEnvelope.getBody());
            request.setSignature(completionEnvelope.getSignature());
        }

        // Kept so that executeRequest can copy it onto the response holder after the call.
        this.subscriberMsisdn = subscriberMsisdn;
    }

    /**
     * Queues the request from the latest setup through the shared SoapClient and blocks until
     * Volley answers. On ExecutionException or InterruptedException the error goes to the crash
     * recorder, response stays unset, and the holder is still returned with the MSISDN set.
     */
    public ResponseHolder executeRequest(final Context context) {
        SoapClient.getInstance(context.getApplicationContext()).addToRequestQueue(request);
        try {
            responseHolder.response = future.get();
        } catch (ExecutionException | InterruptedException e) {
            CoreServices.getCrash().record(e);
        }
        responseHolder.subscriberMsisdn = subscriberMsisdn;
        return responseHolder;
    }

    /**
     * Builds the Envelope, Header, Body and one operation element whose fields follow a fixed
     * order. It returns null after recording the error if transformation fails.
     */
    private Envelope getPaymentInstrumentToWalletCompletionEnvelop(final String subscriberMsisdn,
                                                                   final String subscriberPin,
                                                                   final String sourcePaymentInstrumentId,
                                                                   final String targetPaymentInstrumentId,
                                                                   final double amount,
                                                                   final String remark,
                                                                   final String hardwareId,
                                                                   final boolean isPaymentInstrumentToWallet) {

        // Example: true sends ws:transferPaymentInstrumentToWalletSubs with the payroll id as the
        // source and the financial id as the target. false sends
        // ws:transferWalletToPaymentInstrumentSubs with the financial id as the source and the
        // payroll id as the target.
        final String requestMethod = isPaymentInstrumentToWallet ? "ws:transferPaymentInstrumentToWalletSubs" : "ws:transferWalletToPaymentInstrumentSubs";

        final SoapEnvelopeGenerator envelopeGenerator = new SoapEnvelopeGenerator();
        final Document doc = envelopeGenerator.getDoc();

        final Element envelopElement = doc.createElement("soapenv:Envelope");

        envelopeGenerator.createHeader(envelopElement);


        final Element bodyElement = doc.createElement("soapenv:Body");
        envelopElement.appendChild(bodyElement);

        final Element payrollTransferElement = doc.createElement(requestMethod);
        bodyElement.appendChild(payrollTransferElement);

        envelopeGenerator.addElement(payrollTransferElement, "subscriberMsisdn", subscriberMsisdn);
        envelopeGenerator.addElement(payrollTransferElement, "subscriberPin", subscriberPin);

        envelopeGenerator.addElement(payrollTransferElement, "sourcePaymentInstrumentId", sourcePaymentInstrumentId);
        envelopeGenerator.addElement(payrollTransferElement, "targetPaymentInstrumentId", targetPaymentInstrumentId);

        // The amount goes through the shared two-decimal formatter, unlike the external-bank
        // envelope, which sends the raw value.
        envelopeGenerator.addElement(payrollTransferElement, "amount", BigDecimalFormatter.formatDoubleWithTwoDecimalPlaces(amount));
        envelopeGenerator.addElement(payrollTransferElement, "channel", "MOBILE");
        envelopeGenerator.addElement(payrollTransferElement, "remark", remark);
        // hardwareId must be non-null because isEmpty is called on it; an empty string leaves the
        // hardwareId element out entirely.
        if (!hardwareId.isEmpty()) {
            envelopeGenerator.addElement(payrollTransferElement, "hardwareId", hardwareId);
        }
        try {
            return envelopeGenerator.generate();
        } catch (TransformerException e) {
            CoreServices.getCrash().record(e);
        }
        return null;
    }

    /**
     * Sets up, without sending, a transfer from the wallet to an external bank. referenceNumber
     * through paymentOption may be null and are then left out of the envelope.
     * paymentInstrumentType, amount, amount.currency and hardwareId are dereferenced, so they must
     * not be null.
     */
    public void walletToExternalBankCompletion(final Context context, final String subscriberMsisdn,
                                               final String subscriberPin, final String bankAccountNumber,
                                               final String targetBank, final PaymentType paymentInstrumentType,
                                               final Amount amount, final String remark, final String hardwareId,
                                               final String referenceNumber, final String sessionId, final String tokenId,
                                               final String bankUserId, final String userId, final PaymentOption paymentOption) {
        responseHolder = new ResponseHolder();

        future = RequestFuture.newFuture();

        final String url = SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        request = new SoapStringRequest(Request.Method.POST, url, future, future, context);
        request.setResponseHolder(responseHolder);

        final Envelope completionEnvelope =
                getTransferToExternalBankCompletion(subscriberMsisdn,
                        subscriberPin,
                        bankAccountNumber,
                        targetBank,
                        paymentInstrumentType,
                        amount,
                        remark,
                        hardwareId,
                        referenceNumber,
                        sessionId,
                        tokenId,
                        bankUserId,
                        userId,
                        paymentOption);
        if (completionEnvelope != null) {
            request.setReqBody(completionEnvelope.getBody());
            request.setSignature(completionEnvelope.getSignature());
        }

        // Stored for executeRequest, just as in the payroll setup.
        this.subscriberMsisdn = subscriberMsisdn;
    }

    /**
     * Uses the same envelope layout as the payroll call, with a fixed operation name, bank target
     * fields and an explicit currencyCode. Optional fields are appended only when they are
     * non-null.
     */
    private Envelope getTransferToExternalBankCompletion(final String subscriberMsisdn, final String pinCode,
                                                         final String bankAccountNumber, final String targetBank,
                                                         final PaymentType paymentInstrumentType, final Amount amount, final String remark,
                                                         final String hardwareId, final String referenceNumber, final String sessionId,
                                                         final String tokenId, final String bankUserId, final String userId,
                                                         final PaymentOption paymentOption) {

        final String requestMethod = "ws:transferWalletToExternalBankSubs";

        final SoapEnvelopeGenerator envelopeGenerator = new SoapEnvelopeGenerator();
        final Document doc = envelopeGenerator.getDoc();

        final Element envelopElement = doc.createElement("soapenv:Envelope");

        envelopeGenerator.createHeader(envelopElement);


        final Element bodyElement = doc.createElement("soapenv:Body");
        envelopElement.appendChild(bodyElement);

        final Element payrollTransferElement = doc.createElement(requestMethod);
        bodyElement.appendChild(payrollTransferElement);

        envelopeGenerator.addElement(payrollTransferElement, "subscriberMsisdn", subscriberMsisdn);
        envelopeGenerator.addElement(payrollTransferElement, "subscriberPin", pinCode);

        envelopeGenerator.addElement(payrollTransferElement, "bankAccountNumber", bankAccountNumber);
        envelopeGenerator.addElement(payrollTransferElement, "targetBank", targetBank);

        envelopeGenerator.addElement(payrollTransferElement, "paymentInstrumentType", paymentInstrumentType.toString());

        // The raw amount field is written with String.valueOf, so unlike the payroll envelope no
        // two-decimal formatting is applied here.
        envelopeGenerator.addElement(payrollTransferElement, "amount", String.valueOf(amount.amount));
        // name() gives the declared constant name of the currency, unaffected by any toString
        // override.
        envelopeGenerator.addElement(payrollTransferElement, "currencyCode", amount.currency.name());
        envelopeGenerator.addElement(payrollTransferElement, "channel", "MOBILE");
        envelopeGenerator.addElement(payrollTransferElement, "remark", remark);
        // As in the payroll envelope, an empty hardware id omits the element and a null one
        // throws.
        if (!hardwareId.isEmpty()) {
            envelopeGenerator.addElement(payrollTransferElement, "hardwareId", hardwareId);
        }

        // Optional parameters
        if (referenceNumber != null) {
            envelopeGenerator.addElement(payrollTransferElement, "referenceNumber", referenceNumber);
        }

        // Each optional field is appended only when it is non-null, in this fixed order after
        // hardwareId; an empty string is still sent.
        if (sessionId != null) {
            envelopeGenerator.addElement(payrollTransferElement, "sessionId", sessionId);
        }

        if (tokenId != null) {
            envelopeGenerator.addElement(payrollTransferElement, "tokenId", tokenId);
        }

        if (bankUserId != null) {
            envelopeGenerator.addElement(payrollTransferElement, "bankUserId", bankUserId);
        }

        if (userId != null) {
            envelopeGenerator.addElement(payrollTransferElement, "userId", userId);
        }

        if (paymentOption != null) {
            // paymentOption is sent as its position in the enum: the first declared constant sends
            // "0" and the second sends "1". Reordering the enum therefore changes the value the
            // server receives.
            envelopeGenerator.addElement(payrollTransferElement, "paymentOption", String.valueOf(paymentOption.ordinal()));
        }

        try {
            return envelopeGenerator.generate();
        } catch (TransformerException e) {
            // On failure the trace is only printed, not sent to the crash recorder as in the other
            // envelope methods, and null is returned.
            e.printStackTrace();
        }
        return null;
    }
}
