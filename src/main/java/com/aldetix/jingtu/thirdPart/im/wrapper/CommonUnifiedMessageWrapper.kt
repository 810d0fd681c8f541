/*
 * Builds the sender header that each outgoing UnifiedMessage starts from. It reads the user id and
 * mode flags from SpUtil, and names and avatars from GameInfoLocalStorage, on every call, so the
 * result follows the current mode. The overload and the GM variant first call the parameterless
 * builder, then overwrite sendType and targetMap, so the base sendType is only a default.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper

import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject

class CommonUnifiedMessageWrapper @Inject constructor(
    private val local: GameInfoLocalStorage
) {
    fun getCommonUnifiedMessage(): UnifiedMessage {
        return UnifiedMessage().apply {
            usrId = SpUtil.getId()
            content = ""
            sendType = 0// 默认是群发
            rmk = ""
            val usrNickName: String
            val usrHead: String
            val usrHeadId: String
            val usrType: String
            // In GM mode the name and avatar come from room info, and in player mode from the role
            // card. In both modes, modFlag below comes from the role card.
            if (SpUtil.isGmMode) {
                usrNickName = local.gameInfoModel.roomInfoModel.gmNickName
                usrHead = local.gameInfoModel.roomInfoModel.gmHead
                usrHeadId = "0"// host头像id是0
                usrType = "G"
            } else {
                usrNickName = local.roleGameInfoModel.roleInfoModel.rolName
                usrHead = local.roleGameInfoModel.roleInfoModel.avatarUriSuffix
                usrHeadId = local.roleGameInfoModel.roleInfoModel.avatarId
                usrType = "P"
            }
            // The super GM flag overrides both branches. For example, a super GM in player mode
            // sends type S with the role's name and avatar.
            this.usrType = if (SpUtil.isSuperGmMode) "S" else usrType// 超级管理员mode下类型为S
            this.usrNickName = usrNickName
            this.usrHead = usrHead
            this.usrHeadId = usrHeadId
            modFlag = local.roleGameInfoModel.roleInfoModel.modFlag
        }
    }

    /**
     * A call with no arguments resolves to the parameterless overload above, so these defaults
     * apply only when some argument is passed. If isPrivate is true and targetSet is null, the
     * result has sendType 1 and an empty map.
     */
    fun getCommonUnifiedMessage(
        isPrivate: Boolean = false,
        targetSet: Set<RoomMember>? = null
    ): UnifiedMessage {
        return getCommonUnifiedMessage().apply {
            if (isPrivate) {
                this.sendType = 1
                val targetMap: HashMap<String, String> = HashMap()
                // Because entries are keyed by id, several GM members collapse into key 0, where
                // the last name wins; repeated user ids overwrite the same way.
                targetSet?.forEach {
                    // GM 的目标 id 固定为 "0"
                    if (it.isGm) {
                        targetMap["0"] = it.rolName
                    } else {
                        targetMap[it.usrId] = it.rolName // 群聊的时候userId存的是userId
                    }
                }
                this.targetMap = targetMap
            } else {
                this.sendType = 0
            }
        }
    }

    /**
     * Sends privately to the fixed GM key 0, with a fixed display name instead of the room's GM
     * nickname.
     */
    fun getToGMCommonUnifiedMessage(): UnifiedMessage {
        return getCommonUnifiedMessage().apply {
            sendType = 1
            this.targetMap = hashMapOf("0" to "主持人")
        }
    }
}
