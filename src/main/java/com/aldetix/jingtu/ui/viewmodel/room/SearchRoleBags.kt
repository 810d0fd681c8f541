package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.RoleBagsResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * Loads the role's bag list and splits it into bag values and storage values.
 */
internal class SearchRoleBags(private val viewModel: RoleItemViewModel, private val roleInfo: RoleInfo) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val response = viewModel.getAsyncResult(ifParseUseDefultType = true, SearchRoleBagsResponse(viewModel, roleInfo)) as CommonResponseJson?
        if (VerifyResponseUtil.isJsonSuccess(response, "物品查询失败：")) {
            val body = (response?.body as RoleBagsResp?)
            viewModel._bagList.value = body?.bagList
            // Entry 0 is taken as the bag and entry 1 as the storage, so the list must hold at
            // least two entries. A null list sets all six values to null.
            viewModel._myBagId.value = viewModel._bagList.value?.get(0)?.bagId
            viewModel._bagCapacity.value = viewModel._bagList.value?.get(0)?.bagCapacity
            viewModel._bagCapacityMax.value = viewModel._bagList.value?.get(0)?.bagCapacityMax
            viewModel._myStorageId.value = viewModel._bagList.value?.get(1)?.bagId
            viewModel._storageCapacity.value = viewModel._bagList.value?.get(1)?.bagCapacity
            viewModel._storageCapacityMax.value = viewModel._bagList.value?.get(1)?.bagCapacityMax
        }
    }
}
