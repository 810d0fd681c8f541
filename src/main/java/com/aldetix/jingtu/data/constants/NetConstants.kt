/*
 * Holds server, file-storage and chat settings, and picks the test or production value of several
 * of them through isInDebugMode, which reads a flag from SpUtil. That choice is made once, when
 * the object is first used. Flipping the flag afterwards has no effect on these values until the
 * process restarts.
 */
package com.aldetix.jingtu.data.constants

import com.aldetix.jingtu.utils.SpUtil

object NetConstants {
    const val COMMON_URL_SUFFIX = "/trpg/phone"
    // 谷隆地址
    const val gulong_address_pro = "https://skin.example/"
    const val gulong_address_test = "https://skin-test.example/"
    private const val pro_ip_address = "https://api.example/"
    private const val test_ip_address = "https://api-test.example/"
    private const val pro_file_ip_address =
        "https://mirror-YOUR_COS_APPID.cos.ap-shanghai.myqcloud.com"
    private const val test_file_ip_address =
        "https://test-YOUR_COS_APPID.cos.ap-shanghai.myqcloud.com"
    //对象储存
    const val object_storage_appid = "YOUR_COS_APPID"
    const val object_storage_region = "ap-shanghai"
    /**
     * Follows the same rule as TEMP_FILE_URL, so the bucket and the file host stay on the same
     * side.
     */
    val object_storage_bucket =  if (isInDebugMode()) "test-YOUR_COS_APPID" else "mirror-YOUR_COS_APPID"
    private const val test_tenxun_im_appid = 0
    private const val pro_tenxun_im_appid = 0
    /**
     * This is set when NetConstants is first accessed. For example, if the flag is true at that
     * moment, this stays the test address for the rest of the process.
     */
    val JINGTU_URL = if (isInDebugMode()) test_ip_address else pro_ip_address
    val TEMP_FILE_URL =
        if (isInDebugMode()) test_file_ip_address else pro_file_ip_address
    val tenXunIMAppId =
        if (isInDebugMode()) test_tenxun_im_appid else pro_tenxun_im_appid

    const val apkName = "Trpg-release.apk"

    const val filePath = "/jingtu/"

    /**
     * 判断是否运行在debug模式下，即是否将BuildConfig.DEBUG反置的状态。
     */
    fun isInDebugMode(): Boolean = SpUtil.isForcedReverseBuildConfig()
}
