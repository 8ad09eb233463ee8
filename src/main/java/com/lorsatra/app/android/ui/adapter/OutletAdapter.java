/*
 * Shows outlets in a RecyclerView with paging. A scroll listener asks the OnLoadMoreListener for
 * the next page once the list nears its end, and a null entry in itemList stands for a progress
 * row at the bottom. Callers call setLinearLayoutManager before any scroll, then setRecyclerView.
 * addAll replaces the data and addItemMore appends a page. After one request fires, isMoreLoading
 * blocks repeats until the caller clears it with setMoreLoading(false). setProgressMore(true)
 * appends the placeholder through the handler, and setProgressMore(false) cancels or removes it.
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
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.viewholder.OutletViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OutletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "OutletAdapter";
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private final Context context;
    private final ArrayList<Outlet> itemList;
    private final OnLoadMoreListener onLoadMoreListener;
    private final int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * How close to the end, in items, the first visible position may come before the next page is
     * requested; used by the check in onScrolled.
     */
    private final int visibleThreshold = 1;
    /**
     * Set once a page is requested and cleared only through setMoreLoading, so more scrolling does
     * not request the same page again.
     */
    private boolean isMoreLoading = false;
    private int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * Read in onScrolled without a null check, so it must be set before the first scroll event.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private final Handler handler = new Handler();

    public OutletAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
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
                // Fires when the items not on screen number no more than the first visible
                // position plus the threshold. Example: 20 items, 5 on screen and first visible 14
                // gives 15 <= 15 and loads; first visible 13 gives 15 <= 14 and does not.
                if (!isMoreLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener was given, which halts further checks until
                    // setMoreLoading(false).
                    isMoreLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the progress placeholder added by setProgressMore; every other entry is
        // an outlet row.
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(context).inflate(R.layout.content_place_card, parent, false);
            vh = new OutletViewHolder(v);
        } else {

            View v = LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    public void addAll(List<Outlet> lst) {
        itemList.clear();
        itemList.addAll(lst);
        // Full refresh, because the whole list is replaced and its size may change.
        notifyDataSetChanged();
    }

    public void addItemMore(List<Outlet> lst) {

        itemList.addAll(lst);
        // The new page starts where the old list ended: 10 items plus a page of 5 notifies 5
        // inserted at position 10.
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OutletViewHolder) {
            // Non-null here, since getItemViewType gives only non-null entries the view type that
            // creates an OutletViewHolder.
            Outlet obj = itemList.get(position);
            // An outlet id of "0" shows the "more" card instead of an outlet
            if ("0".equalsIgnoreCase(obj.outletId)) {
                ((OutletViewHolder) holder).cardViewMore.setVisibility(View.VISIBLE);
                ((OutletViewHolder) holder).constraintLayout.setVisibility(View.GONE);
            } else {

                ((OutletViewHolder) holder).cardViewMore.setVisibility(View.GONE);
                ((OutletViewHolder) holder).constraintLayout.setVisibility(View.VISIBLE);
                ((OutletViewHolder) holder).imageViewMerchant.setClipToOutline(true);

                // Each image falls back to a drawable when loading fails: the outlet image to a
                // default picture, the merchant image to the logo of the merchant's category.
                String outletImage = Utils.getOutletImage(obj.outletImage);
                PicassoX.get().load(outletImage).error(R.drawable.img_no_image_default).centerCrop().fit()
                        .into(((OutletViewHolder) holder).imageViewOutlet);

                String merchantImage = Utils.getMerchantImage(obj.merchant);

                PicassoX.get().load(merchantImage).error(Utils.getMerchantCategoryLogo(obj.merchant)).centerCrop().fit().into(((OutletViewHolder) holder).imageViewMerchant);

                ((OutletViewHolder) holder).textViewName.setText(obj.name);
                // Reset first because holders are recycled: a null or empty rate or distance leaves
                // its view blank. rate must be numeric text, or parseDouble throws.
                ((OutletViewHolder) holder).textViewRate.setText("");
                ((OutletViewHolder) holder).textViewDistance.setText("");
                if (obj.rate != null && obj.rate.length() > 0) {
                    ((OutletViewHolder) holder).textViewRate.setText(Utils.toDecimalPoints(Double.parseDouble(obj.rate), 1, false));
                }
                if (obj.distance != null && obj.distance.length() > 0) {
                    // distance is shown as received with a kilometre suffix, so "1.2" becomes "1.2
                    // Km"; it is not parsed or rounded.
                    String distance = obj.distance + " Km";
                    ((OutletViewHolder) holder).textViewDistance.setText(distance);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setProgressMore(final boolean isProgress) {
        if (isProgress) {
            // Posting defers the insert to a later pass of the adapter's looper, outside the
            // scroll callback that usually asks for it.
            handler.post(() -> {
                itemList.add(null);
                // The placeholder goes at the end, so the inserted position is the new last index.
                notifyItemInserted(itemList.size() - 1);
            });
        } else {
            // A posted add that has not run yet is dropped, so no placeholder lands later; the
            // last entry is removed only when it is the placeholder.
            handler.removeCallbacksAndMessages(null);
            // -1 for an empty list, which the bound check below skips.
            int last = itemList.size() - 1;
            if (last >= 0 && itemList.get(last) == null) {
                itemList.remove(last);
                notifyItemRemoved(last);
            }
        }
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
}
