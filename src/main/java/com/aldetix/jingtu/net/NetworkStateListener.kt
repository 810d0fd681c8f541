/*
 * Holds the app-wide network state in one volatile int and registers the receivers that keep it
 * current. init registers NetworkConnectChangedReceiver for the system connectivity and Wi-Fi
 * actions. It also registers a second receiver that passes the app's own ACTION_NETWORK_AVAILABLE
 * broadcast to App.appViewModel.onNetworkAvailable. Other code reads the state through
 * getNetworkState or isNetworkAvailable.
 */
package com.aldetix.jingtu.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.NetworkConnectChangedReceiver
import timber.log.Timber

/**
 * App-wide network state. NetworkConnectChangedReceiver records each system change here and, when
 * the network comes back, sends ACTION_NETWORK_AVAILABLE, on which the app view model reconnects
 * the IM.
 */
object NetworkStateListener {

    const val ACTION_NETWORK_AVAILABLE = "com.aldetix.jingtu.NETWORK_AVAILABLE"

    /** 0 网络可用，1 网络断开 */
    @Volatile
    private var networkState = 0

    private var registered = false

    fun init(context: Context) {
        // Later calls return here, so each receiver is registered only once per process.
        if (registered) return
        registered = true
        // Registering on the application context keeps both receivers for the life of the process
        // instead of tying them to one Activity.
        val app = context.applicationContext
        val systemChanges = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        }
        // RECEIVER_NOT_EXPORTED stops other apps from sending to these receivers, while system
        // broadcasts still reach them.
        ContextCompat.registerReceiver(
            app, NetworkConnectChangedReceiver(), systemChanges, ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.d("NetworkStateListener___NetworkAvailable")
                App.appViewModel.onNetworkAvailable()
            }
        }, IntentFilter(ACTION_NETWORK_AVAILABLE), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun setNetworkState(state: Int) {
        networkState = state
    }

    fun getNetworkState(): Int = networkState

    /**
     * Any value other than 0 counts as unavailable, not only 1.
     */
    fun isNetworkAvailable(): Boolean = networkState == 0
}
