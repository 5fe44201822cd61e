/*
 * Publishes online status only while it has an active observer. It registers a default-network
 * callback when it becomes active and unregisters it when it goes inactive.
 */
package com.example.volumebooster.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.example.volumebooster.utils.`object`.isNetwork

/**
 * Whether the device is online, while observed: network callbacks update it, and
 * updateConnection() rechecks on demand (after returning from the Wi-Fi settings).
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val appContext = context.applicationContext
    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * These callbacks run off the main thread, hence postValue rather than setting value.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Rechecks instead of posting false, since another network may already be active when
            // the lost one goes.
            postValue(isNetwork(appContext))
        }
    }

    /**
     * Sets value directly, so it must be called on the main thread.
     */
    fun updateConnection() {
        value = isNetwork(appContext)
    }

    override fun onActive() {
        super.onActive()
        // Gives new observers a current value at once, before any callback fires.
        updateConnection()
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
