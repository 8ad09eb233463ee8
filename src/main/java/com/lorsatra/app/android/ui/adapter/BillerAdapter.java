/*
 * Shows a paged list of payee types in a RecyclerView, where a null element in the backing list
 * stands for a loading row at the bottom. The host calls setLinearLayoutManager and
 * setRecyclerView. The scroll listener then calls onLoadMore once at most one row is left below
 * the visible window. It sets isMoreLoading so it stays quiet until setMoreLoading(false). Pages
 * enter through addAll, which replaces the list, or addItemMore, which appends. setProgressMore
 * adds or removes the loading row.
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
import com.lorsatra.app.android.api.model.biller.PayeeType;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.ui.viewholder.BillerViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BillerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public static final String TAG = "BillerAdapter"; /*Logging tag for class*/

    private final Context context;
    /**
     * Backing list for every row, in display order. A null element marks the progress row, and
     * each row's view type is derived from that.
     */
    private final ArrayList<PayeeType> itemList;
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private final int selectedPosition = RecyclerView.NO_POSITION;
    private final OnLoadMoreListener onLoadMoreListener;
    /**
     * Must be set through setLinearLayoutManager before the first scroll event, since the scroll
     * listener reads it without a null check.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    /**
     * How many rows may remain below the visible window when the next page is requested. See the
     * worked example in the scroll listener.
     */
    private final int visibleThreshold = 1;
    /**
     * Gate that keeps onLoadMore from firing on every scroll event. It is set true when a page is
     * requested and cleared only through setMoreLoading(false).
     */
    private boolean isMoreLoading = false;

    public BillerAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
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

                // Take total 20, visible 5 and first 14: 20 - 5 = 15 <= 14 + 1 = 15, so one row
                // remains below the window and the next page is requested. With first 13 it is
                // not.
                if (!isMoreLoading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) { //Near the end of the list: request the next page.

                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is attached, so no further requests happen until
                    // setMoreLoading(false).
                    isMoreLoading = true;
                }
            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        // Null elements, added by setProgressMore(true), become progress rows; every other element
        // is a biller row.
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_bill_payment, parent, false);
            return new BillerViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    /**
     * Replaces the whole list, dropping any progress row, and redraws everything. It leaves
     * isMoreLoading unchanged.
     */
    public void addAll(List<PayeeType> lst) {
        itemList.clear();
        this.itemList.addAll(lst);
        notifyDataSetChanged();
    }

    /**
     * Appends a page. The inserted range starts at the old size: 10 rows plus 5 new gives size 15,
     * start 15 - 5 = 10, count 5.
     */
    public void addItemMore(List<PayeeType> lst) {
        this.itemList.addAll(lst);
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof BillerViewHolder) {
            final PayeeType payeeType = itemList.get(position);
            final BillerViewHolder billerViewHolder = (BillerViewHolder) holder;

            // Holders are recycled, so both texts are cleared first. A null name or group then
            // stays empty instead of showing a previous row's values.
            billerViewHolder.textViewName.setText("");
            billerViewHolder.textViewDescription.setText("");
            billerViewHolder.imageViewBiller.setClipToOutline(true);

            if (payeeType.name != null) {
                billerViewHolder.textViewName.setText(payeeType.name);
            }

            if (payeeType.payeeGroupType != null) {
                billerViewHolder.textViewDescription.setText(payeeType.payeeGroupType.name);
            }

            // The image URL is a fixed base and path followed by the payee's serviceProviderLogo.
            // A failed load shows the default image.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("https://images.example/public/").append("images/payee-types/").append(payeeType.serviceProviderLogo);


            PicassoX.get().load(stringBuilder.toString())
                    .centerCrop()
                    .error(R.drawable.img_no_image_default)
                    .fit()
                    .into(billerViewHolder.imageViewBiller);

            // A non-zero local drawable resource starts a second load into the same image view,
            // after the URL request, with the same default image on error.
            if (payeeType.getDrawableRes() != 0) {

                PicassoX.get().load(payeeType.getDrawableRes())
                        .error(R.drawable.img_no_image_default)
                        .fit()
                        .into(billerViewHolder.imageViewBiller);

            }


        }
    }

    @Override
    public int getItemCount() {
        // Counts the progress row too, when one is present.
        return itemList.size();
    }

    public void setProgressMore(final boolean isProgress) {

        if (isProgress) {
            // The null row is appended in a message posted to the calling thread's looper, so it
            // appears after this call returns rather than during it.
            new Handler().post(() -> {
                itemList.add(null);
                notifyItemInserted(itemList.size() - 1);
            });
        } else {
            // Removes whatever element is last, which should be the progress row posted earlier;
            // on an empty list remove(-1) throws. notifyItemRemoved gets the new size, which
            // equals the removed index.
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size());
        }
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Callback fired from the scroll listener when a new page is needed. It fires at most once
     * until setMoreLoading(false).
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Passing false lets scrolling request the next page again; true blocks requests.
     */
    public void setMoreLoading(boolean moreLoading) {
        isMoreLoading = moreLoading;
    }
}
