/*
 * Loads the contact entries from the system configuration service on a background thread and
 * exposes them, with a loading flag, as LiveData for the screen to observe. fetchSystemConfigs
 * sets loading to true, posts either the entry list or a failure, then sets loading to false.
 * Loading starts as true, so the screen shows progress before the first fetch.
 */
package com.lorsatra.app.android.ui.activity.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.model.me.GetSystemConfigRequest
import com.lorsatra.app.android.api.model.me.SystemConfigList
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.api.service.SystemConfigService
import com.lorsatra.app.android.db.ResultOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactViewModel: ViewModel() {

    private val service = HttpService.get().systemConfigService

    private val _systemConfigs = MutableLiveData<ResultOf<List<SystemConfigList>>>()
    val systemConfigs: LiveData<ResultOf<List<SystemConfigList>>>
        get() = _systemConfigs

    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean>
        get() = _loading

    fun fetchSystemConfigs() {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(true)

            _systemConfigs.postValue(try {
                val response = service.systemConfigs(GetSystemConfigRequest.createContactRequest())
                ResultOf.Success(response.requestInner.systemConfigList)
            } catch (e: Throwable) {
                // Any throwable from the request becomes a Failure with no message that carries
                // the error.
                ResultOf.Failure(null, e)
            })

            _loading.postValue(false)
        }
    }



}
