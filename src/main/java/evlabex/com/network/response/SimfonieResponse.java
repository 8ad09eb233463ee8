/*
 * Builds the result object that the response helpers hand to their listeners: a success flag, a
 * message, a domain error, a numeric code and a user-facing message. Fixed factories cover
 * success, cancelled PIN entry and invalid PIN, taking their text from the application context's
 * string resources. handleError turns a failed ResponseHolder into the same shape by way of
 * SoapParser.
 */
package evlabex.com.network.response;

import java.io.Serializable;

import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.emumerations.error.ValidationError;
import evlabex.com.simfonie.network.model.ServerResponse;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public final class SimfonieResponse implements Serializable{
    public boolean success;
    public String message;
    public String userMessage;
    public DomainError domainError;
    public int responseCode;

    /**
     * Leaves domainError and userMessage null and responseCode 0, so a caller reading them gets no
     * domain information.
     */
    public SimfonieResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    /**
     * domainError must not be null, because a switch on a null enum throws NullPointerException
     * before userMessage is set.
     */
    public SimfonieResponse(boolean success, DomainError domainError, int responseCode, String message) {
        this.success = success;
        this.message = message;
        this.domainError = domainError;
        this.responseCode = responseCode;

        // only these domains carry a message meant for the user
        switch (domainError){
            case success:
            case inputValidation:
            case simfonie:
                this.userMessage = message;
                break;
            // For any other domain, userMessage stays null while message still carries the text.
            default:
                userMessage = null;
        }
    }

    public static SimfonieResponse getSuccessResponse(){
        return new SimfonieResponse(true,
                DomainError.success,
                200,
                SimfonieBase.INSTANCE.getApplicationContext().getString(R.string.transaction_successful));
    }

    public static SimfonieResponse getNoPinResponse(){
        return new SimfonieResponse(false,
                DomainError.inputValidation,
                ValidationError.Companion.getValidationErrorCode(ValidationError.userCanceled),
                SimfonieBase.INSTANCE.getApplicationContext().getString(R.string.user_canceled_operation));
    }

    public static SimfonieResponse getWrongPinResponse(){
        return new SimfonieResponse(false,
                DomainError.inputValidation,
                ValidationError.Companion.getValidationErrorCode(ValidationError.invalidWalletPin),
                SimfonieBase.INSTANCE.getApplicationContext().getString(R.string.pin_number_not_valid));
    }

    public static SimfonieResponse handleError(ResponseHolder responseHolder){
        return handleError(responseHolder, null);
    }

    public static SimfonieResponse handleError(ResponseHolder responseHolder, Exception e) {
        // The network-model SimfonieResponse is a different class with the same simple name; it
        // carries the status code and raw body into SoapParser. e may be null, as it is when
        // called from the one-argument overload.
        ServerResponse errorResponse =  SoapParser.Companion.handleError(
                new evlabex.com.simfonie.network.model.SimfonieResponse(responseHolder.statusCode, responseHolder.response), e);
        // Copies SoapParser's result field by field, so userMessage is filled only when the parsed
        // domain is success, inputValidation or simfonie.
        return new SimfonieResponse(errorResponse.getSuccess(),
                errorResponse.getDomainError(),
                errorResponse.getCode(),
                errorResponse.getMessage());
    }
}
