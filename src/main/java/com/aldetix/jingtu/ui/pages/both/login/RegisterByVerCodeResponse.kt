package com.aldetix.jingtu.ui.pages.both.login

/**
 * Returns the repository result as Any?, leaving its type to the caller.
 */
suspend fun registerByVerCodeResponse(
    model: LoginViewModel,
    moblieno: String,
    verCode: String,
    drcValue: String
): Any? {
    return model.repo.registerByVerCode(moblieno, verCode, drcValue)
}
