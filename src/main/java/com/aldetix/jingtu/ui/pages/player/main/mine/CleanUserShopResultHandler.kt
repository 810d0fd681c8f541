/*
 * Turns a CardMyListResp result into feedback: a Failure is toasted and logged; a Success may
 * toast, resets three stored user info fields, then calls sunFunction.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.CardMyListResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.DateUtils
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

/**
 * user_mine_vm 数据成功时状态处理
 */
class CleanUserShopResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val sunFunction: () -> Unit
) {
    suspend operator fun invoke(result: DataResult<CardMyListResp>) {
        if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
            // Without a label, the server's errorMsg is shown as it is and skipped when empty;
            // with label X, the toast reads "X失败: " followed by errorMsg.
            if (toastMsg.isEmpty()) {
                if(errorMsg.isNotEmpty()) showToast(errorMsg)
            } else showToast("${toastMsg}失败: $errorMsg")
            Timber.e("fail: $errorMsg")
        }
        if (result is DataResult.Success) {
            if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
            // 清理相关数据
            SpUtil.getUserInfoModel()!!.msiName = ""
            SpUtil.getUserInfoModel()!!.usrMsiDate = DateUtils.getCurrentDateYYYYMMDD()
            SpUtil.getUserInfoModel()!!.msiProvinceCode = ""

            sunFunction()
        }
    }
}
