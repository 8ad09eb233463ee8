/*
 * Screen contract for the friend list and its actions. It receives responses for profile and group
 * pictures, adding by mobile number, friend details, accepting, cancelling and rejecting requests,
 * the list itself and account validation. It also supplies image bytes.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;

public interface FriendListView extends MainView {
    /**
     * The profile and group picture handlers take the same ChatGroupImageResponse type, so only
     * the method called tells the two results apart.
     */
    void handleUpdateProfilePictureResponse(ChatGroupImageResponse chatGroupImageResponse);

    void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse chatGroupImageResponse);


    void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse addFriendByMobileNoResponse);

    /**
     * handleFriendDetailsResponse is overloaded. The argument's static type, FriendGetResponse
     * here or CustomerViewResponse below, picks the version at compile time.
     */
    void handleFriendDetailsResponse(FriendGetResponse friendGetResponse);

    void handleFriendRequestAcceptResponse(FriendRequestAcceptResponse friendRequestAcceptResponse);

    /**
     * Cancel and reject share FriendStatusChangeResponse but arrive through separate handlers.
     */
    void handleFriendRequestCancelResponse(FriendStatusChangeResponse friendStatusChangeResponse);

    void handleFriendRequestRejectResponse(FriendStatusChangeResponse friendStatusChangeResponse);

    void handleFriendResponse(FriendListResponse friendListResponse);

    void handleValidateAccountResponse(ValidateAccountResponse validateAccountResponse);

    void handleFriendDetailsResponse(CustomerViewResponse customerViewResponse);
    /**
     * Returns a byte array, matching the accessor of the same name in MeView.
     */
    byte[] getImageIdBase64();
}
