/*
 * Publishes a communes result built by the caller to _communesApiData, unchanged and unchecked.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision

fun EkycAdditionalInfoViewModel.postCommunes(apiData: ApiData<List<AdministrativeDivision>>) {
    _communesApiData.postValue(apiData)
}
