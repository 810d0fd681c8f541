/*
 * Holds the current game's state in memory as one app-wide instance: shared room info, player-side
 * and GM-side models, other players' role list and enum data. clearAll replaces only the five room
 * models with fresh empty ones, so the guide model, role list and enums survive it. Assigning
 * anEnums also passes its enum list on to GameInfoData.
 */
package com.aldetix.jingtu.data.local

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.data.model.both.core.BothGameInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomItemsModel
import com.aldetix.jingtu.data.model.gm.GmGameInfoModel
import com.aldetix.jingtu.data.model.us.GmTestModel
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.model.us.room.RoleGameInfoModel
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameInfoLocalStorage @Inject constructor() {

    /**
     * The shared SpUtil instance is fetched once, when this singleton is built.
     */
    val spUtil = SpUtil.getInstance()

    var guideRoleModel = GmTestModel()
    var gameInfoModel = BothGameInfoModel()// 通用房间信息
    var roleGameInfoModel = RoleGameInfoModel()
    var gmGameInfoModel = GmGameInfoModel()

    var roleItemsModel = RoleItemsModel()// 玩家房间信息相关的所有字段

    var roomItemsModel = RoomItemsModel()// GM房间信息相 关的所有字段

    var roleList = mutableListOf<RoleInfoModel>()// 其他玩家|玩家列表
    var anEnums = EnumsByListResp()
        set(value) {
            field = value
            // 为GameInfo设置枚举
            GameInfoData.dealwithEnums(field.enumListInfo)
        }

    fun clearAll() {
        gameInfoModel = BothGameInfoModel()
        roleGameInfoModel = RoleGameInfoModel()
        roleItemsModel = RoleItemsModel()
        gmGameInfoModel = GmGameInfoModel()
        roomItemsModel = RoomItemsModel()
    }

    fun logAllData() {
    }

    fun setEnumes(enums: EnumsByListResp) {
    }

    companion object {
        var moneyUnit: String = "金钱"
    }
}
