package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.CreateCustomItemResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * 玩家请求创建物品
 */
private suspend fun RoleItemViewModel.createItemByUser(newItem: Item, bagItems: MutableList<Item>?, result: Ref.BooleanRef) {
    val jsonResponse: CommonResponseJson<CreateCustomItemResp>? = getAsyncResult(true) {
        repo.createItemByUser(newItem, newItem, true, myBagId.value!!)
    }
    // 成功，加入背包
    if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "创建物品失败："))
    {
        newItem.bagId = myBagId.value!!
        // Throws if a successful reply has no body.
        newItem.rolItmId = (jsonResponse?.body!! as CreateCustomItemResp).rolItmId
        bagItems?.add(0, newItem)
        _bagItems.value = bagItems
        // The whole stack counts, e.g. weight 2 and count 4 adds 8.
        _bagCapacity.value = _bagCapacity.value?.plus(newItem.itmWeight * newItem.itmCount)
        showToast("创建【${newItem.itmName}】成功")
        // Tells the caller it worked; left untouched on failure.
        result.element = true
    }
}
