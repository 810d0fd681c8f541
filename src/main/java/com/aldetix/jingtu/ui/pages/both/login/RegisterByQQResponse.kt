package com.aldetix.jingtu.ui.pages.both.login

/**
 * Calls repo.loginByVerCodeQQ, passing all four arguments in the same order.
 */
suspend fun LoginViewModel.registerByQQResponse(moblieno:String,verCode:String,openId:String,drcValue: String) = repo.loginByVerCodeQQ(moblieno, verCode, openId, drcValue)
