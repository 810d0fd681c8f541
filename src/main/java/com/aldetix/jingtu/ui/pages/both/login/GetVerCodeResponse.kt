package com.aldetix.jingtu.ui.pages.both.login

/**
 * Passes phone and sentType unchanged to repo.getVerCode and returns its response.
 */
suspend fun LoginViewModel.getVerCodeResponse(phone:String,sentType:String) = repo.getVerCode(phone, sentType)
