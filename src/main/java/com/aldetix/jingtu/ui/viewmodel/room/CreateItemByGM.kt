/*
 * Creates an item on the server. On verified success the item gets its new id and goes first in
 * the bag list, which becomes the custom item state, and the caller's flag is set.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * 创建物品
 */
suspend fun GmItemViewModel.createItemByGM(
    item: Item,
    bagItems: MutableList<Item>?,
    result: Ref.BooleanRef
) {
    val response = getAsyncResult(true) {
        repo.createItemByGM(item, item, true)
    }
    if (VerifyResponseUtil.isJsonSuccess(response, "创建物品失败：")) {
        item.itmId = response!!.body!!.itmId
        bagItems?.add(0, item)
        // The same list instance is assigned, so the state shares it with the caller, and a null
        // bag sets the state to null.
        _customItems.value = bagItems
        showToast("创建【${item.itmName}】成功")
        // The flag tells the caller about success, since the function returns nothing; on failure
        // it is left unchanged.
        result.element = true
    }
}
