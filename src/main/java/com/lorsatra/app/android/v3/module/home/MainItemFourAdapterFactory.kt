package com.lorsatra.app.android.v3.module.home

import com.lorsatra.app.android.v3.module.home.adapter.HomeV3SelectItemListFourItemAdapter

/**
 * MainItemFourAdapterFactory creates the 4-item adapter for main menu items.
 */
private val HomeV3Fragment.MainItemFourAdapterFactory: () -> HomeV3SelectItemListFourItemAdapter
    get() = {
        HomeV3SelectItemListFourItemAdapter()
    }
