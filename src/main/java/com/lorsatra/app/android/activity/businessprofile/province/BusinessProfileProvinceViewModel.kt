/*
 * Loads the province list once, when the ViewModel is created, and exposes it read-only. postValue
 * delivers it to observers on the main thread, and the loaded list survives configuration changes
 * along with the ViewModel.
 */
package com.lorsatra.app.android.activity.businessprofile.province

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.common.province.Province
import com.lorsatra.app.android.common.province.ProvinceUtils

class BusinessProfileProvinceViewModel: ViewModel() {

    private val _provinceList = MutableLiveData<List<Province>>()
    val provinceList: LiveData<List<Province>> = _provinceList

    init {
        _provinceList.postValue(ProvinceUtils.getProvinceList(LorsaTraApplication.getInstance()))
    }
}
