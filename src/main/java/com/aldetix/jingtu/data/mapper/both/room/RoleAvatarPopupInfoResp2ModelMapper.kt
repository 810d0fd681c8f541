/*
 * Converts a role avatar popup response into its UI model by copying fields straight across. A
 * missing attribute list or buff list becomes an empty list, and a missing description becomes an
 * empty string. The numeric like code and the blacklist flag become a DianZanState and a boolean.
 */
package com.aldetix.jingtu.data.mapper.both.room

import com.aldetix.jingtu.data.dto.response.RoleAvatarPopupInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.ui.pages.both.game.avatar.DianZanState

import javax.inject.Inject

class RoleAvatarPopupInfoResp2ModelMapper @Inject constructor() :
    Mapper<RoleAvatarPopupInfoResp, RoleAvatarPopupInfoModel> {
    override fun map(input: RoleAvatarPopupInfoResp): RoleAvatarPopupInfoModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: RoleAvatarPopupInfoResp): RoleAvatarPopupInfoModel {
        // Arguments are positional, so their order must match the model constructor's parameters.
        // An isBlack of 0 becomes true and any other value becomes false.
        var model = RoleAvatarPopupInfoModel(
            resp.rolId,
            resp.usrId,
            resp.usrNickName,
            resp.rolName,
            resp.rolHead,
            resp.rolHeadId,
            resp.rolHeadAi,
            resp.gupId,
            resp.modFlag,
            resp.rolLevel,
            resp.rolSex,
            resp.rolClass,
            resp.rolClassName,
            resp.bagCapacity,
            resp.bagCapacityMax,
            resp.attributeList ?: mutableListOf()
            , resp.buffList ?: mutableListOf(),
            when (resp.gpbType) {
                // gpbType 1 maps to Liked and 2 maps to DisLiked. Every other code falls to
                // UnSelected, so an unexpected value never fails the mapping.
                1 -> DianZanState.Liked
                2 -> DianZanState.DisLiked
                else -> DianZanState.UnSelected
            },
            resp.isBlack == 0,
            resp.gpbDesc ?: ""
        )
        return model
    }

}
