// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.channel.service;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;
import com.applozic.mobicomkit.feed.GroupInfoUpdate;
import com.applozic.mobicommons.people.channel.Channel;
import com.applozic.mobicommons.people.channel.ChannelUserMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from the in-memory store alone, so a group key not created in this process gives null or
 * an empty member list, and nothing is fetched from a chat service.
 */
public final class ChannelService {

    private static final ChannelService INSTANCE = new ChannelService();

    private ChannelService() {
    }

    public static ChannelService getInstance(Context context) {
        return INSTANCE;
    }

    public Channel getChannelByChannelKey(Integer key) {
        AlLocalStore store = AlLocalStore.get();
        synchronized (store) {
            return store.channels.get(key);
        }
    }

    public Channel getChannelInfo(Integer key) {
        return getChannelByChannelKey(key);
    }

    public List<ChannelUserMapper> getListOfUsersFromChannelUserMapper(Integer key) {
        AlLocalStore store = AlLocalStore.get();
        synchronized (store) {
            List<ChannelUserMapper> members = store.members.get(key);
            return members != null ? new ArrayList<>(members) : new ArrayList<>();
        }
    }

    /** Renames the group or changes its picture; "success", or "error" for an unknown group. */
    public String updateChannel(GroupInfoUpdate update) {
        AlLocalStore store = AlLocalStore.get();
        synchronized (store) {
            Channel channel = store.channels.get(update.getGroupId());
            if (channel == null) {
                return "error";
            }
            if (update.getNewName() != null) {
                channel.setName(update.getNewName());
            }
            if (update.getImageUrl() != null) {
                channel.setImageUrl(update.getImageUrl());
            }
            return "success";
        }
    }
}
