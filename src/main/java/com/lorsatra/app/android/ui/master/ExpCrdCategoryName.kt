/*
 * Category name strings for ExpCrdCategoryName, written with capitals and spaces.
 */
package com.lorsatra.app.android.ui.master

object ExpCrdCategoryName {
    const val GENERAL="General"
    const val HASH_TAG="Hash Tag"
    const val MERCHANT="Merchant"
}
