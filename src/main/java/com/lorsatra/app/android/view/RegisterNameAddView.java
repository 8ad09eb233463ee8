/*
 * Supplies names, uid, token, OS type and locale as Strings and receives the KYC response. It also
 * exposes a clear method and one error setter per name field.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.account.ConfirmKycResponse;

public interface RegisterNameAddView extends MainView {

    void handleKycResponse(ConfirmKycResponse confirmKycResponse);

    String getFirstName();

    String getLastName();

    String getUid();

    String getGoogleFcmToken();

    String getOsTypeName();

    String getLocal();

    void clearErrors();

    void firstNameError(int error);

    void lastNameError(int error);
}
