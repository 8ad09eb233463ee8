/*
 * Screen contract for adding a friend by mobile number or QR code. It supplies the number in two
 * accessors, checks its length and validity, shows errors, and receives the add, QR lookup and
 * friend-details responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.AddFriendScanQrCodeResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;

public interface AddFriendView extends MainView {
    String getMobileNo();
    String getMSISDN();
    void setMobileError(int msgId);
    void showErrorUserMobileNo();
    boolean isValidNumberLength();
    boolean isValidNumber();

    void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse addFriendByMobileNoResponse);

    /**
     * The QR add path takes the same AddFriendByMobileNoResponse type as the mobile-number path,
     * so both handle one result shape.
     */
    void handleAddFriendByQrResponse(AddFriendByMobileNoResponse addFriendByMobileNoResponse);

    void handleGetFriendFromQrResponse(AddFriendScanQrCodeResponse addFriendScanQrCodeResponse);

    void handleFriendDetailsResponse(FriendGetResponse friendGetResponse);

}
