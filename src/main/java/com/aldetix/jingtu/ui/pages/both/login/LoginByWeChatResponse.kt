package com.aldetix.jingtu.ui.pages.both.login

/**
 * Passes jsCode as given to repo.loginByWeChat.
 */
suspend fun LoginViewModel.loginByWeChatResponse(jsCode:String) = repo.loginByWeChat(jsCode)
