// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicommons.people.channel;

/** One member of a group chat and their role in it. */
public class ChannelUserMapper {

    public enum UserRole {
        ADMIN(1),
        MODERATOR(2),
        MEMBER(3);

        private final Integer value;

        UserRole(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }

    private final Integer key;
    private final String userKey;
    private final Integer role;

    public ChannelUserMapper(Integer key, String userKey, Integer role) {
        this.key = key;
        this.userKey = userKey;
        this.role = role;
    }

    public String getUserKey() {
        return userKey;
    }

    public Integer getRole() {
        return role;
    }
}
