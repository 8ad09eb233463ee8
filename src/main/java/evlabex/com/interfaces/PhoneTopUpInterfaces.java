/*
 * Groups the phone top-up listeners. Enquiry and completion each deliver their own model beside
 * the SimfonieResponse status, and the provider enquiry delivers a list of service providers.
 */
package evlabex.com.interfaces;

import evlabex.com.model.billing.SimfonieServiceProvider;
import evlabex.com.model.topup.SimfonieTopUpCompletionResponse;
import evlabex.com.model.topup.SimfonieTopUpEnquiryResponse;
import evlabex.com.network.response.SimfonieResponse;

public class PhoneTopUpInterfaces {

    public interface SimfonieTopUpEnquiryResponseListener {
        void onSimfonieTopUpEnquiryResponseListener(SimfonieResponse simfonieResponse, SimfonieTopUpEnquiryResponse simfonieTopUpEnquiryResponse);
    }

    public interface SimfonieTopUpCompletionResponseListener {
        void onSimfonieTopUpCompletionResponseListener(SimfonieResponse simfonieResponse, SimfonieTopUpCompletionResponse simfonieTopUpCompletionResponse);
    }

    public interface EnquireServiceProviderListener {
        /**
         * Providers arrive as a plain array, not a single model object.
         */
        void onEnquireServiceProviderListener(SimfonieResponse simfonieResponse, SimfonieServiceProvider[] simfonieServiceProviderList);
    }
}
