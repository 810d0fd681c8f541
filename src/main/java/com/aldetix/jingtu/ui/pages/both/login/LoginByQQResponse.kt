package com.aldetix.jingtu.ui.pages.both.login

/**
 * Forwards openId and accessToken as given to repo.loginByQQ.
 */
suspend fun LoginViewModel.loginByQQResponse(openId:String,accessToken:String) = repo.loginByQQ(openId, accessToken)
