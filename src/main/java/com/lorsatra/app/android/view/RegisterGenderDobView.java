/*
 * Supplies name, mobile, gender and date of birth, and receives the profile update response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.account.ConfirmKycResponse;

public interface RegisterGenderDobView extends MainView {

    void handleUpdateProfileResponse(ConfirmKycResponse response);

    void setDobError(int errorTitle);

    String getFName();

    String getLName();

    String getDob();

    String getDobReadable();

    String getMobile();

    String getGender();

    /**
     * Separate from getDob and getDobReadable, and the conversion between formats is left to the
     * implementer.
     */
    String formatDobFromEtDisplayToService();

}
