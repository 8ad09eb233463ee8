/*
 * Builds the body {"request": {...}} for a profile edit. It carries the customer id, an editField
 * value, and the currency and language values, all set once by the constructor.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public EditProfileRequest(Request request) {
        this.request = request;
    }

    static public class Request {
        @Expose
        @SerializedName("customerId")
        final private String customerId;
        @Expose
        @SerializedName("editField")
        final private String editField;
        @Expose
        @SerializedName("currency")
        final private String currency;
        @Expose
        @SerializedName("language")
        final private String language;

        /**
         * All four parameters are Strings in the order customerId, editField, currency, language,
         * so a swapped argument still compiles and is sent under the wrong JSON key.
         */
        public Request(String customerId, String editField, String currency, String language) {
            this.customerId = customerId;
            this.editField = editField;
            this.currency = currency;
            this.language = language;
        }
    }
}
