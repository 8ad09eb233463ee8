// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicommons.people.contact;

/** A chat user as the chat knows them. */
public class Contact {

    private final String userId;
    private String fullName;
    private String imageURL;

    public Contact(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /** The full name, or the user id while no name is known. */
    public String getDisplayName() {
        return fullName != null && !fullName.isEmpty() ? fullName : userId;
    }
}
