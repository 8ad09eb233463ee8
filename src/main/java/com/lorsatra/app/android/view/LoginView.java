/*
 * Screen contract for starting login by phone number. It supplies the number and locale, checks
 * length and validity, shows errors by resource id, and receives the code-send response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.account.LoginOtpSendResponse;

public interface LoginView extends MainView {
    String getMSISDN();
    void setMobileError(int msgID);
    void handleOtpResponse (LoginOtpSendResponse otpResponse);

    boolean isValidNumberLength();

    boolean isValidNumber();

    String getLocale();
    String getFullFormattedNumber();

}
