/*
 * Lists a customer's wallets as payment choices in a RecyclerView, each row showing the wallet
 * description, currency code and amount on a background chosen from the wallet type name. Paging
 * runs through shared state. The scroll listener from setRecyclerView reads the manager given to
 * setLinearLayoutManager, calls onLoadMore once near the end and sets isMoreLoading until
 * setMoreLoading(false). A null entry in itemList is the loading row, which setProgressMore adds
 * or removes.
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
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.master.WalletTypeInfo;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;
import com.lorsatra.app.android.ui.viewholder.WalletPayViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WalletPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = WalletPaymentAdapter.class.getSimpleName();


    /**
     * getItemViewType returns VIEW_PROG for a null entry, so loading rows never reach the wallet
     * binding.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final Context context;
    private final ArrayList<CustomerLorsaTraWallet> itemList;
    private final int selectedPosition = RecyclerView.NO_POSITION;
    private final int visibleThreshold = 1;
    private boolean isMoreLoading = false;

    int visibleItemCount, totalItemCount, firstVisibleItem;

    private LinearLayoutManager mLinearLayoutManager;
    private final OnLoadMoreListener onLoadMoreListener;

    public WalletPaymentAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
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
                // With 15 items and 6 on screen the load starts once 9 <= first + 1, that is when
                // the first visible position reaches 8 and one row remains below the screen.
                if (!isMoreLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even with no listener, so the check stays off until
                    // setMoreLoading(false).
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
            return new WalletPayViewHolder(LayoutInflater.from(context).inflate(R.layout.row_pay_wallet, parent, false));
        }
        return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false));
    }

    public void addAll(List<CustomerLorsaTraWallet> lst) {
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    public void addItemMore(List<CustomerLorsaTraWallet> lst) {
        itemList.addAll(lst);
        // The range start is the old size: 4 wallets plus 3 new gives 7 - 3 = 4.
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WalletPayViewHolder) {
            CustomerLorsaTraWallet customerLorsaTraWallet = itemList.get(position);

            WalletPayViewHolder walletPayHolder = (WalletPayViewHolder) holder;

            // All three texts are blanked first because holders are reused; a null description or
            // currency then leaves that field empty.
            walletPayHolder.textViewWalletName.setText("");
            walletPayHolder.textViewCurrency.setText("");
            walletPayHolder.textViewWalletAmount.setText("");


            String lorsatraWalletTypeName = customerLorsaTraWallet.lorsatraWalletTypeName;
            if (customerLorsaTraWallet.lorsatraWalletTypeDescription != null) {
                walletPayHolder.textViewWalletName.setText(customerLorsaTraWallet.lorsatraWalletTypeDescription);
            }
            // Utils.toDecimalPoints is given 2 and true here; for POINT_KHR wallets this text is
            // replaced below.
            String mAmount = Utils.toDecimalPoints(customerLorsaTraWallet.amount, 2, true);
            walletPayHolder.textViewWalletAmount.setText(mAmount);

            // The background is looked up and set on every bind, so a reused row never keeps
            // another wallet's background.
            int mDrawable = WalletTypeInfo.getWalletBgNew(lorsatraWalletTypeName);

            walletPayHolder.constraintLayout.setBackgroundResource(mDrawable);
            if (customerLorsaTraWallet.isoCurrencyCode != null) {
                walletPayHolder.textViewCurrency.setText(customerLorsaTraWallet.isoCurrencyCode);
            }

            // The constant's name is the receiver, so a null type name just fails the test;
            // POINT_KHR amounts are shown through String.valueOf instead of the decimal
            // formatting.
            if (LorsaTraWalletType.POINT_KHR.name().equalsIgnoreCase(lorsatraWalletTypeName)) {
                walletPayHolder.textViewWalletAmount.setText(String.valueOf(customerLorsaTraWallet.amount));
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setProgressMore(final boolean isProgress) {
        if (isProgress) {
            // The insert is posted on the calling thread's Looper, so it lands after the current
            // call; the removal below happens at once.
            new Handler().post(() -> {
                itemList.add(null);
                notifyItemInserted(itemList.size() - 1);
            });
        } else {
            // Removes the last entry, so the list must not be empty. The removed index equals the
            // new size: 8 entries become 7, so position 7 is reported.
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size());
        }
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public void setMoreLoading(boolean isMoreLoading) {
        // Passing false lets the scroll check raise onLoadMore again.
        this.isMoreLoading = isMoreLoading;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
