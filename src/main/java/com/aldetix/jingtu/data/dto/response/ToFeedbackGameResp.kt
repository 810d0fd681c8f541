/*
 * Carries a game's details for feedback as a Serializable data class; every field has a default,
 * so it can be built without arguments.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class ToFeedbackGameResp(
    var looId: String = "",
    var msiDate: String = "",
    var msiStartTime: String = "",
    var styName: String = "",
    var modFlag: String = "",
    var looPrice: Int = 0,
    var gmId: String = "",
    var gmHead: String = "",         // 头像
    var gmSex: Int = 2,              // 性别
    var gmNickName: String = "",     // 昵称
    var msiType: Int = 0
): Serializable
