/*
 * Shows a paged list of filter tags as hashtag rows, where a null entry in the list stands for a
 * progress row at the bottom. setRecyclerView adds a scroll listener that reads counts from the
 * LinearLayoutManager given to setLinearLayoutManager. When the user nears the end, the listener
 * calls onLoadMore once and sets isMoreLoading. The caller must call setMoreLoading(false) before
 * another load can fire. setProgressMore(true) appends the null placeholder and
 * setProgressMore(false) removes the last entry. addItemMore appends the next page, while addAll
 * replaces the whole list.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.expcards.FilterTagList;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.ui.viewholder.BillerTypeViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.LinkedList;

public class SubExpCardHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "SubExpCardHeaderAdapter";

    private final Context context;
    /**
     * Holds the tags in display order. Null entries are progress placeholders, and getItemViewType
     * and onBindViewHolder rely on that.
     */
    private final LinkedList<FilterTagList> itemList;
    private final boolean showCategoryIcon;
    private final OnLoadMoreListener onLoadMoreListener;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * How many rows from the end the first visible position may be before a load fires. The
     * trigger is worked through in onScrolled.
     */
    private final int visibleThreshold = 1;
    /**
     * Last values the scroll listener wrote. They are refreshed on every scroll event.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Read on every scroll event, so setLinearLayoutManager must be called before the list can
     * scroll.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Gate that lets only one onLoadMore call through until the caller resets it with
     * setMoreLoading(false).
     */
    private boolean isMoreLoading = false;

    public SubExpCardHeaderAdapter(Context context, OnLoadMoreListener onLoadMoreListener, boolean showCategoryIcon) {
        this.context = context;
        this.onLoadMoreListener = onLoadMoreListener;
        this.itemList = new LinkedList<>();
        this.showCategoryIcon = showCategoryIcon;
    }

    /**
     * Registers the load-more trigger on mView. Each call adds another listener.
     */
    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = mLinearLayoutManager.getItemCount();
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

                if (!isMoreLoading) {
                    // Example: with 20 items, 5 children shown and first visible position 14, the
                    // check is 15 <= 15, so it fires. At position 13 the check is 15 <= 14, so it
                    // does not.
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // The gate is set even when there is no listener, so no further triggers
                        // happen until it is reset.
                        isMoreLoading = true;
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become the progress view type, and every other entry becomes a tag row.
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new BillerTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.row_biller_type, viewGroup, false));

        } else {
            return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.lay_progress, viewGroup, false));
        }
    }


    /**
     * Replaces every entry, including any placeholder, and redraws all rows.
     */
    public void addAll(LinkedList<FilterTagList> lst) {
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    public void addItemMore(LinkedList<FilterTagList> lst) {
        itemList.addAll(lst);
        // The range starts at the old size. Example: with 10 items and 5 added, the size is 15, so
        // the insertion is 5 rows starting at position 10.
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof BillerTypeViewHolder) {

            final FilterTagList model = itemList.get(position);
            final BillerTypeViewHolder holder = ((BillerTypeViewHolder) viewHolder);

            // Holders are recycled, so the text is cleared before it is filled. This stops a row
            // with a null name from showing the previous tag.
            holder.textViewName.setText("");
            if (model.displayName != null) {
                // The name gets a hash prefix, so "Food" is shown as "#Food".
                String displayName = "#" + model.displayName;
                holder.textViewName.setText(displayName);
            }

            // A filterTagId of "0" never gets the end icon, whatever showCategoryIcon says.
            // Calling equalsIgnoreCase on the literal also treats a null id as not "0".
            if ("0".equalsIgnoreCase(model.filterTagId)) {
                holder.textViewName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                if (showCategoryIcon)
                    holder.textViewName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_contact_phone, 0);
                else
                    holder.textViewName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Applies the selected or unselected text style from the model's isSelected flag on
            // every bind, so recycled rows pick up the right state.
            if (model.isSelected) {
                ButtonStyle.textSelectWithSelection(holder.textViewName, context);
            } else {
                ButtonStyle.textNotSelectWithSelection(holder.textViewName, context);
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * With true, the placeholder is added in a Handler post on the calling thread's looper, so it
     * is inserted on a later pass of that loop. With false, the last entry is removed at once.
     * After the removal, notifyItemRemoved(size) equals the old last index.
     */
    public void setProgressMore(final boolean isProgress) {
        if (isProgress) {
            new Handler().post(() -> {
                itemList.add(null);
                notifyItemInserted(itemList.size() - 1);
            });
            //add null , so the adapter will check view_type and show progress bar at bottom
        } else {
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size());
        }
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Reopens the load-more gate. Call it once a page has arrived so the next scroll to the end
     * can trigger again.
     */
    public void setMoreLoading(boolean isMoreLoading) {
        this.isMoreLoading = isMoreLoading;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
