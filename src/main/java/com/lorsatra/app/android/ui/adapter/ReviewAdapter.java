/*
 * Shows outlet reviews in a RecyclerView that loads more pages as the user scrolls. Reviews and
 * null entries share one list: a null entry becomes a progress row at its position, and any other
 * entry is bound to a review row. The scroll listener from setRecyclerView calls
 * OnLoadMoreListener once the last rows come near. It then blocks further requests until
 * setMoreLoading(false). The caller shows a footer with setProgressMore(true), drops it with
 * setProgressMore(false) and appends the page with addItemMore; setLinearLayoutManager must come
 * before the first scroll, because the listener reads the layout manager.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.places.OutletReview;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;
import com.lorsatra.app.android.ui.viewholder.ReviewViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ReviewAdapter";
    private LinearLayoutManager mLinearLayoutManager;
    private final Context context;
    /**
     * Reviews in display order, where a null entry stands for the loading footer, so getItemCount
     * includes that footer row.
     */
    private final ArrayList<OutletReview> itemList;

    private final OnLoadMoreListener onLoadMoreListener;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    private final int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * How close to the end, in rows, the first visible position must come before another page is
     * requested.
     */
    private final int visibleThreshold = 1;

    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    /**
     * Set when a page is requested and cleared only through setMoreLoading, so a burst of scroll
     * events fires onLoadMore once per page.
     */
    private boolean isMoreLoading = false;

    public ReviewAdapter(Context context, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.onLoadMoreListener = onLoadMoreListener;
        this.itemList = new ArrayList<>();
    }

    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = mLinearLayoutManager.getItemCount();
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

                // With 10 rows, 4 on screen and first visible position 5, 10 - 4 = 6 <= 5 + 1 and
                // the request fires; at position 4 the test is 6 <= 5 and nothing happens.
                if (!isMoreLoading && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // The flag is raised even when no listener is set, so without one this check
                    // passes at most once until setMoreLoading(false).
                    isMoreLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries, added by setProgressMore, map to the progress row type; every other entry
        // is a review row.
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new ReviewViewHolder(LayoutInflater.from(context).inflate(R.layout.row_place_comments, parent, false));
        } else {
            return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false));
        }
    }

    public void addAll(List<OutletReview> lst) {
        // Replaces the whole list, including any footer entry, and redraws every row.
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    public void addItemMore(List<OutletReview> lst) {
        itemList.addAll(lst);
        // The new rows start where the old list ended: 10 rows plus a page of 5 gives size 15, so
        // the insert is reported at 10 with a count of 5.
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReviewViewHolder) {
            OutletReview outletReview = itemList.get(position);

            String createdDatetime = outletReview.createdDatetime;
            String modifiedDatetime = outletReview.modifiedDatetime;
            String review = outletReview.review;
            Customer ownerCustomer = outletReview.customer;

            ((ReviewViewHolder) holder).imageViewProfile.setClipToOutline(true);
            ((ReviewViewHolder) holder).ratingBar.setRating(0);

            /// set content
            ((ReviewViewHolder) holder).textViewContent.setText("");

            // The rating and text are reset just above because rows are recycled; profile image
            // and name are only filled when the review has a customer, and the default profile
            // drawable appears if the image fails to load.
            if (ownerCustomer != null) {

                ///set profile
                String imageUrl = Utils.getUserImage(ownerCustomer);

                PicassoX
                        .get()
                        .load(imageUrl)
                        .error(R.drawable.pp_profile_icon_default)
                        .centerCrop()
                        .fit().
                        into(((ReviewViewHolder) holder).imageViewProfile);

                //set Name
                String fullName = ownerCustomer.getFirstName() + " " + ownerCustomer.getLastName();
                if (fullName.length() > 0) {
                    ((ReviewViewHolder) holder).textViewName.setText(fullName);
                }
            }

            if (review != null && review.length() > 0) {
                ((ReviewViewHolder) holder).textViewContent.setText(review);
            }

            String rate = outletReview.rate;
            if (rate != null) {
                // The rate arrives as text, so "4.5" shows four and a half stars; text that is not
                // a number makes parseFloat throw NumberFormatException, which this method does
                // not catch.
                float rating = Float.parseFloat(rate);
                ((ReviewViewHolder) holder).ratingBar.setRating(rating);
            }


            // The modified time wins when present; the created time is shown only for reviews
            // never edited.
            if (modifiedDatetime != null) {
                // date
                String postTime = TimeUtils.getDateInFormat(modifiedDatetime);
                ((ReviewViewHolder) holder).textViewTime.setText(postTime);
            } else {
                String postTime = TimeUtils.getDateInFormat(createdDatetime);
                ((ReviewViewHolder) holder).textViewTime.setText(postTime);
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setProgressMore(final boolean isProgress) {

        if (isProgress) {
            // The footer insert is posted to the Handler of the calling thread's Looper, so it
            // runs after the current callback (such as the scroll callback that asked for more)
            // returns, not during it.
            new Handler().post(() -> {
                itemList.add(null);
                notifyItemInserted(itemList.size() - 1);
            });
        } else {
            // Requires a footer as the last entry: with 11 entries the entry at index 10 is
            // removed, the size drops to 10, and that old index is reported as removed.
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size());
        }
    }

    /**
     * Must be set before the scroll listener first runs, since onScrolled reads the item count and
     * first visible position from it.
     */
    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Called with false once a page has arrived, so the next approach to the end can request
     * another page.
     */
    public void setMoreLoading(boolean moreLoading) {
        isMoreLoading = moreLoading;
    }
}
