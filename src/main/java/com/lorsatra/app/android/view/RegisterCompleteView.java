/*
 * Supplies profile, device, locale, token and response-code values, all as Strings, and receives
 * an auth response together with an auth type string.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.account.AddAuthResponse;

public interface RegisterCompleteView extends MainView {

    void handleOthResponse(AddAuthResponse addAuthResponse, String authType);

    String getDob();

    String getGender();

    String getFirstName();

    String getLastName();

    String getDeviceType();

    String getResponseCode();

    String getExternalResponseCode();

    String getExternalResponseDesc();

    String getLocal();

    String getUid();

    String getGoogleFcmToken();

    String getOsTypeName();
}
