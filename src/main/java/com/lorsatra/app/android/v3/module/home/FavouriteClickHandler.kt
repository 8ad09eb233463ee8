/*
 * Passes each shortcut given to invoke on to the fragment's handleFavouriteItemClick, holding
 * nothing but the fragment reference.
 */
package com.lorsatra.app.android.v3.module.home

import com.lorsatra.app.android.api.model.favorites.CustomerShortcut

/**
 * FavouriteClickHandler handles favourite item clicks
 */
private class FavouriteClickHandler(private val fragment: HomeV3Fragment) :
    (CustomerShortcut) -> Unit {

    override fun invoke(shortcut: CustomerShortcut) {
        fragment.handleFavouriteItemClick(shortcut)
    }
}
