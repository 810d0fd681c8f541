/*
 * Reacts to Wi-Fi state, Wi-Fi network state and connectivity broadcasts by logging them and
 * updating the flag on NetworkStateListener. A connected CONNECTIVITY_ACTION sets the flag to 0. A
 * drop sets it to 1 only when no active network is still connected. A connection reported by
 * either network broadcast also triggers an app-wide NETWORK_AVAILABLE broadcast.
 */
package com.aldetix.jingtu.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Parcelable
import android.util.Log
import com.aldetix.jingtu.App
import com.aldetix.jingtu.net.NetworkStateListener
import timber.log.Timber

class NetworkConnectChangedReceiver : BroadcastReceiver() {

    private val TAG = "NetworkState"

    override fun onReceive(context: Context, intent: Intent) {
        // 监听WIFI状态变化
        if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
            // When the extra is missing this returns 0, and the log cannot tell that apart from a
            // reported state of 0.
            val wifiState = intent.getIntExtra(
                WifiManager.EXTRA_WIFI_STATE, 0
            )
            Log.e(TAG, "wifiState:$wifiState")
        }

        // 监听网络状态变化
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION == intent.action) {
            val parcelableExtra = intent
                .getParcelableExtra<Parcelable>(WifiManager.EXTRA_NETWORK_INFO)
            parcelableExtra?.let {
                // The cast assumes the extra is a NetworkInfo, which is the type the platform
                // stores under EXTRA_NETWORK_INFO.
                val info = it as NetworkInfo
                val isConnected = info.state == NetworkInfo.State.CONNECTED
                Log.e(TAG, "isConnected:$isConnected")

                // Unlike the connectivity branch below, a Wi-Fi connect here sends the available
                // broadcast but leaves the state flag unchanged.
                if (isConnected) {
                    handleNetworkAvailable()
                } else {
                    // Losing this one network does not mean the device is offline. The flag
                    // becomes 1 only if the active network is also not connected, and a null
                    // activeNetworkInfo counts as not connected.
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (cm.activeNetworkInfo?.isConnected != true) {
                        NetworkStateListener.setNetworkState(1)
                    }
                }
            }
        }

        // 监听网络连接状态变化
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val extraInfo =
                intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
            extraInfo?.let { netInfo ->
                if (NetworkInfo.State.CONNECTED == netInfo.state && netInfo.isAvailable) {
                    when (netInfo.type) {
                        ConnectivityManager.TYPE_WIFI -> {
                        }

                        ConnectivityManager.TYPE_MOBILE -> {
                        }

                        ConnectivityManager.TYPE_ETHERNET -> {
                        }
                    }
                    // The flag is set to 0 before the available broadcast goes out, so receivers
                    // of that broadcast already see the updated state.
                    NetworkStateListener.setNetworkState(0)
                    handleNetworkAvailable()
                } else {
                    // getConnectionType returns an empty string for types other than mobile and
                    // Wi-Fi, so an Ethernet drop logs only the suffix.
                    Log.e(TAG, "${getConnectionType(netInfo.type)}断开")
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (cm.activeNetworkInfo?.isConnected != true) {
                        NetworkStateListener.setNetworkState(1)
                    }
                }
            }
        }
    }

    /**
     * 处理网络可用时的逻辑
     */
    private fun handleNetworkAvailable() {
        // Any exception from sending is caught and logged, so a failed broadcast does not
        // propagate out of onReceive.
        try {
            // 发送广播通知网络可用
            val intent = Intent("com.aldetix.jingtu.NETWORK_AVAILABLE")
            App.appContext.sendBroadcast(intent)
            Timber.d("NetworkConnectChangedReceiver___NetworkAvailable___Broadcast sent")
        } catch (e: Exception) {
            Timber.e("NetworkConnectChangedReceiver___handleNetworkAvailable___Error:${e.message}")
        }
    }

    private fun getConnectionType(type: Int): String {
        return when (type) {
            ConnectivityManager.TYPE_MOBILE -> "3G网络数据"
            ConnectivityManager.TYPE_WIFI -> "WIFI网络"
            else -> ""
        }
    }
}
