// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;
import com.applozic.mobicomkit.exception.ApplozicException;
import com.applozic.mobicommons.people.channel.ChannelUserMapper;

import java.util.List;

/** Puts a user into a group chat as a plain member. */
public class ApplozicChannelAddMemberTask {

    public interface ChannelAddMemberListener {
        void onSuccess(String response, Context context);

        void onFailure(String response, Exception e, Context context);
    }

    private final Context context;
    private final Integer channelKey;
    private final String userId;
    private final ChannelAddMemberListener listener;

    public ApplozicChannelAddMemberTask(Context context, Integer channelKey, String userId, ChannelAddMemberListener listener) {
        this.context = context;
        this.channelKey = channelKey;
        this.userId = userId;
        this.listener = listener;
    }

    /**
     * The params are ignored; the library's task is an AsyncTask that asks the chat server to add
     * the member, while this stub only changes the local store.
     */
    public void execute(Void... params) {
        AlLocalStore.post(() -> {
            AlLocalStore store = AlLocalStore.get();
            String error = null;
            synchronized (store) {
                List<ChannelUserMapper> members = store.members.get(channelKey);
                if (!store.channels.containsKey(channelKey) || members == null) {
                    error = "There is no group " + channelKey;
                } else if (members.stream().anyMatch(m -> m.getUserKey().equals(userId))) {
                    error = userId + " is already in group " + channelKey;
                } else {
                    members.add(new ChannelUserMapper(channelKey, userId, ChannelUserMapper.UserRole.MEMBER.getValue()));
                }
            }
            if (error == null) {
                listener.onSuccess("success", context);
            } else {
                listener.onFailure("error", new ApplozicException(error), context);
            }
        });
    }
}
