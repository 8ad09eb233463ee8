/*
 * Builds the JSON body that starts a merchant transaction. The caller picks one of three Request
 * constructors. The base one sends customer, merchant, amount, currency and transaction type, and
 * the other two add either a coupon pack id or a point percentage id; no constructor sets both.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class InitMerchantTransactionRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public InitMerchantTransactionRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("merchantId")
        private final String merchantId;

        @Expose
        @SerializedName("amount")
        private final String amount;

        @Expose
        @SerializedName("currency")
        private final String currency;

        @Expose
        @SerializedName("transactionType")
        private final String transactionType;

        /**
         * Being a primitive int, this is always serialized, so any Request built without the rate
         * constructor sends "pointGlobalPercentageId":0.
         */
        @Expose
        @SerializedName("pointGlobalPercentageId")
        private int pointGlobalPercentageId;

        /**
         * Public and not final, so it can still be set after construction. When it is left null,
         * Gson's default drops the key.
         */
        @Expose
        @SerializedName("couponPackId")
        public String couponPackId;

        /**
         *
         * @param customerId customerId
         * @param merchantId merchantId
         * @param amount amount
         * @param currency currency
         * @param transactionType transaction type
         */
        public Request(String customerId,
                       String merchantId,
                       String amount,
                       String currency,
                       String transactionType) {
            // Leaves couponPackId null and pointGlobalPercentageId at 0.
            this.customerId = customerId;
            this.merchantId = merchantId;
            this.amount = amount;
            this.currency = currency;
            this.transactionType = transactionType;
        }


        /**
         * Java picks this constructor over the int one whenever the sixth argument is a String,
         * including a literal null, since null cannot convert to int.
         */
        public Request(String customerId,
                       String merchantId,
                       String amount,
                       String currency,
                       String transactionType,
                       String couponPackId) {
            this.customerId = customerId;
            this.merchantId = merchantId;
            this.amount = amount;
            this.currency = currency;
            this.transactionType = transactionType;
            this.couponPackId = couponPackId;
        }

        // globalRateId is sent as pointGlobalPercentageId
        public Request(String customerId,
                       String merchantId,
                       String amount,
                       String currency,
                       String transactionType,
                       int globalRateId) {
            this.customerId = customerId;
            this.merchantId = merchantId;
            this.amount = amount;
            this.currency = currency;
            this.transactionType = transactionType;
            // For example, passing 5 gives a body with "pointGlobalPercentageId":5 and no coupon
            // key, because couponPackId stays null.
            this.pointGlobalPercentageId = globalRateId;
        }
    }
}
