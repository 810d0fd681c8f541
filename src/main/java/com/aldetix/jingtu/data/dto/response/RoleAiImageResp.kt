/*
 * Serializable response with two integers, an id string and a list of image models.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageModel
import java.io.Serializable

data class RoleAiImageResp(
    var puaValue: Int,
    var puaValueDebris: Int,
    var gptId: String,
    var imageList: MutableList<RoleAiImageModel> = mutableListOf()
) : Serializable
