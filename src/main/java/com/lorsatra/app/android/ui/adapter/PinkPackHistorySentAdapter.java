/*
 * Lists sent pink packets, one row per packet group, and loads more pages near the end of the
 * list. The caller supplies the LinearLayoutManager and the RecyclerView, then registers a
 * listener. The scroll trigger calls onLoadMore once and waits for setLoaded. New pages arrive
 * either through addAll(List), which appends to the shared list, or through the caller editing
 * that list and calling addAll().
 */
package com.lorsatra.app.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.pink.PinkPacketGroup;
import com.lorsatra.app.android.ui.viewholder.PinkPackHistoryViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sent pink packets, one a row per packet group with its receiver (or group) and the amount sent.
 * Holds the caller's ArrayList by reference: the caller changes that list and then calls addAll()
 * or a notify method. Null entries are loading rows.
 */
public final class PinkPackHistorySentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppCompatActivity activity;
    /**
     * Each entry is a packet group, not a single packet. A null entry stands for a loading row.
     */
    private final ArrayList<PinkPacketGroup> itemList;
    private final int visibleThreshold;
    private final AdapterSetRowData helper;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    private LinearLayoutManager mLinearLayoutManager;

    public PinkPackHistorySentAdapter(AppCompatActivity activity, ArrayList<PinkPacketGroup> itemList) {
        this.visibleThreshold = 5;
        this.activity = activity;
        this.itemList = itemList;

        helper = AdapterSetRowData.getInstance();
    }

    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLinearLayoutManager.getItemCount();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                // With 25 rows and row 20 the last visible, 25 <= 25 holds and a load fires. With
                // row 19 last visible, 25 <= 24 does not.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Latched until setLoaded(), whether or not a listener was there to receive
                    // the call.
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, so a null entry yields the progress layout.
        return (itemList.get(position) == null) ? R.layout.lay_progress : R.layout.row_trans_history;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity rather than the parent's context.
        View view = LayoutInflater.from(activity).inflate(viewType, parent, false);
        if (viewType == R.layout.row_trans_history) {
            return new PinkPackHistoryViewHolder(view);
        }
        return new ProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PinkPackHistoryViewHolder) {
            // The group goes to the helper together with the activity. The holder is passed
            // uncast.
            helper.setPinkPackDataSent(itemList.get(position), viewHolder, activity);
        }
    }

    @Override
    public int getItemCount() {
        // Zero when the adapter was built with a null list.
        return itemList == null ? 0 : itemList.size();
    }

    public void addAll() {
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list, then notifies.
     */
    public void addAll(List<PinkPacketGroup> items) {
        // The caller's list grows too, because itemList is the same object. A null items list
        // makes ArrayList.addAll throw NullPointerException before any notify.
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public void setLoaded() {
        // Call this once the appended page is in place, or the scroll trigger stays off.
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();
    }
}
