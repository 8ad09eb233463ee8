/*
 * Shows friends as group member rows in a RecyclerView. addAll fills both friendList and
 * filterList. The displayed count and the bound rows come from filterList, and the view type comes
 * from friendList. Nothing here filters, so the two lists hold the same entries as long as they
 * are changed together. Row content and clicks go through the shared AdapterSetRowData, and
 * setProgressMore adds or removes a null progress placeholder at the end of both lists.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.ui.viewholder.ContactGroupViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PinkPackFriendListGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "PinkPackFriendListGroupAdapter";
    private final int VIEW_PROG = 0;
    private final int VIEW_ITEM = 1;
    private final Context context;
    private final OnItemClickListener onClickListener;
    private final List<Friend> friendList;
    /**
     * Final, so it is only changed in place and never replaced.
     */
    private final List<Friend> filterList;
    private final AdapterSetRowData adapterSetRowData;
    int visibleItemCount, totalItemCount, firstVisibleItem;
    private boolean isMoreLoading = false;
    private LinearLayoutManager mLinearLayoutManager;

    public PinkPackFriendListGroupAdapter(Context context, OnItemClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        friendList = new ArrayList<>();
        filterList = new ArrayList<Friend>();
        adapterSetRowData = AdapterSetRowData.getInstance();
    }

    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // null marks the progress placeholder, which setProgressMore adds to this list and
        // filterList together.
        return friendList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(context).inflate(R.layout.row_pink_packet_member, parent, false);
            vh = new ContactGroupViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    public void addAll(List<Friend> lst) {
        filterList.clear();
        filterList.addAll(lst);
        friendList.clear();
        friendList.addAll(lst);
        // Full refresh, since the item count may change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactGroupViewHolder) {
            Friend obj = filterList.get(position);
            // Unlike the contact list, no position is passed; the row gets only the friend.
            adapterSetRowData.setPinkPackFriendGroupListData(obj, holder, context, onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public void setProgressMore(final boolean isProgress) {
        if (isProgress) {
            new Handler().post(() -> {
                // Both lists receive the placeholder, so getItemCount (filterList) and
                // getItemViewType (friendList) stay in step.
                friendList.add(null);
                filterList.add(null);
                notifyItemInserted(filterList.size() - 1);
            });
        } else {
            // Assumes the last entry of each list is the placeholder. This throws if the lists
            // are empty.
            friendList.remove(friendList.size() - 1);
            filterList.remove(filterList.size() - 1);
            // The new size equals the removed index; for example, 7 entries before removal notify
            // removal at position 6.
            notifyItemRemoved(filterList.size());
        }
    }

    public void addItemMore(List<Friend> lst) {}

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public void setMoreLoading(boolean isMoreLoading) {
        this.isMoreLoading = isMoreLoading;
    }


    public interface OnItemClickListener {
        void onRowClick(final Friend item);
    }
}
