/*
 * Handles send results from the Rong IM client by logging them with Timber; attaching a message
 * triggers nothing.
 */
package com.aldetix.jingtu.ui.pages.both

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import timber.log.Timber

class MutedMessageCallback : IRongCallback.ISendMessageCallback {
    override fun onSuccess(message: Message) {
        Timber.d("setSendMessageListener————mic: success!")
    }

    override fun onAttached(message: Message) {

    }

    /**
     * Failure is only logged, with the message and error code; nothing is retried or rethrown.
     */
    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        Timber.d("setSendMessageListener, message：$message, errorcode:$errorCode")
    }
}
