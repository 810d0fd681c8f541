package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.json.response.ItemsResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal suspend fun RoleItemViewModel.serachRoleBagItemsJob(bagId: String) {
    val json = getAsyncResult(showLoading = true) {
        repo.serachRoleBagItems(bagId)
    }
    if (VerifyResponseUtil.isJsonSuccess(json, "物品查询失败：")) {
        // Item list and money come from one response body; nothing changes when the check fails.
        val items = (json?.body as ItemsResp?)?.bagInfoList
        _bagItems.value = items
        _myMoney.value = (json?.body as ItemsResp?)?.rolPrice
    }
}
