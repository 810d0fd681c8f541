/*
 * Immutable Serializable session detail; all fields have defaults (empty strings, zero online
 * count), so no-argument construction works.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class OfficialStartGameDetailResp(
    // 开黑ID
    val mriId: String = "",
    // 开黑名称
    val mriName: String = "",
    // 场次时间
    val msiDate: String = "",
    // 开始时间
    val msiStartTime: String = "",
    // 场次时间
    val msiDateTime: String = "",
    // 地点
    val msiName: String = "",
    // 在线人数
    val msiOnline: Int = 0
) : Serializable
