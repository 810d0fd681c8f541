/*
 * Maps a login DataResult to a toast and a status code written into a caller-owned IntRef, which
 * the caller reads once collection ends.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.login.LoginWithVercodeResp
import com.aldetix.jingtu.network.data.DataResult
import kotlin.jvm.internal.Ref

// resultRef: 1 = user does not exist, -1 = other login error, 0 = login succeeded
class RegisterByQqResult(private val resultRef: Ref.IntRef) {
    suspend operator fun invoke(data: DataResult<LoginWithVercodeResp>) {
        if (data is DataResult.Failure) {
            // This is an exact string match, so any other failure message, even one differing only
            // in spacing, goes to the -1 branch and shows a toast.
            if (data.errorMsg == "用户不存在")  {
                resultRef.element = 1
            } else {
                showToast("登录错误:" + data.errorMsg)
                resultRef.element = -1
            }
        }
        // A result that is neither Failure nor Success leaves resultRef unchanged.
        if (data is DataResult.Success) {
            showToast("登录成功")
           resultRef.element = 0
        }
    }
}
