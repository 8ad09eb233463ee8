/*
 * Supplies identity details along with ID and selfie images. It receives customer-upgrade and
 * document-upload responses, and exposes registerInSdk and name error setters.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.wallet.CustomerUpgradeResponse;
import com.lorsatra.app.android.api.model.wallet.UploadDocumentResponse;

public interface UpdateWalletReviewView extends MainView {
    void handleCustomerUpdateResponse(CustomerUpgradeResponse customerUpgradeResponse);

    void handleUpdateDocumentResponse(UploadDocumentResponse uploadDocumentResponse);

    void registerInSdk();

    /**
     * Both image getters return byte arrays, not Strings.
     */
    byte[] getImageIdBase64();

    byte[] getImageSelfieBase64();

    String getFirstName();

    String getLastName();

    String getGender();

    String getDob();

    String getIdentityNumber();

    String getIdType();

    void firstNameError(int errorId);

    void lastNameError(int errorId);

    String getIdTypeName();

    String getCountry();

    String getSelfieType();

}
