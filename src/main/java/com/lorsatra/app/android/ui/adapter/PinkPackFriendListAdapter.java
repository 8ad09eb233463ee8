/*
 * Shows friends as contact rows in a RecyclerView and filters them by name. friendList holds
 * everything passed to addAll, and filterList holds what is displayed. getItemCount and
 * onBindViewHolder read filterList, while getItemViewType reads friendList at the same position.
 * getFilter matches the query against first and last name, ignoring case, and swaps filterList for
 * the result. Row content and clicks go through the shared AdapterSetRowData with the given
 * OnItemClickListener.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.ui.viewholder.ContactViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PinkPackFriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public static final String TAG = "PinkPackFriendListAdapter";
    private final int VIEW_PROG = 0;
    private final int VIEW_ITEM = 1;
    private final Context context;
    private final OnItemClickListener onClickListener;
    private final List<Friend> friendList;
    private final AdapterSetRowData adapterSetRowData;
    int visibleItemCount, totalItemCount, firstVisibleItem;
    private boolean isMoreLoading = false;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Not final because publishResults replaces it with the filter's result list, which may be
     * friendList itself.
     */
    private List<Friend> filterList;

    public PinkPackFriendListAdapter(Context context, OnItemClickListener onClickListener) {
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
        // A null entry is the progress placeholder added by setProgressMore.
        return friendList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(context).inflate(R.layout.row_contacts, parent, false);
            vh = new ContactViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    public void addAll(List<Friend> lst) {
        // Both lists get the same items, so before any filtering the displayed list matches the
        // full one.
        filterList.clear();
        filterList.addAll(lst);
        friendList.clear();
        friendList.addAll(lst);

        // Refreshes all rows, since the item count may change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactViewHolder) {
            Friend obj = filterList.get(position);
            // Row filling and click wiring are delegated, with the adapter position passed along
            // with the friend.
            adapterSetRowData.setPinkPackFriendListData(position, obj, ((ContactViewHolder) holder), context, onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public void setProgressMore(final boolean isProgress) {
        if (isProgress) {
            new Handler().post(() -> {
                // The placeholder goes only into friendList, so getItemCount, which counts
                // filterList, does not include it.
                friendList.add(null);
                notifyItemInserted(friendList.size() - 1);
            });
        } else {
            // Removes the last entry of friendList, expecting it to be the placeholder; the new
            // size then equals the removed index.
            friendList.remove(friendList.size() - 1);
            notifyItemRemoved(friendList.size());
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs on a worker thread. filterList is replaced in
                // publishResults, on the UI thread.
                String charString = charSequence.toString();
                List<Friend> result;
                // An empty query shows all friends: the result is friendList itself, not a copy.
                if (charString.isEmpty()) {
                    result = friendList;
                } else {
                    List<Friend> filteredList = new ArrayList<>();
                    for (Friend item : friendList) {
                        // Matches against "first last"; for example, Ann and Lee give "Ann Lee",
                        // which the query "n l" matches. A null name part becomes the text "null"
                        // here.
                        String name = item.getFirstName() + " " + item.getLastName();

                        // Lower-casing both sides in the default locale makes the match ignore
                        // case.
                        if (name.toLowerCase().contains((charString.toLowerCase()))) {
                            filteredList.add(item);
                        }
                    }

                    result = filteredList;
                }
                final FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {
                // The cast is unchecked; values was set to a List<Friend> in performFiltering
                // above.
                filterList = (List<Friend>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public void addItemMore(List<Friend> lst) {}

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public void setMoreLoading(boolean isMoreLoading) {
        this.isMoreLoading = isMoreLoading;
    }

    public interface OnItemClickListener {
        void onRowClick(final Friend item, final int pos);
    }
}
