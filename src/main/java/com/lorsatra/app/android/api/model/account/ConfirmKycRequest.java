/*
 * Gson body for confirming a customer's KYC details. It wraps under "request" the customer id,
 * first and last name, date of birth, language, gender, locale, a uuid, a registration token and
 * an OS type name. The nested Request cannot change once built, and both classes override toString
 * to print every field.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ConfirmKycRequest {
    @SerializedName("request")
    @Expose()
    Request request;

    public ConfirmKycRequest(Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return "ConfirmKycRequest{" +
                "request=" + request +
                '}';
    }

    /**
     * All ten fields are final strings set only by the constructor. The date of birth is passed
     * through as plain text with no format check here, so whatever format the caller gives goes
     * out unchanged.
     */
    public static class Request {
        @SerializedName("customerId")
        @Expose()
        private final String customerId;
        @SerializedName("firstName")
        @Expose()
        private final String firstName;

        @SerializedName("lastName")
        @Expose()
        private final String lastName;
        @SerializedName("dateOfBirth")
        @Expose()
        private final String dateOfBirth;

        @SerializedName("language")
        @Expose()
        private final String language;

        @SerializedName("gender")
        @Expose()
        private final String gender;

        @SerializedName("locale")
        @Expose()
        private final String locale;
        @SerializedName("uuid")
        @Expose()
        private final String uuid;

        @SerializedName("registrationToken")
        @Expose()
        private final String registrationToken;
        @SerializedName("osTypeName")
        @Expose()
        private final String osTypeName;

        /**
         * Arguments are positional and all String, in the same order as the fields. Swapping
         * firstName and lastName, or language and locale, therefore compiles and sends the values
         * under the wrong keys.
         */
        public Request(String customerId, String firstName,
                       String lastName, String dateOfBirth,
                       String language, String gender,
                       String locale, String uuid,
                       String registrationToken, String osTypeName) {
            this.customerId = customerId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.dateOfBirth = dateOfBirth;
            this.language = language;
            this.gender = gender;
            this.locale = locale;
            this.uuid = uuid;
            this.registrationToken = registrationToken;
            this.osTypeName = osTypeName;
        }

        /**
         * Prints every field, including names, date of birth and registration token, so any log of
         * this string carries all of them.
         */
        @Override
        public String toString() {
            return "Request{" +
                    "customerId='" + customerId + '\'' +
                    ", firstName='" + firstName + '\'' +
                    ", lastName='" + lastName + '\'' +
                    ", dateOfBirth='" + dateOfBirth + '\'' +
                    ", language='" + language + '\'' +
                    ", gender='" + gender + '\'' +
                    ", locale='" + locale + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", registrationToken='" + registrationToken + '\'' +
                    ", osTypeName='" + osTypeName + '\'' +
                    '}';
        }
    }
}
