/*
 * Builds the ordered JSON body for creating or editing a custom item and posts it through
 * repo.api.createCustomItem. The user, role, room and bag ids come from the repo, and the item
 * fields come from newItemModel. The isCreate flag decides whether useType is 0 or 1, and only an
 * edit sends the old item's id, count and weight.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.CreateCustomItemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.utils.SpUtil

internal suspend fun createItemByUserRemoteRequest(
    repo: RoleItemRepo,
    isCreatedByGM: Boolean,
    newItemModel: ItemModel,
    oldItemModel: ItemModel,
    isCreate: Boolean
): TrpgNetworkResponse<CreateCustomItemResp> {
    // The true argument makes the fastjson object keep the keys in the order they are put.
    val params = JSONObject(true)
    if (isCreatedByGM) {
        //GM操作时使用当前查看角色的用户ID
        params["usrId"] = GameInfoData.nowGmCheckRoleUsrId
    } else {
        params["usrId"] = repo.spUtil.id
    }
    params["rolId"] = repo.local.roleGameInfoModel.roleInfoModel.rolId
    params["romId"] = repo.local.gameInfoModel.roomInfoModel.romId
    params["bagId"] = repo.local.roleItemsModel.bagId
    params["itmName"] = newItemModel.name
    params["itmDesc"] = newItemModel.desc
    params["itmType"] = newItemModel.typeId
    params["itmName1st"] = newItemModel.type
    params["itmWeight"] = newItemModel.weight
    params["itmCount"] = newItemModel.count
    params["itmRarity"] = newItemModel.rarityId
    params["itmMethod"] = newItemModel.methodId
    // Sends the smaller of the new maximum and the old current durability. For example, old value
    // 8 with new max 5 sends 5, and with new max 10 sends 8.
    params["itmDurValue"] = if (newItemModel.durableMax < oldItemModel.durableValue) {
        newItemModel.durableMax
    } else {
        oldItemModel.durableValue
    }
    params["itmDurMax"] = newItemModel.durableMax
    params["itmDescSecret"] = newItemModel.secret
    // The flag is inverted: a sellable item sends 0, and a non-sellable item sends 1.
    params["isShop"] = if (newItemModel.isSellable) 0 else 1
    params["itmTag"] = newItemModel.getLabelRemote()
    // itmExplain is only included when the room's csiId is a free or custom server.
    if (SpUtil.isFreeServerOrCustomServer(repo.local.gameInfoModel.roomInfoModel.csiId)) {
        //免费服务器，自定义服务器
        params["itmExplain"] = newItemModel.explain
    }
    // A create always sends price 0 and carries no rolItmId.
    if (isCreate) {
        params["useType"] = 0
        params["itmPrice"] = 0
    } else {
        // On the official server, an edit also sends price 0 whatever newItemModel.price holds.
        params["itmPrice"] = if (SpUtil.isOfficialServer()) 0 else newItemModel.price
        params["useType"] = 1
        params["rolItmId"] = oldItemModel.rolItmId
        params["oldItmCount"] = oldItemModel.count
        params["oldItmWeight"] = oldItemModel.weight
    }
    val body = TrpgRequestBody.create(params)
    return repo.api.createCustomItem(body)
}
