package com.aldetix.jingtu.ui.pages.both.login

suspend fun weChatBindResponse(model: LoginViewModel): Any? {
    // Reads the model's wxCode when called and binds with 0 as the first argument.
    val wxCode = model.wxCode
    return model.repo.wechatBind(
        0,
        wxCode
    )
}
