/*
 * Binds a caller-owned list of coupon packs to a RecyclerView, using each row's layout id as its
 * view type so that onCreateViewHolder can inflate it directly. The scroll listener calls
 * onLoadMore and then latches isLoading. The caller appends the next page to its list, calls
 * addAll() and then setLoaded() to open the latch again. Card taps come back through the same
 * listener as onCouponClick.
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
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.ui.viewholder.CouponViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;

/**
 * Search results of coupon packs, one card a row. Holds the caller's ArrayList by reference: the
 * caller changes that list and then calls addAll() or a notify method. Null entries are loading
 * rows. flag and isProfile are handed to AdapterSetRowData.setCouponPackData for every card.
 */
public final class CouponListLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppCompatActivity activity;
    private final ArrayList<CouponPack> itemList;
    private final boolean flag;
    private final boolean isProfile;
    /**
     * How many rows between the last visible one and the end make the next page be requested; set
     * to 5 in the constructor.
     */
    private final int visibleThreshold;
    private final AdapterSetRowData helper;
    /**
     * Recomputed on every scroll event; the fields only hold the latest reading.
     */
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Latch against repeated requests: set right after onLoadMore and cleared only by setLoaded().
     */
    private boolean isLoading;
    private LinearLayoutManager mLinearLayoutManager;

    public CouponListLoadMoreAdapter(AppCompatActivity activity, ArrayList<CouponPack> itemList,
                                     boolean flag, boolean isProfile) {
        this.visibleThreshold = 5;
        this.activity = activity;
        this.itemList = itemList;
        this.flag = flag;
        this.isProfile = isProfile;

        helper = AdapterSetRowData.getInstance();
    }

    /**
     * setLinearLayoutManager must be called before the first scroll event.
     */
    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLinearLayoutManager.getItemCount();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows, a last visible position of 15 gives 20 <= 20 and triggers
                // loading; position 14 gives 20 <= 19 and does not.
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
        // A null entry becomes the progress layout; any other entry becomes the coupon card.
        return (itemList.get(position) == null) ? R.layout.lay_progress : R.layout.content_coupon_card;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(viewType, parent, false);
        if (viewType == R.layout.content_coupon_card) {
            return new CouponViewHolder(view);
        }
        return new ProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CouponViewHolder) {
            CouponViewHolder holder = (CouponViewHolder) viewHolder;
            CouponPack pack = itemList.get(position);
            // Search results never end in a view-more card.
            holder.cardViewMore.setVisibility(View.GONE);
            holder.constraintLayout.setVisibility(View.VISIBLE);
            helper.setCouponPackData(pack, holder, activity, flag, isProfile);
            // The listener is replaced on each bind and captures this bind's pack, so a recycled
            // holder reports the pack that is now at its position.
            holder.cardViewClick.setOnClickListener(v -> {
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onCouponClick(pack);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here; the other methods read the list without this check.
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Only notifies. The data comes from the shared list, which the caller has already changed.
     */
    public void addAll() {
        notifyDataSetChanged();
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Until this is called after a request, scrolling asks for no further pages.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();

        void onCouponClick(CouponPack couponPack);
    }
}
