package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson

internal suspend fun RoleInfoViewModel.addRoleBuffResponse(
    bufName: String,
    bufDesc: String
): CommonResponseJson<RoleInfo.Buff> {
    // Only the server call; the caller builds the local buff item.
    return repo.addRoleBuff(bufName, bufDesc)
}
