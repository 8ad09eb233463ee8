/*
 * A closed set of two singleton states for whether the device is online.
 */
package com.lorsatra.app.android.common.network

sealed class ConnectionState {
    object Connected : ConnectionState()
    object Disconnected : ConnectionState()
}
