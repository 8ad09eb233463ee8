// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.api.conversation;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;
import com.applozic.mobicomkit.exception.ApplozicException;
import com.applozic.mobicomkit.listners.MediaDownloadProgressHandler;
import com.applozic.mobicomkit.listners.MessageListHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApplozicConversation {

    private ApplozicConversation() {
    }

    /** The newest message of each conversation (group or contact), newest first. */
    public static void getLatestMessageList(Context context, boolean isScroll, MessageListHandler handler) {
        AlLocalStore store = AlLocalStore.get();
        List<Message> latest;
        synchronized (store) {
            Map<String, Message> byConversation = new LinkedHashMap<>();
            for (Message m : store.messages) {
                String conversation = m.getGroupId() != null ? "g:" + m.getGroupId() : "c:" + m.getContactIds();
                Message seen = byConversation.get(conversation);
                if (seen == null || time(m) >= time(seen)) {
                    byConversation.put(conversation, m);
                }
            }
            latest = new ArrayList<>(byConversation.values());
        }
        latest.sort((a, b) -> Long.compare(time(b), time(a)));
        AlLocalStore.post(() -> handler.onResult(latest, null));
    }

    /** The messages of a one-to-one conversation created before endTime (all when null), oldest first. */
    public static void getMessageListForContact(Context context, String contactId, Long endTime, MessageListHandler handler) {
        conversation(m -> m.getGroupId() == null && contactId != null && contactId.equals(m.getContactIds()), endTime, handler);
    }

    /** The messages of a group conversation created before endTime (all when null), oldest first. */
    public static void getMessageListForChannel(Context context, Integer channelKey, Long endTime, MessageListHandler handler) {
        conversation(m -> channelKey != null && channelKey.equals(m.getGroupId()), endTime, handler);
    }

    private static void conversation(java.util.function.Predicate<Message> inConversation, Long endTime, MessageListHandler handler) {
        AlLocalStore store = AlLocalStore.get();
        List<Message> found = new ArrayList<>();
        synchronized (store) {
            for (Message m : store.messages) {
                if (inConversation.test(m) && (endTime == null || time(m) < endTime)) {
                    found.add(m);
                }
            }
        }
        found.sort((a, b) -> Long.compare(time(a), time(b)));
        AlLocalStore.post(() -> handler.onResult(found, null));
    }

    /** Attachments live on the chat service; only those already on the device can be handed back. */
    public static void downloadMessage(Context context, Message message, MediaDownloadProgressHandler handler) {
        AlLocalStore.post(() -> {
            handler.onDownloadStarted();
            if (message.isAttachmentDownloaded()) {
                handler.onProgressUpdate(100, null);
                handler.onCompleted(message, null);
            } else {
                handler.onCompleted(message, new ApplozicException("The attachment is not on this device and there is no chat service"));
            }
        });
    }

    private static long time(Message m) {
        return m.getCreatedAtTime() != null ? m.getCreatedAtTime() : 0L;
    }
}
