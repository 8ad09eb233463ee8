package com.lorsatra.app.android.common

/**
 * Lets T be inferred at the call site. The overload below passes a starting value through.
 */
fun <T> singleLiveEventOf(): SingleLiveEvent<T> {
    return SingleLiveEvent()
}

fun <T> singleLiveEventOf(value: T): SingleLiveEvent<T> {
    return SingleLiveEvent(value)
}
