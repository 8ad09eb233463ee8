package com.lorsatra.app.android.api.model.wallet;

/**
 * A wallet of the customer as the payments SDK lists it: the instrument id and its type, method,
 * status, balance and currency, with the label the app shows for it ("KHR Wallet", "USD Wallet",
 * ...), by which Utils finds a wallet again.
 */
public class SdkWalletInfo {
    private String paymentInstrumentIdentifier;
    private String paymentInstrumentDescription;
    private String paymentType;
    private String paymentMethod;
    private String status;
    private double amount;
    private String currency;

    public String getPaymentInstrumentIdentifier() {
        return paymentInstrumentIdentifier;
    }

    public void setPaymentInstrumentIdentifier(String paymentInstrumentIdentifier) {
        this.paymentInstrumentIdentifier = paymentInstrumentIdentifier;
    }

    public String getPaymentInstrumentDescription() {
        return paymentInstrumentDescription;
    }

    public void setPaymentInstrumentDescription(String paymentInstrumentDescription) {
        this.paymentInstrumentDescription = paymentInstrumentDescription;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
