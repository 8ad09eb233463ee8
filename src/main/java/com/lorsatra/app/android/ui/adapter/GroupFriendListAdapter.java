/*
 * Shows group members from the adapter's own copy of the host's list. addAll replaces that copy
 * and redraws all rows, and removeItem drops one row with a removal animation. Each row gets the
 * member's name, role and a photo loaded through PicassoX.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.GroupFriend;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.viewholder.GroupFriendViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a chat group, one row each with photo, name and role. The host keeps its own list
 * in the same order and removes a member with removeItem.
 */
public final class GroupFriendListAdapter extends RecyclerView.Adapter<GroupFriendViewHolder> {
    private final Context context;
    /**
     * Owned by the adapter, so later changes to the list passed to addAll do not appear until
     * addAll is called again.
     */
    private final ArrayList<GroupFriend> itemList = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayoutManager mLinearLayoutManager;

    public GroupFriendListAdapter(Context context) {
        this.context = context;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @NonNull
    @Override
    public GroupFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupFriendViewHolder(LayoutInflater.from(context).inflate(R.layout.row_chat_group_friends, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupFriendViewHolder holder, int position) {
        GroupFriend friend = itemList.get(position);
        holder.textViewName.setText(friend.fullName);
        holder.textViewRole.setText(friend.role);
        // The default profile icon shows while the photo loads and stays if the load fails.
        PicassoX.get().load(Utils.getUserImage(friend))
                .placeholder(R.drawable.pp_profile_icon_default)
                .error(R.drawable.pp_profile_icon_default)
                .into(holder.imageViewProfile);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void addAll(List<GroupFriend> lst) {
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored, so a stale index from the host leaves the list
        // unchanged.
        if (position < 0 || position >= itemList.size()) {
            return;
        }
        itemList.remove(position);
        // Only the removed row is notified, and the rows after it shift up by one, so the host
        // must remove the same index from its own list to stay aligned.
        notifyItemRemoved(position);
    }
}
