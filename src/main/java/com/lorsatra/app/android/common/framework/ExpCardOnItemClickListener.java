package com.lorsatra.app.android.common.framework;

import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardList;
import com.lorsatra.app.android.api.model.places.Outlet;

/**
 * Taps on an experience card: the card itself, or the like and favourite buttons of the deal or
 * place it shows.
 */
public interface ExpCardOnItemClickListener {
    void onCardClick(ExperienceCardList experienceCardList);

    void onLikeClick(Deal deal);

    void onFavoriteClick(Deal deal);

    void onFavoriteClick(Outlet outlet);
}
