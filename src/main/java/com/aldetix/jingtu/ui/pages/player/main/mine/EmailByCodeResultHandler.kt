/*
 * Turns an EmailByCodeResp result into toasts: a Failure shows the server message or a labelled
 * failure and is logged; a Success reports the outcome from mecFailNums.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.EmailByCodeResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

/**
 * user_mine_vm 数据成功时状态处理
 */
class EmailByCodeResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean
) {
    suspend operator fun invoke(result: DataResult<EmailByCodeResp>) {
        if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
            if (toastMsg.isEmpty()) {
                if(errorMsg.isNotEmpty()) showToast(errorMsg)
            } else showToast("${toastMsg}失败: $errorMsg")
            Timber.e("fail: $errorMsg")
        }
        if (result is DataResult.Success) {
            val resp = result.value
            // When toastMsg is set and errorShowToast is false, this generic toast is followed by
            // a second one driven by mecFailNums: 0 gives the redeemed message, and 2 gives the
            // invalid-code text with 错误2次.
            if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
            // 成功的逻辑
            if(resp.mecFailNums == 0) showToast("兑换成功，请在邮箱查看")
            else showToast("兑换码无效（错误${resp.mecFailNums}次）\n连续5次错误当日将锁定，次日恢复")
        }
    }
}
