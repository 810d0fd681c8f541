/*
 * Broadcast receiver that handles Wi-Fi state, Wi-Fi network and general connectivity broadcasts.
 * The first two only write to the log. A connectivity broadcast that carries network info calls
 * NetworkStateListener.getNetworkState() whether the network came up or went down. The three
 * action checks are separate ifs, so each intent is tested against all of them.
 */
package com.aldetix.jingtu.sys.newListener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Parcelable
import android.util.Log

import com.aldetix.jingtu.net.NetworkStateListener

class NetworkConnectChangedReceiver : BroadcastReceiver() {

    private val TAG = "NetworkState"

    override fun onReceive(context: Context, intent: Intent) {

        if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {//wifi打开与否
            // If the extra is missing, the logged value is the 0 default.
            val wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)
            Log.e(TAG, "wifiState:$wifistate")
        }

        if (WifiManager.NETWORK_STATE_CHANGED_ACTION == intent.action) {//wifi连接上与否

            val parcelableExtra = intent.getParcelableExtra<Parcelable>(WifiManager.EXTRA_NETWORK_INFO)
            if (parcelableExtra != null) {
                val info = parcelableExtra as NetworkInfo
                val isConnected = info.state == NetworkInfo.State.CONNECTED
                Log.e(TAG, "isConnected:$isConnected")
            }
        }

        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {//网络连接变化
            val state = intent.getParcelableExtra<Parcelable>(ConnectivityManager.EXTRA_NETWORK_INFO) as NetworkInfo?

            if (state != null) {

                // A network counts as up only when it is both connected and available. Any other
                // state, such as connecting or disconnected, first logs which network type was
                // lost. Both branches then make the same getNetworkState call.
                if (NetworkInfo.State.CONNECTED == state.state && state.isAvailable) {
                    NetworkStateListener.getNetworkState()
                } else {
                    Log.e(TAG, getConnectionType(state.type) + "断开")

                    NetworkStateListener.getNetworkState()
                }
            }

        }
    }

    /**
     * Maps the legacy ConnectivityManager type to a label. Any type other than mobile or Wi-Fi
     * returns an empty string, so the disconnect log then shows only its suffix.
     */
    private fun getConnectionType(type: Int): String {
        var connType = ""
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据"
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络"
        }
        return connType
    }
}
