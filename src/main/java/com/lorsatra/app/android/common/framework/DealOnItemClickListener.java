package com.lorsatra.app.android.common.framework;

import com.lorsatra.app.android.api.model.deal.Deal;

/**
 * Taps on a deal card of the deal lists.
 */
public interface DealOnItemClickListener {
    void onCardClick(Deal deal);

    void onCardLongClick(Deal deal);

    void onLikeClick(Deal deal);

    void onFavoriteClick(Deal deal);

    void onViewAllClick(Deal deal, String searchType);
}
