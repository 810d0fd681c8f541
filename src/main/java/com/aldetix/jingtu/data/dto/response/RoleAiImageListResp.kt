/*
 * Serializable data class for a response carrying two lists of RoleAiImageModel plus an id and
 * numeric fields.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageModel
import java.io.Serializable

/**
 * Both lists default to new empty mutable lists, while the id and Int fields have no defaults.
 */
data class RoleAiImageListResp(
    var gupId: String,//String
    var puaValue: Int,//Int
    var puaValueDebris: Int,//Int
    var gptStt: Int,//Int
    var userImageList: MutableList<RoleAiImageModel> = mutableListOf(),
    var lastImageList: MutableList<RoleAiImageModel> = mutableListOf(),
    ) : Serializable
