/*
 * Reports a like request only by toast: a fixed message on Success, the failure prefix plus
 * errorMsg on Failure, and nothing for any other DataResult variant.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse

class LikeUserResultHandler {
    operator fun invoke(result: DataResult<EmptyNetworkResponse>) {
        when (result) {
            is DataResult.Success -> {
                showToast("点赞成功，印象分+1")
            }

            is DataResult.Failure -> {
                showToast("点赞失败: ${result.errorMsg}")
            }

            else -> {

            }
        }


    }
}
