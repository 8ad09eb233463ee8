// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;
import com.applozic.mobicomkit.api.conversation.Message;

import java.util.HashMap;
import java.util.Map;

/** Replaces the given metadata entries of a stored message. */
public class AlMessageMetadataUpdateTask {

    public interface MessageMetadataListener {
        void onSuccess(Context context, String message);

        void onFailure(Context context, String error);
    }

    private final Context context;
    private final String key;
    private final Map<String, String> metadata;
    private final MessageMetadataListener listener;

    public AlMessageMetadataUpdateTask(Context context, String key, Map<String, String> metadata, MessageMetadataListener listener) {
        this.context = context;
        this.key = key;
        this.metadata = metadata;
        this.listener = listener;
    }

    /**
     * The library's task sends the metadata change to the chat server; this stub changes only the
     * message held in the local store.
     */
    public void execute() {
        AlLocalStore.post(() -> {
            AlLocalStore store = AlLocalStore.get();
            boolean found;
            synchronized (store) {
                Message message = store.findMessage(key);
                found = message != null;
                if (found) {
                    Map<String, String> merged = message.getMetadata() != null ? new HashMap<>(message.getMetadata()) : new HashMap<>();
                    merged.putAll(metadata);
                    message.setMetadata(merged);
                }
            }
            if (found) {
                listener.onSuccess(context, "success");
            } else {
                listener.onFailure(context, "No message " + key);
            }
        });
    }
}
