/*
 * Deletes one pick item on the GM side through the repository; only after the response is verified
 * as successful does it show a toast and re-run searchPickItemsByGM, so the list is fetched again
 * rather than edited locally.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal class DeletePickItemByGmAction(
    private val model: GmItemViewModel,
    private val item: Item
) {
    suspend fun run() {
        val resp = model.getAsyncResult(true) {
            model.repo.deletePickItemByGm(item)
        } as CommonResponseJson<*>
        if (VerifyResponseUtil.isJsonSuccess(resp, "【${item.itmName}】删除失败：")) {
            showToast("【${item.itmName}】删除成功")
            model.searchPickItemsByGM()
        }
    }
}
