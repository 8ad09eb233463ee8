/*
 * Lists payment types in a RecyclerView using the same paging scheme as the outlet list. A scroll
 * listener calls OnLoadMoreListener near the end and sets isMoreLoading until
 * setMoreLoading(false), while a null entry in itemList marks the progress row. Each row shows a
 * payment type's text and image, and each view holder is given the PaymentItemListener.
 * setLinearLayoutManager must run before scrolling, and setItemListener before rows are created,
 * because the listener is handed to each holder when it is made.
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
import com.lorsatra.app.android.api.model.biller.PaymentTypesData;
import com.lorsatra.app.android.ui.viewholder.PaymentTypeViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_PROG = 0;
    private final int VIEW_ITEM = 1;
    private final Context context;
    private final ArrayList<PaymentTypesData> itemList;
    private final OnLoadMoreListener onLoadMoreListener;
    private final int visibleThreshold = 1;
    int visibleItemCount, totalItemCount, firstVisibleItem;
    private boolean isMoreLoading = false;
    /**
     * Passed into each PaymentTypeViewHolder when it is created; holders made before
     * setItemListener keep the value they were given.
     */
    private PaymentItemListener itemListener;
    private LinearLayoutManager mLinearLayoutManager;

    public PaymentTypeAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.onLoadMoreListener = onLoadMoreListener;
        itemList = new ArrayList<>();
    }

    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = mLinearLayoutManager.getItemCount();
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                // Requests the next page once the rows off screen number no more than the first
                // visible position plus one; for example, 12 items with 6 shown and first visible
                // 5 gives 6 <= 6.
                if (!isMoreLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even with no listener, so paging stays blocked until
                    // setMoreLoading(false).
                    isMoreLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // null marks the progress placeholder row.
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(context).inflate(R.layout.row_transfer, parent, false);
            vh = new PaymentTypeViewHolder(v, itemListener);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    public void addAll(List<PaymentTypesData> lst) {
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    public void addItemMore(List<PaymentTypesData> lst) {

        itemList.addAll(lst);
        // Inserts the page after the old last item: 8 items plus a page of 4 notifies 4 inserted
        // at position 8.
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PaymentTypeViewHolder) {
            PaymentTypeViewHolder paymentTypeViewHolder = (PaymentTypeViewHolder) holder;
            PaymentTypesData obj = itemList.get(position);
            paymentTypeViewHolder.textView.setText(obj.displayTxt);
            // selectedImg is used as a drawable resource id.
            paymentTypeViewHolder.imageView.setImageResource(obj.selectedImg);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setProgressMore(final boolean isProgress) {
        if (isProgress) {
            // The add is posted to run later on the thread's looper; each call makes a new
            // Handler, so a pending add is not cancelled by the removal branch.
            new Handler().post(() -> {
                itemList.add(null);
                notifyItemInserted(itemList.size() - 1);
            });
        } else {
            // Removes whatever entry is last, expecting it to be the placeholder; on an empty list
            // remove throws.
            itemList.remove(itemList.size() - 1);
            // After removal the size equals the removed index: with 11 entries, index 10 is
            // removed and the new size, 10, is notified.
            notifyItemRemoved(itemList.size());
        }
    }

    public void setItemListener(PaymentItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public void setMoreLoading(boolean isMoreLoading) {
        this.isMoreLoading = isMoreLoading;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface PaymentItemListener {
        void onPaymentItemClick(final int position);

    }
}
