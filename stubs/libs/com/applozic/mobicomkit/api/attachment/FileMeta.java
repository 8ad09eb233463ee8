// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.api.attachment;

/** The name and content type of a message's attachment. */
public class FileMeta {

    private String name;
    private String contentType;

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }
}
