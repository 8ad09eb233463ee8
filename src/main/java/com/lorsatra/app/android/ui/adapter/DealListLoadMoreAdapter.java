/*
 * Displays deals from a list the caller owns and keeps changing, using the layout resource ids
 * themselves as view types, and draws null entries as loading rows. Binding is delegated to the
 * shared AdapterSetRowData instance. A scroll listener requests more data when the last visible
 * item is within five of the end, then latches isLoading until setLoaded() is called. After
 * changing the list, the caller calls addAll() to redraw; setLinearLayoutManager must be called
 * before the first scroll.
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
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.common.framework.DealOnItemClickListener;
import com.lorsatra.app.android.ui.viewholder.DealViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;

public final class DealListLoadMoreAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppCompatActivity activity;
    /**
     * Holds the caller's list reference itself, so entries the caller adds or removes are seen
     * after addAll().
     */
    private final ArrayList<Deal> itemList;
    private final int visibleThreshold;
    private final AdapterSetRowData helper;
    private final DealOnItemClickListener onItemClickListener;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    private LinearLayoutManager mLinearLayoutManager;

    public DealListLoadMoreAdapter(AppCompatActivity activity, ArrayList<Deal> itemList,
        DealOnItemClickListener onItemClickListener) {
        this.visibleThreshold = 5;
        this.activity = activity;
        this.itemList = itemList;
        this.onItemClickListener = onItemClickListener;

        helper = AdapterSetRowData.getInstance();
    }

    public void setRecyclerView(RecyclerView mView) {

        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLinearLayoutManager.getItemCount();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                // Example: with 30 items and last visible 25, the test is 30 <= 30, so loading
                // starts; at last visible 24 it waits.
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
        // Returning layout ids lets onCreateViewHolder inflate the view type directly, without a
        // lookup.
        return (itemList.get(position) == null) ? R.layout.lay_progress :
            R.layout.content_deal_card_list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
            .inflate(viewType, parent, false);
        if (viewType == R.layout.content_deal_card_list) {
            return new DealViewHolder(view);
        }
        // Any view type other than the two layouts ends in an exception.
        if (viewType != R.layout.lay_progress) {
            throw new IllegalStateException("Unable to get viewType");
        }
        return new ProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DealViewHolder) {
            DealViewHolder holder = (DealViewHolder) viewHolder;
            Deal deal = itemList.get(position);
            helper.setDealData(deal, holder, activity, onItemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Takes no data: it only redraws after the caller has changed the shared list.
     */
    public void addAll() {
        notifyDataSetChanged();
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Clears the latch so the next near-end scroll can request another page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();
    }
}
