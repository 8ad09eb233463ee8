/*
 * Shows a paged list of the customer's wallets, where a null entry in the list stands for a
 * progress row at the bottom. A scroll listener reads counts from the LinearLayoutManager given to
 * setLinearLayoutManager. Near the end it calls onLoadMore once and sets isMoreLoading, which the
 * caller clears with setMoreLoading(false). setProgressMore adds or removes the null placeholder.
 * addItemMore appends a page, and addAll replaces everything. Each wallet row shows its
 * description, its amount to two decimal places, its currency code and a background chosen by
 * wallet type.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.master.WalletTypeInfo;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;
import com.lorsatra.app.android.ui.viewholder.WalletPayViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TransferAcledaWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "TransferAcledaWalletAdapter";

    private final Context context;
    /**
     * Wallets in display order. Null entries are progress placeholders and are turned into the
     * progress view type.
     */
    private final ArrayList<CustomerLorsaTraWallet> itemList;
    private final OnLoadMoreListener onLoadMoreListener;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * How many rows from the end the first visible position may be before a load fires.
     */
    private final int visibleThreshold = 1;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Gate that lets only one onLoadMore call through until setMoreLoading(false) resets it.
     */
    private boolean isMoreLoading = false;

    public TransferAcledaWalletAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.onLoadMoreListener = onLoadMoreListener;
        this.itemList = new ArrayList<>();
    }

    /**
     * Adds the load-more scroll trigger. The layout manager must be set first, because every
     * scroll event reads it.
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
                    // Example: with 12 items, 4 children shown and first visible position 7, the
                    // check is 8 <= 8, so a load fires. At position 6 the check is 8 <= 7, so it
                    // does not.
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // The gate is set even without a listener, which blocks further triggers
                        // until it is reset.
                        isMoreLoading = true;
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to the progress row. Anything else maps to a wallet row.
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new WalletPayViewHolder(LayoutInflater.from(context).inflate(R.layout.row_pay_wallet, viewGroup, false));

        } else {
            return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.lay_progress, viewGroup, false));
        }
    }

    /**
     * Replaces every entry, including a placeholder, and redraws all rows.
     */
    public void addAll(List<CustomerLorsaTraWallet> lst) {
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    public void addItemMore(List<CustomerLorsaTraWallet> lst) {
        itemList.addAll(lst);
        // The inserted range starts at the old size. Example: 8 wallets plus 4 new ones gives a
        // size of 12, so 4 rows are inserted from position 8.
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof WalletPayViewHolder) {

            final CustomerLorsaTraWallet model = itemList.get(position);
            final WalletPayViewHolder holder = ((WalletPayViewHolder) viewHolder);


            // Recycled holders keep old text, so all three fields are cleared before they are
            // filled.
            holder.textViewWalletName.setText("");
            holder.textViewCurrency.setText("");
            holder.textViewWalletAmount.setText("");

            if (model.lorsatraWalletTypeDescription != null) {
                holder.textViewWalletName.setText(model.lorsatraWalletTypeDescription);
            }
            // The amount is formatted to 2 decimal places by the shared utility before it is
            // shown.
            String finalAmount = Utils.toDecimalPoints(model.amount, 2, true);

            holder.textViewWalletAmount.setText(finalAmount);

            // The background resource is chosen from the wallet type name.
            holder.constraintLayout.setBackgroundResource(WalletTypeInfo.getWalletBgNew(model.lorsatraWalletTypeName));
            holder.textViewCurrency.setText(model.isoCurrencyCode);

            if (LorsaTraWalletType.POINT_KHR.name().equalsIgnoreCase(model.lorsatraWalletTypeName)) {
                holder.textViewCurrency.setText(model.isoCurrencyCode);
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * With true, the null placeholder is added in a Handler post on the calling thread's looper,
     * so it happens on a later loop pass. With false, the last entry is removed at once, and its
     * old index equals the new size.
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
     * Reopens the load-more gate after a page has been handled.
     */
    public void setMoreLoading(boolean isMoreLoading) {
        this.isMoreLoading = isMoreLoading;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
