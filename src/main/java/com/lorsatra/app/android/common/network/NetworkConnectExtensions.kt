/*
 * Fragment shortcuts to the shared connection monitor, scoped to viewLifecycleOwner, so they need
 * to be called while the fragment has a view.
 */
package com.lorsatra.app.android.common.network

import androidx.fragment.app.Fragment

fun Fragment.doOnConnected(onConnected: () -> Unit) {
    NetworkConnection.getInstance()
        .doOnConnected(
            viewLifecycleOwner,
            onConnected
        )
}

fun Fragment.doOnDisconnected(onDisconnected: () -> Unit) {
    NetworkConnection.getInstance()
        .doOnDisconnected(
            viewLifecycleOwner,
            onDisconnected
        )
}
