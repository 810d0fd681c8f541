/*
 * Carries the data for a role's avatar popup: user and role identity, head image, level, class,
 * bag capacity, attribute and buff lists, like state, shield flag and dislike reason.
 */
package com.aldetix.jingtu.data.model.both

import com.aldetix.jingtu.data.constants.FrameIconConstant
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.ui.pages.both.game.avatar.DianZanState
import java.io.Serializable

/**
 * Every property is a mutable var with a default, so an empty instance can be built and filled
 * later; rolHeadId starts as "0", which frameIconRes looks up, falling back to 0.
 */
data class RoleAvatarPopupInfoModel(
    var rolId: String = "",
    var usrId: String = "",
    var usrNickName: String = "",
    var rolName: String = "",
    var rolHead: String = "",
    var rolHeadId: String = "0",
    var rolHeadAi: String = "",
    var gupId: String = "",
    var modFlag: String = "",
    var rolLevel: String = "",
    var rolSex: String = "",
    var rolClass: String = "",
    var rolClassName: String = "",
    var bagCapacity: String = "",
    var bagCapacityMax: String = "",
    var attributeList: List<RoleInfoResp.AttrResp> = ArrayList(),
    var buffList: List<RoleInfoResp.Buff> = ArrayList(),
    var dianZanState: DianZanState = DianZanState.UnSelected,
    var isShield: Boolean = false,
    var dislikeReason: String = ""
) : Serializable {

    // Frame icon resource for the head frame id, 0 when the id is unknown
    val frameIconRes: Int
        get() = FrameIconConstant.frameIconMap[rolHeadId] ?: 0

}
