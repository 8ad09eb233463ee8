/*
 * Validates a mobile number and supplies it in raw and fully formatted form, and receives a friend
 * info response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.friend.FriendGetResponse;

public interface TransferP2PAddFriendView extends MainView {

    void handleFriendInfoResponse(FriendGetResponse friendGetResponse);

    void mobileNoError(int error);

    boolean isValidNumber();

    boolean isValidNumberLength();

    String getFullFormattedNumber();

    String getMobileNo();
}
