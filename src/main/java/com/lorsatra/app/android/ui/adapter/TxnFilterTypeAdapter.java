/*
 * Shows transaction-type filter entries in a RecyclerView and pages in more as the user scrolls,
 * with a null entry standing for a loading row at the end. setLinearLayoutManager must run before
 * the first scroll event, because the listener added by setRecyclerView reads that manager with no
 * null check. Near the end of the list the listener calls onLoadMore once and latches
 * isMoreLoading until setMoreLoading(false). setProgressMore(false) removes the last entry
 * whatever it is, so it belongs before addItemMore.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.history.TxnTypeInHistory;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.ui.viewholder.BillerTypeViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TxnFilterTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = TxnFilterTypeAdapter.class.getSimpleName();

    /**
     * View type codes from getItemViewType: a non-null entry is a filter row, and a null entry is
     * the loading row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final Context context;
    private final ArrayList<TxnTypeInHistory> itemList;
    private final int visibleThreshold = 1;
    /**
     * Latch so that one approach to the end raises onLoadMore only once; the scroll listener sets
     * it, and only setMoreLoading clears it.
     */
    private boolean isMoreLoading = false;

    int visibleItemCount, totalItemCount, firstVisibleItem;

    private LinearLayoutManager mLinearLayoutManager;
    private final OnLoadMoreListener onLoadMoreListener;

    public TxnFilterTypeAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.onLoadMoreListener = onLoadMoreListener;
        itemList = new ArrayList<>();
    }

    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = mLinearLayoutManager.getItemCount();
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                // Fires when few rows are left below the screen. With 20 items and 8 on screen, 20
                // - 8 = 12 <= first + 1 once the first visible position reaches 11, which leaves
                // one row below the last visible one.
                if (!isMoreLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    isMoreLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new BillerTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.row_biller_type, parent, false));
        }
        return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false));
    }

    public void addAll(List<TxnTypeInHistory> lst) {
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    public void addItemMore(List<TxnTypeInHistory> lst) {
        itemList.addAll(lst);
        // Appended rows start where the old list ended: 10 items plus 5 new gives size 15, so the
        // range starts at 15 - 5 = 10 with count 5.
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BillerTypeViewHolder) {
            TxnTypeInHistory mTypeInHistory = itemList.get(position);

            BillerTypeViewHolder billerHolder = (BillerTypeViewHolder) holder;
            // Holders are reused, so the text is blanked first; an entry with a null displayText
            // then shows nothing rather than an older row's text.
            billerHolder.textViewName.setText("");
            String displayText = "";
            if (mTypeInHistory.displayText != null) {
                displayText = "#" + mTypeInHistory.displayText;
                billerHolder.textViewName.setText(displayText);
            }

            billerHolder.textViewName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (mTypeInHistory.isSelected) {
                ButtonStyle.textSelectWithSelection(billerHolder.textViewName, context);
            } else {
                ButtonStyle.textNotSelectWithSelection(billerHolder.textViewName, context);
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setProgressMore(final boolean isProgress) {
        if (isProgress) {
            // new Handler() binds to the calling thread's Looper, so the caller needs one; the
            // insert runs after the current call returns.
            new Handler().post(() -> {
                itemList.add(null);
                notifyItemInserted(itemList.size() - 1);
            });
        } else {
            // Removes the last entry at once, so the list must not be empty and the loading row
            // should still be last.
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size());
        }
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public void setMoreLoading(boolean isMoreLoading) {
        this.isMoreLoading = isMoreLoading;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
