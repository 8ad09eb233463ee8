// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicommons.people.channel;

/** A group chat. */
public class Channel {

    public enum GroupType {
        /**
         * This stub defines only PRIVATE; the library's GroupType has further kinds, such as
         * PUBLIC and OPEN.
         */
        PRIVATE((short) 1);

        private final Short value;

        GroupType(Short value) {
            this.value = value;
        }

        public Short getValue() {
            return value;
        }
    }

    private Integer key;
    private String clientGroupId;
    private String name;
    private String imageUrl;
    private Short type;

    public Channel(Integer key, String clientGroupId, String name, String imageUrl, Short type) {
        this.key = key;
        this.clientGroupId = clientGroupId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    public Integer getKey() {
        return key;
    }

    public String getClientGroupId() {
        return clientGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
