package com.aldetix.jingtu.common.util

import com.aldetix.jingtu.data.GameInfoData

/**
 * 房间页面共用的当前状态。
 */
object ActivityUtil {

    /** 当前房间里自己角色的 id（进房时随房间信息一起下发），没有进房时为 null */
    val rol_id: String?
        get() = GameInfoData.gameInfo.roleInfo?.rolId
}
