/*
 * Asks the repository to open or close the shop and mirrors the outcome into roomVM.isShopOpen:
 * success stores the requested state, and failure assigns the current value again.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal class OpenShopAction(
    private val model: GmItemViewModel,
    private val openShop: Boolean,
    private val roomVM: RoomViewModel
) {
    suspend fun run() {
        val resp = model.getAsyncResult(true) {
            model.repo.openShop(openShop)
        } as CommonResponseJson<*>
        // For example, openShop = true gives 开启商店, so the success toast reads 开启商店成功.
        val logStr = if (openShop) "开启商店" else "关闭商店"
        if (VerifyResponseUtil.isJsonSuccess(resp, "${logStr}失败：")) {
            showToast("${logStr}成功")
            // Only a verified success changes the stored flag to the requested state.
            roomVM.isShopOpen.value = openShop
        } else {
            // Re-emit the current state so observers reset to it
            roomVM.isShopOpen.value = roomVM.isShopOpen.value
        }
    }
}
