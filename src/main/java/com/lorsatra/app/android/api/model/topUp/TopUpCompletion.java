/*
 * Holds the details of one finished top-up. The constructor fixes the amount, transaction id,
 * recipient number, image URL and top-up type, and getters read them back. noOfPoints stays
 * publicly writable.
 */
package com.lorsatra.app.android.api.model.topUp;

public class TopUpCompletion {

    private final double amount;
    private final String transactionId;
    private final String recipientMsisdn;
    private final String imageUrl;

    private final String topupType;

    /**
     * Starts at 0 and is the only field callers can change after construction. Nothing in this
     * class reads it.
     */
    public int noOfPoints = 0;

    public TopUpCompletion(double amount, String transactionId, String recipientMsisdn, String imageUrl, String topupType) {
        this.amount = amount;
        this.transactionId = transactionId;
        this.recipientMsisdn = recipientMsisdn;
        this.imageUrl = imageUrl;
        this.topupType = topupType;
    }

    public double getAmount() {
        return amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRecipientMsisdn() {
        return recipientMsisdn;
    }

    public String getTopupType() {
        return topupType;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
