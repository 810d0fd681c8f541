package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.ui.item.BasicItem

internal suspend fun RoleInfoViewModel.deleteRoleBasicTraitResponse(
    item: BasicItem
): CommonResponseJson<Any> {
    // The cast assumes the item holds a RoleInfo.Basic; only its rolBscId is sent.
    return repo.deleteRoleBasicTrait((item.data as RoleInfo.Basic).rolBscId)
}
