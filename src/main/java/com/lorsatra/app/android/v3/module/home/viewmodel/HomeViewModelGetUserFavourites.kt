/*
 * Fetches the user's favourite shortcuts for one shortcut type, flattens them into a single list,
 * persists it and publishes the result to the view model's favourites LiveData. The result goes
 * into the caller's ref before it is posted on the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.favorites.CustomerShortcut
import com.lorsatra.app.android.api.model.favorites.FavoritesListRequest
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.ui.activity.saved.viewmodel.ShortcutViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.getUserFavourites(refresh: Boolean, apiData: Ref.ObjectRef<ApiData<List<CustomerShortcut>?>>, shortcutType: String) {

    apiData.element = try {

        val request = FavoritesListRequest(createRequest(shortcutType))

        val response = favouriteService.getFavourites(request)

        // A session-timeout code shows the alert but does not stop processing, so the list is
        // still read from the same response.
        if (Utils.isSessionTimeOut(response.requestInner?.code)) {
            Utils.showSessionOutAlert(LorsaTraApplication.instance, null)
        }

        val customerFavouriteList = response.requestInner?.customerFavouriteList

        // Only a null list is an error. An empty list passes through, is persisted and is reported
        // as success.
        if (customerFavouriteList == null) {
            ApiData.error("User favourite is empty")
        } else {
            // Each favourite group's items contribute their shortcut lists in order. For example,
            // two groups whose items hold 2 and 3 shortcuts give one list of 5.
            val customerShortcutList = customerFavouriteList
                .filter(ShortcutViewModel.Companion::filterMismatchShortcuts)
                .mapNotNull(ShortcutViewModel.Companion::mapFavourite)
                .flatMap {
                    val shortcutList = it.favouriteList?.mapNotNull { item -> item.customerShortcutList }?.flatten() ?: emptyList()
                    shortcutList
                }

            persistShortcuts(customerShortcutList)
            ApiData.success(customerShortcutList)
        }

    } catch (e: Exception) {
        ApiData.error(e.message)
    }

    // The post runs on both success and error paths.
    withContext(Dispatchers.Main.immediate) {
        postUserFavourites(apiData)
    }
}

private fun HomeViewModel.postUserFavourites(apiData: Ref.ObjectRef<ApiData<List<CustomerShortcut>?>>) {
    _userFavourites.postValue(apiData.element)
}
