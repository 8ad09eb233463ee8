/*
 * Screen contract for confirming a login code. It supplies the number, code, uid, device type,
 * login type, touch id, locale and keep-me-logged value, and receives the confirm and resend
 * responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.account.CustomerLoginResponse;
import com.lorsatra.app.android.api.model.account.LoginOtpSendResponse;

public interface LoginOtpConfirmView extends MainView {
    String getMSISDN();
    String getOtp();
    String getUid();
    String getKeepMeLogged();
    String getDeviceType();
    String getLoginType();
    String getTouchId();

    String getLocale();

    /**
     * The keep-me-logged value comes in beside the login response, so the handler has it without
     * another getter call.
     */
    void handleOtpConfirmResponse (CustomerLoginResponse customerLoginResponse, String isKeepMeLoggedIn);
    void handleOtpResendResponse (LoginOtpSendResponse loginOtpSendResponse);
}
