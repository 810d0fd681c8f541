/*
 * Deletes one shop item on the GM side through the repository and, once the response is verified
 * as successful, shows a toast and re-runs searchShopItemsByGM with the room view model to fetch
 * the shop list again.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal class DeleteShopItemByGmAction(
    private val model: GmItemViewModel,
    private val item: Item,
    private val roomVM: RoomViewModel
) {
    suspend fun run() {
        val resp = model.getAsyncResult(true) {
            model.repo.deleteShopItemByGm(item)
        } as CommonResponseJson<*>
        // On a failed check nothing is refreshed; only the failure prefix built here is handed to
        // isJsonSuccess.
        if (VerifyResponseUtil.isJsonSuccess(resp, "【${item.itmName}】删除失败：")) {
            showToast("【${item.itmName}】删除成功")
            model.searchShopItemsByGM(roomVM)
        }
    }
}
