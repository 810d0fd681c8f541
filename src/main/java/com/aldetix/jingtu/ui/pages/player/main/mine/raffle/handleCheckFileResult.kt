/*
 * Stores a non-null file-detail list in the shared Constant holder before running successFun, so
 * the callback can read it; null shows a download-failure toast instead.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail

suspend fun handleCheckFileResult(
    data: List<DatReadDetail>?,
    successFun: () -> Unit
) {
    if (data != null) {
        Constant.dataDetailResps = data
        successFun()
    } else {
        showToast("下载失败，请稍候重试")
    }
}
