/*
 * Shows a paged list of coupon cards and asks for the next page when the user scrolls near the
 * end. The caller wires it up in three steps: setLinearLayoutManager, setRecyclerView and
 * setOnLoadMoreListener. The scroll listener then fires onLoadMore once, sets isLoading, and stays
 * quiet until the caller calls setLoaded after the page has been handled. Each row's view type is
 * its layout id, so a null entry becomes a progress row and a coupon becomes a card filled by the
 * shared AdapterSetRowData helper.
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
import com.lorsatra.app.android.api.model.coupon.Coupon;
import com.lorsatra.app.android.ui.viewholder.CouponHorizontalViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Claimed coupons, one horizontal card a row; a card opens the coupon through gotoCouponDetails.
 * Holds the caller's ArrayList by reference: the caller changes that list and then calls addAll()
 * or a notify method. Null entries are loading rows.
 */
public final class CouponLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppCompatActivity activity;
    private final ArrayList<Coupon> itemList;
    private final boolean flag;
    /**
     * How many rows before the end the last visible row may be when the next page is requested.
     */
    private final int visibleThreshold;
    private final AdapterSetRowData helper;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment a load is triggered until setLoaded(). It keeps the many scroll events
     * near the end from each firing onLoadMore.
     */
    private boolean isLoading;
    private LinearLayoutManager mLinearLayoutManager;

    public CouponLoadMoreAdapter(AppCompatActivity activity, ArrayList<Coupon> itemList, boolean flag) {
        this.visibleThreshold = 5;
        this.activity = activity;
        this.itemList = itemList;
        this.flag = flag;

        helper = AdapterSetRowData.getInstance();
    }

    public void setRecyclerView(RecyclerView mView) {
        // The listener reads mLinearLayoutManager on every scroll, so setLinearLayoutManager must
        // be called before the list can scroll.
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLinearLayoutManager.getItemCount();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                // With 20 items and row 15 the last visible, 20 <= 15 + 5 holds and a load starts.
                // With row 14 last visible, 20 <= 19 fails and nothing happens.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // This is set even when no listener is attached, so nothing fires again until
                    // setLoaded() is called.
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is returned as the view type, and onCreateViewHolder inflates it directly.
        return (itemList.get(position) == null) ? R.layout.lay_progress : R.layout.content_coupon_horizontal_card;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(viewType, parent, false);
        if (viewType == R.layout.content_coupon_horizontal_card) {
            return new CouponHorizontalViewHolder(view);
        }
        return new ProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CouponHorizontalViewHolder) {
            // The listener is read at bind time, so rows bound before setOnLoadMoreListener
            // receive null.
            helper.setCouponData(itemList.get(position), (CouponHorizontalViewHolder) viewHolder, flag, onLoadMoreListener);
        }
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public void addAll() {
        // Only notifies, because the caller has already changed the shared list; every row is
        // rebound.
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list, then notifies.
     */
    public void addAll(List<Coupon> items) {
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();

        void gotoCouponDetails(Coupon coupon);
    }
}
