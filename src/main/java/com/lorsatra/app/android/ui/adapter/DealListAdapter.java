/*
 * Displays deals as list cards in a RecyclerView, where a null entry stands for a loading row, and
 * hands the filling of each card to the shared AdapterSetRowData instance. A scroll listener calls
 * the OnLoadMoreListener once the end is near and latches isMoreLoading until
 * setMoreLoading(false) is called. The caller replaces the data with addAll, appends pages with
 * addItemMore, and brackets each page load with setProgressMore(true) and setProgressMore(false).
 * setLinearLayoutManager has to be called before the first scroll event, since the listener reads
 * the manager there.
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
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.common.framework.DealOnItemClickListener;
import com.lorsatra.app.android.ui.viewholder.DealViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DealListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final String TAG = "DealListAdapter";
  private static final int VIEW_ITEM = 1;
  private static final int VIEW_PROG = 0;
  private final Context context;
  private final DealOnItemClickListener onItemClickListener;
  private final ArrayList<Deal> itemList;
  private final int selectedPosition = RecyclerView.NO_POSITION;
  /**
   * With a threshold of 1, paging starts once at most one item lies past the visible window.
   */
  private final int visibleThreshold = 1;
  /**
   * Card content and click wiring are delegated to this object in onBindViewHolder.
   */
  private final AdapterSetRowData helper;
  private OnLoadMoreListener onLoadMoreListener;
  private LinearLayoutManager mLinearLayoutManager;
  private boolean isMoreLoading = false;
  private int totalItemCount;
  private int visibleItemCount;
  private int firstVisibleItem;
  /**
   * A single Handler is used for every post, so setProgressMore(false) can cancel an append that
   * has not run yet.
   */
  private final Handler handler = new Handler();

  /**
   * onLoadMoreListener may be null here and set later through setOnLoadMoreListener. Until then,
   * scrolling only latches isMoreLoading.
   */
  public DealListAdapter(Context context, OnLoadMoreListener onLoadMoreListener,
      DealOnItemClickListener onItemClickListener) {
    this.context = context;
    this.onLoadMoreListener = onLoadMoreListener;
    this.onItemClickListener = onItemClickListener;
    itemList = new ArrayList<>();
    helper = AdapterSetRowData.getInstance();
  }

  public void setRecyclerView(RecyclerView mView) {

    mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // Example: with 12 items, 4 visible and first visible 7, the test is 8 <= 8, so the next
        // page is requested once.
        if (!isMoreLoading && (totalItemCount - visibleItemCount)
            <= (firstVisibleItem + visibleThreshold)) {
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
    // Null entries are loading rows and get the progress layout; onBindViewHolder skips them.
    return (itemList.get(position) != null) ? VIEW_ITEM : VIEW_PROG;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(context);
    if (viewType == VIEW_ITEM) {
      View view = inflater.inflate(R.layout.content_deal_card_list, parent, false);
      viewHolder = new DealViewHolder(view);
    } else {
      View view = inflater.inflate(R.layout.lay_progress, parent, false);
      viewHolder = new ProgressViewHolder(view);
    }
    return viewHolder;
  }


  /**
   * Replaces all entries, including any loading row, and redraws every row.
   */
  public void addAll(List<Deal> lst) {
    itemList.clear();
    itemList.addAll(lst);
    notifyDataSetChanged();
  }

  /**
   * Appends after the current entries without clearing; only the new rows are reported, as
   * inserted.
   */
  public void addItemMore(List<Deal> lst) {
    itemList.addAll(lst);
    // Example: 10 entries plus 5 new ones gives a size of 15, so rows 10 to 14 are reported.
    notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof DealViewHolder) {
      final DealViewHolder holder = (DealViewHolder) viewHolder;
      final Deal deal = itemList.get(position);
      // Only deal rows are bound; loading rows need no data.
      helper.setDealData(deal, holder, context, onItemClickListener);
    }
  }

  @Override
  public int getItemCount() {
    return itemList == null ? 0 : itemList.size();
  }

  /**
   * true appends the null row on a later looper pass. false drops that append if it has not run
   * yet, and removes the last entry only when it is the null row.
   */
  public void setProgressMore(final boolean isProgress) {
    if (isProgress) {
      handler.post(() -> {
        itemList.add(null);
        notifyItemInserted(itemList.size() - 1);
      });
    } else {
      // The handler belongs to this adapter and is posted to only here, so clearing it drops only
      // pending loading-row appends.
      handler.removeCallbacksAndMessages(null);
      int last = itemList.size() - 1;
      // last is -1 on an empty list, which the first test catches before get is called.
      if (last >= 0 && itemList.get(last) == null) {
        itemList.remove(last);
        notifyItemRemoved(last);
      }
    }
  }

  public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
    this.mLinearLayoutManager = linearLayoutManager;
  }

  public void setMoreLoading(boolean moreLoading) {
    isMoreLoading = moreLoading;
  }

  public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
    this.onLoadMoreListener = mOnLoadMoreListener;
  }

  public interface OnLoadMoreListener {

    void onLoadMore();
  }
}
