package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.ItemsResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal class SerachMyStorageItems(private val viewModel: RoleItemViewModel, private val storageId: String): suspend () -> Unit {
    override suspend operator fun invoke() {
        val response = viewModel.getAsyncResult(ifParseUseDefultType = true, SerachMyStorageItemsResponse(viewModel, storageId)) as CommonResponseJson?
        if (VerifyResponseUtil.isJsonSuccess(response, "物品查询失败：")) {
            val body = (response?.body as ItemsResp?)
            viewModel._storageItems.value = body?.bagInfoList
            // The same response also carries the role's money, so one call refreshes both.
            viewModel._myMoney.value = body?.rolPrice
        }
    }
}
