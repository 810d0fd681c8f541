/*
 * Serializable record of a card the user owns. Its dcoId also selects a head-frame icon. Every
 * field has a default, so the record can be built with no arguments.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.FrameIconConstant
import java.io.Serializable

data class UserCardOwnModel(
    val dcoId: String = "",
    val pcoId: String = "",
    val pciId: String = "",
    val pcdId: String = "",
    val dcoName: String = "",
    val dcoType : Int = 0,
    val dcoValue: Int = 0,
    val dcoStt: Int = 1,
    var modFlag : String = "",
    val dcoNum: Int = 0,
    val pcoStartDate: String = "",
    val pcoEndDate: String = "",
    val dcoDays : Int = 0,
    val dcoTimes : Int = 0
) : Serializable {
    // 获取对应的头像框图标资源
    fun getFrameIconRes(): Int {
        // Looks up dcoId in frameIconMap. An id that has no entry in the map falls back to
        // icon_head_default.
        return FrameIconConstant.frameIconMap[dcoId] ?: R.drawable.icon_head_default
    }
}
