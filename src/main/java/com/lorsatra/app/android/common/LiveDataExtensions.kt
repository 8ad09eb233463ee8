package com.lorsatra.app.android.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Extension functions for LiveData reactive programming
 */


/**
 * Debounce LiveData updates by the specified delay
 */
fun <T> LiveData<T>.debounceTime(
    scope: CoroutineScope,
    timeMillis: Long
): LiveData<T> {
    val result = MediatorLiveData<T>()
    var debounceJob: Job? = null
    
    // Each value cancels the pending emit, so only one followed by timeMillis of quiet is
    // delivered: with 300 ms, inputs at 0, 100 and 250 ms emit just the last, at 550 ms. Setting
    // result.value needs the main thread, so scope must run there.
    result.addSource(this) { value ->
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(timeMillis)
            result.value = value
        }
    }
    
    return result
}

/**
 * Convert MutableLiveData to LiveData for immutability
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    // Only an upcast: the same instance is returned.
    return this
}

/**
 * Observe LiveData with the fragment's view lifecycle
 */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    // viewLifecycleOwner throws when the fragment has no view, so call this only between
    // onCreateView and onDestroyView.
    liveData.observe(viewLifecycleOwner, observer)
}

/**
 * Extension function to convert TextWatcher to LiveData
 */
fun EditText.textChanged(): LiveData<String> {
    val liveData = MutableLiveData<String>()
    
    // Emits on every change and nothing before the first edit; the listener is never removed, so
    // each call adds another.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            liveData.value = s?.toString() ?: ""
        }
        
        override fun afterTextChanged(s: Editable?) {}
    })
    
    return liveData
}

/**
 * Extension function to convert TextWatcher to LiveData with initial value
 */
fun EditText.textChanges(): LiveData<String> {
    val liveData = MutableLiveData<String>()
    
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            liveData.value = s?.toString() ?: ""
        }
        
        override fun afterTextChanged(s: Editable?) {}
    })
    
    // Set initial value
    liveData.value = text?.toString() ?: ""
    
    return liveData
}
