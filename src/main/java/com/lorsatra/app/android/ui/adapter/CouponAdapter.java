/*
 * Shows one section's coupon packs in a RecyclerView: addAll replaces the list, getItemViewType
 * turns null entries into progress rows, and onBindViewHolder draws each pack either as a full
 * card through AdapterSetRowData or as a view-more card. Taps on either card go to the
 * OnTouchListner, together with the searchType given at construction. A scroll listener added by
 * setRecyclerView calls onLoadMore once when the end comes near, and it needs
 * setLinearLayoutManager to have been called first.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.ui.viewholder.CouponViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One horizontal section of coupon packs (nearby, recommended, featured). A pack whose couponPackId
 * is "0" is drawn as a "view more" card that opens the full list of the section's searchType.
 */
public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: a non-null pack is VIEW_ITEM, and a null entry is VIEW_PROG and gets a
     * progress row.
     */
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_PROG = 0;
    private final Context context;
    private final OnLoadMoreListener onLoadMoreListener;
    /**
     * Passed unchanged to AdapterSetRowData.setCouponPackData for each full card, always with
     * isProfile set to false in this adapter.
     */
    private final boolean flag;
    private final String searchType;
    private final ArrayList<CouponPack> itemList;
    private final AdapterSetRowData helper;
    private OnTouchListner onTouchListner;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * How many rows ahead of the visible window loading starts; see the trace in onScrolled.
     */
    private final int visibleThreshold = 1;
    private boolean isMoreLoading = false;

    public CouponAdapter(Context context, OnLoadMoreListener onLoadMoreListener, boolean flag,
                         String searchType) {
        this.context = context;
        this.onLoadMoreListener = onLoadMoreListener;
        this.flag = flag;
        this.searchType = searchType;
        itemList = new ArrayList<>();
        helper = AdapterSetRowData.getInstance();
    }

    /**
     * setLinearLayoutManager must be called before the first scroll, because the listener reads
     * mLinearLayoutManager on every scroll event.
     */
    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = mLinearLayoutManager.getItemCount();
                int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                // Fires when the rows not on screen number no more than firstVisibleItem plus 1.
                // Example: 10 items, 4 on screen and the first at position 5 gives 6 <= 6, so
                // onLoadMore runs; with the first at position 4 it gives 6 <= 5, so nothing
                // happens.
                if (!isMoreLoading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Requested once: the sections show one page only.
                    isMoreLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return (itemList.get(position) != null) ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_ITEM) {
            // Inflated against parent for its layout params but not attached, because RecyclerView
            // attaches the view itself.
            return new CouponViewHolder(inflater.inflate(R.layout.content_coupon_card, parent, false));
        }
        return new ProgressViewHolder(inflater.inflate(R.layout.lay_progress, parent, false));
    }

    public void addAll(Collection<CouponPack> lst) {
        // Replaces rather than appends: the previous entries are dropped and every row is redrawn.
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        // Progress holders for null entries need no data, so only coupon cards are bound.
        if (viewHolder instanceof CouponViewHolder) {
            final CouponViewHolder holder = (CouponViewHolder) viewHolder;
            final CouponPack pack = itemList.get(position);

            // A null couponPackId compares false here and is drawn as a normal card.
            if ("0".equalsIgnoreCase(pack.couponPackId)) {
                holder.cardViewMore.setVisibility(View.VISIBLE);
                holder.constraintLayout.setVisibility(View.GONE);
                // The view-more card passes the "0" id on, so the host also gets the section's
                // searchType and can open the full list.
                holder.cardViewMoreClick.setOnClickListener(v -> {
                    if (onTouchListner != null) {
                        onTouchListner.gotoCouponMoreList(pack.couponPackId, searchType);
                    }
                });
            } else {
                holder.cardViewMore.setVisibility(View.GONE);
                holder.constraintLayout.setVisibility(View.VISIBLE);
                helper.setCouponPackData(pack, holder, context, flag, false);
                // Listeners are replaced on every bind, so a recycled holder reports the pack now
                // at this position.
                holder.cardViewClick.setOnClickListener(v -> {
                    if (onTouchListner != null) {
                        onTouchListner.gotoCouponDetails(pack.couponPackId, searchType);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public void setOnTouchListner(OnTouchListner onTouchListner) {
        this.onTouchListner = onTouchListner;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();
    }

    public interface OnTouchListner {

        void gotoCouponDetails(String couponPackId, String searchType);

        void gotoCouponMoreList(String couponPackId, String searchType);
    }
}
