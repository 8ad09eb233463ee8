/*
 * Supplies a business profile's fields, including main and thumbnail images as raw bytes with
 * separate type strings. It receives create, update, business-type list and status-change
 * responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.smallBusinessOwner.BusinessProfileTypesResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.ChangeBusinessProfileStatusResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.CreateBusinessProfileResponse;
import com.lorsatra.app.android.api.model.smallBusinessOwner.UpdateBusinessProfileResponse;

public interface SmallBusinessProfileView extends MainView {
    /**
     * Each image is a byte array paired with the type string from the getter after it.
     */
    byte[] getMainImageByte();

    String getMainImageType();

    byte[] getThumbnailImageByte();

    String getThumbnailImageType();

    String getProfileName();

    String getAddress();

    String getMerchantProfileId();

    String getMerchantBusinessTypeId();

    /**
     * Primitive boolean, so a status value is always returned.
     */
    boolean getStatus();

    void handleAddBusinessProfileResponse(CreateBusinessProfileResponse addBusinessProfileResponse);

    void handleUpdateBusinessProfileResponse(UpdateBusinessProfileResponse updateBusinessProfileResponse);

    void handleBusinessTypesResponse(BusinessProfileTypesResponse businessProfileTypesResponse);

    void handleChangeProfileStatusResponse(ChangeBusinessProfileStatusResponse changeBusinessProfileStatusResponse);
}
