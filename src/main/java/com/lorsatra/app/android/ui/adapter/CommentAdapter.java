/*
 * Shows a paged list of comments on a deal, each with the author's picture and name, the comment
 * text and a formatted time. A null element in the list represents a loading row.
 * setLinearLayoutManager and setRecyclerView set up paging: the scroll listener calls onLoadMore
 * when no more than one row remains below the visible window, then blocks further calls until
 * setMoreLoading(false). Pages arrive through addAll, which replaces the list, or addItemMore,
 * which appends. setProgressMore posts the loading row through a shared handler; on removal it
 * cancels a pending post and removes the last element only if it is null.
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
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.deal.DealComment;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;
import com.lorsatra.app.android.ui.viewholder.ReviewViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public static final String TAG = "CommentAdapter"; /*Logging tag for class*/

    private final Context context;
    /**
     * Backing rows. Null elements are progress rows, which get a ProgressViewHolder and so are
     * left unbound by onBindViewHolder.
     */
    private final ArrayList<DealComment> itemList;
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private final int selectedPosition = RecyclerView.NO_POSITION;
    private final OnLoadMoreListener onLoadMoreListener;
    /**
     * Must be set before the first scroll event, since the listener dereferences it.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    private final int visibleThreshold = 1;
    private boolean isMoreLoading = false;
    /**
     * Created on the thread that builds the adapter and bound to its looper. Because it is one
     * instance, setProgressMore(false) can cancel an add posted by setProgressMore(true).
     */
    private final Handler handler = new Handler();

    public CommentAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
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

                // With 30 rows, 7 visible and the first visible at 22: 30 - 7 = 23 <= 22 + 1 = 23,
                // so the next page is requested and isMoreLoading blocks repeats.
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
        // Returns the progress type for null elements.
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_place_comments, parent, false);
            return new ReviewViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    /**
     * Replaces all rows and redraws; any progress row disappears with the old contents.
     */
    public void addAll(List<DealComment> lst) {
        itemList.clear();
        this.itemList.addAll(lst);
        notifyDataSetChanged();
    }

    /**
     * The range starts at the size before appending: 20 comments plus 10 gives 30 - 10 = 20, count
     * 10.
     */
    public void addItemMore(List<DealComment> lst) {
        this.itemList.addAll(lst);
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ReviewViewHolder) {
            final DealComment comment = itemList.get(position);


            String createdDatetime = comment.createdDatetime;
            String modifiedDatetime = comment.modifiedDatetime;
            String commentText = comment.commentText;
            Customer customer = comment.customer;

            final ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
            reviewViewHolder.imageViewProfile.setClipToOutline(true);

            // Resets fields of a possibly recycled holder. The rating bar is hidden for every
            // comment.
            reviewViewHolder.textViewContent.setText("");
            reviewViewHolder.ratingBar.setVisibility(View.GONE);
            reviewViewHolder.textViewName.setText("");

            // The picture and name are set only when the comment has a customer. The picture falls
            // back to the default profile icon on a failed load.
            if (customer != null) {
                String userImage = Utils.getUserImage(customer);
                PicassoX.get().load(userImage)
                        .error(R.drawable.pp_profile_icon_default).centerCrop().fit().into(reviewViewHolder.imageViewProfile);

                String fullName = customer.getFirstName() + " " + customer.getLastName();
                if (fullName.length() > 0) {
                    reviewViewHolder.textViewName.setText(fullName);
                }
            }

            // Null or empty text leaves the content cleared.
            if (commentText != null && commentText.length() > 0) {
                reviewViewHolder.textViewContent.setText(commentText);
            }


            // The modified time is preferred; the created time is used only when there is no
            // modified time.
            if (modifiedDatetime != null) {
                reviewViewHolder.textViewTime.setText(TimeUtils.getDateInFormat(modifiedDatetime));

            } else {
                reviewViewHolder.textViewTime.setText(TimeUtils.getDateInFormat(createdDatetime));

            }


        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setProgressMore(final boolean isProgress) {

        if (isProgress) {
            // The null is appended later, on the handler's looper, so a removal that runs first
            // can cancel it.
            handler.post(() -> {
                itemList.add(null);
                notifyItemInserted(itemList.size() - 1);
            });
        } else {
            // A posted add that has not run yet is dropped, so no progress row lands later; the
            // last item is removed only when it is the posted null.
            handler.removeCallbacksAndMessages(null);
            // Example: with 11 rows and a null at index 10, index 10 is removed and reported. If
            // the last row is real data, nothing changes.
            int last = itemList.size() - 1;
            if (last >= 0 && itemList.get(last) == null) {
                itemList.remove(last);
                notifyItemRemoved(last);
            }
        }
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Called by the scroll listener when the next page is needed.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Setting false once a page has been handled lets scrolling request another.
     */
    public void setMoreLoading(boolean moreLoading) {
        isMoreLoading = moreLoading;
    }
}
