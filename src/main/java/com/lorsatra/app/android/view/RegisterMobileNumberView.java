/*
 * Supplies the entered number in raw and fully formatted form along with a locale. It answers two
 * validity checks and receives banner and init-register responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.account.GetBannerResponse;
import com.lorsatra.app.android.api.model.account.InitRegisterResponse;

public interface RegisterMobileNumberView extends MainView {

    void setDefaultImage();

    boolean isValidNumberLength();

    boolean isValidNumber();

    String getMSISDN();

    /**
     * This and setMobileError have empty default bodies, so an implementer that does not override
     * them silently ignores the calls.
     */
    default void handleInitRegisterResponse(InitRegisterResponse initRegisterResponse) {

    }

    default void setMobileError(int msgId) {

    }

    void handleGetBannerResponse(GetBannerResponse regBannerResponse);

    String getLocale();

    String getFullFormattedNumber();
}
