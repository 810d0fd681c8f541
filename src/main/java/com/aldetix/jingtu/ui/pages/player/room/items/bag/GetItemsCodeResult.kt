/*
 * Turns one SearchItemCodeResp result into user feedback. A Failure shows and logs its message,
 * while a Success may show a toast and passes the response's rolItmCode string to successFun.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.SearchItemCodeResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

class GetItemsCodeResult(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val successFun: (String) -> Unit
) : suspend DataResult<SearchItemCodeResp>.() -> Unit {
    override suspend fun invoke(result: DataResult<SearchItemCodeResp>) {
        if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
            if (toastMsg.isEmpty()) {
                if (errorMsg.isNotEmpty()) showToast(errorMsg)
            } else {
                // When toastMsg is set, the failure toast joins it with the failure suffix and the
                // server message; for example, toastMsg X and error E give "X失败: E".
                showToast("${toastMsg}失败: $errorMsg")
            }
            Timber.e("fail: $errorMsg")
        }

        if (result is DataResult.Success) {
            val resp = result.value
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }
            successFun(resp.rolItmCode)
        }
    }
}
