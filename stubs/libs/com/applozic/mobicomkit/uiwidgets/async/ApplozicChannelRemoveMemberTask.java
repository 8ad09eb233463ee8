// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;
import com.applozic.mobicomkit.exception.ApplozicException;
import com.applozic.mobicommons.people.channel.ChannelUserMapper;

import java.util.List;

/** Takes a user out of a group chat. */
public class ApplozicChannelRemoveMemberTask {

    public interface ChannelRemoveMemberListener {
        void onSuccess(String response, Context context);

        void onFailure(String response, Exception e, Context context);
    }

    private final Context context;
    private final Integer channelKey;
    private final String userId;
    private final ChannelRemoveMemberListener listener;

    public ApplozicChannelRemoveMemberTask(Context context, Integer channelKey, String userId, ChannelRemoveMemberListener listener) {
        this.context = context;
        this.channelKey = channelKey;
        this.userId = userId;
        this.listener = listener;
    }

    /**
     * The params are ignored; the library's task asks the chat server to remove the member, while
     * this stub only changes the local store.
     */
    public void execute(Void... params) {
        AlLocalStore.post(() -> {
            AlLocalStore store = AlLocalStore.get();
            boolean removed = false;
            synchronized (store) {
                List<ChannelUserMapper> members = store.members.get(channelKey);
                if (members != null) {
                    removed = members.removeIf(m -> m.getUserKey().equals(userId));
                }
            }
            if (removed) {
                listener.onSuccess("success", context);
            } else {
                listener.onFailure("error", new ApplozicException(userId + " is not in group " + channelKey), context);
            }
        });
    }
}
