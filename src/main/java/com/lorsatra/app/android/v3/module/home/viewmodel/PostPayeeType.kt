/*
 * Forwards the given payee-type ApiData unchanged to _payeeType through postValue.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.biller.PayeeType

fun HomeViewModel.postPayeeType(apiData: ApiData<PayeeType>) {
    _payeeType.postValue(apiData)
}
