/*
 * Feeds a RecyclerView with deal cards from an in-memory list. A null entry stands for a loading
 * row, and a deal whose id is "0" becomes a "view more" card. A scroll listener asks the
 * OnLoadMoreListener for the next page when the end is near, then latches isMoreLoading, which
 * blocks further requests until the caller calls setMoreLoading(false). The caller replaces the
 * contents with addAll and shows or hides the loading row with setProgressMore.
 * setLinearLayoutManager must be called before the list scrolls, because the scroll listener reads
 * that manager on every event.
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
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.DealOnItemClickListener;
import com.lorsatra.app.android.ui.viewholder.DealViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Collection;

public class DealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final String TAG = "DealAdapter";
  private static final int VIEW_ITEM = 1;
  private static final int VIEW_PROG = 0;
  private final Context context;
  private OnLoadMoreListener onLoadMoreListener;
  private final DealOnItemClickListener onItemClickListener;
  private final ArrayList<Deal> itemList;
  private final int selectedPosition = RecyclerView.NO_POSITION;
  private LinearLayoutManager mLinearLayoutManager;
  /**
   * With a threshold of 1, a request fires once at most one item remains past the visible window.
   */
  private final int visibleThreshold = 1;
  /**
   * Latched true by the scroll listener after a request; only setMoreLoading resets it, so at most
   * one page is requested per reset.
   */
  private boolean isMoreLoading = false;
  /**
   * Not read here except to be passed unchanged to onViewAllClick together with the deal.
   */
  private String searchType;
  private int totalItemCount;
  private int visibleItemCount;
  private int firstVisibleItem;

  public DealAdapter(Context context, OnLoadMoreListener onLoadMoreListener,
      DealOnItemClickListener onItemClickListener, String searchType) {
    this.context = context;
    this.onLoadMoreListener = onLoadMoreListener;
    this.onItemClickListener = onItemClickListener;
    this.searchType = searchType;
    itemList = new ArrayList<>();

  }

  /**
   * Each call adds another scroll listener to the view, and all of them share the same latch and
   * count fields.
   */
  public void setRecyclerView(RecyclerView mView) {
    mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // Example: with 20 items, 5 on screen and first visible 14, the test is 15 <= 15, so the
        // request fires; with first visible 13 it is 15 <= 14, so it waits.
        if (!isMoreLoading && (totalItemCount - visibleItemCount)
            <= (firstVisibleItem + visibleThreshold)) {
          if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
          }
          // Set even when no listener is registered, so scrolling still latches until
          // setMoreLoading(false).
          isMoreLoading = true;
        }
      }
    });
  }

  @Override
  public int getItemViewType(int position) {
    // Null entries, added by setProgressMore(true), map to the loading row type; every other entry
    // is a deal card.
    return (itemList.get(position) != null) ? VIEW_ITEM : VIEW_PROG;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(context);
    if (viewType == VIEW_ITEM) {
      View view = inflater.inflate(R.layout.content_deal_card, parent, false);
      viewHolder = new DealViewHolder(view);
    } else {
      View view = inflater.inflate(R.layout.lay_progress, parent, false);
      viewHolder = new ProgressViewHolder(view);
    }
    return viewHolder;
  }

  /**
   * Replaces the whole list, dropping any loading row in it, and redraws every row.
   */
  public void addAll(Collection<Deal> lst) {
    itemList.clear();
    itemList.addAll(lst);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof DealViewHolder) {
      final DealViewHolder holder = (DealViewHolder) viewHolder;
      final Deal deal = itemList.get(position);

      // Cleared first because holders are recycled: when the merchant or its name is null, the
      // previous deal's name would otherwise stay visible.
      holder.textViewDealName.setText("");

      // A deal id of "0", compared ignoring case, marks the "view more" card: only cardViewMore is
      // shown and the deal content is hidden.
      if ("0".equalsIgnoreCase(deal.dealId)) {
        holder.cardViewMore.setVisibility(View.VISIBLE);
        holder.constraintLayout.setVisibility(View.GONE);
      } else {
        holder.cardViewMore.setVisibility(View.GONE);
        holder.constraintLayout.setVisibility(View.VISIBLE);

        holder.imageButtonFavourite.setClickable(false);
        holder.imageButtonLike.setClickable(false);

        // Reset on every bind so a recycled holder shows no stale distance; it becomes visible
        // below only when this deal has a distance.
        holder.textViewDealDistance.setVisibility(View.INVISIBLE);
        holder.textViewDealDistance.setText("");

        holder.imageViewMerchant.setClipToOutline(true);

        Merchant merchant = deal.merchant;
        if (merchant != null) {
          if (merchant.name != null) {
            holder.textViewDealName.setText(merchant.name);
          }
          String merchantImage = Utils.getMerchantImage(merchant);

          PicassoX.get()
              .load(merchantImage).error(R.drawable.img_no_image_default)
              .centerCrop().fit()
              .into(holder.imageViewMerchant);
        }

        holder.textViewLikeCount.setText(deal.likeCount);

        // Builds the deal image address from a fixed asset base, the images/deals/ folder and
        // deal.dealImage, in that argument order.
        String dealImage = String
            .format("%1$simages/deals/%2$s",
                "https://static.example/publicassets/",
                deal.dealImage);
        PicassoX.get()
            .load(dealImage).error(R.drawable.img_no_image_default)
            .centerCrop().fit()
            .into(holder.imageViewDeal, new Callback() {
              @Override
              public void onSuccess() {
                holder.progressBar.setVisibility(View.GONE);
              }

              @Override
              public void onError(Exception e) {
                holder.progressBar.setVisibility(View.GONE);
              }
            });

        if (deal.liked) {
          holder.imageButtonLike.setImageDrawable(context.getDrawable(R.drawable.ic_btn_favorite_enable));
        } else {
          holder.imageButtonLike.setImageDrawable(context.getDrawable(R.drawable.ic_btn_favorite));
        }

        String distance = deal.distance;
        // Null and empty distances leave the label hidden; for example, "2.5" is shown as "2.5
        // Km".
        if (distance != null && distance.length() > 0) {
          distance = distance + " Km";
          holder.textViewDealDistance.setText(distance);
          holder.textViewDealDistance.setVisibility(View.VISIBLE);
        }

        // isShortcut selects the filled bookmark icon; otherwise the plain one is shown.
        int favoriteIcon = deal.isShortcut() ? R.drawable.ic_btn_bookmark_enable
            : R.drawable.ic_btn_bookmark;
        holder.imageButtonFavourite.setImageResource(favoriteIcon);
      }

      // Listeners are set on every bind, including for the "view more" card, and capture this
      // position's deal, so a recycled holder reports the deal it currently shows.
      holder.cardViewClick.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onCardClick(deal);
        }
      });

      holder.imageButtonFavourite.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onFavoriteClick(deal);
        }
      });
      holder.imageButtonLike.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onLikeClick(deal);
        }
      });

      holder.cardViewMoreClick.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onViewAllClick(deal, searchType);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  /**
   * true defers the null-row append by posting it through a new Handler on the calling thread's
   * looper, so the append runs after the current callback returns; false removes the last entry at
   * once.
   */
  public void setProgressMore(final boolean isProgress) {
    if (isProgress) {
      new Handler().post(() -> {
        itemList.add(null);
        notifyItemInserted(itemList.size() - 1);
      });
    } else {
      // After removal, the size equals the old last index: with 11 entries, index 10 is removed
      // and notifyItemRemoved(10) is sent.
      itemList.remove(itemList.size() - 1);
      notifyItemRemoved(itemList.size());
    }
  }

  public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
    this.mLinearLayoutManager = linearLayoutManager;
  }

  public void setMoreLoading(boolean moreLoading) {
    isMoreLoading = moreLoading;
  }

  /**
   * Called from the scroll listener at most once between resets of isMoreLoading.
   */
  public interface OnLoadMoreListener {

    void onLoadMore();
  }
}
