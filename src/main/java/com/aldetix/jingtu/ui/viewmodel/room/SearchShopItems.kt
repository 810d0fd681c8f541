package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.ItemsResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * Items go to this view model, but the open flag goes to the room view model.
 */
internal class SearchShopItems(private val viewModel: RoleItemViewModel, private val roomViewModel: RoomViewModel): suspend () -> Unit {
    override suspend operator fun invoke() {
        val response = viewModel.getAsyncResult(ifParseUseDefultType = true, SearchShopItemsResponse(viewModel)) as CommonResponseJson?
        if (VerifyResponseUtil.isJsonSuccess(response, "物品查询失败：")) {
            val body = (response?.body as ItemsResp?)
            viewModel._shopItems.value = body?.romItmList
            // The shop is open only when shopOpen is exactly "0". A null body or any other value
            // marks it closed.
            roomViewModel.isShopOpen.value = body?.shopOpen == "0"
        }
    }
}
