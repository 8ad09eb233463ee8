/*
 * Shows experience cards in a RecyclerView that loads more pages as the user scrolls, on the same
 * scheme as the review list: null entries become progress rows, and a scroll listener near the end
 * calls OnLoadMoreListener once until setMoreLoading(false). The caller adds a footer with
 * setProgressMore and the next page with addItemMore. Each card row is sized from the screen width
 * when it is created, then given a title, description, colour and hero image when bound. For the
 * Merchant category only, binding also adds deal, outlet or merchant details chosen by the card's
 * content type. Taps on the card, favorite and like buttons go to the ExpCardOnItemClickListener
 * with the card, deal or outlet they belong to.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.expcards.ExpCrdCatContentType;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardList;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.common.Enum.ExpCrdContentType;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ExpCardOnItemClickListener;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;
import com.lorsatra.app.android.ui.viewholder.SubExperienceCardViewHolder;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

public class SubExpCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "SubExpCardAdapter";
    private LinearLayoutManager mLinearLayoutManager;
    private final Context context;
    /**
     * Cards in display order; a null entry is the loading footer and is counted in getItemCount.
     */
    private final ArrayList<ExperienceCardList> itemList;
    private final ExpCardOnItemClickListener onItemClickListener;
    private final OnLoadMoreListener onLoadMoreListener;
    private int minWidthOfCard;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    private final int selectedPosition = RecyclerView.NO_POSITION;
    private final int visibleThreshold = 1;

    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    private boolean isMoreLoading = false;

    public SubExpCardAdapter(Context context, OnLoadMoreListener onLoadMoreListener, ExpCardOnItemClickListener expCardOnItemClickListener) {
        this.context = context;
        this.onLoadMoreListener = onLoadMoreListener;
        this.itemList = new ArrayList<>();
        this.onItemClickListener = expCardOnItemClickListener;
    }

    public static float pxFromDp(final Context context, final float dp) {
        // Multiplies by the display density: 10 dp at density 2.625 gives 26.25 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpFromPx(final Context context, final float px) {
        // The inverse of pxFromDp: 26.25 px at density 2.625 gives 10 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = mLinearLayoutManager.getItemCount();
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

                // Same test as in the review list: with 10 rows, 4 on screen and first visible
                // position 5, 6 <= 6 triggers one page request.
                if (!isMoreLoading && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Stays set until setMoreLoading(false), so further scrolling cannot request
                    // the same page twice.
                    isMoreLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The null footer entry gets the progress type; every other entry is a card.
        return itemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            SubExperienceCardViewHolder viewHolder = new SubExperienceCardViewHolder(LayoutInflater.from(context).
                    inflate(R.layout.content_ux_card, parent, false));

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            // density is the dp-to-px factor: 420 dpi gives 2.625. At 480 dpi on a 1080 px
            // screen this is 1080 - 3 * 40 = 960.
            screenWidth = screenWidth - (int) (displayMetrics.density * 40); // -40
            // The cast truncates, so at density 2.625 the 26.25 px margin becomes 26.
            int side_margin = (int) (displayMetrics.density * 10);  // -10

            // Continuing the example, side_margin is 30 and the card width is 930.
            int cardWidth = screenWidth - side_margin;

            FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(cardWidth, FrameLayout.LayoutParams.MATCH_PARENT);

            // The image height is five eighths of the card width with integer division: 930 / 8 =
            // 116, times 5 gives 580.
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(cardWidth, (cardWidth / 8) * 5);
            viewHolder.imageView.setLayoutParams(rlp);

            // The end margin puts a gap after each card, and the card itself keeps the full
            // computed width.
            clp.setMarginEnd(side_margin);
            viewHolder.cardView.setLayoutParams(clp);

            return viewHolder;
        } else {
            // Footer rows use the shared progress layout with no sizing.
            return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false));
        }
    }

    public void addAll(List<ExperienceCardList> lst) {
        itemList.clear();
        itemList.addAll(lst);
        // Replaces all cards, including any footer entry, and redraws every row.
        notifyDataSetChanged();
    }

    public void addItemMore(List<ExperienceCardList> lst) {
        itemList.addAll(lst);
        // Reports the insert at the old end: 8 cards plus 4 new gives size 12, so the range starts
        // at 8 with count 4.
        notifyItemRangeInserted(itemList.size() - lst.size(), lst.size());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Text is cleared and the buttons hidden first because holders are recycled; only the
        // branches below that match this card make them visible again.
        if (holder instanceof SubExperienceCardViewHolder) {
            ((SubExperienceCardViewHolder) holder).textViewDistance.setText("");
            ((SubExperienceCardViewHolder) holder).textViewLikeCount.setText("");
            ((SubExperienceCardViewHolder) holder).textViewTitle.setText("");

            ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setVisibility(View.INVISIBLE);
            ((SubExperienceCardViewHolder) holder).imageButtonLike.setVisibility(View.INVISIBLE);
            ((SubExperienceCardViewHolder) holder).viewSeparator.setVisibility(View.INVISIBLE);

            // Backgrounds are set transparent before the colour step below, so a card without a
            // usable colour does not keep a previous card's colour.
            ExperienceCardList experienceCardList = itemList.get(position);

            ((SubExperienceCardViewHolder) holder).imageView.setMinimumWidth(minWidthOfCard);
            ((SubExperienceCardViewHolder) holder).constraintLayout.setBackgroundColor(Color.TRANSPARENT);
            ((SubExperienceCardViewHolder) holder).constraintLayoutAction.setBackgroundColor(Color.TRANSPARENT);

            // The hero image address is a fixed base followed by a fixed folder path and the
            // card's image name.
            String strImage = String.format("%1$simages/experience_cards/%2$s", "https://cdn.example/", experienceCardList.image);
            // The progress bar is hidden only when the image loads; after a failed load it stays
            // visible.
            PicassoX
                    .get()
                    .load(strImage)
                    .centerCrop()
                    .fit()
                    .into(((SubExperienceCardViewHolder) holder).imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            ((SubExperienceCardViewHolder) holder).progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });

            ((SubExperienceCardViewHolder) holder).textViewDescription.setText(experienceCardList.description);
            ((SubExperienceCardViewHolder) holder).textViewTitle.setText(experienceCardList.title);

            //backgroundColor
            try {
                // A string such as "#FF0000" colours both areas; a string parseColor cannot read
                // throws IllegalArgumentException, and the catch below keeps the transparent
                // backgrounds.
                String backgroundColor = experienceCardList.backgroundColor;
                if (backgroundColor != null) {
                    ((SubExperienceCardViewHolder) holder).constraintLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                    ((SubExperienceCardViewHolder) holder).constraintLayoutAction.setBackgroundColor(Color.parseColor(backgroundColor));
                }
            } catch (Exception ex) {
            }

            //// set logo
            ((SubExperienceCardViewHolder) holder).imageViewSmall.setVisibility(View.VISIBLE);
            ((SubExperienceCardViewHolder) holder).imageViewSmall.setClipToOutline(true);

            // Any exception in this block, for example a null category or content type, skips the
            // rest of it and is swallowed, leaving the row with the values set so far.
            try {
                // Matched case-insensitively; cards of any other category skip the type branches
                // and get the bundled logo drawable instead.
                if ("Merchant".equalsIgnoreCase(experienceCardList.expCrdCategory.name)) {
                    ExpCrdCatContentType expCrdCatContentType = experienceCardList.expCrdCatContentType;
                    // The content type name is compared case-insensitively against the enum
                    // constant names, so the four branches below cover Deals, Outlets, Merchants
                    // and Other, with a final else hiding the buttons.
                    if (ExpCrdContentType.Deals.name().equalsIgnoreCase(expCrdCatContentType.expCrdContentType.name)) {
                        Deal deal = experienceCardList.deal;
                        // A Deals card without a deal keeps its buttons hidden and its card title.
                        if (deal != null) {
                            ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setVisibility(View.VISIBLE);
                            ((SubExperienceCardViewHolder) holder).imageButtonLike.setVisibility(View.VISIBLE);
                            ((SubExperienceCardViewHolder) holder).viewSeparator.setVisibility(View.VISIBLE);

                            ((SubExperienceCardViewHolder) holder).textViewLikeCount.setText(deal.likeCount);
                            // In this branch the merchant is read from the deal, not from the
                            // card, and its name replaces the card title.
                            Merchant merchant = experienceCardList.deal.merchant;
                            if (merchant != null) {
                                ((SubExperienceCardViewHolder) holder).textViewTitle.setText(merchant.name);

                                String strImageM = Utils.getMerchantImage(merchant);

                                PicassoX
                                        .get()
                                        .load(strImageM)
                                        .centerCrop()
                                        .fit()
                                        .into(((SubExperienceCardViewHolder) holder).imageViewSmall, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            // On a failed logo load the small image becomes
                                            // invisible, which keeps its space in the layout.
                                            @Override
                                            public void onError(Exception e) {
                                                ((SubExperienceCardViewHolder) holder).imageViewSmall.setVisibility(View.INVISIBLE);
                                            }
                                        });
                            }
                            String distance = deal.distance;
                            if (distance != null && distance.length() > 0) {
                                // A distance of "2.5" is shown as "2.5 Km"; an empty or null
                                // distance leaves the field cleared.
                                distance = distance + " Km";
                                ((SubExperienceCardViewHolder) holder).textViewDistance.setText(distance);
                                ((SubExperienceCardViewHolder) holder).textViewDistance.setVisibility(View.VISIBLE);
                            }

                            // The like state picks the filled or outline favorite drawable; the
                            // bookmark state below picks the bookmark drawable the same way.
                            if (deal.liked) {
                                ((SubExperienceCardViewHolder) holder).imageButtonLike.setImageDrawable(context.getDrawable(R.drawable.ic_btn_favorite_enable));
                            } else {
                                ((SubExperienceCardViewHolder) holder).imageButtonLike.setImageDrawable(context.getDrawable(R.drawable.ic_btn_favorite));
                            }

                            if (deal.isShortcut()) {
                                ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setImageDrawable(context.getDrawable(R.drawable.ic_btn_bookmark_enable));
                            } else {
                                ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setImageDrawable(context.getDrawable(R.drawable.ic_btn_bookmark));
                            }

                            ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setOnClickListener(view -> {
                                // The listener receives the deal itself, so the caller can act on
                                // it and rebind the row to show the new state.
                                if (onItemClickListener != null) {
                                    onItemClickListener.onFavoriteClick(experienceCardList.deal);
                                }
                            });

                            ((SubExperienceCardViewHolder) holder).imageButtonLike.setOnClickListener(v -> {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onLikeClick(experienceCardList.deal);
                                }
                            });
                        }
                    } else if (ExpCrdContentType.Outlets.name().equalsIgnoreCase(expCrdCatContentType.expCrdContentType.name)) {
                        // Outlet cards show only the bookmark button, with like hidden.
                        Outlet outlet = experienceCardList.outlet;
                        if (outlet != null) {
                            //fetch Merchant details
                            ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setVisibility(View.VISIBLE);
                            ((SubExperienceCardViewHolder) holder).imageButtonLike.setVisibility(View.INVISIBLE);
                            ((SubExperienceCardViewHolder) holder).viewSeparator.setVisibility(View.VISIBLE);

                            // Unlike the deal branch, the merchant here comes from the card
                            // itself.
                            Merchant merchant = experienceCardList.merchant;
                            if (merchant != null) {
                                ((SubExperienceCardViewHolder) holder).textViewTitle.setText(merchant.name);

                                String strImageM = Utils.getMerchantImage(merchant);
                                PicassoX
                                        .get()
                                        .load(strImageM)
                                        .centerCrop()
                                        .fit()
                                        .into(((SubExperienceCardViewHolder) holder).imageViewSmall, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                ((SubExperienceCardViewHolder) holder).imageViewSmall.setVisibility(View.INVISIBLE);
                                            }
                                        });
                            }

                            // Same suffixing as the deal branch: "1.2" becomes "1.2 Km".
                            String distance = outlet.distance;
                            if (distance != null && distance.length() > 0) {
                                distance = distance + " Km";
                                ((SubExperienceCardViewHolder) holder).textViewDistance.setText(distance);
                            }

                            // Bookmark state for outlets comes from the outlet's shortcut field.
                            if (outlet.shortcut) {
                                ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setImageDrawable(context.getDrawable(R.drawable.ic_btn_bookmark_enable));
                            } else {
                                ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setImageDrawable(context.getDrawable(R.drawable.ic_btn_bookmark));
                            }

                            ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setOnClickListener(view -> {
                                if (onItemClickListener != null) {
                                    // The favorite tap passes the outlet, not the card.
                                    onItemClickListener.onFavoriteClick(experienceCardList.outlet);
                                }
                            });
                        }
                    } else if (ExpCrdContentType.Merchants.name().equalsIgnoreCase(expCrdCatContentType.expCrdContentType.name)) {
                        ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setVisibility(View.INVISIBLE);
                        ((SubExperienceCardViewHolder) holder).imageButtonLike.setVisibility(View.INVISIBLE);
                        ((SubExperienceCardViewHolder) holder).viewSeparator.setVisibility(View.INVISIBLE);

                        // Merchant cards show no buttons, only the merchant name and logo.
                        Merchant merchant = experienceCardList.merchant;
                        if (merchant != null) {
                            ((SubExperienceCardViewHolder) holder).textViewTitle.setText(merchant.name);

                            String strImageM = Utils.getMerchantImage(merchant);
                            PicassoX
                                    .get()
                                    .load(strImageM)
                                    .centerCrop()
                                    .fit()
                                    .into(((SubExperienceCardViewHolder) holder).imageViewSmall, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            ((SubExperienceCardViewHolder) holder).imageViewSmall.setVisibility(View.INVISIBLE);

                                        }
                                    });
                        }
                    } else if (ExpCrdContentType.Other.name().equalsIgnoreCase(expCrdCatContentType.expCrdContentType.name)) {
                        ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setVisibility(View.INVISIBLE);
                        ((SubExperienceCardViewHolder) holder).imageButtonLike.setVisibility(View.INVISIBLE);
                        ((SubExperienceCardViewHolder) holder).viewSeparator.setVisibility(View.INVISIBLE);

                        // Other cards are drawn the same way as Merchants: name and logo only.
                        Merchant merchant = experienceCardList.merchant;
                        if (merchant != null) {
                            ((SubExperienceCardViewHolder) holder).textViewTitle.setText(merchant.name);

                            String strImageM = Utils.getMerchantImage(merchant);
                            PicassoX
                                    .get()
                                    .load(strImageM)
                                    .centerCrop()
                                    .fit()
                                    .into(((SubExperienceCardViewHolder) holder).imageViewSmall, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            ((SubExperienceCardViewHolder) holder).imageViewSmall.setVisibility(View.INVISIBLE);
                                        }
                                    });
                        }
                    } else {
                        ((SubExperienceCardViewHolder) holder).imageButtonFavourite.setVisibility(View.INVISIBLE);
                        ((SubExperienceCardViewHolder) holder).imageButtonLike.setVisibility(View.INVISIBLE);
                        ((SubExperienceCardViewHolder) holder).viewSeparator.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ((SubExperienceCardViewHolder) holder).imageViewSmall.setImageResource(R.drawable.ic_merchant_logo_lorsatra);
                }
            } catch (Exception ex) {
            }

            ((SubExperienceCardViewHolder) holder).cardViewContainer.setOnClickListener(view -> {
                // The card tap is set outside the try, so every bound card row passes taps on,
                // even when the content step failed.
                if (onItemClickListener != null) {
                    onItemClickListener.onCardClick(experienceCardList);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Includes the footer entry while one is present.
        return itemList.size();
    }

    public void setProgressMore(final boolean isProgress) {
        if (isProgress) {
            // Deferred to the Handler of the caller's Looper so the footer insert happens after
            // the current callback, such as a scroll callback, returns.
            new Handler().post(() -> {
                itemList.add(null);
                notifyItemInserted(itemList.size() - 1);
            });
        } else {
            // Requires the footer to be the last entry: with 9 entries index 8 is removed, leaving
            // size 8, which is the position reported as removed.
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size());
        }
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        // Needed before scrolling begins, because the scroll listener reads counts and positions
        // from this layout manager.
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();

    }

    /**
     * The caller resets this to false after a page arrives so that scrolling can trigger the next
     * request.
     */
    public void setMoreLoading(boolean moreLoading) {
        isMoreLoading = moreLoading;
    }
}
