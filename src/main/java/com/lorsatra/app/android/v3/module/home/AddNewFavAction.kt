package com.lorsatra.app.android.v3.module.home

/**
 * AddNewFavAction handles adding new favourites
 */
private class AddNewFavAction(private val fragment: HomeV3Fragment) : () -> Unit {

    /**
     * Delegates to the fragment on every call; stores nothing itself.
     */
    override fun invoke() {
        fragment.addNewFav()
    }
}
