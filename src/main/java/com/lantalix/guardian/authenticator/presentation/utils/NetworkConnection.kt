package com.lantalix.guardian.authenticator.presentation.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Connectivity as LiveData: true when a network with internet comes up, false when it is lost.
 * The callback is registered only while observed. The current state (a default network or none)
 * is taken on activation; a state equal to the one already held emits nothing, so each emission
 * is a change.
 */
class NetworkConnection(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (value != true) postValue(true)
        }

        override fun onLost(network: Network) {
            if (value != false) postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        val connected = connectivityManager.activeNetwork != null
        if (value != connected) value = connected
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
