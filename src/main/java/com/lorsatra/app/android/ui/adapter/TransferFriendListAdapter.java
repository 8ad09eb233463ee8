/*
 * Lists friends with a name filter and an optional progress placeholder row. friendList is the
 * source for filtering, and filterList holds the rows shown; addAll fills both. Row binding is
 * handed to the shared AdapterSetRowData instance together with the click listener. getFilter
 * matches full names without regard to case and publishes a list that becomes filterList.
 * setProgressMore adds a null placeholder to filterList or removes it.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.ui.viewholder.ContactViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TransferFriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public static final String TAG = "TransferFriendListAdapter";

    private final Context context;
    /**
     * Source list that each filter pass searches.
     */
    private final List<Friend> friendList;
    private final AdapterSetRowData adapterSetRowData;
    private final TransferFriendListAdapter.OnItemClickListener onClickListener;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Rows being shown, null placeholder included. It is replaced by the list that publishResults
     * receives.
     */
    private List<Friend> filterList;
    private boolean isMoreLoading = false;

    public TransferFriendListAdapter(Context context, TransferFriendListAdapter.OnItemClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.friendList = new ArrayList<>();
        this.filterList = new ArrayList<>();

        // Binding work is shared through the single instance that getInstance returns.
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
        // A null entry in the shown list becomes the progress view type.
        return filterList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.row_contacts, viewGroup, false));
        } else {
            return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.lay_progress, viewGroup, false));
        }
    }

    /**
     * Replaces the contents of both lists with the same items and redraws all rows.
     */
    public void addAll(List<Friend> lst) {
        filterList.clear();
        filterList.addAll(lst);

        friendList.clear();
        friendList.addAll(lst);
        notifyDataSetChanged();
    }

    public void addItemMore(List<Friend> lst) {
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ContactViewHolder) {

            final Friend model = filterList.get(position);
            // The shared row helper fills the holder and wires the click listener, using the
            // position and the friend from the shown list.
            adapterSetRowData.transferFriendListData(position, model, ((ContactViewHolder) viewHolder), context, onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public void setProgressMore(final boolean isProgress) {
        if (isProgress) {
            // Posted with a Handler on the calling thread's looper, so the placeholder is inserted
            // on a later pass of that loop.
            new Handler().post(() -> {
                filterList.add(null);
                notifyItemInserted(filterList.size() - 1);
            });
            //add null , so the adapter will check view_type and show progress bar at bottom
        } else {
            // Removes the last shown row only when it is the progress placeholder.
            int last = filterList.size() - 1;
            // Example: for [a, b, null], last is 2, so the placeholder is removed and row 2 is
            // reported. For [a, b], or for an empty list, nothing changes.
            if (last >= 0 && filterList.get(last) == null) {
                filterList.remove(last);
                notifyItemRemoved(last);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charString) {
                List<Friend> filteredList = new ArrayList<>();
                if (charString.toString().isEmpty()) {
                    // An empty query publishes friendList itself, not a copy. After that,
                    // filterList and friendList are the same list object.
                    filteredList = friendList;
                } else {
                    for (Friend model : friendList) {
                        // Null entries are skipped before getFullName is called. The match ignores
                        // case, so "jo" matches "John" and "MOJO".
                        if (model != null && model.getFullName().toLowerCase().contains(charString.toString().toLowerCase())) {
                            filteredList.add(model);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // filterList is replaced here on the UI thread, then the list is redrawn.
                filterList = (List<Friend>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public void setMoreLoading(boolean isMoreLoading) {
        this.isMoreLoading = isMoreLoading;
    }

    public interface OnItemClickListener {
        void onRowClick(Friend transferFriend, int position);
    }
}
