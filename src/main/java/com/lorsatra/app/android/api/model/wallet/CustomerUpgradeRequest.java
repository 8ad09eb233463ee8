/*
 * Builds the body for a wallet upgrade. It nests one customer's identity details under "request":
 * country, id type and number, gender, first and last name, and date of birth.
 */
package com.lorsatra.app.android.api.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request LorsaTra wallet upgrade details
 */
public class CustomerUpgradeRequest {

    @SuppressWarnings("CanBeFinal")
    @Expose
    @SerializedName("request")
    Request request;

    public CustomerUpgradeRequest(Request request) {
        this.request = request;
    }

    /**
     * Every value is a String, including dateOfBirth, so the caller's format is sent as given. The
     * constructor takes eight Strings in a fixed order, and swapping any two of them still
     * compiles while putting each value under the wrong JSON key.
     */
    public static class Request {

        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("country")
        private final String country;

        @Expose
        @SerializedName("idType")
        private final String idType;

        @Expose
        @SerializedName("identityNumber")
        private final String identityNumber;

        @Expose
        @SerializedName("gender")
        private final String gender;

        @Expose
        @SerializedName("firstName")
        private final String firstName;

        @Expose
        @SerializedName("lastName")
        private final String lastName;

        @Expose
        @SerializedName("dateOfBirth")
        private final String dateOfBirth;

        public Request(String customerId, String country, String idType, String identityNumber, String gender, String firstName, String lastName, String dateOfBirth) {
            this.customerId = customerId;
            this.country = country;
            this.idType = idType;
            this.identityNumber = identityNumber;
            this.gender = gender;
            this.firstName = firstName;
            this.lastName = lastName;
            this.dateOfBirth = dateOfBirth;
        }
    }
}
