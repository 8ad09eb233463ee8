package com.lorsatra.app.android.v3.module.home

import com.lorsatra.app.android.v3.module.home.adapter.HomeV3FavoriteAdapter

/**
 * FavoriteListAdapterFactory creates the HomeV3FavoriteAdapter.
 */
private val HomeV3Fragment.FavoriteListAdapterFactory: () -> HomeV3FavoriteAdapter
    get() = {
        HomeV3FavoriteAdapter()
    }
