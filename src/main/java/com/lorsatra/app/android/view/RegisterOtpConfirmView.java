/*
 * Supplies the OTP and locale and receives confirm and resend responses, and the confirm handler
 * also gets a separate message string.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.account.ConfirmOtpResponse;
import com.lorsatra.app.android.api.model.account.ResendOtpResponse;

public interface RegisterOtpConfirmView extends MainView {

    void handleOtpConfirmResponse(ConfirmOtpResponse confirmOtpResponse, String message);

    void handleOtpResendResponse(ResendOtpResponse response);

    String getOtp();

    String getLocale();
}
