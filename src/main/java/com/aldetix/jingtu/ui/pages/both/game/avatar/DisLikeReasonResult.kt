/*
 * Shows a fixed toast for a dislike result: a failure toast appends the server's error message,
 * and a success toast uses fixed text.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse

internal fun disLikeReasonResult(it: DataResult<EmptyNetworkResponse>) {
    if (it is DataResult.Failure){
        showToast("点踩失败: "+it.errorMsg)
    }
    if (it is DataResult.Success){
        it.value
        showToast("点踩成功，印象分-1")
    }
}
