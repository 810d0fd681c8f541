package com.aldetix.jingtu.ui.pages.both.login

/**
 * Thin wrapper so the job can run this repository call inside getAsyncResult.
 */
suspend fun LoginViewModel.checkMobilePhoneResponse(mobilePhone: String) = repo.checkMobilePhone(mobilePhone)
