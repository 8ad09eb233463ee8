/*
 * Tracks whether the device has internet access and publishes it as LiveData. One process-wide
 * instance watches the process lifecycle. onCreate registers a default-network callback on API 24+
 * or a connectivity broadcast receiver before that, and onDestroy unregisters it. Both listeners
 * post into one MutableLiveData, which is seeded on construction from a synchronous check.
 * doOnConnected and doOnDisconnected run an action at once if that check already matches, and
 * otherwise wait on the LiveData for the first matching value.
 */
package com.lorsatra.app.android.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner

import com.lorsatra.app.android.LorsaTraApplication

class NetworkConnection private constructor(
    private val context: Context
) : DefaultLifecycleObserver {

    companion object {
        @Volatile
        private var instance: NetworkConnection? = null

        /**
         * Double-checked locking means the volatile read skips the lock once the instance exists,
         * and the second check stops two threads from building separate instances. addObserver
         * must run on the main thread and brings the new observer up to the current state, which
         * triggers onCreate.
         */
        fun getInstance(): NetworkConnection {
            return instance ?: synchronized(this) {
                instance ?: NetworkConnection(LorsaTraApplication.getInstance()).also {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(it)
                    instance = it
                }
            }
        }

        private fun connectionStateOf(isConnected: Boolean): ConnectionState {
            return if (isConnected) {
                ConnectionState.Connected
            } else {
                ConnectionState.Disconnected
            }
        }
    }

    /**
     * Null if the service is unavailable, in which case every check reports Disconnected and no
     * listener is registered.
     */
    private val connectivityManager: ConnectivityManager? by lazy {
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    }

    /**
     * Registered only below API 24.
     */
    private val connectionReceiver: ConnectionStateReceiver =
        ConnectionStateReceiver(connectivityManager)

    private val _connectionState: MutableLiveData<ConnectionState> = MutableLiveData()

    init {
        with(_connectionState) {
            // setValue also requires the main thread, so that new observers get an immediate
            // state.
            if (value == null) {
                value = currentState
            }
        }
    }

    fun getStateLiveData(): LiveData<ConnectionState> {
        return _connectionState
    }

    /**
     * Queries the system fresh on each read instead of using the LiveData, so it can differ from
     * the last posted value.
     */
    val isConnected: Boolean
        get() = currentState == ConnectionState.Connected

    val isDisconnected: Boolean
        get() = !isConnected

    private val currentState: ConnectionState
        private get() {

            // Connected only when the active network has the INTERNET capability. No active
            // network, no capabilities or no manager all give Disconnected.
            return if (connectivityManager == null) {
                ConnectionState.Disconnected
            } else {
                connectionStateOf(
                    connectivityManager
                        ?.getNetworkCapabilities(connectivityManager?.activeNetwork)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                )
            }
        }

    fun doOnConnected(owner: LifecycleOwner, action: () -> Unit) {
        with(currentState) {
            // If the live check already matches, the action runs now and nothing is observed.
            if (this is ConnectionState.Connected) {
                action()
            } else {
                // After the first Connected value, only this observer is removed.
                getStateLiveData().observe(owner, object : Observer<ConnectionState> {
                    override fun onChanged(value: ConnectionState) {
                        // LiveData replays its stored value to a new observer, so a stale
                        // Connected value can fire the action as soon as the owner is started.
                        if (value is ConnectionState.Connected) {
                            action()
                            getStateLiveData().removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Mirrors doOnConnected, waiting for the first Disconnected value instead, and removing only
     * that observer.
     */
    fun doOnDisconnected(owner: LifecycleOwner, action: () -> Unit) {
        with(currentState) {
            if (this is ConnectionState.Disconnected) {
                action()
            } else {
                getStateLiveData().observe(owner, object : Observer<ConnectionState> {
                    override fun onChanged(value: ConnectionState) {
                        if (value is ConnectionState.Disconnected) {
                            action()
                            getStateLiveData().removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    @Suppress("DEPRECATION")
    private val isConnectedLegacy: Boolean
        get() {
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }

    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // Every capability change on the default network posts Connected. postValue lets
                // this be called off the main thread.
                _connectionState.postValue(ConnectionState.Connected)
            }

            // A later capability change posts Connected again.
            override fun onLost(network: Network) {
                _connectionState.postValue(ConnectionState.Disconnected)
            }
        }

    override fun onCreate(owner: LifecycleOwner) {
        if (connectivityManager == null) {
            return
        }
        // registerDefaultNetworkCallback exists only from API 24, so older versions fall back to
        // the CONNECTIVITY_ACTION broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } else {
            context.registerReceiver(
                connectionReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    /**
     * Takes the same API-level branch as onCreate, so the listener that was registered is the one
     * removed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (connectivityManager == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } else {
            context.unregisterReceiver(connectionReceiver)
        }
    }

    /**
     * Inner so that it can post into the enclosing LiveData.
     */
    private inner class ConnectionStateReceiver constructor(
        private val manager: ConnectivityManager?
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            @Suppress("DEPRECATION")
            val activeNetworkInfo: NetworkInfo? = manager?.activeNetworkInfo
            @Suppress("DEPRECATION")
            val intentNetworkInfo: NetworkInfo? =
                intent?.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)

            // This yields Connected only when a NetworkInfo reports connected or connecting.
            // Otherwise it yields Disconnected.
            val connectionState =
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                    ConnectionState.Connected
                } else if (
                    activeNetworkInfo != null &&
                    intentNetworkInfo != null &&
                    activeNetworkInfo.isConnectedOrConnecting !=
                    intentNetworkInfo.isConnectedOrConnecting
                ) {
                    // For example, an inactive active network with a connecting broadcast network
                    // gives Connected here, while both disconnected falls through to Disconnected.
                    ConnectionState.Connected
                } else if ((activeNetworkInfo ?: intentNetworkInfo)?.isConnectedOrConnecting == true) {
                    ConnectionState.Connected
                } else {
                    ConnectionState.Disconnected
                }

            // Posts even when the state is unchanged, so observers can receive repeated equal
            // values.
            _connectionState.postValue(connectionState)
        }
    }
}
