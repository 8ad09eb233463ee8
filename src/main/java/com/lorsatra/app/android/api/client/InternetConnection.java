/*
 * Reports whether the device has an active network that is connected or connecting, using a
 * ConnectivityManager fetched lazily from the application context and cached in a static field
 * shared by all callers.
 */
package com.lorsatra.app.android.api.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorsatra.app.android.LorsaTraApplication;

public final class InternetConnection {



	/**
	 * ConnectivityManager instance, or null if the system service could not be obtained.
	 */
	@Nullable
	private static ConnectivityManager connectivityManager;

	/**
	 * Returns true if the network is currently connected or connecting, false otherwise.
	 */
	public static boolean isConnected() {
		return isConnected(LorsaTraApplication.getInstance());
	}



	/**
	 * The double-checked lock fetches the service once. If the lookup yields null, the field stays
	 * null, this call returns false, and the next call tries the lookup again. A null active
	 * NetworkInfo, meaning no default network, also gives false.
	 */
	private static boolean isConnected(@NonNull final Context context) {
		if (connectivityManager == null) {
			synchronized (InternetConnection.class) {
				if (connectivityManager == null) {
					connectivityManager =
							ContextCompat.getSystemService(context, ConnectivityManager.class);
				}
			}
		}

		if (connectivityManager == null) {
			return false;
		} else {
			@SuppressLint("MissingPermission") final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			return networkInfo != null && networkInfo.isConnectedOrConnecting();
		}
	}

	private InternetConnection() {

	}
}
