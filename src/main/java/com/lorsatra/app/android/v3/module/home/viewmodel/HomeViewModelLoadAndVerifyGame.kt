/*
 * Posts the game product result held in the caller's ref to the view model's game product
 * LiveData.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.game.GameProduct
import kotlin.jvm.internal.Ref

internal fun HomeViewModel.postGameProduct(apiData: Ref.ObjectRef<ApiData<GameProduct>>) {
    _gameProductApiData.postValue(apiData.element)
}
