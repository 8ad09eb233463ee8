/*
 * Converts between the API favourites model and its stored entity, carrying only the shortcut type
 * in each direction, so any other favourites fields are not kept.
 */
package com.lorsatra.app.android.db.mapper.userfavourite

import com.lorsatra.app.android.api.model.favorites.CustomerFavourites
import com.lorsatra.app.android.db.entity.favourite.UserFavouriteEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

class UserFavouriteEntityMapper : EntityMapper<CustomerFavourites, UserFavouriteEntity>() {
    override fun toEntity(value: CustomerFavourites) = with(value) {
        // The !! throws NullPointerException when shortcutType is null, so set it before mapping.
        UserFavouriteEntity(shortcutType!!)
    }

    override fun fromEntity(value: UserFavouriteEntity) = CustomerFavourites().apply {
        shortcutType = value.shortcutType
    }
}
