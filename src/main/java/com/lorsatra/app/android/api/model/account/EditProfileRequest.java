/*
 * Builds the JSON body for a profile edit, wrapping the customer id, the name of the field being
 * edited, and the currency and language values under a "request" key.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EditProfileRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public EditProfileRequest(Request request) {
        this.request = request;
    }

    /**
     * All four values are set once in the constructor and written under the keys shown. By default
     * Gson drops null values, so passing null for an unused value sends no key for it.
     */
    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("editField")
        private final String editField;

        @Expose
        @SerializedName("currency")
        private final String currency;

        @Expose
        @SerializedName("language")
        private final String language;

        /**
         *
         * @param customerId customerId
         * @param editField field to edit
         * @param currency currency
         * @param language language
         */
        public Request(String customerId,
                       String editField,
                       String currency,
                       String language) {
            this.customerId = customerId;
            this.editField = editField;
            this.currency = currency;
            this.language = language;
        }
    }
}
