/*
 * Converts raw server replies for the six hold-amount steps (enquiry and completion for release,
 * accept and create) into a SimfonieResponse and a typed payload for the matching listener. Every
 * handler runs the same sequence. It returns silently when the holder or activity is null, builds
 * a success response from the parsed message on status 200, constructs the payload model from the
 * raw body, and then calls the listener. A non-200 status or any exception yields an error
 * response from SimfonieResponse.handleError instead. The class has no fields, so the handlers
 * share no state and need no call order.
 */
package evlabex.com.network.response.helpers;

import android.app.Activity;

import evlabex.com.helpers.ParsingHelper;
import evlabex.com.interfaces.SimfonieHoldAmountInterfaces;
import evlabex.com.model.red.SimfonieAcceptHoldAmountCompletionResponse;
import evlabex.com.model.red.SimfonieAcceptHoldAmountEnquiryResponse;
import evlabex.com.model.red.SimfonieCreateHoldAmountCompletionResponse;
import evlabex.com.model.red.SimfonieCreateHoldAmountEnquiryResponse;
import evlabex.com.model.red.SimfonieReleaseHoldAmountCompletionResponse;
import evlabex.com.model.red.SimfonieReleaseHoldAmountEnquiryResponse;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.network.emumerations.error.DomainError;

public class RedPacketResponseHelper {

    //Release Red packet
    static public void handleReleaseHoldAmountEnquiryResponse(ResponseHolder responseHolder, SimfonieHoldAmountInterfaces.SimfonieReleaseHoldAmountEnquiryResponseListener simfonieReleaseHoldAmountEnquiryResponseListener, Activity activity){

        // With a null holder or activity the listener is never called, so code waiting on it gets
        // no reply.
        if(responseHolder == null || activity == null){
            return;
        }

        // Kept outside the try so the catch can pass it on: it is null if the model constructor
        // threw and populated if the listener call threw.
        SimfonieReleaseHoldAmountEnquiryResponse simfonieReleaseHoldAmountEnquiryResponse = null;
        // Only the status code decides the branch; for example, a 200 whose body the model cannot
        // parse still ends in the catch.
        if(responseHolder.statusCode == 200){
            try{
                // With DomainError.success, the constructor also copies the parsed message into
                // userMessage.
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                simfonieReleaseHoldAmountEnquiryResponse = new SimfonieReleaseHoldAmountEnquiryResponse(responseHolder.response);

                simfonieReleaseHoldAmountEnquiryResponseListener.onReleaseHoldAmountEnquiryResponse(simfonieResponse, simfonieReleaseHoldAmountEnquiryResponse);
            }catch (Exception e){
                // Reached if parsing the message, building the model or the listener itself
                // throws. In the last case the listener is called twice: first with success, then
                // with the error built from the same holder and exception.
                e.printStackTrace();
                simfonieReleaseHoldAmountEnquiryResponseListener.onReleaseHoldAmountEnquiryResponse(
                        SimfonieResponse.handleError(responseHolder, e), simfonieReleaseHoldAmountEnquiryResponse);
            }
        }else{
            // A non-200 status skips parsing: the body goes to SoapParser.Companion.handleError
            // and the payload is null.
            simfonieReleaseHoldAmountEnquiryResponseListener.onReleaseHoldAmountEnquiryResponse(SimfonieResponse.handleError(responseHolder), null);
        }
    }

    /**
     * Handles release completions.
     */
    static public void handleReleaseHoldAmountCompletionResponse(ResponseHolder responseHolder, SimfonieHoldAmountInterfaces.SimfonieReleaseHoldAmountCompletionResponseListener simfonieReleaseHoldAmountCompletionResponseListener, Activity activity){

        if(responseHolder == null || activity == null){
            return;
        }

        // Plays the same role as in the enquiry handler: the catch passes it on, so the listener
        // may receive either null or a full completion object beside an error response.
        SimfonieReleaseHoldAmountCompletionResponse simfonieReleaseHoldAmountCompletionResponse = null;
        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                // The completion model reads its fields from the raw body; if it throws, the
                // success response built above is discarded.
                simfonieReleaseHoldAmountCompletionResponse = new SimfonieReleaseHoldAmountCompletionResponse(responseHolder.response);

                simfonieReleaseHoldAmountCompletionResponseListener.onReleaseHoldAmountCompletionResponse(simfonieResponse, simfonieReleaseHoldAmountCompletionResponse);
            }catch (Exception e){
                e.printStackTrace();
                simfonieReleaseHoldAmountCompletionResponseListener.onReleaseHoldAmountCompletionResponse(
                        SimfonieResponse.handleError(responseHolder, e), simfonieReleaseHoldAmountCompletionResponse);
            }
        }else{
            simfonieReleaseHoldAmountCompletionResponseListener.onReleaseHoldAmountCompletionResponse(SimfonieResponse.handleError(responseHolder), null);
        }
    }

    //Accept Red packet
    static public void handleAcceptHoldAmountEnquiryResponse(ResponseHolder responseHolder, SimfonieHoldAmountInterfaces.SimfonieAcceptHoldAmountEnquiryResponseListener simfonieAcceptHoldAmountEnquiryResponseListener, Activity activity){

        if(responseHolder == null || activity == null){
            return;
        }

        // Null until the accept enquiry model is built; the catch below passes on its current
        // value.
        SimfonieAcceptHoldAmountEnquiryResponse simfonieAcceptHoldAmountEnquiryResponse = null;
        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                simfonieAcceptHoldAmountEnquiryResponse = new SimfonieAcceptHoldAmountEnquiryResponse(responseHolder.response);

                // The success callback is the last step in the try, so it runs only after both the
                // message and the model parsed without error.
                simfonieAcceptHoldAmountEnquiryResponseListener.onAcceptHoldAmountEnquiryResponse(simfonieResponse, simfonieAcceptHoldAmountEnquiryResponse);
            }catch (Exception e){
                e.printStackTrace();
                simfonieAcceptHoldAmountEnquiryResponseListener.onAcceptHoldAmountEnquiryResponse(
                        SimfonieResponse.handleError(responseHolder, e), simfonieAcceptHoldAmountEnquiryResponse);
            }
        }else{
            // No exception is passed to handleError here, so the error is derived from the status
            // code and body alone.
            simfonieAcceptHoldAmountEnquiryResponseListener.onAcceptHoldAmountEnquiryResponse(SimfonieResponse.handleError(responseHolder), null);
        }
    }

    /**
     * Handles accept completions.
     */
    static public void handleAcceptHoldAmountCompletionResponse(ResponseHolder responseHolder, SimfonieHoldAmountInterfaces.SimfonieAcceptHoldAmountCompletionResponseListener simfonieAcceptHoldAmountCompletionResponseListener, Activity activity){

        if(responseHolder == null || activity == null){
            return;
        }

        SimfonieAcceptHoldAmountCompletionResponse simfonieAcceptHoldAmountCompletionResponse = null;
        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                // If this constructor fails, the catch passes null for the payload together with
                // an error response that includes the exception.
                simfonieAcceptHoldAmountCompletionResponse = new SimfonieAcceptHoldAmountCompletionResponse(responseHolder.response);

                simfonieAcceptHoldAmountCompletionResponseListener.onAcceptHoldAmountCompletionResponse(simfonieResponse, simfonieAcceptHoldAmountCompletionResponse);
            }catch (Exception e){
                e.printStackTrace();
                simfonieAcceptHoldAmountCompletionResponseListener.onAcceptHoldAmountCompletionResponse(
                        SimfonieResponse.handleError(responseHolder, e), simfonieAcceptHoldAmountCompletionResponse);
            }
        }else{
            simfonieAcceptHoldAmountCompletionResponseListener.onAcceptHoldAmountCompletionResponse(SimfonieResponse.handleError(responseHolder), null);
        }
    }


    //Create Red Packet
    static public void handleCreateHoldAmountEnquiryResponse(ResponseHolder responseHolder, SimfonieHoldAmountInterfaces.SimfonieCreateHoldAmountEnquiryResponseListener simfonieCreateHoldAmountEnquiryResponseListener, Activity activity){

        if(responseHolder == null || activity == null){
            return;
        }

        SimfonieCreateHoldAmountEnquiryResponse simfonieCreateHoldAmountEnquiryResponse = null;
        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                // The create enquiry model is the last parse step; a throw here means
                // onCreateHoldAmountEnquiryResponse receives only the error path.
                simfonieCreateHoldAmountEnquiryResponse = new SimfonieCreateHoldAmountEnquiryResponse(responseHolder.response);

                simfonieCreateHoldAmountEnquiryResponseListener.onCreateHoldAmountEnquiryResponse(simfonieResponse, simfonieCreateHoldAmountEnquiryResponse);
            }catch (Exception e){
                e.printStackTrace();
                simfonieCreateHoldAmountEnquiryResponseListener.onCreateHoldAmountEnquiryResponse(
                        SimfonieResponse.handleError(responseHolder, e), simfonieCreateHoldAmountEnquiryResponse);
            }
        }else{
            // For example, status 500 gives an error response parsed from the body and a null
            // payload.
            simfonieCreateHoldAmountEnquiryResponseListener.onCreateHoldAmountEnquiryResponse(SimfonieResponse.handleError(responseHolder), null);
        }
    }

    /**
     * Handles create completions in the same way as the other five handlers; the listener receives
     * either a success response with the parsed completion or an error response.
     */
    static public void handleCreateHoldAmountCompletionResponse(ResponseHolder responseHolder, SimfonieHoldAmountInterfaces.SimfonieCreateHoldAmountCompletionResponseListener simfonieCreateHoldAmountCompletionResponseListener, Activity activity){

        if(responseHolder == null || activity == null){
            return;
        }

        SimfonieCreateHoldAmountCompletionResponse simfonieCreateHoldAmountCompletionResponse = null;
        if(responseHolder.statusCode == 200){
            try{
                SimfonieResponse simfonieResponse = new SimfonieResponse(true,
                        DomainError.success,
                        responseHolder.statusCode,
                        ParsingHelper.parseSimfonieResponseMessage(responseHolder.response));

                simfonieCreateHoldAmountCompletionResponse = new SimfonieCreateHoldAmountCompletionResponse(responseHolder.response);

                // As elsewhere, an exception thrown by the listener here re-enters the catch and
                // triggers a second callback, this time with an error.
                simfonieCreateHoldAmountCompletionResponseListener.onCreateHoldAmountCompletionResponse(simfonieResponse, simfonieCreateHoldAmountCompletionResponse);
            }catch (Exception e){
                e.printStackTrace();
                simfonieCreateHoldAmountCompletionResponseListener.onCreateHoldAmountCompletionResponse(
                        SimfonieResponse.handleError(responseHolder, e), simfonieCreateHoldAmountCompletionResponse);
            }
        }else{
            // Non-200 replies never construct the completion model, so the listener's payload is
            // null.
            simfonieCreateHoldAmountCompletionResponseListener.onCreateHoldAmountCompletionResponse(SimfonieResponse.handleError(responseHolder), null);
        }
    }
}
