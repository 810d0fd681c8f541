/*
 * Deletes one custom item on the GM side through the repository and, once the response is verified
 * as successful, shows a toast and hands the caller's list back to _customItems without that item.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal class DeleteCustomItemByGmAction(
    private val model: GmItemViewModel,
    private val item: Item,
    private val listTemp: MutableList<Item>?
) {
    suspend fun run() {
        val resp = model.getAsyncResult(true) {
            model.repo.gmDeleteItem(item)
        } as CommonResponseJson<*>
        if (VerifyResponseUtil.isJsonSuccess(resp, "${item.itmName}删除失败：")) {
            showToast("${item.itmName}删除成功")
            // The caller's list is changed in place, and the list object itself is then assigned;
            // a null list skips the removal and sets _customItems to null.
            listTemp?.remove(item)
            model._customItems.value = listTemp
        }
    }
}
