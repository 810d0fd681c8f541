package com.aldetix.jingtu.ui.pages.both

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Only logs the uncaught exception and does not rethrow it; nothing is shown to the user.
 */
class RoomChatViewModelExceptionHandler(key:CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("IM___Error___${exception.message}")
        exception.stackTrace.forEach {
            Timber.e("IM___Error___${it}")
        }
    }
}
