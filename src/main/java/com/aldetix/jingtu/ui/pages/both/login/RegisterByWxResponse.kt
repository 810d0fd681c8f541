package com.aldetix.jingtu.ui.pages.both.login

suspend fun registerByWxResponse(
    model: LoginViewModel,
    moblieno: String,
    verCode: String,
    mWxCode: String,
    drcValue: String
): Any? {
    // This calls the repository's WeChat verification-code login, not a register call.
    return model.repo.loginByVerCodeWeChat(moblieno, verCode, mWxCode, drcValue)
}
