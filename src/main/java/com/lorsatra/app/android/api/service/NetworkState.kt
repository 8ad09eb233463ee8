package com.lorsatra.app.android.api.service

/**
 * Representation for a [NetworkState] fetching a network requests.
 */
sealed class NetworkState {
    /** The [NetworkState] loading */
    object Loading : NetworkState()

    /** The [NetworkState] loaded */
    object Loaded : NetworkState()

    /** The [NetworkState] error */
    class Error(val message: String?, val throwable: Throwable) : NetworkState()
}
