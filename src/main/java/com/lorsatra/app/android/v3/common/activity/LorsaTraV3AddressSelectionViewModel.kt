/*
 * Turns a map coordinate into one street Address and hands it to the screen as a one-shot LiveData
 * event. Callers store the selected coordinate in an atomic reference, and a read-only property
 * exposes it. Each lookup runs in a coroutine tied to the ViewModel's scope.
 */
package com.lorsatra.app.android.v3.common.activity

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.lorsatra.app.android.common.SingleLiveEvent
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LorsaTraV3AddressSelectionViewModel : ViewModel() {

    val currentLatLngRef = AtomicReference<LatLng>()

    /**
     * Returns LatLng(0.0, 0.0) until something sets currentLatLngRef, so readers never get null.
     */
    val currentLatLng: LatLng
        get() = currentLatLngRef.get() ?: LatLng(0.0, 0.0)

    private val _currentAddress = SingleLiveEvent<Address>()
    val currentAddress: LiveData<Address> = _currentAddress

    fun convertLatLngToAddress(context: Context, latLng: LatLng) {
        val geocoder = Geocoder(context)
        viewModelScope.launch(Dispatchers.IO) {
            // API 33+ offers an asynchronous listener; older versions block on the IO dispatcher
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                withContext(Dispatchers.Main.immediate) {
                    // maxResults is 1, so only the first match is used; an empty result posts
                    // nothing and the last address stays in place.
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1) {
                        if (it.isNotEmpty()) {
                            _currentAddress.postValue(it[0])
                        }
                    }
                }
            } else {
                val list = try {
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                } catch (e: IOException) {
                    null
                }
                withContext(Dispatchers.Main.immediate) {
                    if (list.isNullOrEmpty().not()) {
                        _currentAddress.postValue(list!![0])
                    }
                }
            }
        }
    }
}
