/*
 * Reads the wlan0 interface's hardware address through java.net and turns any lookup error into
 * null.
 */
package com.aldetix.jingtu.utils

import java.net.NetworkInterface

/**
 * 无线网卡信息。
 */
object MyWifiManager {

    /** wlan0 的硬件（MAC）地址，没有该网卡或取不到时为 null */
    @JvmStatic
    fun getWifiHardwareAddress(): ByteArray? =
        try {
            NetworkInterface.getByName("wlan0")?.hardwareAddress
        } catch (e: Exception) {
            null
        }
}
