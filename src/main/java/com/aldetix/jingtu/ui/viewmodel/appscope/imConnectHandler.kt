package com.aldetix.jingtu.ui.viewmodel.appscope

import kotlinx.coroutines.delay
import timber.log.Timber

/** Pause before a retry, so a failing login is not hammered. */
private const val IM_RETRY_DELAY_MS = 2000L

/**
 * IM 登录失败 6206（token 过期）：申请新 token 后重新登录
 */
suspend fun imTokenExpiredHandler(viewModel: AppViewModel) {
    Timber.d("AppViewModel___IMConnectFailed___tokenExpired___${viewModel.connectTimes}")
    delay(IM_RETRY_DELAY_MS)
    viewModel.refreshTokenAndReconnect()
}

/**
 * IM 登录的其他失败：用现有 token（没有则新申请）重连
 */
suspend fun imConnectFailedHandler(viewModel: AppViewModel) {
    Timber.d("AppViewModel___IMConnectFailed___${viewModel.connectTimes}")
    delay(IM_RETRY_DELAY_MS)
    viewModel.reconnectIM()
}
