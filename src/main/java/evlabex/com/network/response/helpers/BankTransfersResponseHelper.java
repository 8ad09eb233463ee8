/*
 * Turns raw server replies for the bank-transfer steps (OTP, account number enquiry, and
 * external-to-wallet enquiry and completion) into a SimfonieResponse plus a parsed payload, and
 * delivers both to the matching listener. Each handler follows the same path. It returns with no
 * callback if the holder or activity is null, treats status 200 as success and parses the body,
 * and routes a non-200 status or any exception through SimfonieResponse.handleError. The activity
 * is only checked for null and is not otherwise used.
 */
package evlabex.com.network.response.helpers;

import android.app.Activity;

import evlabex.com.helpers.ParsingHelper;
import evlabex.com.interfaces.BankTransfersInterfaces;
import evlabex.com.model.bank.BankAccountNumberEnquiryResponse;
import evlabex.com.model.bank.ExternalToWalletTransferCompletionResponse;
import evlabex.com.model.bank.ExternalToWalletTransferEnquiryResponse;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class BankTransfersResponseHelper {



    /**
     * On success the listener gets the reference number; it stays null on a non-200 reply or when
     * parsing fails before getString returns.
     */
    static public void handleOtpResponse(ResponseHolder responseHolder, BankTransfersInterfaces.OtpResponseListener otpResponseListener, Activity activity){
        // A null holder or activity ends the call without notifying the listener, so the caller
        // receives no callback at all.
        if(responseHolder == null || activity == null){
            return;
        }
        String referenceNumber = null;
        // Only exactly 200 counts as success; any other code, such as 201 or 500, goes to the else
        // branch.
        if(responseHolder.statusCode == 200){
            try{
                // The success response uses DomainError.success, so the message parsed from the
                // body also becomes userMessage.
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                //parsing specific response data
                SoapParser soapParser = new SoapParser(responseHolder.response, "return", BankTransfersResponseHelper.class);
                // SoapParser is built on the raw body with the key "return", and referenceNumber
                // is read from it; if either step throws, the catch block reports the error.
                referenceNumber = soapParser.getString("referenceNumber");

                otpResponseListener.onBankTransferOtpResponse(simfonieResponse, referenceNumber);
            }catch (Exception e){
                // The listener call sits inside the try, so an exception thrown by the listener
                // itself also lands here, and the listener is then called a second time with an
                // error response. referenceNumber is passed on as far as it got: null if parsing
                // failed, the parsed value if the listener threw.
                e.printStackTrace();
                otpResponseListener.onBankTransferOtpResponse(
                        SimfonieResponse.handleError(responseHolder, e), referenceNumber);
            }
        }else{
            // A non-200 reply is classified as an error with no exception, and no reference number
            // is delivered.
            otpResponseListener.onBankTransferOtpResponse(
                    SimfonieResponse.handleError(responseHolder),
                    null);
        }
    }


    static public void handleBankAccountNumberEnquiryResponse(ResponseHolder responseHolder, BankTransfersInterfaces.AccountNumberEnquiryResponseListener accountNumberEnquiryResponseListener, Activity activity){
        if(responseHolder == null || activity == null){
            return;
        }
        // Declared outside the try so the catch block can pass on whatever was parsed: null when
        // the constructor threw, the full object when the listener threw.
        BankAccountNumberEnquiryResponse bankAccountNumberEnquiryResponse = null;
        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                // The model class parses the raw body itself; a throw here skips the success
                // callback and goes to the catch.
                bankAccountNumberEnquiryResponse = new BankAccountNumberEnquiryResponse(responseHolder.response);

                accountNumberEnquiryResponseListener.onBankAccountNumberEnquiryResponse(simfonieResponse, bankAccountNumberEnquiryResponse);
            }catch (Exception e){
                e.printStackTrace();
                accountNumberEnquiryResponseListener.onBankAccountNumberEnquiryResponse(
                        SimfonieResponse.handleError(responseHolder, e), bankAccountNumberEnquiryResponse);
            }
        }else{
            accountNumberEnquiryResponseListener.onBankAccountNumberEnquiryResponse(
                    SimfonieResponse.handleError(responseHolder),
                    null);
        }
    }


    //External to wallet transfer enquiry
    static public void handleExternalToWalletEnquiryResponse(ResponseHolder responseHolder, BankTransfersInterfaces.ExternalToWalletTransferEnquiryResponseListener externalToWalletTransferEnquiryResponseListener, Activity activity){

        if(responseHolder == null || activity == null){
            return;
        }

        // Same pattern as the account enquiry: the catch passes on this value, which is set only
        // if construction succeeded.
        ExternalToWalletTransferEnquiryResponse externalToWalletTransferEnquiryResponse = null;
        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                externalToWalletTransferEnquiryResponse = new ExternalToWalletTransferEnquiryResponse(responseHolder.response);

                externalToWalletTransferEnquiryResponseListener.onExternalToWalletTransferEnquiryResponse(simfonieResponse, externalToWalletTransferEnquiryResponse);
            }catch (Exception e){
                e.printStackTrace();
                externalToWalletTransferEnquiryResponseListener.onExternalToWalletTransferEnquiryResponse(
                        SimfonieResponse.handleError(responseHolder, e), externalToWalletTransferEnquiryResponse);
            }
        }else{
            // The error response is built from the status code and body alone, with a null
            // payload.
            externalToWalletTransferEnquiryResponseListener.onExternalToWalletTransferEnquiryResponse(SimfonieResponse.handleError(responseHolder), null);
        }
    }


    //External to wallet transfer completion
    static public void handleExternalToWalletCompletionResponse(ResponseHolder responseHolder, BankTransfersInterfaces.ExternalToWalletTransferCompletionResponseListener externalToWalletTransferCompletionResponseListener, Activity activity){

        if(responseHolder == null || activity == null){
            return;
        }

        ExternalToWalletTransferCompletionResponse externalToWalletTransferCompletionResponse = null;
        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                // Completion parsing mirrors the enquiry; if it fails, the listener hears only the
                // error response, with a null payload.
                externalToWalletTransferCompletionResponse = new ExternalToWalletTransferCompletionResponse(responseHolder.response);

                externalToWalletTransferCompletionResponseListener.onExternalToWalletTransferCompletionResponse(simfonieResponse, externalToWalletTransferCompletionResponse);
            }catch (Exception e){
                e.printStackTrace();
                externalToWalletTransferCompletionResponseListener.onExternalToWalletTransferCompletionResponse(
                        SimfonieResponse.handleError(responseHolder, e), externalToWalletTransferCompletionResponse);
            }
        }else{
            externalToWalletTransferCompletionResponseListener.onExternalToWalletTransferCompletionResponse(SimfonieResponse.handleError(responseHolder), null);
        }
    }


}
