/*
 * Contract for entering an amount in a QR payment. The implementer receives wallet, loyalty,
 * applied-point, OTC, receiver-payment, external account status and external QR payment responses.
 * It exposes the values the caller needs: amount, currency, selected wallet, PIN, point state and
 * external response codes. It also exposes actions the caller can trigger back on it, such as
 * showing confirmation, cancelling, reporting a payment error and removing loyalty.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.data.response.bakong.BakongPGQrPaymentResponse;
import com.lorsatra.app.android.api.data.response.bakong.BakongWalletResponse;
import com.lorsatra.app.android.api.model.coupon.PaymentLoyaltyDataResponse;
import com.lorsatra.app.android.api.model.coupon.PointAppliedAmountResponse;
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceRequest;
import com.lorsatra.app.android.api.model.qr.PaymentOtcResponse;
import com.lorsatra.app.android.api.model.qr.PaymentReceiverRequest;
import com.lorsatra.app.android.api.model.qr.PaymentReceiverResponse;
import com.lorsatra.app.android.api.model.receive.ReceiverCancelRequest;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;

public interface QrAmountEnterView extends MainView {

    void handleWalletResponse(WalletListResponse walletListResponse);

    /**
     * The reference id and net amount travel beside the response, and netAmount is a boxed Double,
     * so it can be null.
     */
    void handleLoyaltyDataResponse(PaymentLoyaltyDataResponse paymentLoyaltyDataResponse, String referenceId, Double netAmount);

    void handleGetAppliedPointAmountResponse(PointAppliedAmountResponse pointAppliedAmountResponse);

    void handleOtcResponse(PaymentOtcResponse paymentOtcResponse);

    void handlePaymentReceiverResponse(PaymentReceiverResponse paymentReceiverResponse);

    void handleBakongPGSoloAccountStatusResponse(BakongWalletResponse bakongWalletResponse);

    void handleBakongPGPaymentResponse(BakongPGQrPaymentResponse bakongPGQrPaymentResponse);

    /**
     * Takes no argument, unlike every other handler in this interface.
     */
    void handleRecCancelResponse();

    void prepareDataAndShowPaymentConfirmation();

    String getMerchantId();

    String getAmount();

    String getRemark();

    String getUserPaymentOption();

    String getCurrency();

    String getReceiverTransactionId();

    boolean getIsOtcStaticLoyaltyDataLoaded();

    String getLoyaltyParamsJson();

    String getExternalRespCode();

    String getExternalRespDesc();

    String getExternalMessage();

    String getMobileNo();

    CustomerLorsaTraWallet getSelectedWallet();

    String getSessionToken();

    void setAmountError(int errorTitle);

    void callPayCancelService(ReceiverCancelRequest receiverCancelRequest);

    void callPayErrorService(PaymentReceiverRequest paymentReceiverRequest);

    boolean isPointApplied();

    String getPin();

    /**
     * Returns a boxed Long, so it can be null, unlike the primitive getters here.
     */
    Long pointRateId();

    boolean getIsPosPayment();

    String getPointAppliedAmount();

    /**
     * Primitive double, while getAmount and getPointAppliedAmount return Strings.
     */
    double getTotalNetAmount();

    void callRemoveLoyalty(UpdateLoyaltyReferenceRequest updateLoyaltyReferenceRequest,boolean showCouponList);

    /**
     * Returns a String, not a boolean, unlike the other getIs methods here.
     */
    String getIsPaymentSuccess();
}
