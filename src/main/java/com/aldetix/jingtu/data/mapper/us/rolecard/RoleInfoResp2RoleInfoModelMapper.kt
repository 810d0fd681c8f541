/*
 * Turns a role info response into the basic role card model. Most fields are copied as they are,
 * and a few are converted for display.
 */
package com.aldetix.jingtu.data.mapper.us.rolecard

import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel

import javax.inject.Inject

/**
 * 后端返回的角色基础实体转换为角色卡基础ui展示的model的映射器.
 */
class RoleInfoResp2RoleInfoModelMapper @Inject constructor()
    : Mapper<RoleInfoResp, RoleInfoModel> {

    override fun map(input: RoleInfoResp): RoleInfoModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: RoleInfoResp): RoleInfoModel {
        // rolSex "0" gives 男 and "1" gives 女, while any other value, including an empty one, gives
        // 其他. An empty rolClassName shows as 无. rolHead is kept raw as avatarUriSuffix and also
        // turned into avatarUri through toJingTuFileUri. A null romName becomes an empty string.
        return RoleInfoModel(
            rolName = resp.rolName,
            sex = when (resp.rolSex) {
                "0" -> "男"
                "1" -> "女"
                else -> "其他"
            },
            avatarUriSuffix = resp.rolHead,
            avatarId = resp.rolHeadId,
            avatarUri = resp.rolHead.toJingTuFileUri(),
            avatarAi = resp.rolHeadAi,
            gupId = resp.gupId,
            job = resp.rolClassName.ifEmpty { "无" },
            rolId = resp.rolId,
            usrId = resp.usrId,
            usrHead = resp.usrHead,
            usrName = resp.usrNickName,
            createdDate = resp.timeCreate,
            rolLevel = resp.rolLevel,
            modId = resp.modId,
            rolBelong = resp.rolBelong,
            rolFlag = resp.rolFlag,
            rulId = resp.rulId,
            modUi = resp.modUi,
            romId = resp.romId,
            rolPrice = resp.rolPrice,

            romName = resp.romName.orEmpty(),
            rulName = resp.rulName,
            modName = resp.modName,
            modFlag = resp.modFlag,
            modVersion = resp.modVersion,
        )
    }

}
