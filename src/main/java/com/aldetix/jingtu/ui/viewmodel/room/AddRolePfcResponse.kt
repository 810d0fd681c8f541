package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.ui.item.PfcOneItem

internal suspend fun RoleInfoViewModel.addRolePfcResponse(
    item: PfcOneItem,
): CommonResponseJson<PfcInfo> {
    // Sends the item's own data object, which the caller later updates in place.
    return repo.addRolePFC(item.data)
}
