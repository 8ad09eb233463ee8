/*
 * Republishes the provinces already held in the caller's reference to the view model's provinces
 * LiveData, without any network request.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import kotlin.jvm.internal.Ref

fun EkycAdditionalInfoViewModel.postProvinces(
    provincesApiData: Ref.ObjectRef<ApiData<List<AdministrativeDivision>>>,
) {
    _provincesApiData.postValue(provincesApiData.element)
}
