/*
 * Lists the friends passed in as JSON in the fragment arguments and sends every tap to the friend
 * details screen. onCreateView parses the list once and fills the adapter. The row tap and the
 * chat action both go through openFriendDetails, which hands the tapped Friend on as JSON.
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

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.ui.adapter.FriendListAdapter;

/**
 * The friends tab of FriendAndChatActivity: the friend list handed in as JSON under
 * "int_pink_receive". A row opens the friend's details, from where a chat starts.
 */
public final class FriendFragment extends Fragment implements FriendListAdapter.OnItemClickListener {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_friends_and_chat, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rvFriendList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        FriendListAdapter adapter = new FriendListAdapter(getContext(), this);
        adapter.setRecyclerView(recyclerView);
        adapter.setLinearLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // With no arguments or no friend list the adapter stays empty, because Gson gives null for
        // a null string.
        String json = getArguments() != null ? getArguments().getString("int_pink_receive") : null;
        FriendListResponse.Response response = GsonProvider.getShared().fromJson(json, FriendListResponse.Response.class);
        if (response != null && response.friendList != null) {
            adapter.addAll(response.friendList);
        }
        return view;
    }

    @Override
    public void openFriendDetails(Friend friend) {
        Intent intent = new Intent(getContext(), FriendDetailsActivity.class);
        // The Friend is passed as a JSON string under "int_friend_obj", so the details screen
        // parses it back rather than receiving this object.
        intent.putExtra("int_friend_obj", GsonProvider.getShared().toJson(friend));
        startActivity(intent);
    }

    @Override
    public void openChatScreen(Friend friend) {
        // No chat is opened from here; the details screen is the only way on.
        openFriendDetails(friend);
    }

    @Override
    public void applyStatus(Friend friend, String friendFunction) {
    }
}
