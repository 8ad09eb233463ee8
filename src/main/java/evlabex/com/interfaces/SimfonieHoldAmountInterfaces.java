/*
 * Listener interfaces for the three hold-amount operations (create, accept and release), each
 * split into an enquiry listener and a completion listener, six in all. Every callback takes the
 * shared SimfonieResponse status plus the model type for its own operation and step. A caller
 * therefore implements only the listeners for the steps it runs.
 */
package evlabex.com.interfaces;

import evlabex.com.model.red.SimfonieAcceptHoldAmountCompletionResponse;
import evlabex.com.model.red.SimfonieAcceptHoldAmountEnquiryResponse;
import evlabex.com.model.red.SimfonieCreateHoldAmountCompletionResponse;
import evlabex.com.model.red.SimfonieCreateHoldAmountEnquiryResponse;
import evlabex.com.model.red.SimfonieReleaseHoldAmountCompletionResponse;
import evlabex.com.model.red.SimfonieReleaseHoldAmountEnquiryResponse;
import evlabex.com.network.response.SimfonieResponse;

public class SimfonieHoldAmountInterfaces {

    /**
     * Create pair: the enquiry and completion steps each get their own model type.
     */
    public interface SimfonieCreateHoldAmountEnquiryResponseListener {
        void onCreateHoldAmountEnquiryResponse(SimfonieResponse simfonieResponse, SimfonieCreateHoldAmountEnquiryResponse simfonieCreateHoldAmountEnquiryResponse);
    }

    public interface SimfonieCreateHoldAmountCompletionResponseListener {
        void onCreateHoldAmountCompletionResponse(SimfonieResponse simfonieResponse, SimfonieCreateHoldAmountCompletionResponse simfonieCreateHoldAmountCompletionResponse);
    }

    /**
     * Accept pair, built the same way as the create pair, with one model per step.
     */
    public interface SimfonieAcceptHoldAmountEnquiryResponseListener {
        void onAcceptHoldAmountEnquiryResponse(SimfonieResponse simfonieResponse, SimfonieAcceptHoldAmountEnquiryResponse simfonieAcceptHoldAmountEnquiryResponse);
    }

    public interface SimfonieAcceptHoldAmountCompletionResponseListener {
        void onAcceptHoldAmountCompletionResponse(SimfonieResponse simfonieResponse, SimfonieAcceptHoldAmountCompletionResponse simfonieAcceptHoldAmountCompletionResponse);
    }

    /**
     * Release pair, again one listener and one model per step.
     */
    public interface SimfonieReleaseHoldAmountEnquiryResponseListener {
        void onReleaseHoldAmountEnquiryResponse(SimfonieResponse simfonieResponse, SimfonieReleaseHoldAmountEnquiryResponse simfonieReleaseHoldAmountEnquiryResponse);
    }

    public interface SimfonieReleaseHoldAmountCompletionResponseListener {
        void onReleaseHoldAmountCompletionResponse(SimfonieResponse simfonieResponse, SimfonieReleaseHoldAmountCompletionResponse simfonieReleaseHoldAmountCompletionResponse);
    }
}
