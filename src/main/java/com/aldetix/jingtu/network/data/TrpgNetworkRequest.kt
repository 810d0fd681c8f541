/*
 * Wraps any payload in a request envelope whose header is filled in when the object is built. The
 * init block replaces whatever head the caller passed with one assembled from stored preferences,
 * the current date and time, the app's version name and a per-device id. The body is kept as
 * given.
 */
package com.aldetix.jingtu.network.data

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.aldetix.jingtu.App
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.DateUtils
import com.aldetix.jingtu.utils.PhoneUtil
import com.aldetix.jingtu.utils.SpUtil
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject

data class TrpgNetworkRequest<T>(
    var body: T,
    var head: Head = Head()
) : Serializable {

    // Transient: Gson serializes this request as the body, and must not walk into the view model.
    @Transient
    @Inject
    lateinit var appVM: AppViewModel

    init {
        head = prepareHead()
    }

    private fun prepareHead(): Head {
        val sp = SpUtil.instance
        // When no device id is stored yet, one is obtained from PhoneUtil with a fresh random UUID
        // as its second argument and saved, so later requests reuse it.
        val deviceId = sp.deviceId.ifEmpty {
            val ds = PhoneUtil.getPhoneId(App.appContext, UUID.randomUUID().toString())
            sp.deviceId = ds
            ds
        }
        // tranCode keeps its empty default here, and appType stays "ANDROID".
        return Head(
            busDate = DateUtils.getCurrentDateYYYYMMDD(),
            appVersion = getVersionName(),
            busTime = DateUtils.getCurrentDateHHMMSS(),
            deviceId = deviceId,
            userId = sp.id,
            gmId = sp.roomGmId,
            latitude = SpUtil.latitude,
            longitude = SpUtil.longitude,
            locationCode = SpUtil.locationCode,
            locationWhere = SpUtil.locationWhere,
            serverType = sp.serverType
        )
    }

    //region 版本名
    /**
     * 版本名
     */
    @Synchronized
    fun getVersionName(): String {
        // A failed package lookup or a null versionName gives "0" instead of throwing.
        return try {
            val pm: PackageManager = App.appContext.packageManager
            val pi: PackageInfo = pm.getPackageInfo(App.appContext.packageName, 0)
            pi.versionName ?: "0"
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }
    //endregion

    //region Head 请求头
    data class Head(
        var appType: String = "ANDROID",
        var busDate: String = "",
        var tranCode: String = "",
        var deviceId: String = "",
        var appVersion: String = "",
        var busTime: String = "",
        var userId: String = "",
        var gmId: String = "",
        var latitude: String = "",
        var longitude: String = "",
        var locationCode: String = "",
        var locationWhere: Int = 1,
        var serverType: String = ""
    ) : Serializable
    //endregion
}
