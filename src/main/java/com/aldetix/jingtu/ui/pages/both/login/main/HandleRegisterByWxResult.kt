/*
 * Turns a WeChat registration result into a code stored in resultRef: 0 on success with a toast, 1
 * for the user-not-found message, and -1 with a toast for other failures.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.login.LoginWithVercodeResp
import com.aldetix.jingtu.network.data.DataResult
import kotlin.jvm.internal.Ref

/**
 * 微信注册用户的结果处理
 */
fun handleRegisterByWxResult(result: DataResult<LoginWithVercodeResp>, resultRef: Ref.IntRef) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        // The match is exact, so any other wording, including an empty message, falls to -1.
        if (errorMsg == "用户不存在") {
            // 用户不存在时结果为 1
            resultRef.element = 1
        } else {
            showToast("登录错误:$errorMsg")
            resultRef.element = -1
        }
    }
    if (result is DataResult.Success) {
        val value = result.value
        showToast("登录成功")
        resultRef.element = 0
    }
}
