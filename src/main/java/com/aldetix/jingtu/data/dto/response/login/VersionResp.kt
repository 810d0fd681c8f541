package com.aldetix.jingtu.data.dto.response.login

import java.io.Serializable

/**
 * SYS0194 最新安装包信息。versionCode is the server's version name string (compared with the
 * installed versionName); updateTime is "yyyyMMddHHmm...".
 */
data class VersionResp(
    var versionCode: String = "",
    var versionMsg: String = "",
    var versionUri: String = "",
    var varsionSize: String = "",
    var updateTime: String? = ""
) : Serializable
