package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * 购买物品
 * @param item 物品
 * @param count 数量
 * @param bagItemsTemp 需更新的背包物品列表
 */
private suspend fun RoleItemViewModel.buyItem(item: Item, count: Int, bagItemsTemp: MutableList<Item>?) {
    val jsonResponse: CommonResponseJson<Item>? = getAsyncResult(true) { buyItemResponse(item, count) }
    // 购买成功
    if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "购买物品失败："))
    {
        showToast("购买物品成功")
        // Capacity grows by weight times count, e.g. weight 2 and count 3 adds 6; a null capacity
        // stays null.
        _bagCapacity.value = _bagCapacity.value?.plus(item.itmWeight * count)
        _myMoney.value = _myMoney.value?.minus(item.itmPrice * count)
        val rolItmId = jsonResponse?.body?.rolItmId
        // 是否已有，有的话增加数量
        var isItemExist = false
        // Matching is by the rolItmId the server returned, so a repeat purchase adds to the
        // existing stack.
        bagItemsTemp?.forEach {
            if (it.rolItmId == rolItmId) {
                it.itmCount += count
                isItemExist = true
            }
        }
        // 否则加入新的
        if (isItemExist == false)
        {
            val newItem = item.copy()
            // Throws if the server's success body carries no rolItmId.
            newItem.rolItmId = rolItmId!!
            newItem.bagId = myBagId.value!!
            newItem.itmCount = count
            bagItemsTemp?.add(0, newItem)
        }
        // A null list leaves the bag items null.
        _bagItems.value = bagItemsTemp
    }
}
