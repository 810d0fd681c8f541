/*
 * A serializable role-image record whose every field has a default, so it can be built with no
 * arguments. The list adapter reads imageString and gupImage to pick the image source.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import java.io.Serializable

data class RoleAiImageModel(
    var gupId: String = "",
    val lrpId: String = "",
    val luaId: String = "",
    val usrId: String = "",
    val rolId: String = "",
    var rolName: String = "",
    var lrpContent: String = "",
    val lrpModel: String = "",
    var lrpImage: String = "",
    var lrpSex: Int = 0,
    val imageString: String = "",
    var gupImage: String = "",
    var gptId: String = "",
    val lrpPower: Int = 0,
    val lrpStt: Int = 0,
    val lrpIndex: Int = 0,
    val gptIndex: Int = 0
) : Serializable
