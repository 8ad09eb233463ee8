// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
// The user that Applozic.connectUser logs in (the app builds it in Utils.getApplozicChatUser).
package com.applozic.mobicomkit.api.account.user;

public class User {

    private String userId;
    private String displayName;
    private String imageLink;
    private String contactNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
}
