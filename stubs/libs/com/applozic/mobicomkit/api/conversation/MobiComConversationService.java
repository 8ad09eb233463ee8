// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.api.conversation;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;

import java.util.UUID;

public class MobiComConversationService {

    public MobiComConversationService(Context context) {
    }

    /** Stores the message as sent; with no chat service it is delivered to nobody. */
    public void sendMessage(Message message) {
        if (message.getKeyString() == null) {
            message.setKeyString(UUID.randomUUID().toString());
        }
        if (message.getCreatedAtTime() == null) {
            message.setCreatedAtTime(System.currentTimeMillis());
        }
        message.setStatus(Message.Status.SENT.getValue());
        message.setSentToServer(true);
        AlLocalStore store = AlLocalStore.get();
        synchronized (store) {
            store.messages.add(message);
        }
    }
}
