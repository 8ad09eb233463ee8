/*
 * Shows policy titles in a RecyclerView and asks the host for more once, when scrolling nears the
 * end. The adapter owns its list, so addAll replaces the whole contents and redraws, and no caller
 * list is kept. The scroll listener reads counts from the manager given by setLinearLayoutManager
 * and the RecyclerView's child count, and then calls the listener passed to the constructor.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.ui.viewholder.PoliciesViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The titles of the policy documents, one option row each. The host reacts to taps itself, by row
 * position.
 */
public final class PoliciesAdapter extends RecyclerView.Adapter<PoliciesViewHolder> {
    private final Context context;
    /**
     * Created here and filled only by addAil's clear-and-copy, so changes the caller makes later
     * to its own list never show up.
     */
    private final ArrayList<String> itemList = new ArrayList<>();
    private final OnLoadMoreListener onLoadMoreListener;
    private final int visibleThreshold = 1;
    private boolean isMoreLoading = false;
    private LinearLayoutManager mLinearLayoutManager;

    public PoliciesAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * setLinearLayoutManager must be called before the first scroll event.
     */
    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = mLinearLayoutManager.getItemCount();
                int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                // Fires when the rows beyond the visible ones are within one of the first visible
                // position. For example, with 10 items, 6 attached children and the first visible
                // row at 3, 10 - 6 = 4 is at most 3 + 1 = 4, so onLoadMore runs.
                if (!isMoreLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // The list is one fixed page, so more is asked for once.
                    isMoreLoading = true;
                }
            }
        });
    }

    @NonNull
    @Override
    public PoliciesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PoliciesViewHolder(LayoutInflater.from(context).inflate(R.layout.row_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PoliciesViewHolder holder, int position) {
        holder.textViewName.setText(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void addAll(List<String> lst) {
        // Clearing first makes this a replace. Calling it twice with the same three titles shows
        // three rows, not six.
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
