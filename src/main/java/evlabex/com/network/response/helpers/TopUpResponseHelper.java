/*
 * Turns raw server replies for phone top-up into a SimfonieResponse plus parsed data: the list of
 * service providers, a top-up enquiry result and a top-up completion result. Each handler returns
 * without calling its listener if the holder or activity is null. It treats status 200 as success
 * and parses the body, and otherwise reports the result of SimfonieResponse.handleError. Unlike
 * the bank and hold-amount helpers, every failure path here passes a null payload.
 */
package evlabex.com.network.response.helpers;

import android.app.Activity;

import java.util.List;

import evlabex.com.helpers.ParsingHelper;
import evlabex.com.interfaces.PhoneTopUpInterfaces;
import evlabex.com.model.billing.SimfonieServiceProvider;
import evlabex.com.model.topup.SimfonieTopUpCompletionResponse;
import evlabex.com.model.topup.SimfonieTopUpEnquiryResponse;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.network.emumerations.error.DomainError;

public class TopUpResponseHelper {

    //Service Providers
    static public void handleEnquireServiceProvidersResponse(ResponseHolder responseHolder, PhoneTopUpInterfaces.EnquireServiceProviderListener billsServiceProviderListener, Activity activity){
        if(responseHolder == null || activity == null){
            return;
        }

        // Only status 200 enters parsing; for example, 404 goes straight to the error branch with
        // a null provider array.
        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                //parsing specific response data
                SimfonieServiceProvider[] simfonieServiceProviderList = SimfonieServiceProvider.parseSimfonieServiceProviders(responseHolder.response);

                // The provider array comes from parseSimfonieServiceProviders on the raw body; if
                // that throws, this call is skipped and the catch reports the error instead.
                billsServiceProviderListener.onEnquireServiceProviderListener(
                        simfonieResponse,
                        simfonieServiceProviderList);
            }catch (Exception e){
                // The catch also covers an exception from the listener above, which then receives
                // a second call carrying an error response and a null array.
                e.printStackTrace();
                billsServiceProviderListener.onEnquireServiceProviderListener(SimfonieResponse.handleError(responseHolder,e), null);
            }

        }else{
            //handle errors
            billsServiceProviderListener.onEnquireServiceProviderListener(
                    SimfonieResponse.handleError(responseHolder), null);
        }
    }



    //Top up operations
    static public void handleTopUpEnquiryResponse(ResponseHolder responseHolder, PhoneTopUpInterfaces.SimfonieTopUpEnquiryResponseListener simfonieTopUpEnquiryResponseListener, Activity activity){
        if(responseHolder == null || activity == null){
            return;
        }

        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                // Declared inside the try, so the catch cannot pass on a partly parsed result and
                // passes null.
                SimfonieTopUpEnquiryResponse simfonieTopUpEnquiryResponse = new SimfonieTopUpEnquiryResponse(responseHolder.response);

                // userMessage equals the parsed message here because the domain is success.
                simfonieTopUpEnquiryResponseListener.onSimfonieTopUpEnquiryResponseListener(
                        simfonieResponse, simfonieTopUpEnquiryResponse);
            }catch (Exception e){
                e.printStackTrace();
                // Any failure in message parsing, model construction or the listener ends here,
                // with the exception passed to handleError for classification.
                simfonieTopUpEnquiryResponseListener.onSimfonieTopUpEnquiryResponseListener(
                        SimfonieResponse.handleError(responseHolder, e), null);
            }
        }else{
            simfonieTopUpEnquiryResponseListener.onSimfonieTopUpEnquiryResponseListener(
                    SimfonieResponse.handleError(responseHolder), null);
        }

    }

    static public void handleTopUpCompletionResponse(ResponseHolder responseHolder, PhoneTopUpInterfaces.SimfonieTopUpCompletionResponseListener simfonieTopUpCompletionResponseListener, Activity activity){
        if(responseHolder == null || activity == null){
            return;
        }

        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                // Like the enquiry, this is constructed from the raw body and scoped to the try,
                // so a failure yields a null payload.
                SimfonieTopUpCompletionResponse simfonieTopUpCompletionResponse = new SimfonieTopUpCompletionResponse(responseHolder.response);

                simfonieTopUpCompletionResponseListener.onSimfonieTopUpCompletionResponseListener(
                        simfonieResponse, simfonieTopUpCompletionResponse);
            }catch (Exception e){
                e.printStackTrace();
                simfonieTopUpCompletionResponseListener.onSimfonieTopUpCompletionResponseListener(
                        SimfonieResponse.handleError(responseHolder, e), null);
            }
        }else{
            // Passing null as the exception is the same as calling the one-argument handleError
            // overload.
            simfonieTopUpCompletionResponseListener.onSimfonieTopUpCompletionResponseListener(
                    SimfonieResponse.handleError(responseHolder, null), null);
        }

    }

}
