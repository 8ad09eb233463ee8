// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;
import com.applozic.mobicomkit.api.people.ChannelInfo;
import com.applozic.mobicomkit.feed.ChannelFeedApiResponse;
import com.applozic.mobicommons.people.channel.Channel;
import com.applozic.mobicommons.people.channel.ChannelUserMapper;

import java.util.ArrayList;
import java.util.List;

/** Makes a group chat in the local store: the logged-in user is its admin, the listed users its members. */
public class AlChannelCreateAsyncTask {

    public interface TaskListenerInterface {
        void onSuccess(Channel channel, Context context);

        void onFailure(ChannelFeedApiResponse channelFeedApiResponse, Context context);
    }

    private final Context context;
    private final ChannelInfo channelInfo;
    private final TaskListenerInterface listener;

    public AlChannelCreateAsyncTask(Context context, ChannelInfo channelInfo, TaskListenerInterface listener) {
        this.context = context;
        this.channelInfo = channelInfo;
        this.listener = listener;
    }

    /**
     * The library's task is an Android AsyncTask that asks the chat server to make the group; this
     * stub only writes the group and its members into the local store.
     */
    public void execute() {
        AlLocalStore.post(() -> {
            AlLocalStore store = AlLocalStore.get();
            Channel channel;
            synchronized (store) {
                if (store.user == null) {
                    channel = null;
                } else {
                    int key = store.newChannelKey();
                    channel = new Channel(key, String.valueOf(key), channelInfo.getGroupName(), channelInfo.getImageUrl(),
                            (short) channelInfo.getType());
                    List<ChannelUserMapper> members = new ArrayList<>();
                    members.add(new ChannelUserMapper(key, store.user.getUserId(), ChannelUserMapper.UserRole.ADMIN.getValue()));
                    for (String id : channelInfo.getGroupMemberList()) {
                        if (!id.equals(store.user.getUserId())) {
                            members.add(new ChannelUserMapper(key, id, ChannelUserMapper.UserRole.MEMBER.getValue()));
                        }
                    }
                    store.channels.put(key, channel);
                    store.members.put(key, members);
                }
            }
            if (channel == null) {
                listener.onFailure(new ChannelFeedApiResponse("not logged in"), context);
            } else {
                listener.onSuccess(channel, context);
            }
        });
    }
}
