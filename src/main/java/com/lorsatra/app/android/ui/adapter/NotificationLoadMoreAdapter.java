/*
 * Shows a paged list of notification cards and asks the listener for more when the user scrolls
 * near the end. The scroll trigger added by setRecyclerView needs setLinearLayoutManager to have
 * been called first. The caller calls setLoaded once a page has arrived, which re-arms the
 * trigger. Each card holder is built with a reference to this adapter, and the adapter's getItem
 * and getListener expose the row data and the listener.
 */
package com.lorsatra.app.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.notification.NotificationList;
import com.lorsatra.app.android.ui.viewholder.NotificationViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;

/**
 * Notifications, one card a row. Holds the caller's ArrayList by reference: the caller changes that
 * list and then calls addAll() or a notify method. Null entries are loading rows. A tapped card is
 * reported through the listener by NotificationViewHolder.
 */
public final class NotificationLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<NotificationList> itemList;
    private final int visibleThreshold;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    private LinearLayoutManager mLinearLayoutManager;

    public NotificationLoadMoreAdapter(ArrayList<NotificationList> itemList) {
        this.visibleThreshold = 5;
        this.itemList = itemList;
    }

    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The count includes null loading rows, so a progress row at the end counts toward
                // the threshold.
                totalItemCount = mLinearLayoutManager.getItemCount();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                // With 12 rows and row 7 the last visible, 12 <= 7 + 5 holds and onLoadMore fires.
                // After that, further scrolling fires nothing while isLoading stays true.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to the progress layout. In both cases the layout id itself serves as
        // the view type.
        return (itemList.get(position) == null) ? R.layout.lay_progress : R.layout.row_notification;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, since this adapter holds no activity.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.row_notification) {
            // The holder is given this adapter, so it can reach getItem and getListener.
            return new NotificationViewHolder(view, this);
        }
        return new ProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        // Progress holders are left as inflated, with nothing to bind.
        if (viewHolder instanceof NotificationViewHolder) {
            ((NotificationViewHolder) viewHolder).bind(itemList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * The notification at position, or null for a loading row or a position out of range.
     */
    @Nullable
    public NotificationList getItem(int position) {
        // Covers -1 (RecyclerView.NO_POSITION) and positions past the end, for example 10 in a
        // list of size 10.
        if (position < 0 || position >= itemList.size()) {
            return null;
        }
        return itemList.get(position);
    }

    public void addAll() {
        // Only notifies, because the caller has already edited the shared list; the whole list is
        // rebound.
        notifyDataSetChanged();
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public void setLoaded() {
        // Re-arms the scroll trigger. Until it is called, onLoadMore is not called again.
        isLoading = false;
    }

    @Nullable
    public OnLoadMoreListener getListener() {
        // Null until setOnLoadMoreListener has been called.
        return onLoadMoreListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();

        void onItemClicked(NotificationList item, int position);
    }
}
