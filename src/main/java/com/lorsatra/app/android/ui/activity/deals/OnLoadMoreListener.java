/*
 * Declares one callback, onLoadMore, with no arguments and no result.
 */
package com.lorsatra.app.android.ui.activity.deals;

public interface OnLoadMoreListener {
    void onLoadMore();
}
