// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
// This is the stand-in's own part: the chat data that the service would hold, kept in memory for the process, so
// that the app's chat code runs. Messages sent are stored here and reach nobody else.
package com.applozic.mobicomkit;

import android.os.Handler;
import android.os.Looper;

import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicommons.people.channel.Channel;
import com.applozic.mobicommons.people.channel.ChannelUserMapper;
import com.applozic.mobicommons.people.contact.Contact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AlLocalStore {

    private static final AlLocalStore INSTANCE = new AlLocalStore();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final List<Message> messages = new ArrayList<>();
    public final Map<Integer, Channel> channels = new LinkedHashMap<>();
    public final Map<Integer, List<ChannelUserMapper>> members = new LinkedHashMap<>();
    public final Map<String, Contact> contacts = new LinkedHashMap<>();
    public User user;
    public final String deviceKey = UUID.randomUUID().toString();
    private int nextChannelKey = 1;

    private AlLocalStore() {
    }

    public static AlLocalStore get() {
        return INSTANCE;
    }

    public synchronized int newChannelKey() {
        return nextChannelKey++;
    }

    /** Callbacks come later on the main thread, as they would after a round trip to the service. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public synchronized Contact contact(String userId) {
        Contact c = contacts.get(userId);
        if (c == null) {
            c = new Contact(userId);
            contacts.put(userId, c);
        }
        return c;
    }

    public synchronized Message findMessage(String keyString) {
        for (Message m : messages) {
            if (keyString != null && keyString.equals(m.getKeyString())) {
                return m;
            }
        }
        return null;
    }

    public synchronized Channel findChannelByClientGroupId(String clientGroupId) {
        for (Channel c : channels.values()) {
            if (clientGroupId != null && clientGroupId.equals(c.getClientGroupId())) {
                return c;
            }
        }
        return null;
    }
}
