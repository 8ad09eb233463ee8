/*
 * Shows a paged list of payee group types as selectable labels, with a null element in the backing
 * list standing for a loading row. Paging works as in the payee type list: after
 * setLinearLayoutManager and setRecyclerView, the scroll listener calls onLoadMore when one row or
 * fewer is left below the visible window. It then holds isMoreLoading true until
 * setMoreLoading(false). Pages go in through addItemMore or addAll, and setProgressMore adds or
 * removes the loading row. Each bound row shows the group name through TextConcats, the group's
 * icon, and a selected or unselected style.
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
import com.lorsatra.app.android.api.model.biller.PayeeGroupType;
import com.lorsatra.app.android.common.TextConcats;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.ui.viewholder.BillerTypeViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BillerTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public static final String TAG = "BillerTypeAdapter"; /*Logging tag for class*/

    private final Context context;
    /**
     * Rows in display order; null marks the progress row.
     */
    private final ArrayList<PayeeGroupType> itemList;
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private final int selectedPosition = RecyclerView.NO_POSITION;
    private final OnLoadMoreListener onLoadMoreListener;
    /**
     * Read by the scroll listener without a null check, so setLinearLayoutManager has to run
     * before the list scrolls.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    private final int visibleThreshold = 1;
    /**
     * True from the moment a page is requested until setMoreLoading(false).
     */
    private boolean isMoreLoading = false;

    public BillerTypeAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.onLoadMoreListener = onLoadMoreListener;
        this.itemList = new ArrayList<>();
    }

    public void setRecyclerView(RecyclerView mView) {
        /*RecyclerView Scroll Listener*/
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = mLinearLayoutManager.getItemCount();
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

                // Example: total 12, visible 6 and first 5 give 12 - 6 = 6 <= 5 + 1 = 6, so the
                // request fires. First 4 gives 6 <= 5, which is false.
                if (!isMoreLoading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) { //Near the end of the list: request the next page.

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
        // Any null element is a progress row.
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_biller_type, parent, false);
            return new BillerTypeViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    /**
     * Clears and refills the list, so a pending progress row is dropped as well. isMoreLoading
     * keeps its value.
     */
    public void addAll(List<PayeeGroupType> lst) {
        itemList.clear();
        this.itemList.addAll(lst);
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the size before appending: 8 rows plus 4 gives 12 - 4 = 8.
     */
    public void addItemMore(List<PayeeGroupType> lst) {
        this.itemList.addAll(lst);
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof BillerTypeViewHolder) {
            final BillerTypeViewHolder viewHolder = (BillerTypeViewHolder) holder;
            final PayeeGroupType item = itemList.get(position);


            // Cleared first because holders are reused, so a null name leaves the label blank.
            viewHolder.textViewName.setText(null);

            if (item.name != null) {
                viewHolder.textViewName.setText(TextConcats.toHashTag(item.name));
            }
            // Places item.icon at the right edge. A null icon removes whatever drawable a reused
            // holder had.
            viewHolder.textViewName.setCompoundDrawablesWithIntrinsicBounds(null, null, item.icon, null);

            // Both branches restyle the text, so a recycled holder never keeps the previous row's
            // selection look.
            if (item.isSelected) {
                //Selected text style
                ButtonStyle.textSelectWithSelection(viewHolder.textViewName, context);
            } else {
                //Unselected text style
                ButtonStyle.textNotSelectWithSelection(viewHolder.textViewName, context);
            }

        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setProgressMore(final boolean isProgress) {

        if (isProgress) {
            // The null is appended on a message posted to the calling thread's looper, so the row
            // is added after this method returns.
            new Handler().post(() -> {
                itemList.add(null);
                notifyItemInserted(itemList.size() - 1);
            });
        } else {
            // Removes the last element, expected to be the progress row. notifyItemRemoved gets
            // the new size, which equals the removed index: 13 rows drop to 12 and position 12 is
            // reported.
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size());
        }
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Callback raised by the scroll listener when the next page is needed.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Reopens (false) or blocks (true) page requests from the scroll listener.
     */
    public void setMoreLoading(boolean moreLoading) {
        isMoreLoading = moreLoading;
    }
}
