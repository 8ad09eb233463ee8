/*
 * Shows one row per conversation with its newest message and opens that conversation on tap.
 * onCreateView builds the list, reads the friend list from the arguments and calls listRefresh.
 * listRefresh asks Applozic for the latest messages and turns each one into a Friend row through
 * toRow. toRow names a row from the Applozic group, then from the passed-in friends, then from the
 * Applozic contact. Each row is stored with its message in rowMessages, which openChatScreen reads
 * to put the group or user id into the conversation intent.
 */
package com.lorsatra.app.android.ui.activity.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applozic.mobicomkit.api.conversation.ApplozicConversation;
import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.channel.service.ChannelService;
import com.applozic.mobicomkit.contact.AppContactService;
import com.applozic.mobicommons.people.channel.Channel;
import com.applozic.mobicommons.people.contact.Contact;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.ui.activity.chat.MyConversationActivity;
import com.lorsatra.app.android.ui.adapter.ChatListAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat tab of FriendAndChatActivity: the newest message of each conversation, named after the
 * friend (from the list handed in under "int_pink_receive") or the group. A row opens the
 * conversation.
 */
public final class ChatFragment extends Fragment implements ChatListAdapter.OnItemClickListener {

    /**
     * Friends from the arguments, used only by toRow to name one-to-one rows; stays empty when no
     * list was passed.
     */
    private final List<Friend> friends = new ArrayList<>();
    /** The message each row was built from, to open its conversation. */
    private final Map<Friend, Message> rowMessages = new IdentityHashMap<>();
    private ChatListAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_friends_and_chat, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rvFriendList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatListAdapter(getContext(), this, null);
        adapter.setRecyclerView(recyclerView);
        adapter.setLinearLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Without arguments json is null, and Gson returns null for a null string, so the friend
        // list stays empty and every one-to-one row falls back to the Applozic contact name.
        String json = getArguments() != null ? getArguments().getString("int_pink_receive") : null;
        FriendListResponse.Response response = GsonProvider.getShared().fromJson(json, FriendListResponse.Response.class);
        if (response != null && response.friendList != null) {
            friends.addAll(response.friendList);
        }
        listRefresh();
        return view;
    }

    /** Reloads the conversations; does nothing before the view exists. */
    public void listRefresh() {
        if (adapter == null) {
            return;
        }
        ApplozicConversation.getLatestMessageList(getContext(), false, (messages, e) -> {
            // The callback can run after the fragment has left its host; a null context then stops
            // the rebuild, and an error or a null list leaves the current rows as they are.
            if (e != null || messages == null || getContext() == null) {
                return;
            }
            rowMessages.clear();
            List<Friend> rows = new ArrayList<>();
            for (Message message : messages) {
                Friend row = toRow(message);
                rowMessages.put(row, message);
                rows.add(row);
            }
            adapter.addAll(rows);
        });
    }

    private Friend toRow(Message message) {
        Friend row = new Friend();
        row.isChat = true;
        row.lastMessage = message.getMessage();
        row.msgTime = message.getCreatedAtTime();
        if (message.getGroupId() != null) {
            Channel channel = ChannelService.getInstance(getContext()).getChannelByChannelKey(message.getGroupId());
            row.isGroupChat = true;
            // A group the local channel store does not know gets an empty name and no image, but
            // is still marked as a group chat.
            row.setFirstName(channel != null ? channel.getName() : "");
            row.setLastName("");
            row.imageUrl = channel != null ? channel.getImageUrl() : null;
            return row;
        }
        String userId = message.getContactIds();
        // Example: a message with contact id "u42" and a friend with customer id "u42" give a row
        // with that friend's names, phone and image; the first matching friend wins.
        for (Friend friend : friends) {
            if (userId != null && userId.equals(friend.getCustomerId())) {
                row.setCustomerId(userId);
                row.setFirstName(friend.getFirstName());
                row.setLastName(friend.getLastName());
                row.setPhone1(friend.getPhone1());
                row.imageUrl = friend.imageUrl;
                return row;
            }
        }
        // No friend matched, so the name and image come from Applozic's contact for that id, with
        // an empty last name.
        Contact contact = new AppContactService(getContext()).getContactById(userId);
        row.setCustomerId(userId);
        row.setFirstName(contact.getDisplayName());
        row.setLastName("");
        row.imageUrl = contact.getImageURL();
        return row;
    }

    /** The same extras as the friend screens use to open a conversation. */
    @Override
    public void openChatScreen(Friend friend) {
        Message message = rowMessages.get(friend);
        if (message == null) {
            return;
        }
        Intent intent = new Intent(getContext(), MyConversationActivity.class);
        intent.putExtra("CHECK_INTENT", "ACTIVITY");
        if (friend.isGroupChat) {
            intent.putExtra("TYPE", "CHANNEL");
            // The group id comes from the stored message because group rows carry no id of their
            // own.
            intent.putExtra("ID", message.getGroupId());
            intent.putExtra("GROUP_NAME", friend.getFirstName());
            intent.putExtra("IS_GROUP_CHAT", true);
        } else {
            intent.putExtra("TYPE", "CONTACT");
            intent.putExtra("ID", friend.getCustomerId());
            intent.putExtra("IS_GROUP_CHAT", false);
            intent.putExtra("USER_ID", friend.getCustomerId());
            intent.putExtra("INTEN_MOBILE_NO", friend.getPhone1());
            // Example: first name "Ana" and last name "Lee" give "Ana Lee"; a row named from a
            // contact has an empty last name, which leaves a trailing space.
            intent.putExtra("DISPLAY_NAME", friend.getFirstName() + " " + friend.getLastName());
        }
        startActivity(intent);
    }

    @Override
    public void applyStatus(Friend friend, String status) {
    }

    @Override
    public void openFriendDetails(Friend friend) {
    }
}
