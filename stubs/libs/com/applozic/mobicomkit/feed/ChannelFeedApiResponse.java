// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.feed;

/** The service's answer when a group cannot be made. */
public class ChannelFeedApiResponse {

    private final String status;

    public ChannelFeedApiResponse(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ChannelFeedApiResponse{" + status + "}";
    }
}
