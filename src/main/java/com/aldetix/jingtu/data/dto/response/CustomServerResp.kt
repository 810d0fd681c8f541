/*
 * Holds one custom server response record as a mutable, Java-serializable value; every property
 * has a default, so an instance can be built with no arguments and filled in afterwards.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * As a data class, equality, hashing and copy use every listed property; the two keys and the end
 * date are non-null strings, and the status and second counters start at zero.
 */
data class CustomServerResp (
    var csiId : String? = null,
    var timeCreate : String? = null,
    var timeStamp : String? = null,
    var csiName : String? = null,
    var csiDesc : String? = null,
    /**
     * CSI对戏密钥1
     */
    var csiGmKey: String = "",
    /**
     * CSI对戏密钥2
     */
    var csiUsrKey: String = "",
    var gmId: String? = null,
    var gmNickName: String? = null,
    var usrId: String? = null,
    var usrNickName: String? = null,
    var modFlag: String? = null,
    var modId: String? = null,
    var modName: String? = null,
    var csiStt: Int = 0,
    var gmUpdateTime: String? = null,
    var gmUpdateTimeSecond: Int = 0,
    var usrUpdateTime: String? = null,
    var msiId: String? = null,
    var msiName: String? = null,
    var usrUpdateTimeSecond: Int = 0,
    var csiEndDate: String = ""
) : Serializable
