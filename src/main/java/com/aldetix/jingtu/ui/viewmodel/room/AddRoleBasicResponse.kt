package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson

/**
 * Only the server call; the caller handles toasts and list updates.
 */
internal suspend fun RoleInfoViewModel.addRoleBasicResponse(
    basic: RoleInfo.Basic,
): CommonResponseJson<RoleInfo.Basic> {
    return repo.addRoleBasic(basic)
}
