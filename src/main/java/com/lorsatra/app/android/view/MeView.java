/*
 * Screen contract for the profile screen. It receives the customer view and picture-update
 * responses and supplies picture bytes.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.me.UpdateProfilePictureResponse;

public interface MeView extends MainView {

    void handleCustomerViewResponse(CustomerViewResponse customerViewResponse);
    void handleUpdateProfilePictureResponse(UpdateProfilePictureResponse updateProfilePictureResponse);

    byte[] getImageIdBase64();
}
