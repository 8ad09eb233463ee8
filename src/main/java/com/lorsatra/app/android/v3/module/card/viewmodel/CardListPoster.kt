/*
 * Publishes the ApiData currently held in the caller's Ref to _cardListApiData; it makes no
 * request and does no dispatcher switch itself.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.v3.common.api.model.card.CardResponse

import kotlin.jvm.internal.Ref

internal fun CardViewModel.postCardList(apiData: Ref.ObjectRef<ApiData<CardResponse>>) {
    _cardListApiData.postValue(apiData.element)
}
