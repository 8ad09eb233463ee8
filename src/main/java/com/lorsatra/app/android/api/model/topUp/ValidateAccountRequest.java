/*
 * Builds the Gson body for an account validation call. It nests the customer id, payee group and
 * payee account number under a "request" key.
 */
package com.lorsatra.app.android.api.model.topUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.TokenUtils;

/**
 * Request to validate account
 */

public final class ValidateAccountRequest {

    @SuppressWarnings("CanBeFinal")
    @Expose
    @SerializedName("request")
    private final Request request;

    public ValidateAccountRequest(Request request) {
        this.request = request;

    }

    /**
     * The constructor takes customerId, payeeGroup and payeeAccountNo, all Strings, in that order.
     * Swapping two arguments still compiles and puts each value under the wrong JSON key.
     */
    public static final class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("payeeGroup")
        private final String payeeGroup;

        @Expose
        @SerializedName("payeeAccountNo")
        private final String payeeAccountNo;

        public Request(String customerId, String payeeGroup, String payeeAccountNo) {
            this.customerId = customerId;
            this.payeeGroup = payeeGroup;
            this.payeeAccountNo = payeeAccountNo;
        }
    }

    /**
     * Takes customerId from TokenUtils.getCustomerId() and always sets payeeGroup to
     * "PHONE_TOPUP". For phoneNumber "012345" the JSON reads
     * {"request":{"customerId":<id>,"payeeGroup":"PHONE_TOPUP","payeeAccountNo":"012345"}}.
     */
    public static ValidateAccountRequest createRequest(String phoneNumber) {
        final String customerId = TokenUtils.getCustomerId();
        final ValidateAccountRequest.Request request =
                new ValidateAccountRequest.Request(customerId, "PHONE_TOPUP", phoneNumber);
        return new ValidateAccountRequest(request);
    }


}
